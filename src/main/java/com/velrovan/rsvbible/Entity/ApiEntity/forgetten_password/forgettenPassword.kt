/*
 * Wraps a list of this package's Data, not the font Data, with error and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.forgetten_password

data class forgettenPassword(
    val data: List<Data>,
    val error: String,
    val result: String
)
