/*
 * Checks that the layout button on a category's plans screen turns the grid into a single-column
 * list and clears the shared gridandlist_helper flag. The test sets the flag, opens the "Letters"
 * category by finger and takes that category's plan names from the server. It confirms two of them
 * sit at different x positions, taps the rightmost control of the top row, and waits for both
 * names to share one x. A finally block sets the flag back, since it is global and outlives the
 * test.
 */
package com.velrovan.rsvbible.plans

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.library.fingerTapFound
import com.velrovan.rsvbible.library.fingerTapText
import com.velrovan.rsvbible.library.onScreen
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.readingplans.categoryId
import com.velrovan.rsvbible.view.readingplans.gridandlist_helper
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The grid/list button of a category's plans lays them out one a row, and the choice is the plans screens' shared one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // tall enough that the home's category tiles below its plans are composed
class PlansByCategoryLayoutTest {

    /** The x of the plan name's text on screen. */
    private fun x(name: String) = onScreen().first { (n, _) -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }.first.positionInWindow.x

    @Test
    fun theLayoutButtonSwitchesTheGridToAList() {
        // gridandlist_helper is shared by the plans screens, so the test sets it to the grid value
        // before anything composes.
        gridandlist_helper = true // the plans screens open as a grid
        try {
            val activity = Ui.start()
            Ui.open(Screen.readingplanshome.route)
            Ui.waitFor { Ui.shows(activity, "Letters") }
            fingerTapText("Letters")
            Ui.waitFor { Ui.route() == Screen.plansbycategory.route }
            val language = utils.sharedHelper.getString(activity, "LanguageCode") ?: ""
            // categoryId is set by the tile tap, so this request names the category now on screen.
            val inCategory = Api.readingplanApi().planbycategories(categoryId, language).execute().body()!!.data.map { it.planName }
            // Subtracting the category's names leaves plans that must not appear on this screen.
            val others = Api.readingplanApi().getplanslist("YOUR_APP_PACKAGE_NAME", "0", language).execute().body()!!.popular_plans.map { it.planName } - inCategory
            // Destructuring throws if the category has fewer than two plans.
            val (first, second) = inCategory
            // the home's plans leave once the transition is over
            Ui.waitFor { Ui.shows(activity, first) && Ui.shows(activity, second) && others.none { Ui.shows(activity, it) } }
            // In a grid the two names sit in different columns, so their x positions differ.
            assertNotEquals(x(first), x(second)) // side by side in the grid

            // the button at the top bar's end
            fingerTapFound {
                // Among the clickable nodes on screen, only those at the smallest y are kept. The
                // rightmost of that top row is the layout button.
                onScreen().filter { it.first.config.contains(SemanticsActions.OnClick) }
                    .let { clickables -> clickables.filter { it.first.positionInWindow.y == clickables.minOf { c -> c.first.positionInWindow.y } } }
                    .maxByOrNull { it.first.positionInWindow.x }
            }
            // Both names share one x only once the list layout has recomposed.
            Ui.waitFor { Ui.shows(activity, first) && Ui.shows(activity, second) && x(first) == x(second) }
            assertEquals(x(first), x(second)) // one under the other
            // The button's effect is stored in the shared flag, not only shown on screen.
            assertFalse(gridandlist_helper)
        } finally {
            // The flag is restored even when an assertion fails, so later tests start from the
            // grid.
            gridandlist_helper = true
        }
    }
}
