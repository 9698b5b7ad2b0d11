/*
 * Renders a padded, start-aligned column for the church at utils.selectedImagePosition in
 * utils.homeScreenList. It shows a small label line, then each entry of that church's members_list
 * as its member_name in bold above its member_designation in regular weight. Padding, font sizes
 * and gaps use one set of values when TabDevice(mainActivity) is true and another otherwise, and
 * text colors depend on isDark. Both inputs are fixed constructor values, so one instance always
 * draws with the same device and theme choice.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
 * Lists the members of the currently selected church.
 */
internal class FHomeScreenOverScreenClosure1x1x1x2(
    private val mainActivity: MainActivity,
    private val isDark: Boolean,
) {
    /**
     * Called as a composable through the invoke operator, for example instance() inside another
     * composable. It must run inside a composition because it uses stringResource and other
     * composables.
     */
    @Composable
    operator fun invoke() {
        // On tablets the padding is 18dp start, 20dp top, 18dp end and 18dp bottom, and otherwise
        // 8, 10, 8 and 8dp. In both cases the top gets 2dp more than the other sides.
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
            // Padding on a Spacer adds to both of its sides, so padding(3.dp) leaves a 6dp gap
            // above the label.
            Spacer(modifier = Modifier.padding(3.dp))
            Text(
                text = stringResource(R.string.label_Church_Members),
                style =
                    TextStyle(
                        color =
                            if (isDark) {
                                Color.LightGray
                            } else {
                                // Opaque black, the same color the member lines use in light mode.
                                Color(0xFF000000)
                            },
                        fontSize =
                            when {
                                com.velrovan.rsvbible.view.utils
                                    .TabDevice(mainActivity) ->
                                    15.nonScaledSp

                                else -> 10.nonScaledSp
                            },
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.regular)),
                    ),
            )
            Spacer(modifier = Modifier.padding(4.dp))
            // selectedImagePosition must be a valid index into homeScreenList, or this read
            // throws. An empty members_list leaves only the label on screen.
            for (members in utils.homeScreenList[utils.selectedImagePosition].members_list) {
                // Each member sits between 8dp spacers. Two consecutive members end up 16dp apart,
                // and the first member is 16dp below the label.
                Spacer(modifier = Modifier.padding(4.dp))
                Text(
                    text = members.member_name,
                    style =
                        TextStyle(
                            color =
                                if (isDark) {
                                    Color.White
                                } else {
                                    Color(0xFF000000)
                                },
                            fontSize =
                                when {
                                    // The tablet sizes here use sp while the phone branch uses
                                    // nonScaledSp, so the two branches are given in different
                                    // units.
                                    TabDevice(mainActivity) ->
                                        20.sp

                                    else -> 16.nonScaledSp
                                },
                            fontWeight = FontWeight(700),
                            fontFamily = FontFamily(Font(R.font.regular)),
                        ),
                )
                // Leaves a 4dp gap between a member's name and designation, tighter than the gaps
                // between members.
                Spacer(modifier = Modifier.padding(2.dp))
                Text(
                    text = members.member_designation,
                    style =
                        TextStyle(
                            color =
                                if (isDark) {
                                    Color.White
                                } else {
                                    Color(0xFF000000)
                                },
                            fontSize =
                                when {
                                    TabDevice(mainActivity) ->
                                        16.sp

                                    else -> 12.nonScaledSp
                                },
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.regular)),
                        ),
                )
                // Together with the next member's leading spacer, this gives the 16dp gap between
                // members. After the last member it adds 8dp above the column's bottom padding.
                Spacer(modifier = Modifier.padding(4.dp))
            }
        }
    }
}
