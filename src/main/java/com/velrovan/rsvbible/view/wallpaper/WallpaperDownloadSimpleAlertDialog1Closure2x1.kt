/*
 * Supplies the body of a storage-permission alert dialog as a composable lambda object, built from
 * a bold title, a message line and a green action text. Every label comes from the activity's
 * string resources, and all of them use the regular font at the utils default size. Tapping the
 * action text sets the shared openDialog state to false and opens this app's page in the system
 * settings.
 */
package com.velrovan.rsvbible.view.wallpaper

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.compose.foundation.clickable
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
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * The caller owns openDialog; this class only writes false to it, and it uses mainActivity both to
 * look up strings and to launch the settings screen.
 */
internal class WallpaperDownloadSimpleAlertDialog1Closure2x1(
    private val mainActivity: MainActivity,
    private val openDialog: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Strings are looked up again on each recomposition, so they follow the activity's current
        // resource configuration.
        val info = mainActivity.resources.getString(R.string.info)
        val allow = mainActivity.resources.getString(R.string.allow)
        Text(
            info,
            Modifier.padding(
                start = 20.dp,
                top = 10.dp
            ), Color.Unspecified,
            fontSize = utils.default_fontSize.nonScaledSp,
            fontFamily = FontFamily(
                Font(
                    R.font.regular
                )
            ), fontWeight = FontWeight.Black
        )
        // A Spacer has no size of its own, so padding of 10dp on every side makes a 20dp by 20dp
        // gap.
        Spacer(
            modifier = Modifier.padding(
                all = 10.dp
            )
        )
        // The message is the app_name string, one space, then the storage_permission string,
        // joined in that order.
        Text(
            mainActivity.resources.getString(R.string.app_name) + " " +
                    mainActivity.resources.getString(R.string.storage_permission), Modifier.padding(
                start = 20.dp,
                top = 40.dp,
                end = 10.dp
            ), Color.Unspecified,
            fontSize = utils.default_fontSize.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular))
        )
        // With 20dp of padding on each side, this gap is 40dp tall.
        Spacer(
            modifier = Modifier.padding(
                all = 20.dp
            )
        )
        // Alignment.End puts the action text against the end edge of this column's width.
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = allow,
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 15.dp, bottom = 10.dp)
                    .clickable {
                        // Close the dialog and open this app's system settings page
                        openDialog.value = false
                        // The flag is cleared before startActivity, so dismissal is already
                        // requested even if launching the settings screen throws.
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // Uri.fromParts gives a "package:" URI for this app's own package name,
                        // with no fragment.
                        val uri: Uri = Uri.fromParts("package", mainActivity.packageName, null)
                        intent.data = uri
                        mainActivity.startActivity(intent);
                    },

                color = Color.Green,


                fontSize = utils.default_fontSize.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.End
            )
        }
    }
}
