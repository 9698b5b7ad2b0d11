/*
 * Uses the Ui helpers to open the laws home, tap the second law by its displayed name, and check
 * that the law page opens with the theme colour on the status bar. The law page's bottom-bar
 * buttons are found through the Compose semantics tree, because they have an empty content
 * description and no text. Tapping the leftmost one must store the law as a favourite. That is
 * then checked both in the database view model and in the favourites list screen.
 */
package com.velrovan.rsvbible.community

import android.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.places.tap
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.talk.nodes
import com.velrovan.rsvbible.view.ChruchLaws.church_laws_list
import com.velrovan.rsvbible.view.ChruchLaws.fav_church_laws_list
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.church_laws_DB_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Through its route: a law tapped on the laws home opens on the law page, whose heart stores it as a favourite. */
@RunWith(RobolectricTestRunner::class)
class LawsViewRouteTest {

    @Test
    fun pickedLawOpensAndItsHeartStoresIt() {
        val activity = Ui.start()
        Ui.open(Screen.Laws_home.route)
        // Index 1 is used, so the list needs at least two laws; the name must also be on screen
        // before tap can find it.
        Ui.waitFor { church_laws_list.isNotEmpty() && Ui.shows(activity, church_laws_list[1].law_name) }
        val law = church_laws_list[1]
        tap(activity, law.law_name)
        Ui.waitFor { Ui.route() == Screen.Laws_view.route }
        assertEquals(Color.parseColor("#3e54af"), activity.window.statusBarColor)

        // the law page's bottom bar: its heart, then share
        fun buttons() = nodes(activity.window.decorView).filter {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("")
        }.sortedBy { it.boundsInWindow.left }
        Ui.waitFor { buttons().size == 2 }
        val heart = buttons()[0].id
        tap(activity) { it.id == heart }
        val db = ViewModelProvider(activity)[church_laws_DB_viewmodel::class.java]
        assertTrue(db.get_favourite_ChurchLaws(law.p_id))
        Ui.open(Screen.fav_Laws_home.route)
        // fav_church_laws_list must hold exactly the tapped law, so any favourite stored earlier
        // would fail this check.
        assertEquals(listOf(law.law_name), fav_church_laws_list.map { it.law_name })
    }
}
