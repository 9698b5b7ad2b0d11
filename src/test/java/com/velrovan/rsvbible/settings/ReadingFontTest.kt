/*
 * Checks, under Robolectric, that picking a bundled font on the font screen changes the font the
 * reading screen lays its verses out in. The test starts the app and takes the first verse of the
 * stored book and chapter from verse_viewModel. It then opens the font screen, taps the font's
 * name, checks the stored preference and goes back. Last, it finds the semantics nodes that show
 * that verse, asks each for its TextLayoutResult and compares the font families in their layout
 * styles.
 */
package com.velrovan.rsvbible.settings

import android.os.Environment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.library.describe
import com.velrovan.rsvbible.library.fingerTapText
import com.velrovan.rsvbible.library.onScreen
import com.velrovan.rsvbible.library.shows
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.freshStart
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.verse_viewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment

/** A bundled font chosen on the font screen is the font of the reading screen's verses. */
@RunWith(RobolectricTestRunner::class)
class ReadingFontTest {

    @Test
    fun theFontChosenOnTheFontScreenSetsTheVerses() {
        ShadowEnvironment.addExternalDir("sdcard") // the font screen looks for downloaded fonts under obbDir
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = freshStart("font-device")
        // The verse comes from the view model the reading screen reads, at the stored book and
        // chapter, so it is the same text the screen shows. Index 0 needs the chapter to hold at
        // least one verse.
        val first = ViewModelProvider(activity)[verse_viewModel::class.java].versebybook(utils.booknum.value, chapernum.intValue)[0].content
        val gillSans = activity.getString(R.string.fontfamily_gillsans)
        utils.navControllerrs!!.navigate(Screen.fontDecorationScreen.route)
        // Waiting until the verse is gone makes sure the tap below lands on the font screen.
        waitFor { !shows(first) } // the reading screen has left
        fingerTapText(gillSans)
        // The choice is stored under utils.fontis as the same string resource that was tapped.
        assertEquals(gillSans, utils.sharedHelper.getString(activity, utils.fontis))

        // Back pops the font screen, so the reading screen composes again with the new font.
        activity.onBackPressedDispatcher.onBackPressed()
        // the fonts of the nodes that show the chapter's first verse
        fun fonts() = onScreen().map { it.first }.filter { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == first } && n.config.contains(SemanticsActions.GetTextLayoutResult)
        }.map { n -> mutableListOf<TextLayoutResult>().also { n.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single().layoutInput.style.fontFamily }
        // back on the reading screen, its verse list may stand on its last item (the Mark as read bar): up to the first verse
        waitFor { fonts().isNotEmpty() || false.also {
            // While no node shows the verse, the last list on screen that can scroll is sent to
            // index 0. runCatching stops a failed scroll from ending the wait, and the false
            // result from also keeps waitFor waiting.
            onScreen().lastOrNull { it.first.config.contains(SemanticsProperties.VerticalScrollAxisRange) && it.first.config.contains(SemanticsActions.ScrollToIndex) }
                ?.let { list -> runCatching { list.first.config[SemanticsActions.ScrollToIndex].action!!.invoke(0) } }
        } }
        // distinct reduces the matching nodes to their different families, so the check passes
        // only if every node that shows the verse uses the Gill Sans medium font. describe() is
        // passed as the failure message.
        assertEquals(describe(), listOf(FontFamily(Font(R.font.gillsansmedium))), fonts().distinct())
    }
}
