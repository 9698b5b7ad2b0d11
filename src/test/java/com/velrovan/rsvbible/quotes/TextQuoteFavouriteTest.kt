/*
 * Opens the text-quote editor, taps the first row's first button, the heart, and checks that the
 * stored favourites hold exactly the first quote's id.
 */
package com.velrovan.rsvbible.quotes

import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.editor.click
import com.velrovan.rsvbible.view.TextQuotes.textresponseedit
import com.velrovan.rsvbible.viewModel.textFavouriteviewmodel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Text-quote cards: a quote's heart stores it in textFavourite. */
@RunWith(RobolectricTestRunner::class)
class TextQuoteFavouriteTest {

    @Test
    fun heartStoresTheQuote() {
        val activity = openTextQuotes()
        val favourites = ViewModelProvider(activity)[textFavouriteviewmodel::class.java]

        buttons()[0].click()
        // The whole list is compared, so a leftover entry or a duplicate insert fails the test
        // just as a missing one would.
        assertEquals(listOf(textresponseedit!!.data[0].quotes_id), favourites.AlltextAfterDelete().map { it.text_id })
    }
}
