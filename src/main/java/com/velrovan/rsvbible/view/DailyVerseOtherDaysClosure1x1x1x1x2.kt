/*
 * A composable closure that shows the afternoon verse of entry index in dailyversedatas, mirroring
 * the morning closure. It hands partOfDay_Verse the afternoon name pair and the chapter, start and
 * end verse, each reduced by one, logs the result and renders PartOfDay only when both parts of
 * the result have text.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

internal class DailyVerseOtherDaysClosure1x1x1x1x2(
    private val index: Int, private val isDark: Boolean, private val mainActivity: MainActivity,
    private val isTab: Boolean, private val iconUi: @Composable (modifier: Modifier, source: String) -> Unit,

    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val afternoondetails = partOfDay_Verse(
            dailyversedatas[index].afterNoonVerseAndBookName,
            dailyversedatas[index].chapter_number_aft.minus(
                1
            ),
            dailyversedatas[index].start_verse_number_aft.minus(
                1
            ),
            dailyversedatas[index].end_verse_number_aft.minus(
                1
            )
        )
        println(
            "Verse Details AfterNoon " + dailyversedatas[index].date_at + "  --> " + afternoondetails
        )
        // An empty first part leaves the slot blank, as does an empty second part checked just
        // below.
        if (afternoondetails.first.isNullOrEmpty()) {

        } else {
            if (!afternoondetails.second.isNullOrEmpty()) {
                // Uses the afternoon label and tags the icon with "2", so iconUi can tell this
                // slot from the morning one.
                PartOfDay(
                    dayofverse = afternoondetails.first,
                    verse = afternoondetails.second,
                    shouldAppearDark = isDark,
                    part_of_day = mainActivity.resources.getString(R.string.afternoon_verse),
                    iconUi = { modifier ->
                        iconUi(modifier, "2")
                    }, isTab = isTab
                )
            }
        }
    }


}
