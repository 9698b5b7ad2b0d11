/*
 * Wraps a list of pariseslistbycategory Data entries together with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.parises.pariseslistbycategory

data class pariseslist(
    val data: List<Data>,
    val message: String,
    val result: String
)
