/*
 * Wraps a single imagecategory Data object, not a list, with msg and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.imagecategory

data class ImageCategories(
    val data: Data,
    val msg: String,
    val result: String
)
