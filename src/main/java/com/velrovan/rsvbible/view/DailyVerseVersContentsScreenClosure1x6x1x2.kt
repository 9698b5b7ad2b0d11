/*
 * A callback that copies the chosen part-of-day passage as text through utils.CopyText. It then
 * shows a copied-successfully message by setting ALERTCONTENT and raising toast, clears the popup
 * banner ad reference, and sets adchanger to false.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.adchanger

class DailyVerseVersContentsScreenClosure1x6x1x2(
    private val index: Int,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(now: String) {

        // partOfDay_Verse gets zero-based chapter and verse bounds. A non-null pair is laid out as
        // its second part, a blank line, then its first part. Code "1" is morning, "2" is
        // afternoon, and anything else is evening.
        val selectedVerse = if (now == "1") {
            partOfDay_Verse(
                dailyversedatas[index].moringVerseAndBookName,
                dailyversedatas[index].chapter_number_mrg - 1,
                dailyversedatas[index].start_verse_number_mrg - 1,
                dailyversedatas[index].end_verse_number_mrg - 1
            )?.let { pod ->
                "${pod.second} \n\n${pod.first} \n"
            }
        } else if (now == "2") {
            partOfDay_Verse(
                dailyversedatas[index].afterNoonVerseAndBookName,
                dailyversedatas[index].chapter_number_aft - 1,
                dailyversedatas[index].start_verse_number_aft - 1,
                dailyversedatas[index].end_verse_number_aft - 1
            )?.let { pod ->
                "${pod.second} \n\n${pod.first} \n"
            }
        } else {
            partOfDay_Verse(
                dailyversedatas[index].eveVerseAndBookName,
                dailyversedatas[index].chapter_number_eve - 1,
                dailyversedatas[index].start_verse_number_eve - 1,
                dailyversedatas[index].end_verse_number_eve - 1
            )?.let { pod ->
                "${pod.second} \n\n${pod.first} \n"
            }
        }
        // A null passage is copied as an empty string.
        utils.CopyText(mainActivity,selectedVerse ?: "")

        // The message text is assigned before toast.value flips to true.
        utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_copied_successfully)
        toast.value = true
        adView_BannerAds_popup = null

        adchanger.value = false
    }
}
