/*
 * Holds one set of ad settings as an immutable value; every field is a String, including
 * is_show_ads_biblereadingscreen, biblereadingscreen_ads_verse_interval and
 * auto_ads_load_duration, so callers convert and check them.
 */
package com.velrovan.rsvbible.model

/**
 * All 19 properties are non-null constructor parameters, and the generated equals, hashCode and
 * copy cover every one.
 */
data class adsManagerData(

    val ad_app_id: String ,

    val ad_app_type: String ,

    val ad_banner_id: String ,

    val ad_interstitial_id: String ,

    val ad_interstitial_video_id: String ,

    val ad_native_advanced_id: String ,

    val ad_native_advanced_video_id: String ,

    val ad_rewarded_interstitial_id: String  ,
    val ad_rewards_id: String ,
    val app_open_id: String ,

    val multiple_banner_id: String,
    val multiple_interstitial_id: String,
    val multiple_native_advanced_id: String ,

    val is_show_ads_biblereadingscreen: String ,

    val biblereadingscreen_ads_verse_interval: String ,

    val ad_meadium_rectangle_id: String,
    val multiple_medium_rectangle_id: String,
    val auto_ads_load: String,
    val auto_ads_load_duration: String
)
