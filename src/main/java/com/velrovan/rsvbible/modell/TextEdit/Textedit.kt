/*
 * Wraps a list of TextEdit Data records with message and result strings.
 */
package com.velrovan.rsvbible.modell.TextEdit

data class Textedit(
    val data: List<Data>,
    val message: String,
    val result: String
)
