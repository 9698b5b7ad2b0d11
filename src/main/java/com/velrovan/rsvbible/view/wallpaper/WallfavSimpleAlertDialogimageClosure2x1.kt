/*
 * Draws the content of a storage-permission dialog with three parts: an info heading in black
 * weight, a sentence that prefixes the permission text with the app name, and a green "allow"
 * link. Tapping the link hides the dialog through a MutableState<Boolean> shared with the caller,
 * then launches the app-details settings page for this package. Strings are looked up again on
 * each composition rather than cached.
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
 * An instance can be passed wherever a composable lambda without parameters is expected. Its three
 * texts and two spacers are emitted in order into whatever layout the caller provides.
 */
class WallfavSimpleAlertDialogimageClosure2x1(
    private val mainActivity: MainActivity,
    private val openDialog: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val dialoginfo = mainActivity.resources.getString(R.string.info)
        // Concatenation puts exactly one space between the app name and the permission text.
        val dialogpermission = mainActivity.resources.getString(R.string.app_name) + " " +
                mainActivity.resources.getString(R.string.storage_permission)
        Text(
            text = dialoginfo,
            modifier = Modifier.padding(
                start = 20.dp,
                top = 10.dp
            ),
            fontSize = utils.default_fontSize.nonScaledSp,
            fontWeight = FontWeight.Black,
            fontFamily = FontFamily(
                Font(R.font.regular)
            )
        )
        // Padding on an otherwise empty Spacer becomes its size, here 20.dp in each direction.
        Spacer(
            modifier = Modifier.padding(
                all = 10.dp
            )
        )
        Text(
            text = dialogpermission,
            modifier = Modifier.padding(
                start = 20.dp,
                top = 40.dp,
                end = 10.dp
            ),
            fontSize = utils.default_fontSize.nonScaledSp,
            fontFamily = FontFamily(
                Font(R.font.regular)
            )
        )
        // This gap is 40.dp on each side, twice the earlier one, to set the action apart from the
        // message.
        Spacer(
            modifier = Modifier.padding(
                all = 20.dp
            )
        )
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End
        )
        {
            // Setting openDialog.value to false happens first, so the dialog is already hidden by
            // the time the user comes back from settings. The "package" scheme URI built from
            // packageName is what the details-settings action uses to choose which app to show.
            Text(
                text = mainActivity.resources.getString(R.string.allow),
                modifier = Modifier
                    .padding(
                        end = 15.dp,
                        bottom = 10.dp
                    )
                    .clickable(
                        onClick = {
                            openDialog.value = false

                            // Open this app's system settings page so the user can grant the permission
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri = Uri.fromParts("package", mainActivity.packageName, null)
                            intent.data = uri
                            mainActivity.startActivity(intent)
                        }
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
