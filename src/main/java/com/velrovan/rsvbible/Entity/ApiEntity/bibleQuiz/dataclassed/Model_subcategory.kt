/*
 * Holds a DataX list with page counters and status, each counter typed as String.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.bibleQuiz.dataclassed

data class Model_subcategory(
    val currentPage: String,
    val data: List<DataX>,
    val lastPage: String,
    val message: String,
    val perPage: String,
    val result: String,
    val total: String
)
