/*
 * Handles a broadcast that swaps the launcher alias and schedules the next swap. When the
 * "IconState" extra is true it picks an alias from today's day and month; otherwise it restores
 * MainActivity. On the IO dispatcher it then works out the next trigger date and passes it to
 * scheduleIconChange with the state flipped, so "on" and "off" broadcasts alternate.
 */
package com.velrovan.rsvbible.view.appiconChange

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IconChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        if (context != null) {
            val scope = CoroutineScope(Dispatchers.Main)

            val incrementDate = 2
            val iconState = intent.getBooleanExtra("IconState", false)
            val appIconChange = AppIconChange(context)

            val calendar = Calendar.getInstance()
            val calendarData = calendar.get(Calendar.DATE)
            // Calendar.MONTH is zero-based, so adding 1 gives 1–12 and matches the month numbers
            // in the checks below.
            val calendarMonth = calendar.get(Calendar.MONTH) + 1

            println("calendarDatacalendarData $calendarData --> $calendarMonth")

            // Launcher alias matching the festival of the current date
            val otherFestival = when {
                (calendarData == 30 && calendarMonth == 12) || (calendarData == 31 && calendarMonth == 12) || (calendarData == 1 && calendarMonth == 1) -> "com.velrovan.rsvbible.mainActivityAliastwo"
                (calendarData == 31 && calendarMonth == 1) || (calendarData == 1 && calendarMonth == 2) || (calendarData == 2 && calendarMonth == 2) -> "com.velrovan.rsvbible.mainActivityAliasthree"
                // Any date outside these three-day windows falls to MainActivity, so an "on"
                // broadcast on an ordinary day still shows the default icon.
                calendarData == 23 && calendarMonth == 12 || (calendarData == 24 && calendarMonth == 12) || (calendarData == 25 && calendarMonth == 12)  -> "com.velrovan.rsvbible.MainActivityAlias"
                else -> "com.velrovan.rsvbible.MainActivity"
            }

            val enableIconName = if (iconState) {
                otherFestival
            } else {
                "com.velrovan.rsvbible.MainActivity"
            }
            println(
                "CalendarTime --> otherFestivalotherFestival $otherFestival  IconState --> $iconState. " +
                        "Enable Icon --> $enableIconName. Disable Icon -> calendarData --> $calendarData  calendarMonth --> $calendarMonth"
            )
            scope.launch {

                changeEnabledComponent(enableIconName, context)

                withContext(Dispatchers.IO) {
                    val calendarIcon = Calendar.getInstance()

                    if (iconState) {
                        // The alias stays on for incrementDate + 2 days. For example, if it is
                        // enabled on December 30, the "off" broadcast is set for January 3.
                        calendarIcon.add(Calendar.DATE, incrementDate + 2)
                    } else {
                        val (date, menuName) = getNextFestivalDate(
                            calendarIcon,
                            appIconChange.getMenuName().first()
                        )
                        calendarIcon.set(Calendar.DATE, date)
                        // The month returned here is 1-based, so it is turned back into Calendar's
                        // zero-based month.
                        calendarIcon.set(Calendar.MONTH, menuName - 1)

                        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
                        // Festival month already passed this year, so move it to next year
                        if (currentMonth > calendarIcon.get(Calendar.MONTH)){
                            calendarIcon.add(Calendar.YEAR, 1)
                        }
                    }

                    scheduleIconChange(
                        context,
                        calendarIcon,
                        !iconState,
                        appIconChange
                    )
                }
            }
        }
    }
}
