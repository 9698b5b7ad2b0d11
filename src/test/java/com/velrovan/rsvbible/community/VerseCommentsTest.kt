/*
 * Puts one comment on a verse through prayerVM and lists that verse's comments back. The same
 * argument strings "1", "1", "3" go to putcomment and getcomment. The listing must hold just this
 * comment, with the user id and verse number it was stored under.
 */
package com.velrovan.rsvbible.community

import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apigetcommentListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Through prayerVM (the verse comment screen is not in the build yet): a comment on a verse is listed back on that verse only. */
@RunWith(RobolectricTestRunner::class)
class VerseCommentsTest {

    @Test
    fun commentIsListedOnItsVerse() {
        val activity = startApp()
        val appId = utils.sharedHelper.getString(activity, "BIBLECATEGORYID")!!
        val vm = ViewModelProvider(activity)[prayerVM::class.java]

        assertEquals("1", vm.putcomment(appId, "9001", "1", "1", "3", "Light first", "").execute().body()!!.result)

        runBlocking { vm.getcomment(appId, "9001", "1", "1", "3") }
        // getcomment fills apigetcommentListData asynchronously; single() below fails if more than
        // one comment came back.
        waitFor { apigetcommentListData.isNotEmpty() }
        assertEquals(listOf("Light first"), apigetcommentListData.map { it.command_text })
        assertEquals("9001", apigetcommentListData.single().logged_user_id)
        assertEquals("3", apigetcommentListData.single().verse_number)
    }
}
