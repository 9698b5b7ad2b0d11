/*
 * Calls prayerVM's popular verse endpoints directly against the stub server. The stored
 * POPULARVERSEAPPID must be non-zero and give a non-empty topic list, and the first topic's id
 * must give a non-empty verse list. Each verse's book_number, a string, must parse into 0..65, the
 * 66 books counted from zero.
 */
package com.velrovan.rsvbible.community

import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Through prayerVM (the popular verse screens are not in the build yet): the app's popular verse id gives topics, a topic gives verses. */
@RunWith(RobolectricTestRunner::class)
class PopularVersesTest {

    @Test
    fun topicsAndTheirVerses() {
        val activity = startApp()
        val appId = utils.sharedHelper.getInt(activity, utils.POPULARVERSEAPPID)
        assertTrue(appId != 0)
        val vm = ViewModelProvider(activity)[prayerVM::class.java]

        val topics = vm.popular_verse_category(appId.toString(), "1").execute().body()!!.data
        assertTrue(topics.isNotEmpty())
        val verses = vm.popular_verse(topics.first().category_id).execute().body()!!.data
        assertTrue(verses.isNotEmpty())
        // toInt() throws on a non-numeric book number, which also fails the test.
        assertTrue(verses.all { it.book_number.toInt() in 0..65 }) // numbered from 0, as the Bible tables
    }
}
