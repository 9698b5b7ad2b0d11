/*
 * Implements a composable lambda as a class, so a parent can pass an instance wherever a
 * `@Composable () -> Unit` is expected, and `invoke` lays out one horizontal row. The constructor
 * captures the activity, a theme colour and the nearby-church view model. The activity drives the
 * tablet sizing, the colour tints the icon, and the view model is only handed on to the click
 * handler object. The displayed text is read from the shared `utils.churchNameHomeScreen` each
 * time `invoke` runs.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.nearbychutch.nearbychurchApi_viewmodel

// Row showing the searched church name with a close icon that clears the search.
internal class DescriptionPageDescriptionUIClosure2x3x4x2x1x1x1(
    private val mainActivity: MainActivity,
    private val theme: Color,
    private val nearbychurchApiViewmodel: nearbychurchApi_viewmodel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.padding(5.dp))
            // Font size is 14 non-scaled sp when `utils.TabDevice` reports a tablet and 11
            // otherwise; the text is always bold and black.
            Text(
                text = utils.churchNameHomeScreen,
                color = Color.Black,
                fontSize = if (
                    utils.TabDevice(mainActivity)
                )
                    14.nonScaledSp
                else
                    11.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            Spacer(modifier = Modifier.padding(5.dp))
            // Clicks are delegated to a separate callable object built from the activity and view
            // model, and a new one is created on every `invoke`. The icon is 20 dp on tablets and
            // 15 dp otherwise. It takes the passed theme colour only when `utils.APPTHEME` equals
            // 8, and is black for every other value.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "locationClose",
                modifier = Modifier
                    .clickable(
                        onClick = DescriptionPageDescriptionUIClosure2x3x4x2x1x1x1x1x1(
                            mainActivity,
                            nearbychurchApiViewmodel
                        )
                    )
                    .size(
                        (if (
                            utils.TabDevice(mainActivity)
                        )
                            20
                        else
                            15).dp
                    ),
                tint = if (
                    utils.APPTHEME == 8
                )
                    theme
                else
                    Color.Black
            )
            // The trailing spacer matches the leading one, so the text and icon sit inside equal
            // end padding.
            Spacer(modifier = Modifier.padding(5.dp))
        }
    }
}
