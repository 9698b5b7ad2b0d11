/*
 * Renders one pager page of daily-verse cards, choosing the content by the string stored for that
 * page in countOfAvilableverse. Values "1" and "2" hand off to two other closure classes, while
 * "3" builds the evening verse here from the dailyversedatas entry at index. Each case wraps its
 * content in the same padded, rounded, flat Card.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

internal class DailyVerseOtherDaysClosure1x1x1x1(
    private val countOfAvilableverse: List<String>,
    private val index: Int,
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
    private val isTab: Boolean,
    private val iconUi: @Composable (Modifier, String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // Indexing by page throws if page is outside the list, and any value other than "1", "2"
        // or "3" draws nothing for that page.
        when (countOfAvilableverse[page]) {
            "1" -> {
                Card(
                    modifier = Modifier.padding(10.dp),
                    shape = RoundedCornerShape(8.dp),
                    elevation = 0.dp,
                ) {
                    // A new instance is built on each recomposition and invoked at once.
                    DailyVerseOtherDaysClosure1x1x1x1x1(index, isDark, mainActivity, isTab, iconUi)()
                }
            }
            "2" -> {
                Card(
                    modifier = Modifier.padding(10.dp),
                    shape = RoundedCornerShape(8.dp),
                    elevation = 0.dp,
                ) {
                    DailyVerseOtherDaysClosure1x1x1x1x2(index, isDark, mainActivity, isTab, iconUi)()
                }
            }
            "3" -> {
                Card(
                    modifier = Modifier.padding(10.dp),
                    shape = RoundedCornerShape(8.dp),
                    elevation = 0.dp,
                ) {
                    val verseDetails = com.velrovan.rsvbible.view.dailyversedatas[index]
                    // Chapter and verses are shifted to zero-based; chapter 3, verses 5 to 7
                    // become 2, 4 and 6.
                    val eveVerse: Pair<String, String> = partOfDay_Verse(
                        verseDetails.eveVerseAndBookName,
                        verseDetails.chapter_number_eve - 1,
                        verseDetails.start_verse_number_eve - 1,
                        verseDetails.end_verse_number_eve - 1
                    )

                    println("Verse Details Evening ${verseDetails.date_at}  --> ${eveVerse}")
                    // The evening card is shown only when partOfDay_Verse returns a non-empty
                    // string in both halves of the pair; otherwise the Card stays empty.
                    if (!eveVerse.first.isNullOrEmpty() && !eveVerse.second.isNullOrEmpty()) {

                        // iconUi receives tag "3", the same value that selected this branch.
                        PartOfDay(eveVerse.first, eveVerse.second, isDark, mainActivity.resources.getString(
                            R.string.evening_verse), false, {iconUi(it, "3")}, isTab) }
                }
            }
        }
    }
}
