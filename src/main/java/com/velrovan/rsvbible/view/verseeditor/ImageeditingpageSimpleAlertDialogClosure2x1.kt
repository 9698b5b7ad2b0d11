/*
 * Composable body of an info dialog that shows a bold title, a description and a green allow label
 * aligned to the end. Tapping the label first clears openDialog, which closes the dialog. It then
 * starts the system Settings screen that shows this app's details. Font sizes come from
 * utils.default_fontSize through nonScaledSp.
 */
package com.velrovan.rsvbible.view.verseeditor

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
 * The caller owns openDialog and reads it to decide whether to show the dialog. mainActivity
 * supplies the package name and starts the Settings intent.
 */
class ImageeditingpageSimpleAlertDialogClosure2x1(
    private val openDialog: MutableState<Boolean>,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke() {
        // Each Text builds its own FontFamily from the same regular font resource, so all three
        // families are equivalent.
        val fontFamily = FontFamily(Font(R.font.regular))
        Text(
            text = stringResource(R.string.label_info),
            modifier = Modifier
                .padding(start = 20.dp, top = 10.dp),
            fontWeight = FontWeight.Black,
            fontFamily = fontFamily,
            fontSize = utils.default_fontSize.nonScaledSp
        )

        // A Spacer has no content, so its size comes only from padding. 10.dp on every side gives
        // a 20.dp gap.
        Spacer(modifier = Modifier.padding(10.dp))

        val fontFamily1 = FontFamily(Font(R.font.regular))
        Text(
            text = stringResource(R.string.label_info_dec),
            modifier = Modifier
                .padding(start = 20.dp, top = 40.dp, end = 10.dp, bottom = 0.dp),
            fontSize = utils.default_fontSize.nonScaledSp,
            fontFamily = fontFamily1,
        )

        // The gap here is 20.dp on each side, so 40.dp in total before the allow label.
        Spacer(modifier = Modifier.padding(20.dp))

        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End
        ) {
            val fontFamily2 = FontFamily(Font(R.font.regular))
            Text(
                text = stringResource(R.string.label_allow),
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 15.dp, bottom = 10.dp)
                    .clickable {
                        // The state is cleared before leaving the app, so the dialog is already
                        // closed when the user returns.
                        openDialog.value = false
                        val intent =
                            Intent()

                        // This Settings action opens the details page of the app named in the
                        // intent's data URI.
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS

                        // The URI has the package scheme and the app's own package name, with no
                        // fragment. For example, it reads package: followed by the package name.
                        val uri = Uri.fromParts(
                            "package",
                            mainActivity.packageName,
                            null
                        )

                        intent.data = uri

                        // The call is made on the activity, so the intent needs no new-task flag.
                        mainActivity.startActivity(intent)
                    },
                color = Color.Green,
                fontSize = utils.default_fontSize.nonScaledSp,
                fontFamily = fontFamily2,
                textAlign = TextAlign.End
            )
        }
    }
}
