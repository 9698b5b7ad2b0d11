package com.velrovan.rsvbible.view

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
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
import com.velrovan.rsvbible.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.chrchFav_viewmodel
import java.io.File

//All Globle Keys list
class utils {
/**
 * Keys here are mostly SharedPreferences or bundle keys. Changing a string value makes data
 * already stored under the old key unreachable, so rename the constant, not its value.
 */
companion object {

    const val AddNotesPopup = "AddNotePopup"
    const val HOMESCREENADSCOUNT = 5 // this value Will show how many times ads will load on home screen from top to bottom
    /**
     * Plain Int counts, unlike most entries here, which are string keys.
     */
    const val INTERTIAL_AD_DURATION = 5
    const val OPEN_AD_DURATION = 5
    const val CALENDARDETAILS_INTERTIAL_AD_DURATION = 2
    const val AUTO_ADS_LOAD_DURATION = "AUTO_ADS_LOAD_DURATION"
    const val ISENABLE_AUTO_ADSLOAD = "ISENABLE_AUTO_ADSLOAD"
    const val SEARCH_SCREEN_AD_COUNT = 5
    const val SCREENORIENTATION = "SCREENORIENTATION"
    const val textsize = "textsize"
    const val letterspace = "letterspace"
    const val font_spacing = "font_space"
    const val textsize1 = "textsize1"
    /**
     * Holds the letter spacing value from before the last change, paired with letterspace.
     */
    const val letterspace1 = "letterspace1"//letterspacevalue_previous
    /**
     * Holds the line spacing value from before the last change, paired with font_spacing.
     */
    const val font_spacing1 = "font_space1" //font_linespacevalue_previous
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
    /**
     * Integer request code, not a preference key; it must stay unique among request codes handled
     * by the same activity.
     */
    const val KEY_UPLOAD_IMAGE = 100
    const val BibleStoryAppId = "BibleStoryAppId"
    const val COMMENTRYBIBLE_ISENABLE = "commentrybibleisenable"
    const val COMMENTRYBIBLE_APPID = "commentrybibleAPPId"
    const val POPULARVERSEAPPID = "POPULARVERSEAPPID"
    const val POPUP_IMAGE_APPID = "POPUP_IMAGE_APPID"
    const val APPACTIVITY_ENABLE = "APPACTIVITY_ENABLE"
    const val SUBSCRIPTIONISENABLE = "SUBSCRIPTIONISENABLE"
    const val DUMMYVALUE = "DUMMYVALUE"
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
     * Ends with "_" because it is a prefix; a suffix is appended to form the full key.
     */
    const val BIBLEALL_DBLIST = "BIBLEALL_DBLIST_"
    /**
     * Also a prefix key; the trailing "_" keeps the appended suffix readable and distinct.
     */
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
    const val DAILY_NOTIFICATION = "daily_notification"
    const val Notification_Off_Object = "Notification_Off_Object"
    const val NOTIFICATION_TYPE = "notificationType"


    const val ONETIMEAPICALLBANNER = "onetimeapicallbanner"
    const val ONETIMEAPICALLBANNERTIMESTRAMPAPI = "onetimeapicallbannertimestrampapi"
    const val ONETIMEAPICALLBANNERTIMESTRAMP = "onetimeapicallbannertimestramp"
    /**
     * Compile-time false, so code branching on it is fixed at build time.
     */
    const val APPTHEME_EIGHT_IS_BI_LANG_ENABLE = false
    /**
     * var rather than const, so the ad unit key can be reassigned at runtime; readers get whatever
     * value was set last.
     */
    var MIRACLEPRAYER_INTERTIALAD = "multiple_Interstitial_ad_id"
    const val Church_laws_last_timestamp = "Church_laws_last_timestamp"
    const val RandomPopupImageList_timeStamp = "RandomPopupImageList_timeStamp"


    const val If_recently_FM_played_added = "If_recently_FM_played_added"
    const val FM_RecentlyPlayer = "FM_RecentlyPlayer"
    const val OFF_DAILY_VERSE_POPUP = "OFF_DAILY_VERSE_POPUP"
    const val is_readingplanisenable = "readingplanisenable"
    /**
     * The key string differs from the constant name by a trailing "a"; stored data lives under the
     * string, so keep it as written.
     */
    const val is_show_ads_biblereadingscreen = "is_show_ads_biblereadingscreena"
    /**
     * The key string also ends in "a" and must stay that way to read existing values.
     */
    const val biblereadingscreen_ads_verse_interval = "biblereadingscreen_ads_verse_intervala"
    const val ONETIMESHOWHOMESCREEN = "onetimeshowhomescreen"
    const val THEME_SIX_HOME_SCREEN_BOOKSHOW_POPUP_ONETIME_SHOW = "THEMESIXHOMESCREENBOOKSHOWPOPUPONETIMESHOW"
    const val APP_VERSION_ID = "APP_VERSION_ID"
    const val PACKAGENAME = "PACKAGENAME"
    const val SURVEY_IS_ENABLE = "SURVEY_IS_ENABLE"




    /**
     * Mutable like MIRACLEPRAYER_INTERTIALAD; its value can change after startup.
     */
    var AD_KEY = "ADTYPE"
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
    /**
     * Numeric id, not a preference key like BibleStoryAppId.
     */
    const val storyAppId = 182

    // All in One Bible
    const val ISALLINONEBIBLE = false
    const val ISBIBLELAWENABLE = "ISBIBLELAWENABLE"


/**
 * Public so other screens can reach the main player; the remaining players are private and only
 * reachable through the value their initializer returns.
 */
var exoPlayer : ExoPlayer ? = null
private var GallleryexoPlayer : ExoPlayer ? = null
private var BM_exoPlayer : ExoPlayer? = null
private var BM_temp_exoPlayer : ExoPlayer? = null
private var FMexoPlayer: ExoPlayer? = null
private var playerView : StyledPlayerView ? = null
private var GallleryplayerView : StyledPlayerView ? = null
/**
 * Single shared handler object, created once with the companion.
 */
val exoPlayerHandlerObject = exoplayer_handler()

 fun initializeExoplayer(context : Context) : ExoPlayer ? {
     //load renderer portion
     val loadControl: LoadControl = DefaultLoadControl.Builder().apply {
         // Argument order is min buffer, max buffer, buffer needed to start playback, buffer
         // needed to resume after a rebuffer, all in milliseconds. DefaultLoadControl requires the
         // last two to be no larger than the first, and the first no larger than the second.
         setBufferDurationsMs(
             VIDEO_BUFFER_LOAD_MIN_LIMIT, VIDEO_BUFFER_LOAD_MAX_LIMIT,
             VIDEO_BUFFER_LOAD_MAX_FORPLAYBACK, VIDEO_BUFFER_LOAD_MAX_FORRE_BUFFER_FOR_PLAYBACK//(for read buffer use only A,V portion)
         ) // val = in ms
     }.build()

     // Initialize networking components
     val cache  = SimpleCache(File(context.cacheDir, "mediaCache"), LeastRecentlyUsedCacheEvictor(90 * 1024 * 1024), StandaloneDatabaseProvider(context))

     val networkDataSourceFactory = DefaultDataSource.Factory(
         context,
         DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(false)
     )

     val cacheDataSourceFactory = CacheDataSource.Factory()
         .setCache(cache)
         .setUpstreamDataSourceFactory(networkDataSourceFactory)

     //Trackselector portion Important for track data handling to maintain stable network and quality of media
     val trackselector : TrackSelector = DefaultTrackSelector(context).apply {
         // setMaxVideoSizeSd caps selected video tracks below 1280x720, so higher resolution
         // variants are skipped even on a fast network.
         setParameters(buildUponParameters().setMaxVideoSizeSd())
     }

     //-----final initialisation and compute value
     exoPlayer = ExoPlayer.Builder(context)
         .setTrackSelector(trackselector)
         .setLoadControl(loadControl)
         .build()
     return  exoPlayer
 }

    fun initialize_Gallery_exoplayer(context: Context): ExoPlayer? {
        val loadControl: LoadControl = DefaultLoadControl.Builder().apply {
            setBufferDurationsMs(
                VIDEO_BUFFER_LOAD_MIN_LIMIT, VIDEO_BUFFER_LOAD_MAX_LIMIT,
                VIDEO_BUFFER_LOAD_MAX_FORPLAYBACK, VIDEO_BUFFER_LOAD_MAX_FORRE_BUFFER_FOR_PLAYBACK//(for read buffer use only A,V portion)
            )

        }.build()

        // Uses the same "mediaCache" folder and the same 90 MiB LRU limit as the main player.
        val cache  = SimpleCache(File(context.cacheDir, "mediaCache"), LeastRecentlyUsedCacheEvictor(90 * 1024 * 1024), StandaloneDatabaseProvider(context))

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
        // Replaces the previously stored gallery player on every call.
        GallleryexoPlayer = ExoPlayer.Builder(context)
            .setTrackSelector(trackselector)
            .setLoadControl(loadControl)
            .build()
        return  GallleryexoPlayer
    }

    fun initialize_bm_Galleryexoplayer(context: Context): ExoPlayer? {
        val loadControl: LoadControl = DefaultLoadControl.Builder().apply {
            // Builds 15 s minimum and 30 s maximum buffer, with 2 s needed before playback starts
            // and 2 s after a rebuffer. DefaultLoadControl rejects a playback threshold above the
            // minimum, or a minimum above the maximum, with an IllegalArgumentException, so keep
            // 2000 <= 15000 <= 30000.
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
        // No cache is set on this factory, unlike the other initializers; this variant only has
        // the network upstream.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setUpstreamDataSourceFactory(networkDataSourceFactory)
        val trackselector : TrackSelector = DefaultTrackSelector(context).apply {
            setParameters(buildUponParameters().setMaxVideoSizeSd())
        }
        // Stored in BM_temp_exoPlayer, separate from BM_exoPlayer, so the two bm players can exist
        // at once.
        BM_temp_exoPlayer = ExoPlayer.Builder(context)
            .setTrackSelector(trackselector)
            .setLoadControl(loadControl)
            .build()
        return  BM_temp_exoPlayer
    }

    fun initialize_bm_exoplayer(context: Context): ExoPlayer? {
        val loadControl: LoadControl = DefaultLoadControl.Builder().apply {
            // Minimum and maximum are both MAX_BUFFER_MS, so the buffer target is fixed rather
            // than a range. BUFFER_FOR_PLAYBACK_MS must not exceed MAX_BUFFER_MS or
            // DefaultLoadControl throws on build.
            setBufferDurationsMs(
                MAX_BUFFER_MS, MAX_BUFFER_MS,
                BUFFER_FOR_PLAYBACK_MS//(for read buffer use only A,V portion)
                , BUFFER_FOR_PLAYBACK_MS//(for read buffer use only A,V portion)
            )

        }.build()


        // Same "mediaCache" folder and 90 MiB LRU limit as the main and gallery players.
        val cache  = SimpleCache(File(context.cacheDir, "mediaCache"), LeastRecentlyUsedCacheEvictor(90 * 1024 * 1024), StandaloneDatabaseProvider(context))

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
        // Replaces the previously stored bm player on every call.
        BM_exoPlayer = ExoPlayer.Builder(context)
            .setTrackSelector(trackselector)
            .setLoadControl(loadControl)
            .build()

        return  BM_exoPlayer
    }
    fun initializeFMexoplayer(context: Context): ExoPlayer? {
        val loadControl: LoadControl = DefaultLoadControl.Builder().apply {
            // Same fixed buffer window as the bm player: min equals max, and
            // BUFFER_FOR_PLAYBACK_MS must stay at or below MAX_BUFFER_MS.
            setBufferDurationsMs(
                MAX_BUFFER_MS, MAX_BUFFER_MS,
                BUFFER_FOR_PLAYBACK_MS//(for read buffer use only A,V portion)
                , BUFFER_FOR_PLAYBACK_MS//(for read buffer use only A,V portion)
            )

        }.build()


        // Same "mediaCache" folder and 90 MiB LRU limit as the other cached players.
        val cache  = SimpleCache(File(context.cacheDir, "mediaCache"), LeastRecentlyUsedCacheEvictor(90 * 1024 * 1024), StandaloneDatabaseProvider(context))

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
        // Replaces the previously stored FM player on every call.
        FMexoPlayer = ExoPlayer.Builder(context)
            .setTrackSelector(trackselector)
            .setLoadControl(loadControl)
            .build()

        return  FMexoPlayer
    }

}
}
