/*
 * Wraps a list of Data records with message, result and update_version strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.dailyver_verse_by_year

/**
 * Only data must be given; the three strings have defaults when omitted.
 */
data class dailyverse_list(

	val data: List<Data>,

	val message: String = "",

	val result: String = "",

	val update_version: String = ""
)
