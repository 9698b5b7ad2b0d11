/*
 * Builds the body of an app-update dialog in Compose: a banner image, a bold title and a short
 * description, then a row with a text button and a filled button. Text and button colours depend
 * on the caller-owned darkmode state, which is read during composition, so changing it restyles
 * the content. Each click passes the activity and the openDialogCustom state to a handler factory
 * and immediately invokes the lambda that factory returns.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

/**
 * The function only reads darkmode and never writes either state itself; openDialogCustom is
 * passed through untouched to the two click handlers.
 */
@Composable
fun AppUpdateDesginContent(darkmode: MutableState<Boolean>, activity: MainActivity,
                           openDialogCustom: MutableState<Boolean>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters here: height fixes the box at 130dp and the padding is taken from
        // inside it, so the image is drawn in the remaining 120dp.
        Image(
            painter = painterResource(id = R.drawable.update_popup),
            contentDescription = "App Update Designed",
            modifier = Modifier
                .fillMaxWidth()
                .height(130.dp)
                .padding(top = 10.dp)
        )
        // Title colour is white when darkmode is true and black otherwise, and font sizes use
        // nonScaledSp rather than sp throughout.
        Text(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.dialog_update_tittle),
            color = if (darkmode.value) Color.White else Color.Black,
            fontSize = 21.nonScaledSp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Center,
        )
        // The 7dp start and end padding keeps the centred description off the dialog edges.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 7.dp, top = 10.dp, end = 7.dp),
            text = stringResource(id = R.string.dialog_update_short_desc),
            color = if (darkmode.value) Color.White else Color.Black,
            fontSize = 17.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Center,
        )
        // SpaceEvenly gives equal gaps around both buttons. In each onClick the handler factory is
        // called fresh on every click and its returned lambda is run at once. The filled button is
        // black in dark mode and #4285F4 otherwise, parsed by the platform Color class and then
        // wrapped in a Compose Color.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Cancel Button
            TextButton(
                modifier = Modifier
                    .wrapContentSize(Alignment.Center)
                    .padding(10.dp),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp
                ),
                onClick = {
                    AppupdateViewAppUpdateDesginClosure2x1x1x1x1(activity, openDialogCustom)()
                },
            ) {
                // Unlike the other texts, this label takes its colour from the theme's primary
                // colour, not from darkmode.
                Text(
                    text = stringResource(R.string.dialog_update_btn),
                    style = TextStyle(
                        color = MaterialTheme.colors.primary,
                        fontSize = 17.nonScaledSp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            // Yes Button
            Button(
                modifier = Modifier
                    .wrapContentSize(Alignment.Center)
                    .padding(10.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(android.graphics.Color.parseColor(if (darkmode.value) "#000000" else "#4285F4"))),

                onClick = {
                   AppupdateViewAppUpdateDesginClosure2x1x1x1x2(activity, openDialogCustom)()
                }) {
                // The label stays white in both modes, set against the black or #4285F4 button
                // background.
                Text(
                    text = stringResource(R.string.dialog_update_update_btn),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 17.nonScaledSp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
    }
}
