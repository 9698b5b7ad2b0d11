/*
 * Draws a prompt body: a centered message above a row holding a cancel outlined button and an ok
 * button tinted by the passed color. Because the class is a composable function type, an instance
 * can fill any @Composable () -> Unit slot, and invoke() emits this UI. The cancel callback
 * receives only alertback, and the ok callback receives only navController.
 */
package com.velrovan.rsvbible.view.verseeditor

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

// Alert dialog body: the message text and a row with two buttons.
internal class ImageeditingpageAlertbackpressClosure2x1(
    private val context: Context,
    private val alertback: MutableState<Boolean>,
    private val statuebarColor: Int,
    private val navController: NavHostController
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The 9dp inset applies only horizontally, and SpaceEvenly spreads the spare height evenly
        // around the text and the row.
        Column(modifier = Modifier
            .padding(
                start = 9.dp,
                end = 9.dp
            ), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.CenterHorizontally) {
            // The text comes from context.resources, and its size comes from
            // utils.default_fontSize through nonScaledSp.
            Text(context.resources.getString(R.string.alert), textAlign = TextAlign.Center, fontFamily = FontFamily(Font(R.font.regular)), fontSize = utils.default_fontSize.nonScaledSp)
            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceEvenly) {
                // The callback is keyed on alertback, so recompositions reuse one cancel callback
                // until a different state object arrives.
                OutlinedButton(onClick = remember(alertback) {
                    ImageeditingpageAlertbackpressClosure2x1x1x1x1x1(alertback)
                }) {
                    Text(stringResource(R.string.cancel))
                }
                // This zero-size spacer is padded 20dp on each side, which leaves 40dp between the
                // buttons.
                Spacer(Modifier.padding(20.dp))
                // This callback is rebuilt on every recomposition, and Color(Int) reads
                // statuebarColor as a packed ARGB value.
                Button(onClick = ImageeditingpageAlertbackpressClosure2x1x1x1x2(navController), colors = ButtonDefaults.buttonColors(backgroundColor = Color(statuebarColor))) {
                    Text(stringResource(R.string.ok))
                }
            }
        }
    }
}
