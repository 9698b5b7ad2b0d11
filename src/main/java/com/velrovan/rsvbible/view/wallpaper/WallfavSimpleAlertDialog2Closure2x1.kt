/*
 * Renders the body of a storage-permission prompt: a bold heading, a message made from the app
 * name and a permission string, and a green action that dismisses the prompt and opens this
 * package's system details page. The activity supplies the resources and starts the settings
 * screen. The caller owns the MutableState<Boolean>, and writing false to it is how this code
 * closes the prompt.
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

class WallfavSimpleAlertDialog2Closure2x1(
    private val mainActivity: MainActivity,
    private val openDialog: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val dialoginfo = mainActivity.resources.getString(R.string.info)
        // The two strings are joined with a single space, so an app name "Bible" and the text
        // "needs storage" give "Bible needs storage".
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
        // The Spacer has no size of its own, so 10.dp padding on every side makes it a 20.dp by
        // 20.dp gap.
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
        Spacer(
            modifier = Modifier.padding(
                all = 20.dp
            )
        )
        // With no fill modifier the Column wraps its one child, so End alignment only positions
        // the text within that width.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End
        )
        {
            // The shared flag is cleared before the settings screen starts, so the caller stops
            // showing the dialog on its next recomposition, whatever the user then does in
            // settings.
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
