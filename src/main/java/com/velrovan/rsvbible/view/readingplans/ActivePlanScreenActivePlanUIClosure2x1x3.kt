/*
 * A bell button that copies the plan's name, image, id, description and day count into
 * package-level variables before it looks up the reminder. The lookup reads the shared planId that
 * was just assigned, not item.planId, so those assignments must stay above it. The hour and minute
 * come from formatting the saved time or the current time and splitting it on ':'. alarmPopup is
 * raised last, after every value is written.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplan_reminder_viewmodel

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * alarmPopup is owned by the caller. Setting it to true here is this button's only effect on the
 * popup's visibility.
 */
internal class ActivePlanScreenActivePlanUIClosure2x1x3(
    private val item: readingplans_daysdetails_and_status,
    private val readingPlanReminderViewModel: readingplan_reminder_viewmodel,
    private val timeFormatSave: SimpleDateFormat,
    private val alarmPopup: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The category and publisher variables are not touched on this tap, so they keep whatever
        // values an earlier assignment left in them.
        IconButton(
            onClick = {
                planName = item.planName
                planImage = item.planImage
                planId = item.planId
                planDesc = item.planDescription
                plandayCount = item.planDaysCount

                // Prefill the time picker with the saved reminder time, or the current time if none is saved
                val currenttimestamp = readingPlanReminderViewModel.getplantime(
                    planId
                )

                val currenttime = if (readingPlanReminderViewModel.checkiftheplanidisThere(
                        planId,
                    )
                ) {
                    // The same rule holds: the pattern must start with the hour, then a colon,
                    // then the minutes. A saved reminder formatted as "18:45" splits into hour 18
                    // and minute 45.
                    timeFormatSave.format(
                        currenttimestamp.remindertimestamp
                    )
                } else {
                    // When checkiftheplanidisThere returns false, the current time is used instead
                    // of the saved reminder's timestamp.
                    timeFormatSave.format(
                        Calendar.getInstance().timeInMillis
                    )
                }
                val selectedhour = currenttime.split(":")

                hourvalue.value = (selectedhour[0]).toInt()
                minitesvalue.value = (selectedhour[1]).toInt()

                alarmPopup.value = true
            },
            content = {
                Icon(
                    imageVector = Icons.Filled.Notifications,
                    contentDescription = "",
                )
            },
        )
    }
}
