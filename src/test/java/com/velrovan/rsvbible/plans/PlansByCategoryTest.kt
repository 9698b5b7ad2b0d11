/*
 * Checks that a category tile on the plans home opens a screen listing only that category's plans.
 * The test clicks the "Letters" tile and checks the route. It fetches the category's plans and the
 * popular list straight from the server, then waits until every plan of the category is shown and
 * no other plan is.
 */
package com.velrovan.rsvbible.plans

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.readingplans.categoryId
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A category tile of the plans home opens the screen that lists the server's plans of that category only. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // tall enough that the home's category tiles below its plans are composed
class PlansByCategoryTest {

    @Test
    fun aCategoryTileListsThePlansOfThatCategory() {
        val activity = Ui.start()
        Ui.open(Screen.readingplanshome.route)
        Ui.waitFor { Ui.shows(activity, "Letters") }
        // The tile is found by its visible label and clicked only after the home has shown it.
        Ui.click(activity, "Letters")
        assertEquals(Screen.plansbycategory.route, Ui.route())
        val language = utils.sharedHelper.getString(activity, "LanguageCode") ?: ""
        // categoryId is set by the tile's click, so this request asks for the plans of "Letters".
        val inCategory = Api.readingplanApi().planbycategories(categoryId, language).execute().body()!!.data.map { it.planName }
        val others = Api.readingplanApi().getplanslist("YOUR_APP_PACKAGE_NAME", "0", language).execute().body()!!.popular_plans.map { it.planName } - inCategory
        // Both lists must be non-empty: an empty category would make the first check vacuous, and
        // an empty remainder would do the same for the second.
        assertTrue(inCategory.isNotEmpty() && others.isNotEmpty())
        // the home's plans leave once the transition is over
        Ui.waitFor { inCategory.all { Ui.shows(activity, it) } && others.none { Ui.shows(activity, it) } }
    }
}
