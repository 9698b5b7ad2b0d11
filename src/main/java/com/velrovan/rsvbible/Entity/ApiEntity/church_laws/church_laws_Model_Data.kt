/*
 * One church law record; every field, the id included, is held as a String.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.church_laws

data class church_laws_Model_Data(
    val id: String,
    val law_description: String,
    val law_detail_image: String,
    val law_name: String,
    val law_thumb_image: String
)
