/*
 * Renders the opening hours of the church held in favSelectedItem as a Compose column, choosing
 * one of three layouts from its daySelection value. With "1" it prints one every-day range from
 * opening_time and closing_time. With "2" it splits the comma-separated per-day fields into Time
 * rows and prints one line per open day, with today's row in the theme color. Any other value,
 * including a null item, falls through to an every-day layout built from two ranges of four time
 * fields. favSelectedItem is read directly rather than passed in, so it must be set before this
 * runs; isDark picks the text color and mainActivity is used only by TabDevice to pick the font
 * size.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Time
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import java.util.Calendar
import java.util.Locale

/**
 * Holds the activity and theme flag so that invoke() can be called like a composable function; it
 * keeps no other state between calls.
 */
internal class NearbychurchfunctionsChruchAddressForFavClosure1x1x1x6x1(
    private val mainActivity: MainActivity,
    private val isDark: Boolean
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Shared by the "1" and fallback branches; it stays empty when no time field matches,
            // and an empty value means no Text is drawn at all.
            var openTime = ""
            when {
                // Example: opening_time "08:00" and closing_time "20:00" give "Open Every day :
                // 08:00 - 20:00". Only opening_time is checked, so an empty closing_time still
                // prints, ending in " - ".
                favSelectedItem?.daySelection == "1" -> {
                    if (favSelectedItem!!.opening_time.isNotEmpty())
                        openTime = favSelectedItem?.opening_time + " - " + favSelectedItem?.closing_time
                    if (openTime.isNotEmpty())
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = "Open Every day : " + openTime,
                            fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19.sp,
                            lineHeight = 20.nonScaledSp,
                            style = TextStyle(
                                color = if (isDark)
                                    Color.White else Color.Black,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        )
                }

                favSelectedItem?.daySelection == "2" -> {
                    // Rebuilt from the stored strings on every composition; nothing is cached
                    // between calls.
                    val daysTime: ArrayList<Time> = ArrayList()
                    if (favSelectedItem != null && daysTime.isEmpty()) {
                        // Per-day timings are stored as comma-separated lists
                        val stringListDayName =
                            favSelectedItem!!.day_name.split(",")
                        val stringListDayNumber =
                            favSelectedItem!!.day_number.split(",")

                        val stringListEnd =
                            favSelectedItem!!.e_end.split(",")

                        val stringListStart =
                            favSelectedItem!!.e_start.split(",")

                        val stringListClosed =
                            favSelectedItem!!.is_closed.split(",")

                        val stringListMEnd =
                            favSelectedItem!!.m_end.split(",")

                        val stringListMStart =
                            favSelectedItem!!.m_start.split(",")


                        // Positions pair up across the seven lists: entry k of every field forms
                        // the Time for day k, so every list needs at least as many entries as
                        // day_name. The Time constructor takes day_name, day_number, e_end,
                        // e_start, is_closed, m_end and m_start in that order.
                        for (k in stringListDayName.indices) {
                            daysTime.add(
                                Time(
                                    stringListDayName[k],
                                    stringListDayNumber[k],
                                    stringListEnd[k],
                                    stringListStart[k],
                                    stringListClosed[k],
                                    stringListMEnd[k],
                                    stringListMStart[k],
                                )
                            )
                        }
                    }

                    if (daysTime.isNotEmpty()) {
                        daysTime.forEach {
                            var time = ""
                            // Only is_closed exactly "0" produces a row; any other value skips
                            // both the text and the spacer, so a closed day is left out rather
                            // than labelled.
                            if (it.is_closed == "0") {
                                // The cases are tried in order and the first match wins, with the
                                // fully filled morning-and-evening case first. Example: m_start
                                // "9:00", m_end "12:00", e_start "16:00", e_end "19:00" give "9:00
                                // - 12:00 , 16:00 - 19:00 . ".
                                if (it.m_start.isNotEmpty() && it.m_end.isNotEmpty() && it.e_start.isNotEmpty() && it.e_end.isNotEmpty()) {
                                    time =
                                        it.m_start + " - " + it.m_end + " , " + it.e_start + " - " + it.e_end + " . "
                                } else if (it.m_start.isEmpty() && it.m_end.isNotEmpty() && it.e_start.isNotEmpty() && it.e_end.isNotEmpty()) {
                                    time =
                                        it.m_end + " , " + it.e_start + " - " + it.e_end + " . "
                                } else if (it.m_start.isNotEmpty() && it.m_end.isEmpty() && it.e_start.isNotEmpty() && it.e_end.isNotEmpty()) {

                                    time =
                                        it.m_start + " , " + it.e_start + " - " + it.e_end + " . "
                                } else if (it.m_start.isNotEmpty() && it.m_end.isNotEmpty() && it.e_start.isNotEmpty() && it.e_end.isEmpty()) {
                                    time =
                                        it.m_start + " - " + it.m_end + " , " + it.e_start + " - "
                                } else if (it.m_start.isNotEmpty() && it.m_end.isNotEmpty() && it.e_start.isEmpty() && it.e_end.isEmpty()) {
                                    time = it.m_start + " - " + it.m_end + " . "
                                } else if (it.e_start.isNotEmpty() && it.e_end.isEmpty()) {
                                    time = it.e_start + " . "
                                } else if (it.e_end.isNotEmpty() && it.e_start.isNotEmpty()) {
                                    time = it.e_start + " - " + it.e_end + " . "
                                } else if (it.m_start.isNotEmpty() && it.m_end.isEmpty()) {
                                    time = it.m_start + " ."
                                } else if (it.m_end.isNotEmpty() && it.m_start.isEmpty()) {
                                    time = it.m_end + " . "
                                } else if (it.e_end.isNotEmpty() && it.e_start.isEmpty()) {
                                    time = it.e_end + " . "
                                }
                                // If every time field is empty, time stays "" and the line still
                                // shows the day name followed by " - ". The first letter of
                                // day_name is upper-cased with the default locale, so "monday"
                                // shows as "Monday - ...".
                                Text(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = it.day_name.substring(0, 1).uppercase(Locale.getDefault()) + it.day_name.substring(1) + " - " + time,
                                    fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19.sp,
                                    lineHeight = 20.nonScaledSp,
                                    style = TextStyle(
                                        color = if (Calendar.getInstance()
                                                .get(Calendar.DAY_OF_WEEK) == it.day_number.toInt()
                                        ) {
                                            if (isDark)
                                                Color.White else Color.Black
                                        } else {
                                            Color(0xFFC4C4C4)
                                        },
                                        fontFamily = FontFamily(Font(R.font.regular))
                                    )
                                )
                                // Padding of 2 dp on each side gives the spacer its height,
                                // leaving a small gap between day rows.
                                Spacer(
                                    modifier = Modifier
                                        .padding(2.dp)
                                )
                            }

                        }
                    }
                }

                else -> {
                    // Reached for any daySelection other than "1" or "2", including a null item,
                    // in which case nothing is drawn. The four fields are read as two ranges,
                    // opening_time_s to opening_time_e and closing_time_s to closing_time_e, and
                    // the first matching case below sets openTime.
                    if (favSelectedItem != null) {
                        // Example: "6:00", "10:00", "17:00", "20:00" give "6:00 - 10:00 , 17:00 -
                        // 20:00 . ". With the opening pair empty and closing "17:00", "20:00", the
                        // first six cases fail and the seventh gives "17:00 - 20:00 . ".
                        when {
                            ((favSelectedItem!!.opening_time_s.isNotEmpty() && favSelectedItem!!.opening_time_e.isNotEmpty() && favSelectedItem!!.closing_time_s.isNotEmpty() && favSelectedItem!!.closing_time_e.isNotEmpty())) -> {
                                val fromHr = favSelectedItem!!.opening_time_s
                                val fromMin = favSelectedItem!!.opening_time_e
                                val toHr = favSelectedItem!!.closing_time_s

                                openTime =
                                    fromHr + " - " + fromMin + " , " + toHr + " - " + favSelectedItem!!.closing_time_e + " . "
                            }

                            ((favSelectedItem!!.opening_time_s.isEmpty() && favSelectedItem!!.opening_time_e.isNotEmpty() && favSelectedItem!!.closing_time_s.isNotEmpty() && favSelectedItem!!.closing_time_e.isNotEmpty())) -> {
                                val fromMin = favSelectedItem!!.opening_time_e
                                val toHr = favSelectedItem!!.closing_time_s

                                openTime =
                                    fromMin + " , " + toHr + " - " + favSelectedItem!!.closing_time_e + " . "
                            }

                            ((favSelectedItem!!.opening_time_s.isNotEmpty() && favSelectedItem!!.opening_time_e.isEmpty() && favSelectedItem!!.closing_time_s.isNotEmpty() && favSelectedItem!!.closing_time_e.isNotEmpty())) -> {
                                val fromHr = favSelectedItem!!.opening_time_s
                                val toHr = favSelectedItem!!.closing_time_s

                                openTime =
                                    fromHr + " , " + toHr + " - " + favSelectedItem!!.closing_time_e + " . "
                            }

                            ((favSelectedItem!!.opening_time_s.isNotEmpty() && favSelectedItem!!.opening_time_e.isNotEmpty() && favSelectedItem!!.closing_time_s.isNotEmpty() && favSelectedItem!!.closing_time_e.isEmpty())) -> {
                                val fromHr = favSelectedItem!!.opening_time_s
                                val fromMin = favSelectedItem!!.opening_time_e
                                val toHr = favSelectedItem!!.closing_time_s

                                openTime =
                                    fromHr + " - " + fromMin + " , " + toHr + " - "
                            }

                            ((favSelectedItem!!.opening_time_s.isNotEmpty() && favSelectedItem!!.opening_time_e.isNotEmpty() && favSelectedItem!!.closing_time_s.isEmpty() && favSelectedItem!!.closing_time_e.isEmpty())) -> {
                                val fromHr = favSelectedItem!!.opening_time_s

                                openTime =
                                    fromHr + " - " + favSelectedItem!!.opening_time_e + " . "
                            }

                            ((favSelectedItem!!.closing_time_s.isNotEmpty() && favSelectedItem!!.closing_time_e.isEmpty())) -> {
                                openTime =
                                    favSelectedItem!!.closing_time_s + " . "
                            }

                            ((favSelectedItem!!.closing_time_e.isNotEmpty() && favSelectedItem!!.closing_time_s.isNotEmpty())) -> {
                                openTime =
                                    favSelectedItem!!.closing_time_s + " - " + favSelectedItem!!.closing_time_e + " . "
                            }

                            ((favSelectedItem!!.opening_time_s.isNotEmpty() && favSelectedItem!!.opening_time_e.isEmpty())) -> {
                                openTime =
                                    favSelectedItem!!.opening_time_s + " ."
                            }

                            ((favSelectedItem!!.opening_time_e.isNotEmpty() && favSelectedItem!!.opening_time_s.isEmpty())) -> {
                                openTime =
                                    favSelectedItem!!.opening_time_e + " . "
                            }

                            ((favSelectedItem!!.closing_time_e.isNotEmpty() && favSelectedItem!!.closing_time_s.isEmpty())) -> {
                                openTime =
                                    favSelectedItem!!.closing_time_e + " . "
                            }
                        }

                        // Same styling as the "1" branch; an item that matches none of the cases
                        // leaves openTime empty and draws nothing.
                        if (openTime.isNotEmpty())
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = "Open Every day : " + openTime,
                                fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19.sp,
                                lineHeight = 20.nonScaledSp,
                                style = TextStyle(
                                    color = if (isDark)
                                        Color.White else Color.Black,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            )
                    }
                }
            }
        }
    }

}
