/*
 * Click action that flips one day's enable flag in the shared dayList. Disabling always goes
 * ahead. Enabling is refused with an "Already Selected" toast when the already-selected check
 * returns true; that check uses idsList[0] if idsList has entries and the id-free check otherwise.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmclock_viewModel

class AlarmEditScreenRepeatViewThemeSixClosure1x3x1x1(
    private val item: DayEnable,
    private val model: alarmclock_viewModel,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        if (item.enable) {
            // Replacing at the same index keeps the day order. item must already be in dayList,
            // since indexOf would give -1 and add(-1, …) throws.
            val index = dayList.indexOf(item)
            val updatedItem = DayEnable(item.day, false)
            dayList.remove(item)
            dayList.add(index, updatedItem)
        } else {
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
}
