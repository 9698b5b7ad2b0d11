package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Time
import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale


@Composable
fun openingTimingDealiedScreenForFav(mainActivity: MainActivity, isDark: Boolean) {

    Column {
        Row( modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.drawable.opening),
                "image description",
                modifier = Modifier
                    .size(
                        if (utils.TabDevice(mainActivity)) 18.dp
                        else 13.dp
                    ),
                colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black)
            )
            // The tablet gap (3.dp) is smaller than the phone gap (6.dp), which is the reverse of
            // the icon and text sizes.
            Spacer(
                modifier = Modifier.padding(
                    if (TabDevice(mainActivity)) 3.dp
                    else 6.dp
                )
            )
            // weight(1f) lets the label fill the rest of the row after the icon. maxLines and the
            // ellipsis keep it on one line.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                text = "Opening Time",
                style = TextStyle(
                    fontSize = if (TabDevice(mainActivity)) {
                        // Tablets use scalable sp. Phones use nonScaledSp, so the user's font
                        // scaling does not affect the phone text.
                        19.sp
                    } else 14.nonScaledSp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(
                        Font(R.font.regular),
                    ),
                    color = (if (isDark) Color.White else Color.Black),
                    lineHeight = 20.nonScaledSp
                ),
            )
        }
        // Padding of 10.dp on every side gives a 20.dp vertical gap between the header and the
        // timings.
        Spacer(modifier = Modifier.padding(10.dp))
        // The value is re-read through !! below rather than through the let parameter. That only
        // holds while nothing sets it to null during composition.
        favSelectedItem?.let {

            // daySelection "1": one daily range, "2": per-day timings, otherwise split daily opening/closing ranges
            if (favSelectedItem != null) {
                if (favSelectedItem!!.daySelection == "1") {
                    var timerext = ""
                    // Only opening_time decides whether a line is shown. A blank closing_time
                    // still gives text such as "9:00 - ".
                    if (favSelectedItem!!.opening_time.length > 0)
                        timerext = favSelectedItem?.opening_time + " - " + favSelectedItem?.closing_time
                    else
                        timerext = ""
                    // When opening_time is blank, the Open Every day line is skipped entirely.
                    if (timerext.isNotEmpty()) {
                        Text(
                            text = "Open Every day : " + timerext,
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = if (TabDevice(mainActivity)) {
                                19.sp
                            } else 14.nonScaledSp,
                            lineHeight = 20.nonScaledSp,
                            style = TextStyle(
                                fontFamily = FontFamily(Font(R.font.regular)),
                                color = (if (isDark) Color.White else Color.Black)
                            ),
                        )
                    }

                } else if (favSelectedItem?.daySelection == "2") {
                    // timings is rebuilt from the stored strings on every recomposition, so the
                    // isEmpty check below is always true at this point.
                    val timings = ArrayList<Time>()

                    if (favSelectedItem != null) {
                        if (timings.isEmpty()) {
                            // Each field holds one entry per day, comma-separated, in the same
                            // order. The loop runs over dayname.indices, so every other list must
                            // have at least as many entries, or get(j) throws
                            // IndexOutOfBoundsException.
                            val dayname = favSelectedItem!!.day_name.split(",")
                            val daynumber = favSelectedItem!!.day_number.split(",")
                            val e_end = favSelectedItem!!.e_end.split(",")
                            val e_start = favSelectedItem!!.e_start.split(",")
                            val is_closed = favSelectedItem!!.is_closed.split(",")
                            val m_end = favSelectedItem!!.m_end.split(",")
                            val m_start = favSelectedItem!!.m_start.split(",")

                            for (j in dayname.indices) {
                                timings.add(
                                    Time(
                                        dayname.get(j),
                                        daynumber.get(j),
                                        e_end.get(j),
                                        e_start.get(j),
                                        is_closed.get(j),
                                        m_end.get(j),
                                        m_start.get(j)
                                    )
                                )
                            }
                        }
                    }

                    if (timings.isNotEmpty()) {
                        for (i in timings) {

                            var strTime = ""

                            // Only days whose is_closed is exactly "0" produce a row. Any other
                            // value, including blank, leaves the day out entirely.
                            if (i.is_closed.equals("0")) {
                                // The branches pick a format from which of the four times are
                                // blank. All four set gives "9:00 - 12:00 , 5:00 - 7:00 . ". When
                                // one morning value is blank, only the other is kept before the
                                // evening range.
                                if (i.m_start.length > 0 && i.m_end.length > 0 && i.e_start.length > 0 && i.e_end.length > 0)
                                    strTime =
                                        i.m_start + " - " + i.m_end + " , " + i.e_start + " - " + i.e_end + " . "
                                else if (i.m_start.length == 0 && i.m_end.length > 0 && i.e_start.length > 0 && i.e_end.length > 0)
                                    strTime =
                                        i.m_end + " , " + i.e_start + " - " + i.e_end + " . "
                                else if (i.m_start.length > 0 && i.m_end.length == 0 && i.e_start.length > 0 && i.e_end.length > 0)
                                    strTime =
                                        i.m_start + " , " + i.e_start + " - " + i.e_end + " . "
                                else if (i.m_start.length > 0 && i.m_end.length > 0 && i.e_start.length > 0 && i.e_end.length == 0)
                                    // With e_end blank, the text ends in a trailing " - " and has
                                    // no closing period.
                                    strTime =
                                        i.m_start + " - " + i.m_end + " , " + i.e_start + " - "
                                else if (i.m_start.length > 0 && i.m_end.length > 0 && i.e_start.length == 0 && i.e_end.length == 0)
                                    strTime = i.m_start + " - " + i.m_end + " . "
                                else if (i.e_start.length > 0 && i.e_end.length == 0)
                                    strTime = i.e_start + " . "
                                else if (i.e_end.length > 0 && i.e_start.length > 0)
                                    strTime = i.e_end + " . "
                                else if (i.m_start.length > 0 && i.m_end.length == 0)
                                    strTime = i.m_start + " ."
                                else if (i.m_end.length > 0 && i.m_start.length == 0)
                                    strTime = i.m_end + " . "
                                else
                                    strTime = ""
                                // substring(0, 1) throws on an empty day_name. Otherwise only the
                                // first letter is uppercased, so "sunday" becomes "Sunday".
                                val names = i.day_name.substring(0, 1)
                                    .uppercase(Locale.getDefault()) + i.day_name.substring(1)
                                Text(
                                    text = names + " - " + strTime,
                                    modifier = Modifier.fillMaxWidth(),
                                    fontSize = if (TabDevice(mainActivity)) {
                                        19.sp
                                    } else 14.nonScaledSp,
                                    lineHeight = 20.nonScaledSp,
                                    style = TextStyle(
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                        color = if (Calendar.getInstance()
                                                .get(Calendar.DAY_OF_WEEK) == Integer.parseInt(
                                                i.day_number
                                            )
                                        ) if (isDark) Color.White else Color.Black else Color(
                                            0xFFC4C4C4
                                        )
                                    ),
                                )
                                Spacer(modifier = Modifier.padding(2.dp))
                            }
                        }

                    }

                } else {
                    var wholeEveryDay = ""
                    // The four fields form two ranges, an opening pair and a closing pair. Which
                    // fields are blank decides the format, in the same branch order as the per-day
                    // timings.
                    if (favSelectedItem!!.opening_time_s.length > 0 && favSelectedItem!!.opening_time_e.length > 0 && favSelectedItem!!.closing_time_s.length > 0 && favSelectedItem!!.closing_time_e.length > 0)
                        wholeEveryDay =
                            favSelectedItem!!.opening_time_s + " - " + favSelectedItem!!.opening_time_e + " , " + favSelectedItem!!.closing_time_s + " - " + favSelectedItem!!.closing_time_e + " . "
                    else if (favSelectedItem!!.opening_time_s.length == 0 && favSelectedItem!!.opening_time_e.length > 0 && favSelectedItem!!.closing_time_s.length > 0 && favSelectedItem!!.closing_time_e.length > 0)
                        wholeEveryDay =
                            favSelectedItem!!.opening_time_e + " , " + favSelectedItem!!.closing_time_s + " - " + favSelectedItem!!.closing_time_e + " . "
                    else if (favSelectedItem!!.opening_time_s.length > 0 && favSelectedItem!!.opening_time_e.length == 0 && favSelectedItem!!.closing_time_s.length > 0 && favSelectedItem!!.closing_time_e.length > 0)
                        wholeEveryDay =
                            favSelectedItem!!.opening_time_s + " , " + favSelectedItem!!.closing_time_s + " - " + favSelectedItem!!.closing_time_e + " . "
                    else if (favSelectedItem!!.opening_time_s.length > 0 && favSelectedItem!!.opening_time_e.length > 0 && favSelectedItem!!.closing_time_s.length > 0 && favSelectedItem!!.closing_time_e.length == 0)
                        wholeEveryDay =
                            favSelectedItem!!.opening_time_s + " - " + favSelectedItem!!.opening_time_e + " , " + favSelectedItem!!.closing_time_s + " - "
                    else if (favSelectedItem!!.opening_time_s.length > 0 && favSelectedItem!!.opening_time_e.length > 0 && favSelectedItem!!.closing_time_s.length == 0 && favSelectedItem!!.closing_time_e.length == 0)
                        wholeEveryDay =
                            favSelectedItem!!.opening_time_s + " - " + favSelectedItem!!.opening_time_e + " . "
                    else if (favSelectedItem!!.closing_time_s.length > 0 && favSelectedItem!!.closing_time_e.length == 0)
                        wholeEveryDay = favSelectedItem!!.closing_time_s + " . "
                    else if (favSelectedItem!!.closing_time_e.length > 0 && favSelectedItem!!.closing_time_s.length > 0)
                        wholeEveryDay = favSelectedItem!!.closing_time_e + " . "
                    else if (favSelectedItem!!.opening_time_s.length > 0 && favSelectedItem!!.opening_time_e.length == 0)
                        wholeEveryDay = favSelectedItem!!.opening_time_s + " ."
                    else if (favSelectedItem!!.opening_time_e.length > 0 && favSelectedItem!!.opening_time_s.length == 0)
                        wholeEveryDay = favSelectedItem!!.opening_time_e + " . "
                    else
                        wholeEveryDay = ""
                    if (wholeEveryDay.length > 0) {
                        Text(
                            text = "Open Every day : " + wholeEveryDay,
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = if (TabDevice(mainActivity)) {
                                19.sp
                            } else 14.nonScaledSp,
                            lineHeight = 20.nonScaledSp,
                            style = TextStyle(
                                fontFamily = FontFamily(Font(R.font.regular)),
                                color = if (isDark) Color.White else Color.Black
                            ),
                        )
                    }
                }
            }
        }
    }

}
