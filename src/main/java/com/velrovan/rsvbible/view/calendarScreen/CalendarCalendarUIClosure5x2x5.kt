/*
 * Renders one festival card in a lazy list, looking up allvaluegetter_festival by the item index.
 * Clicking the card copies that festival's fields into shared top-level state, builds a display
 * date and opens the festival popup. When checkForInternet reports a connection, it also requests
 * a content update for that calendar id and version.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.velrovan.rsvbible.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

import java.util.ArrayList
import java.util.Date

class CalendarCalendarUIClosure5x2x5(
    private val allvaluegetter_festival: ArrayList<newFestivalStorageClass>,
    private val currentdtae: Date,
    private val isDark: Boolean,
    private val mainActivity: MainActivity
): @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // In the click handler, month must be a 1-based numeric string. Month "3" selects
        // monthlist[2], which is cut to its first three characters; a name shorter than three
        // characters is kept whole. So date "9" with a month name "March" gives "9-Mar-" followed
        // by the year. festivalindexgetter is set last, after the popup flag.
        mobile_view_festival_content_Card(
            listnumber = index,
            listsizeget = allvaluegetter_festival,
            currentdate = currentdtae,
            pattern = formatter12,
            cardclick = {
                val calendar_id = allvaluegetter_festival[index].calendar_id
                val version = allvaluegetter_festival[index].version
                image = allvaluegetter_festival[index].background_image
                festival_name = allvaluegetter_festival[index].festivel_title
                buttoncolor = allvaluegetter_festival[index].theme_color
                description = allvaluegetter_festival[index].festivel_short_description
                utils.festivalcontent = allvaluegetter_festival[index].festivel_description
                val datesetup =
                    allvaluegetter_festival[index].date + "-" + (if (monthlist[allvaluegetter_festival[index].month.toInt() - 1].length >= 3) monthlist[allvaluegetter_festival[index].month.toInt() - 1].substring(
                        0,
                        3
                    ) else monthlist[allvaluegetter_festival[index].month.toInt() - 1].substring(
                        0,
                        monthlist[allvaluegetter_festival[index].month.toInt() - 1].length
                    )) + "-" +
                            allvaluegetter_festival[index].year
                date = datesetup
                updateApiCheckAndHit = 1
                if (checkForInternet(mainActivity) && updateApiCheckAndHit == 1) {
                    // The popup flag is raised before calendarContentUpdate is called, and every
                    // copied field has already been assigned by then.
                    popupfestival.value = true

                    calendarContentUpdate(calendar_id, version, mainActivity)
                } else {
                    // The offline branch opens the same popup without requesting an update.
                    popupfestival.value = true
                }
                festivalindexgetter = index
            },
            isDark = isDark
        )
    }
}
