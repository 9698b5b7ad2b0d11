/*
 * Fills a lazy list with festival cards from allvaluegetter_festival_others and always ends it
 * with a spacer. Under app theme 8 the cards go through items; otherwise gridItems gets the list
 * size and 1 in landscape or 2 in portrait. Each card gets a lambda that copies its festival's
 * fields into variables declared outside this class and builds a display date from monthlist. The
 * lambda then raises a popup flag, calls calendarContentUpdate when checkForInternet passes, and
 * records the card's index. The two branches differ only in layout and in which popup flag they
 * set.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.readingplans.gridItems
import com.velrovan.rsvbible.view.utils

import java.util.ArrayList
import java.util.Date

import kotlin.Unit

/**
 * isLanscape is read only in the non-theme-8 branch, while isDark and mainActivity reach every
 * card and its lambda.
 */
class CalendarCalendarUIClosure6x3x1x2x6(
    private val allvaluegetter_festival_others: ArrayList<newFestivalStorageClass>,
    private val isLanscape: Boolean,
    private val currentdtae: Date,
    private val istab: Boolean,
    private val isDark: Boolean,
    private val mainActivity: MainActivity
) :
    Function1<LazyListScope, Unit> {

    override fun invoke(
        lazyListScope: LazyListScope
    ) {
        // Theme 8 lists the festival cards one below the other; other themes lay them out in a grid.
        if (utils.APPTHEME == 8) {
            // mobile_view_festival_content_Card gets the index, the whole list, the current date
            // and formatter12, plus a lambda that sets up this festival's popup state.
            lazyListScope.items(allvaluegetter_festival_others.size) { index ->
                mobile_view_festival_content_Card(
                    index,
                    allvaluegetter_festival_others,
                    currentdtae,
                    formatter12,
                    {
                        // calendar_id and version stay local because only the
                        // calendarContentUpdate call below needs them.
                        var calendar_id = allvaluegetter_festival_others[index].calendar_id
                        var version = allvaluegetter_festival_others[index].version
                        image = allvaluegetter_festival_others[index].background_image
                        festival_name = allvaluegetter_festival_others[index].festivel_title
                        buttoncolor = allvaluegetter_festival_others[index].theme_color
                        description = allvaluegetter_festival_others[index].festivel_short_description
                        utils.festivalcontent = allvaluegetter_festival_others[index].festivel_description
                        // month is a 1-based index into monthlist, so it must convert to a value
                        // from 1 to the list's size or the lookup throws. Entries of three or more
                        // characters are cut to their first three, and shorter ones are kept
                        // whole. For example, month 3 reads monthlist[2], and a five-letter entry
                        // there yields date, a dash, its first three letters, a dash and year.
                        date = if (monthlist[allvaluegetter_festival_others[index].month.toInt() - 1].length >= 3) {
                            var a =
                                monthlist[allvaluegetter_festival_others[index].month.toInt() - 1].substring(
                                    0,
                                    3
                                )
                            allvaluegetter_festival_others[index].date + "-" + a + "-" + allvaluegetter_festival_others[index].year
                        } else {
                            var a =
                                monthlist[allvaluegetter_festival_others[index].month.toInt() - 1].substring(
                                    0,
                                    monthlist[allvaluegetter_festival_others[index].month.toInt() - 1].length
                                )
                            allvaluegetter_festival_others[index].date + "-" + a + "-" + allvaluegetter_festival_others[index].year
                        }

                        updateApiCheckAndHit = 1

                        // updateApiCheckAndHit was set to 1 just above, so the branch depends only
                        // on checkForInternet. Both branches raise popupfestival, and only the
                        // online one also calls calendarContentUpdate with this festival's id and
                        // version.
                        if (checkForInternet(mainActivity) && updateApiCheckAndHit == 1) {
                            popupfestival.value = true
                            calendarContentUpdate(calendar_id, version, mainActivity)
                        } else {
                            popupfestival.value = true
                        }
                        // festivalindexgetter is written last, after the popup flag, with this
                        // card's position in allvaluegetter_festival_others.
                        festivalindexgetter = index

                    },
                    isDark = isDark
                )
            }
        } else {
            // The second argument is 1 in landscape and 2 otherwise. The lambda below repeats the
            // theme 8 one, except that it raises popupfestival1 instead of popupfestival.
            lazyListScope.gridItems(
                allvaluegetter_festival_others.size,
                if (isLanscape)
                    1
                else
                    2
            ) { index ->
                mobile_view_festival_content_Card(
                    index,
                    allvaluegetter_festival_others,
                    currentdtae,
                    formatter12,
                    {
                        var calendar_id = allvaluegetter_festival_others[index].calendar_id
                        var version = allvaluegetter_festival_others[index].version
                        image = allvaluegetter_festival_others[index].background_image
                        festival_name = allvaluegetter_festival_others[index].festivel_title
                        buttoncolor = allvaluegetter_festival_others[index].theme_color
                        description = allvaluegetter_festival_others[index].festivel_short_description
                        utils.festivalcontent = allvaluegetter_festival_others[index].festivel_description
                        date = if (monthlist[allvaluegetter_festival_others[index].month.toInt() - 1].length >= 3) {
                            var a =
                                monthlist[allvaluegetter_festival_others[index].month.toInt() - 1].substring(
                                    0,
                                    3
                                )
                            allvaluegetter_festival_others[index].date + "-" + a + "-" + allvaluegetter_festival_others[index].year
                        } else {
                            var a =
                                monthlist[allvaluegetter_festival_others[index].month.toInt() - 1].substring(
                                    0,
                                    monthlist[allvaluegetter_festival_others[index].month.toInt() - 1].length
                                )
                            allvaluegetter_festival_others[index].date + "-" + a + "-" + allvaluegetter_festival_others[index].year
                        }

                        updateApiCheckAndHit = 1

                        if (checkForInternet(mainActivity) && updateApiCheckAndHit == 1) {
                            popupfestival1.value = true
                            calendarContentUpdate(calendar_id, version, mainActivity)
                        } else {
                            popupfestival1.value = true
                        }
                        festivalindexgetter = index

                    },
                    isDark = isDark
                )
            }
        }
        // Added after whichever branch ran, so the list always ends with 20 dp of empty space
        // below the last card.
        lazyListScope.item {
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}
