/*
 * Shows today's festival highlight as a lazy-list item and opens its details on tap. It searches
 * allValueGetterFestival for an entry whose date, month and year strings equal today's. It keeps
 * that entry wrapped as TodayHighLights.isFestivel, or keeps isNotes when none matches.
 * FestivalContent is drawn only when APPTHEME is 8 and the shared calendar is in the current month
 * and year. Tapping a festival copies its fields into shared top-level state and raises
 * popupfestival. Tapping today clears the note fields, sets dater to today and raises
 * alert_displayer.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.velrovan.rsvbible.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

import java.text.SimpleDateFormat
import java.util.Calendar

class CalendarCalendarUIClosure5x2x3(
    private val isTab: Boolean,
    private val allValueGetterFestival: ArrayList<newFestivalStorageClass>,
    private val allValueGetterFestivalOthers: ArrayList<newFestivalStorageClass>,
    private val mainActivity: MainActivity
): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val c = Calendar.getInstance()
        // today's festival if one is stored for the current date, otherwise notes
        val data_present = remember {
            // remember has no keys, so this search runs once while the item stays composed.
            // Calendar.MONTH counts from 0, hence the + 1. Fields are compared as plain decimal
            // strings such as "3", with no leading zero.
            allValueGetterFestival.find { it.date == c[Calendar.DATE].toString() && it.month == (c[Calendar.MONTH] + 1).toString() && it.year == c[Calendar.YEAR].toString() }.run {
                println("datavalue DAY_OF_YEAR --> ${c[Calendar.DAY_OF_YEAR]} || MONTH ---> ${c[Calendar.MONTH]} ||  YEAR --> ${c[Calendar.YEAR]} || DATE --> ${c[Calendar.DATE]}  $allValueGetterFestivalOthers")
                if (this!=null) TodayHighLights.isFestivel(this) else  TodayHighLights.isNotes
            }

        }
        if (utils.APPTHEME == 8){
            // Formatting both times as month-year compares only month and year, so any day of the
            // current month passes.
            val formatter = SimpleDateFormat("MM-yyyy")
            val calenderDate = formatter.format(calendar.timeInMillis)
            val todayDate = formatter.format(c.timeInMillis)
            if (calenderDate == todayDate){
                  FestivalContent(
                      highLight = data_present,
                      onClick = {
                          try {
                              if (data_present is TodayHighLights.isFestivel){
                                  data_present.apply {
                                      val calendar_id = data.calendar_id
                                      val version = data.version
                                      image = data.background_image
                                      festival_name = data.festivel_title
                                      buttoncolor = data.theme_color
                                      description = data.festivel_short_description
                                      utils.festivalcontent = data.festivel_description
                                      // Builds a day-month-year label using at most the first
                                      // three characters of the month name from monthlist. A
                                      // non-numeric month makes toInt throw, and the catch below
                                      // absorbs that.
                                      date = data.date + "-" + monthlist[data.month.toInt() - 1].substring(
                                          0,
                                          if (monthlist[data.month.toInt() - 1].length >= 3) 3 else monthlist[data.month.toInt() - 1].length
                                      ) + "-" + data.year
                                      updateApiCheckAndHit = 1
                                      // popupfestival opens in both branches;
                                      // calendarContentUpdate, with the calendar id and stored
                                      // version, runs only when checkForInternet reports a
                                      // connection.
                                      if (checkForInternet(mainActivity) && updateApiCheckAndHit == 1) {
                                          popupfestival.value = true
                                          calendarContentUpdate(
                                              calledFrom = calendar_id,
                                              lastUpdatedVersion = version,
                                              mainActivity = mainActivity
                                          )
                                      } else {
                                          popupfestival.value = true
                                      }
                                      // Stores the entry's position in allValueGetterFestival,
                                      // found by equality, in the shared festivalindexgetter.
                                      festivalindexgetter = allValueGetterFestival.indexOf(data)
                                  }
                              }

                          } catch (e: Exception) {
                              // An exception stops the handler partway through, so fields assigned
                              // before it keep their new values.
                              e.printStackTrace()
                          }
                      },
                      onTodayClick = {
                          dater = current_date_format.format(c.timeInMillis).toInt()
                          updateNoteOrAddNoteView = 0
                          calendar_noter.value = ""
                          calendar_title.value = ""
                          alert_displayer.value = true
                      },
                      isTab = isTab
                  )

            }

        }
    }
}
