/*
 * Holds one user record with contact fields, profile_image_url, token and a numeric id.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.LoginEntity

data class Data(
    val email: String,
    val mobileno: String,
    val name: String,
    val profile_image_url: String,
    val token: String,
    val user_id: String,
    val id : Long
)
