/*
 * Checks that the church page's search panel finds a church by its name. The test starts the UI,
 * grants location and opens the church page. It invokes the OnClick of the top-bar icon whose
 * content description reads "Close", types "church 905", and waits until the list holds exactly
 * church 905 and its name is drawn.
 */
package com.velrovan.rsvbible.nearby

import android.Manifest
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.talk.nodes
import com.velrovan.rsvbible.talk.views
import com.velrovan.rsvbible.view.utils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** By name: the church page's search panel finds the stub server's churches whose name holds the typed text. */
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalComposeUiApi::class)
class NearbyChurchSearchTest {

    @Test
    fun aChurchIsFoundByItsName() {
        val activity = Ui.start()
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Ui.open(Screen.description_page.route)

        // the search icon of the page's top bar opens the search panel
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // A few idle rounds let the panel compose its field before the text is typed.
        Ui.idle(5)
        Ui.type(activity, "church 905")
        // Comparing with a one-item list also fails if any other church matched the text.
        Ui.waitFor { utils.homeScreenList.map { it.id } == listOf("905") }
        // the list's rows are composed when the screen is laid out
        Ui.waitFor { views(activity.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }; Ui.shows(activity, "Stub Community Church 905") }
    }
}
