/*
 * Builds the body of the notification permission dialog: a bold info heading, the permission
 * explanation and a right-aligned green Allow link. All three texts are loaded from string
 * resources through the activity and sized from utils.default_fontSize with nonScaledSp. Tapping
 * Allow first sets the caller's openDialog state to false, then opens this app's details page in
 * system settings. This block only ever sets openDialog to false, and the caller decides when it
 * becomes true.
 */
package com.velrovan.rsvbible.view.readingplans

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

internal fun ReadingplandescSimpleAlertDialogForNotificationPermissitionClosure2x1(
    mainActivity: MainActivity,
    openDialog: MutableState<Boolean>
): @Composable () -> Unit = {
    val info = mainActivity.resources.getString(R.string.info)
    /* -------------------- Info text -------------------- */
    Text(
        text = info,
        modifier = Modifier.padding(start = 20.dp, top = 10.dp),
        fontSize = utils.default_fontSize.nonScaledSp,
        fontWeight = FontWeight.Black,
        fontFamily = FontFamily(Font(R.font.regular))
    )

    Spacer(modifier = Modifier.padding(10.dp))

    /* -------------------- Permission message -------------------- */
    val notification = mainActivity.resources.getString(R.string.notification_permission)
    Text(
        text = notification,
        modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 10.dp),
        fontSize = utils.default_fontSize.nonScaledSp,
        fontFamily = FontFamily(Font(R.font.regular))
    )

    Spacer(modifier = Modifier.padding(20.dp))

    /* -------------------- Allow link -------------------- */
    Column(
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.End
    ) {
        val allow = mainActivity.resources.getString(R.string.allow)
        // Alignment.End on the column and TextAlign.End on the text together keep the link at the
        // right edge.
        Text(
            modifier = Modifier
                .padding(end = 15.dp, bottom = 10.dp)
                .clickable(
                    onClick = {
                        openDialog.value = false
                        // Open this app's system settings page
                        Intent().also { intent ->
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            // Uri.fromParts with the package scheme builds a package URI for this
                            // app, which tells the settings screen whose details to show.
                            intent.data = Uri.fromParts("package", mainActivity.packageName, null)
                            // The dialog state is cleared before settings launch, so the dialog is
                            // already closed when the user returns.
                            mainActivity.startActivity(intent)
                        }
                    }
                ),
            text = allow,
            color = Color.Green,
            fontSize = utils.default_fontSize.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.End
        )
    }
}
