package com.velrovan.rsvbible.Entity.ApiEntity.audiobible

 /**
  * Field names follow the JSON keys; both values are non-null Strings.
  */
 data class CopyrightInfo(
    val copyright_name: String,
    val copyright_url: String
)
