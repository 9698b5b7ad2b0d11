/*
 * Wraps a list of Data records alongside message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.NewCategory

data class appid(
    val data: List<Data>,
    val message: String,
    val result: String
)
