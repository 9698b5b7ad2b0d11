/*
 * Stores a button-visibility flag and copies one time slot's book, chapter and starting verse
 * numbers from a daily verse entity into three shared states. The counter picks the slot. Each
 * stored string is parsed with toIntOrNull, so "43" yields 43 while a non-numeric "abc" yields 0.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.dailyverseEntity

import kotlin.text.toIntOrNull

internal class ThemesixhomeScreenVerseofthedaypopupviewClosure1x1x1x3x1x1(
    private val buttonHide: MutableState<Boolean>,
    private val booknumNew: MutableState<Int>,
    private val chapternumnumNew: MutableState<Int>,
    private val versenumNew: MutableState<Int>
) : (dailyverseEntity?, Int, Boolean) -> Unit {
    override fun invoke(verse: dailyverseEntity?, counter: Int, it: Boolean) {
        // This runs before the null check, so the flag updates even when no verse is passed.
        buttonHide.value = it
        // If verse is null, or counter is not 1, 2 or 3, the three number states keep their
        // previous values.
        verse?.let {
            // 1 = morning, 2 = afternoon, 3 = evening verse
            when (counter) {
                1 -> {
                    booknumNew.value = it.book_number_mrg.toIntOrNull() ?: 0
                    chapternumnumNew.value = it.chapter_number_mrg.toIntOrNull() ?: 0
                    versenumNew.value = it.start_verse_number_mrg.toIntOrNull() ?: 0
                }
                2 -> {
                    booknumNew.value = it.book_number_aft.toIntOrNull() ?: 0
                    chapternumnumNew.value = it.chapter_number_aft.toIntOrNull() ?: 0
                    versenumNew.value = it.start_verse_number_aft.toIntOrNull() ?: 0
                }
                3 -> {
                    booknumNew.value = it.book_number_eve.toIntOrNull() ?: 0
                    chapternumnumNew.value = it.chapter_number_eve.toIntOrNull() ?: 0
                    versenumNew.value = it.start_verse_number_eve.toIntOrNull() ?: 0
                }
            }
        }
    }
}
