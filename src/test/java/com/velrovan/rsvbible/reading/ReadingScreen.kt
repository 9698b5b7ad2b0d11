/*
 * Shared helpers for the reading tests, which drive MainActivity's Compose UI under Robolectric.
 * With the choreographer paused nothing advances by itself: frame() moves the main looper 100 ms
 * and forces layout on every Compose root found through the window manager, and waitFor repeats
 * frames until a condition holds. Queries read the merged semantics trees of all windows. Actions
 * either invoke a node's semantics action or send a simulated finger tap. The start helpers set up
 * the test server, device id, preferences and Bible tables in the order the app reads them, then
 * wait for the needed route.
 */
package com.velrovan.rsvbible.reading

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.velrovan.rsvbible.Database.BibleDatabase
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.homeViewmodel
import com.velrovan.rsvbible.view.home.readName
import com.velrovan.rsvbible.view.onTabVerseCard
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.recendSearchview
import com.velrovan.rsvbible.view.utils
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers

/** The Compose roots of every window (the activity, dialogs, popups). One test per class: the first test's windows stay. */
private fun roots(): List<ViewRootForTest> {
    // WindowManagerGlobal is a hidden framework class, so it is reached by reflection. Its mViews
    // field holds the root view of every window that has been added, dialogs and popups included.
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    // Each window's tree is walked level by level: generateSequence yields the children of the
    // previous level and stops at the first empty level. The Compose roots are then picked out of
    // all levels.
    return ReflectionHelpers.getField<List<View>>(global, "mViews").flatMap { root ->
        generateSequence(listOf(root)) { level ->
            level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<ViewRootForTest>().toList()
    }
}

/**
 * One frame: the looper moves 100 ms on, then every window lays out what changed (Compose lays new
 * content out as it draws, and Robolectric draws nothing, so a newly shown list would stay unplaced).
 */
@OptIn(ExperimentalComposeUiApi::class)
fun frame() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    // Layout is forced on every root because the paused choreographer never schedules a draw, so
    // newly composed content would otherwise stay unplaced.
    roots().forEach { it.measureAndLayoutForTest() }
}

/** Waits (bounded, 20 s) until done() holds, then draws a few frames more. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    // The 30 ms sleep gives background threads real time between frames. On timeout the loop
    // simply stops and leaves the caller's assertion to fail.
    while (!done() && System.currentTimeMillis() < end) { frame(); Thread.sleep(30) }
    // The extra frames let effects triggered by the condition's change settle before the caller
    // reads the screen.
    repeat(3) { frame() }
}

/**
 * Passing true merges descendants into their semantics parents, so a button's text appears on the
 * clickable node itself.
 */
fun nodes(): List<SemanticsNode> = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

fun texts(): List<String> = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

/**
 * Invokes OnClick directly, without touch events, and throws if the node has no click action.
 */
fun SemanticsNode.click() { config[SemanticsActions.OnClick].action!!.invoke(); repeat(3) { frame() } }

/** Taps the last node showing this text (a dialog's lies over the screen's). */
fun tap(text: String) = nodes().last { n ->
    n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && n.config.contains(SemanticsActions.OnClick)
}.click()

/** The first clickable node with this content description (the icons of the verse menu). */
fun described(text: String): SemanticsNode? =
    nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text) && n.config.contains(SemanticsActions.OnClick) }

/** Types into the last text field on screen, as the keyboard does. */
fun type(text: String) {
    // Calls SetText on the field, bypassing the input method, and replaces the field's whole text.
    nodes().last { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    repeat(3) { frame() }
}

/** Starts the app past the splash on the reading route (home/...). */
fun openApp(device: String): MainActivity {
    // Pausing the choreographer means frames happen only through frame(). The media info provider
    // gives every media source default info, so players can open it.
    ShadowChoreographer.setPaused(true)
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    TestServer.start()
    val app = RuntimeEnvironment.getApplication()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
    // With onboarding marked done and a theme stored, the start goes straight to the home route.
    utils.sharedHelper.putBoolean(app, utils.onboard, true)
    utils.sharedHelper.putString(app, utils.theme, "#3e54af") // the splash's default theme
    // Cleared so that the wait below cannot match the nav controller of an earlier activity.
    utils.navControllerrs = null
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    frame()
    waitFor { utils.navControllerrs?.currentDestination?.route?.startsWith("home/") == true }
    return activity
}

/** Starts the app on the reading route, with the Bible tables filled. */
fun openReading(device: String): MainActivity {
    val activity = openApp(device)
    // The flag is reset before BibleInstance so that the wait sees only this fill finishing.
    BibleDatabase.isdatabaseUpdated = false
    BibleDatabase.BibleInstance(activity)
    waitFor { BibleDatabase.isdatabaseUpdated }
    return activity
}

/** Starts the app on the reading route at a saved book and chapter, the Bible tables filled first as onboarding leaves them. */
fun openAt(device: String, book: Int, chapter: Int): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    // readName is cleared and the tables are filled before the activity starts, and book and
    // chapter are stored before openApp, so the first screen opens at that chapter.
    readName.clear()
    BibleDatabase.isdatabaseUpdated = false
    BibleDatabase.BibleInstance(app)
    waitFor { BibleDatabase.isdatabaseUpdated }
    utils.sharedHelper.putInt(app, utils.booknum_key, book)
    utils.sharedHelper.putInt(app, utils.chapternum, chapter)
    return openApp(device)
}

/** Opens the search route (theme_Five_search) from the reading screen, with no recent searches. */
fun openSearch(device: String): MainActivity {
    val activity = openReading(device)
    // Clearing the recent list keeps earlier searches out. The screen counts as ready once a node
    // with an IME action, the search field, exists.
    recendSearchview.clear()
    utils.navControllerrs!!.navigate("search")
    waitFor { nodes().any { it.config.contains(SemanticsActions.OnImeAction) } }
    return activity
}

/** Types the word in the search field and sends it with the keyboard's search key. */
fun search(word: String) {
    type(word)
    // Invokes the field's keyboard action, the same path the search key takes.
    nodes().first { it.config.contains(SemanticsActions.OnImeAction) }.config[SemanticsActions.OnImeAction].action!!.invoke()
    repeat(3) { frame() }
}

/** Opens the reading route and taps the chapter's third verse, as its tap handler does; waits for the verse menu. */
fun tapVerse(device: String): Pair<MainActivity, verse> {
    val activity = openReading(device)
    val provider = ViewModelProvider(activity)
    // homeViewmodel is scoped to the current back-stack entry rather than the activity, so this is
    // the instance the reading screen itself uses.
    val home = ViewModelProvider(utils.navControllerrs!!.currentBackStackEntry!!)[homeViewmodel::class.java]
    // Index 2 is the third verse of the saved book and chapter, both of which are zero-based.
    val verse = provider[verse_viewModel::class.java].versebybook(utils.booknum.value, chapernum.intValue)[2]
    onTabVerseCard(verse, 2, activity, provider[Bookmark_viewModel::class.java], provider[Note_viewModel::class.java],
        provider[verseColorSaver_viewModel::class.java], home, false)
    waitFor { described("Notes") != null }
    return activity to verse
}

/**
 * Scrolls the chapter's verse list item by item, each at once (not animated), until its Mark as read bar is wholly on
 * screen: the list is then at rest, and a finger reaches the bar (a finger on a list still scrolling only stops it).
 */
fun scrollToMarkAsRead() {
    val label = RuntimeEnvironment.getApplication().getString(R.string.mark_as_read)
    var index = 0
    waitFor {
        // The bar counts as wholly shown when its visible height is within 0.5 px of its full
        // height. Otherwise the or-branch scrolls the last list that has both a vertical range and
        // ScrollToIndex to the next index, and yields false. runCatching swallows an index past
        // the list's end.
        shown(label)?.let { it.boundsInWindow.height >= it.size.height - 0.5f } == true || false.also {
            nodes().lastOrNull { it.config.contains(SemanticsProperties.VerticalScrollAxisRange) && it.config.contains(SemanticsActions.ScrollToIndex) }
                ?.let { list -> runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index++) } } // the verse list
        }
    }
}

/** The last node showing this text (a dialog's lies over the screen's). */
fun shown(text: String): SemanticsNode? = nodes().lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

/** Taps the node as a finger does (com.velrovan.rsvbible.fingerTap), then draws a few frames. */
fun touch(activity: MainActivity, node: SemanticsNode) { fingerTap(node, activity.window.decorView); repeat(5) { frame() } }

/**
 * Throws if no node shows the text, rather than tapping nothing.
 */
fun touch(activity: MainActivity, text: String) = touch(activity, shown(text)!!)

/** Waits until the node showing this text stands still for 5 frames: its list is at rest (a finger on a list still scrolling only stops it). */
fun waitAtRest(text: String) {
    var last: Any? = null
    var still = 0
    // still counts consecutive frames whose bounds equal the previous ones and resets on any
    // change, so the wait ends after five unchanged frames.
    waitFor { shown(text)?.boundsInWindow.let { if (it == last) still++ else { last = it; still = 0 } }; still >= 5 }
}

/**
 * A fresh install, online, as a new user starts it: the splash, onboarding's Skip (a finger tap), then the reading
 * route on Genesis 1, once the chapter's video has loaded and the verse list is at rest (a finger on a list still scrolling only stops it). The default time zone is set so that the local time is in the given hour (the test restores
 * it); the default, 3 at night, is in none of the daily-verse popup's slots.
 */
fun freshStart(device: String, hour: Int = 3): MainActivity {
    run {
        // Worked example: at 22:00 UTC with hour 3, (3 - 22) % 24 is -19, and adding 24 gives 5.
        // That is at most 12, so GMT+05:00 makes it 03:00 local. Offsets over 12 are taken the
        // other way round, which keeps them within -11 to +12.
        val offset = ((hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)) % 24 + 24) % 24
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", if (offset > 12) offset - 24 else offset)))
    }
    ShadowChoreographer.setPaused(true)
    TestServer.start()
    val app = RuntimeEnvironment.getApplication()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
    val network = app.getSystemService(ConnectivityManager::class.java)!!
    // Reports the active network as Wi-Fi, so the app sees the device as online.
    shadowOf(network).setNetworkCapabilities(network.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
    utils.navControllerrs = null
    // a device creates the manifest's providers as the process starts, Robolectric does not: androidx.startup's starts
    // ProcessLifecycleOwner, whose ON_START MainActivity's TimerManager (start_time) and the application observe
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The onboard route is reached here because, unlike openApp, this helper does not mark
    // onboarding as done.
    waitFor { utils.navControllerrs?.currentDestination?.route == "onboard" }
    touch(activity, activity.getString(R.string.label_skip))
    // Genesis 1:3 being shown means the verse list has been composed and laid out on the home
    // route.
    waitFor { utils.navControllerrs?.currentDestination?.route?.startsWith("home/") == true && shown("Genesis 1:3") != null }
    waitFor { shown("Book 1 chapter 1 overview") != null } // the chapter's video, loaded above the verses, moves them down
    waitAtRest("Genesis 1:3")
    return activity
}

/** The title of the verse menu's entry with this icon, as the reading screen's view model lists it. */
fun menuTitle(icon: Int): String = ViewModelProvider(utils.navControllerrs!!.currentBackStackEntry!!)[homeViewmodel::class.java]
    .listofbottompopup.value.menuList.first { it.icon == icon }.title
