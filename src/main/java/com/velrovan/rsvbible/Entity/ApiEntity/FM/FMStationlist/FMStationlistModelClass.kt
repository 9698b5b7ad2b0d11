/*
 * Holds a station-list response: Fm_fav_table rows plus message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.FM.FMStationlist

import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table

data class FMStationlistModelClass(
    val `data`: List<Fm_fav_table>,
    val message: String,
    val result: String
)
