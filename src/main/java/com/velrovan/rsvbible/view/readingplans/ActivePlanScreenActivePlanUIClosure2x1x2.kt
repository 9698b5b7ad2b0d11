/*
 * A notification bell button that opens the reminder popup for one plan item. On each tap it asks
 * the reminder view model for the plan's saved reminder. It formats either that timestamp or the
 * current time with timeFormatSave and splits the result on ':' into the hour and minute states.
 * It then copies the item's plan, category and publisher details into package-level variables and
 * finally sets alarmPopup to true. All of this state is written before the popup flag is raised.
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
 * item is the plan whose reminder is edited. alarmPopup is a MutableState handed in by the caller,
 * which owns the popup's visibility.
 */
internal class ActivePlanScreenActivePlanUIClosure2x1x2(
    private val readingPlanReminderViewModel: readingplan_reminder_viewmodel,
    private val timeFormatSave: SimpleDateFormat,
    private val item: readingplans_daysdetails_and_status,
    private val alarmPopup: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The view model calls sit in the click handler, not in composition, so they run once per
        // tap. getplantime is called before the existence check, but its result is used only when
        // checkiftheplanidisThere returns true.
        IconButton(
            onClick = {
                // Prefill the time picker with the saved reminder time, or the current time if none is saved
                val currenttimestamp = readingPlanReminderViewModel.getplantime(
                    item.planId
                )
                val currenttime = if (readingPlanReminderViewModel.checkiftheplanidisThere(
                        item.planId,
                    )
                ) {
                    // The split and toInt below need timeFormatSave's pattern to start with the
                    // hour, then a colon, then the minutes; any other shape throws. Example: with
                    // an HH:mm-style pattern, a saved 07:30 reminder formats to "07:30", which
                    // becomes hour 7 and minute 30.
                    timeFormatSave.format(
                        currenttimestamp.remindertimestamp
                    )
                } else {
                    // With no saved reminder, the current wall-clock time fills the hour and the
                    // minute.
                    timeFormatSave.format(
                        Calendar.getInstance().timeInMillis
                    )
                }
                val selectedhour = currenttime.split(":")

                hourvalue.value = (selectedhour[0]).toInt()
                minitesvalue.value = (selectedhour[1]).toInt()
                planName = item.planName
                planImage = item.planImage
                planId = item.planId
                planDesc = item.planDescription
                plandayCount = item.planDaysCount
                categoryId = item.categoryId
                category_name = item.categoryTitle
                planSiteLink = item.planPublisherSiteLink
                planPublisherDetails = item.planPublisherDetails
                planPublisherName = item.planPublisherName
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
