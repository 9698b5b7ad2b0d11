package com.velrovan.rsvbible.quotes

import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.textfavourite
import com.velrovan.rsvbible.editor.texts
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.images.screenNodes
import com.velrovan.rsvbible.images.shown
import com.velrovan.rsvbible.images.startOnline
import com.velrovan.rsvbible.images.waitFor
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.places.tap
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.textFavouriteviewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * My library's text quotes: the opened quote card's menu item "Share as Image" shares the card captured with its close
 * icon hidden, and shows the icon again after the capture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the capture draws the card's view into a bitmap
class FavouriteQuoteShareImageTest {

    @Test
    fun shareAsImageCapturesTheCardWithItsCloseIconHidden() {
        val activity = startOnline()
        ViewModelProvider(activity)[textFavouriteviewmodel::class.java]
            .insertimages(textfavourite(0, "11", "501", "Hope lives", "Ann", "1", "", "", ""))
        utils.navControllerrs!!.navigate(Screen.mylib.route + "/4") // the text quotes tab
        waitFor(Screen.mylib.route)
        val row = { buttons().groupBy { it.boundsInRoot.top }.values.firstOrNull { it.size == 3 } } // share, copy, open
        waitFor { row() != null }
        val listed = screenNodes().map { it.boundsInRoot } // what the library shows before the card opens
        // the opened card's close icon: its only small tappable image
        val closeIcon = { screenNodes().firstOrNull { it.shown() && it.boundsInRoot !in listed && it.config.contains(SemanticsActions.OnClick) &&
            it.config.getOrNull(SemanticsProperties.Role) == Role.Image && it.boundsInRoot.width < activity.window.decorView.width / 4 } }
        fingerTap(row()!!.maxBy { it.boundsInRoot.left }, activity.window.decorView)
        waitFor { closeIcon() != null }
        fingerTap(buttons().filter { it.boundsInRoot !in listed }.maxBy { it.boundsInRoot.left }, activity.window.decorView) // the card's menu
        waitFor { "Share as Image" in texts() }
        tap(activity, "Share as Image")
        var sent: Intent? = null
        waitFor { sent = shadowOf(activity).nextStartedActivity?.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java); sent != null }
        assertEquals("image/*", sent!!.type) // the captured card is shared
        assertNull(closeIcon()) // still hidden when the card was captured
        waitFor { closeIcon() != null }
        assertNotNull(closeIcon())
    }
}
