/*
 * Holds one record of subscription settings as plain strings: an enable flag, plan identifiers for
 * one month up to lifetime, each longer plan with a matching offer identifier, a shared secret and
 * a recommended entry.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.subscriptionKey

/**
 * Every field defaults to an empty string, so a record built with some or no arguments still holds
 * non-null values; the enable flag is text too, so callers must compare strings, not Booleans.
 */
data class  Data (

    val app_id                                   : String ="",
    val is_subscription_enabled                  : String="",
    val s_1yr_auto_or_nonrenewable               : String="",
    val sixmonth_identifier                      : String="",
    val sub_identifier_1_year_auto_renewable     : String="",
    val sub_identifier_lifetime                  : String="",
    val sub_identifier_oneyear                   : String="",
    val sub_sharedsecret                         : String="",
    val threemonth_identifier                    : String="",
    val twoyear_identifier                       : String="",
    val sub_identifier_1_year_auto_renewable_offer      : String="",
    val sub_identifier_oneyear_offer                    : String="",
    val sub_identifier_lifetime_offer                   : String="",
    val threemonth_identifier_offer                     : String="",
    val sixmonth_identifier_offer                       : String="",
    val twoyear_identifier_offer                        : String="",
    val onemonth_identifier                             : String="",
    val recommended                                     : String="",
)
