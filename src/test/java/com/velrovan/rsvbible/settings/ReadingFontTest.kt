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
import com.velrovan.rsvbible.library.fingerTapText
import com.velrovan.rsvbible.library.onScreen
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.frame
import com.velrovan.rsvbible.reading.openReading
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.verse_viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment

/** Job 22 (issue 34.1): a bundled font chosen on the font screen is the font of the reading screen's verses. */
@RunWith(RobolectricTestRunner::class)
class ReadingFontTest {

    @Test
    fun theFontChosenOnTheFontScreenSetsTheVerses() {
        ShadowEnvironment.addExternalDir("sdcard") // the font screen looks for downloaded fonts under obbDir
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = openReading("font-device")
        val gillSans = activity.getString(R.string.fontfamily_gillsans)
        utils.navControllerrs!!.navigate(Screen.fontDecorationScreen.route)
        waitFor { onScreen().any { it.first.config.contains(SemanticsActions.ScrollToIndex) } }
        // the bundled fonts close the font list
        val list = onScreen().first { it.first.config.contains(SemanticsActions.ScrollToIndex) }.first
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(list.config[SemanticsProperties.CollectionInfo].rowCount - 1)
        repeat(3) { frame() }
        fingerTapText(gillSans)
        assertEquals(gillSans, utils.sharedHelper.getString(activity, utils.fontis))

        activity.onBackPressedDispatcher.onBackPressed()
        val first = ViewModelProvider(activity)[verse_viewModel::class.java].versebybook(utils.booknum.value, chapernum.intValue)[0].content
        // the nodes that show the chapter's first verse (the verse list's card among them), with their fonts
        fun fonts() = onScreen().map { it.first }.filter { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == first } && n.config.contains(SemanticsActions.GetTextLayoutResult)
        }.map { n -> mutableListOf<TextLayoutResult>().also { n.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single().layoutInput.style.fontFamily }
        // back on the reading screen, which may stand at the chapter's end: scroll up to its first verse
        waitFor {
            utils.navControllerrs!!.currentDestination?.route?.startsWith("home/") == true && (fonts().isNotEmpty() || false.also {
                onScreen().map { it.first }.firstOrNull { it.config.contains(SemanticsActions.ScrollBy) }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, -200f)
            })
        }
        assertTrue(fonts().toString(), FontFamily(Font(R.font.gillsansmedium)) in fonts())
    }
}
