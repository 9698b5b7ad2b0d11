/*
 * Pairs one commentreplayModelClassData payload with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class commentreplayModelClass(
    val `data`: commentreplayModelClassData,
    val message: String,
    val result: String
)
