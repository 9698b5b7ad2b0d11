/*
 * Lays out the body of a dialog as a bold title, an explanatory message and a green "allow" text,
 * with spacers between them. Every string is read from mainActivity's resources. All three texts
 * take their size from utils.default_fontSize through nonScaledSp. Tapping the allow text hands
 * openDialog and mainActivity to OpenAppSettingsAction.
 */
package com.velrovan.rsvbible.view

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

// Body of the storage permission info dialog: title, explanation and an "allow" action.
@Composable
fun AlertDialogContent(
    mainActivity: MainActivity,
    openDialog: MutableState<Boolean>
) {
    val info = mainActivity.resources.getString(R.string.info)
    val boldFontStly = FontWeight.Black
    val infoModifier = Modifier
        .padding(start = 20.dp, top = 10.dp)
    Text(
        text = info,
        modifier = infoModifier,
        fontSize = utils.default_fontSize.nonScaledSp,
        fontWeight = boldFontStly
    )

    // An empty Spacer gets its size only from its padding, so 10.dp on every side gives a 20.dp
    // gap.
    Spacer(modifier = Modifier.padding(10.dp))

    // The message is the app name and the storage permission text joined by one space.
    val message =
        mainActivity.resources.getString(R.string.app_name) + " " +
                mainActivity.resources.getString(R.string.storage_permission)
    val desText = message
    val desModifier = Modifier
        .padding(start = 20.dp, top = 40.dp, end = 10.dp)

    val font = FontFamily(Font(R.font.regular))
    Text(
        text = desText,
        modifier = desModifier,
        fontSize = utils.default_fontSize.nonScaledSp,
        fontFamily = font

    )
    // 20.dp on every side makes a 40.dp gap above the allow row.
    Spacer(modifier = Modifier.padding(20.dp))


    Column (
        Modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.End
    ){
        val allowBtnText = mainActivity.resources.getString(R.string.allow)
        // Padding comes before clickable, so only the text itself takes taps, not its 15.dp and
        // 10.dp margins. The onClick value is built anew on each composition.
        val allowBtnModifier = Modifier
            .padding(
                start = 0.dp, top = 0.dp,
                end = 15.dp, bottom = 10.dp
            )
            .clickable(
                onClick = OpenAppSettingsAction(openDialog, mainActivity)
            )

        val font = FontFamily(Font(R.font.regular))
        val allowBtnColor = Color.Green

        Text(
            text = allowBtnText,
            modifier = allowBtnModifier,
            color = allowBtnColor,
            fontSize = utils.default_fontSize.nonScaledSp,
            fontFamily = font,
            textAlign = TextAlign.End

        )
    }
}
