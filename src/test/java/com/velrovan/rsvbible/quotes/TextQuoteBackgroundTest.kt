/*
 * Opens the text-quote editor on category 11, finds the first quote's picture by its position on
 * screen, taps it, and watches that quote's entry in the view model's tempArrays. The expected
 * index wraps around the background list: with four backgrounds and indeximage 3 before the tap,
 * the result should be (3 + 1) % 4 = 0.
 */
package com.velrovan.rsvbible.quotes

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.editor.waitUntil
import com.velrovan.rsvbible.images.screenNodes
import com.velrovan.rsvbible.images.shown
import com.velrovan.rsvbible.images.startOnline
import com.velrovan.rsvbible.images.tap
import com.velrovan.rsvbible.images.textNode
import com.velrovan.rsvbible.images.waitFor
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Text-quote cards: a tap on a quote's picture gives that quote the next background
 * (TextquoteseditorTextQuotesItemClosure1x1x1x1).
 */
@RunWith(RobolectricTestRunner::class)
class TextQuoteBackgroundTest {

    @Test
    fun pictureTapTurnsToTheNextBackground() {
        val activity = startOnline()
        utils.navControllerrs!!.navigate("textquoteseditor /11 /Hope /0")
        waitFor("textquoteseditor")
        // Three buttons mean the first row's favourite, share and download have been laid out.
        waitUntil { textNode("Hope") != null && buttons().size >= 3 }
        // ViewModelProvider returns the instance already held in that store, so this is the list
        // the screen draws from.
        val quotes = ViewModelProvider(utils.navControllerrs!!.currentBackStackEntry!!.viewModelStore,
            ViewModelProvider.NewInstanceFactory())[mainviewmodel::class.java].tempArrays
        // The title's bounds mark where the quote rows begin, so images above it are ignored.
        val title = textNode("Hope")!!.boundsInRoot
        // the first quote's picture: the topmost clickable image below the title
        val picture = screenNodes().filter { it.shown() && it.config.contains(SemanticsActions.OnClick) &&
            it.config.getOrNull(SemanticsProperties.Role) == Role.Image && it.boundsInRoot.top >= title.bottom }.minBy { it.boundsInRoot.top }
        // Read before the tap, because the entry is changed in place.
        val before = quotes[0].indeximage
        activity.tap(picture)
        // The change follows the tap's recomposition and is not immediate, hence the wait before
        // the assertion.
        waitUntil { quotes[0].indeximage != before }
        assertEquals((before + 1) % utils.verseBackground.size, quotes[0].indeximage)
    }
}
