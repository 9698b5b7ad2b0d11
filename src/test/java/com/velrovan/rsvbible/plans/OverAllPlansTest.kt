/*
 * Checks that the plans home's "view all" leads to the screen listing every plan the server
 * reports as popular. The test opens the home and waits for the label, clicks it and checks the
 * route. It then fetches the same list from the server directly and waits until all those names
 * are shown and the home's label has gone.
 */
package com.velrovan.rsvbible.plans

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The plans home's "view all" opens the screen that lists the server's plans. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // tall enough that the lists are composed whole
class OverAllPlansTest {

    @Test
    fun viewAllListsThePlansOfTheServer() {
        val activity = Ui.start()
        Ui.open(Screen.readingplanshome.route)
        val viewAll = activity.getString(R.string.viewall)
        // The label appears only after the home has loaded its data, so clicking earlier could
        // find nothing.
        Ui.waitFor { Ui.shows(activity, viewAll) } // once the home has its plans and categories
        Ui.click(activity, viewAll)
        // The route is checked at once after the click, so Ui.click must already have let the
        // navigation take effect.
        assertEquals(Screen.overAllreadingPlans.route, Ui.route())
        // The language code is read from the same stored preference the app uses, so the direct
        // request asks for the same list.
        val language = utils.sharedHelper.getString(activity, "LanguageCode") ?: ""
        // execute() makes a blocking request; body()!! fails the test when the response has no
        // body.
        val plans = Api.readingplanApi().getplanslist("YOUR_APP_PACKAGE_NAME", "0", language).execute().body()!!.popular_plans.map { it.planName }
        // the home's own grid leaves once the transition is over
        Ui.waitFor { !Ui.shows(activity, viewAll) && plans.all { Ui.shows(activity, it) } }
    }
}
