/*
 * Checks that the laws home fetches the laws into the church_laws table and that a law marked
 * favourite is listed on the favourites screen. After the activity starts with the theme set, the
 * test navigates to the laws home. It polls up to 100 rounds (200 ms of looper time and 50 ms of
 * sleep each) until church_laws_list fills. It then compares the stored law names with the list's
 * names and marks the first stored law as a favourite directly in the database. Last, it opens the
 * favourites route and expects only that law.
 */
package com.velrovan.rsvbible.places

import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.ChruchLaws.church_laws_list
import com.velrovan.rsvbible.view.ChruchLaws.fav_church_laws_list
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.church_laws_DB_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Church laws: the laws home fetches the laws into the church_laws table; a favourite law shows on the favourites screen. */
@RunWith(RobolectricTestRunner::class)
class ChurchLawsTest {

    @Test
    fun lawsAreFetchedStoredAndAFavouriteIsListed() {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

        utils.navControllerrs!!.navigate(Screen.Laws_home.route)
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            if (church_laws_list.isNotEmpty()) break
            Thread.sleep(50)
        }
        val db = ViewModelProvider(activity)[church_laws_DB_viewmodel::class.java]
        val stored = db.getChurchLaws()
        assertTrue(stored.isNotEmpty())
        // Both sides are sorted, so the check ignores the order of the list.
        assertEquals(stored.map { it.law_name }.sorted(), church_laws_list.map { it.law_name }.sorted())

        db.update_favourite_ChurchLaws(stored[0].p_id, true)
        utils.navControllerrs!!.navigate(Screen.fav_Laws_home.route)
        // A single 500 ms idle, without polling, is all the favourites screen gets to load.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(listOf(stored[0].law_name), fav_church_laws_list.map { it.law_name })
    }
}
