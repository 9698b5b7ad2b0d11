/*
 * Runs as a suspend block that picks the first daily-verse slot (morning, then afternoon, then
 * evening) with text for entry index in dailyversedatas, saves its book and chapter as zero-based
 * values, then opens the home screen at that verse. The lookup and the saving run on
 * Dispatchers.Default, and navigation happens only after loadIssueHandler is set and a 500 ms
 * pause.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.navigateToHomeScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The captured values are fixed at construction, so each instance always resolves the same entry
 * and passes the same bookname.
 */
internal class DailyVerseDailyversecontentClosure1x1x3x1(
    private val loadIssueHandler: MutableState<Boolean>,
    private val navController: NavHostController,
    private val bookname: String,
    private val index: Int,
    private val mainActivity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Starts with zero book, chapter and verse, so if no slot has text these stay 0 and every
        // saved and passed value below becomes -1.
        var verseDetails = verse(0, 0, 0, 0, "")
        withContext(Dispatchers.Default) {
            // Use the first part of the day (morning, afternoon, evening) that has a verse
            if (dailyversedatas[index].moringVerseAndBookName.first.isNullOrEmpty()) {
                // Afternoon is considered only when the morning text is null or empty, and evening
                // only when afternoon is empty too.
                if (dailyversedatas[index].afterNoonVerseAndBookName.first.length > 0) {
                    verseDetails = verse(
                        0,
                        dailyversedatas[index].book_number_aft,
                        dailyversedatas[index].chapter_number_aft,
                        dailyversedatas[index].start_verse_number_aft,
                        ""
                    )

                } else if (!dailyversedatas[index].eveVerseAndBookName.first.isNullOrEmpty()) {
                    verseDetails = verse(
                        0,
                        dailyversedatas[index].book_number_eve,
                        dailyversedatas[index].chapter_number_eve,
                        dailyversedatas[index].start_verse_number_eve,
                        ""
                    )


                }
            } else {
                verseDetails = verse(
                    0,
                    dailyversedatas[index].book_number_mrg,
                    dailyversedatas[index].chapter_number_mrg,
                    dailyversedatas[index].start_verse_number_mrg,
                    ""
                )

            }
            // Stored numbers are one-based, so each is shifted down by one: book 43, chapter 3,
            // verse 16 gives 42, 2 and 15.
            utils.libearyChapterNo = (verseDetails.chapter_num) - 1
            utils.sharedHelper.putInt(
                mainActivity,
                utils.booknum_key,
                (verseDetails.book_num) - 1
            )
            utils.sharedHelper.putInt(
                mainActivity,
                utils.chapternum,
                (verseDetails.chapter_num) - 1
            )
            // Saved together with the book and chapter keys through utils.sharedHelper, using
            // mainActivity as the context.
            utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
        }
        // Set only after the withContext block has returned, so every value above is written
        // before this flag changes.
        loadIssueHandler.value = true
        withContext(Dispatchers.IO) {
            // delay suspends rather than blocking a thread, so it only holds back the navigation.
            delay(500)
        }
        // Uses the same zero-based numbers, passed as strings, with popUpTo(0) set in the
        // navigation options.
        navController.navigateToHomeScreen(
            booknum = "${(verseDetails.book_num) - 1}",
            chapernum = "${(verseDetails.chapter_num) - 1}",
            bookname = bookname,
            versenum = "${(verseDetails.verse_num) - 1}"
        ) { popUpTo(0) }
    }
}
