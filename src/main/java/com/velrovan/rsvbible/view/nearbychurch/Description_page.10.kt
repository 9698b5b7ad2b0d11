package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import java.util.Calendar
import java.util.Locale

// Opening-time section of a nearby church: one line for every day, a line per open day,
// or the temporarily-closed label when the church is not verified.
@Composable
fun openingTimingDealiedScreen(index: Int, mainActivity: MainActivity, isDark: Boolean) {
    Column() {

        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                "Opening Time",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = if (isDark) Color.White else Color(0xFF000000),
                    fontWeight = FontWeight(400),
                    fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19.sp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    lineHeight = 20.nonScaledSp
                )
            )
        }
        // The padding on an empty Spacer only reserves space: 10.dp on every side gives a 20.dp
        // gap below the header.
        Spacer(modifier = Modifier.padding(10.dp))
        // Stays empty when no branch fills it, and the verified path then shows nothing at all.
        var mtimez = ""
        // daySelection "1" means one opening/closing pair shared by all days.
        if (utils.homeScreenList[index].daySelection == "1") {
            // Only opening_time is checked, so an empty closing_time still gives text such as
            // "09:00 - ".
            if (utils.homeScreenList[index].opening_time.isNotEmpty()) {
                mtimez =
                    utils.homeScreenList[index].opening_time.toString() + " - " + utils.homeScreenList[index].closing_time.toString()
            }

            // contains rather than equals, so any text that holds the midnight-to-midnight span is
            // treated as round-the-clock.
            if (mtimez.contains("00:00 - 00:00") || mtimez.contains("12:00 AM - 12:00 AM")) {
                mtimez = "Always Open"
            }
            if (utils.homeScreenList[index].verified == "1") {
                // A verified church with no times shows no line at all, not even a placeholder.
                if (mtimez.isNotEmpty()) {
                    Text(
                        text = "Open Every day : " + mtimez,
                        modifier = Modifier
                            .fillMaxWidth(),
                        fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19.sp,
                        lineHeight = 20.nonScaledSp,
                        style = TextStyle(
                            color = if (isDark) Color.White else Color.Black,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    )
                }
            } else {
                Text(
                    text = stringResource(R.string.label_Temporarily_closed),
                    modifier = Modifier
                        .fillMaxWidth(),
                    fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19.sp,
                    lineHeight = 20.nonScaledSp,
                    style = TextStyle(
                        color = if (isDark) Color.White else Color.Black,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                )
            }
        } else if (utils.homeScreenList[index].daySelection == "2") {
            if (utils.homeScreenList[index].time.isNotEmpty()) {
                // Days are listed in the order of the time list; the list is not sorted here and
                // days missing from it are not shown.
                for (day in utils.homeScreenList[index].time) {
                    var times = ""
                    // Only days whose is_closed is exactly "0" produce a line; any other value
                    // skips the day entirely, spacer included.
                    if (day.is_closed == "0") {
                        // The branches test the four morning/evening fields in a fixed order, and
                        // the first match wins. A day with only m_start set and the rest empty
                        // becomes "m_start ." via the later single-field checks.
                        times = if (day.m_start.isNotEmpty() && day.m_end.isNotEmpty() && day.e_start.isNotEmpty() && day.e_end.isNotEmpty()) {
                            day.m_start + " - " + day.m_end + " , " + day.e_start + " - " + day.e_end + " . "
                        } else if (day.m_start.isNotEmpty() && day.m_end.isEmpty() && day.e_start.isEmpty() && day.e_end.isNotEmpty()) {
                            // With only the morning start and evening end present, the two are
                            // joined as one span, e.g. "09:00 - 18:00 . ".
                            day.m_start + " - " + day.e_end + " . "
                        } else if (day.m_start.isNotEmpty() && day.m_end.isNotEmpty() && day.e_start.isEmpty() && day.e_end.isEmpty()) {
                            day.m_start + " - " + day.m_end + " . "
                        } else if (day.m_start.isEmpty() && day.m_end.isEmpty() && day.e_start.isNotEmpty() && day.e_end.isNotEmpty()) {
                            day.e_start + " - " + day.e_end + " . "
                        } else if (day.m_start.isEmpty() && day.m_end.isNotEmpty() && day.e_start.isNotEmpty() && day.e_end.isNotEmpty()) {
                            day.m_end + " , " + day.e_start + " - " + day.e_end + " . "
                        } else if (day.m_start.isNotEmpty() && day.m_end.isEmpty() && day.e_start.isNotEmpty() && day.e_end.isNotEmpty()) {
                            day.m_start + " , " + day.e_start + " - " + day.e_end + " . "
                        } else if (day.m_start.isNotEmpty() && day.m_end.isNotEmpty() && day.e_start.isNotEmpty() && day.e_end.isEmpty()) {
                            day.m_start + " - " + day.m_end + " , " + day.e_start + " . "
                        } else if (day.m_start.isNotEmpty() && day.m_end.isNotEmpty() && day.e_start.isEmpty() && day.e_end.isEmpty()) {
                            // This condition is the same as the one two branches above, so it is
                            // never reached.
                            day.m_start + " - " + day.m_end + " . "
                        } else if (day.e_start.isNotEmpty() && day.e_end.isEmpty()) {
                            day.e_start + " . "
                        } else if (day.e_end.isNotEmpty() && day.e_start.isNotEmpty()) {
                            // This branch shows only e_end, but it needs both evening fields
                            // non-empty, and that case is caught by earlier branches only when the
                            // morning fields match one of their patterns.
                            day.e_end + " . "
                        } else if (day.m_start.isNotEmpty() && day.m_end.isEmpty()) {
                            day.m_start + " ."
                        } else if (day.m_end.isNotEmpty() && day.m_start.isEmpty()) {
                            day.m_end + " . "
                        } else {
                            ""
                        }
                        // A full-day span such as "00:00 - 00:00" anywhere in the line replaces
                        // the whole text with "Always Open", including any other span on that day.
                        if (times.contains("00:00 - 00:00") || times.contains("12:00 AM - 12:00 AM")) {
                            times = "Always Open"
                        }
                        // When the church is unverified, each open day prints the
                        // temporarily-closed label, so the label repeats once per open day rather
                        // than once overall.
                        if (utils.homeScreenList[index].verified == "1") {
                            // Capitalises only the first letter of day_name, so "monday" becomes
                            // "Monday". An empty day_name throws here, because substring(0, 1)
                            // needs at least one character.
                            Text(
                                text = (day.day_name.substring(0, 1).uppercase(Locale.getDefault()) + day.day_name.substring(
                                    1
                                )) + " - " + times,
                                modifier = Modifier
                                    .fillMaxWidth(),
                                fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19.sp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                lineHeight = 20.nonScaledSp,
                                // today's line is highlighted
                                style = TextStyle(
                                    color =
                                    if (Calendar.getInstance()[Calendar.DAY_OF_WEEK] == day.day_number.toInt()) {
                                        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7
                                        // (Saturday), so day_number must use the same numbering to
                                        // match today. A non-numeric day_number throws in toInt().
                                        Color.Black
                                    } else {
                                        // Days other than today are drawn in light grey, whatever
                                        // isDark is.
                                        Color(0xFFC4C4C4)
                                    }
                                )
                            )
                        } else {
                            Text(
                                text = stringResource(R.string.label_Temporarily_closed),
                                modifier = Modifier
                                    .fillMaxWidth(),
                                fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19.sp,
                                lineHeight = 20.nonScaledSp,
                                style = TextStyle(
                                    color = if (isDark) Color.White else Color.Black,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            )
                        }


                        // The spacer sits inside the is_closed check, so closed days add no gap.
                        Spacer(modifier = Modifier.padding(2.dp))
                    }
                }
            }
        } else {
            // Same pattern as the per-day logic: opening_time_s/e are the first span and
            // closing_time_s/e the second, checked in the same order with the first match winning.
            if (utils.homeScreenList[index].opening_time_s.isNotEmpty()
                && utils.homeScreenList[index].opening_time_e.isNotEmpty()
                && utils.homeScreenList[index].closing_time_s.isNotEmpty()
                && utils.homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                mtimez =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].opening_time_e + " , " +
                            utils.homeScreenList[index].closing_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "
            }
            else if (utils.homeScreenList[index].opening_time_s.isNotEmpty()
                && utils.homeScreenList[index].opening_time_e.isEmpty()
                && utils.homeScreenList[index].closing_time_s.isEmpty()
                && utils.homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                mtimez =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "
            }
            else if (utils.homeScreenList[index].opening_time_s.isNotEmpty()
                && utils.homeScreenList[index].opening_time_e.isNotEmpty()
                && utils.homeScreenList[index].closing_time_s.isEmpty()
                && utils.homeScreenList[index].closing_time_e.isEmpty()
            ) {
                mtimez =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].opening_time_e + " . "
            }
            else if (utils.homeScreenList[index].opening_time_s.isEmpty()
                && utils.homeScreenList[index].opening_time_e.isEmpty()
                && utils.homeScreenList[index].closing_time_s.isNotEmpty()
                && utils.homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                mtimez =
                    utils.homeScreenList[index].closing_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "
            }
            else if (utils.homeScreenList[index].opening_time_s.isEmpty()
                && utils.homeScreenList[index].opening_time_e.isNotEmpty()
                && utils.homeScreenList[index].closing_time_s.isNotEmpty()
                && utils.homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                mtimez =
                    utils.homeScreenList[index].opening_time_e + " , " + utils.homeScreenList[index].closing_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "
            }
            else if (utils.homeScreenList[index].opening_time_s.isNotEmpty()
                && utils.homeScreenList[index].opening_time_e.isEmpty()
                && utils.homeScreenList[index].closing_time_s.isNotEmpty()
                && utils.homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                mtimez =
                    utils.homeScreenList[index].opening_time_s + " , " + utils.homeScreenList[index].closing_time_s + " - " + utils.homeScreenList[index].closing_time_e + " . "
            }
            else if (utils.homeScreenList[index].opening_time_s.isNotEmpty()
                && utils.homeScreenList[index].opening_time_e.isNotEmpty()
                && utils.homeScreenList[index].closing_time_s.isNotEmpty()
                && utils.homeScreenList[index].closing_time_e.isEmpty()
            ) {
                // This result has a trailing " - " and no closing dot. That differs from the other
                // branches, so the midnight check below sees different text for this case.
                mtimez =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].opening_time_e + " , " + utils.homeScreenList[index].closing_time_s + " - "
            }
            else if (utils.homeScreenList[index].opening_time_s.isNotEmpty()
                && utils.homeScreenList[index].opening_time_e.isNotEmpty()
                && utils.homeScreenList[index].closing_time_s.isEmpty()
                && utils.homeScreenList[index].closing_time_e.isEmpty()
            ) {
                // This condition repeats the one checked earlier and never matches.
                mtimez =
                    utils.homeScreenList[index].opening_time_s + " - " + utils.homeScreenList[index].opening_time_e + " . "
            }
            else if (utils.homeScreenList[index].closing_time_s.isNotEmpty() && utils.homeScreenList[index].closing_time_e.isEmpty()) {
                // Reached only when the earlier combined patterns failed; shows just the one field
                // present.
                mtimez = utils.homeScreenList[index].closing_time_s + " . "
            } else if (utils.homeScreenList[index].closing_time_e.isNotEmpty() && utils.homeScreenList[index].closing_time_s.isNotEmpty()) {
                mtimez = utils.homeScreenList[index].closing_time_e + " . "
            } else if (utils.homeScreenList[index].opening_time_s.isNotEmpty() && utils.homeScreenList[index].opening_time_e.isEmpty()) {
                mtimez = utils.homeScreenList[index].opening_time_s + " ."
            } else if (utils.homeScreenList[index].opening_time_e.isNotEmpty() && utils.homeScreenList[index].opening_time_s.isEmpty()) {
                mtimez = utils.homeScreenList[index].opening_time_e + " . "
            }

            // Runs after the text is built, so the trailing " . " does not stop the match.
            if (mtimez.contains("00:00 - 00:00") || mtimez.contains("12:00 AM - 12:00 AM")) {
                mtimez = "Always Open"
            }
            if (utils.homeScreenList[index].verified == "1") {
                if (mtimez.isNotEmpty()) {
                    // Unlike the daySelection "1" branch, the colour is always black, so this text
                    // does not follow isDark.
                    Text(
                        text = "Open Every day : " + mtimez,
                        modifier = Modifier
                            .fillMaxWidth(),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19.sp,
                        lineHeight = 20.nonScaledSp,
                        style = TextStyle(
                            color = Color.Black
                        )
                    )
                }
            } else {
                Text(
                    text = stringResource(R.string.label_Temporarily_closed),
                    modifier = Modifier
                        .fillMaxWidth(),
                    fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19.sp,
                    lineHeight = 20.nonScaledSp,
                    style = TextStyle(
                        color = if (isDark) Color.White else Color.Black,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                )
            }

        }
    }


}
