package com.velrovan.rsvbible.Entity.ApiEntity.audiobible

 /**
  * Times and promotion_enable stay raw Strings; any parsing or comparison happens outside this
  * class.
  */
 data class Promotion(
    val end_time: String,
    val pro_button_url: String,
    val pro_img_url: String,
    val promotion_enable: String,
    val start_time: String
)
