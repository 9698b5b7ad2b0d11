/*
 * Renders one festival card in a lazy list and wires up its click. On click, the indexed
 * festival's image, title, theme color, short and full descriptions, and a formatted date are
 * copied into shared state, and popupfestival1 is raised. When the device is online,
 * calendarContentUpdate also runs with the festival's calendar id and version. The clicked index
 * is stored in festivalindexgetter last.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.velrovan.rsvbible.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

import java.util.Date

internal class CalendarCalendarUIClosure5x2x7(
    private val allvaluegetter_festival_others: ArrayList<newFestivalStorageClass>,
    private val currentdtae: Date,
    private val isDark: Boolean,
    private val mainActivity: MainActivity
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        mobile_view_festival_content_Card(
                index,
                allvaluegetter_festival_others,
                currentdtae, formatter12,
            cardclick = {
                val i_calendar_id = allvaluegetter_festival_others[index].calendar_id
                val i_version = allvaluegetter_festival_others[index].version
                image = allvaluegetter_festival_others[index].background_image
                festival_name = allvaluegetter_festival_others[index].festivel_title
                buttoncolor = allvaluegetter_festival_others[index].theme_color
                description = allvaluegetter_festival_others[index].festivel_short_description
                utils.festivalcontent = allvaluegetter_festival_others[index].festivel_description
                date = allvaluegetter_festival_others[index].date+ "-" +monthlist[allvaluegetter_festival_others[index].month.toInt()-1].substring(0,(if(monthlist[allvaluegetter_festival_others[index].month.toInt()-1].length >=3){3}else{monthlist[allvaluegetter_festival_others[index].month.toInt()-1].length}))+"-"+allvaluegetter_festival_others[index].year
                updateApiCheckAndHit = 1
                if (checkForInternet(mainActivity) && updateApiCheckAndHit == 1) {
                    popupfestival1.value = true
                    calendarContentUpdate(i_calendar_id,i_version,mainActivity)
                } else {
                    popupfestival1.value = true
                }
                festivalindexgetter = index
            }, isDark = isDark)
    }
}
