package com.velrovan.rsvbible.Entity.ApiEntity.bibleQuiz.dataclassed

/**
 * One item of quiz_update_api_modelclass.data; no caller reads a field of it.
 */
class DataXXXXX
