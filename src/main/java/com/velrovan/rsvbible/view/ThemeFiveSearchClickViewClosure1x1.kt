/*
 * Rebuilds the shared book list and the overall match count when the selected search tab differs
 * from the last one handled, run as a suspend block in a coroutine scope. Tab 0 takes every book,
 * tab 1 the first 39 entries and tab 2 the entries from index 39 on, and each list starts with the
 * book held in allBook. The loader flag is raised during the rebuild, so the list view shows
 * placeholders, and lowered when it is done.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

internal class ThemeFiveSearchClickViewClosure1x1(
    private val allBook: AtomicReference<Book?>,
    private val mainActivity: MainActivity,
    private val bookValueGettingLoader: MutableState<Boolean>,
    private val word: TextFieldValue
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Runs only on a tab change; each branch stores its index in temptabIndex, so a repeat
        // call for the same tab does nothing, and a tabIndex outside 0..2 changes nothing.
        if (tabIndex != temptabIndex) {

            when (tabIndex) {
                0 -> {
                    bookValueGettingLoader.value = true
                    if (templist.isNotEmpty()) {
                        templist.clear()
                    }
                    // allBook must already hold a book, since !! throws on null.
                    templist.add(allBook.get()!!)

                    val templist1 = listofBookSearch.map { book ->
                        Book(
                            book.book_num,
                            book.title,
                            0,
                            book.chapter_count
                        )
                    }

                    templist.addAll(listofBookSearch)
                    temptabIndex = 0

                    var filteredcontentList = collectionofverse
                        .filter { verse -> verse.content.contains(word.text, ignoreCase = true)}

                    // Counts matching verses in every book, ignoring case; a count row with
                    // book_num -1 shows this value.
                    overAllcontent_size= filteredcontentList.size
                    bookValueGettingLoader.value = false

                }
                1 -> {
                    bookValueGettingLoader.value = true
                    if (listofBookSearch.isNotEmpty() && listofBookSearch.size > 38) {
                        if (templist.isNotEmpty()) {
                            templist.clear()
                        }
                        templist.add(allBook.get()!!)
                        // subList's end is exclusive, so 38 + 1 keeps indexes 0 to 38: with 66
                        // books that is 39 entries after the allBook row.
                        templist.addAll(listofBookSearch.subList(0, 38 + 1))
                    } else {
                        if (templist.isNotEmpty()) {
                            templist.clear()
                        }
                        // With 38 or fewer books, only the allBook row is listed and a toast shows
                        // the something_went_wrong string.
                        templist.add(allBook.get()!!)
                        listofBookSearch.slice(0 until listofBookSearch.size)
                        val text = mainActivity.resources.getString(R.string.something_went_wrong)
                        utils.ToastMessage(mainActivity, text)
                    }
                    var filteredcontentList = collectionofverse
                        .filter { verse ->
                            verse.book_num <= 38 && verse.content.contains(
                                word.text,
                                ignoreCase = true
                            )
                        }
                    overAllcontent_size = filteredcontentList.size


                    temptabIndex = 1
                    bookValueGettingLoader.value = false

                }
                2 -> {
                    bookValueGettingLoader.value = true
                    if (templist.isNotEmpty()) {
                        templist.clear()
                    }
                    templist.add(allBook.get()!!)

                    // With 66 books this takes indexes 39 to 65, which is 27 entries.
                    templist.addAll(listofBookSearch.slice(39 until listofBookSearch.size))
                    temptabIndex = 2


                    // The upper bound is the list size, so with 66 books only verses with book_num
                    // 39 to 66 are counted.
                    var filteredcontentList = collectionofverse
                        .filter { verse ->
                            verse.book_num in 39..listofBookSearch.size
                                .toLong() && verse.content.contains(word.text, ignoreCase = true)}

                    overAllcontent_size=filteredcontentList.size
                    bookValueGettingLoader.value = false

                }
            }
        }

    }
}
