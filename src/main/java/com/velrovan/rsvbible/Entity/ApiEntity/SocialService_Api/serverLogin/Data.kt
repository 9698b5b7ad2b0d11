/*
 * Holds the user's email, mobile number, name, token, id and a message, all as non-null strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.serverLogin

 data class Data(
    val email: String,
    val message: String,
    val mobileno: String,
    val name: String,
    val token: String,
    val user_id: String
)
