/*
 * Pairs a Data of record lists with deletedIds held as Int, while record ids are String.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.church_laws

data class update_church_laws_Model_Class(
    val `data`: Data,
    val deletedIds: List<Int>,
    val message: String,
    val result: String
)
