/*
 * Draws the afternoon verse of one daily verse entry through PartOfDay and adds it to the shared
 * share text. Its invoke reads the aft fields of dailyversedatas at index, gets a verse pair from
 * partOfDay_Verse, and gives buttonCollections the fixed id 2 in both branches.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import java.util.concurrent.atomic.AtomicReference

internal class DailyVerseTodayViewClosure1x1x2x1x2 (
        private val index: Int,
        private val dateFormat: String,
        private val mainActivity: MainActivity,
        private val shareVerseDetails: AtomicReference<String?>,
        private val isDark: Boolean,
        private val isTab: Boolean,
        private val buttonCollections: @Composable (modifier: Modifier, id: String) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only a value of exactly 1 shows the afternoon part; otherwise nothing is drawn or
        // shared.
        if (dailyversedatas[index].aft_verse_enable == 1) {
            // Chapter and verse numbers are passed one below their stored values, so a stored
            // chapter 1 with verses 2 to 4 becomes 0, 1 and 3.
            val versePair = partOfDay_Verse(
                dailyversedatas[index].afterNoonVerseAndBookName,
                dailyversedatas[index].chapter_number_aft - 1,
                dailyversedatas[index].start_verse_number_aft - 1,
                dailyversedatas[index].end_verse_number_aft - 1
            )
            if (dateFormat == mainActivity.getResources().getString(R.string.daily_verse_today_Captial)) {
                // In this branch the share text is updated before the emptiness check, so
                // compainThreeDayPart also receives the afternoon label and parts when one of them
                // is empty, even though nothing is then drawn.
                shareVerseDetails.set(
                    compainThreeDayPart(
                        shareVerseDetails.get(),
                        mainActivity.getResources().getString(R.string.afternoon_verse),
                        versePair.first,
                        versePair.second
                    )
                )
                if (versePair.first.isNotEmpty() && versePair.second.isNotEmpty()) {
                    PartOfDay(
                        versePair.first,
                        versePair.second,
                        isDark,
                        mainActivity.resources.getString(R.string.afternoon_verse),
                        false,
                        { modifier: Modifier ->
                            buttonCollections(modifier, "2")
                        },
                        isTab = isTab
                    )
                }
            } else {
                // Here both parts must be non-empty before anything is shared or drawn; both
                // branches then draw identical content.
                if (versePair.first.isNotEmpty() && versePair.second.isNotEmpty()) {
                    shareVerseDetails.set(
                        compainThreeDayPart(
                            shareVerseDetails.get(),
                            mainActivity.getResources().getString(R.string.afternoon_verse),
                            versePair.first,
                            versePair.second
                        )
                    )
                    PartOfDay(
                        versePair.first,
                        versePair.second,
                        isDark,
                        mainActivity.resources.getString(R.string.afternoon_verse),
                        false,
                        { modifier: Modifier ->
                            buttonCollections(modifier, "2")
                        },
                        isTab = isTab
                    )
                }
            }
        }
    }
}
