/*
 * Wraps a list of Textcategor Data records with message, result, currentPage, lastPage, perPage
 * and total, all Strings.
 */
package com.velrovan.rsvbible.modell.Textcategor

data class Textcategor(
    val currentPage: String,
    val data: List<Data>,
    val lastPage: String,
    val message: String,
    val perPage: String,
    val result: String,
    val total: String
)
