/*
 * Holds one survey entry: survey and app ids plus starting and ending version numbers, all as
 * strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.survay

data class Data(
    val app_id: String,
    val ending_ver_no: String,
    val starting_ver_no: String,
    val survey_id: String
)
