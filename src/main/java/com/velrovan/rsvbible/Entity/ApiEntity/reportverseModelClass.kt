/*
 * Data holder whose data list is typed List<Any>, so its elements have no fixed type, alongside
 * three String fields.
 */
package com.velrovan.rsvbible.Entity.ApiEntity

data class reportverseModelClass(
    val data : List<Any>,
    val message : String,
    val result : String,
    val flag_of_status: String
)
