package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Time
import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import java.util.Calendar

// Builds the opening-hours text for a saved church from its day, time and closing fields.
fun openingTiming_Fav(index: churchFav): String {
    val dayName = index.day_name.split(",")
    val dayNumber = index.day_number.split(",")
    val eEnd = index.e_end.split(",")
    val eStart = index.e_start.split(",")
    val isClosed = index.is_closed.split(",")
    val mEnd = index.m_end.split(",")
    val mStart = index.m_start.split(",")
    val currentTime = ArrayList<Time>()

    // Each comma list is aligned by position with day_name; a shorter list pads missing slots with
    // "", so day_name's length fixes how many Time entries exist.
    for (i in dayName.indices) {
        var m_start = ""
        if (mStart.size > i) {
            m_start = mStart[i]
        }
        currentTime.add(
            Time(
                if (dayName.size <= i) "" else dayName[i],
                if (dayNumber.size <= i) "" else dayNumber[i],
                if (eEnd.size <= i) "" else eEnd[i],
                if (eStart.size <= i) "" else eStart[i],
                if (isClosed.size <= i) "" else isClosed[i],
                if (mEnd.size <= i) "" else mEnd[i],
                m_start
            )
        )
    }
    val timings = currentTime

    val day_Close = index.closing_time
    // An empty closing_time still splits to one element, so the daySelection "2" loop below always
    // runs at least once.
    val timing = day_Close.split(",")

    var daytime_ToShow: String = ""

    // daySelection "1" shows one opening-closing range, "2" shows today's split-shift entry from
    // the per-day lists, anything else uses the four _s/_e fields.
    if (index.daySelection.equals("1")) {

        // Equal midnight open and close, in either 24-hour or 12-hour form, is treated as open all
        // day.
        if ((index.opening_time.equals("00:00") && index.closing_time.equals("00:00"))
            || (index.opening_time.equals("12:00 AM") && index.closing_time.equals("12:00 AM"))
        ) {
            daytime_ToShow = "Always Open"
        } else if (index.opening_time.length > 0) {
            daytime_ToShow = index.opening_time + " - " + index.closing_time
        }


    } else if (index.daySelection.equals("2")) {

        if (timing.size > 0) {

            for (i in 0..timing.size - 1) {
                // Indexes timings by position in closing_time's split, so closing_time must have
                // no more comma entries than day_name, or this throws IndexOutOfBoundsException.
                val timing = timings[i]
                if (timing.is_closed == "0") {
                    val currentTime = Calendar.getInstance()
                    // Calendar.DAY_OF_WEEK counts Sunday as 1 through Saturday as 7, so day_number
                    // must use the same numbering to match today.
                    val currentDay = currentTime[Calendar.DAY_OF_WEEK]
                    // toInt() throws NumberFormatException on a blank or non-numeric day_number,
                    // which includes the "" padding used when day_number has fewer entries than
                    // day_name.
                    val timingDay = timing.day_number.toInt()
                    if (currentDay == timingDay) {
                        // Branches are tried in order and the first match wins; later branches
                        // only see shapes the earlier ones rejected, e.g. m_start "09:00", m_end
                        // "12:00", e_start "16:00", e_end "19:00" gives "09:00 - 12:00 , 16:00 -
                        // 19:00 . ".
                        if (timing.m_start.length > 0 && timing.m_end.length > 0 && timing.e_start.length > 0 && timing.e_end.length > 0) {
                            daytime_ToShow =
                                timing.m_start + " - " + timing.m_end + " , " + timing.e_start + " - " + timing.e_end + " . "
                            break

                        } else if (timing.m_start.length > 0 && timing.m_end.length == 0 && timing.e_start.length == 0 && timing.e_end.length > 0) {
                            daytime_ToShow =
                                timing.m_start + " - " + timing.e_end + " . "
                            break

                        } else if (timing.m_start.length > 0 && timing.m_end.length > 0 && timing.e_start.length == 0 && timing.e_end.length == 0) {
                            daytime_ToShow =
                                timing.m_start + " - " + timing.m_end + " . "
                            break
                        } else if (timing.m_start.length == 0 && timing.m_end.length == 0 && timing.e_start.length > 0 && timing.e_end.length > 0) {
                            daytime_ToShow =
                                timing.e_start + " - " + timing.e_end + " . "
                            break
                        } else if (timing.m_start.length == 0 && timing.m_end.length > 0 && timing.e_start.length > 0 && timing.e_end.length > 0) {
                            daytime_ToShow =
                                timing.m_end + " , " + timing.e_start + " - " + timing.e_end + " . "
                            break
                        } else if (timing.m_start.length > 0 && timing.m_end.length == 0 && timing.e_start.length > 0 && timing.e_end.length > 0) {
                            daytime_ToShow =
                                timing.m_start + " , " + timing.e_start + " - " + timing.e_end + " . "
                            break
                        } else if (timing.m_start.length > 0 && timing.m_end.length > 0 && timing.e_start.length > 0 && timing.e_end.length == 0) {
                            daytime_ToShow =
                                timing.m_start + " - " + timing.m_end + " , " + timing.e_start + " - "
                            break
                        } else if (timing.m_start.length > 0 && timing.m_end.length > 0 && timing.e_start.length == 0 && timing.e_end.length == 0) {
                            daytime_ToShow =
                                timing.m_start + " - " + timing.m_end + " . "
                            break
                        } else if (timing.e_start.length > 0 && timing.e_end.length == 0) {
                            daytime_ToShow =
                                timing.e_start + " . "
                            break
                        } else if (timing.e_end.length > 0 && timing.e_start.length > 0) {
                            daytime_ToShow =
                                timing.e_end + " . "
                            break
                        } else if (timing.m_start.length > 0 && timing.m_end.length == 0) {
                            daytime_ToShow =
                                timing.m_start + " ."
                            break
                        } else if (timing.m_end.length > 0 && timing.m_start.length == 0) {
                            daytime_ToShow =
                                timing.m_end + " . "
                            break
                        }

                    }

                }

                // Runs on every pass that doesn't break, so a day that matches today but fits no
                // branch, or any entry after the last break-free one, leaves "Closed"; only a
                // matching branch's break keeps its text.
                daytime_ToShow = "Closed"
            }

        }

    } else {

        // Same branch order and formats as the daySelection "2" block, using opening_time_s/e as
        // the morning pair and closing_time_s/e as the evening pair.
        if (index.opening_time_s.length > 0 && index.opening_time_e.length > 0 && index.closing_time_s.length > 0 && index.closing_time_e.length > 0) {

            daytime_ToShow =
                index.opening_time_s + " - " + index.opening_time_e + " , " + index.closing_time_s + " - " + index.closing_time_e + " . "

        } else if (index.opening_time_s.length > 0 && index.opening_time_e.length == 0 && index.closing_time_s.length == 0 && index.closing_time_e.length > 0) {

            daytime_ToShow =
                index.opening_time_s + " - " + index.closing_time_e + " . "
        } else if (index.opening_time_s.length > 0 && index.opening_time_e.length > 0 && index.closing_time_s.length == 0 && index.closing_time_e.length == 0) {

            daytime_ToShow =
                index.opening_time_s + " - " + index.opening_time_e + " . "
        } else if (index.opening_time_s.length == 0 && index.opening_time_e.length == 0 && index.closing_time_s.length > 0 && index.closing_time_e.length > 0) {

            daytime_ToShow =
                index.closing_time_s + " - " + index.closing_time_e + " . "
        } else if (index.opening_time_s.length == 0 && index.opening_time_e.length > 0 && index.closing_time_s.length > 0 && index.closing_time_e.length > 0) {

            daytime_ToShow =
                index.opening_time_e + " , " + index.closing_time_s + " - " + index.closing_time_e + " . "
        } else if (index.opening_time_s.length > 0 && index.opening_time_e.length == 0 && index.closing_time_s.length > 0 && index.closing_time_e.length > 0) {

            daytime_ToShow =
                index.opening_time_s + " , " + index.closing_time_s + " - " + index.closing_time_e + " . "
        } else if (index.opening_time_s.length > 0 && index.opening_time_e.length > 0 && index.closing_time_s.length > 0 && index.closing_time_e.length == 0) {

            daytime_ToShow =
                index.opening_time_s + " - " + index.opening_time_e + " , " + index.closing_time_s + " - "

        } else if (index.opening_time_s.length > 0 && index.opening_time_e.length > 0 && index.closing_time_s.length == 0 && index.closing_time_e.length == 0) {

            daytime_ToShow =
                index.opening_time_s + " - " + index.opening_time_e + " . "
        } else if (index.closing_time_s.length > 0 && index.closing_time_e.length == 0) {

            daytime_ToShow =
                index.closing_time_s + " . "
        } else if (index.closing_time_e.length > 0 && index.closing_time_s.length > 0) {

            daytime_ToShow =
                index.closing_time_e + " . "
        } else if (index.opening_time_s.length > 0 && index.opening_time_e.length == 0) {

            daytime_ToShow =
                index.opening_time_s + " ."
        } else if (index.opening_time_e.length > 0 && index.opening_time_s.length == 0) {

            daytime_ToShow =
                index.opening_time_e + " . "
        }

    }


       // Only verified "1" keeps the computed text; any other value replaces it with the
       // temporarily-closed label, whatever the hours say.
       if (index.verified == "1") {

        if (index.daySelection.equals("2")) {

            // A midnight-to-midnight range anywhere in the text makes the whole result "Always
            // Open", even if a second range follows.
            if (daytime_ToShow.contains("00:00 - 00:00") || daytime_ToShow.contains("12:00 AM - 12:00 AM")) {

                daytime_ToShow = "Always Open"


            }
        } else if (index.daySelection.equals("3")) {

            if (daytime_ToShow.contains("00:00 - 00:00") || daytime_ToShow.contains("12:00 AM - 12:00 AM")) {

                daytime_ToShow = "Always Open"


            }
        }
    } else {

        // Needs utils.activity set before this runs; a null activity throws here.
        daytime_ToShow =
            utils.activity!!.resources
                .getString(R.string.label_Temporarily_closed)
    }

    return daytime_ToShow

}
