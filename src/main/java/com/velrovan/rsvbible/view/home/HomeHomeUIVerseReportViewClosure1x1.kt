/*
 * Shows the verse report popup for the selected verse, passing through the loader flag and the
 * view model's popup state. Book, chapter and verse are read from shared state as plain ints on
 * each recomposition, so the report targets whichever verse is selected when it recomposes.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.versereport
import com.velrovan.rsvbible.view.utils

internal class HomeHomeUIVerseReportViewClosure1x1(private val mainActivity:MainActivity, private val verseReportLoader:MutableState<Boolean>, private val homeViewModel:homeViewmodel) {
    @Composable
    operator fun invoke() {
        versereport(
            mainActivity = mainActivity,
            loader = verseReportLoader,
            popup_state = homeViewModel.versereport_popup,
            booknum = utils.booknum.value,
            chapternum = chapernum.intValue,
            versenum = verseIndex.intValue
        )
    }

}
