package com.velrovan.rsvbible.Entity.ApiEntity.audiobible

 /**
  * Snake-case fields match response keys; a rename alone stops the field being filled.
  */
 data class AlternativeAppData(
    val app_link: String,
    val app_logo: String,
    val app_name: String,
    val cancel_button: String,
    val short_description: String
)
