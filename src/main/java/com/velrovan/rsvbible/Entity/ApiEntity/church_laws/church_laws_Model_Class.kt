/*
 * Wraps a list of church law records with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.church_laws

data class church_laws_Model_Class(
    val data: List<church_laws_Model_Data>,
    val message: String,
    val result: String
)
