/*
 * Checks that a plan search matching nothing shows the screen's "no data found" label, looked up
 * from the app's resources so the string follows the current locale.
 */
package com.velrovan.rsvbible.plans

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A plan search with no match shows the screen's "no data found". */
@RunWith(RobolectricTestRunner::class)
class PlanSearchEmptyTest {
    @Test
    fun aSearchWithNoMatchShowsNoDataFound() {
        val activity = Ui.start()
        Ui.open(Screen.readingplansearchScreen.route)
        // The query is chosen so that no plan name matches it.
        Ui.type(activity, "zzqx")
        Ui.waitFor { Ui.shows(activity, activity.getString(R.string.label_No_data_found)) }
    }
}
