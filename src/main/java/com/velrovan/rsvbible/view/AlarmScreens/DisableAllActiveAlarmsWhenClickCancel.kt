/*
 * Delegates entirely to alarmclock_viewModel.disableAllActivieAlarm with the fixed arguments false
 * and true. Stored and scheduled alarms change only as far as that method changes them.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import android.content.Context
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmclock_viewModel

/**
 * The exact-alarm permission was refused ("cancel" of the permission dialog): every active alarm is
 * switched off, since none of them could ring on time. Written from its caller
 * (ModelBottomSheetSingleSwipe.kt); context is the caller's activity.
 */
fun disableAllActiveAlarmsWhenClickCancel(alarmClockVM: alarmclock_viewModel, context: Context) {
    alarmClockVM.disableAllActivieAlarm(false, true)
}
