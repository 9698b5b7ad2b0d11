/*
 * Draws the morning verse of one daily verse entry through PartOfDay and adds that verse to the
 * shared share text. As a composable lambda object, its invoke reads dailyversedatas at index,
 * gets a verse pair from partOfDay_Verse, and picks the button slot by comparing dateFormat with
 * the today resource string.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import java.util.concurrent.atomic.AtomicReference

/**
 * The caller holds the same shareVerseDetails reference and sees what is written here; modifier is
 * used only in the non-today branch.
 */
internal class DailyVerseTodayViewClosure1x1x2x1x1(
    private val index: Int,
    private val dateFormat: String,
    private val mainActivity: MainActivity,
    private val shareVerseDetails: AtomicReference<String?>,
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val buttonCollections: @Composable (modifier: Modifier, id: String) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only a value of exactly 1 shows the morning part; any other value emits nothing and
        // leaves the share text unchanged.
        if (dailyversedatas[index].mrg_verse_enable == 1) {
            // Each number goes in one below its stored value, so a stored chapter 3 with verses 5
            // to 7 becomes 2, 4 and 6.
            val versePair = partOfDay_Verse(
                dailyversedatas[index].moringVerseAndBookName,
                dailyversedatas[index].chapter_number_mrg - 1,
                dailyversedatas[index].start_verse_number_mrg - 1,
                dailyversedatas[index].end_verse_number_mrg - 1
            )
            // Both branches draw the same content and differ only in the button slot, which is
            // built here from DailyVerseTodayViewClosure1x1x2x1x1x1 and otherwise from
            // DailyVerseTodayViewClosure1x1x2x1x1x2 together with modifier.
            if (dateFormat == mainActivity.getResources().getString(R.string.daily_verse_today_Captial)) {
                if (versePair.first.isNotEmpty() && versePair.second.isNotEmpty()) {
                    // If either part is empty, nothing is drawn or shared; otherwise the result of
                    // compainThreeDayPart on the old text, the morning label and both parts
                    // replaces the stored text, and this runs again on every composition.
                    shareVerseDetails.set(
                        compainThreeDayPart(
                            shareVerseDetails.get(),
                            mainActivity.getResources().getString(R.string.morning_verse),
                            versePair.first,
                            versePair.second
                        )
                    )

                    PartOfDay(
                        versePair.first,
                        versePair.second,
                        isDark,
                        mainActivity.resources.getString(R.string.morning_verse),
                        false,
                        { DailyVerseTodayViewClosure1x1x2x1x1x1(buttonCollections)(it) },
                        isTab = isTab
                    )
                }
            } else {
                if (versePair.first.isNotEmpty() && versePair.second.isNotEmpty()) {
                    shareVerseDetails.set(
                        compainThreeDayPart(
                            shareVerseDetails.get(),
                            mainActivity.getResources().getString(R.string.morning_verse),
                            versePair.first,
                            versePair.second
                        )
                    )

                    PartOfDay(
                        versePair.first,
                        versePair.second,
                        isDark,
                        mainActivity.resources.getString(R.string.morning_verse),
                        false,
                        { DailyVerseTodayViewClosure1x1x2x1x1x2(buttonCollections, modifier)(it) },
                        isTab = isTab
                    )
                }
            }
        }
    }
}
