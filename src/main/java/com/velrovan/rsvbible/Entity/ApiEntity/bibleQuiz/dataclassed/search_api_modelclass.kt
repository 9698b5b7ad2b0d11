/*
 * Holds a DataXXX list with message and result strings, and no page counters.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.bibleQuiz.dataclassed

data class search_api_modelclass(
    val data: List<DataXXX>,
    val message: String,
    val result: String
)
