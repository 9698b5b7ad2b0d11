/*
 * Opens the praises home route and checks the screen's category list against a direct server call.
 * The app id comes from THOUSANR_PARISES_APP_ID, which the splash's app-info step stored during
 * startApp. The category ids must match in the same order.
 */
package com.velrovan.rsvbible.community

import android.os.Looper
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.praises.parisesCategoryList
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.parises_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Through its route: the praises home screen loads the categories of the app's praises id. */
@RunWith(RobolectricTestRunner::class)
class PraisesHomeRouteTest {

    @Test
    fun homeScreenListsTheCategories() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves
        val activity = startApp()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the first frame composes the app
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val nav = utils.navControllerrs!!

        nav.navigate(Screen.Praises_homeScreen.route)
        // parisesCategoryList is shared state that the screen fills, so waiting for it to be
        // non-empty means waiting for the request to answer.
        waitFor { parisesCategoryList.value.isNotEmpty() }

        assertEquals(Screen.Praises_homeScreen.route, nav.currentDestination?.route)
        val appId = utils.sharedHelper.getInt(activity, utils.THOUSANR_PARISES_APP_ID).toString()
        // A separate parises_viewmodel issues the same request synchronously, so the comparison
        // does not just read back the screen's own state.
        val served = parises_viewmodel().getCategoryListbyAppId(appId, "").execute().body()!!.data
        assertTrue(served.isNotEmpty())
        assertEquals(served.map { it.category_id }, parisesCategoryList.value.map { it.category_id })
    }
}
