/*
 * Holds the numbers and texts of one rating entry, including its label.
 */
package com.velrovan.rsvbible.view

data class icons(
    val id: Int,
    val image: Int,
    val text: String,
    val imagevisible: Int,
    val texte: String,
    val texted :String,
    val textRate :String
)
