/*
 * Hands the verse text for one part of the day of a daily entry to utils.CopyText, then shows a
 * confirmation. The message is stored in utils.ALERTCONTENT before toast is set to true. The popup
 * banner ad is then cleared and adchanger is reset to false.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.adchanger

class DailyVerseVersContentsScreenClosure1x5x1x2(
    private val index: Int,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,

) : (String) -> Unit {
    override fun invoke(now: String) {
        // The same 0-based conversion and "second, blank line, first" layout as the share action.
        // A failed lookup passes an empty string.
        utils.CopyText(mainActivity,
            (if (now=="1") {
                // A now of "1" reads the first set of fields, "2" the second, and every other
                // value the third. For example, a stored start verse of 1 is passed as 0.
                val verses = partOfDay_Verse(
                    dailyversedatas[index].moringVerseAndBookName,
                    dailyversedatas[index].chapter_number_mrg - 1,
                    dailyversedatas[index].start_verse_number_mrg - 1,
                    dailyversedatas[index].end_verse_number_mrg - 1
                )

                if (verses != null) "${verses.second} \n\n${verses.first} \n" else null
            } else if (now=="2") {
                val verses = partOfDay_Verse(
                    dailyversedatas[index].afterNoonVerseAndBookName,
                    dailyversedatas[index].chapter_number_aft - 1,
                    dailyversedatas[index].start_verse_number_aft - 1,
                    dailyversedatas[index].end_verse_number_aft - 1
                )

                if (verses != null) "${verses.second} \n\n${verses.first} \n" else null
            } else {
                val verses = partOfDay_Verse(
                    dailyversedatas[index].eveVerseAndBookName,
                    dailyversedatas[index].chapter_number_eve - 1,
                    dailyversedatas[index].start_verse_number_eve - 1,
                    dailyversedatas[index].end_verse_number_eve - 1
                )
                if (verses != null) "${verses.second} \n\n${verses.first} \n" else null
            }) ?: ""
        )
        // Set before toast.value so the message is already in place when the toast state changes.
        utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_copied_successfully)
        toast.value = true
        adView_BannerAds_popup = null
        adchanger.value = false
    }
}
