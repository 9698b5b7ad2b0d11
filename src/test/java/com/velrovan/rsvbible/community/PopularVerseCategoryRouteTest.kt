/*
 * Opens the popular verse topics route and compares what the screen loaded with a fresh call to
 * the same endpoint. The id stored under POPULARVERSEAPPID is read back and passed to
 * popular_verse_category with an empty second argument. The category ids must then come in the
 * same order as in popularversecategoryresponse.
 */
package com.velrovan.rsvbible.community

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.Popularverse.popularversecategoryresponse
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Through its route: the popular verse topics screen loads the topics of the app's popular verse id. */
@RunWith(RobolectricTestRunner::class)
class PopularVerseCategoryRouteTest {

    @Test
    fun topicsScreenListsTheTopics() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves
        val activity = startApp()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the first frame composes the app
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val nav = utils.navControllerrs!!

        nav.navigate(Screen.popularverse_category.route)
        // popularversecategoryresponse is a shared top-level value that the screen fills when its
        // request answers, so non-null means the list has arrived.
        waitFor { popularversecategoryresponse != null }

        assertEquals(Screen.popularverse_category.route, nav.currentDestination?.route)
        val appId = utils.sharedHelper.getInt(activity, utils.POPULARVERSEAPPID).toString()
        // execute() runs synchronously on the test thread; the non-empty check after it keeps the
        // equality from passing on two empty lists.
        val served = ViewModelProvider(activity)[prayerVM::class.java].popular_verse_category(appId, "").execute().body()!!.data
        assertTrue(served.isNotEmpty())
        assertEquals(served.map { it.category_id }, popularversecategoryresponse!!.data.map { it.category_id })
    }
}
