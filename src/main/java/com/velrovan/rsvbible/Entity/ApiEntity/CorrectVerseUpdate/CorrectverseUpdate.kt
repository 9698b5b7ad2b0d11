/*
 * Wraps a list of verse Data records with message and result strings, compared by value as a data
 * class.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.CorrectVerseUpdate

data class CorrectverseUpdate(
    val data : List<Data>,
    val message : String,
    val result : String
)
