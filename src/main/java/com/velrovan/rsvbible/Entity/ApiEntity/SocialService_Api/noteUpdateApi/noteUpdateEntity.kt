/*
 * Pairs a Data payload with an error string and an integer result; Data resolves within this
 * package, since nothing is imported.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.noteUpdateApi

data class noteUpdateEntity(

    val `data`: Data,
    val error: String,
    val result: Int
)
