/*
 * Draws each entry of the shared dayList as a tappable rounded chip in a wrapping row, showing the
 * day name and a checkbox for its enable flag. Tapping the chip and toggling the checkbox run the
 * same rules. A selected day is simply cleared. An unselected day is enabled only when the alarm
 * check against alarmClockViewModelObj returns false; otherwise a toast is shown through
 * mainActivity. Each change puts a new DayEnable back at the entry's original index, so the day
 * order never changes.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmclock_viewModel

/**
 * isDark picks black chips with white text, or else a 10%-alpha tint of theme with black text;
 * theme also colours a checked box, and mainActivity is only handed to utils.ToastMessage.
 */
class AlarmEditScreenAlarmEditScreenClosure1x1x5x5x3 (
    private val isDark: Boolean,
    private val theme: Color,
    private val alarmClockViewModelObj: alarmclock_viewModel,
    private val mainActivity: MainActivity,
    ) : @Composable (ColumnScope) -> Unit {

    /**
     * FlowRow belongs to the experimental layout API, so invoke has to opt in for this to compile.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(columnScope: ColumnScope) {


        // Chips run left to right and wrap onto a new line when the width runs out, each adding
        // its own 5dp padding inside the 15dp outer padding.
        FlowRow (
            modifier = Modifier.padding(15.dp),
        ) {
            // The loop only reads dayList; the writes happen later inside click callbacks, so
            // removing and inserting entries never disturbs this iteration.
            for (dayItem in dayList) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(5.dp)
                        .clip(RoundedCornerShape(7.dp))
                        .background(if (isDark) Color.Black else theme.copy(alpha = 0.1f))
                        .clickable {
                            // Unselecting is always allowed; selecting is refused when the day already has an alarm at this time
                            if (dayItem.enable) {

                                // The index is read before removal so the replacement lands in the
                                // same slot: for a day at index 2, remove shifts later entries
                                // down by one and add(2, ...) shifts them back.
                                val index = dayList.indexOf(dayItem)
                                // A new DayEnable with the flipped flag replaces dayItem instead
                                // of changing it, so the old entry is left as it was.
                                val updatedItem = DayEnable(dayItem.day, false)
                                dayList.remove(dayItem)
                                dayList.add(index, updatedItem)
                            } else {
                                // With entries in idsList, only its first element goes to the
                                // check along with the day; an empty list takes the variant
                                // without an id, so first() is never called on an empty list.
                                if (idsList.isNotEmpty()) {
                                    if (
                                        !checkIftheDayIsAndTimeIsAlreadySelected(
                                            dayItem.day,
                                            alarmClockViewModelObj,
                                            idsList.first()
                                        )
                                    ) {
                                        val index = dayList.indexOf(dayItem)
                                        val updatedItem = DayEnable(dayItem.day, true)
                                        dayList.remove(dayItem)
                                        dayList.add(index, updatedItem)
                                    } else {
                                        // On a clash the day stays unselected and dayList is not
                                        // touched, so the toast is the only feedback.
                                        utils.ToastMessage(
                                            mainActivity,
                                            "Already Selected"
                                        )

                                    }
                                } else {
                                    // This variant gets just the day and the view model; a false
                                    // result enables the day the same way as the branch above.
                                    if (!checkIftheDayIsAndTimeIsAlreadySelectedwithoutId(
                                            dayItem.day,
                                            alarmClockViewModelObj
                                        )
                                    ) {
                                        val index = dayList.indexOf(dayItem)
                                        val updatedItem = DayEnable(dayItem.day, true)
                                        dayList.remove(dayItem)
                                        dayList.add(index, updatedItem)
                                    } else {
                                        utils.ToastMessage(
                                            mainActivity,
                                            "Already Selected"
                                        )
                                    }
                                }
                            }
                        }
                ) {
                    Spacer(modifier = Modifier.padding(5.dp))
                    Text(
                        text = dayItem.day,
                        modifier = Modifier.padding(start = 3.dp),
                        color = if (isDark) Color.White else Color.Black
                    )

                    // The box ignores the value Checkbox passes in and repeats the chip's rules
                    // using dayItem.enable, so tapping the chip or the box gives the same result;
                    // any change to the selection rules must be made in both lambdas.
                    Checkbox(
                        checked = dayItem.enable,
                        onCheckedChange = {
                            if (dayItem.enable) {

                                val index = dayList.indexOf(dayItem)
                                val updatedItem = DayEnable(dayItem.day, false)
                                dayList.remove(dayItem)
                                dayList.add(index, updatedItem)
                            } else {
                                if (idsList.isNotEmpty()) {
                                    if (
                                        !checkIftheDayIsAndTimeIsAlreadySelected(
                                            dayItem.day,
                                            alarmClockViewModelObj,
                                            idsList.first()
                                        )
                                    ) {
                                        val index = dayList.indexOf(dayItem)
                                        val updatedItem = DayEnable(dayItem.day, true)
                                        dayList.remove(dayItem)
                                        dayList.add(index, updatedItem)
                                    } else {
                                        utils.ToastMessage(
                                            mainActivity,
                                            "Already Selected"
                                        )

                                    }
                                } else {
                                    if (!checkIftheDayIsAndTimeIsAlreadySelectedwithoutId(
                                            dayItem.day,
                                            alarmClockViewModelObj
                                        )
                                    ) {
                                        val index = dayList.indexOf(dayItem)
                                        val updatedItem = DayEnable(dayItem.day, true)
                                        dayList.remove(dayItem)
                                        dayList.add(index, updatedItem)
                                    } else {
                                        utils.ToastMessage(
                                            mainActivity,
                                            "Already Selected"
                                        )
                                    }
                                }
                            }
                        }, colors = CheckboxDefaults.colors(
                            checkedColor = theme,
                            uncheckedColor = if (isDark) Color.White else Color.Black
                        )
                    )

                }

            }
        }

    }

}
