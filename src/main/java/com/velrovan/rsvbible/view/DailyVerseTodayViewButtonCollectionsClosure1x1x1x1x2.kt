/*
 * Handles a tap that copies one part of a day's verse. It first closes the alert popup if it is
 * filled. It then formats the text for the part of the day chosen by now, copies it with
 * utils.CopyText and raises a toast that shows the copied-successfully message. Finally it sets
 * adView_BannerAds_popup to null and adchanger to false.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.adchanger

internal class DailyVerseTodayViewButtonCollectionsClosure1x1x1x1x2(
    private val alertPopup: MutableState<Pair<Int?, String?>>?,
    private val now: String,
    private val index: Int,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        alertPopup?.let {
            if (alertPopup.value.first != null && alertPopup.value.second != null) {
                alertPopup.value = Pair(null, null)
            }
        }

        // Chapter and verse numbers are passed zero-based, so verses 5 to 7 of chapter 2 go in as
        // 4 to 6 of chapter 1. The text takes the pair's second element, a blank line, then its
        // first element. A null result from partOfDay_Verse leaves getText null, so an empty
        // string is copied.
        val getText = if (now == "1") partOfDay_Verse(
            dailyversedatas[index].moringVerseAndBookName,
            dailyversedatas[index].chapter_number_mrg - 1,
            dailyversedatas[index].start_verse_number_mrg - 1,
            dailyversedatas[index].end_verse_number_mrg - 1
        )?.let { "${it.second} \n\n${it.first} \n" }
        else if (now == "2") partOfDay_Verse(
            dailyversedatas[index].afterNoonVerseAndBookName,
            dailyversedatas[index].chapter_number_aft - 1,
            dailyversedatas[index].start_verse_number_aft - 1,
            dailyversedatas[index].end_verse_number_aft - 1
        )?.let { "${it.second} \n\n${it.first} \n" }
        else partOfDay_Verse(
            dailyversedatas[index].eveVerseAndBookName,
            dailyversedatas[index].chapter_number_eve - 1,
            dailyversedatas[index].start_verse_number_eve - 1,
            dailyversedatas[index].end_verse_number_eve - 1
        )?.let { "${it.second} \n\n${it.first} \n" }

        utils.CopyText(mainActivity, getText ?: "")

        // The message is set before toast turns true, so the text is already in place when the
        // flag changes.
        utils.ALERTCONTENT=  mainActivity.resources.getString(R.string.label_copied_successfully)
        toast.value = true

        adView_BannerAds_popup = null
        adchanger.value = false

    }
}
