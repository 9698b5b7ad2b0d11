/*
 * A no-argument callback bound to one position in the festivals list. When run, it copies that
 * festival into shared package-level popup state: theme colour, image, title, descriptions and a
 * "day-Mon-year" date. It then opens the festival popup and stores the index in
 * festivalindexgetter. When the device is online, it also asks for updated festival content by
 * calendar id and version.
 */
package com.velrovan.rsvbible.view.calendarScreen

import com.velrovan.rsvbible.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

import java.util.Calendar

class CalendarCalendarUIClosure6x3x1x2x1x2x1(
    private val festivals: ArrayList<newFestivalStorageClass>,
    private val index: Int,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        selectFestival()
    }

    /**
     * index must be within festivals; every field below is read from that one entry.
     */
    private fun selectFestival() {
        val calID = festivals[index].calendar_id
        val version = festivals[index].version
        buttoncolor = festivals[index].theme_color
        image = festivals[index].background_image
        festival_name = festivals[index].festivel_title
        description = festivals[index].festivel_short_description
        utils.festivalcontent = festivals[index].festivel_description
        val c = Calendar.getInstance()
        c.set(Calendar.MONTH, festivals[index].month.toInt())
        c.set(Calendar.YEAR, festivals[index].year.toInt())
        c.set(Calendar.DAY_OF_MONTH, festivals[index].date.toInt())
        // The month name comes from monthlist at month-1; for example, month "12" reads
        // monthlist[11], kept whole if shorter than three characters and cut to three otherwise.
        date =
            "${festivals[index].date}-${
                if (monthlist[festivals[index].month.toInt() - 1].length >= 3) {
                    monthlist[festivals[index].month.toInt() - 1].substring(0, 3)
                } else {
                    monthlist[festivals[index].month.toInt() - 1].substring(
                        0,
                        monthlist[festivals[index].month.toInt() - 1].length
                    )
                }
            }-${festivals[index].year}"
        updateApiCheckAndHit = 1
        // The popup opens either way, and the content update is attempted only with a connection.
        if (checkForInternet(activity) && updateApiCheckAndHit == 1) {
            popupfestival.value = true
            calendarContentUpdate(calID, version, activity)
        } else {
            popupfestival.value = true
        }
        // Stores the bound index so later readers find this festival.
        festivalindexgetter = index
    }
}
