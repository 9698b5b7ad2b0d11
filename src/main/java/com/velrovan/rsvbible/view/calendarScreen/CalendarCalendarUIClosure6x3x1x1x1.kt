/*
 * Acts as a no-argument callback that, when run, copies the festival carried by today's highlight
 * into shared package-level popup state: image, title, theme colour, short and full description,
 * and a formatted date. It then raises the festival popup flag and, when the device is online,
 * requests updated content for that festival by calendar id and version. Nothing happens unless
 * the highlight is a festival.
 */
package com.velrovan.rsvbible.view.calendarScreen

import com.velrovan.rsvbible.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

class CalendarCalendarUIClosure6x3x1x1x1(
    private val lights: TodayHighLights,
    private val activity: MainActivity,
    private val festivals: ArrayList<newFestivalStorageClass>
) : () -> Unit {
    override fun invoke() {
        selectFestival()
    }

    // Opens the festival popup for today's highlighted festival, if there is one
    private fun selectFestival() {
        // The type check smart-casts lights so that data can be read, and any other
        // TodayHighLights case leaves all state untouched.
        if (lights is TodayHighLights.isFestivel) {
            val data = lights.data
            val calID = data.calendar_id
            val version = data.version
            image = data.background_image
            festival_name = data.festivel_title
            buttoncolor = data.theme_color
            description = data.festivel_short_description
            utils.festivalcontent = data.festivel_description
            // Builds "day-Mon-year" from monthlist entry month-1, so month "1" reads monthlist[0];
            // a name of three or more characters is cut to its first three, and a shorter one is
            // kept whole.
            date =
                "${data.date}-${
                    if (monthlist[data.month.toInt() - 1].length >= 3) {
                        monthlist[data.month.toInt() - 1].substring(0, 3)
                    } else {
                        monthlist[data.month.toInt() - 1].substring(
                            0,
                            monthlist[data.month.toInt() - 1].length
                        )
                    }
                }-${data.year}"
            updateApiCheckAndHit = 1
            // The popup is shown in both branches; only the content update needs a connection, and
            // it is started after the flag is set.
            if (checkForInternet(activity) && updateApiCheckAndHit == 1) {
                popupfestival.value = true
                calendarContentUpdate(calID, version, activity)
            } else {
                popupfestival.value = true
            }
            // Finds the entry's position in festivals by equality, so readers of
            // festivalindexgetter resolve the same festival.
            festivalindexgetter = festivals.indexOf(data)
            println("Welcome data 1 $data")
            println("Welcome data 2 ${festivals[festivalindexgetter].festivel_description}")
        }
    }
}
