/*
 * Flips the shared repeatDoggle state on every call and, once repeat is off, resets every day in
 * dayList to disabled.
 */
package com.velrovan.rsvbible.view.AlarmScreens

object AlarmEditScreenAlarmEditScreenClosure1x1x5x6 : (Boolean) -> Unit {
        override fun invoke(checked: Boolean) {
            // The checked argument is not used; the new state is just the opposite of the current
            // one.
            repeatDoggle.value = !repeatDoggle.value

            // Turning repeat off clears every selected day
            if (!repeatDoggle.value) {
                val selectedDays = dayList.filter { it.enable }
                if (selectedDays.isNotEmpty()) {
                    val updatedConditionList =
                        dayList.map { DayEnable(it.day, false) }
                    dayList.clear()
                    dayList.addAll(updatedConditionList)
                }
            }
        }
    }
