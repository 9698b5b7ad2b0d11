/*
 * Bundles a list of Data entries and a list of Month values with three strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.calendar.getAlldataApi

data class festivalstorage(
    val data: List<Data>,
    val image_url: String,
    val message: String,
    val month: List<Month>,
    val result: String
)
