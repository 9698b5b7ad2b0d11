/*
 * Renders a padded, start-aligned column of two label-and-value pairs for the church at
 * utils.selectedImagePosition in utils.homeScreenList: a label above chruch_name, then a label
 * above chruch_type. Labels are small regular-weight text, light gray on dark and black on light.
 * Values are larger bold text, white on dark and black on light. Padding and font sizes depend on
 * TabDevice(mainActivity). Every Text fills the column width, so a long name or type wraps inside
 * the padding instead of widening the column.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * Shows the name and type of the currently selected church.
 */
internal class FHomeScreenOverScreenClosure1x1x1x3(
    private val mainActivity: MainActivity,
    private val isDark: Boolean,
) {
    /**
     * Invoked as a composable through the operator, so it must be called from within a
     * composition. It reads the selected church anew on each run.
     */
    @Composable
    operator fun invoke() {
        // On tablets the padding is 18dp start, 20dp top, 18dp end and 18dp bottom, and otherwise
        // 8, 10, 8 and 8dp. These match the members column values.
        Column(
            modifier =
                Modifier.padding(
                    start =
                        if (utils.TabDevice(mainActivity)) {
                            18.dp
                        } else {
                            8.dp
                        },
                    top =
                        if (utils.TabDevice(mainActivity)) {
                            20.dp
                        } else {
                            10.dp
                        },
                    end =
                        if (utils.TabDevice(mainActivity)) {
                            18.dp
                        } else {
                            8.dp
                        },
                    bottom =
                        if (utils.TabDevice(mainActivity)) {
                            18.dp
                        } else {
                            8.dp
                        },
                ),
            horizontalAlignment = Alignment.Start,
        ) {
            // The name label fills the width, so it starts at the column's start edge like the
            // value below it.
            Text(
                text =
                    stringResource(R.string.label_Church_Name),
                modifier = Modifier.fillMaxWidth(),
                style =
                    TextStyle(
                        color =
                            if (isDark) {
                                Color.LightGray
                            } else {
                                Color(0xFF000000)
                            },
                        fontSize =
                            when {
                                // Labels are 15 nonScaledSp on tablets and 10 otherwise, smaller
                                // than the 22 or 17sp values they introduce.
                                com.velrovan.rsvbible.view.utils
                                    .TabDevice(mainActivity) ->
                                    15.nonScaledSp

                                else -> 10.nonScaledSp
                            },
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.regular)),
                    ),
            )
            // Spacer padding applies to both sides, so padding(2.dp) gives a 4dp gap between a
            // label and its value.
            Spacer(
                modifier =
                    Modifier.padding(2.dp),
            )
            // selectedImagePosition must be a valid index into homeScreenList, or this read
            // throws. The property names chruch_name and chruch_type are used exactly as the data
            // class spells them.
            Text(
                text = utils.homeScreenList[utils.selectedImagePosition].chruch_name,
                modifier = Modifier.fillMaxWidth(),
                fontSize =
                    when {
                        // The size is passed as Text's own fontSize parameter rather than inside
                        // the TextStyle. Material Text merges that parameter over the style, and
                        // this style sets no size, so the value is 22.sp on tablets and 17.sp
                        // otherwise.
                        TabDevice(mainActivity) ->
                            22.sp

                        else -> 17.sp
                    },
                style =
                    TextStyle(
                        color =
                            when {
                                isDark -> {
                                    Color.White
                                }

                                else -> {
                                    // Color.Black is the same opaque black as the
                                    // Color(0xFF000000) used by the labels.
                                    Color.Black
                                }
                            },
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                    ),
            )
            // padding(9.dp) gives an 18dp gap between the name pair and the type pair. This is
            // wider than the 4dp label-to-value gap, so the pairs read as separate groups.
            Spacer(modifier = Modifier.padding(9.dp))
            // The type label uses the same color, size, weight and font as the name label above.
            Text(
                text = stringResource(R.string.label_Church_Type),
                modifier = Modifier.fillMaxWidth(),
                style =
                    TextStyle(
                        color =
                            when {
                                isDark -> {
                                    Color.LightGray
                                }

                                else -> {
                                    Color(0xFF000000)
                                }
                            },
                        fontSize =
                            when {
                                // Uses the same 15 or 10 nonScaledSp choice as the name label, so
                                // the two labels stay the same size.
                                com.velrovan.rsvbible.view.utils
                                    .TabDevice(mainActivity) ->
                                    15.nonScaledSp

                                else -> 10.nonScaledSp
                            },
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.regular)),
                    ),
            )
            // Leaves a 4dp gap between the type label and its value, matching the name pair.
            Spacer(
                modifier =
                    Modifier.padding(2.dp),
            )
            // The type value has the same 22 or 17sp size as the name. Its FontWeight(700) equals
            // the FontWeight.Bold used for the name, so both values look alike.
            Text(
                text = utils.homeScreenList[utils.selectedImagePosition].chruch_type,
                modifier = Modifier.fillMaxWidth(),
                fontSize =
                    when {
                        TabDevice(mainActivity) ->
                            22.sp

                        else -> 17.sp
                    },
                style =
                    TextStyle(
                        color =
                            when {
                                isDark -> {
                                    Color.White
                                }

                                else -> {
                                    // In light mode the type value is the same opaque black as the
                                    // name value above.
                                    Color(0xFF000000)
                                }
                            },
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(R.font.regular)),
                    ),
            )
        }
    }
}
