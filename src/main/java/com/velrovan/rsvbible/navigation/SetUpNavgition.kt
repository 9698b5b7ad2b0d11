/*
 * Builds the app's single Compose navigation graph and the helpers other code uses to move through
 * it. The NavHostController extensions check the current back-stack entry's lifecycle state before
 * popping or navigating, and they assemble home routes whose segment layout must match the pattern
 * registered in SetUpNavigation. SetUpNavigation registers every destination inside a Box and logs
 * each destination change to Firebase Analytics. Over the NavHost it layers the update prompts,
 * the notification-permission flow and an animated blocked-screen overlay. Top-level snapshot
 * state such as isBlockedpopup decides which overlays compose, and each composition also launches
 * a background check that turns off the subscription flag once its stored expiry has passed.
 */
package com.velrovan.rsvbible.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.google.firebase.analytics.FirebaseAnalytics
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.AppUpdate
import com.velrovan.rsvbible.view.AppUpdateDesgin
import com.velrovan.rsvbible.view.NotificationPermissionFlow
import com.velrovan.rsvbible.view.home.TimerViewModel
import com.velrovan.rsvbible.view.isblockedScreen
import com.velrovan.rsvbible.view.utils
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.velrovan.rsvbible.navigation.navigationScreen.wallpaperScreen

var timerViewModel: TimerViewModel? = null
/**
 * Top-level Compose snapshot state, so any composable that reads it recomposes when it is
 * assigned, wherever the write comes from.
 */
var audioPlayerScreenOpen by mutableStateOf(false)
/**
 * When true, SetUpNavigation drops NotificationPermissionFlow from composition and slides the
 * blocked screen up over the whole navigation host; when it returns to false the overlay animates
 * back out and the permission flow composes again.
 */
var isBlockedpopup by mutableStateOf(false)

/**
 * True only when the current entry has reached RESUMED. With no entry, the safe-call chain yields
 * null, which is not RESUMED, so the result is false. Back requests that arrive before the screen
 * has resumed are ignored instead of popping a further entry.
 */
val NavHostController.canGoBack: Boolean
    get() = currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED


/**
 * Pops one entry only when the current screen is resumed and there is an entry beneath it. This
 * keeps the last remaining entry on the stack, so a back request on the bottom screen does nothing
 * here instead of emptying the host.
 */
fun NavHostController.navigateBack() {
    if (canGoBack && previousBackStackEntry != null) {
        popBackStack()
    }
}

/**
 * Navigates home with all four path arguments set to the literal text "null". The string reads
 * home.route + "/null /null /null /null": the first separator is a bare slash and the next three
 * carry a leading space, matching the home pattern registered below segment for segment, so
 * changing either side alone stops the route from matching. navOptions defaults to an empty
 * builder, so no pop or launch options apply unless the caller passes some.
 */
fun NavHostController.navigateBackToHomeScreen(navOptions: NavOptions = navOptions { }) {
    // Any exception thrown while navigating is caught and only printed, so callers never see a
    // failure from this helper.
    try {
        if (isNotDestroyed()) {
            navigate(Screen.home.route + "/" + "null" + " /" + "null" + " /" + "null" + " /" + "null", navOptions)
        }
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Only a DESTROYED current entry returns false. A missing entry makes the comparison null !=
 * DESTROYED, which is true, so an empty stack counts as not destroyed.
 */
fun NavHostController.isNotDestroyed(): Boolean {
    return (currentBackStackEntry?.lifecycle?.currentState != Lifecycle.State.DESTROYED)
}


//to home screen
fun NavHostController.navigateToHomeScreen(
    booknum: String, chapernum: String, bookname: String, versenum: String,
    builder: NavOptionsBuilder.() -> Unit = { }
) {
    // Fills the home pattern one segment per value. For example, booknum "1", chapernum "3",
    // bookname "Genesis" and versenum "5" give home.route + "/1 /3 /Genesis /5". A value
    // containing a slash would change the segment count, and the route would no longer match the
    // registered pattern. The call is skipped silently when the current entry is destroyed.
    if (isNotDestroyed()) navigate(Screen.home.route + "/$booknum" + " /$chapernum" + " /$bookname" + " /$versenum", builder)
}

/**
 * Called inside a navigate builder: pops entries down to the given route, and also removes that
 * route's own entry when inclusiveCurrentScreen is true, before the new destination is pushed.
 */
fun NavOptionsBuilder.ClearStackupTo(route: String, inclusiveCurrentScreen: Boolean) {
    popUpTo(route) {
        inclusive = inclusiveCurrentScreen
    }
}

/**
 * Hosts the navigation graph for the whole activity. navController must be the same controller the
 * helpers above are called on, because the analytics listener and every destination's content both
 * receive it.
 */
@Composable
fun SetUpNavigation(navController: NavHostController, mainActivity: MainActivity) {

    // Looked up on every composition; the listener below captures the instance from the
    // composition that ran the effect.
    val firebaseAnalytics = FirebaseAnalytics.getInstance(mainActivity);


    // Keyed on navController: the listener is added once and removed in onDispose when this
    // composable leaves composition. If a different controller is passed, the old listener is
    // removed and a new one registered, so a stale listener never logs changes twice.
    DisposableEffect(navController) {
    val listener = NavController.OnDestinationChangedListener { controller, destination, arguments ->


        val eventBundle = Bundle()
        // destination.route is the registered pattern, placeholders included, so filled-in
        // argument values never reach the log or the analytics event.
        println("Firebase Event " + destination.route)
        // The same route pattern is sent as both screen name and screen class, so analytics groups
        // views by destination rather than by concrete arguments.
        eventBundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, destination.route)
        eventBundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            destination.route
        )


        //Firebase event
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, eventBundle)
    }
    navController.addOnDestinationChangedListener(listener)
    onDispose { navController.removeOnDestinationChangedListener(listener) }
    }

    // Box children are drawn in order, so the NavHost, then the permission flow and finally the
    // blocked overlay stack with later ones on top.
    Box (modifier = Modifier){
        // One remembered flag is passed to both update composables, so state one of them sets is
        // seen by the other. It survives recomposition but is reset if this Box leaves
        // composition.
        val showDownloadDialog = remember { mutableStateOf(false) }
        AppUpdate(activity = mainActivity,showDownloadDialog)
        AppUpdateDesgin(mainActivity,showDownloadDialog)


        // Starts on the splash route; every other screen is reached by navigate calls. Route
        // strings below are matched literally, including the space some patterns put before each
        // slash, so any navigate call must copy the same separators.
        NavHost(navController = navController, startDestination = Screen.splash.route){

            //miracal
            composable(route = Screen.miracelHome.route){
                miracelHomeContent(mainActivity = mainActivity, navController = navController)
            }

            //miracal discription
            composable(
                route = Screen.description.route + "/{index}",
            ) { navBackStackEntry ->
                descriptionContent(mainActivity = mainActivity, navController = navController)
            }


            // menu screen
            composable(route = Screen.menu.route){
                menuContent(navController,mainActivity)
            }

            composable(route = Screen.onboard.route){
                onboardContent(navController, mainActivity)
            }


            //video favourites screen
            composable(
                route = Screen.videofav.route + " /{videoimage}" + " /{id}",

                ) {
                // The videofav pattern joins its two arguments with a space before each slash, so
                // a matching call has the form videofav.route + " /img /7".
                videofavContent(mainActivity = mainActivity, navController = navController)
            }

            //favourites screen
            composable(
                route = Screen.fav.route + " /{index}",
            ) { _ ->
                favContent(navController,mainActivity)
            }

            // hamburger menu screen
            composable(route = Screen.hambarMenuScreen.route){
                hambarMenuScreenContent(navController,mainActivity)
            }

            // main verses display screen
            composable(
                route = Screen.home.route + "/{counter}" + " /{chap}" + " /{bookname}" + " /{versecount}",
            ) { navBackStackEntry ->


                homeContent(mainActivity = mainActivity, navController = navController)
            }

            // search verses screen
            composable(route = Screen.search.route) {
                searchContent(mainActivity, navController)
            }

            // my library screen
            composable(route = Screen.mylib.route + "/{TabIndex}") {
                // The tab index follows a bare slash, unlike the space-slash style most patterns
                // here use, so a matching call has the form mylib.route + "/1".
                mylibContent(mainActivity,navController)
            }

            // daily verses screen
            composable(route = Screen.daily_verse.route) {
                dailyVerseContent(mainActivity, navController)
            }

            //quotes screen
            composable(route = Screen.quotes.route) {
                quotesContent(mainActivity,navController)
            }

            // quotes images listing screen
            composable(route = Screen.imageshow.route + " /{imagecategoryid}" + " /{imagecategoryname}") {
                imageshowContent(mainActivity,navController)
            }

            // quotes single image listing screen
            composable(
                route = Screen.singleimage.route + " /{imageList}" + " /{index}" + " /{value}",
            ) {
                // The image list, index and value each fill one path segment, so whatever text
                // carries the list must contain no slash, or the route will not match.
                singleimageContent(mainActivity,navController)
            }

            //subscription screen
            composable(route = Screen.subscription.route) {
                subscriptionContent(mainActivity = mainActivity)
            }
            //wallpaper screens
            wallpaperScreen(navController,mainActivity)

            //video category screen
            composable(route = Screen.videocategory.route) {
                videocategoryContent(navController,mainActivity)
            }

            //videoshow screen
            composable(route = Screen.videoshow.route + " /{category_id}" + " /{category_name}") {
                videoshowContent(navController, mainActivity = mainActivity)
            }

            //videoplay screen
            composable(
                route = Screen.videoplay.route + " /{index}" + " /{video_id}" + " /{category_name1}",
            ) {
                videoplayContent(mainActivity = mainActivity, navController = navController)
            }


            //feedback screen
            composable(
                route = Screen.feedback.route + "/{screenName}",
            ) {
                feedbackContent(navController,mainActivity)
            }

            //about us screen
            composable(route = Screen.AboutUs.route) {
                aboutUsContent(navController,mainActivity)
            }

            //wallpaper fav screen
            composable(
                route = Screen.wallapaperfav.route + " /{index}",
            ) {
                wallapaperfavContent(navController = navController, mainActivity = mainActivity)
            }

            //splash screen
            composable(route = Screen.splash.route) {
                // This is the startDestination given to NavHost, so this content composes first
                // when the host starts.
                splashContent(navController,mainActivity)
            }

            //terms and condition
            composable(route = Screen.termsandCondition.route){
                termsandConditionContent(navController,mainActivity)
            }
            //privacy screen
            composable(route = Screen.privacy.route){
                privacyContent(navController,mainActivity)
            }
            //verse of the day calendar screen
            composable(route = Screen.CalendarScreen.route){
                calendarScreenContent(mainActivity,navController)
            }

            // verse of the day detail screen
            composable(route = Screen.CalendarDetailScreen.route){
                calendarDetailScreenContent(navController,mainActivity)
            }

            // quotes image category screen
            composable(route = Screen.quotesImagecategory.route + " /{index}" + " /{booknum}"+ " /{chapternum}") {
                // A list index, a book number and a chapter number follow space-slash separators,
                // so all three must be present in that order.
                quotesImagecategoryContent(mainActivity = mainActivity, navController = navController)
            }


            // quotes image screen
            composable(
                route = Screen.quotesImage.route + " /{imagecategoryid}" + " /{imagecategoryname}" + " /{index}" + " /{indextext}" + " /{booknum}" + " /{chapternum}",
            ) {

               quotesImageContent(mainActivity = mainActivity, navController = navController)
            }

            //image editor screen
            composable(
                route = Screen.Imageeditor.route + " /{index}" + " /{indextext}" + " /{booknum}"+ " /{chapternum}",
            ) {
                // Four arguments, including free text in indextext; each fills one segment, so the
                // text must be slash-free for the route to match.
                imageeditorContent(navController,mainActivity)
            }

            //text editor screen
            composable(
                route = Screen.textquoteseditor.route + " /{imagecategoryid}" + " /{imagecategoryname}" + " /{index}",
            ) {
                textquoteseditorContent(mainActivity = mainActivity, navController = navController)
            }

            //reading plan home screen
            composable(
                route = Screen.readingplanshome.route,
                ) {
                readingplanshomeContent(mainActivity = mainActivity, navController = navController)
            }
            //reading plan desc screen
            composable(
                route = Screen.readingplansdesc.route,
            ) {
                readingplansdescContent(mainActivity = mainActivity, navController = navController)
            }
            //all reading plans screen
            composable(
                route = Screen.overAllreadingPlans.route,
            ) { navBackStackEntry ->

                overAllreadingPlansContent(mainActivity, navController)
            }

            //plan by category screen
            composable(
                route = Screen.plansbycategory.route,
            ) {

                plansbycategoryContent(mainActivity, navController)
            }



            //reading plan search query screen
            composable(
                route = Screen.readingplansearchScreen.route,
            ) {

                readingplansearchScreenContent(mainActivity, navController)
            }

            //reading plan active screen
            composable(
                route = Screen.activePlanScreen.route,
            ) {

                activePlanScreenContent(mainActivity, navController)
            }

            //reading plan completed screen
            composable(
                route = Screen.completedPlans.route,
            ) {

                completedPlansContent(mainActivity, navController)
            }

            //theme six home screen
            composable(
                route = Screen.themesixhomeScreen.route,
            ) {

                themesixhomeScreenContent(mainActivity, navController)
            }

            composable(
                route = Screen.settingMenuprivacyandterms.route,
            ) {

                settingMenuprivacyandtermsContent(mainActivity, navController)
            }

            // One screentype argument after a space-slash separator, so a call has the form
            // talktosupport.route + " /x".
            composable(
                route = Screen.talktosupport.route + " /{screentype}",
            ) {

                talktosupportContent(mainActivity, navController)
            }

            composable(
                route = Screen.alarmHomeScreen.route,
            ) {

                alarmHomeScreenContent(mainActivity, navController = navController )
            }
            composable(
                route = Screen.alarmEditScreen.route,
            ) {

                alarmEditScreenContent(mainActivity, navController )
            }
            composable(
                route = Screen.alarmTriggerScreen.route,
            ) {

                alarmTriggerScreenContent( mainActivity, navController )
            }


            //versecompare screen
            composable(route = Screen.versecompare.route) {

                versecompareContent(mainActivity, navController)
            }

            //new setting screen
            composable(route = Screen.newSettingScreen.route) {

                newSettingScreenContent(mainActivity, navController = navController)
            }


            //themes color screen
            composable(route = Screen.themeColorSelectScreen.route) {

                themeColorSelectScreenContent(mainActivity, navController = navController)
            }

            //notification screen
            composable(route = Screen.notificationScreen.route) {

                notificationScreenContent(mainActivity, navController = navController)
            }

            //rate us screen
            composable(route = Screen.rateusscreen.route) {

                rateusscreenContent(mainActivity, navController = navController)
            }

            //font decoration screen
            composable(route = Screen.fontDecorationScreen.route) {

                fontDecorationScreenContent(mainActivity, navController = navController)
            }


            //reset screen
            composable(route = Screen.resetScreen.route) {

                resetScreenContent(mainActivity, navController = navController)
            }


            composable(route = Screen.bibleStoryHomeScreen.route) {

                bibleStoryHomeScreenContent(navController, mainActivity)
            }

            composable(route = Screen.bibleStorySearchScreen.route) {

                bibleStorySearchScreenContent(mainActivity,navController)
            }

            composable(route = Screen.biblestory_mylibrary.route) {

                biblestoryMylibraryContent(mainActivity, navController = navController )
            }

            // Both arguments follow bare slashes with no spaces; for example, search_page.route +
            // "/12/0" matches with qid "12" and index "0".
            composable(
                route = Screen.search_page.route + "/{qid}/{index}",
            ) {
                searchPageContent(mainActivity, navController)
            }

            // Five arguments in one pattern; a navigate call must supply all five in this order,
            // because a missing segment leaves the pattern unmatched.
            composable(
                route = Screen.detailScreen.route + "/{qid}/{index}/{is_sub_category_avalilable}/{subcatindex}/{question_version}",
            ) {
                detailScreenContent(mainActivity, navController)

            }

            composable(
                route = Screen.markasListscreen.route + "/{index}",
            ) {

                markasListscreenContent(mainActivity, navController)

            }

            composable(route= Screen.nearbychurchDescriptionFromMyLib.route){

                nearbychurchDescriptionFromMyLibContent(mainActivity, navController = navController)
            }

            composable(route = Screen.fHomeScreen.route) {
               fHomeScreenContent(mainActivity = mainActivity, navController = navController)
            }

            composable(route = Screen.description_page.route) {
                descriptionPageContent(mainActivity = mainActivity, navController = navController)
            }

            composable(route = Screen.loginscreen.route) {
                loginscreenContent(mainActivity = mainActivity, navController = navController)
            }


            composable(route = Screen.AppActivity.route) {
                appActivityContent(mainActivity, navController)
            }

            composable(route = Screen.Donation.route) {
                donationContent(mainActivity, navController)
            }

            composable(route = Screen.bibleproductCategoryScreen.route) {
                // The product screens receive only the controller, not the activity.
                bibleproductCategoryScreenContent( navController = navController)
            }

            composable(route = Screen.bibleProductFavourite.route) {
                bibleProductFavouriteContent(navController = navController)
            }


            composable(route = Screen.bibleProductFavouriteDetailsScreen.route) {
                bibleProductFavouriteDetailsScreenContent(navController = navController)
            }

            composable(route = Screen.bibleProductDetailScreen.route) {
                bibleProductDetailScreenContent( navController = navController)
            }

            composable(route = Screen.Praises_homeScreen.route) {
                praisesHomeScreenContent( mainActivity = mainActivity, navController = navController)
            }


            composable(route = Screen.ParisesList.route) {
                parisesListContent( mainActivity = mainActivity, navController = navController)
            }

            composable(route = Screen.NotificationHistory.route) {
                notificationHistoryContent(mainActivity = mainActivity, navController = navController)
            }

            composable(route = Screen.popularverse_category.route) {
                popularverseCategoryContent(mainActivity = mainActivity, navController = navController)
            }



            // The category name becomes one path segment, so it must not contain a slash.
            composable(
                route = Screen.popularverse.route + "/{category}" + "/{categoryname}",
            ) {
                popularverseContent(mainActivity = mainActivity, navController = navController)

            }

            // Book, chapter and verse numbers follow bare slashes; for example, commentview.route
            // + "/1/3/5" gives booknum "1", chapternum "3", versenum "5".
            composable(
                route = Screen.commentview.route +  "/{booknum}" +  "/{chapternum}" +  "/{versenum}",
            ) {
                commentviewContent(mainActivity = mainActivity, navController = navController)

            }

            composable(route = Screen.Requestview.route) {
                requestviewContent(mainActivity = mainActivity, navController = navController)
            }

            // Twelve path arguments, including the free text post_text and tags_ids. Every value
            // fills exactly one segment, so each must be slash-free and all twelve must be
            // present, in this order, for the route to match.
            composable(
                route = Screen.PrayerDetailview.route +  "/{name}" +  "/{post_id}" +
                        "/{time_of_post_status}" +  "/{count_of_amen}" +
                        "/{count_of_praying}" +  "/{count_of_command}" +
                        "/{post_text}" +  "/{tags_ids}" +  "/{user_id}" +
                        "/{edit_status}" +  "/{index}" +  "/{fromprayerreq}" ,
            ) {
                prayerDetailviewContent(mainActivity = mainActivity, navController = navController)
            }

            composable(route = Screen.MyPrayer.route) {
                myPrayerContent(mainActivity = mainActivity, navController = navController)
            }

            composable(
                route = Screen.Comment.route,
            ) {
                commentContent(mainActivity = mainActivity, navController = navController)

            }

            composable(
                route = Screen.themeschange.route,
            ) {
                themeschangeContent(mainActivity = mainActivity, navController = navController)

            }

            composable(route = Screen.FM.route) {
                fmContent(mainActivity = mainActivity, navController = navController)
            }


            composable(route = Screen.FMselector.route) {
                fmSelectorContent(mainActivity = mainActivity, navController = navController)
            }

            composable(route = Screen.FMfavorite.route) {
                fmFavoriteContent(mainActivity = mainActivity, navController = navController)
            }



            composable(route = Screen.Background_music.route) {
                backgroundMusicContent(mainActivity = mainActivity, navController = navController)
            }

            composable(route = Screen.only_downloaded_item.route) {
                onlyDownloadedItemContent(mainActivity = mainActivity, navController = navController)
            }


            composable(
                route = Screen.copyright_web_view.route +  "/{music_id}",
            ) {
                // music_id is the only argument and follows a bare slash.
                copyrightWebViewContent(mainActivity = mainActivity, navController = navController)

            }


            composable(
                route = Screen.ChapterwiseVideoDetailScreen.route +  "/{videoDetails}",
            ) {
                // videoDetails travels as a single path segment, so the text that represents it
                // must not contain a slash.
                chapterwiseVideoDetailScreenContent(mainActivity = mainActivity, navController = navController)

            }

            composable(
                route = Screen.ViewAllVideos.route +  "/{videoList}",
            ) {
                // videoList is also a single segment, so the same slash-free rule applies to
                // however the list is written into the route.
                viewAllVideosContent(mainActivity = mainActivity, navController = navController)

            }


            //bible faq screen
            composable(route = Screen.BibleFAQScreen.route) {
                BibleFAQScreenContent(mainActivity = mainActivity, navController = navController)
            }

            //laws home screen
            composable(route = Screen.Laws_home.route) {
                lawsHomeContent(mainActivity = mainActivity, navController = navController)
            }

            //laws view screen
            composable(route = Screen.Laws_view.route) {
                lawsViewContent(mainActivity =mainActivity, navController = navController)
            }

            composable(route = Screen.fav_Laws_home.route) {
                favLawsHomeContent(mainActivity = mainActivity, navController = navController)
            }

            //favourite laws screen
            composable(route = Screen.fav_Laws_view.route) {
                favLawsViewContent(mainActivity =mainActivity, navController = navController)
            }
        }
        // Composed only while no block is showing. When isBlockedpopup turns true, the permission
        // flow leaves composition and any state it remembered is dropped.
        if (!isBlockedpopup){
            NotificationPermissionFlow(mainActivity)
        }

        // Uses the slide-up animation with isBlockedpopup as its visibility, so the blocked screen
        // covers the host when the flag is set and slides away when it clears.
        audioPlayerScreenAnimation(
            mainActivity,
                isBlockedpopup
            ) {
            isblockedScreen(mainActivity)
        }
        // The scope is tied to this composition, so a check that is still running is cancelled
        // when SetUpNavigation leaves composition.
        val coroutineS = rememberCoroutineScope()
        // Called directly from the composable body rather than from an effect, so a new check is
        // launched on each recomposition of this Box, for example whenever isBlockedpopup changes.
        subScriptionvalidationCheck(mainActivity,coroutineS)
    }
}

/**
 * Clears the subscription flag once the stored expiry time is in the past. It only ever writes
 * false, so it can end a subscription but never restore one.
 */
fun subScriptionvalidationCheck(
    mainActivity: MainActivity,
    scope: CoroutineScope
){
    // Runs on the IO dispatcher so the preference read and write stay off the main thread.
    val job1: Job = scope.launch(Dispatchers.IO) {

        val inputTimes = utils.sharedHelper.getLong(mainActivity, "subcribtion_valid");

        // Compared directly with the stored value, so that value must also be epoch milliseconds.
        // For example, stored 5000 against now 6000 clears the flag, while stored 6000 against now
        // 6000 keeps it, because the comparison is strict.
        val currentTimes  = Calendar.getInstance().timeInMillis;
        if(inputTimes < currentTimes){
            utils.sharedHelper.putBoolean(mainActivity,utils.subscriptionEnable,false)
        }
    }
    job1.start()
    if(job1.isCompleted){
        job1.cancel()
    }
}

/**
 * Shows content with a fade plus a vertical slide. On enter it starts one full content height
 * below its resting place and slides up; on exit it slides down by the same height while fading.
 * For content 800 px tall, the slide runs between offset 800 and 0. The content stays composed
 * only while visible or while the exit animation runs.
 */
@Composable
fun audioPlayerScreenAnimation(mainActivity :MainActivity,customShare: Boolean, content : @Composable ()->Unit){

    AnimatedVisibility(
        visible =  customShare,
        enter = fadeIn() + slideInVertically (
            initialOffsetY = { fullHeight -> fullHeight }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { fullHeight -> fullHeight })
    ) {
        content()
    }
}
