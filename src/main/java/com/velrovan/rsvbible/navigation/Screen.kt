/*
 * Gives each screen of the app one fixed route string through a sealed class of singleton objects,
 * so code can name a destination by its object instead of by literal text. Because the class is
 * sealed, the full set of destinations is known at compile time, and a when over Screen can be
 * exhaustive. Routes are plain strings compared exactly, including case. Several routes differ
 * from their object names, so a destination is matched by its string, not by what the object is
 * called.
 */
package com.velrovan.rsvbible.navigation

/**
 * route is a var, so the value passed by each object's constructor call can be reassigned later.
 * Since each object is a single instance, a new value is seen by every reader of that object.
 */
sealed class Screen(var route: String) {
    object splash : Screen("splash")
    object home : Screen("home")
    object quotes : Screen("quotes")
    object detailScreen : Screen("detailScreen")
    object AboutUs : Screen("aboutus")
    object study_mainscreen : Screen("study_mainscreen")
    object FM : Screen("FM")
    /**
     * The object is named mylib but its route is "mylibrary", so matching on "mylib" finds no
     * destination here.
     */
    object mylib : Screen("mylibrary")
    object fav : Screen("fav")
    object Requestview : Screen("Requestview")
    object PrayerDetailview : Screen("PrayerDetailview")
    object notification_view_screen : Screen("notification_view_screen")
    object search_screen : Screen("search_screen")
    object search_view : Screen("search_view")
    object NotificationHistory : Screen("NotificationHistory")
    /**
     * songListScreen's route is "movieSongListScreen", and userdefineplayListView's route is
     * "playListView"; lookups must use these strings, not the names.
     */
    object songListScreen : Screen("movieSongListScreen")
    object userdefineplayListView : Screen("playListView")
    object userdefineSongList : Screen("userdefineSongList")
    object audioPlayerScreen : Screen("audioPlayerScreen")
    object MusicPlayerHome : Screen("MusicPlayerHome")
    object imageshow : Screen("imageshow")
    object copyright_web_view : Screen("copyright_web_view")
    object MyPrayer : Screen("MyPrayer")
    object videoshow : Screen("videoshow")
    object videoplay : Screen("videoplay")
    object feedback : Screen("feedback")
    /**
     * Both description and miracelHome use routes starting with "miracleprayer", which appears in
     * neither object name.
     */
    object description : Screen("miracleprayerdescription")
    object description_page : Screen("description_page")
    object markasListscreen : Screen("markaslistscreen")
    object level_screen : Screen("level_screen")
    object commentview : Screen("commentview")
    object onboard : Screen("onboard")
    object test_screen : Screen("test_screen")
    object menu : Screen("menu")
    object miracelHome : Screen("miracleprayerhome")
    /**
     * "search" is a separate route from "search_screen", "search_view" and "search_page", since
     * each is matched as a whole string.
     */
    object search : Screen("search")
    object rateusscreen : Screen("rateusscreen")
    object group_screen : Screen("group_screen")
    object sub_grp_screen : Screen("sub_grp_screen")
    object talktosupport : Screen("talktosupport")
    /**
     * termsandCondition carries only the short route "terms", which is distinct from the privacy
     * route and from "settingMenuprivacyandterms".
     */
    object termsandCondition : Screen("terms")
    object loginscreen : Screen("loginscreen")
    object privacy : Screen("privacy")
    object subscription : Screen("subscription")
    object pinned_ques_desc : Screen("pinned_ques_desc")
    object fav_Laws_home : Screen("fav_Laws_home")
    object fav_Laws_view : Screen("fav_Laws_view")
    object videofav : Screen("videofav")
    object notificationScreen : Screen("notificationScreen")
    object fHomeScreen : Screen("fHomeScreen")
    object Laws_home : Screen("Laws_home")
    object Laws_view : Screen("Laws_view")
    object fontDecorationScreen : Screen("fontDecorationScreen")
    object textquoteseditor : Screen("textquoteseditor")
    object singleimage : Screen("singleimage")
    object Imageeditor : Screen("Imageeditor")
    /**
     * The object name has the letters "wallapaper", while the route is spelled "wallpaperfav".
     */
    object wallapaperfav : Screen("wallpaperfav")
    /**
     * "homescreen" is its own route, distinct from "home" and from "themeSixHomeScreen"; the three
     * never match one another.
     */
    object homescreen : Screen("homescreen")
    object alarmHomeScreen : Screen("alarmHomeScreen")
    object alarmEditScreen : Screen("alarmEditScreen")
    object alarmTriggerScreen : Screen("alarmTriggerScreen")

    object only_downloaded_item : Screen("only_downloaded_item")

    object themeschange : Screen("themeschange")
    object FMselector : Screen("FMselector")
    object wallpapercat : Screen("wallpapercat")

    object ChapterwiseVideoDetailScreen : Screen("ChapterwiseVideoDetailScreen")
    object wallpapers : Screen("wallpapers")

    object popularverse : Screen("popularverse")
    object settingMenuprivacyandterms : Screen("settingMenuprivacyandterms")
    object quotesImage : Screen("quotesImage")
    object quotesImagecategory : Screen("quotesImagecategory")
    object versecompare : Screen("versecompare")
    object review_ans_screen : Screen("review_ans_screen")
    /**
     * The route is "dailyverse" with no underscore, unlike the object name daily_verse.
     */
    object daily_verse : Screen("dailyverse")

    object search_page : Screen("search_page")
    object videocategory : Screen("videocategory")
    object Donation : Screen("Donation")
    object Praises_homeScreen : Screen("Praises_homeScreen")
    object FMfavorite : Screen("FMfavorite")
    object Background_music : Screen("Background_music")
    object ParisesList : Screen("ParisesList")
    object popularverse_category : Screen("popularverse_category")
    object AppActivity : Screen("AppActivity")
    object Comment : Screen("Comment")
    object activePlanScreen : Screen("activePlanScreen")
    object completedPlans : Screen("completedPlans")
    object overAllreadingPlans : Screen("overAllreadingPlans")
    object plansbycategory : Screen("plansbycategory")
    object readingplansdesc : Screen("readingplansdesc")
    object wallpaperHome : Screen("wallpaperHome")
    object songsearchScreen : Screen("songsearchScreen")
    object readingplansearchScreen : Screen("readingplansearchScreen")
    object readingplanshome : Screen("readingplanshome")
    object showMoreScreen : Screen("showMoreScreen")
    object resetScreen: Screen("resetScreen")
    object artistScreen: Screen("artistScreen")
    object wallpapersdownload : Screen("wallpapersdownload")
    object queueScreen: Screen("queueScreen")
    object themeColorSelectScreen: Screen("themeColorSelectScreen")

    /**
     * The route begins with a capital H ("HambarMenuScreen"), while the object name does not.
     * Because string equality is case-sensitive, "hambarMenuScreen" would not match.
     */
    object hambarMenuScreen: Screen("HambarMenuScreen")
    object ViewAllVideos:Screen("ViewAllVideos")
    object CalendarScreen:Screen("CalendarScreen")

    object nearbychurchDescriptionFromMyLib:Screen("nearbychurchDescriptionFromMyLib")

    object CalendarDetailScreen:Screen("CalendarDetailScreen")

    object newSettingScreen : Screen("newSettingScreen")
    /**
     * The route drops the "Screen" suffix, so this destination is matched by "BibleFAQ".
     */
    object BibleFAQScreen : Screen("BibleFAQ")

    //Bible Product
    object bibleproductCategoryScreen : Screen("bibleproductCategoryScreen")

    object bibleProductDetailScreen: Screen("bibleProductDetailScreen")
    object biblestory_mylibrary : Screen("biblestory_mylibrary")
    object bibleProductFavourite : Screen("bibleProductFavourite")
    object bibleProductFavouriteDetailsScreen : Screen("bibleProductFavouriteDetailsScreen")
    object bibleStorySearchScreen : Screen("bibleStorySearchScreen")
    object bibleStoryHomeScreen : Screen("bibleStoryHomeScreen")
    /**
     * The route capitalizes "Six" and "Home" ("themeSixHomeScreen"), so the object's own spelling,
     * "themesixhomeScreen", would not match it.
     */
    object themesixhomeScreen : Screen("themeSixHomeScreen")
}
