/*
 * Holds a DataXXXX list with page counters and status; parse counters before comparing them.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.bibleQuiz.dataclassed

data class quiz_api_modelclass(
    val currentPage: String,
    val data: List<DataXXXX>,
    val lastPage: String,
    val message: String,
    val perPage: String,
    val result: String,
    val total: String
)
