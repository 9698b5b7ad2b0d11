/*
 * Loads one page of popular verses when result is "1", and otherwise publishes an empty list. A
 * COMMONLOAD state is emitted first. Up to ten entries of the global popularverseresponse are then
 * read from the current endIndex, and each is resolved to verse text and a book name through
 * versevm and booknamevm. Finally, on the main dispatcher, a STOP state is emitted that holds only
 * this page and the advanced endIndex.
 */
package com.velrovan.rsvbible.view.Popularverse

import android.text.TextUtils
import androidx.compose.runtime.State
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadVerses(
    result: String,
    mainviewmodel: mainviewmodel,
    verselist: State<verseListState>,
    versevm: verse_viewModel,
    booknamevm: BibleViewModel
) {
    if (result == "1") {
        mainviewmodel.get_verselist().emit(verselist.value.copy(isLoading = LoadingState.COMMONLOAD))
        // Paging resumes at endIndex. For example, with endIndex 10 and 25 entries, this call
        // reads entries 10 until 20 and the next call reads 20 until 25.
        val startindex = verselist.value.endIndex
        var ennd = startindex + 10
        // The end is clamped to the list size, so with 5 entries the page is 0 until 5.
        if (ennd >= popularverseresponse!!.data.size) {
            ennd = popularverseresponse!!.data.size
        }
        val item =
            popularverseresponse!!.data.subList(startindex, ennd)
                .map { each ->
                    val bookNumbers = each.book_number
                    val chapterNumber = each.chapter_number
                    val verseNumber = each.verse_number
                    // An entry whose book, chapter or verse number is missing or not all digits
                    // becomes an empty placeholder, which the filter below removes.
                    if (!bookNumbers.isNullOrEmpty()
                        && TextUtils.isDigitsOnly(bookNumbers)
                        && !chapterNumber.isNullOrEmpty()
                        && TextUtils.isDigitsOnly(chapterNumber)
                        && !verseNumber.isNullOrEmpty()
                        && TextUtils.isDigitsOnly(verseNumber)) {
                        val result_data = versevm.getverse(bookNumbers.toInt(), chapterNumber.toInt(), verseNumber.toInt())
                        val booknames = booknamevm.getBookname(bookNumbers.toInt())

                        // A lookup that returns no verse text, or a null or empty book name, also
                        // becomes a placeholder rather than a partial entry.
                        if (result_data != null && !result_data.isEmpty() && booknames != "" && booknames != null)
                            versedetail(result_data, booknames, bookNumbers.toInt(), chapterNumber.toInt(), verseNumber.toInt(), each.verse_image)
                        else versedetail("", "", 0, 0, 0, "")
                    } else {
                        return@map versedetail("", "", 0, 0, 0, "")
                    }
                }
                .filter { it1 -> it1.verse.isNotEmpty() } //filter out the empty results
                .distinct()
        withContext(Dispatchers.Main) {
            // The data is replaced by this page alone, whereas PopularverseResultHandler appends
            // the page to the existing list.
            mainviewmodel.get_verselist().emit(
                verseListState(
                    isLoading = LoadingState.STOP, data = item, error = "",
                    endIndex = ennd, actualSize = popularverseresponse!!.data.size
                )
            )
        }
    }else {
        // For any other result, the list is cleared and endIndex and actualSize keep the
        // verseListState defaults.
        withContext(Dispatchers.Main) {
            mainviewmodel.get_verselist().emit(
                verseListState(
                    isLoading = LoadingState.STOP,
                    data = listOf(),
                    error = ""
                )
            )
        }
    }
}
