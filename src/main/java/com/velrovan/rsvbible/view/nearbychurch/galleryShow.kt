/*
 * Holds one gallery item's image URL, image type and video URL.
 */
package com.velrovan.rsvbible.view.nearbychurch

data class galleryShow(
    val imageurl: String,
    val imagetype: String,
    val videoUrl : String)
