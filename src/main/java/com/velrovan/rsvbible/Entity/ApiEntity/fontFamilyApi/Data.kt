/*
 * Holds one font entry as strings: its file, id, name and language code.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.fontFamilyApi

data class Data(
    val font_file: String,
    val font_id: String,
    val font_name: String,
    val language_code: String
)
