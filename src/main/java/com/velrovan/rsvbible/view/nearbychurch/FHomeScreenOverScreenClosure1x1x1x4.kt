/*
 * Renders a composable panel listing the members of the currently selected church entry. The class
 * is itself a no-argument composable lambda, so an instance can fill any @Composable () -> Unit
 * slot. It keeps the activity only for the tablet check and a flag that picks dark or light text
 * colors. Each recomposition reads the shared utils.homeScreenList and
 * utils.selectedImagePosition, so both must be set before the panel is shown.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.Arrangement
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

internal class FHomeScreenOverScreenClosure1x1x1x4(
    private val mainActivity: MainActivity,
    private val isDark: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each side runs the tablet check separately: tablets get 18dp sides and a 20dp top,
        // phones 8dp sides and a 10dp top, so the top is 2dp deeper either way.
        androidx.compose.foundation.layout.Column(
            modifier = Modifier.padding(
                start = if (utils.TabDevice(mainActivity)) 18.dp else 8.dp,
                top = if (utils.TabDevice(mainActivity)) 20.dp else 10.dp,
                end = if (utils.TabDevice(mainActivity)) 18.dp else 8.dp,
                bottom = if (utils.TabDevice(mainActivity)) 18.dp else 8.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // An empty Spacer with padding on all sides takes twice that value, so this adds a 6dp
            // gap above the title.
            Spacer(modifier = Modifier.padding(3.dp))

            val churchMembersTitle = stringResource(R.string.label_Church_Members)
            Text(
                text = churchMembersTitle,
                style = TextStyle(
                    color = if (isDark) Color.LightGray else Color.Black,
                    fontSize = if (TabDevice(mainActivity)) 20.sp else 16.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontWeight = FontWeight.Bold
                )
            )

            // Padding of 4dp gives an 8dp gap between the title and the first member.
            Spacer(modifier = Modifier.padding(4.dp))

            // Throws IndexOutOfBoundsException if selectedImagePosition is past the end of
            // homeScreenList; this closure assumes the caller has already selected a church entry.
            val churchMember = utils.homeScreenList[utils.selectedImagePosition].members_list
            // Each member yields a name and then a designation. An empty members_list leaves only
            // the title. Between two members, the trailing and leading 8dp spacers add up to 16dp.
            for (i in churchMember) {
                Spacer(modifier = Modifier.padding(4.dp))

                val membersName = i.member_name
                Text(
                    text = membersName,
                    style = TextStyle(
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = if (TabDevice(mainActivity)) 20.sp else 16.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontWeight = FontWeight.Bold
                    )
                )

                // A 4dp gap separates the name from the designation.
                Spacer(modifier = Modifier.padding(2.dp))

                val memberDesignation = i.member_designation
                Text(
                    text = memberDesignation,
                    style = TextStyle(
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = if (TabDevice(mainActivity)) 16.sp else 12.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontWeight = FontWeight.Normal
                    )
                )

                Spacer(modifier = Modifier.padding(4.dp))

            }

        }

    }
}
