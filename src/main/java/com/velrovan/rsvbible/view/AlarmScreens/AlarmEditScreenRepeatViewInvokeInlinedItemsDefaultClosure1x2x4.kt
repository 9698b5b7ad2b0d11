/*
 * Draws the day at position i of items as a padded, clickable label inside a lazy list item,
 * filled with theme when the day is enabled. A click flips that day's enable flag by replacing its
 * entry in the shared dayList. Turning a day on first runs an already-selected check against
 * model; if the check returns true, a toast is shown and nothing changes. The text size depends on
 * whether activity counts as a tablet.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmclock_viewModel

/**
 * isDark only affects the text colour of disabled days.
 */
class AlarmEditScreenRepeatViewInvokeInlinedItemsDefaultClosure1x2x4(
    private val items: List<DayEnable>,
    private val theme: Color,
    private val model: alarmclock_viewModel,
    private val activity: MainActivity,
    private val isDark: Boolean
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // i must be a valid index into items, otherwise this throws.
        val item = items[i]
        Row(
            modifier = Modifier
                .padding(8.dp)
                .background(if (item.enable) theme else Color.Transparent)
                .clickable {
                    if (item.enable) {
                        // Swapping the entry keeps the day order. With Mon, Tue, Wed and Tue
                        // enabled, indexOf gives 1, remove leaves Mon, Wed, and add puts a
                        // disabled Tue back at 1. item must be in dayList, since an index of -1
                        // would make add throw.
                        val index = dayList.indexOf(item)
                        val updatedItem = DayEnable(item.day, false)
                        dayList.remove(item)
                        dayList.add(index, updatedItem)
                    } else {
                        // When an id is present the check also receives idsList[0]; otherwise the
                        // id-free variant is used.
                        if (idsList.isNotEmpty()) {
                            if (checkIftheDayIsAndTimeIsAlreadySelected(item.day, model, idsList[0])) {
                                utils.ToastMessage(activity, "Already Selected")
                            } else {
                                val index = dayList.indexOf(item)
                                val updatedItem = DayEnable(item.day, true)
                                dayList.remove(item)
                                dayList.add(index, updatedItem)
                            }
                        } else {
                            if (checkIftheDayIsAndTimeIsAlreadySelectedwithoutId(item.day, model)) {
                                utils.ToastMessage(activity, "Already Selected")
                            } else {
                                val index = dayList.indexOf(item)
                                val updatedItem = DayEnable(item.day, true)
                                dayList.remove(item)
                                dayList.add(index, updatedItem)
                            }
                        }
                    }
                }
        ) {
            Text(
                text = item.day,
                fontSize = if (utils.isTabDevice(activity)) 18.sp else 14.sp,
                fontWeight = FontWeight(400),
                modifier = Modifier.padding(start = 5.dp, top = 3.dp, end = 5.dp, bottom = 3.dp),
                color = if (item.enable) {
                    Color.White
                } else {
                    if (isDark) Color.White else Color.Black
                }
            )
        }
    }
}
