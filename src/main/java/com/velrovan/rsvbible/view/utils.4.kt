package com.velrovan.rsvbible.view

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import java.util.Calendar

class utils {
companion object {

    /**
     * Compose state, so composables that read it recompose when it changes; booknum_key is a
     * different key, not this value.
     */
    var booknum=mutableStateOf(0)
    /**
     * This string and the two below are storage key names, not the values stored under them.
     */
    var recentsearchListKey="recentsearchListKey"
    var recentsearchListKey_is_avilable="recentsearchListKey_is_avilable"


    //================App Theme tpye Customization Particlur==================//
    var isTamilBible=1
    /**
     * A theme number picked from a set of layouts; the style3 to style11 sizes further down go
     * with those layouts.
     */
    var APPTHEME=8

    var APPTYPE=1


    var BANNERAPPLANG: String="EN"


    /**
     * Kept as a string, not a number, since "1" is the default category.
     */
    var CALENDERCATID = "1" //---------> 1 is default value

    var FEEDBACK_GROUP_ID = 1

    //====================Alaram Notification===========

    private val APPID_ALARMTONE = "1"

    //============================PushNotificationCatID============

    private val IMAGE_POPUP_CATEGORYID = "686"
    //---------------------AD-----ID-----------------------/

    var AUTO_INTERTIAL_ADS_DURATION=300000L  //----> //----5min-------------//

    private var ThemeSixPageHalder=""
    var aleramTime = "aleramTime"
    var ALERTCONTENT=""

    /*
Menu Screen--->>>>>Menu

*/
    var ScreenBackHandler="Menu"

    var backpress="backpress"

    var KEY_ACCOUNT_LOGIN = "key_account_login"
    var typeid = 6
    var firstName = ""
    var email = ""
    var account_oauth_id = ""
    var apiauthId = ""

    /**
     * The key under which the token is stored, not the token.
     */
    var ACCOUNT_TOKEN = "ACCOUNT_TOKEN"
//===============Screen Handling==============

    var screenHandling_variableForReadingPlans=Screen.readingplanshome.route



    var readingplan_search_screen_backHandler=Screen.readingplanshome.route

    var versereadscreenvalue =Screen.readingplanshome.route

    var default_fontSize = 17

    /**
     * Declared through "by", so reads and writes go straight to the Compose state and composables
     * that read it recompose on change.
     */
    var PRODUCTNEXTPAGEKEY_TEST by mutableStateOf("")
    /**
     * Holds at most one bitmap for the whole process, so keeping it here stops it being collected
     * until it is set to null.
     */
    var imageEditerbitmap by mutableStateOf<Bitmap?>(null)
    //===========================Festival Keys====================
    var festivalname = ""
    var festivalimage = ""
    var festivalcontent = ""

    //========================AD IDS==========================

    var OpenAdid = "OpenAdis"
    var BannerAdid = "Bannerid"
    var InterstitialAdid = "IntersitialAd"
    var nativeadid = "nativeadid"
    var nativeadrow = "nativeadrow"
    var RewardedAdid = "RewardAdid"
    var AdsType="adtype"
    var mutipleBannerId = "mutipleBannerids"
    var mutipleInterstitialAdid = "mutipleInterstitialAdids"
    var mutiplenativeadid = "mutiplenativeadids"

    var adsSize = "adsSize"

    var adsnavtiveSize = "adsnavtiveSize"

    //============================AD COUNTER======================

    var IntertialAdIndexCounter = "IntertialAdIndexCounter"

    //=============================FONT KEY========================

    var FontListKey = "FontListKeyValue"
    var FontListValueCheckBooleanKey = "FontListValueCheckBooleanKey"

    //=============================icons===========================

    var subscriptionEnable="subscriptionenabled"

    var icons=13

    var videocategorycardheight=100

    //---------------------app-----url---------------------
    var appurl = "http://play.google.com/store/apps/details?id=com.velrovan.rsvbible"

    var OPENAD = "OPENAD"

    var onboard = "hii"

    /**
     * A fixed value in the form of an ad unit ID, not a storage key.
     */
    var Banner = "ca-app-pub-0000000000000000/0000000000"

    /**
     * One shared instance for the whole process, so every element given it reports its presses and
     * focus through the same source.
     */
    val interactionSource= MutableInteractionSource()

    var imageText = ""

    /**
     * Holds seven images, as bannerimagearrary does, so an index below seven is valid in either
     * list.
     */
    var verseBackground = arrayListOf(
        R.drawable.landscape_one,
        R.drawable.landscape_two,
        R.drawable.landscape_three,
        R.drawable.landscape_four,
        R.drawable.landscape_five,
        R.drawable.landscape_six,
        R.drawable.landscape_seven
    )

    /**
     * The order is not the numeric order of the names, so an index picks whatever image sits at
     * that position, not the one whose name ends in that number.
     */
    val themeEightVersePopupList = listOf<Int>(
        R.drawable.verse_click_popup_seven,
        R.drawable.verse_click_popup_five,
        R.drawable.verse_click_popup_four,
        R.drawable.verse_click_popup_one,
        R.drawable.verse_click_popup_six,
        R.drawable.verse_click_popup_three,
        R.drawable.verse_click_popup_two,

    )


    var bannerimagearrary  = arrayListOf(R.drawable.bannerbgone,R.drawable.bbgtwo,R.drawable.bbgthree,R.drawable.bbgfour,R.drawable.bbgfive,R.drawable.bbgsix,R.drawable.bbgseven)

    /**
     * Has twelve entries, as color_popup does, so one index can pick from both lists; the first
     * and ninth entries are the same colour, as are the third and twelfth.
     */
    var lightThemeColor = listOf<String>(
        "#E2E9F7",
        "#F1F8F3",
        "#FAE9F5",
        "#cccaca",
        "#D8EEF5",
        "#faedef",
        "#ede1fa",
        "#D6F1EA",
        "#E2E9F7",
        "#F9EAF3",
        "#FFFCC0",
        "#FAE9F5"
    )
/**
 * Holds the same twelve colours, in the same order, as the keys of color_popup_with_lightColor, so
 * a colour added here also needs an entry in that map.
 */
var color_popup= arrayListOf(
    "#4083F2",
    "#3B7A57",
    "#90265E",
    "#505050",
    "#3C99BA",
    "#8B777A",
    "#6A33A4",
    "#1B635F",
    "#1B3C63",
    "#CC006E",
    "#7D8A00",
    "#AA47BA"


)
    /**
     * Keys are the entries of color_popup, each mapped to a lighter tint of itself, so a lookup
     * with a colour that is not in that list returns null.
     */
    var color_popup_with_lightColor=
        mapOf(
            "#4083F2" to "#95b9f5",
            "#3B7A57" to "#a6edc6",
            "#90265E" to "#e8a9cb",
            "#505050" to "#a19f9f",
            "#3C99BA" to "#a1d3e6",
            "#8B777A" to "#c4b7b9",
            "#6A33A4" to "#cfabf5",
            "#1B635F" to "#9debe6",
            "#1B3C63" to "#84b9fa",
            "#CC006E" to "#f5bfdc",
            "#7D8A00" to "#f5fac5",
            "#AA47BA" to "#eba9f5"

        )

    var color_popup_highlight= arrayListOf(
        "#2462aa",
        "#00944d",
        "#e9d147",
        "#ef9052",
        "#d14ae0",
        "#8d622b",
        "#f93f3d",
        "#ee1a62",
        "#9f2bac",
        "#693fb1",
        "#3e54af",
        "#0898ec",
        "#00abef",
        "#00bdd2",
        "#009689",
        "#41af5d",
        "#87c15d",
        "#ccdb5a",
        "#5e7d8a",
        "#7a5549",
        "#ff9534",
        "#ff5431"

    )

    val title = listOf<String>(
        "Title1",
        "Title2",
        "Title3",
        "Title4",
        "Title5",
        "Title6",
        "Title7",
        "Title8",
        "Title9",
        "Title10",

    )


    var solve_popup_intercation=true

    /**
     * Created once, when the companion object is first used.
     */
    var SharedHelper: SharedHelper = SharedHelper()

    var hour = "hour"
    var minities = "minities"

    var fontis = "Kohinoordevanagari"
    var dark = "dark"

    //============================daily verse=========================
    var theme = "#fb3958"
    /**
     * Starts as the same colour string as theme.
     */
    var themee = "#fb3958"
    var percentage = "0"

    //===============When Click Chapter Number==============
    var booktitle = "booktitle"
    /**
     * The stored key name, unlike booknum, which holds the book number as Compose state.
     */
    var booknum_key = "bookvalue"
    var chapternum = "chapternum"
    var sampler_trash = "sample"
    var AD_KEY = "adkey"
    /**
     * Same string as AD_KEY, so both names read and write the same stored value.
     */
    var MIRACLEPRAYER_INTERTIALAD = "adkey"
    var FAV_POS = "fav"
    var DAILYVERSE_KE = "dailyverse"

    var DAILYVERSE_NEW_LOGIC="DAILYVERSE_NEW_LOGIC"
    //=============================================Audio Bible ====================
    var audio_bible_baseurl = "audiobiblebaseurl"
    var audio_bible_basepath_type = "audiobiblebasepath"
    var audiobibleisenable = "audiobibleisenbale"
    //============================Text To Speech==================
    var texttospeechisenable = "texttospeechisenable"
    var texttospeechlanguagecode = "texttospeechlanguagecode"
    //-----------------------PushAppId-------//
    var PUSH_APP_ID = "push_appid"

    //=================Text To Speech Particular===============
    var tts_currentverse = "TextToSpeechCurrentverse"
    var pitch = "pitchvalue"
    var speed = "speedvalue"
    var voice = "voicetype"

    //===================Dimensions===========================//
    var textcontent = 18
    var font = 18
    var lineHightspacing = 25

    //----------------------icon-----if-----create-------------------

    var iconcircle = 50
    var icon = 30

    var iconfortopbar = 45
    var homeScreeniconfortopbar=45

    var iconsformoduels = 80

    var SettingIcons = 60

    //============Height and Width for Images==========

    var heightforimage = 350
    var widthforimage = 250

    //===========================//Video Image===================//

    var heightforvideoimage = 250
    var widthforvideoimage = 440

    var heightforsplash = 500
    var widthforsplash = 500

    var heightfortopbar = 100
    var paddingfornext = 10
    var fontsizefortoppar = 20

    var fontsizeformylibrary = 16

    var fontsizeformyvideo = 13

    //====Creating Bottom Bar height and width=====//
    var bottombarheight = 150

    //====circle-icon-for-color====//
    var circleshapeforcolor = 60
    var heightforcircleshapeforcolor = 100

    //--------------------relatedvideoImages----------------------//

    var heightforrelatedvideoimage = 180

    var widthforreleatedvideoimage = 250

    //--------------------heightforaboutus----------------------//
    var heightforaboutus = 700
    var widthforaboutusbutton = 300

    var videoplayerheight = 400

    var heightfortextquotes = 200
    //-----------'to select particular verse at verse by verse screen'-------//
    var libearyChapterNo by mutableStateOf(-1)
    /**
     * Starts at -1, which is outside any verse number.
     */
    var libearyVerseNo=-1

    //-----------------------verseticketBottompadding-----------------

    var size10Padding = 10


    //========================coman------size======================

    var size21 = 21
    var size16 = 16
    var size18 = 18
    /**
     * The two-number names give a range, but the stored value is only the lower end of that range.
     */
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
    var hometextverssize = 25
    var size90Helight = 90
    var size10 = 10
    //=========================Screen Handling=====================//

    var ScreenBackCondition= "SplashScreen"

    var readingplanScreenHandler=Screen.splash.route

    var contentfont="1"

    var BookmarkDeleteAlert = "MyLibrary_BookMarkDeleteAlert"

    var HighLighAlert = "MyLibrary_HighLightAlert"

    var NoteAlertPopup = "MyLibrary_NoteAlert"

    var AudioDeletePopup = "MyLibrary_AudioDeletePopup"

    var Theme_two_numberofchapterCount_popup = "Theme_two_numberofcaptureCount_popup"

    var VerseEditor_Choose_Images_Tool= "VerseEditorChooseImagesTool"

    var VerseEditor_Font_Customize_Tool= "VerseEditorFont_CustomizeTool"

    var VerseEditor_Choose_FontFamily_Tool= "VerseEditorChooseFontFamilyTool"

    var VerseEditor_FontColor_Tool= "VerseEditorFontColorTool"

    var VerseEditor_Image_Filter_Tool= "VerseEditorImageFilterTool"


    // ==================Music Player=======================//
    var Queue_Songs = ArrayList<Any>()
    var musicListget = ArrayList<MusicSongs>()

    var albumsmusicListget = ArrayList<MusicSongs>()

    /**
     * One shared playlist object, so every screen that reads it sees the same state.
     */
    var playListObject = SongsAddToPlayList()

    var MUSIC_APPID = "1"

    var routevalue_compare= ""

    var songList_Screen=""

    var iconsize_bottombar=50

    var home_bottom_padding=40

    var home_heading=25

    var  card_text_size=18

    var setting_iconsize=20

    var setting_fontsize=20

    var setting_iconsize2=20

    var setting_arrowicon=30

    var rateus_cardsize=280

    var rateus_content=15


    var home_cardimagesize=175

    /**
     * Number of cards in one row of the home grid.
     */
    var home_cardcount=2

    var themetick_iconsize=65



    var questionpage_markfavicon=22

    var bottombar_icontext=10

    var fontselect_cardsize=250

    var reset_fontsize=15

    var reset_fontsize2=13

    var home_bottom_icon=25

    var home_fontsize=16

    var dropdown_offset=250

    var styleselect_font=12

    var style3icon=45

    var style4icon=60

    var style6_cardheight=70

    var style6_cardhwidth=220

    var style6_icon=89

    var style8_font=17

    var style9_img=55

    var style10_icon=100

    var style11_icon=110

    var style11_height=150

    var style11_with=170

    var style11_padding=80
    //===========home==========
    var size45to55=45

    var size65to90=65

    var size70to95=70

    var size70to80=70

    var size300to500=300

    var themecardcount=2

    var size15to17=15

    var size200to250=200

    var size50to65=50

    var size15to25=15

    var size40to70=40

    var size215to315=215

    var size220to320=220

    var size110to280=110

    /**
     * The value is 50, not 10, even though the name starts at 10.
     */
    var size10to100=50

    var size240to340=240

    var size250to350=250

    var size30to50=30

    var size30=30

    var size150to250=150

    var size90to150=90

    var size150to180=150

    var size125to180=125

    var size300to400=300

    var size50to60=50

    var size160to330=160

    var size200to400=200

    var size90to110=90

    var size20to25=20

    /**
     * The value is 15, not 13, even though the name starts at 13.
     */
    var size13to23=15

    var size20to40=20

    var size10to30=10

    //==================Bottom Bar =======================//

    var navigationicon="home"

    // FavoriteBottom
    var favmark="2"

    //HomeScreen
    var homeScreenList = ArrayList<SongsData>()
    var icon_size:Int = 25

    //Permission HomeLocation
    var GPSPERMISSIONAPIHIT:Context? = null

    //Church data
    var homeChurchUrl="https://homepage.example/"
    /**
     * Marked with the Accompanist experimental permissions annotation, so code that uses it must
     * opt in to that API.
     */
    @ExperimentalPermissionsApi
    val showScreen2 = mutableStateOf(false)
    var homeScreenAPICall=true
    var searchChurcName=""

    val shhowHomeLocationDialog = mutableStateOf(false)

    val homeScreenReferance = mutableStateOf(false)

    /**
     * Placeholder shown until a city is chosen.
     */
    var city_texts="Select city"

    val shhowHomeLocationEnablePermissionDialog = mutableStateOf(false)

    var state_texts="Select state"

    var churchName= mutableStateOf("")

    var churchNameHomeScreen=""

    /**
     * These lists are val, so the reference never changes, but their contents can still be added
     * to and cleared.
     */
    val country_select_array= ArrayList<String>()

    var churchtablist= listOf<String>(
        "Overview",
        "About",
        "Contact",
        "Gallery"
    )

    var search_fields_icons=""

    val chrchimageSize= mutableStateOf(0)

    val churchimageDeatiled= mutableStateOf(false)

    var onpagerefaracy= mutableStateOf(false)


    val Country_search_value= mutableStateOf("")


     val city_array= ArrayList<String>()

    val state_array= ArrayList<String>()

    val homeCountryList= ArrayList<String>()

    var country_texts="Select Country"

    val ApiLoader= mutableStateOf(false)

    val searchDialogShow= mutableStateOf(false)

    var country_id=""
    /**
     * Set to "0" while country_id starts empty, so "0" is the state value before any state is
     * chosen.
     */
    var state_id="0"

    var imageArray= ArrayList<String>()

    /**
     * Both start at 0.0, so 0.0,0.0 is what is read before any location is stored.
     */
    val latitude= mutableStateOf(0.0)
    val longitude= mutableStateOf(0.0)

    var size18to23=18
    var size100to200=100
    var size17to22=17
    var size20to30=20
    var size5to10=5
    var size16to21=16
    var size200to300=200
    var size12to17=12
    var size150to200=150
    var size9to14=9
    var size10to20=10
    var size30to35=30
    var size15to20=15
    var size25to30=25
    var size250to600=250
    var intro_image=600

    var homescreen_topbar_height_home=170

    var homescreen_topbar_height_recent=80

    var homescreen_textfiled_toppadding=100

    var home_bottom_image=20

    var text_size_24=24

    var text_size_20=20

    var text_size_18=18
    var text_size_16=16

    var text_size_14=14

    var text_size_12=12

    var homescreen_card_width=130

    var homescreen_card_height=150

    var level_card_height=130

    var grp_scrn_top_height=70

    var grp_scrn_card_height=100

    var grp_scrn_alert_height=400

    var level_card_width=100

    var test_pin_circle=40

    var test_pin_image=20

    var test_50_50=50

    var test_next=20

    var quiz_image_height=150

    var test_timer_box=180

    var noresult_image_size=100

    var test_heading_box_width=250

    var set_4_top_height=136

    var set_4_main_image_padding=125

    var set_4_search_padding=125

    var set_4_text_box_height=200

    var set_4_text_box_padding=250

    var set_4_text_button_padding=580

    /**
     * Key name under which the quiz app ID is stored.
     */
    var QUIZAPPID="QUIZAPPID"

    var quiz_set=2

    var daily_noti="daily_noti"

    var search_check="search_check"

    var search_check_set1="search_check_set1"

    var search_check_set3="search_check_set3"

    var search_check_set4="search_check_set4"

    var search_sh_array="search_sh_array"

    var search_sh_array_set1="search_sh_array_set1"

    var search_sh_array_set3="search_sh_array_set3"

    var search_sh_array_set4="search_sh_array_set4"

    /**
     * This key and the ones below name stored notification and quiz values.
     */
    var noti_increase_value="noti_increase_value"

    var no_of_quiz_sh="no_of_quiz_sh"

    var noti_time_array_sh="noti_time_array_sh"

    var noti_time_array_sh_data_isAdded="noti_time_array_sh_data_isAdded"

    var noti_time_str_array_sh="noti_time_str_array_sh"

    var noti_time_str_array_sh_Data_isadded ="noti_time_str_array_sh_Data_isadded"

    var start_noti_timeinmillis ="start_noti_timeinmillis"

    var starttime_timestamp ="starttime_timestamp"

    var endtime_timestamp ="endtime_timestamp"

    var end_noti_timeinmillis ="end_noti_timeinmillis"

    var tickIcon="tickIcon"

    var noti_cat_name = "Welcome to Quiz"

    var noti_subcat_name = "Let's start our game"

    /**
     * Starts as true.
     */
    var timer_check=true

    /**
     * Holds a start and end colour as hex strings, in the same "#RRGGBB" form as the other colour
     * lists here.
     */
    data class color_dc(
        val start: String,
        val end: String
    )
    /**
     * Each entry has equal start and end values, so anything drawn from start to end comes out as
     * one flat colour.
     */
    var theme_color = listOf(
        color_dc("#0059A8","#0059A8"),
        color_dc("#3B7A57","#3B7A57"),
        color_dc("#90265E","#90265E"),
        color_dc("#A82638","#A82638"),
        color_dc("#C13C77","#C13C77"),
        color_dc("#AB5836","#AB5836"),
        color_dc("#505050","#505050"),
        color_dc("#2C7B72","#2C7B72"),
        color_dc("#3F6EF6","#3F6EF6"),
        color_dc("#3C99BA","#3C99BA"),
        color_dc("#667800","#667800")
    )

    var cat_info = ""
    var subcat_info = ""
    var search_text=""

    var pinned_search_text=""



    /**
     * Each getInstance call returns a new Calendar set to the time the companion object first
     * loaded, so the two values are separate objects.
     */
    var snoti_calender = Calendar.getInstance()
    var enoti_calender = Calendar.getInstance()


}
}
