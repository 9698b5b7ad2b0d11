/*
 * Wraps a list of DataX records with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Category

data class update_category(
    val data: List<DataX>,
    val message: String,
    val result: String
)
