/*
 * Holds one Data value, which carries the category list, plus msg and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.wallcategory

data class wallcategory_Entity(
    val data: Data,
    val msg: String,
    val result: String
)
