/*
 * Checks, from drawn pixels, that a favourite law's heart is red and that a tap takes the
 * favourite away. The test loads the laws, marks the first one as favourite in the database, opens
 * it from the favourites grid and waits for the fav_Laws_view route. buttons finds the bottom
 * bar's two unlabelled buttons, left to right, and the first is the heart. red draws the whole
 * window into a bitmap and looks for the heart's red inside the given bounds. After the tap, the
 * test waits until the database no longer holds the favourite, then checks that the red is gone.
 */
package com.velrovan.rsvbible.places

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.talk.nodes
import com.velrovan.rsvbible.view.ChruchLaws.church_laws_list
import com.velrovan.rsvbible.viewModel.church_laws_DB_viewmodel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Church laws favourites: a law opened from the favourites grid shows its heart red (a favourite);
 * a finger tap on the heart removes the favourite and the heart loses its red.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the heart's colour is read from the drawn screen
class FavouriteLawHeartTest {

    @Test
    fun aFavouriteLawsHeartIsRedAndATapUnfavouritesIt() {
        val activity = Ui.start()
        val root = activity.window.decorView
        Ui.open(Screen.Laws_home.route)
        Ui.waitFor { church_laws_list.isNotEmpty() }
        val law = church_laws_list[0]
        val db = ViewModelProvider(activity)[church_laws_DB_viewmodel::class.java]
        db.update_favourite_ChurchLaws(law.p_id, true)
        Ui.open(Screen.fav_Laws_home.route)
        Ui.waitFor { Ui.shows(activity, law.law_name) }
        tap(activity, law.law_name)
        Ui.waitFor { Ui.route() == Screen.fav_Laws_view.route }

        // the page's bottom bar: its heart, then share
        fun buttons() = nodes(root).filter {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("")
        }.sortedBy { it.boundsInWindow.left }
        Ui.waitFor { buttons().size == 2 }
        val heart = buttons()[0]
        fun red(bounds: Rect): Boolean {
            // Draws the whole decor view into a new bitmap on every call; this needs the native
            // graphics mode set on the class.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // One exact pixel match anywhere inside the bounds is enough, while blended edge
            // pixels never match.
            return (bounds.left.toInt() until bounds.right.toInt()).any { x ->
                (bounds.top.toInt() until bounds.bottom.toInt()).any { y -> bitmap.getPixel(x, y) == 0xFFFF5252.toInt() }
            }
        }
        assertTrue(red(heart.boundsInWindow))

        // The tap is aimed by node id, so it hits the same heart found before.
        tap(activity) { it.id == heart.id }
        Ui.waitFor { !db.get_favourite_ChurchLaws(law.p_id) }
        // The heart's bounds were captured before the tap, so they must still cover it.
        assertFalse(red(heart.boundsInWindow))
    }
}
