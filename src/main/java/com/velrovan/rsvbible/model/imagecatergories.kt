/*
 * Holds a list of image entries alongside message and result strings, none of which can be null.
 */
package com.velrovan.rsvbible.model

data class imagecatergories(
    val `data`: List<imagecatergoriesData>,
    val message: String,
    val result: String
)
