/*
 * Holds a DataXX list plus page counters and status text, all typed as String.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.bibleQuiz.dataclassed

data class Model_quizid_by_catid(
    val currentPage: String,
    val data: List<DataXX>,
    val lastPage: String,
    val message: String,
    val perPage: String,
    val result: String,
    val total: String
)
