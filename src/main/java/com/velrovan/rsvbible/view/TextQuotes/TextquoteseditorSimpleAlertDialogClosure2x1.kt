/*
 * Builds the body of an information dialog as a composable lambda: a bold heading, a description,
 * and a right-aligned green action. Tapping the action sets the caller's open flag to false to
 * close the dialog, then starts the system screen showing this app's details settings. The
 * activity supplies the package name and starts that screen.
 */
package com.velrovan.rsvbible.view.TextQuotes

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * Returns the content rather than drawing it, so nothing is composed until the caller invokes the
 * lambda inside a composable scope.
 */
internal fun TextquoteseditorSimpleAlertDialogClosure2x1(openDialog: MutableState<Boolean>,mainActivity: MainActivity): @Composable () -> Unit {
    return {
        Text(
            text = stringResource(id = R.string.label_info),
            modifier = Modifier.padding(start = 20.dp,top = 10.dp),
            fontSize = utils.default_fontSize.nonScaledSp,
            fontWeight = FontWeight.Black
        )
        // Adds a gap below the heading; the description's own 40 dp top padding adds to this gap.
        Spacer(modifier = Modifier.padding(10.dp))
        Text(
            text = stringResource(id = R.string.label_info_dec),
            modifier = Modifier.padding(top = 40.dp,start = 20.dp,end=10.dp),
            fontSize = utils.default_fontSize.nonScaledSp
        )

        // Separates the description from the action row below it.
        Spacer(modifier = Modifier.padding(20.dp))

        // End alignment pushes the action text to the right edge of the column.
        Column(verticalArrangement = Arrangement.Bottom,horizontalAlignment = Alignment.End) {

            // The Uri built from "package" and the package name gives the form "package:<name>",
            // which the details settings action uses to open this app's page. The dialog is closed
            // before leaving the app.
            Text(
                text =stringResource(id = R.string.label_allow),
                modifier = Modifier
                    .padding(end = 15.dp,bottom = 10.dp)
                    .clickable(onClick = {
                        // Opens the app's system settings page so the user can grant the permission
                        openDialog.value = false
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", mainActivity.packageName, null)
                        mainActivity.startActivity(intent)
                                         }),
                color = Color.Green,
                fontSize =  utils.default_fontSize.nonScaledSp,
                textAlign = TextAlign.End
            )

        }
    }
}
