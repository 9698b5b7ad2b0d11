/*
 * Holds one page of results in data, with the paging and status fields kept as strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.bibleQuiz.dataclassed

data class Model_category(
    val currentPage: String,
    val `data`: List<Data>,
    val lastPage: String,
    val message: String,
    val perPage: String,
    val result: String,
    val total: String
)
