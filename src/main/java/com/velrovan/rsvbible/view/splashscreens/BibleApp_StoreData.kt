package com.velrovan.rsvbible.view.splashscreens

import com.velrovan.rsvbible.Entity.ApiEntity.audiobible.BibleAudioInfo
import com.velrovan.rsvbible.Entity.ApiEntity.audiobible.CopyrightInfo

/**
 * Every property is a non-null val, so a caller must supply every value, and copy() is the way to
 * change one. Equality covers all fields, last_fetched_timestamp included. Flags use mixed types:
 * is_left_to_right is a String while is_music_enabled is an Int, so each check must match its
 * type.
 */
data class BibleApp_StoreData(

    val app_Audio_Basepath: String,
    val app_Audio_Basepath_Type: String,
    val bibleCategoryId: String,
    val bibleContentURL: String,

    val bibleContentURL_android: String,
    val bibleImage: String,
    val bibleShortDescription: String,
    val bibleVersion: String,

    val bible_audio_info: BibleAudioInfo,
    val biblename: String,
    val copyright_info: CopyrightInfo,
    val copyrights: String,

    val country_code: String,
    val country_name: String,
    val global_app_version_id: Int,
    val image_app_id: String,

    val ios_bible_active_status: String,
    val isPasswordProtected: String,
    val isPasswordProtected_android: String,
    val is_left_to_right: String,

    val is_music_enabled: Int,
    val is_reading_plan_enabled: Int,
    val is_show_MP3_Audio: String,
    val bible_praises_app_id: Int,

    val popular_verse_app_id: Int,
    val language_code: String,
    val language_name: String,
    val is_miraculous_story_enabled: String,

    val music_app_id: String,
    val popup_image_app_id: String,
    val questionbank_story_id: String,
    val quiz_cat_id: String,

    val quiz_story_id: String,
    val quote_app_id: String,
    val short_lang_code: String,
    val sound_app_id: String,

    val verse_editor_app_id: String,
    val video_app_id: String,
    val wallpaper_cat_id: String,
    val db_password_android: String,

    val nooftimesupdated: String,
    val isUpdateavilable: Int,
    val last_fetched_timestamp: Long,
    val miracle_prayer_app_id: Int,
    val app_version_id: Int,

)
