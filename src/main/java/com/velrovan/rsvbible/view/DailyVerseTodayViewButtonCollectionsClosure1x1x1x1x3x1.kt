/*
 * Builds the verse text for one part of the day of a daily entry, then opens the custom share view
 * with that text. Before doing so it closes any open alert popup. It writes its results into
 * shared top-level state (contenttest, customShare and adView_CollapsibleBannerAds_CustomShare)
 * and returns nothing.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

class DailyVerseTodayViewButtonCollectionsClosure1x1x1x1x3x1(
    private val alertPopup: MutableState<Pair<Int?, String?>>?,
    private val now: String,
    private val index: Int
) : () -> Unit {
    override fun invoke() {

        // The popup is cleared only when it exists and both parts of its pair are set. A pair with
        // only one part set is left unchanged.
        if(alertPopup!=null && alertPopup.value.first!=null && alertPopup.value.second!=null){
            alertPopup.value =  Pair(null, null)
        }

        // A now of "1" picks the first set of fields, "2" the second, and any other value the
        // third. Each stored number is lowered by one, so chapter 5 is passed as 4. If the lookup
        // returns null, contenttest becomes an empty string.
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
