/*
 * A composable closure that shows the morning verse of entry index in dailyversedatas. It passes
 * the morning name pair and the zero-based chapter, start and end verse to partOfDay_Verse, logs
 * the result and renders PartOfDay only when both parts of that result have text.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

internal class DailyVerseOtherDaysClosure1x1x1x1x1(
    private val index: Int, private val isDark: Boolean, private val mainActivity: MainActivity,
    private val isTab: Boolean, private val iconUi: @Composable (modifier: Modifier, source: String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each number is reduced by one, so chapter 3, verses 16 to 18 are passed as 2, 15 and 17.
        val morningdetails = partOfDay_Verse(
            dailyversedatas[index].moringVerseAndBookName,
            dailyversedatas[index].chapter_number_mrg.minus(
                1
            ),
            dailyversedatas[index].start_verse_number_mrg.minus(
                1
            ),
            dailyversedatas[index].end_verse_number_mrg.minus(
                1
            )
        )
        println(
            "Verse Details Moring " + dailyversedatas[index].date_at + "  --> " + morningdetails
        )
        // If either string is empty, nothing is drawn for the morning slot.
        if (morningdetails.first.isNotEmpty() && morningdetails.second.isNotEmpty()) {

            // Tags the icon with "1", which tells iconUi the morning slot is drawing it.
            PartOfDay(
                dayofverse = morningdetails.first,
                verse = morningdetails.second,
                shouldAppearDark = isDark,
                part_of_day = mainActivity.resources.getString(R.string.morning_verse),
                iconUi = { modifier ->
                    iconUi(modifier, "1")
                }, isTab = isTab
            )
        }
    }


}
