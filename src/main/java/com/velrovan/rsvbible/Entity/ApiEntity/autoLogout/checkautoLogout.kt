/*
 * Holds two non-null strings, msg and result, in an immutable data class.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.autoLogout

data class checkautoLogout(
    val msg: String,
    val result: String
)
