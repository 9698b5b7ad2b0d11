/*
 * Immutable value pairing an image's file name with its file URL string.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church

data class BulkImage(
    val filename: String,
    val image_file_url: String
)
