/*
 * Drives the app through real finger taps from the stories home into the library's Read List and
 * opens one story there, returning the activity and that story for the Read List tests.
 * `openReadStory` marks the first story of the first category as read through the same database
 * view model the screens use. It then waits on route, text and bar state between taps, because
 * each screen composes asynchronously. `readListBar` picks out the opened page's bottom controls,
 * which callers index or search by role.
 */
package com.velrovan.rsvbible.places

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.talk.nodes
import com.velrovan.rsvbible.view.bible_story.categoryId
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment

/** The bottom bar's controls, left to right. */
fun readListBar(root: View) = nodes(root).filter {
    // A node counts when it has a click action and its centre lies in the lowest fifth of the
    // root. For a root 2000 px tall that means a centre y above 1600. Sorting by left edge makes
    // index 0 the leftmost control.
    it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.center.y > root.height * 0.8f
}.sortedBy { it.boundsInWindow.left }

/** From the stories home, the first story of the first category, marked as read, opened from the library's Read List. */
fun openReadStory(): Pair<MainActivity, questionpage> {
    // Without this flag stored before start, the app would not open on the menu and the navigation
    // below would have no home to reach.
    utils.sharedHelper.putBoolean(RuntimeEnvironment.getApplication(), utils.onboard, true) // past onboarding
    val activity = Ui.start()
    val root = activity.window.decorView
    Ui.nav.navigate(Screen.bibleStoryHomeScreen.route) // the menu's Bible stories tile
    // A fresh view model on the application reads the same database the screens write, so the test
    // sees the app's own rows.
    val db = dbviewmodel_question_page(activity.application)
    // categoryId is filled by the home screen once it loads, so the database lookup is only
    // attempted after it is non-empty and the route is the stories home.
    Ui.waitFor { Ui.route() == Screen.bibleStoryHomeScreen.route && categoryId.isNotEmpty() && db.categoryIdIsHere(categoryId) }
    // first() throws if the category holds no story, which fails the test before any tap.
    val story = db.displayquestionbyid(categoryId).first()
    // The story is marked read before the library is opened, so the Read List tab already contains
    // it when it composes.
    db.get_markasread_update(true, story.questionId)
    // The home must show the story's name before the top bar is read, or its buttons may not yet
    // be laid out.
    Ui.waitFor { Ui.shows(activity, story.questionName) }
    Ui.idle(20)
    // the home's top bar: back, search, library
    val title = nodes(root).first(hasText("Bible Stories")).boundsInWindow
    // These are the clickable nodes whose centre falls inside the vertical band of the "Bible
    // Stories" title, which is the home's top bar row.
    val top = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.center.y in title.top..title.bottom }
    // The rightmost control of that row is the library button.
    fingerTap(top.maxBy { it.boundsInWindow.right }, root)
    Ui.waitFor { Ui.route() == Screen.biblestory_mylibrary.route }
    // the library's tab labels are set at the heading size in the app's font
    val label = nodes(root).first(hasText("Read List "))
    // The GetTextLayoutResult action appends the label's layout to the list it is given; single()
    // fails if the label reports no layout or more than one.
    val layout = mutableListOf<TextLayoutResult>().also { label.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
    // The label's laid-out font size must equal utils.home_heading converted to sp.
    assertEquals(utils.home_heading.sp, layout.layoutInput.style.fontSize)
    // The label's text ends with a space and hasText compares exactly, so the space must stay in
    // both places.
    tap(activity, "Read List ")
    Ui.waitFor { Ui.shows(activity, story.questionName) }
    tap(activity, story.questionName)
    // The route is compared with its "{index}" placeholder, as the navigation graph declares it.
    // The six-control minimum waits until the bottom bar has composed fully, so callers can index
    // into it.
    Ui.waitFor { Ui.route() == Screen.markasListscreen.route + "/{index}" && readListBar(root).size >= 6 }
    return activity to story
}
