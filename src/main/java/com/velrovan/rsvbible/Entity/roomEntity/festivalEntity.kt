/*
 * Plain holder, not a Room table, pairing a name with an Int date.
 */
package com.velrovan.rsvbible.Entity.roomEntity

data class festivalEntity(
    var date: Int,
    var name: String

)
