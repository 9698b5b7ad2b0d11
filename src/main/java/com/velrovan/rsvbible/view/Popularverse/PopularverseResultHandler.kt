/*
 * A callback that loads the next page of popular verses and appends it to the list already shown.
 * When invoked, it launches on the IO dispatcher in the given scope and emits a PAGINATIONLOAD
 * state. It then reads up to ten entries of the global popularverseresponse starting at the
 * current endIndex and resolves each one to verse text and a book name through versevm and
 * booknamevm. Finally, on the main dispatcher, it emits a STOP state whose data is the previous
 * list followed by the new page.
 */
package com.velrovan.rsvbible.view.Popularverse

import android.text.TextUtils
import androidx.compose.runtime.State
import com.velrovan.rsvbible.Entity.ApiEntity.popular_verse.popularverselist.popularModelClassData
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PopularverseResultHandler(private val scope: CoroutineScope,
                                        private val mainviewmodel: mainviewmodel,
                                        private val verselist: State<verseListState>,
                                        private val versevm: verse_viewModel,
                                        private val booknamevm: BibleViewModel) : (String, List<popularModelClassData>) -> Unit {
    /**
     * invoke returns immediately, and all the loading happens inside the launched coroutine.
     */
    override fun invoke(result: String, data: List<popularModelClassData>) {
        scope.launch(Dispatchers.IO) {
            mainviewmodel.get_verselist().emit(verselist.value.copy(isLoading = LoadingState.PAGINATIONLOAD))
            val startindex = verselist.value.endIndex
            // With endIndex 20 and 23 entries, ennd is clamped from 30 to 23, so the final page
            // holds three entries.
            var ennd = startindex + 10
            // Once every entry has been loaded, startindex equals the size, so subList returns an
            // empty page and nothing is added.
            if (ennd >= popularverseresponse!!.data.size) {
                ennd = popularverseresponse!!.data.size
            }
            val item =
                popularverseresponse!!.data.subList(startindex, ennd)
                    .map { each ->
                        val bookNumbers = each.book_number
                        val chapterNumber = each.chapter_number
                        val verseNumber = each.verse_number
                        // Entries with a missing or non-numeric book, chapter or verse number
                        // become empty placeholders that the filter below discards.
                        if (!bookNumbers.isNullOrEmpty()
                            && TextUtils.isDigitsOnly(bookNumbers)
                            && !chapterNumber.isNullOrEmpty()
                            && TextUtils.isDigitsOnly(chapterNumber)
                            && !verseNumber.isNullOrEmpty()
                            && TextUtils.isDigitsOnly(verseNumber)
                        ) {
                            val result =
                                versevm.getverse(bookNumbers.toInt(), chapterNumber.toInt(), verseNumber.toInt())
                            val booknames = booknamevm.getBookname(bookNumbers.toInt())

                            // An empty or null verse text, or an empty or null book name, also
                            // produces a placeholder.
                            if (!result.isNullOrEmpty() && booknames != "" && booknames != null) versedetail(
                                result,
                                booknames,
                                bookNumbers.toInt(),
                                chapterNumber.toInt(),
                                verseNumber.toInt(),
                                each.verse_image
                            ) else versedetail("", "", 0, 0, 0, "")
                        } else {
                            return@map versedetail("", "", 0, 0, 0, "")
                        }
                    }
                    .filter { it.verse.isNotEmpty() } //filter out the empty results
            // Because distinct keeps the first occurrence, a verse that is already in the list
            // stays where it is, and its repeat in the new page is dropped.
            val compainedData = (verselist.value.data + item).distinct()
            withContext(Dispatchers.Main) {
                // The emitted endIndex is ennd, which is where the next invocation starts reading,
                // and actualSize records the total entry count.
                mainviewmodel.get_verselist().emit(
                    verseListState(
                        isLoading = LoadingState.STOP, data = compainedData, error = "",
                        endIndex = ennd, actualSize = popularverseresponse!!.data.size
                    )
                )
            }
        }
    }
}
