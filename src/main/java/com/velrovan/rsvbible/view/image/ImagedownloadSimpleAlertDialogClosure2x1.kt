/*
 * Draws the body of a dialog as a composable function object: a bold title, a description and a
 * green action label at the end. The class keeps openDialog and mainActivity only to hand them to
 * the click handler built for that label. All three texts use the default font size from utils,
 * converted with nonScaledSp, and the regular font resource.
 */
package com.velrovan.rsvbible.view.image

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

// Content of the info dialog: title, description and the "allow" action
class ImagedownloadSimpleAlertDialogClosure2x1(
    private val openDialog: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Compose emits these children in call order, so the title comes first, then the
        // description, then the action label.
        Text(
            stringResource(id = R.string.label_info),
            modifier = Modifier.padding(start = 20.dp, top = 10.dp),
            fontSize = utils.default_fontSize.nonScaledSp,
            fontWeight = FontWeight.Black,
            fontFamily = FontFamily(Font(R.font.regular))
        )
        // A Spacer has no content, so padding of 10.dp on every side gives it a size of 20.dp by
        // 20.dp.
        Spacer(modifier = Modifier.padding(10.dp))
        // The 40.dp top padding adds to the 20.dp gap from the Spacer above.
        Text(
            stringResource(id = R.string.label_info_dec),
            modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 10.dp),
            fontSize = utils.default_fontSize.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
        )
        // Padding of 20.dp on every side gives this Spacer a size of 40.dp by 40.dp.
        Spacer(modifier = Modifier.padding(20.dp))
        Column(
            verticalArrangement = Arrangement.Bottom, // Aligns children to the bottom
            horizontalAlignment = Alignment.End // Aligns children to the end horizontally
        ) {
            // A new handler object is built on each recomposition, taking the same openDialog and
            // mainActivity this class received.
            Text(
                stringResource(id = R.string.label_allow),
                color = Color.Green,
                fontSize = utils.default_fontSize.nonScaledSp,
                textAlign = TextAlign.End,
                fontFamily = FontFamily(Font(R.font.regular)),
                modifier = Modifier
                    .padding(end = 15.dp, bottom = 10.dp)
                    .clickable(onClick = ImagedownloadSimpleAlertDialogClosure2x1x1x1(openDialog, mainActivity))
            )
        }
    }
}
