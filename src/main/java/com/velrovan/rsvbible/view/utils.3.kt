package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Room.Entitys.songDetailList
import com.velrovan.rsvbible.view.nearbychurch.galleryShow
import java.util.Calendar

// Shared sizing, layout, theme and app-state values used across the screens.
object utils {
    var widthforsplash = 0
    var heightfortopbar = 0
    var paddingfornext = 0
    var fontsizefortoppar = 0
    var fontsizeformylibrary = 0
    var fontsizeformyvideo = 0
    var bottombarheight = 0
    var circleshapeforcolor = 0
    var heightforcircleshapeforcolor = 0
    var heightforrelatedvideoimage = 0
    var widthforreleatedvideoimage = 0
    var heightforaboutus = 0
    var widthforaboutusbutton = 0
    var videoplayerheight = 0
    var heightfortextquotes = 0

    // Observable so library screens recompose when the chapter changes
    var libearyChapterNo by mutableStateOf(0)
    /**
     * This is a plain Int, not Compose state, so changing it alone does not trigger recomposition;
     * it is picked up only when something observable, such as libearyChapterNo, changes.
     */
    var libearyVerseNo = 0

    var size10Padding = 10


    //  font constants
    var size21 = 21
    var size16 = 16
    var size18 = 18
    var size280to360 = 280
    var size14 = 14
    var size12 = 12
    var size220to260 = 220

    var size8 = 8
    var size13 = 13
    var size20 = 20
    var size15 = 15
    var size180 = 180
    var imagesize320 = 320
    var cardsize250 = 250
    var size4 = 4
    var size5 = 5
    var size2 = 2
    var size25 = 25


    var hometextverssize =14

    var size90Helight = 90
    var size10 = 10

    /**
     * Popup and screen flags are kept as strings compared against "no", so any other value counts
     * as set; writers and readers must use the same literals.
     */
    var ScreenBackCondition = "no"
    var readingplanScreenHandler = "no"
    var contentfont = "montserrataltenate"
    var BookmarkDeleteAlert = "no"

    var HighLighAlert = "no"
    var NoteAlertPopup = "no"
    var AudioDeletePopup = "no"
    var Theme_two_numberofchapterCount_popup = "no"


    /**
     * Editor tool states use "normal" as their idle value, not "no".
     */
    var VerseEditor_Choose_Images_Tool = "normal"
    var VerseEditor_Font_Customize_Tool = "normal"
    var VerseEditor_Choose_FontFamily_Tool = "normal"
    var VerseEditor_FontColor_Tool = "normal"
    var VerseEditor_Image_Filter_Tool = "normal"


    /**
     * The reference is fixed, but the list itself is mutable and shared, so every screen that
     * edits the queue sees the same contents.
     */
    val Queue_Songs = ArrayList<songDetailList>()

    var musicListget = ArrayList<songDetailList>()
    var albumsmusicListget = ArrayList<songDetailList>()


    val playListObject = SongsAddToPlayList()


    val MUSIC_APPID = "YOUR_MUSIC_AD_UNIT_ID"


    var routevalue_compare = ""
    var songList_Screen = ""

    var iconsize_bottombar = 28


    var home_bottom_padding = 5
    var home_heading = 16
    var card_text_size = 14
    var setting_iconsize = 16
    var setting_fontsize = 14
    var setting_iconsize2 = 22
    var setting_arrowicon = 12
    var rateus_cardsize = 220
    var rateus_content = 24
    var home_cardimagesize = 140
    var home_cardcount = 15
    var themetick_iconsize = 22
    var questionpage_markfavicon = 24
    var bottombar_icontext = 5
    var fontselect_cardsize = 200
    var reset_fontsize = 10
    var reset_fontsize2 = 12
    var home_bottom_icon = 90
    var home_fontsize = 25

    /**
     * A negative offset, so the dropdown is shifted back by 130 units rather than forward.
     */
    var dropdown_offset = -130

    var styleselect_font = 16

    var style3icon = 22


    var style4icon = 30

    var style6_cardheight = 120
    var style6_cardhwidth = 100
    var style6_icon = 23

    var style8_font = 16

    var style9_img = 60


    var style10_icon = 20

    var style11_icon = 20
    var style11_height = 250
    var style11_with = 120
    var style11_padding = 8


    var size45to55 = 45
    var size65to90 = 65
    var size70to95 = 70
    var size70to80 = 70

    var size300to500 = 300

    var themecardcount = 150

    var size15to17 = 15


    var size200to250 = 200

    var size50to65 = 50

    var size15to25 = 15

    var size40to70 = 40

    var size215to315 = 215

    var size220to320 = 220

    var size110to280 = 110

    var size10to100 = 10

    var size240to340 = 240

    var size250to350 = 100

    var size30to50 = 30

    var size30 = 30

    var size150to250 = 150

    var size90to150 = 90

    var size150to180 = 150

    var size125to180 = 125

    var size300to400 = 300

    var size50to60 = 50

    var size160to330 = 160

    var size200to400 = 200

    var size90to110 =  90

    var size20to25 = 20

    var size13to23 = 13

    var size20to40 = 20

    var size10to30 = 10


    var navigationicon = ""
    var favmark = ""

    var homeScreenList = ArrayList<Data>()
    var icon_size = 24

    var homeChurchUrl = ""
    /**
     * Starts true so the first home screen visit makes the API call; it has to be set to false for
     * later visits to skip it.
     */
    var homeScreenAPICall = true
    /**
     * An immutable empty list; it has no add methods, so it cannot be filled in place.
     */
    val churchtablist = emptyList<String>()

    var search_fields_icons = ""


    var size18to23 = 18

    var size100to200 = 100

    var size17to22 = 17

    var size20to30 = 20

    var size5to10 = 5

    var size16to21 = 16

    var size200to300 = 200

    var size12to17 = 12

    var size150to200 = 150

    var size9to14 = 9

    var size10to20 = 10

    var size30to35 = 30

    var size15to20 = 15

    var size25to30 = 25

    var size250to600 = 250


    var intro_image = 90
    var homescreen_topbar_height_home = 120
    var homescreen_topbar_height_recent = 50
    var homescreen_textfiled_toppadding = 12


    var home_bottom_image = 95
    var text_size_24 = 24
    var text_size_20 = 20
    var text_size_18 = 18
    var text_size_16 = 16
    var text_size_14 = 14
    var text_size_12 = 12
    var homescreen_card_width = 160
    var homescreen_card_height = 130
    var level_card_height = 60
    var grp_scrn_top_height = 150
    var grp_scrn_card_height = 45
    var grp_scrn_alert_height = 45
    var level_card_width = 70

    var test_pin_circle = 40
    var test_pin_image = 20
    var test_50_50 = 55
    var test_next = 35
    var quiz_image_height=120
    var test_timer_box = 30

    var noresult_image_size = 60



    var test_heading_box_width = 85

    var set_4_top_height = 180
    var set_4_main_image_padding = 15
    var set_4_search_padding = 8
    var set_4_text_box_height = 35
    var set_4_text_box_padding = 13
    var set_4_text_button_padding = 0


    /**
     * Compose state, so screens that read it recompose on change; churchNameHomeScreen below is a
     * plain String and gives no such update.
     */
    var churchName = mutableStateOf(value = "")
    var churchNameHomeScreen = ""


    /// config
    val QUIZAPPID = "YOUR_QUIZ_AD_UNIT_ID"


    /**
     * An index into the quiz layout sets, matching the set1, set3 and set4 search fields below.
     */
    var quiz_set = 3


    var daily_noti = "no"
    var search_check = ""
    var search_check_set1 = ""
    var search_check_set3 = ""
    var search_check_set4 = ""

    var search_sh_array = ""
    var search_sh_array_set1 = ""
    var search_sh_array_set3 = ""
    var search_sh_array_set4 = ""

    var noti_increase_value = ""
    var no_of_quiz_sh = ""
    var noti_time_array_sh = ""
    /**
     * Paired with noti_time_array_sh; "no" marks that its data has not been added yet.
     */
    var noti_time_array_sh_data_isAdded = "no"

    var noti_time_str_array_sh = ""
    var noti_time_str_array_sh_Data_isadded = "no"


    /**
     * Times are stored as strings, so they must be parsed back into numbers before any arithmetic.
     */
    var start_noti_timeinmillis = ""
    var starttime_timestamp = ""
    var endtime_timestamp = ""
    var end_noti_timeinmillis = ""
    var tickIcon = "selected"

    var noti_cat_name = ""

    var noti_subcat_name = ""

    var timer_check = false

    var cat_info = "no"
    var subcat_info = "no"

    var search_text = ""
    var pinned_search_text = ""

    /**
     * Also fixed as an immutable empty list.
     */
    val theme_color = emptyList<Companion.color_dc>()

    /**
     * Both calendars are created when utils is first accessed, so they start at that moment in the
     * default time zone and locale, not at the moment a reminder is scheduled.
     */
    var snoti_calender: Calendar = Calendar.getInstance()
    var enoti_calender: Calendar = Calendar.getInstance()



    /**
     * Holds the fixed values: const val entries are inlined at compile time, and the get()
     * properties return their value on every read without a backing field.
     */
    object Companion {


        const val Home_Top = 25
        const val Reference_Top = 35
        const val navigationofMenu_Top = 35
        const val Search_Top = 33
        const val bookmark_Top = 33
        const val navigationMenu_Top = 33
        const val Settings_Top = 33
        const val navigationbybook_Top = 35
        const val navigationbychapter_Top = 35
        const val navigationbyverse_Top = 35

       const val current_user = 1

       const val selected_book = ""

        const val selected_chapter = 0

         const val selected_church = "BBT"

        // This is separate from utils.icon_size; changing one does not change the other.
        val icon_size get() = 24


        val max_capacity get() = 20


     // Despite living in the constants object, these vars are mutable shared state and keep their
     // values for the life of the process.
     var stopTest = false

     var quizid = 1

     var AudioVolume = 0.5f

     var Audio_ON_OFF_Check = true

     var SHOWVIDEO_SCREEN = true

    var darkcolor = "#121212"

    val DAILY_REMINDER = "daily_notification"

     var CHANNEL_ID = ""


        // The three intro pages are shown in list order, and the ids follow that order from 1 to
        // 3.
        val homeScrenIntrodata = listOf(
            HomeScreen_intro_list(
                id = 1,
                introimg = R.drawable.home_screen_intro_one,
                introHeading = "ShareVerse",
                introSubHeading = "Edit Bible Verses"
            ),
            HomeScreen_intro_list(
                id = 2,
                introimg = R.drawable.home_screen_intro_two,
                introHeading = "Photo Editor",
                introSubHeading = "Take Photos & Edit"
            ),
            HomeScreen_intro_list(
                id = 3,
                introimg = R.drawable.home_screen_intro_three,
                introHeading = "Social Media",
                introSubHeading = "Share Edited Verses"
            )
        )


    }


    /**
     * introimg holds a drawable resource id, such as R.drawable.home_screen_intro_one, not image
     * data.
     */
    data class HomeScreen_intro_list(val id:Int,val introimg: Int , val introHeading : String, val introSubHeading: String)

    /**
     * lateinit fields throw UninitializedPropertyAccessException if read before their first
     * assignment, so every reader must run after the code that sets them.
     */
    private lateinit var chrchimageSize: MutableState<Int>
    private lateinit var churchimageDeatiled: MutableState<Boolean>
    private lateinit var onpagerefaracy: MutableState<Boolean>
    private lateinit var homeScreenReferance: MutableState<Boolean>
    private lateinit var ApiLoader: MutableState<Boolean>
    /**
     * Unlike the lateinit states around it, this one is created with utils, so it can be read
     * before any assignment and starts as an empty string.
     */
    private val Country_search_value: MutableState<String> = mutableStateOf("")
    private lateinit var city_array: ArrayList<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.cityList.Data>
    private lateinit var state_array: ArrayList<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.stateList.Data>
    private lateinit var shhowHomeLocationDialog: MutableState<Boolean>
    private lateinit var showScreen2: MutableState<Boolean>
    private lateinit var homeCountryList: ArrayList<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.countryList.Data>
    private lateinit var country_select_array: ArrayList<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.city.Data>
    /**
     * These String fields are lateinit too, so an empty string and "never set" are different
     * states; reading them unset throws instead of returning "".
     */
    private lateinit var city_texts: String
    private lateinit var state_texts: String
    private lateinit var country_texts: String

    private lateinit var shhowHomeLocationEnablePermissionDialog: MutableState<Boolean>

    private lateinit var  searchDialogShow: MutableState<Boolean>

    private lateinit var country_id: String
    private lateinit var state_id: String
    private lateinit var searchChurcName: String


    private lateinit var  imageArray: ArrayList<galleryShow>
    private lateinit var  latitude: MutableState<Double>
    private lateinit var  longitude: MutableState<Double>




}
