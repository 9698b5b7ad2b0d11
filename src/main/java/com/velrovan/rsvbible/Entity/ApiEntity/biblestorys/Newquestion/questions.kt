/*
 * Carries a list of Data questions alongside message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Newquestion

data class questions(
    val data: List<Data>,
    val message: String,
    val result: String
)
