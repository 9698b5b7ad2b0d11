/*
 * Holds an email-verification reply made of an integer data value plus error and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.RegisterEmailVerfication

data class registerEmailVerfication(
    val data: Int,
    val error: String,
    val result: String
)
