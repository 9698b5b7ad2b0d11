/*
 * Holds one purchase record: app, device, product, receipt, transaction and user identifiers,
 * mostly as strings.
 */
package com.velrovan.rsvbible.model

/**
 * Only startdate and enddate are Long; duration and purchase_time remain text.
 */
data class Data (
    val app_version           : String,
    val bundle_id             : String,
    val device_type           : String,
    val duration              : String,
    val durationtype          : String,
    val enddate               : Long,
    val product_id            : String,
    val purchase_time         : String,
    val receipt_data          : String,
    val startdate             : Long,
    val transaction_id        : String,
    val user_id               : String
)
