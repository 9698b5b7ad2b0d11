/*
 * Turns each navigation destination into one composable call. Every wrapper is an extension on
 * AnimatedContentScope, so it can only be called from a NavHost destination's content lambda.
 * There it either forwards that scope and the current back stack entry to a per-destination class,
 * or calls a screen composable directly. The entry is never a parameter; it is recovered by
 * casting LocalLifecycleOwner, so every wrapper that casts must run inside a destination or the
 * cast throws ClassCastException. Route arguments reach screens only through that entry, and two
 * wrappers decode arguments themselves. No wrapper keeps state of its own.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.bibleFAQ.BibleFAQ
import com.velrovan.rsvbible.view.ChruchLaws.Laws_home
import com.velrovan.rsvbible.view.ChruchLaws.fav_Laws_home
import com.velrovan.rsvbible.view.ChruchLaws.fav_Laws_view
import com.velrovan.rsvbible.view.Laws.Laws_view
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.rsvbible.view.chapterwise_video.ChapterwiseVideoDetails
import com.velrovan.rsvbible.view.chapterwise_video.ViewAllVideos
import com.velrovan.rsvbible.view.theme_Five_search
import com.velrovan.rsvbible.view.backgroundMusic.copyrightWebView

// The route wrappers that SetUpNavigation calls inside composable(route) { ... }: each runs the body of its
// destination (the SetUpNavigationClosure2x1xN classes and the *Entry classes) with that destination's
// NavBackStackEntry, which is the LocalLifecycleOwner inside a NavHost destination.

@Composable
fun AnimatedContentScope.notificationScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x47(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * Parameter order here is navController then mainActivity, the reverse of
 * notificationScreenContent; because the two types differ, a swapped positional call fails to
 * compile rather than silently misrouting.
 */
@Composable
fun AnimatedContentScope.onboardContent(navController: NavHostController, mainActivity: MainActivity) =
    SetUpNavgitionSetUpNavigationClosure2x1x4(navController, mainActivity)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * Each call constructs a new SetUpNavgitionSetUpNavigationClosure2x1x19 and invokes it at once, so
 * nothing stored in that object outlives one composition pass; lasting screen state has to live in
 * remembered Compose state or in objects scoped to the back stack entry.
 */
@Composable
fun AnimatedContentScope.feedbackContent(navController: NavHostController, mainActivity: MainActivity) =
    SetUpNavgitionSetUpNavigationClosure2x1x19(navController, mainActivity)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The `this` forwarded here is the AnimatedContentScope that NavHost created for this
 * destination's enter and exit transition, handed to the closure unchanged.
 */
@Composable
fun AnimatedContentScope.termsandConditionContent(navController: NavHostController, mainActivity: MainActivity) =
    SetUpNavgitionSetUpNavigationClosure2x1x23(navController, mainActivity)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * If this function were ever hosted by a lifecycle owner that is not a NavBackStackEntry, such as
 * an activity-level composition, the `as` cast throws instead of yielding null.
 */
@Composable
fun AnimatedContentScope.privacyContent(navController: NavHostController, mainActivity: MainActivity) =
    SetUpNavgitionSetUpNavigationClosure2x1x24(navController, mainActivity)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * Takes mainActivity first, unlike the privacy and terms wrappers above, so the composable(route)
 * call site must follow this order or use named arguments.
 */
@Composable
fun AnimatedContentScope.talktosupportContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x40(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The NavBackStackEntry handed on carries this destination's parsed route arguments, its
 * SavedStateHandle and its own ViewModelStore, so the closure can read arguments and scope state
 * without any further lookup.
 */
@Composable
fun AnimatedContentScope.themeColorSelectScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x46(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.fontDecorationScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x49(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The expression body infers the wrapper's return type from the closure's invoke, so changing what
 * invoke returns changes this function's signature too.
 */
@Composable
fun AnimatedContentScope.appActivityContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x61(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * Named *Entry classes are called the same way as the numbered closures: built with the screen's
 * dependencies, then invoked with the scope and the entry.
 */
@Composable
fun AnimatedContentScope.videocategoryContent(navController: NavHostController, mainActivity: MainActivity) =
    VideoCategoryEntry(navController, mainActivity)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * Calls the screen composable directly and never reads LocalLifecycleOwner, so this wrapper has no
 * cast and passes BibleFAQ no route arguments or scope.
 */
@Composable
fun AnimatedContentScope.BibleFAQScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    BibleFAQ(mainActivity, navController)

/**
 * Same direct form as BibleFAQScreenContent: the AnimatedContentScope receiver is not forwarded,
 * so Laws_home gets only the activity and the controller.
 */
@Composable
fun AnimatedContentScope.lawsHomeContent(mainActivity: MainActivity, navController: NavHostController) =
    Laws_home(mainActivity, navController)

@Composable
fun AnimatedContentScope.favLawsHomeContent(mainActivity: MainActivity, navController: NavHostController) =
    fav_Laws_home(mainActivity, navController)

/**
 * As with the other direct wrappers, arguments declared on this destination's route never reach
 * fav_Laws_view through this call.
 */
@Composable
fun AnimatedContentScope.favLawsViewContent(mainActivity: MainActivity, navController: NavHostController) =
    fav_Laws_view(mainActivity, navController)

/**
 * MiraclePrayersEntry is built with mainActivity first; the back stack entry is looked up here at
 * composition time rather than passed in by the caller.
 */
@Composable
fun AnimatedContentScope.miracelHomeContent(mainActivity: MainActivity, navController: NavHostController) =
    MiraclePrayersEntry(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.descriptionContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x2(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.alarmTriggerScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x43(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The reading-plan wrappers that follow differ only in the class they build. Each destination has
 * its own back stack entry, so any ViewModel scoped to that entry is not shared between, for
 * example, the plan list and the plan description.
 */
@Composable
fun AnimatedContentScope.readingplanshomeContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x31(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.readingplansdescContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x32(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.overAllreadingPlansContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x33(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.plansbycategoryContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x34(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.readingplansearchScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x35(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * Active and completed plans are separate destinations with separate entries; a closure that needs
 * data from the other screen cannot get it through this entry.
 */
@Composable
fun AnimatedContentScope.activePlanScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x36(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.completedPlansContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x37(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * Another navController-first wrapper; the order is fixed per wrapper, so check the signature
 * before adding or reordering parameters.
 */
@Composable
fun AnimatedContentScope.aboutUsContent(navController: NavHostController, mainActivity: MainActivity) =
    SetUpNavgitionSetUpNavigationClosure2x1x20(navController, mainActivity)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * DailyVerseEntry receives the same scope and entry as the numbered closures; whatever it reads
 * from the route comes from that entry's arguments.
 */
@Composable
fun AnimatedContentScope.dailyVerseContent(mainActivity: MainActivity, navController: NavHostController) =
    DailyVerseEntry(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.notificationHistoryContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x69(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * Takes only mainActivity: no NavHostController is handed to SubscriptionEntry, so the call site
 * supplies just the activity.
 */
@Composable
fun AnimatedContentScope.subscriptionContent(mainActivity: MainActivity) =
    SubscriptionEntry(mainActivity)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The login and reset wrappers cast the entry the same way; a call placed outside a NavHost
 * destination fails at the cast before either closure runs.
 */
@Composable
fun AnimatedContentScope.loginscreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x60(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.resetScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x50(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * Background music and downloaded-item screens are separate destinations, each getting its own
 * closure instance and its own entry.
 */
@Composable
fun AnimatedContentScope.backgroundMusicContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x81(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.onlyDownloadedItemContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x82(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The quote category and quote image wrappers differ only in their closure class; any category the
 * image screen shows must come through its own entry's arguments.
 */
@Composable
fun AnimatedContentScope.quotesImagecategoryContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x27(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.quotesImageContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x28(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * Splash uses the navController-first order, like onboarding; both closures receive the controller
 * they can navigate with.
 */
@Composable
fun AnimatedContentScope.splashContent(navController: NavHostController, mainActivity: MainActivity) =
    SetUpNavgitionSetUpNavigationClosure2x1x22(navController, mainActivity)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.videofavContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x5(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * VideoShowEntry gets this destination's entry, whose arguments hold whatever placeholders the
 * registered route declares.
 */
@Composable
fun AnimatedContentScope.videoshowContent(navController: NavHostController, mainActivity: MainActivity) =
    VideoShowEntry(navController, mainActivity)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.videoplayContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x18(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The home wrapper is the same one-line delegation as the rest; building the closure on every
 * recomposition is cheap only while its constructor does no work.
 */
@Composable
fun AnimatedContentScope.homeContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x8(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The four bible-product wrappers take only the NavHostController, so their closures are built
 * without the activity; adding a MainActivity dependency means changing both the wrapper signature
 * and its composable(route) call.
 */
@Composable
fun AnimatedContentScope.bibleproductCategoryScreenContent(navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x63(navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.bibleProductFavouriteContent(navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x64(navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.bibleProductFavouriteDetailsScreenContent(navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x65(navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.bibleProductDetailScreenContent(navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x66(navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * Story search and story library each build their own closure; neither wrapper passes anything
 * between the two screens.
 */
@Composable
fun AnimatedContentScope.bibleStorySearchScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x52(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.biblestoryMylibraryContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x53(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.searchPageContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x54(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * Laws_view is called directly, with no cast, so it works even without a back stack entry, but it
 * also gets no route arguments from here.
 */
@Composable
fun AnimatedContentScope.lawsViewContent(mainActivity: MainActivity, navController: NavHostController) =
    Laws_view(mainActivity, navController)

/**
 * ImageShowEntry follows the activity-first order, and it receives the entry the same way as the
 * closures.
 */
@Composable
fun AnimatedContentScope.imageshowContent(mainActivity: MainActivity, navController: NavHostController) =
    ImageShowEntry(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * hiltViewModel() takes its owner from LocalViewModelStoreOwner, which inside a NavHost
 * destination is this back stack entry. The ViewModel therefore lives as long as the entry and is
 * recreated when the screen is opened as a new entry; its type is inferred from
 * ChapterwiseVideoDetails's third parameter.
 */
@Composable
fun AnimatedContentScope.chapterwiseVideoDetailScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    ChapterwiseVideoDetails(mainActivity, navController, hiltViewModel())

/**
 * Decodes the videoList route argument, a JSON array, into List<Data> with Gson. The anonymous
 * TypeToken subclass keeps the List<Data> element type that erasure would drop, so elements come
 * back as Data rather than generic maps. A missing argument or a null Bundle falls back to "[]"
 * and gives an empty list, while an argument holding two objects gives two items. Malformed JSON
 * makes Gson throw JsonSyntaxException during composition. The string is parsed every time this
 * function runs, handing ViewAllVideos a new list instance on each recomposition.
 */
@Composable
fun AnimatedContentScope.viewAllVideosContent(mainActivity: MainActivity, navController: NavHostController) =
    ViewAllVideos(mainActivity, navController, Gson().fromJson<List<Data>>(
        (LocalLifecycleOwner.current as NavBackStackEntry).arguments?.getString("videoList") ?: "[]",
        object : TypeToken<List<Data>>() {}.type
    ))

/**
 * theme_Five_search gets only the activity and the controller; the scope and entry stay unused.
 */
@Composable
fun AnimatedContentScope.searchContent(mainActivity: MainActivity, navController: NavHostController) =
    theme_Five_search(mainActivity, navController)

/**
 * Alarm home and alarm edit are distinct destinations; any alarm being edited must reach the edit
 * screen through its own entry's arguments.
 */
@Composable
fun AnimatedContentScope.alarmHomeScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x41(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The edit wrapper builds its closure with the same pair of dependencies as the home wrapper, in
 * the same activity-first order.
 */
@Composable
fun AnimatedContentScope.alarmEditScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x42(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The settings wrappers below all use the activity-first order and the entry cast.
 */
@Composable
fun AnimatedContentScope.settingMenuprivacyandtermsContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x39(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.rateusscreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x48(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The donation closure receives the live activity instance; the wrapper itself does nothing with
 * it beyond passing it along.
 */
@Composable
fun AnimatedContentScope.donationContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x62(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * Theme change gets its own closure, separate from themeColorSelectScreenContent, although the two
 * take the same dependencies.
 */
@Composable
fun AnimatedContentScope.themeschangeContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x77(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.praisesHomeScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x67(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.popularverseCategoryContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x70(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * QuotesEntry is one of the named entry classes, invoked with the scope and the entry exactly like
 * the numbered ones.
 */
@Composable
fun AnimatedContentScope.quotesContent(mainActivity: MainActivity, navController: NavHostController) =
    QuotesEntry(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.textquoteseditorContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x30(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The FM wrappers here and further down each build their own closure, so nothing is shared between
 * the FM screens through this code.
 */
@Composable
fun AnimatedContentScope.fmContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x78(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.nearbychurchDescriptionFromMyLibContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x57(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.fHomeScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x58(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The description page, near-church and f-home wrappers all forward the same scope and entry; only
 * the constructed class differs.
 */
@Composable
fun AnimatedContentScope.descriptionPageContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x59(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The calendar screen and calendarDetailScreenContent below take their dependencies in opposite
 * orders, so check the signature before calling either.
 */
@Composable
fun AnimatedContentScope.calendarScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x25(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.popularverseContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x71(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.detailScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x55(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.newSettingScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x45(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.copyrightWebViewContent(mainActivity: MainActivity, navController: NavHostController) =
    copyrightWebView(mainActivity, navController, (LocalLifecycleOwner.current as NavBackStackEntry).arguments?.getString("music_id") ?: "")

/**
 * MyLibraryEntry is built fresh on every pass, like the numbered closures, and receives the
 * current entry.
 */
@Composable
fun AnimatedContentScope.mylibContent(mainActivity: MainActivity, navController: NavHostController) =
    MyLibraryEntry(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The favourites wrapper is navController-first, unlike the video favourites wrapper above.
 */
@Composable
fun AnimatedContentScope.favContent(navController: NavHostController, mainActivity: MainActivity) =
    SetUpNavgitionSetUpNavigationClosure2x1x6(navController, mainActivity)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.calendarDetailScreenContent(navController: NavHostController, mainActivity: MainActivity) =
    SetUpNavgitionSetUpNavigationClosure2x1x26(navController, mainActivity)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * SingleImageEntry gets this destination's entry; an image selected on the previous screen can
 * only arrive through that entry's arguments.
 */
@Composable
fun AnimatedContentScope.singleimageContent(mainActivity: MainActivity, navController: NavHostController) =
    SingleImageEntry(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.bibleStoryHomeScreenContent(navController: NavHostController, mainActivity: MainActivity) =
    SetUpNavgitionSetUpNavigationClosure2x1x51(navController, mainActivity)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The praises list and mark-as list wrappers are plain delegations with the activity-first order.
 */
@Composable
fun AnimatedContentScope.parisesListContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x68(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.markasListscreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x56(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * Menu and hamburger-menu wrappers both take navController first and build separate closure
 * classes.
 */
@Composable
fun AnimatedContentScope.menuContent(navController: NavHostController, mainActivity: MainActivity) =
    SetUpNavgitionSetUpNavigationClosure2x1x3(navController, mainActivity)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.hambarMenuScreenContent(navController: NavHostController, mainActivity: MainActivity) =
    SetUpNavgitionSetUpNavigationClosure2x1x7(navController, mainActivity)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.fmFavoriteContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x80(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.fmSelectorContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x79(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The image editor wrapper is navController-first, whereas textquoteseditorContent takes
 * mainActivity first.
 */
@Composable
fun AnimatedContentScope.imageeditorContent(navController: NavHostController, mainActivity: MainActivity) =
    SetUpNavgitionSetUpNavigationClosure2x1x29(navController, mainActivity)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.wallapaperfavContent(navController: NavHostController, mainActivity: MainActivity) =
    SetUpNavgitionSetUpNavigationClosure2x1x21(navController, mainActivity)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.requestviewContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x73(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The prayer request, prayer detail and my-prayer wrappers each hand the closure their own entry;
 * nothing in this code carries a prayer between them.
 */
@Composable
fun AnimatedContentScope.prayerDetailviewContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x74(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.myPrayerContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x75(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.commentContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x76(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The comment view wrapper builds its own closure, separate from commentContent above, with the
 * same dependencies.
 */
@Composable
fun AnimatedContentScope.commentviewContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x72(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.themesixhomeScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x38(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

/**
 * The verse compare wrapper follows the same cast-and-invoke pattern; adding a destination means
 * adding a wrapper like this and registering it in SetUpNavigation's composable(route) block.
 */
@Composable
fun AnimatedContentScope.versecompareContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x44(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)
