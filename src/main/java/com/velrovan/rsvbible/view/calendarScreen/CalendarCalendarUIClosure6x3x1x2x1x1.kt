/*
 * Renders one row of a lazy festival list by passing the festival at the given index to
 * mobile_view_festival_content_Card, along with the current date, formatter12 and the dark-mode
 * flag. The click handler copies that festival into shared package-level popup state: image,
 * title, colour, descriptions and a formatted date. It then shows the festival popup and records
 * the row index for later lookups. When the device is online, it also requests updated content by
 * calendar id and version.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.velrovan.rsvbible.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

import java.util.Date

class CalendarCalendarUIClosure6x3x1x2x1x1(
    private val festivals: ArrayList<newFestivalStorageClass>,
    private val currentDate: Date,
    private val isTab: Boolean,
    private val isDark: Boolean,
    private val activity: MainActivity
    ) {
    /**
     * Called once per visible row; index must be a valid position in festivals, or the reads
     * inside the click handler fail.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        mobile_view_festival_content_Card(
            index, festivals,
            currentDate, formatter12,
            {
                // Runs only on click, so it reads festivals at that moment rather than when the
                // row was composed.
                val calID = festivals[index].calendar_id
                val version = festivals[index].version
                image = festivals[index].background_image
                festival_name = festivals[index].festivel_title
                buttoncolor = festivals[index].theme_color
                description = festivals[index].festivel_short_description
                utils.festivalcontent = festivals[index].festivel_description
                // Month is one-based, so monthlist[month-1] is used, shortened to three characters
                // when it is at least that long.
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
                // Only the content update depends on connectivity; the popup flag is raised before
                // the request starts.
                if (checkForInternet(activity) && updateApiCheckAndHit == 1) {
                    popupfestival.value = true
                    calendarContentUpdate(calID, version, activity)
                } else {
                    popupfestival.value = true
                }
                // The row index is stored directly, with no equality search.
                festivalindexgetter = index
            },
            isDark = isDark
        )
    }
}
