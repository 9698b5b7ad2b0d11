package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Time
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import java.util.Calendar

// Builds the opening-hours text for the church at the given list index; unverified
// entries show the temporarily-closed label instead.
fun openingTiming(index: Int): String {
        // index is not bounds-checked, so an index outside homeScreenList throws on the first
        // access.
        var result_str_timing = ""
        var str_timing = ""
        // Selection "1" uses one opening/closing pair for every day. Selection "2" reads today's
        // entry from the per-day list. Any other value uses the split opening_time_s/_e and
        // closing_time_s/_e fields.
        if (utils.homeScreenList[index].daySelection == "1") {

            // Midnight to midnight, in either the 24-hour or the 12-hour form, is treated as open
            // around the clock.
            if (utils.homeScreenList[index].opening_time == "00:00" && utils.homeScreenList[index].closing_time == "00:00"
                || utils.homeScreenList[index].opening_time.equals("12:00 AM") && utils.homeScreenList[index].closing_time.equals(
                    "12:00 AM"
                )
            ) {
                str_timing = "Always Open"
            } else if (utils.homeScreenList[index].opening_time.isNotEmpty()) {
                str_timing =
                    utils.homeScreenList[index].opening_time + " - " + utils.homeScreenList[index].closing_time
            }

        } else if (utils.homeScreenList[index].daySelection == "2") {
            // An empty per-day list gives empty text, not "Closed".
            if (utils.homeScreenList[index].time.isEmpty()) {
                str_timing = ""
            } else {
                val time: Iterator<*> = utils.homeScreenList[index].time.iterator()
                while (time.hasNext()) {
                    // The unchecked cast throws ClassCastException if the list holds anything
                    // other than Time.
                    val list_sub = time.next() as Time
                    val cal = Calendar.getInstance()
                    // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so day_number
                    // must use the same numbering to match today.
                    val dayOfWeek = cal[Calendar.DAY_OF_WEEK]
                    if (list_sub.is_closed == "0") {
                        // day_number is parsed with toInt(), so a non-numeric value throws
                        // NumberFormatException here.
                        if (dayOfWeek == list_sub.day_number.toInt()) {
                            // Order matters because the first matching pattern wins. With both
                            // sessions filled, 09:00/12:00/16:00/19:00 gives "09:00 - 12:00 ,
                            // 16:00 - 19:00 . ".
                            if (list_sub.m_start.isNotEmpty()
                                && list_sub.m_end.isNotEmpty()
                                && list_sub.e_start.isNotEmpty()
                                && list_sub.e_end.isNotEmpty()
                            ) {
                                str_timing =
                                    (list_sub.m_start + " - " + list_sub.m_end + " , "
                                            + list_sub.e_start + " - " + list_sub.e_end) + " . "
                                break
                            } else if (list_sub.m_start.isNotEmpty() && list_sub.m_end.isEmpty()
                                && list_sub.e_start.isEmpty() && list_sub.e_end.isNotEmpty()
                            ) {
                                str_timing =
                                    list_sub.m_start + " - " + list_sub.e_end + " . "
                                break
                            } else if (list_sub.m_start.isNotEmpty()
                                && list_sub.m_end.isNotEmpty()
                                && list_sub.e_start.isEmpty() && list_sub.e_end.isEmpty()
                            ) {
                                str_timing =
                                    list_sub.m_start + " - " + list_sub.m_end + " . "
                                break
                            } else if (list_sub.m_start.isEmpty() && list_sub.m_end.isEmpty()
                                && list_sub.e_start.isNotEmpty() && list_sub.e_end.isNotEmpty()
                            ) {
                                str_timing =
                                    list_sub.e_start + " - " + list_sub.e_end + " . "
                                break
                            } else if (list_sub.m_start.isEmpty() && list_sub.m_end.isNotEmpty()
                                && list_sub.e_start.isNotEmpty() && list_sub.e_end.isNotEmpty()
                            ) {
                                str_timing =
                                    list_sub.m_end + " , " + list_sub.e_start + " - " + list_sub.e_end + " . "
                                break
                            } else if (list_sub.m_start.isNotEmpty() && list_sub.m_end.isEmpty()
                                && list_sub.e_start.isNotEmpty() && list_sub.e_end.isNotEmpty()
                            ) {
                                str_timing =
                                    list_sub.m_start + " , " + list_sub.e_start + " - " + list_sub.e_end + " . "
                                break
                            } else if (list_sub.m_start.isNotEmpty()
                                && list_sub.m_end.isNotEmpty()
                                && list_sub.e_start.isNotEmpty() && list_sub.e_end.isEmpty()
                            ) {
                                // When only the evening end is missing, the text ends with a
                                // dangling " - " and has no closing period.
                                str_timing =
                                    list_sub.m_start + " - " + list_sub.m_end + " , " + list_sub.e_start + " - "
                                break
                            } else if (list_sub.m_start.isNotEmpty() && list_sub.m_end.isNotEmpty()
                                && list_sub.e_start.isEmpty()
                                && list_sub.e_end.isEmpty()
                            ) {
                                str_timing =
                                    list_sub.m_start + " - " + list_sub.m_end + " . "
                                break
                            } else if (list_sub.e_start.isNotEmpty() && list_sub.e_end.isEmpty()) {
                                str_timing =
                                    list_sub.e_start + " . "
                                break
                            } else if (list_sub.e_end.isNotEmpty() && list_sub.e_start.isEmpty()) {
                                str_timing =
                                    list_sub.e_end + " . "
                                break
                            } else if (list_sub.m_start.isNotEmpty() && list_sub.m_end.isEmpty()) {
                                // This branch appends " ." without a trailing space, unlike the
                                // other single-value branches.
                                str_timing =
                                    list_sub.m_start + " ."
                                break
                            } else if (list_sub.m_end.isNotEmpty() && list_sub.m_start.isEmpty()) {
                                str_timing = list_sub.m_end + " . "
                                break
                            }
                        }
                    }
                    // Reached only when no break fired for this entry, so each non-matching or
                    // closed day overwrites the text with "Closed". After the loop the text is
                    // "Closed" unless today's open entry matched a pattern and broke out first.
                    str_timing = "Closed"
                }
            }
        } else {
            // These branches mirror the per-day patterns above, using the split fields. The same
            // trailing " - " and " ." quirks apply.
            if (utils.homeScreenList[index].opening_time_s.isNotEmpty() && utils.homeScreenList[index].opening_time_e.isNotEmpty() && utils.homeScreenList[index].closing_time_s.isNotEmpty() && utils.homeScreenList[index].closing_time_e.isNotEmpty()) {
                str_timing =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].opening_time_e + " , " + utils.homeScreenList[index].closing_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "

            } else if (utils.homeScreenList[index].opening_time_s.isNotEmpty() && utils.homeScreenList[index].opening_time_e.isEmpty() && utils.homeScreenList[index].closing_time_s.isEmpty() && utils.homeScreenList[index].closing_time_e.isNotEmpty()) {
                str_timing =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "

            } else if (utils.homeScreenList[index].opening_time_s.isNotEmpty() && utils.homeScreenList[index].opening_time_e.isNotEmpty() && utils.homeScreenList[index].closing_time_s.isEmpty() && utils.homeScreenList[index].closing_time_e.isEmpty()) {
                str_timing =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].opening_time_e + " . "

            } else if (utils.homeScreenList[index].opening_time_s.isEmpty() && utils.homeScreenList[index].opening_time_e.isEmpty() && utils.homeScreenList[index].closing_time_s.isNotEmpty() && utils.homeScreenList[index].closing_time_e.isNotEmpty()) {
                str_timing =
                    utils.homeScreenList[index].closing_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "

            } else if (utils.homeScreenList[index].opening_time_s.isEmpty() && utils.homeScreenList[index].opening_time_e.isNotEmpty() && utils.homeScreenList[index].closing_time_s.isNotEmpty() && utils.homeScreenList[index].closing_time_e.isNotEmpty()) {
                str_timing =
                    utils.homeScreenList[index].opening_time_e + " , " + utils.homeScreenList[index].closing_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "

            } else if (utils.homeScreenList[index].opening_time_s.isNotEmpty() && utils.homeScreenList[index].opening_time_e.isEmpty() && utils.homeScreenList[index].closing_time_s.isNotEmpty() && utils.homeScreenList[index].closing_time_e.isNotEmpty()) {
                str_timing =
                    utils.homeScreenList[index].opening_time_s + " , " + utils.homeScreenList[index].closing_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "

            } else if (utils.homeScreenList[index].opening_time_s.isNotEmpty() && utils.homeScreenList[index].opening_time_e.isNotEmpty() && utils.homeScreenList[index].closing_time_s.isNotEmpty() && utils.homeScreenList[index].closing_time_e.isEmpty()) {
                str_timing =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].opening_time_e + " , " + utils.homeScreenList[index].closing_time_s + " - "

            } else if (utils.homeScreenList[index].opening_time_s.isNotEmpty() && utils.homeScreenList[index].opening_time_e.isNotEmpty() && utils.homeScreenList[index].closing_time_s.isEmpty() && utils.homeScreenList[index].closing_time_e.isEmpty()) {
                str_timing =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].opening_time_e + " . "

            } else if (utils.homeScreenList[index].closing_time_s.isNotEmpty() && utils.homeScreenList[index].closing_time_e.isEmpty()) {
                str_timing = utils.homeScreenList[index].closing_time_s + " . "

            } else if (utils.homeScreenList[index].closing_time_e.isNotEmpty() && utils.homeScreenList[index].closing_time_s.isEmpty()) {
                str_timing = utils.homeScreenList[index].closing_time_e + " . "

            } else if (utils.homeScreenList[index].opening_time_s.isNotEmpty() && utils.homeScreenList[index].opening_time_e.isEmpty()) {
                str_timing = utils.homeScreenList[index].opening_time_s + " ."

            } else if (utils.homeScreenList[index].opening_time_e.isNotEmpty() && utils.homeScreenList[index].opening_time_s.isEmpty()) {
                str_timing = utils.homeScreenList[index].opening_time_e + " . "

            }

        }

        // Any verified value other than "1" replaces the computed text with the temporarily-closed
        // label, whatever the hours are.
        if (utils.homeScreenList[index].verified == "1") {

            if(utils.homeScreenList[index].daySelection == "2") {
                // A midnight-to-midnight span anywhere in the built text becomes "Always Open".
                // For example, "00:00 - 00:00 . " collapses, and so does a two-session string that
                // contains that span.
                if(str_timing.contains("00:00 - 00:00") || str_timing.contains("12:00 AM - 12:00 AM")) {
                    result_str_timing = "Always Open"
                } else {
                    result_str_timing = str_timing
                }
            } else if(utils.homeScreenList[index].daySelection == "3") {
                if(str_timing.contains("00:00 - 00:00") || str_timing.contains("12:00 AM - 12:00 AM")) {
                    result_str_timing = "Always Open"
                } else {
                    result_str_timing = str_timing
                }
            } else {
                result_str_timing = str_timing
            }
        } else {
            // activity is force-unwrapped, so calling this before it is set throws
            // NullPointerException.
            result_str_timing = utils.activity!!.resources.getString(R.string.label_Temporarily_closed)
        }

        return result_str_timing
}
