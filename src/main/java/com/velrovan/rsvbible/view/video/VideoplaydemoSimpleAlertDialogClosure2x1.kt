/*
 * Composable dialog content that shows a bold heading, a description, and an end-aligned green
 * Allow link. All of its text comes from string resources, sized by
 * utils.default_fontSize.nonScaledSp. Tapping Allow sets the shared openDialog state to false, so
 * the dialog closes. It then uses mainActivity to open this app's details page in system settings.
 */
package com.velrovan.rsvbible.view.video

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

internal class VideoplaydemoSimpleAlertDialogClosure2x1(
    private val interactionSource: MutableInteractionSource,
    private val openDialog: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : @Composable () -> Unit {
    /**
     * Must run inside composition, because stringResource and Text read resources from the current
     * composition.
     */
    @Composable
    override fun invoke() {
        //Dialog Info

        val info = stringResource(id = R.string.label_info)
        // Heading in Black weight, inset 20 dp from the start and 10 dp from the top.
        Text(
            text = info,
            modifier = Modifier
                .padding(start = 20.dp, top = 10.dp),
            fontSize = utils.default_fontSize.nonScaledSp,
            fontWeight = FontWeight.Black,
            fontFamily = FontFamily(
                Font(R.font.regular)
            )
        )
        // A Spacer has no size of its own, so padding 10 dp on every side makes it 20 dp by 20 dp.
        Spacer(modifier = Modifier.padding(10.dp))
        val infoDec = stringResource(R.string.label_info_dec)
        // The 10 dp end padding keeps the wrapped description off the right edge, and the 40 dp
        // top padding adds to the spacer above it.
        Text(
            text = infoDec,
            modifier = Modifier
                .padding(start = 20.dp, top = 40.dp, end = 10.dp),
            fontSize = utils.default_fontSize.nonScaledSp,
            fontFamily = FontFamily(
                Font(R.font.regular)
            )
        )
        // Padding of 20 dp on each side gives a 40 dp by 40 dp gap before the action.
        Spacer(modifier = Modifier.padding(20.dp))

        // "Allow" action aligned to the end, opens the app's settings page
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End
        ) {
            val allow = stringResource(R.string.label_allow)

            // indication = null means a press shows no ripple; press interactions are reported to
            // the interactionSource passed in.
            Text(
                text = allow,
                modifier = Modifier
                    .padding(end = 15.dp, bottom = 10.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            openDialog.value = false
                            val intent = Intent().apply {
                                // This settings screen needs a package URI in data to know which
                                // app's page to open.
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                // For example, a package named a.b builds the URI package:a.b; the
                                // fragment is null because none is needed.
                                data = Uri.fromParts("package", mainActivity.packageName, null)
                            }
                            mainActivity.startActivity(intent)
                        },
                    ),
                color = Color.Green,
                fontSize = utils.default_fontSize.nonScaledSp,
                fontFamily = FontFamily(
                    Font(R.font.regular)
                ),
                textAlign = TextAlign.End
            )
        }
    }
}
