package com.velrovan.rsvbible.reading

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Database.BibleDatabase
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.VerseReadingViewVerseDecorationViewTopAppBarClosure1x1x1
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.homeViewmodel
import com.velrovan.rsvbible.view.home.verseContent
import com.velrovan.rsvbible.view.home.verseIndex
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The reading screen Home (route home/...), opened from MainActivity's start, and its mark-as-read button (B.8, B.13). */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    private fun composeRoot(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    private fun nodes(activity: MainActivity): List<SemanticsNode> =
        composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: ""

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 80) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(25)
        }
    }

    /** From the start: the Bible from bible.db, then the reading route on Genesis, chapter index 2. */
    private fun openHome(): MainActivity {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        BibleDatabase.isdatabaseUpdated = false
        BibleDatabase.BibleInstance(activity)
        idleUntil { BibleDatabase.isdatabaseUpdated }
        utils.navControllerrs!!.navigate("home/1 /2 /Genesis /0")
        idleUntil { utils.navControllerrs!!.currentDestination?.route?.startsWith("home") == true }
        return activity
    }

    @Test
    fun markAsReadMarksTheChapterAndOpensTheNext() {
        val activity = openHome()
        val label = activity.getString(R.string.mark_as_read)
        idleUntil { nodes(activity).any { text(it) == label } }
        val button = nodes(activity).first { text(it) == label }.let { n -> generateSequence(n) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val marks = ViewModelProvider(activity)[mark_viewModel::class.java]
        idleUntil { marks.finder(1, 2) }
        assertTrue(marks.finder(1, 2))
        assertEquals(3, chapernum.intValue)
    }
}
