/*
 * Runs the app with native graphics, so views draw real pixels, and watches the nav controller's
 * current route over 120 rounds of looper time and real time. Each time the route changes, it lets
 * the new screen settle, draws the activity's decor view into a bitmap and writes it as a numbered
 * PNG.
 */
package com.velrovan.rsvbible.start

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.startup.InitializationProvider
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Not a test: the README's start command (surefire leaves it out of `mvn test`; `-Dtest=StartApp` runs it).
 * Starts the stub server, then the app as a device would (the manifest's application and its startup provider, then the
 * launcher MainActivity), lets it run for a minute, and saves a screenshot of each route it shows into target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        TestServer.start()
        Robolectric.setupContentProvider(InitializationProvider::class.java) // the manifest's provider, as a device's process start creates it
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val folder = File("target/screens").apply { mkdirs() }
        var shown: String? = null
        var count = 0
        // Each of the 120 rounds gives 500 ms of looper time and 100 ms of sleep. A screen is
        // captured only when its route differs from the last one, so a screen that stays is saved
        // once, while a return to an earlier route is saved again.
        repeat(120) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
            val route = utils.navControllerrs?.currentDestination?.route
            if (route != shown) {
                shown = route
                // Another half second of looper time before drawing, so the new route's first
                // frames are composed into the view.
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // Numbers the screens in order and turns every character other than letters,
                // digits, '_' and '-' into '_'. For example, route home/{id} as the third change
                // gives 03-home__id_.png, and a null route gives 03-null.png.
                val name = "%02d-%s.png".format(++count, route?.replace(Regex("[^A-Za-z0-9_-]"), "_"))
                File(folder, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("route $route -> target/screens/$name")
            }
        }
    }
}
