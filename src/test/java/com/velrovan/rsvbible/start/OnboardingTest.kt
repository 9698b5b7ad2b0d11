/*
 * Drives onboarding from a fresh install. The test goes to onboard, finds the Skip text node in
 * the Compose semantics tree, calls its click action and polls until the route starts with home.
 * It then checks that the onboard flag is stored and that the book table holds 66 rows.
 */
package com.velrovan.rsvbible.start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** From a fresh install, onboarding's Skip fills the Bible tables and opens the reading route. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    /**
     * Walks the view tree depth first and returns the first view that is a ViewRootForTest, the
     * Compose root whose semanticsOwner gives the nodes. It returns null when no such view exists.
     */
    private fun composeRoot(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    @Test
    fun skipFillsTheBibleAndOpensTheReadingRoute() {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        utils.navControllerrs!!.navigate("onboard")
        // Five idles of 100 ms let the onboarding screen compose before its nodes are searched.
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        val skip = activity.getString(R.string.label_skip)
        // getAllSemanticsNodes(true) searches the merged tree, so the Skip text is found on the
        // node that carries the click action.
        val node = composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == skip } == true }
        node.config[SemanticsActions.OnClick].action!!.invoke()

        // Polls up to 60 rounds of 500 ms of looper time plus a short real sleep, because filling
        // the tables may finish off the main thread. The loop stops at the first home route.
        var route: String? = null
        for (i in 0 until 60) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            route = utils.navControllerrs!!.currentDestination?.route
            if (route?.startsWith("home") == true) break
            Thread.sleep(50)
        }
        // The route doubles as the failure message. The reading route has to carry a path after
        // home/.
        assertTrue(route, route!!.startsWith("home/"))
        assertTrue(utils.sharedHelper.getBoolean(activity, utils.onboard))
        // bibleDatabase.getInstance gives the database the app filled, so its book count shows the
        // fill finished.
        assertEquals(66, bibleDatabase.getInstance(activity).bookDao().readAllbylist().size)
    }
}
