/*
 * Holds one record of author, category_id, quotes_id and quotes_name, all as Strings.
 */
package com.velrovan.rsvbible.modell.TextEdit

data class Data(
    val author: String,
    val category_id: String,
    val quotes_id: String,
    val quotes_name: String
)
