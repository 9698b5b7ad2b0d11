/*
 * A callback that builds the same formatted passage as the copy action for the given part-of-day
 * code. It stores the passage in contenttest, raises customShare and clears the custom-share
 * banner ad reference.
 */
package com.velrovan.rsvbible.view

class DailyVerseVersContentsScreenClosure1x6x1x3x1(private val index: Int) : (String) -> Unit {

    override fun invoke(now: String) {
        // A null result from partOfDay_Verse leaves selectedVerse null. Any code other than "1" or
        // "2" reads the evening entry.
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
        // Content is set before customShare is raised so the share view opens with this verse.
        contenttest = selectedVerse ?: ""
        customShare.targetState = true
        // The collapsible banner reference for the share view is reset after the share is
        // requested.
        adView_CollapsibleBannerAds_CustomShare = null
    }
}
