/*
 * Building an instance posts today's verse notification as a side effect. It does this only after
 * onboarding. It finds today's daily verse row by its UTC-midnight key, then picks the morning,
 * afternoon or evening fields from the current hour. Those fields go to NotificationComponent only
 * when all five are non-empty, so at any other hour, or with no row for today, nothing is posted.
 */
package com.velrovan.rsvbible.view.receivers

import android.content.Context

import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.view.utils

import java.util.Calendar

class NotificationUtils(context: Context) {
    private var mContext: Context = context

    /**
     * Construction alone does the work; AlarmReceiver keeps no reference to the instance.
     */
    init {
        initNotificationBuilder()
    }

    private fun initNotificationBuilder() {
        if (utils.sharedHelper.getBoolean(mContext, utils.onboard)) {
        val dao = bibleDatabase.getInstance(mContext).dailyverseEntity_Dao()
        val calendarinstance = Calendar.getInstance()

        // Daily verse rows are keyed by the day's midnight in UTC (convertToServerTime), so the
        // lookup needs exactly that value.
        calendarinstance.convertToServerTime()

            val datetime = calendarinstance.timeInMillis
            val dailyverseEntityData = dao.getParticuarTimeStamp(datetime)

            dailyverseEntityData?.let {

            // The hour must equal 8, 12 or 20 exactly. An alarm delivered at 09:05 gives 9, which
            // matches no branch, so nothing is posted.
            val hour: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

            var booknumber = ""
            var chapternumber = ""
            var versenumber = ""
            var versedetails = ""
            var versetitle = ""

                if (hour == PartOfDay.MORNING.time) {
                    booknumber = dailyverseEntityData.book_number_mrg
                    versedetails = dailyverseEntityData.morningverse
                    chapternumber = dailyverseEntityData.chapter_number_mrg
                    versenumber = dailyverseEntityData.start_verse_number_mrg
                    // replaceFirst drops only the first hyphen, so "a-b-c" becomes "ab-c".
                    versetitle = dailyverseEntityData.MorningBookDetails.replaceFirst("-", "")

                } else if (hour == PartOfDay.AFTERNOON.time) {
                    booknumber = dailyverseEntityData.book_number_aft
                    versedetails = dailyverseEntityData.AfterNoonVerse
                    chapternumber = dailyverseEntityData.chapter_number_aft
                    versenumber = dailyverseEntityData.start_verse_number_aft
                    versetitle = dailyverseEntityData.AfterNoonBookDetails.replaceFirst("-", "")

                } else if (hour == PartOfDay.EVENING.time) {
                    booknumber = dailyverseEntityData.book_number_eve
                    versedetails = dailyverseEntityData.EveningVerse
                    chapternumber = dailyverseEntityData.chapter_number_eve
                    versenumber = dailyverseEntityData.start_verse_number_eve
                    versetitle = dailyverseEntityData.EveningBookDetails.replaceFirst("-", "")
                }

                // An unmatched hour leaves every field empty, so this check also covers that case.
                if ((booknumber.isNotEmpty() && chapternumber.isNotEmpty() && versenumber.isNotEmpty() && versedetails.isNotEmpty()) && (versetitle.isNotEmpty())) {

                    NotificationComponent(mContext, booknumber, chapternumber, versenumber, versedetails, versetitle)

                }
            }
        }
    }
}
