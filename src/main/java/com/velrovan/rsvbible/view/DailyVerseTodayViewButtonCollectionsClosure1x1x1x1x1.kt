/*
 * Handles a tap that opens one part of a day's verse entry on the home screen. The value of now
 * picks the morning, afternoon or evening fields of dailyversedatas[index]. From those fields it
 * gets the label text and the book, chapter and verse numbers, and turns the numbers from 1-based
 * to zero-based. It writes the book and chapter through utils.sharedHelper and sets
 * utils.libearyChapterNo. It then clears any open alertPopup and sets loadIssueHandler to true.
 * After a 500 ms delay it moves to the home screen.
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DailyVerseTodayViewButtonCollectionsClosure1x1x1x1x1(
    private val now: String,
    private val index: Int,
    private val mainActivity: MainActivity,
    private val alertPopup: MutableState<Pair<Int?, String?>>?,
    private val loadIssueHandler: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // Only "1" and "2" are tested here, so any other value of now takes the evening text, and
        // a null second element becomes "".
        var str =
            if (now == "1") dailyversedatas[index].moringVerseAndBookName.second ?: ""
            else if (now == "2") dailyversedatas[index].afterNoonVerseAndBookName.second ?: ""
            else dailyversedatas[index].eveVerseAndBookName.second ?: ""

        // The when below has no else branch, so if now is not "1", "2" or "3" all four numbers
        // stay 0, and every value derived below becomes -1.
        var booslist = verse(0, 0, 0, 0, "")
        when (now) {
            "1" -> {
                booslist = verse(0, dailyversedatas[index].book_number_mrg, dailyversedatas[index].chapter_number_mrg, dailyversedatas[index].start_verse_number_mrg, "")
            }
            "2" -> {
                booslist = verse(0, dailyversedatas[index].book_number_aft, dailyversedatas[index].chapter_number_aft, dailyversedatas[index].start_verse_number_aft, "")
            }
            "3" -> {
                booslist = verse(0, dailyversedatas[index].book_number_eve, dailyversedatas[index].chapter_number_eve, dailyversedatas[index].start_verse_number_eve, "")
            }
        }

        // The stored numbers are 1-based, so chapter 3 is written as 2, and the same minus-one
        // applies to the book and verse numbers passed on.
        utils.libearyChapterNo = booslist.chapter_num - 1
        utils.sharedHelper.putInt(
            mainActivity,
            utils.booknum_key,
            booslist.book_num - 1
        )

        utils.sharedHelper.putInt(
            mainActivity,
            utils.chapternum,
            booslist.chapter_num - 1
        )
        utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
        // The popup is reset only when both its id and its text are set.
        alertPopup?.let {
            if (alertPopup.value.first != null && alertPopup.value.second != null) {
                alertPopup.value = Pair(null, null)
            }
        }

        loadIssueHandler.value=true
        // The delay runs on the IO dispatcher; navigation then resumes in the caller's scope. The
        // home screen gets the zero-based book, chapter and verse as strings, plus the label text,
        // and popUpTo(0) is set in the navigation options.
        scope.launch {
            withContext(Dispatchers.IO) {
                delay(500)
            }

            navController.navigateToHomeScreen((booslist.book_num - 1).toString(),(booslist.chapter_num - 1).toString(),str,(booslist.verse_num - 1).toString(),{ popUpTo(0) })

        }
    }


}
