/*
 * Handles a tap on rendered text. If the tap lands on a "url" annotation, it reads the annotated
 * text as a book name followed by "chapter:verse" and moves the reader to that chapter and verse.
 * The layout result is supplied by the text's layout callback, and until that state is set, taps
 * do nothing. Navigating writes shared state in home (chapernum, startIndex) and utils (booknum,
 * libearyChapterNo), saves the book and chapter through sharedHelper, and closes the commentary
 * popup if one was passed. Any parse or lookup failure shows the content-not-available toast.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.readName
import com.velrovan.rsvbible.view.home.startIndex
import com.velrovan.rsvbible.view.home.versevalues

// Opens the "Book chapter:verse" reference under a tapped "url" annotation.
internal class HtmlTextHtmlTextClosure4x1x1(
    private val layoutResult: MutableState<TextLayoutResult?>,
    private val annotatedString: AnnotatedString,
    private val closeCommentryPopup: (() -> Unit)?
) : (Offset) -> Unit {

    override fun invoke(position: Offset) {
        layoutResult.value?.let { layoutResult ->
            val offsetPosition = layoutResult.getOffsetForPosition(position)
            // Only the first annotation covering the tapped character is checked, so a tap whose
            // first annotation is not tagged "url" is ignored.
            val firstLast = annotatedString.getStringAnnotations(offsetPosition, offsetPosition)
                .firstOrNull()
            firstLast?.takeIf { it.tag == "url" }?.let {
                val referenceText =
                    annotatedString.subSequence(it.start, it.end).toString().trim()
                // Splitting at the last space keeps multi-word book names whole, e.g. "1 John
                // 3:16" gives book "1 John" and chapterVerse "3:16".
                val lastIndexOfSpace = referenceText.lastIndexOf(" ")
                // Text without any space goes to the toast in the else branch.
                if (!(lastIndexOfSpace == -1 || referenceText.length <= lastIndexOfSpace)) {
                    val book = referenceText.subSequence(0, lastIndexOfSpace).trim()
                    val chapterVerse =
                        referenceText.subSequence(lastIndexOfSpace, referenceText.length).trim()
                    if (book.isEmpty() || chapterVerse.isEmpty()) {
                        utils.ToastMessage(utils.activity!!, utils.activity!!.resources.getString(R.string.content_not_avilable))
                    } else {
                        val booktitle = book.trim()
                        // "3:16" gives ["3", "16"], while "3:16:2" gives three parts and is
                        // rejected below.
                        val chapterVerseTitle = chapterVerse.trim().split(":")
                        if (chapterVerseTitle.isEmpty() || chapterVerseTitle.size != 2 ||
                            chapterVerseTitle[0].isEmpty() || chapterVerseTitle[1].isEmpty()
                        ) {
                            utils.ToastMessage(utils.activity!!, utils.activity!!.resources.getString(R.string.content_not_avilable))
                        } else {
                            val chapterNo = chapterVerseTitle[0].trim()
                            val chapterVerseTitleVerse = chapterVerseTitle[1].contains("-")
                            val splitVerseNo = chapterVerseTitle[1].trim()
                            // For a verse range like "3-5" only the first verse is used.
                            val verseNo =
                                if (!chapterVerseTitleVerse) splitVerseNo else splitVerseNo.split(
                                    "-"
                                )[0]
                            // The book title must match a readName entry exactly, including case.
                            val selectedBook = readName.find { it.title == booktitle.trim() }
                            // A non-numeric chapter here shows the toast.
                            if (selectedBook != null && chapterNo.isNotEmpty() && chapterNo.toIntOrNull() != null && selectedBook.chapter_count >= chapterNo.toInt()) {
                                utils.booknum.value = selectedBook.book_num
                                // chapernum is zero-based, so chapter "3" is stored as 2.
                                chapernum.intValue = chapterNo.trim().toInt() - 1
                                utils.libearyChapterNo = chapernum.intValue
                                utils.activity?.let {
                                    // The book and chapter are saved only when an activity is
                                    // available.
                                    utils.sharedHelper.putInt(
                                        it, utils.booknum_key, utils.booknum.value
                                    )
                                }
                                utils.activity?.let {
                                    utils.sharedHelper.putInt(
                                        it, utils.chapternum, chapernum.intValue
                                    )
                                }
                                // This filter depends on booknum and chapernum having just been
                                // updated, so it must run after those assignments.
                                val verses = versevalues
                                    .filter { verse -> verse.book_num == utils.booknum.value && verse.chapter_num == chapernum.intValue }
                                val versize = verses.size
                                // The popup closes before the scroll target is set.
                                closeCommentryPopup?.let { it() }
                                // The verse becomes a zero-based index. With 20 verses, "16" gives
                                // 15, while "25" or a non-numeric verse falls back to 0.
                                startIndex.value =
                                    verseNo.trim().toIntOrNull()?.let { n ->
                                        if (versize > (n - 1)) (n - 1) else 0
                                    } ?: 0
                            } else {
                                utils.ToastMessage(utils.activity!!, utils.activity!!.resources.getString(R.string.content_not_avilable))
                            }
                        }
                    }
                } else {
                    utils.ToastMessage(utils.activity!!, utils.activity!!.resources.getString(R.string.content_not_avilable))
                }
            }

        }
    }
}
