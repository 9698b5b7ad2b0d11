/*
 * Builds the data sync dialog and its parts with Jetpack Compose. SyncPopup reads the stored theme
 * color and the device size, keeps the selected option in remembered state, and passes all of
 * these to a closure that fills the dialog's button area. UserChoiceOption, AnnotateWarningContent
 * and UserSelectionButton draw an option card, the warning line and a full-width button. Each
 * wraps its click handler or content in a closure object. The selected option state is shared by
 * reference with the closures that set it to 1 or 2 and with the one that reads it to show or hide
 * the warning.
 */
package com.velrovan.rsvbible.view.loginscreen

import android.content.Context

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

import java.util.concurrent.atomic.AtomicReference

class dataSyncNewDesign {

    @Composable
    fun SyncPopup(mainActivity: MainActivity, onClickProceedButton: (Int) -> Unit) {
        // Define colors and other UI constants.
        val context: Context = mainActivity
        // Tablets get larger padding, spacing and font sizes below. For example, the badge text is
        // 21 on a tablet against 16 on a phone.
        val tabDevice = utils.isTabDevice(context)
        // parseColor throws IllegalArgumentException if the stored theme string is not in a form
        // it accepts, such as #RRGGBB.
        val color = Color(android.graphics.Color.parseColor(
            utils.sharedHelper.getString(
                context,
                utils.theme
            )
        ))

        val innerPadding = if(tabDevice) 15 else 10
        val spaceBetween = if(tabDevice) 90 else 50
        val textBadgeFontSize = if(tabDevice) 21.nonScaledSp else 16.nonScaledSp
        val textSubFontSize = if(tabDevice) 19.nonScaledSp else 14.nonScaledSp

        val showExpireAlert = remember { mutableStateOf(false) }
        // Starts at 0, so neither option is selected at first. The option closures set it to 1 or
        // 2, and the warning shows only at 2. remember keeps the value across recompositions.
        val selectedOption = remember { mutableIntStateOf(0) }
        // Theme color handed to the dialog content as a mutable holder
        val blackColor = AtomicReference<Color?>(color)

        // Define the AlertDialog composable
        AlertDialog(
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color.White,
            modifier = Modifier.wrapContentSize(),
            onDismissRequest = { showExpireAlert.value = false },
            buttons = { DataSyncNewDesignSyncPopupClosure2(
                innerPadding,
                spaceBetween,
                color,
                mainActivity,
                textBadgeFontSize,
                textSubFontSize,
                blackColor,
                this,
                selectedOption,
                onClickProceedButton
            )() },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        )


    }

    /**
     * Draws one full-width option card with the given border and background colors. The padding
     * comes after clickable in the modifier chain, so it sits inside the clickable area and taps
     * on the padding still count.
     */
    @Composable
    fun UserChoiceOption(
        clickable: () -> Unit,
        borderColor: Color,
        accountType: String,
        bgColor: Color,
        note: String
    ) {

        val textSubFontSize = 13.sp
        // remember(clickable) rebuilds the click wrapper only when a different clickable instance
        // is passed in, so recompositions with the same callback reuse it.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = remember(clickable) { DataSyncNewDesignUserChoiceOptionClosure1x1(clickable) },
                )
                .wrapContentHeight()
                .padding(7.dp),
            shape = RoundedCornerShape(5.dp),
            color = bgColor,
            border = BorderStroke(1.dp, borderColor),
            content = { DataSyncNewDesignUserChoiceOptionClosure2(accountType, textSubFontSize, note)() }
        )
    }

    @Composable
    fun AnnotateWarningContent(fontColor: Color) {
        val context = LocalContext.current
        val fontSize = 13.sp
        val mainTagTxt = "Warning"
        // The label is built with the full "Warning : " prefix, and the first seven characters are
        // cut off again below.
        val label = "Warning : " + context.getText(R.string.mail_warning)
        // Bold "Warning" prefix followed by the rest of the label
        val annotatedString = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(mainTagTxt)
            }
            // substring(7) drops exactly the seven letters of "Warning". For a message text M, the
            // output is a bold "Warning" followed by " : M". Changing either prefix without
            // changing 7 misaligns the text.
            append(label.substring(7))
        }
        // Callers pass Color.Transparent to hide the text while keeping its space in the layout.
        Text(
            text = annotatedString, color = fontColor,
            fontSize = fontSize, textAlign = TextAlign.Justify
        )
    }

    /**
     * Draws a full-width button surface. Its 20 dp padding sits inside the clickable area, so the
     * whole padded block responds to taps. The click wrapper is remembered per clickable instance,
     * as in the option card.
     */
    @Composable
    fun UserSelectionButton(bgColor: Color, clickable: () -> Unit) {
        val textSubFontSize = 14.sp
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = remember(clickable) { DataSyncNewDesignUserSelectionButtonClosure1x1(clickable) },
                )
                .padding(20.dp),
            shape = RoundedCornerShape(5.dp),
            color = bgColor,
            content = { DataSyncNewDesignUserSelectionButtonClosure2(textSubFontSize)() }
        )
    }
}
