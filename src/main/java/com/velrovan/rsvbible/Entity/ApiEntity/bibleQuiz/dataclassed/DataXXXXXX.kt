package com.velrovan.rsvbible.Entity.ApiEntity.bibleQuiz.dataclassed

/**
 * One item of set5_dmy_modelclass.data; no caller reads a field of it.
 */
class DataXXXXXX
