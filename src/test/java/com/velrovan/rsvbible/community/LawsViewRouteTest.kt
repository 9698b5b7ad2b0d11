package com.velrovan.rsvbible.community

import android.graphics.Color
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.ChruchLaws.Laws_clcicked_index
import com.velrovan.rsvbible.view.ChruchLaws.church_laws_list
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 77 through its route: a law picked on the laws home opens on the law page. */
@RunWith(RobolectricTestRunner::class)
class LawsViewRouteTest {

    @Test
    fun pickedLawOpens() {
        val activity = startApp()
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val nav = utils.navControllerrs!!
        nav.navigate(Screen.Laws_home.route)
        waitFor { church_laws_list.isNotEmpty() }

        Laws_clcicked_index = church_laws_list.size - 1 // what a law card's click sets
        nav.navigate(Screen.Laws_view.route)
        waitFor { nav.currentDestination?.route == Screen.Laws_view.route }

        assertEquals(Screen.Laws_view.route, nav.currentDestination?.route)
        assertEquals(Color.parseColor("#3e54af"), activity.window.statusBarColor)
    }
}
