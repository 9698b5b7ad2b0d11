/*
 * Gathers the app's global values in one companion object: key texts, size numbers, process-wide
 * mutable fields, Compose state holders, and helpers for toasts, dates, device facts, sharing and
 * screen orientation. Five builder functions each create an ExoPlayer with its own buffer
 * durations and SD-capped track selection, store it in a matching field and return it; four of
 * them also open the single shared media cache. Every field lives as long as the process and is
 * shared by all callers, so one screen's write is seen everywhere. Fields marked lateinit must be
 * assigned before their first read.
 */
package com.velrovan.rsvbible.view

import android.app.ActivityManager
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.Utils.Development
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.ValueCallback
import android.widget.Toast
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.FileProvider
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.velrovan.rsvbible.Entity.ApiEntity.bibleQuiz.dataclassed.Model_category
import com.velrovan.rsvbible.Entity.ApiEntity.bibleQuiz.dataclassed.Model_quizid_by_catid
import com.velrovan.rsvbible.Entity.ApiEntity.bibleQuiz.dataclassed.Model_subcategory
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Category.update_category
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.NewCategory.appid
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.NewQuestionV2.NewQuestionV2
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Newquestion.questions
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.rsvbible.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Room.Entitys.songDetailList
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.nearbychurch.galleryShow
import com.velrovan.rsvbible.viewModel.chrchFav_viewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt

//All Globle Keys list
class utils {
/**
 * Members are reached as utils.name with no instance; the non-const properties are initialised in
 * the order written, the first time any of them is used.
 */
companion object {

    /**
     * Each const value is copied into the code that reads it at compile time, so changing one
     * needs those readers rebuilt; the var fields further down are read live instead.
     */
    const val AddNotesPopup = "AddNotePopup"
    /**
     * The Int constants here are plain numbers, while the neighbouring String constants are key
     * texts, where the text, not the identifier, is what any lookup by key matches.
     */
    const val HOMESCREENADSCOUNT = 5 // this value Will show how many times ads will load on home screen from top to bottom
    const val INTERTIAL_AD_DURATION = 5
    const val OPEN_AD_DURATION = 5
    const val CALENDARDETAILS_INTERTIAL_AD_DURATION = 2
    const val AUTO_ADS_LOAD_DURATION = "AUTO_ADS_LOAD_DURATION"
    const val ISENABLE_AUTO_ADSLOAD = "ISENABLE_AUTO_ADSLOAD"
    const val SEARCH_SCREEN_AD_COUNT = 5
    const val SCREENORIENTATION = "SCREENORIENTATION"
    const val textsize = "textsize"
    const val letterspace = "letterspace"
    /**
     * The identifier says font_spacing but its text is font_space, so search by value when tracing
     * where this key is used.
     */
    const val font_spacing = "font_space"
    const val textsize1 = "textsize1"
    const val letterspace1 = "letterspace1"//letterspacevalue_previous
    const val font_spacing1 = "font_space1" //font_linespacevalue_previous
    /**
     * The text of LastPlayerSongId is SongId, not its own name.
     */
    const val LastPlayerSongId = "SongId"
    const val RecentlyPlayer = "RecentlyPlayer"
    const val PRODUCT_APP_ID = "PRODUCT_APP_ID"
    const val THOUSANR_PARISES_APP_ID = "THOUSANR_PARISES_APP_ID"
    const val MIRACLE_PRAYER_APPID = "MIRACLE_PRAYER_APPID"
    const val GLOBAL_APP_VERSION_ID = "GLOBAL_APP_VERSION_ID"
    const val APP_LANGUAGE_CODE = "LanguageCode"
    const val Bookmarkpopup = "Bookmarkpopup"
    const val NoteUpdate = "UpDateNotes"
    const val ColorHighLighterRefresh = "HighLightPopup"
    const val VerseCopyPopup = "VerseCopyPopup"
    const val ThemeOpenPopup = "ThemeOpenPopup"
    const val CloseAppPopup = "AppClosePopup"
    const val markUsReadPopupn = "MarkUsRead"
    const val markUsUnReadPopupn = "MarkUsUnRead"
    const val RecentSearchList = "RecentSearchList"
    const val RecentSearchListIsEnable = "RecentSearchListIsEnable"
    const val ISBLOCKED = "ISBLOCKED"
    const val StoreCityid = "StoreCityid"
    const val StoreCityName = "StoreCityName"
    const val IS_BLOCKAPP_APPLINK = "IS_BLOCKAPP_APPLINK"
    const val IS_BLOCKAPP_APPNAME = "IS_BLOCKAPP_APPNAME"
    const val IS_BLOCKAPP_APP_LOGO = "IS_BLOCKAPP_APP_LOGO"
    const val IS_BLOCKAPP_SHORT_DESCRIPTION = "IS_BLOCKAPP_SHORT_DESCRIPTION"
    const val IS_BLOCKAPP_CANCEL_BUTTON = "IS_BLOCKAPP_CANCEL_BUTTON"
    const val PUSH_CONDITION = "PUSH_CONDITION"
    const val PUSH_VALUE = "PUSH_VALUE"
    const val UpdateTimeStamp = "UpdateTimeStamp"
    const val UpdateVersionCode = "UpdateVersionCode"
    const val UpdateSkipCount = "UpdateSkipCount"
    const val CALENDARSCREEN_INTERTIAlADS = "CALENDARSCREEN_INTERTIAlADS"
    const val BANNERIMAGEONETIMESHOW = "bannerimageonetimeshow"
    const val AUTOSCROLLENABLE = "AUTOSCROLLENABLE"
    const val KEY_UPLOAD_IMAGE = 100
    const val BibleStoryAppId = "BibleStoryAppId"
    const val COMMENTRYBIBLE_ISENABLE = "commentrybibleisenable"
    const val COMMENTRYBIBLE_APPID = "commentrybibleAPPId"
    const val POPULARVERSEAPPID = "POPULARVERSEAPPID"
    const val POPUP_IMAGE_APPID = "POPUP_IMAGE_APPID"
    const val APPACTIVITY_ENABLE = "APPACTIVITY_ENABLE"
    const val SUBSCRIPTIONISENABLE = "SUBSCRIPTIONISENABLE"
    const val DUMMYVALUE = "DUMMYVALUE"
    /**
     * DesignSixOldTestamentIsEnable is an Int constant, not a key text like its neighbours, so any
     * branch on it is fixed at build time.
     */
    const val DesignSixOldTestamentIsEnable = 0
    const val AUTOSHOW_RATEUS_SKIP = "AUTOSHOW_RATEUS_SKIP"
    const val CHECKACCOUNTISALREADYLOGGEDIN = "CHECKACCOUNTISALREADYLOGGEDIN"
    const val APPNAME = "APPNAME"
    const val BOOK_NUMBER = "booknumber"
    const val checkUpdateDB = "checkUpdateDB"

    const val permissionDenioned = "permissionDenioned"
    const val IfRecentlyPlayerdataAdded = "IfRecentlyPlayerdataAdded"
    const val LastPlayedSongName = "LastPlayedSongName"
    const val LastPlayedSongMusicDirector = "LastPlayedSongMusicDirector"
    const val LastPlayedSongCurrentDuration = "LastPlayedSongCurrentDuration"
    const val LastPlayedSongTotalDuration = "LastPlayedSongTotalDuration"
    const val LastPlayedSongImage = "LastPlayedSongImage"
    const val LastPlayedSongUrl = "LastPlayedSongUrl"

    //Firbase Constent
    const val VERSE_NUMBER = "versenumber"
    const val BIBLE_CATEGORY_ID_STATEND = "BIBLE_CATEGORY_ID"
    const val TIMSTAMP = "TIMSTAMP"
    const val VERSEDITORID = "verseditid"
    const val APPTHEMESTORE = "APPTHEMESTORE"

    //Product categorylist
    const val PRODUCT_CATEGORY_LIST_VERIFICATION = "PRODUCT_CATEGORY_LIST_VERIFICATION"
    const val PRODUCT_CATEGORY_LIST_KEY = "PRODUCT_CATEGORY_LIST_KEY"
    const val PRODUCT_IS_ENABLE = "PRODUCT_IS_ENABLE"

    //fm_radio
    const val FM_city = "FM_city"
    const val FM_country_id = "FM_country_id"
    const val FM_country_name = "FM_country_name"

    //Music Player
    const val MUSIC_IS_ENABLE = "MUSIC_IS_ENABLE"
    const val MUSIC_APP_ID = "MUSIC_APP_ID"
    /**
     * These two texts end in an underscore and read as prefixes; appending different suffixes to
     * them gives separate keys.
     */
    const val BIBLEALL_DBLIST = "BIBLEALL_DBLIST_"
    const val BIBLEALL_DBLIST_IS_DATA_ADDED = "BIBLEALL_DBLIST_IS_DATA_ADDED_"
    const val ALLINONEBIBLE_BOOKNUMBER_CHAPTERNUMBER_VERSENUMLIST = "ALLINONEBIBLE_BOOKNUMBER_CHAPTERNUMBER_VERSENUMLIST"
    const val ALLINONEBIBLE_BOOKNUMBER_CHAPTERNUMBER_VERSENUMISENABLE = "ALLINONEBIBLE_BOOKNUMBER_CHAPTERNUMBER_VERSENUMISENABLE"

    //MediaGallary
    const val IMAGECATID = "imagecatid"
    const val VIDEOCATID = "videocatid"
    const val WALLCATID = "wallcatid"
    const val TEXTCATID = "textcatid"


    const val MeadiumRectangleId = "ad_meadium_rectangle_id"
    const val MeadiumRectangleMutipleId = "multiple_medium_rectangle_id"
    const val AlarmTriggerSnoozeTipToolShowOnetime = "AlarmTriggerSnoozeTipToolShowOnetime"

    const val SURVAYOPEN = "SURVAYOPEN"
    const val SURVAYLISTKEY = "SURVAYLISTKEY"
    const val SURVAYVERIFYKEY = "SURVAYVERIFYKEY"
    const val NATIVE_VIDEO_AD_ID = "NATIVE_VIDEO_AD_ID"
    const val KEY_ONTIME_BLINK = "onetimeblink"

    //notification builder
    const val NOTIFICATION_DEEP_LINK = "deeplink_url"
    const val NOTIFICATION_IMAGE = "image"
    const val NOTIFICATION_TITTLE = "title"
    const val NOTIFICATION_DEC = "body"
    const val NOTIFICATION_ONE_TIME = "onetime"
    /**
     * DAILY_NOTIFICATION has exactly the same text as DAILY_REMINDER further down, so either name
     * reaches the same entry.
     */
    const val DAILY_NOTIFICATION = "daily_notification"
    const val Notification_Off_Object = "Notification_Off_Object"
    const val NOTIFICATION_TYPE = "notificationType"


    const val ONETIMEAPICALLBANNER = "onetimeapicallbanner"
    const val ONETIMEAPICALLBANNERTIMESTRAMPAPI = "onetimeapicallbannertimestrampapi"
    const val ONETIMEAPICALLBANNERTIMESTRAMP = "onetimeapicallbannertimestramp"
    /**
     * APPTHEME_EIGHT_IS_BI_LANG_ENABLE and ISALLINONEBIBLE are Boolean constants, so branches on
     * them are settled when the app is built and cannot be switched while it runs.
     */
    const val APPTHEME_EIGHT_IS_BI_LANG_ENABLE = false
    const val Church_laws_last_timestamp = "Church_laws_last_timestamp"
    const val RandomPopupImageList_timeStamp = "RandomPopupImageList_timeStamp"


    const val If_recently_FM_played_added = "If_recently_FM_played_added"
    const val FM_RecentlyPlayer = "FM_RecentlyPlayer"
    const val OFF_DAILY_VERSE_POPUP = "OFF_DAILY_VERSE_POPUP"
    const val is_readingplanisenable = "readingplanisenable"
    /**
     * The texts of this key and biblereadingscreen_ads_verse_interval differ from their
     * identifiers by one trailing letter, so match on the value when tracing them.
     */
    const val is_show_ads_biblereadingscreen = "is_show_ads_biblereadingscreena"
    const val biblereadingscreen_ads_verse_interval = "biblereadingscreen_ads_verse_intervala"
    const val ONETIMESHOWHOMESCREEN = "onetimeshowhomescreen"
    const val THEME_SIX_HOME_SCREEN_BOOKSHOW_POPUP_ONETIME_SHOW = "THEMESIXHOMESCREENBOOKSHOWPOPUPONETIMESHOW"
    const val APP_VERSION_ID = "APP_VERSION_ID"
    const val PACKAGENAME = "PACKAGENAME"
    const val SURVEY_IS_ENABLE = "SURVEY_IS_ENABLE"




    const val BACKGROUND_MUSIC_ON_or_OFF = "BACKGROUND_MUSIC"
    const val NOTIFICATION_ENABLED = "NOTIFICATION_ENABLED"

    //Subcription
    const val SUBSCRIBETION_DATE = "subcribtion_date"
    const val SUBSCRIBETION_VALID = "subcribtion_valid"
    const val SUBSCRIBETION_PURCHAGES_TIME = "subcribtion_purchage_time"
    const val SUBSCRIBETION_RewaredADS_ENABLE = "subcribtion_rewared_ads_enable"


    //userinfo
    const val USER_PROFILE_EMAIL = "profile_email"
    const val USER_PROFILE_NAME = "user_name"
    const val USER_PROFILE_IMAGE = "profile_image"
    const val USER_PROFILE_TOKEN = "user_token"
    const val USER_ID = "user_id"

    const val DATABASE_ISAVILABLE = "DATABASE_ISAVILABLE"
    const val storyAppId = 182

    // All in One Bible
    const val ISALLINONEBIBLE = false
    const val ISBIBLELAWENABLE = "ISBIBLELAWENABLE"


// The buffer limits of the players below are ExoPlayer's own defaults.
private const val VIDEO_BUFFER_LOAD_MIN_LIMIT = DefaultLoadControl.DEFAULT_MIN_BUFFER_MS
private const val VIDEO_BUFFER_LOAD_MAX_LIMIT = DefaultLoadControl.DEFAULT_MAX_BUFFER_MS
private const val VIDEO_BUFFER_LOAD_MAX_FORPLAYBACK = DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS
private const val VIDEO_BUFFER_LOAD_MAX_FORRE_BUFFER_FOR_PLAYBACK = DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
private const val MAX_BUFFER_MS = DefaultLoadControl.DEFAULT_MAX_BUFFER_MS
private const val BUFFER_FOR_PLAYBACK_MS = DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS

/**
 * Each builder below overwrites exactly one of these five player fields and returns the same
 * object; all start null, so readers must check for null before the matching builder has run.
 */
var exoPlayer : ExoPlayer ? = null
var gallleryexoPlayer : ExoPlayer ? = null
var BM_exoPlayer : ExoPlayer? = null
var BM_temp_exoPlayer : ExoPlayer? = null
var FMexoPlayer: ExoPlayer? = null
/**
 * No function in this file assigns playerView or gallleryplayerView; they stay null until some
 * caller sets them.
 */
var playerView : StyledPlayerView ? = null
var gallleryplayerView : StyledPlayerView ? = null

// One cache per process: SimpleCache locks its folder, so every player shares this instance.
private var mediaCache: SimpleCache? = null
/**
 * Builds the cache on the first call and returns the same one afterwards; the lock on the
 * companion makes racing threads create only one, and the first caller's context fixes the folder.
 * The evictor drops least-recently-used data once 90 * 1024 * 1024 = 94,371,840 bytes are held.
 * The index database is given the application context, so the passed Activity is not kept by it.
 */
private fun sharedMediaCache(context: Context): SimpleCache = synchronized(this) {
    mediaCache ?: SimpleCache(File(context.cacheDir, "mediaCache"), LeastRecentlyUsedCacheEvictor(90 * 1024 * 1024), StandaloneDatabaseProvider(context.applicationContext)).also { mediaCache = it }
}

 /**
  * Builds a new player with the library's default buffer limits, stores it in exoPlayer and
  * returns it; the result is never null right after building despite the nullable return type.
  * Releasing a player already held in exoPlayer is left to the caller before calling this again.
  */
 fun initializeExoplayer(context : Context) : ExoPlayer ? {
     //load renderer portion
     val loadControl: LoadControl = DefaultLoadControl.Builder().apply {
         // The four arguments are the min buffer, max buffer, buffer needed to start playing and
         // buffer needed to resume after a stall; the library throws if a start or resume value
         // exceeds the min, or the min exceeds the max.
         setBufferDurationsMs(
             VIDEO_BUFFER_LOAD_MIN_LIMIT, VIDEO_BUFFER_LOAD_MAX_LIMIT,
             VIDEO_BUFFER_LOAD_MAX_FORPLAYBACK, VIDEO_BUFFER_LOAD_MAX_FORRE_BUFFER_FOR_PLAYBACK//(for read buffer use only A,V portion)
         ) // val = in ms
     }.build()

     // Initialize networking components
     val cache  = sharedMediaCache(context)

     // DefaultDataSource also serves local file and asset URIs; with cross-protocol redirects off,
     // an http link that redirects to https, or the reverse, is not followed.
     val networkDataSourceFactory = DefaultDataSource.Factory(
         context,
         DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(false)
     )

     val cacheDataSourceFactory = CacheDataSource.Factory()
         .setCache(cache)
         .setUpstreamDataSourceFactory(networkDataSourceFactory)

     //Trackselector portion Important for track data handling to maintain stable network and quality of media
     val trackselector : TrackSelector = DefaultTrackSelector(context).apply {
         // setMaxVideoSizeSd restricts the chosen video track to standard definition, so
         // higher-resolution renditions in an adaptive stream are not picked.
         setParameters(buildUponParameters().setMaxVideoSizeSd())
     }

     //-----final initialisation and compute value
     exoPlayer = ExoPlayer.Builder(context)
         .setTrackSelector(trackselector)
         .setLoadControl(loadControl)
         .build()
     return  exoPlayer
 }

    /**
     * Same recipe as initializeExoplayer, but the player goes to gallleryexoPlayer, so a gallery
     * player and the main player can exist at the same time.
     */
    fun initialize_Gallery_exoplayer(context: Context): ExoPlayer? {
        val loadControl: LoadControl = DefaultLoadControl.Builder().apply {
            setBufferDurationsMs(
                VIDEO_BUFFER_LOAD_MIN_LIMIT, VIDEO_BUFFER_LOAD_MAX_LIMIT,
                VIDEO_BUFFER_LOAD_MAX_FORPLAYBACK, VIDEO_BUFFER_LOAD_MAX_FORRE_BUFFER_FOR_PLAYBACK//(for read buffer use only A,V portion)
            )

        }.build()

        val cache  = sharedMediaCache(context)

        val networkDataSourceFactory = DefaultDataSource.Factory(
            context,
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(false)
        )
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(networkDataSourceFactory)
        val trackselector : TrackSelector = DefaultTrackSelector(context).apply {
            setParameters(buildUponParameters().setMaxVideoSizeSd())
        }
        gallleryexoPlayer = ExoPlayer.Builder(context)
            .setTrackSelector(trackselector)
            .setLoadControl(loadControl)
            .build()
        return  gallleryexoPlayer
    }

    /**
     * Unlike the other builders, this one uses fixed shorter buffers and does not open the shared
     * cache; the player goes to BM_temp_exoPlayer.
     */
    fun initialize_bm_Galleryexoplayer(context: Context): ExoPlayer? {
        val loadControl: LoadControl = DefaultLoadControl.Builder().apply {
            // These values pass the library's ordering check: start 2000 and resume 2000 are at
            // most min 15000, which is at most max 30000. Playback starts once 2 s of media is
            // buffered, and loading pauses when 30 s is held.
            setBufferDurationsMs(
                15000, 30000,
                2000
                , 2000//(for read buffer use only A,V portion)
            )

        }.build()


        val networkDataSourceFactory = DefaultDataSource.Factory(
            context,
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(false)
        )
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setUpstreamDataSourceFactory(networkDataSourceFactory)
        val trackselector : TrackSelector = DefaultTrackSelector(context).apply {
            setParameters(buildUponParameters().setMaxVideoSizeSd())
        }
        BM_temp_exoPlayer = ExoPlayer.Builder(context)
            .setTrackSelector(trackselector)
            .setLoadControl(loadControl)
            .build()
        return  BM_temp_exoPlayer
    }

    /**
     * Builds the player kept in BM_exoPlayer; min and max buffer are equal, so the player keeps
     * loading until the buffer is full instead of idling between two limits.
     */
    fun initialize_bm_exoplayer(context: Context): ExoPlayer? {
        val loadControl: LoadControl = DefaultLoadControl.Builder().apply {
            // With min equal to max, the start and resume thresholds, both the library's default
            // start value, must stay at or below that value or the builder throws.
            setBufferDurationsMs(
                MAX_BUFFER_MS, MAX_BUFFER_MS,
                BUFFER_FOR_PLAYBACK_MS//(for read buffer use only A,V portion)
                , BUFFER_FOR_PLAYBACK_MS//(for read buffer use only A,V portion)
            )

        }.build()


        val cache  = sharedMediaCache(context)

        val networkDataSourceFactory = DefaultDataSource.Factory(
            context,
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(false)
        )
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(networkDataSourceFactory)
        val trackselector : TrackSelector = DefaultTrackSelector(context).apply {
            setParameters(buildUponParameters().setMaxVideoSizeSd())
        }
        BM_exoPlayer = ExoPlayer.Builder(context)
            .setTrackSelector(trackselector)
            .setLoadControl(loadControl)
            .build()

        return  BM_exoPlayer
    }
    /**
     * Same buffering as initialize_bm_exoplayer, stored in FMexoPlayer; separate fields let the
     * main, gallery, both BM and FM players live at once.
     */
    fun initializeFMexoplayer(context: Context): ExoPlayer? {
        val loadControl: LoadControl = DefaultLoadControl.Builder().apply {
            setBufferDurationsMs(
                MAX_BUFFER_MS, MAX_BUFFER_MS,
                BUFFER_FOR_PLAYBACK_MS//(for read buffer use only A,V portion)
                , BUFFER_FOR_PLAYBACK_MS//(for read buffer use only A,V portion)
            )

        }.build()


        val cache  = sharedMediaCache(context)

        val networkDataSourceFactory = DefaultDataSource.Factory(
            context,
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(false)
        )
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(networkDataSourceFactory)
        val trackselector : TrackSelector = DefaultTrackSelector(context).apply {
            setParameters(buildUponParameters().setMaxVideoSizeSd())
        }
        FMexoPlayer = ExoPlayer.Builder(context)
            .setTrackSelector(trackselector)
            .setLoadControl(loadControl)
            .build()

        return  FMexoPlayer
    }


    /**
     * booknum holds the state object itself, not a delegate, so readers use booknum.value, and
     * reading it inside a composable redraws that composable when it changes.
     */
    var booknum=mutableStateOf(0)
    /**
     * These key texts are var, so reassigning one changes which entry every later lookup through
     * it reaches.
     */
    var recentsearchListKey="recentsearchListKey"
    var recentsearchListKey_is_avilable="recentsearchListKey_is_avilable"


    //================App Theme tpye Customization Particlur==================//
    var isTamilBible=1
    var APPTHEME=8

    var APPTYPE=1


    var BANNERAPPLANG: String="EN"


    var CALENDERCATID = "1" //---------> 1 is default value

    var FEEDBACK_GROUP_ID = 1

    //====================Alaram Notification===========

    val APPID_ALARMTONE = "1"

    //============================PushNotificationCatID============

    val IMAGE_POPUP_CATEGORYID = "686"
    //---------------------AD-----ID-----------------------/

    var AUTO_INTERTIAL_ADS_DURATION=300000L  //----> //----5min-------------//

    var ThemeSixPageHalder=""
    var aleramTime = "aleramTime"
    var ALERTCONTENT=""
    // Placeholder of the note field (read by the note popup; set nowhere else).
    var typeanote = ""

    /*
Menu Screen--->>>>>Menu

*/
    var screenBackHandler="Menu"

    var backpress="backpress"

    var KEY_ACCOUNT_LOGIN = "key_account_login"
    var typeid = 6
    var firstName = ""
    var email = ""
    var account_oauth_id = ""
    var apiauthId = ""

    var ACCOUNT_TOKEN = "ACCOUNT_TOKEN"
//===============Screen Handling==============

    var screenHandling_variableForReadingPlans=Screen.readingplanshome.route



    var readingplan_search_screen_backHandler=Screen.readingplanshome.route

    var versereadscreenvalue =Screen.readingplanshome.route

    var default_fontSize = 17

    /**
     * The by mutableStateOf delegates read and write like plain fields while Compose still tracks
     * them, so setting imageEditerbitmap redraws the composables that read it. The bitmap held
     * here stays reachable until the field is set back to null.
     */
    var PRODUCTNEXTPAGEKEY_TEST by mutableStateOf("")
    var imageEditerbitmap by mutableStateOf<Bitmap?>(null)
    //===========================Festival Keys====================
    var festivalname = ""
    var festivalimage = ""
    var festivalcontent = ""

    //========================AD IDS==========================

    var openAdid = "OpenAdis"
    var bannerAdid = "Bannerid"
    var interstitialAdid = "IntersitialAd"
    var nativeadid = "nativeadid"
    var nativeadrow = "nativeadrow"
    var rewardedAdid = "RewardAdid"
    var adsType="adtype"
    var mutipleBannerId = "mutipleBannerids"
    var mutipleInterstitialAdid = "mutipleInterstitialAdids"
    var mutiplenativeadid = "mutiplenativeadids"

    var adsSize = "adsSize"

    var adsnavtiveSize = "adsnavtiveSize"

    //============================AD COUNTER======================

    var intertialAdIndexCounter = "intertialAdIndexCounter"

    //=============================FONT KEY========================

    var fontListKey = "FontListKeyValue"
    var fontListValueCheckBooleanKey = "fontListValueCheckBooleanKey"

    //=============================icons===========================

    var subscriptionEnable="subscriptionenabled"

    var icons=13

    var videocategorycardheight=100

    //---------------------app-----url---------------------
    var appurl = "http://play.google.com/store/apps/details?id=com.velrovan.rsvbible"

    var OPENAD = "OPENAD"

    var onboard = "hii"

    var Banner = "ca-app-pub-0000000000000000/0000000000"

    /**
     * One interaction source shared by every component it is passed to, so press or hover events
     * emitted by one are seen by everything collecting from it.
     */
    val interactionSource= MutableInteractionSource()

    var imageText = ""

    /**
     * Seven landscape drawables, so any index into this list must stay within 0..6;
     * bannerimagearrary below also has seven entries.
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
     * Seven popup drawables in the order written rather than by the number in their names: index 0
     * is verse_click_popup_seven and index 3 is verse_click_popup_one.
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
     * Twelve colour texts in #RRGGBB form, with #E2E9F7 and #FAE9F5 each appearing twice; the list
     * has as many entries as color_popup.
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
 * These twelve texts are exactly the keys of color_popup_with_lightColor, so looking up any of
 * them there finds its lighter pair. The lookup is case-sensitive: "#4083f2" in lower case, or any
 * colour not in this list, gives null.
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

    /**
     * Twenty-two highlight colours, all in lower-case hex; comparisons against them as strings are
     * case-sensitive.
     */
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

    /**
     * Ten texts, Title1 through Title10, so index i holds Title followed by i + 1.
     */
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
     * One SharedHelper, made when the companion is first initialised and shared by all callers;
     * since the field is var, replacing it changes the instance for every later reader.
     */
    var sharedHelper: SharedHelper = SharedHelper()

    var hour = "hour"
    var minities = "minities"

    var fontis = "Kohinoordevanagari"
    var dark = "dark"

    //============================daily verse=========================
    var theme = "#fb3958"
    var themee = "#fb3958"
    var percentage = "0"

    //===============When Click Chapter Number==============
    var booktitle = "booktitle"
    var booknum_key = "bookvalue"
    var chapternum = "chapternum"
    var sampler_trash = "sample"
    var AD_KEY = "adkey"
    /**
     * MIRACLEPRAYER_INTERTIALAD has the same text as AD_KEY, so both names address one entry.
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

    var settingIcons = 60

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
    var libpadding = 10
    var fontsizefortoppar = 20
    var sizefortoppar = 30
    var fontsizeforloader = 16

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
    var libearyVerseNo=-1

    //-----------------------verseticketBottompadding-----------------

    var size10Padding = 10


    //========================coman------size======================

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
    var hometextverssize = 25
    var size90Helight = 90
    var size10 = 10
    //=========================Screen Handling=====================//

    var screenBackCondition= "SplashScreen"

    var readingplanScreenHandler=Screen.splash.route

    var contentfont="1"

    var bookmarkDeleteAlert = "MyLibrary_BookMarkDeleteAlert"

    var highLighAlert = "MyLibrary_HighLightAlert"

    var noteAlertPopup = "MyLibrary_NoteAlert"

    var AudioDeletePopup = "MyLibrary_AudioDeletePopup"

    var theme_two_numberofchapterCount_popup = "Theme_two_numberofcaptureCount_popup"

    var VerseEditor_Choose_Images_Tool= "VerseEditorChooseImagesTool"

    var VerseEditor_Font_Customize_Tool= "VerseEditorFont_CustomizeTool"

    var VerseEditor_Choose_FontFamily_Tool= "VerseEditorChooseFontFamilyTool"

    var VerseEditor_FontColor_Tool= "VerseEditorFontColorTool"

    var VerseEditor_Image_Filter_Tool= "VerseEditorImageFilterTool"


    // ==================Music Player=======================//
    val Queue_Songs = ArrayList<songDetailList>()
    var musicListget = ArrayList<songDetailList>()

    var albumsmusicListget = ArrayList<songDetailList>()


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

    var size13to23=15

    var size20to40=20

    var size10to30=10

    //==================Bottom Bar =======================//

    var navigationicon="home"

    // FavoriteBottom
    var favmark="2"

    //HomeScreen
    var homeScreenList = ArrayList<Data>()
    var icon_size:Int = 25

    //Permission HomeLocation
    var GPSPERMISSIONAPIHIT:Context? = null

    //Church data
    var homeChurchUrl="https://homepage.example/"
    /**
     * Code that uses showScreen2 must opt in to ExperimentalPermissionsApi; the value is read and
     * written through .value.
     */
    @ExperimentalPermissionsApi
    val showScreen2 = mutableStateOf(false)
    var homeScreenAPICall=true
    var searchChurcName=""

    val shhowHomeLocationDialog = mutableStateOf(false)

    val homeScreenReferance = mutableStateOf(false)

    var city_texts="Select city"

    val shhowHomeLocationEnablePermissionDialog = mutableStateOf(false)

    var state_texts="Select state"

    /**
     * churchName is a var holding a state object: assigning a new state object leaves composables
     * subscribed to the old one, while writing churchName.value keeps them in step.
     */
    var churchName= mutableStateOf("")

    var churchNameHomeScreen=""

    val country_select_array= ArrayList<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.city.Data>()

    /**
     * Four tab labels in order, from index 0 for Overview to index 3 for Gallery.
     */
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

    // Read by the share sheet: false once the sheet was opened after the first launch, and the pager
    // positions (verse, image) from which the sheet closes by itself.
    val itMainFirstLanuch = mutableStateOf(true)
    var beforeverseindexpageropen = "1"
    var beforeverseimagespageropen = "1"


    val country_search_value= mutableStateOf("")


     /**
      * The city, state and country lists are vals, so the list objects never change; callers
      * refill them with clear and add.
      */
     val city_array= ArrayList<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.cityList.Data>()

    val state_array= ArrayList<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.stateList.Data>()

    val homeCountryList= ArrayList<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.countryList.Data>()

    var country_texts="Select Country"

    val apiLoader= mutableStateOf(false)

    val searchDialogShow= mutableStateOf(false)

    /**
     * country_id starts empty while state_id starts as the text "0", so any check for an unset
     * value differs between them.
     */
    var country_id=""
    var state_id="0"

    var imageArray= ArrayList<galleryShow>()

    /**
     * Both start at 0.0, so by value alone an unset location cannot be told apart from the point
     * at zero latitude and zero longitude.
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
    var size25to35=25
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

    var timer_check=true

    /**
     * color_dc pairs a start and an end colour text; every theme_color entry below uses the same
     * value for both, so any blend from start to end is one flat colour.
     */
    data class color_dc(
        val start: String,
        val end: String
    )
    /**
     * Eleven entries, so any index into this list must stay within 0..10.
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
     * Calendar.getInstance() runs once, when the companion is initialised, so both hold that
     * moment in the default zone and locale until code changes them. They are mutable objects, so
     * a set() by one caller alters them for every reader.
     */
    var snoti_calender = Calendar.getInstance()
    var enoti_calender = Calendar.getInstance()


        /**
         * Compile-time Int offsets: Home_Top is 25 while the rest are 33 or 35.
         */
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

        /**
         * max_capacity has a getter and no backing field: each read returns 20 afresh, and it
         * cannot be assigned.
         */
        val max_capacity get() = 20


     var stopTest = false

     var quizid = 1

     var AudioVolume = 0.5f

     var Audio_ON_OFF_Check = true

     var SHOWVIDEO_SCREEN = true

    var darkcolor = "#121212"

    val DAILY_REMINDER = "daily_notification"

     var CHANNEL_ID = ""

    /**
     * A data class, so two entries are equal when all four fields match.
     */
    data class HomeScreen_intro_list(val id:Int,val introimg: Int , val introHeading : String, val introSubHeading: String)

    /**
     * Read by printDebugmode, which turns it into "0" or "1".
     */
    var isDebugmode: Boolean = false
    /**
     * Null until a caller stores a controller; code reading it must check for null first.
     */
    var navControllerrs: NavHostController? = null
        /**
         * Shows a short toast and cancels it 600 ms later, well before the short duration would
         * end. The cancel is posted to the calling thread's looper, so this needs a thread with a
         * looper; otherwise the exception is caught and printed, and nothing else reports it.
         */
        fun ToastMessage(context: Context, message: String) {
            try {
                val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                toast.show()
                // Dismiss the toast early, after 600 ms
                Handler(Looper.myLooper()!!).postDelayed(
                    Runnable { toast.cancel() },
                    600
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * uri is passed to getPackageInfo as a package name. A known package returns true; a
         * missing one throws NameNotFoundException, which is printed and turned into false.
         */
        fun appInstalledOrNot(uri: String, context: Context): Boolean {
            val pm: PackageManager = context.packageManager
            var app_installed: Boolean
            app_installed = try {
                pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                false
            }
            return app_installed
        }
        /**
         * The StringBuilder only copies appurl into a VIEW intent. Any failure to start, such as
         * no app able to open the link or starting from a non-Activity context without a new-task
         * flag, is swallowed, so the user sees nothing.
         */
        fun openPlayStore(activityContext: Context) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val stringBuilder = StringBuilder(appurl)
            intent.data = Uri.parse(stringBuilder.toString())
            try {
                activityContext.startActivity(intent)
            } catch (e: java.lang.Exception) {
            }
        }
        // A device counts as a tablet when its smaller side exceeds 480dp and its larger side 640dp
        fun TabDevice(context: Context): Boolean {
            val point = Point()
            val windowManager: WindowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.getDefaultDisplay().getRealSize(point)
            point.x = pxToDp(windowManager, point.x)
            point.y = pxToDp(windowManager, point.y)
            val smallestWidth: Int
            val largestWidth: Int
            if (point.x > point.y) {
                largestWidth = point.x
                smallestWidth = point.y
            } else {
                largestWidth = point.y
                smallestWidth = point.x
            }
            // Example: 1080 x 2400 px at 420 dpi becomes 411 x 914 dp, and 411 is not above 480,
            // so false; 1600 x 2560 px at 320 dpi becomes 800 x 1280 dp, above both limits, so
            // true.
            return if (smallestWidth > 480 && largestWidth > 640) {
                true
            } else {
                false
            }


        }

        /**
         * Formats the current moment in the device's default locale and zone as a two-digit day, a
         * two-digit month and a four-digit year, joined by hyphens.
         */
        fun CurrentDate(): String {
            val sdf = SimpleDateFormat("dd-MM-yyyy")
            val currentDate = sdf.format(Date())
            return currentDate
        }

        /**
         * Parses both texts with dateFormat in English and returns the whole days from created to
         * expire. If either text is null or fails to parse, the error is printed and the later !!
         * throws NullPointerException.
         */
        fun getCountOfDays(createdDateString: String?, expireDateString: String?, dateFormat: String?): Long {

            val sdf = SimpleDateFormat(dateFormat, Locale.ENGLISH)

            var createdConvertedDate: Date? = null
            var expireCovertedDate: Date? = null

            try {
                createdConvertedDate = sdf.parse(createdDateString!!)
                expireCovertedDate = sdf.parse(expireDateString!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val startDate = createdConvertedDate
            val endDate = expireCovertedDate!!

            val diff = endDate.time - startDate!!.time
            // 86,400,000 ms is one day, and integer division truncates toward zero: a 47-hour gap
            // gives 1, and an expiry 30 hours before creation gives -1.
            val diffDays = diff / (24 * 60 * 60 * 1000)

            return diffDays
        }

        /**
         * Builds a plain-text block of the ANDROID_ID, the OS release, the fixed app-version text,
         * and the default locale's country code and language name. A null context throws at the !!
         * before anything is built.
         */
        fun getHelpContent(context: Context?): String {
            return ("Please do not delete the account details below\n"
                    + "\n Device : " + Settings.Secure.getString(
                context!!.contentResolver,
                Settings.Secure.ANDROID_ID
            ) + "\n"
                    + "\n OS Version : " + Build.VERSION.RELEASE + ""
                    + "\n\n APP Version : " + "1.1.5"
                    + "\n\n Country : " + Locale.getDefault().country + ""
                    + "\n\n Language : " + Locale.getDefault().displayLanguage + ""
                    + "\n\n Device Type : Android")
        }
        /**
         * Whatever bitmap is stored here stays in memory until the field is cleared.
         */
        var screenShortbitmap: Bitmap? = null
        var position: Int = 0
        fun getScreenWidth(): Int {
            return Resources.getSystem().displayMetrics.widthPixels
        }

        fun getScreenHeight(): Int {
            return Resources.getSystem().displayMetrics.heightPixels
        }

        /**
         * Holds a file-chooser callback of the WebView type until some code invokes it or sets it
         * back to null.
         */
        var mFilePathCallback: ValueCallback<Array<Uri?>>? = null


        // A device counts as a tablet when its smaller side exceeds 480dp and its larger side 640dp
        fun isTabDevice(context: Context): Boolean {
            val metrics = Point()
            val mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            mWindowManager.defaultDisplay.getRealSize(metrics)
            metrics.x = Companion.pxToDp(mWindowManager, metrics.x)
            metrics.y = Companion.pxToDp(mWindowManager, metrics.y)
            val larger: Int
            val smaller: Int
            if (metrics.x > metrics.y) {
                larger = metrics.x
                smaller = metrics.y
            } else {
                larger = metrics.y
                smaller = metrics.x
            }
            if (larger > 640) {
                if (smaller > 480)
                    return true
                else {
                    return false
                }
            } else {
                return false
            }
        }

        /**
         * Computes px / densityDpi * 160, rounded to the nearest whole number: 1080 px at 420 dpi
         * gives 411.43, which becomes 411. It uses the real metrics of the default display, not
         * those of the app window.
         */
        fun pxToDp(windowManager: WindowManager, px: Int): Int {
            val displayMetrics = DisplayMetrics()
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics)
            return (px / displayMetrics.densityDpi.toFloat() * DisplayMetrics.DENSITY_DEFAULT).roundToInt()
        }

        /**
         * A null context, or a null service, makes the cast to TelephonyManager throw. The result
         * is the lower-case two-letter ISO code of the registered network, which can be empty when
         * no network is registered.
         */
        fun GetCountryCodeValue(context: Context?): String? {
            val tm = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return tm.networkCountryIso
        }

        /**
         * Returns "0" when isDebugmode is true and "1" otherwise, never null despite the nullable
         * type.
         */
        fun printDebugmode(): String? {

            if (isDebugmode) {
                return "0"
            } else return "1"
        }

        /**
         * Feeds the ANDROID_ID to UUID.nameUUIDFromBytes, which makes an MD5-based version 3 UUID:
         * the same ID always gives the same string, and the raw ID does not appear in it. The !!
         * throws if the system returns no ID.
         */
        fun GetDevice_UDID(context: Context?): String {
            val UDID = Settings.Secure.getString(
                context?.contentResolver,
                Settings.Secure.ANDROID_ID
            )!!
            // "utf8" is an accepted alias of the UTF-8 charset, so charset() resolves it.
            val UTF8: String? = "utf8"
            val bytes = UDID.toByteArray(charset(UTF8!!))
            return UUID.nameUUIDFromBytes(bytes).toString()
        }

        var counter:Int = 0
        var letterlinespacing: Int = 0


        /**
         * Returns the total memory visible to the kernel, in bytes, from
         * ActivityManager.MemoryInfo.totalMem; the !! throws if the service lookup gives null.
         */
        fun getDeviceRamSize(context:Context): Long {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager!!.getMemoryInfo(memoryInfo)
            return memoryInfo.totalMem
        }
        var library_screen_height=60
        var library_screen_width_padding=0
        var force_update_background=20
        var background_library_paralller_height=200

        /**
         * Each lateinit field must be assigned before its first read; reading one earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var SaveRandomNumberPref: SharedPreferences
        lateinit var SaveRandomNumberPref_ReadusVersion: SharedPreferences
        lateinit var SaveRandomNumberPref_Mentorsection: SharedPreferences
        lateinit var SaveRandomNumberPref_DevotionalSection: SharedPreferences
        lateinit var SaveRandomNumberPref_Festivalsection: SharedPreferences
        lateinit var SaveRandomNumberPref_Libraryindex: SharedPreferences
        lateinit var SaveRandomNumberPref_SearchText: SharedPreferences

        var londitutelatitude_fade_tool=0.02f;
        var londitutelatitude_fade_color=0.01f;
        var image_catched_cardsize=100
        var fade_tool_cardheight_filterchoose=150
        var fade_tool_cardheight_filterapply=120
        /**
         * SelectedDashboardviewtype follows the same lateinit rule: assign it before any read.
         */
        lateinit var SelectedDashboardviewtype:String

        ///////////////////////////help Dashboar screenbary///////////////////
        var toppaddingforiconsindownloadpage=0;
        var bottompaddingforiconsindownloadpage=0;
        var size460to490=0;
        var size130to160=0;
        var size300to350=0;
        var size80=0;
        var size120=0;
        var size60=0;
        var size200to230=0;
        var currentScreen = 0

        /**
         * currentScreenType is Compose state, while currentScreen above is a plain Int that
         * redraws nothing when changed.
         */
        var currentScreenType = mutableStateOf(0)

        var bibelstoryCallApI: Boolean = true
        var searchcommentarystitle = mutableStateOf("")

        var selectedImagePosition = 0


        /**
         * These hold state objects that some caller must create, for example with mutableStateOf,
         * before any reader runs; until then a read throws.
         */
        lateinit var singlevtesdownloaded: MutableState<Boolean>
        var style6_modeSelected by mutableStateOf(0)
        var userindex = 0
        lateinit var username: MutableState<String>
        lateinit var userPhoneNumber: MutableState<String>
        lateinit var userdeatilexits: MutableState<Boolean>
        lateinit var themcounter: MutableState<Boolean>
        lateinit var shoewmssg: MutableState<Boolean>
        lateinit var shoewmssgpage: MutableState<Boolean>
        lateinit var theamname: MutableState<String>
        var splashcheck_user = false
        /**
         * showScreencount is a var holding a state object, so replacing the object, rather than
         * writing .value, leaves existing readers on the old one.
         */
        var showScreencount: MutableState<Int> = mutableStateOf(0)
        var size40to50 by mutableStateOf(0)
        var homeScreenGetFunction = false
        var searchYourChurchBottomShhet = mutableStateOf(false)


        /**
         * The API response fields below stay null until a caller stores a result; readers must
         * check for null.
         */
        var resonce: appid? = null

        var update_responce_cat: update_category? = null
        var responce_question: questions? = null
        var responce_answer: NewQuestionV2? = null
        var checkUserInput = mutableStateOf("")
        lateinit var serachcommentaryidfav: MutableState<String>
        val churcehLoaderbaranswerScreen = mutableStateOf(false)
        lateinit var countryHomeScreen: MutableState<String>
        lateinit var favChurchMarkDeatils: MutableState<String>
        var chutchloction_long = 0.0
        var chutchloction_lat = 0.0
        var enable_buttonCountry: MutableState<Boolean> = mutableStateOf(false)
        var homeCitySearchName: MutableState<String> = mutableStateOf("")
        lateinit var homeCountrySearchid: MutableState<Int>
        lateinit var homeStateSearchid: MutableState<Int>
        var homeCitySearchid = 0
        var countryApiCall = false
        var countrySearchenable = false
        var searchCityViceApiCall = false
        var searchprogress: Boolean = false

        /**
         * Opens the dialer with the number filled in; ACTION_DIAL does not place the call. Unlike
         * openPlayStore, nothing here catches a failure to start, so a missing dialer throws
         * ActivityNotFoundException to the caller.
         */
        fun openDialPad(context: Context, phoneNum: String) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNum")
            context.startActivity(intent)
        }
        var category_responce: Model_category? = null
        var subcategory_responce: Model_subcategory? = null
        var quizidby_catid_responce: Model_quizid_by_catid? = null


        var countryApiOneTimeCall: Int = 0
        var mauvelHomeScreenSearch: Boolean = false

        var tab: Int = 0
        var filter_topic_value:Int=0
        var quiz_pinned_filter: MutableList<quizidby_catid_table>? = null

        var noti_time_split: Long=0
        var start_timeinmillis:Long=0
        var end_timeinmillis:Long=0





        /**
         * io launches work on the IO dispatcher in a brand-new scope on each call and returns its
         * Job. Nothing cancels it when a screen goes away, and an exception thrown by work reaches
         * the thread's uncaught-exception handler.
         */
        object Coroutines {

            fun io(work: suspend () -> Unit) =
                CoroutineScope(Dispatchers.IO).launch {
                    work()
                }

        }




        /**
         * Runs onPreExecute on the main thread, doInBackground on IO, then onPostExecute on main,
         * each strictly after the one before. The single result field is shared, so two
         * overlapping execute calls on one instance can hand one call's result to the other's
         * onPostExecute.
         */
        abstract class AsyncTaskCoroutine<I, O>  {

            var result: O? = null

            /**
             * onPreExecute runs on the main thread before any background work starts.
             */
            fun execute(vararg input: I) {
                // GlobalScope ties the work to no lifecycle, so it keeps running after the calling
                // screen is gone.
                GlobalScope.launch(Dispatchers.Main) {
                    onPreExecute()
                    callAsync(*input)
                }
            }

            /**
             * The async job is awaited at once, so this coroutine suspends until the IO work ends;
             * an exception from doInBackground is rethrown by await, and onPostExecute is then
             * skipped.
             */
            private suspend fun callAsync(vararg input: I) {
                GlobalScope.async(Dispatchers.IO) {
                    result = doInBackground(*input)
                }.await()
                // Runs only after the IO job has finished and written result, so onPostExecute
                // sees the value from this call, null included when O is a nullable type.
                GlobalScope.launch(Dispatchers.Main) {
                    @Suppress("UNCHECKED_CAST")
                    onPostExecute(result as O)
                }
            }

            abstract fun doInBackground(vararg params: I): O
            open fun onPostExecute(result: O) {}
            open fun onPreExecute() {}
        }

        /**
         * indeximage is a var in a data class, so changing it changes equals and hashCode; don't
         * change it while the object sits in a hash set or is a map key.
         */
        data class verse(
            val author: String,
            val category_id: String,
            val quotes_id: String,
            val quotes_name: String,
            var indeximage:Int
        )

        /**
         * Null until a caller stores the activity; while set, that activity stays reachable.
         */
        var activity: MainActivity? = null
        /**
         * Writes the bitmap as a quality-100 JPEG to Image.jpg in the external cache, replacing
         * any earlier share, wraps it in a content URI and opens a chooser that sends the image
         * with a caption. A null bitmap, or any failure other than a missing file, shows the
         * generic error toast; FileNotFoundException is only printed.
         */
        fun shareImageBitmap(bitmap: Bitmap?, text: String, mainActivity: MainActivity) {
            if (bitmap != null) {
                try {
                    val file = File(mainActivity.externalCacheDir, "/Image.jpg")
                    if (!bitmap.isRecycled) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, FileOutputStream(file))
                    }

                    // This authority must equal the provider authority declared for the app and
                    // the file must sit under that provider's paths; otherwise getUriForFile
                    // throws IllegalArgumentException, which ends in the error toast.
                    val provider = FileProvider.getUriForFile(
                        mainActivity,
                        "com.velrovan.rsvbible",
                        file
                    )

                    // Create a share intent
                    val share = Intent()
                    // The caption is the given text followed directly, with no separator, by the
                    // share-content resource, a newline, then the share URL with the package name
                    // appended.
                    val share_notes =
                        text + mainActivity.resources.getString(R.string.Image_Share_Content) + "\n" + Development().getShareUrl() + "com.velrovan.rsvbible"
                    // Add image to the Share intent
                    share.action = Intent.ACTION_SEND
                    share.putExtra(Intent.EXTRA_STREAM, provider)
                    share.putExtra(Intent.EXTRA_TEXT, share_notes)
                    // Set the MIME type
                    share.type = "image/*"
                    val chooser = Intent.createChooser(share, "Chooser Title")
                    // Create the URI permission so that app with below package name can receive the image.
                    val resInfoList = mainActivity.packageManager.queryIntentActivities(
                        chooser,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    // Each app that can handle the chooser gets read and write access to the URI
                    // before the chooser opens; without the grant a receiving app may be refused
                    // when it opens the content URI.
                    for (resolveInfo in resInfoList) {
                        val packageName = resolveInfo.activityInfo.packageName
                        mainActivity.grantUriPermission(
                            packageName,
                            provider,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                    mainActivity.startActivity(chooser)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }catch (e:Exception){
                    ToastMessage(mainActivity,mainActivity.resources.getString(R.string.something_went_wrong))
                    e.printStackTrace()
                }
            } else {
                ToastMessage(mainActivity,mainActivity.resources.getString(R.string.something_went_wrong))
            }
        }

        /**
         * Puts one plain-text clip on the clipboard, replacing what was there: the content, a
         * newline, the share-text resource, a newline and a space, then the share URL with the
         * package name appended.
         */
        fun CopyText(mainActivity: MainActivity,content: String) {
            val clipboard: ClipboardManager =
                mainActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "label",
                content + "\n" + mainActivity.resources.getString(R.string.text_share_and_copy) + "\n " + Development().getShareUrl() + "com.velrovan.rsvbible"
            )
            clipboard.setPrimaryClip(clip)

        }
        /**
         * On tablets, true lets the system pick the orientation and false locks portrait; on
         * phones isStatus is ignored and portrait is always set.
         */
        fun screenOrientationReq(mainActivity: MainActivity, isStatus: Boolean) {
            if (isTabDevice(mainActivity)) {
                when (isStatus) {
                    true -> -1//SCREEN_ORIENTATION_UNSPECIFIED
                    false -> 1//SCREEN_ORIENTATION_PORTRAIT
                }.let {
                    mainActivity.requestedOrientation = it
                }
            }else{
                mainActivity.requestedOrientation = 1 //setting to portrait, because it is phone
            }

        }
        // church laws: the key that tells which section opened favourites, the flag that favourites
        // was opened from a home section, and the icon size of the law view's bottom bar
        var fav_Current_Class = "fav_Current_Class"
        var favout_home = "favout_home"
        var iconsize = 25

/**
 * Created once when the companion is initialised, and shared by every caller.
 */
val exoPlayerHandlerObject = exoplayer_handler()
    /**
     * playListObject is var, so replacing it changes the instance seen by all later readers.
     */
    var playListObject = SongsAddToPlayList()
        /**
         * Null until a caller stores a view model; readers must check for null first.
         */
        var chrchFav_viewmodel: chrchFav_viewmodel? = null
        /**
         * Three intro entries with ids 1, 2 and 3 in list order; each pairs a drawable with a
         * heading and a subheading.
         */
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
        /**
         * mutableState_model is a plain holder, not Compose state, so changing its value redraws
         * nothing by itself; all readers share this one object.
         */
        var userdevice_token: mutableState_model = mutableState_model("")
        // Read only by the menu layout (view/MenuScreen.kt), declared nowhere else.
        var isDark = false
        const val IS_SUBSCRIBED_USER = "IS_SUBSCRIBED_USER"
        var fontsize13 = 13
        var fontsize16 = 16
        var fontsize20 = 20
        var fontsize24 = 24
        var readaloudfemale = ""
        var femalefree = ""
        /**
         * The number fields from here to the end are plain vars, so changing them redraws nothing
         * until a composable reads them again.
         */
        var onValueChangeofNumberofChapter = 20
}
}
