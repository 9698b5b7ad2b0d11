/*
 * A composable that renders the evening part of a daily verse entry and adds it to the shared
 * share text. It does both only when eve_verse_enable is 1. Then it gets the evening text pair
 * from partOfDay_Verse, using zero-based chapter and verse numbers. The share text is updated by
 * reading shareVerseDetails and replacing it with the result of compainThreeDayPart, so each pass
 * builds on the value left by earlier parts. Which branch runs depends on whether dateFormat
 * equals the daily_verse_today_Captial string, and the two branches use different icon closures.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

import java.util.concurrent.atomic.AtomicReference

internal class DailyVerseTodayViewClosure1x1x2x1x3(
    private val index: Int,
    private val dateFormat: String,
    private val mainActivity: MainActivity,
    private val shareVerseDetails: AtomicReference<String?>,
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val buttonCollections: @Composable (Modifier, String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Any value other than 1 draws nothing and leaves shareVerseDetails unchanged.
        if (dailyversedatas[index].eve_verse_enable == 1) {
            // Stored numbers are 1-based, so chapter 12 and verses 3 to 5 are passed as 11 and 2
            // to 4.
            val evefVerseInfo = partOfDay_Verse(
                dailyversedatas[index].eveVerseAndBookName,
                dailyversedatas[index].chapter_number_eve - 1,
                dailyversedatas[index].start_verse_number_eve - 1,
                dailyversedatas[index].end_verse_number_eve - 1
            )


            // The match is made against the localized resource string, not against a fixed key.
            if (dateFormat == mainActivity.resources.getString(R.string.daily_verse_today_Captial)) {
                // For today the evening part is added to the share text even when it is empty
                shareVerseDetails.set(
                    compainThreeDayPart(
                        shareVerseDetails.get(), mainActivity.resources.getString(R.string.evening_verse),
                        evefVerseInfo.first, evefVerseInfo.second
                    )
                )
                // Because of ?.isNotEmpty() == true, a null counts as empty, and both the verse
                // text and the reference must be non-empty before anything is drawn.
                if (evefVerseInfo.first?.isNotEmpty() == true && evefVerseInfo.second?.isNotEmpty() == true) {
                    PartOfDay(
                        evefVerseInfo.first, evefVerseInfo.second, isDark,
                        mainActivity.resources.getString(R.string.evening_verse),
                        iconUi = { DailyVerseTodayViewClosure1x1x2x1x3x1(
                            buttonCollections
                        )(it) }, isTab = isTab
                    )
                }
            } else {
                // On other dates the same non-empty check decides both the share text and the
                // display, so an empty evening part adds nothing.
                if (evefVerseInfo.first?.isNotEmpty() == true && evefVerseInfo.second?.isNotEmpty() == true) {
                    shareVerseDetails.set(
                        compainThreeDayPart(
                            shareVerseDetails.get(),
                            mainActivity.resources.getString(R.string.evening_verse),
                            evefVerseInfo.first,
                            evefVerseInfo.second

                        )
                    )
                    // This branch passes the x2 icon closure, while the today branch passes x1,
                    // and each wraps the same buttonCollections.
                    PartOfDay(
                        evefVerseInfo.first, evefVerseInfo.second, isDark,
                        mainActivity.resources.getString(R.string.evening_verse),
                        iconUi = { DailyVerseTodayViewClosure1x1x2x1x3x2(
                            buttonCollections
                        )(it) }, isTab = isTab
                    )
                }
            }
        }
    }

}
