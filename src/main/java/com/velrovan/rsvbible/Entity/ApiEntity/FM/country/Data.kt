/*
 * One country record: a name and its id, both kept as strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.FM.country

data class Data(
    val country: String,
    val id: String
)
