/*
 * Wraps a list of the Data records above with error and result strings and a separate login_token.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.LoginEntity

data class loginApi(
    val data: List<Data>,
    val error: String,
    val result: String,
    val login_token: String
)
