/*
 * Same shape as the login Data, but it adds message and has no profile_image_url or id.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.Register

data class Data(
    val email: String,
    val message: String,
    val mobileno: String,
    val name: String,
    val token: String,
    val user_id: String
)
