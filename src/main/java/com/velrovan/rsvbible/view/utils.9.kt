package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.velrovan.rsvbible.Entity.ApiEntity.bibleQuiz.dataclassed.Model_category
import com.velrovan.rsvbible.Entity.ApiEntity.bibleQuiz.dataclassed.Model_quizid_by_catid
import com.velrovan.rsvbible.Entity.ApiEntity.bibleQuiz.dataclassed.Model_subcategory
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.countryList.Data
import com.velrovan.rsvbible.view.nearbychurch.galleryShow

// Shared state held in the companion object: nearby-church search state, gallery player,
// layout sizes, quiz data and notification values.
class utils  {

    /**
     * Everything here lives in a companion object, so each value is process-wide and kept until
     * the process ends or it is reassigned; any screen that writes a field changes it for every
     * screen that reads it.
     */
    companion object {

        var category_responce: Model_category? = null
        var subcategory_responce: Model_subcategory? = null
        var quizidby_catid_responce: Model_quizid_by_catid? = null


        var country_id: String = ""
        var countryApiOneTimeCall: Int = 0
        var homeCountryList: ArrayList<Data> = ArrayList()
        var state_id: String = ""
        var country_texts: String = ""
        var mauvelHomeScreenSearch: Boolean = false


        /**
         * These are Compose MutableState holders, so composables that read .value recompose when
         * it changes; the plain vars around them trigger no recomposition.
         */
        var searchDialogShow: MutableState<Boolean> = mutableStateOf(false)
        var ApiLoader: MutableState<Boolean> = mutableStateOf(false)

        /**
         * Both coordinates start at 0.0 until a location is written, so readers cannot tell an
         * unset position from a real one at 0,0.
         */
        var latitude: MutableState<Double> = mutableStateOf(0.0)
        var longitude: MutableState<Double> = mutableStateOf(0.0)


        var imageArray: ArrayList<galleryShow> = ArrayList()

        /**
         * The view and the player are nullable and held statically, so holders must null-check
         * them, and each one stays referenced until it is set back to null.
         */
        var GallleryplayerView : StyledPlayerView? = null
        var GallleryexoPlayer : ExoPlayer? = null



        /**
         * Every size starts at 0, so anything laid out with these before they are assigned gets
         * zero size.
         */
        var size5to10 : Int = 0
        var size9to14 : Int = 0
        var size10to20 : Int = 0
        var size12to17 : Int = 0
        var size15to20 : Int = 0
        var size20to30 : Int = 0
        var size25to30 : Int = 0
        var size30to35 : Int = 0
        var size16to21 : Int = 0
        var size17to22 : Int = 0
        var size18to23 : Int = 0
        var size100to200 : Int = 0
        var size150to200 : Int = 0
        var size200to300 : Int = 0
        var size250to600 : Int = 0

        var intro_image : Int = 0
        var homescreen_topbar_height_home : Int = 0
        var homescreen_topbar_height_recent : Int = 0
        var homescreen_textfiled_toppadding : Int = 0

        var home_bottom_image : Int = 0

        var text_size_24 : Int = 0
        var text_size_20 : Int = 0
        var text_size_18 : Int = 0
        var text_size_16 : Int = 0
        var text_size_14 : Int = 0
        var text_size_12 : Int = 0

        var homescreen_card_width : Int = 0
        var homescreen_card_height : Int = 0

        var level_card_height : Int = 0
        var grp_scrn_top_height : Int = 0
        var grp_scrn_card_height : Int = 0
        var grp_scrn_alert_height : Int = 0
        var level_card_width : Int = 0


        var test_pin_circle : Int = 0
        var test_pin_image : Int = 0
        var test_50_50 : Int = 0

        var test_next : Int = 0

        var quiz_image_height : Int = 0

        var test_timer_box : Int = 0

        var noresult_image_size : Int = 0

        var test_heading_box_width : Int = 0

        var set_4_top_height : Int = 0
        var set_4_main_image_padding : Int = 0
        var set_4_search_padding : Int = 0
        var set_4_text_box_height : Int = 0
        var set_4_text_box_padding : Int = 0
        var set_4_text_button_padding : Int = 0


        /**
         * This is a val initialised to an empty string, so it stays empty at runtime.
         */
        val QUIZAPPID : String = ""

        var quiz_set : Int = 0

        var search_check: String = ""
        var search_check_set1: String = ""
        var search_check_set3: String = ""
        var search_check_set4: String = ""

        var search_sh_array: String = ""
        var search_sh_array_set1: String = ""
        var search_sh_array_set3: String = ""
        var search_sh_array_set4: String = ""

        var daily_noti : String = ""

        /**
         * The notification and timestamp values are all kept as Strings, even the counts and
         * times, so readers have to parse them and handle the empty default.
         */
        var noti_increase_value : String = ""
        var no_of_quiz_sh: String = ""
        var noti_time_array_sh: String = ""
        var noti_time_array_sh_data_isAdded: String = ""
        var noti_time_str_array_sh: String = ""
        var noti_time_str_array_sh_Data_isadded: String = ""
        var start_noti_timeinmillis: String = ""

        var starttime_timestamp: String = ""

    }
}
