/*
 * Composable body of an info dialog: a bold title, a description and a green "allow" link that
 * closes the dialog and opens the Android app-details settings page. Visibility lives in the
 * shared openDialog state, which the click sets to false before it starts the settings activity
 * from mainActivity. Text comes from string resources and uses the regular font, and the title and
 * link take utils.default_fontSize through nonScaledSp.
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

internal class VideofavouriteScreenSimpleAlertDialogvideoClosure2x1(
    private val interactionSource: MutableInteractionSource,
    private val openDialog: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The title uses FontWeight.Black and the shared size, while the description below keeps
        // Text's default size.
        Text(
            fontSize = utils.default_fontSize.nonScaledSp,
            fontWeight = FontWeight.Black,
            text = stringResource(id = R.string.label_info),
            fontFamily = FontFamily(Font(R.font.regular)),
            modifier = Modifier.padding(start = 20.dp, top = 10.dp)
        )
        // A Spacer with 10.dp padding on every side and no content takes 20.dp in each direction.
        Spacer(modifier = Modifier.padding(10.dp))
        // The 40.dp top padding adds to the spacer above it, widening the gap under the title.
        Text(
            text = stringResource(id = R.string.label_info_dec),
            fontFamily = FontFamily(Font(R.font.regular)),
            modifier = Modifier.padding(
                start = 20.dp,
                top = 40.dp,
                end = 10.dp
            )
        )
        Spacer(modifier = Modifier.padding(20.dp))

        // The Column gets a bare Modifier, so it wraps its single child, and Bottom and End act
        // only within that size.
        Column(
            Modifier,
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End
        ) {
            // With indication = null, a tap shows no ripple, yet the passed interactionSource
            // still records the press. Uri.fromParts with the "package" scheme builds
            // package:<name>, the form ACTION_APPLICATION_DETAILS_SETTINGS reads to choose which
            // app's page to open.
            Text(
                color = Color.Green,
                textAlign = TextAlign.End,
                fontSize = utils.default_fontSize.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                text = stringResource(id = R.string.label_allow), modifier =
                Modifier
                    .padding(end = 15.dp, bottom = 10.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            // Close the dialog and open this app's system settings page
                            openDialog.value = false
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri: Uri = Uri.fromParts("package", mainActivity.packageName, null)
                            intent.data = uri
                            mainActivity.startActivity(intent)
                        }
                    )
            )
        }
    }
}
