/*
 * Pairs a list of Data question records with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.QuestionidByCatId

data class questionidbycatid(
    val data: List<Data>,
    val message: String,
    val result: String
)
