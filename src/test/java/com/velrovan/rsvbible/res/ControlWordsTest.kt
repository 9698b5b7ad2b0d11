/*
 * Draws each of the four bottom-bar icons into a bitmap and keeps only its alpha channel. That
 * channel is the shape left once a single tint colour covers every drawn pixel. Every pair of
 * shapes is compared with Bitmap.sameAs, so two icons with the same outline fail even if their own
 * colours differ. The second part checks that the update dialog's skip and update buttons reuse
 * the onboarding skip label and the dialog_update string, and that the two buttons read
 * differently.
 */
package com.velrovan.rsvbible.res

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import com.velrovan.rsvbible.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The reading screen's bottom bar (view/home/Home.kt: menu, commentary, speaker, settings) shows
 * icons that differ from each other once tinted alike (each its word cut out of its shape), and the update
 * dialog's two buttons (view/AppUpdateDesginContent.kt: skip, update) read differently.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the icons are drawn into bitmaps
class ControlWordsTest {

    @Test
    fun bottomBarIconsAndDialogButtonsAreToldApart() {
        // A plain ComponentActivity under the plain Application gives a themed context for loading
        // drawables without running the app's own start-up.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // the shape each icon leaves once the code's Icon tint paints it one colour: its alpha
        val shapes = listOf(R.drawable.more, R.drawable.commentry, R.drawable.speakeron, R.drawable.setting).map { id ->
            val drawable = ContextCompat.getDrawable(activity, id)!!
            // The bitmap takes the drawable's intrinsic size. Without the setBounds call the
            // drawable's bounds would be empty, and drawing would leave the bitmap blank.
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, bitmap.width, bitmap.height)
            drawable.draw(Canvas(bitmap))
            bitmap.extractAlpha()
        }
        // Visits each unordered pair once: with four icons, j > i gives six comparisons.
        for (i in shapes.indices) for (j in i + 1 until shapes.size) {
            assertFalse("bottom-bar icons $i and $j look alike", shapes[i].sameAs(shapes[j]))
        }
        // the skip button reads as the app's other skip control (onboarding), the update button as its other update one
        val skip = activity.getString(R.string.dialog_update_btn)
        val update = activity.getString(R.string.dialog_update_update_btn)
        assertEquals(activity.getString(R.string.label_skip), skip)
        assertEquals(activity.getString(R.string.dialog_update), update)
        assertNotEquals(skip, update)
    }
}
