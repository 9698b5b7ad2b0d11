/*
 * Holds a reply that pairs the empty Data object with error and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.datasStore

data class Storedatas(
    val data: Data,
    val error: String,
    val result: String
)
