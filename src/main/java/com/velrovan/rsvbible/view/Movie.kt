/*
 * Plain data holder for a titled, rated item with two colour codes.
 */
package com.velrovan.rsvbible.view

data class Movie(
    val title: String = "Avengers",
    val subtitle:String = "",
    val rating: Int = 4,
    val img : String = "",
    val colorcodeOne : String,
    val colorCodeTwo : String
)
