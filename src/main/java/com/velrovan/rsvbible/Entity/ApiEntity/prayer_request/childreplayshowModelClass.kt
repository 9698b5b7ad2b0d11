/*
 * Carries one page of child replies; its page and count values are strings, not numbers.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class childreplayshowModelClass(
    val currentPage: String,
    val data: List<childreplayshowModelClassData>,
    val lastPage: String,
    val message: String,
    val perPage: String,
    val result: String,
    val total: String
)
