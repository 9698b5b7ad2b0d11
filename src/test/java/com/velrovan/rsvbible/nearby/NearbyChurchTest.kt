/*
 * Walks the manual church search with location refused, from country through state and city to a
 * church, then saves it and opens it from My library. Each choice waits for both its list data in
 * utils and its prompt on screen before the next tap. The test invokes the heart's closure
 * directly with the position set to 0, then reads the saved church back from chrchFav_viewmodel.
 * The library page is opened twice: once to check its route, and once with a copy of the church
 * whose days are arranged so today's hours show.
 */
package com.velrovan.rsvbible.nearby

import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.places.tap
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.view.nearbychurch.FHomeScreenFHomeScreenClosure2x1x1x1x3x2
import com.velrovan.rsvbible.view.nearbychurch.favSelectedItem
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.chrchFav_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/**
 * Nearby churches: with location refused, the church page's manual search picks a country, one of its states
 * and one of that state's cities from the stub server, and lists that city's churches; a church's heart saves it in
 * church_fav, and its page opens from My library.
 */
@RunWith(RobolectricTestRunner::class)
class NearbyChurchTest {

    @Test
    fun churchesOfACityAreFoundSavedAndOpenedFromMyLibrary() {
        val activity = Ui.start()
        // no location permission: the page offers the country, state and city search
        Ui.open(Screen.description_page.route)
        tap(activity, "Choose your location manually")
        // Waits for both the loaded countries and the prompt text, because a tap needs the list on
        // screen.
        Ui.waitFor { utils.homeCountryList.isNotEmpty() && Ui.shows(activity, "Select country") }
        tap(activity, "Select country")
        tap(activity, "United States")
        Ui.waitFor { utils.state_array.isNotEmpty() && Ui.shows(activity, "Select state") }
        assertEquals(listOf("Texas", "Ohio"), utils.state_array.map { it.state })
        tap(activity, "Select state")
        tap(activity, "Texas")
        Ui.waitFor { utils.city_array.isNotEmpty() && Ui.shows(activity, "Select city") }
        assertEquals(listOf("Austin", "Dallas"), utils.city_array.map { it.city })
        tap(activity, "Select city")
        tap(activity, "Austin")
        tap(activity, "Search")
        // apiLoader going false shows that the search request has finished, not just that an
        // earlier list is still there.
        Ui.waitFor { utils.homeScreenList.isNotEmpty() && !utils.apiLoader.value && Ui.shows(activity, "Stub Community Church 901") }
        val found = utils.homeScreenList.toList()
        // The ids are sorted, so the check ignores the order the server returns.
        assertEquals(listOf("901", "902", "903"), found.map { it.id }.sorted())
        assertTrue(found.all { it.city_id == "101" })

        // the church page's heart
        utils.chrchFav_viewmodel = ViewModelProvider(activity)[chrchFav_viewmodel::class.java]
        utils.selectedImagePosition = 0
        FHomeScreenFHomeScreenClosure2x1x1x1x3x2(activity)()
        val saved = utils.chrchFav_viewmodel!!.getAllChruchFav()
        assertEquals(listOf(found[0].chruch_name), saved.map { it.chruch_name })

        // My library: the saved church's page
        favSelectedItem = saved[0]
        Ui.open(Screen.nearbychurchDescriptionFromMyLib.route)
        assertEquals(Screen.nearbychurchDescriptionFromMyLib.route, Ui.route())

        // saved with its hours by day (daySelection 2), listed from tomorrow on: the page shows today's hours
        val today = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        // The day list runs (today + it − 1) % 7 + 1 for it from 1 to 7. With DAY_OF_WEEK 3 it
        // gives 4,5,6,7,1,2,3: it starts tomorrow, wraps past 7 to 1 and ends on today.
        favSelectedItem = saved[0].copy(daySelection = "2", day_number = (1..7).joinToString(",") { "${(today + it - 1) % 7 + 1}" })
        Ui.open(Screen.nearbychurchDescriptionFromMyLib.route)
        // The expected text must match the page exactly, including its spaces and punctuation.
        Ui.waitFor { Ui.shows(activity, "Open today - 08:00 - 12:00 , 16:00 - 20:00 . ") }
    }
}
