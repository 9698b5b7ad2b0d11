/*
 * Wraps the search response: the matching plans plus message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.readingplan_search

data class readingplan_search(
    val data: List<Data>,
    val msg: String,
    val result: String
)
