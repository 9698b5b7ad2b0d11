/*
 * Wraps a list of the Data records above with error and result strings, like loginApi but without
 * login_token.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.Register

data class registerEnitity(
    val `data`: List<Data>,
    val error: String,
    val result: String
)
