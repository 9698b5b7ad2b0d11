/*
 * Advances one entry in the praises list and replaces the shared share content with the text and
 * fields of that entry.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.parises_viewmodel

// Moves to the next entry of the praises list: stores the new index in
// updateSize and writes the entry's share content into shareVerseComponent.
internal class ParisesListParisesListUIClosure4x2x2x2x1x1x1x1x3x2(
    private val updateSize: MutableState<Int>,
    private val parisesViewModel: parises_viewmodel,
    private val shareVerseComponent: MutableState<ShareContentProvide>
) : Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit {
        // Counting from the current share content's index, 3 becomes 4. Callers must keep the
        // index below the last position, because get past the end throws.
        val newIndex: Int = shareVerseComponent.value.index + 1
        updateSize.value = newIndex

        val item = parisesViewModel.pariseslist.value as List<*>
        val entry: Any? = item.get(newIndex)
        val data: ParisesDetailsClass = entry as ParisesDetailsClass

        // Each number gets one added for display: chapter 0, verse 9 yields the verse, a blank
        // line, then "-Book 1:10".
        val writeValue: String =
            data.verse +
            "\n \n  " +
            "-" +
            data.bookName +
            " " +
            (data.chapter_number.toInt() + 1).toString() +
            ":" +
            (data.verse_number.toInt() + 1).toString()

        // indexOf returns the first equal entry, so if the list holds duplicates the saved index
        // may point before newIndex, and the next step starts from there.
        shareVerseComponent.value =
            ShareContentProvide(
                writeValue,
                data.book_number,
                data.chapter_number,
                data.verse_number,
                data.bookName,
                (parisesViewModel.pariseslist.value as List<*>).indexOf(data),
                data.Image,
                data.praises_name
            )
    }
}
