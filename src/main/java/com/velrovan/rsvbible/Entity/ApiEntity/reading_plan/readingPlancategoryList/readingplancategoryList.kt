/*
 * Holds message and result strings and a list of readingbible_category entries, not this package's
 * own Data class.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.readingPlancategoryList

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingbible_category

data class readingplancategoryList(
    val data: List<readingbible_category>,
    val msg: String,
    val result: String
)
