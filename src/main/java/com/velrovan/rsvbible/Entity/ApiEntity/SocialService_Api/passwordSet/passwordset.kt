/*
 * Holds error and result strings, plus a list payload that defaults to empty when left out of the
 * constructor call.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.passwordSet

data class passwordset(
    val `data`: List<Any> = emptyList(),
    val error: String,
    val result: String
)
