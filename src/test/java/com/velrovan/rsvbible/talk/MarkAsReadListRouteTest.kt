/*
 * Drives the app by finger taps on Compose semantics nodes, found by text or by their place on
 * screen, since some buttons carry no text. It marks the first story of the home's category as
 * read, goes back and opens the library from the top bar's rightmost clickable. It then opens the
 * story from the Read List tab and checks the page's web view text. Finally, it taps the page's
 * mark button, which must clear the read mark.
 */
package com.velrovan.rsvbible.talk

import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.places.hasText
import com.velrovan.rsvbible.places.tap
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.view.bible_story.categoryId
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import org.jsoup.Jsoup
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * By finger from the Bible stories home: a story, marked as read on its page;
 * back on the stories home, its library's Read List shows it, and tapped there it opens on the read list's page
 * (route markaslistscreen) with its title and text.
 */
@RunWith(RobolectricTestRunner::class)
class MarkAsReadListRouteTest {

    @Test
    fun aStoryMarkedAsReadOpensFromTheReadList() {
        utils.sharedHelper.putBoolean(RuntimeEnvironment.getApplication(), utils.onboard, true) // past onboarding
        val activity = Ui.start()
        val root = activity.window.decorView
        // Window height, used to pick bottom-bar nodes: those whose centre lies below 75% of it.
        val height = root.height.toFloat()
        Ui.nav.navigate(Screen.bibleStoryHomeScreen.route) // the menu's Bible stories tile
        val db = dbviewmodel_question_page(activity.application)
        // The category and its cached stories must be ready before the first story can be read
        // from the table.
        Ui.waitFor { Ui.route() == Screen.bibleStoryHomeScreen.route && categoryId.isNotEmpty() && db.categoryIdIsHere(categoryId) }
        val story = db.displayquestionbyid(categoryId).first()
        Ui.waitFor { Ui.shows(activity, story.questionName) }
        Ui.idle(30) // the category row's first scroll
        tap(activity, story.questionName)
        // the story page's bottom bar: previous, mark as read, favourite, share, next
        fun buttons() = nodes(root).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.boundsInWindow.center.y > height * 0.75f }
            .sortedBy { it.boundsInWindow.left }
        // Five buttons mean the detail page's bar is fully drawn. Sorted by left edge, index 1 is
        // the mark as read button.
        Ui.waitFor { Ui.route()!!.startsWith(Screen.detailScreen.route) && buttons().size == 5 }
        fingerTap(buttons()[1], root)
        Ui.waitFor { db.getMarkasReadStatus(story.questionId) }
        activity.onBackPressedDispatcher.onBackPressed()

        // the home's top bar: back, search, library
        Ui.waitFor { Ui.route() == Screen.bibleStoryHomeScreen.route }
        Ui.idle(20)
        // The top bar is found by the row of the "Bible Stories" title: clickable nodes whose
        // centre falls between its top and bottom. The rightmost of them opens the library.
        val title = nodes(root).first(hasText("Bible Stories")).boundsInWindow
        val top = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.center.y in title.top..title.bottom }
        fingerTap(top.maxBy { it.boundsInWindow.right }, root)
        Ui.waitFor { Ui.route() == Screen.biblestory_mylibrary.route }
        // The tab label ends with a space, and the text must match as shown.
        tap(activity, "Read List ")
        Ui.waitFor { Ui.shows(activity, story.questionName) }
        tap(activity, story.questionName)
        // The destination route keeps its {index} placeholder, so it is compared with that suffix.
        Ui.waitFor { Ui.route() == Screen.markasListscreen.route + "/{index}" && page(root).contains(story.questionName) }
        assertTrue(texts(root).contains("Mark as Read"))
        // The description is HTML, so its plain text is taken with Jsoup, and the first 40
        // characters must appear in the page.
        assertTrue(page(root), page(root).contains(Jsoup.parse(story.questionDescription).body().text().take(40)))
        // the page's bottom bar: share, favourite, text smaller, text larger, mark as read, next; read again, it is unmarked
        val bar = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.center.y > height * 0.75f }
            .sortedBy { it.boundsInWindow.left }
        // Sorted by left edge, the second from the right is mark as read. Tapping it on a read
        // story clears the mark.
        fingerTap(bar[bar.size - 2], root)
        Ui.waitFor { !db.getMarkasReadStatus(story.questionId) }
    }

    /**
     * Joins the plain text of every web view's last loaded URL, decoded and parsed as HTML. A web
     * view that loaded nothing adds an empty string.
     */
    private fun page(root: View): String =
        views(root).filterIsInstance<WebView>().joinToString { Jsoup.parse(Uri.decode(shadowOf(it).lastLoadedUrl ?: "")).text() }
}
