/*
 * Holds user identity, contact and profile fields plus a token string; as a data class, equality
 * compares all seven fields.
 */
package com.velrovan.rsvbible.model

data class loginData(
    val user_id: String,
    val name: String,
    val email: String,
    val oauth_id: String,
    val mobileno: String,
    val profile_image_url: String,
    val token: String
)
