/*
 * Fills the shared contenttest text with the verse for one part of the day of a daily entry, then
 * opens the custom share view. It does the same lookup as the copy action but takes now as its
 * argument and leaves any alert popup alone.
 */
package com.velrovan.rsvbible.view

class DailyVerseVersContentsScreenClosure1x5x1x3x1(
    private val index: Int
) : (String) -> Unit {
    override fun invoke(now: String) {
        // Any now other than "1" or "2" takes the third set of fields. Every number drops by one,
        // so verses 3 to 7 are requested as 2 to 6. A null lookup leaves contenttest as an empty
        // string.
        contenttest = (if (now=="1") {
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
        customShare.targetState = true
        adView_CollapsibleBannerAds_CustomShare = null
    }
}
