/*
 * Draws one row of the alarm tone list inside a lazy list: it takes the alarmToneSong at the given
 * index and renders it with AlarmToneItem. Its first argument is an
 * AlarmEditScreenAlarmToneListCategoryClosure2x6x1x1 built from the activity, this song and
 * songPlayScreen. The current indexS value is passed next to the row's own index.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmToneSong
import com.velrovan.rsvbible.MainActivity

class AlarmEditScreenAlarmToneListCategoryInvokeInlinedItemsIndexedDefaultClosure2x6x3(
    private val items: List<alarmToneSong>,
    private val isDark: Boolean,
    private val theme: Color,
    private val mainActivity: MainActivity,
    private val songPlayScreen: MutableState<Boolean>,
    private val indexS: MutableIntState
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        // index must be below items.size, or this throws IndexOutOfBoundsException.
        val data = items[index] // Get data object from list

        AlarmToneItem(
            AlarmEditScreenAlarmToneListCategoryClosure2x6x1x1(mainActivity, data, songPlayScreen),
            data,  // Pass song to composable
            isDark,
            theme,
            index,
            indexS.intValue
        )
    }
}
