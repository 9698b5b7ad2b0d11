/*
 * Holds a DataXXXXX list with message and result text, without page counters.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.bibleQuiz.dataclassed

data class quiz_update_api_modelclass(
    val data: List<DataXXXXX>,
    val message: String,
    val result: String
)
