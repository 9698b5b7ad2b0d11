/*
 * Wraps a list of the state Data records defined in this package, together with message and result
 * strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.stateList

data class stateList(
    val `data`: List<Data>,
    val message: String,
    val result: String
)
