/*
 * Handles the Retrofit response to the app-info request. When the body exists and its result is
 * the string "1", it copies configuration fields into storage through utils.sharedHelper. These
 * fields come from body.data, its bible_audio_info and alternative_app_data, and bibleAppList,
 * keyed by string literals or utils constants. Each value is written with the put method that
 * matches its field type (Int, String, Long or Boolean), so any code that reads a key must use the
 * same type. apiLoadFinish is always called last, which lets the splash flow continue even when
 * nothing was stored.
 */
package com.velrovan.rsvbible.view.splashscreens

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.audiobible
import com.velrovan.rsvbible.view.utils
import retrofit2.Response

/**
 * The response supplies the data, mainActivity is the context for every write, and apiLoadFinish
 * is the callback the splash flow waits on.
 */
class SplashScreenCheckAPIINFOOnResponseClosure1x1(
    private val response: Response<audiobible>,
    private val mainActivity: MainActivity,
    private val apiLoadFinish: () -> Unit,
): () -> Unit {
    override fun invoke() {
        val body = response.body()
        // Retrofit's body() is null for an unsuccessful response. result is compared as a string,
        // so a body whose result is "0" skips every write below.
        if (body != null && body.result == "1"){
            utils.sharedHelper.putInt(
                mainActivity,
                "MIRACLE_PRAYER_APPID",
                body.data.miracle_prayer_app_id
            )
            utils.sharedHelper.putInt(
                mainActivity,
                "APP_VERSION_ID",
                body.data.app_version_id
            )
            utils.sharedHelper.putString(
                mainActivity,
                "imagecatid",
                body.data.image_app_id
            )
            utils.sharedHelper.putInt(
                mainActivity,
                "ISBIBLELAWENABLE",
                body.data.is_bible_law_enabled
            )
            utils.sharedHelper.putInt(
                mainActivity,
                "POPULARVERSEAPPID",
                body.data.popular_verse_app_id
            )
            utils.sharedHelper.putInt(
                mainActivity,
                "THOUSANR_PARISES_APP_ID",
                body.data.bible_praises_app_id
            )
            utils.sharedHelper.putString(
                mainActivity,
                "textcatid",
                body.data.quote_app_id
            )
            utils.sharedHelper.putString(
                mainActivity,
                "videocatid",
                body.data.video_app_id
            )
            utils.sharedHelper.putString(
                mainActivity,
                "wallcatid",
                body.data.wallpaper_cat_id
            )
            utils.sharedHelper.putString(
                mainActivity,
                "verseditid",
                body.data.verse_editor_app_id
            )
            utils.sharedHelper.putInt(mainActivity, "readingplanisenable", body.data.is_reading_plan_enabled)
            utils.sharedHelper.putInt(mainActivity, "commentrybibleAPPId", body.data.commentry_appid)
            utils.sharedHelper.putInt(mainActivity,"commentrybibleisenable",body.data.is_commentry_enabled)
            utils.sharedHelper.putString(mainActivity,"LanguageCode",body.data.language_code)
            utils.sharedHelper.putString(mainActivity,"BIBLECATEGORYID",body.data.bibleCategoryId)
            utils.sharedHelper.putString(mainActivity, "SUBSCRIPTIONISENABLE", body.data.is_subscription_enabled)
            val GLOBAL_APP_VERSION_ID = body.data.global_app_version_id
            // This is the only putLong in the method, so GLOBAL_APP_VERSION_ID must be read back
            // as a Long.
            utils.sharedHelper.putLong(mainActivity,"GLOBAL_APP_VERSION_ID",body.data.global_app_version_id)
            utils.sharedHelper.putInt(mainActivity,"PRODUCT_APP_ID",body.data.product_app_id)
            utils.sharedHelper.putInt(mainActivity,"PRODUCT_IS_ENABLE",body.data.is_product_app_enabled)
            utils.sharedHelper.putInt(mainActivity,"SURVEY_IS_ENABLE",body.data.is_survey_enabled)

            // body() returns the same object checked above, so both !! calls hold inside this
            // branch. bible_audio_info supplies the audio and text-to-speech settings written
            // below.
            val bible_audio_info = response.body()!!.data.bible_audio_info

            val data = response.body()!!.data
            // From here on, several keys are utils constants instead of literals, so readers must
            // look these values up through the same constants.
            utils.sharedHelper.putString(
                mainActivity,
                utils.audio_bible_baseurl,
                bible_audio_info.audio_basepath
            )
            utils.sharedHelper.putString(
                mainActivity,
                utils.audio_bible_basepath_type,
                bible_audio_info.audio_basepath_type
            )


            utils.sharedHelper.putString(
                mainActivity,
                utils.audiobibleisenable,
                bible_audio_info.is_show_mp3_audio
            )
            utils.sharedHelper.putString(
                mainActivity,
                utils.PUSH_APP_ID,
                data.push_appid
            )


            utils.sharedHelper.putString(
                mainActivity,
                utils.texttospeechisenable,
                bible_audio_info.is_text_to_speech_available_android
            )

            utils.sharedHelper.putString(
                mainActivity,
                utils.texttospeechlanguagecode,
                bible_audio_info.text_to_speech_language_code_android
            )

            utils.sharedHelper.putString(
                mainActivity,
                utils.nativeadrow,
                data.show_native_ads_row
            )

            // The IS_BLOCKAPP_* keys store the alternative app's link, logo, name, cancel-button
            // text and short description. ISBLOCKED is read from data itself, not from
            // alternative_app_data.
            val alternative_app_data = data.alternative_app_data

            utils.sharedHelper.putString(mainActivity, "IS_BLOCKAPP_APPLINK", alternative_app_data.app_link)
            utils.sharedHelper.putString(mainActivity, "IS_BLOCKAPP_APP_LOGO", alternative_app_data.app_logo)
            utils.sharedHelper.putString(mainActivity, "IS_BLOCKAPP_APPNAME", alternative_app_data.app_name)
            utils.sharedHelper.putString(mainActivity, "IS_BLOCKAPP_CANCEL_BUTTON", alternative_app_data.cancel_button)
            utils.sharedHelper.putString(mainActivity, "IS_BLOCKAPP_SHORT_DESCRIPTION", alternative_app_data.short_description)
            utils.sharedHelper.putString(mainActivity, "ISBLOCKED", data.is_blocked)

            utils.sharedHelper.putString(mainActivity,"BibleStoryAppId",data.questionbank_story_id)

            utils.sharedHelper.putString(mainActivity,"POPUP_IMAGE_APPID",data.popup_image_app_id)
            utils.sharedHelper.putString(mainActivity,"SOUND_APPID",data.sound_app_id)

            utils.sharedHelper.putString(mainActivity,"MUSIC_APP_ID",data.music_app_id)
            utils.sharedHelper.putInt(mainActivity,"MUSIC_IS_ENABLE",data.is_music_enabled)

            // the Bible versions that verse compare offers (view/versecompare)
            utils.sharedHelper.setList_bibleAllList(body.bibleAppList, mainActivity, utils.BIBLEALL_DBLIST)
            // This flag is written only after setList_bibleAllList returns, so a stored true
            // always follows the list having been handed to sharedHelper.
            utils.sharedHelper.putBoolean(mainActivity, utils.BIBLEALL_DBLIST_IS_DATA_ADDED, true)

        }
        // This call sits outside the if, so it also runs for a null body or any result other than
        // "1". The failure handler SplashScreenCheckAPIINFOOnResponseClosure1x2 invokes the same
        // callback.
        apiLoadFinish()
    }
}
