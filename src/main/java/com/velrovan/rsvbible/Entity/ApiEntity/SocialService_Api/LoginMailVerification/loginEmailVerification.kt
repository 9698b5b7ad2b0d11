/*
 * Holds a response whose data is a single Int, with error and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.LoginMailVerification

data class loginEmailVerification(
    val data: Int,
    val error: String,
    val result: String
)
