/*
 * Holds a DataXXXXXX list with result and a status field named msg, not message.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.bibleQuiz.dataclassed

data class set5_dmy_modelclass(
    val data: List<DataXXXXXX>,
    val msg: String,
    val result: String
)
