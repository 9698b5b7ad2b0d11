/*
 * Wraps one Data page of images with top-level msg and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.imagesEntity

data class imagesEnitity(
    val data: Data,
    val msg: String,
    val result: String
)
