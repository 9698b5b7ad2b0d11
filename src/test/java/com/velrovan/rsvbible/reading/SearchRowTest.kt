/*
 * Composes search result rows outside the search screen to check the native ad rotation. The test
 * starts MainActivity, fills the Bible tables and runs two of the search pager's closures directly
 * to load results for "1:1" into a new mainviewmodel. It then stores ad settings with three unit
 * ids and a rotation index of 0. Six result rows are set as the activity's content in a
 * LazyColumn. After one looper step, the test reads the drawn texts from the Compose root and the
 * stored rotation index.
 */
package com.velrovan.rsvbible.reading

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import com.velrovan.rsvbible.Database.BibleDatabase
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.ThemeFivePagerThemeFivePagerClosure1x1
import com.velrovan.rsvbible.view.ThemeFivePagerThemeFivePagerClosure2x3x2x1x1
import com.velrovan.rsvbible.view.ThemeFivePagerThemeFivePagerClosure3x1
import com.velrovan.rsvbible.view.booknum_for_search
import com.velrovan.rsvbible.view.tabIndex
import com.velrovan.rsvbible.view.utils
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Result rows: each found verse is drawn by its row, and every fifth row first takes the next native ad unit of the rotation (the ad stand-in never fills). */
@RunWith(RobolectricTestRunner::class)
class SearchRowTest {

    @Test
    fun theRowsOfASearchTakeTheNextAdUnitAtTheFifthRow() {
        // With the choreographer paused, only the explicit idleFor calls below move the looper.
        ShadowChoreographer.setPaused(true)
        TestServer.start()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "search-row-device")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One looper step lets the activity's start work run before the preferences and network
        // state are set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
        val network = activity.getSystemService(ConnectivityManager::class.java)!!
        // Reports the active network as Wi-Fi, so the rows see the device as online.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        BibleDatabase.isdatabaseUpdated = false
        BibleDatabase.BibleInstance(activity)
        val end = System.currentTimeMillis() + 20_000
        // Polls for up to 20 s, advancing the looper by 100 ms each pass, until the table fill
        // reports that it is done.
        while (!BibleDatabase.isdatabaseUpdated && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val viewModel = mainviewmodel(SavedStateHandle())
        booknum_for_search = -1
        tabIndex = 0
        // runBlocking supplies the coroutine scope the closures take as receiver, and returns only
        // when the coroutines started in it have finished.
        runBlocking {
            ThemeFivePagerThemeFivePagerClosure1x1(activity)(this)
            ThemeFivePagerThemeFivePagerClosure3x1(viewModel, TextFieldValue("1:1"))(this)
        }
        // native ads on, with the id list the ads settings store; the rotation starts at the first id
        utils.sharedHelper.putString(activity, utils.adsType, "1")
        utils.sharedHelper.putString(activity, utils.mutiplenativeadid, "unit-a,unit-b,unit-c")
        utils.sharedHelper.putInt(activity, utils.adsnavtiveSize, 0)

        val colours = listOf(Color.Red, Color.Green, Color.Blue, Color.Cyan, Color.Gray, Color.Yellow)
        activity.setContent {
            val scope = rememberCoroutineScope()
            // The fixed 30000 dp height gives the list room to compose all six rows at once,
            // because a lazy list composes only the items that fit in its viewport.
            LazyColumn(Modifier.requiredHeight(30000.dp)) {
                // Indices run from 0 to 5, so the fifth row, the one that carries the ad slot, is
                // index 4.
                items(6) { index ->
                    ThemeFivePagerThemeFivePagerClosure2x3x2x1x1(activity, false, false, viewModel, Color.Blue, colours,
                        TextFieldValue("1:1"), scope, utils.navControllerrs!!, null, false, FontFamily.Default)(this, index)
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Takes the first Compose root under the decor view, which is the content just set, using
        // the same level-by-level walk as roots() in ReadingScreen.
        val root = generateSequence(listOf<View>(activity.window.decorView)) { level ->
            level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<ViewRootForTest>().first()
        val texts = root.semanticsOwner.getAllSemanticsNodes(true).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // Genesis 1:1 among the drawn texts shows that at least one row drew its verse.
        assertTrue(texts.contains("Genesis 1:1"))
        // only row 5 carries the ad slot, which took unit-a and moved the rotation on to the second id
        assertEquals(1, utils.sharedHelper.getInt(activity, utils.adsnavtiveSize))
    }
}
