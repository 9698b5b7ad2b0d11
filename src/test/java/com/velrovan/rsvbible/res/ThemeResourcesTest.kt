/*
 * Composes a small screen inside MaterialTheme with the app's Typography and Shapes, routed
 * through a NavHost whose only destination is the start one. While it composes, it captures the
 * nowifi drawable's intrinsic size, the no_internet_desc string and the typeface that body1's font
 * family resolves to. After the main looper runs, each captured value is checked against the
 * resources.
 */
package com.velrovan.rsvbible.res

import java.util.concurrent.TimeUnit
import android.app.Application
import android.graphics.Typeface
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.ui.theme.Shapes
import com.velrovan.rsvbible.ui.theme.Typography
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * A screen in the app's theme (ui/theme: Typography on R.font.regular, Shapes) with an app drawable and
 * string, opened through a NavHost and composed under Robolectric from the resource table that aapt built
 * (binary resources), where the libraries' R classes find their own resources too. A plain Application:
 * the screen needs nothing of the app's start (Utils.MyApplication, which the manifest names).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeResourcesTest {

    @Test
    fun themedScreenLoadsDrawableStringAndFont() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // These are assigned inside the composable lambdas, so they keep their defaults until
        // composition runs; they are read only after the looper has been idled.
        var text = ""
        var iconSize = Size.Unspecified
        var typeface: Any? = null
        activity.setContent {
            MaterialTheme(typography = Typography, shapes = Shapes) {
                NavHost(rememberNavController(), startDestination = "screen") {
                    composable("screen") {
                        Column {
                            val icon = painterResource(R.drawable.nowifi)
                            iconSize = icon.intrinsicSize
                            Image(icon, contentDescription = null)
                            text = stringResource(R.string.no_internet_desc)
                            Text(text)
                            // resolve returns a State, and its value is the platform typeface for
                            // body1's family.
                            typeface = LocalFontFamilyResolver.current.resolve(MaterialTheme.typography.body1.fontFamily).value
                        }
                    }
                }
            }
        }
        // Running the main looper for 100 ms lets setContent and the NavHost compose the start
        // destination; without it the captured values would still be at their defaults.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

        assertEquals(activity.getString(R.string.no_internet_desc), text)
        assertTrue(text.isNotBlank())
        assertTrue(iconSize.width > 0f && iconSize.height > 0f)
        // A result equal to Typeface.DEFAULT would mean the family fell back to the system font
        // instead of loading the app's font.
        assertTrue(typeface is Typeface && typeface != Typeface.DEFAULT)
        // Reading a string from the Compose UI library's own R class shows that library resources
        // resolve from the same resource table.
        assertEquals("Navigation menu", activity.getString(androidx.compose.ui.R.string.navigation_menu))
    }
}
