/*
 * Holds one category record of category_id, category_name, category_description and
 * category_image, all Strings.
 */
package com.velrovan.rsvbible.modell.Textcategor

data class Data(
    val category_description: String,
    val category_id: String,
    val category_image: String,
    val category_name: String
)
