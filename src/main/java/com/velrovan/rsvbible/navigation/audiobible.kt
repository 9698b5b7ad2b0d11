/*
 * Holds one audio bible API response: apps list, data payload, result and deleted id.
 */
package com.velrovan.rsvbible.navigation

import com.velrovan.rsvbible.Entity.ApiEntity.audiobible.BibleApp
import com.velrovan.rsvbible.Entity.ApiEntity.audiobible.Data

data class audiobible (
    val bibleAppList: List<BibleApp>,
    val data: Data,
    val result: String,
    val deleted_id : String
)
