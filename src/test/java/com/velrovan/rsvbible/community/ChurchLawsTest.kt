package com.velrovan.rsvbible.community

import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.view.ChruchLaws.church_laws_list
import com.velrovan.rsvbible.view.ChruchLaws.fav_church_laws_list
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.church_laws_DB_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 77: Laws_home fetches the laws from the stub server into the church_laws table; a favourite shows on fav_Laws_home. */
@RunWith(RobolectricTestRunner::class)
class ChurchLawsTest {

    @Test
    fun lawsAreFetchedStoredAndFavourited() {
        church_laws_list.clear()
        val activity = openRoute("Laws_home", done = { church_laws_list.isNotEmpty() })
        val db = ViewModelProvider(activity).get(church_laws_DB_viewmodel::class.java)
        val stored = db.getChurchLaws()
        assertEquals(listOf("Rule 1", "Rule 2", "Rule 3"), stored.map { it.law_name }.sorted().take(3))
        assertEquals(stored.size, church_laws_list.size)

        db.update_favourite_ChurchLaws(stored[0].p_id, true)
        utils.navControllerrs!!.navigate("fav_Laws_home")
        waitFor { fav_church_laws_list.isNotEmpty() }
        assertEquals(listOf(stored[0].id), fav_church_laws_list.map { it.id })
    }
}
