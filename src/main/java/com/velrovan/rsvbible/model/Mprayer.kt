/*
 * One prayer entry keyed by an integer SlNo, with contents and description text.
 */
package com.velrovan.rsvbible.model

data class Mprayer(
    val SlNo: Int,
    val Contents: String,
    val Description: String
)
