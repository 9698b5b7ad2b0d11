/*
 * Wraps a list of Data1 question entries together with msg and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Question

data class question(
    val `data`: List<Data1>,
    val msg: String,
    val result: String
)
