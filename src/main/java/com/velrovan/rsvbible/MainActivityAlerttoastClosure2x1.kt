/*
 * Returns a composable lambda instead of composing directly, so the caller can hand it to a dialog
 * as its content. One close lambda serves both the cancel icon and the OK button. It first sets
 * startAnimation to false, then runs EnableDisablesSaveButton when that is not null.
 */
package com.velrovan.rsvbible

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.popupimageEntity_viewmodel

// The body of the toast dialog: close icon, the popup image, the message the caller put in
// utils.ALERTCONTENT and an OK button, laid out like MainActivityDailyversealertClosure3x1.
// Closing runs the caller's EnableDisablesSaveButton, if it gave one.
fun MainActivityAlerttoastClosure2x1(
    mainActivity: MainActivity,
    popupImageViewModel: popupimageEntity_viewmodel,
    schemeColor: Int,
    startAnimation: MutableState<Boolean>,
    EnableDisablesSaveButton: (() -> Unit)?
): @Composable () -> Unit = {
    val close: () -> Unit = {
        startAnimation.value = false
        EnableDisablesSaveButton?.invoke()
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon's own TopEnd alignment overrides the box's TopStart, so it sits at the right
        // edge inside the 15 dp end padding.
        Box(modifier = Modifier.fillMaxWidth().padding(top = 10.dp, end = 15.dp), contentAlignment = Alignment.TopStart) {
            Icon(
                painter = painterResource(id = R.drawable.cancel),
                contentDescription = "",
                modifier = Modifier.align(Alignment.TopEnd).clickable(onClick = close)
            )
        }
        // weight(1f) gives the image whatever height the icon, text and button leave in the
        // column.
        Box(modifier = Modifier.weight(1f)) {
            imagechangeforAlert(Modifier.align(Alignment.Center).padding(top = 10.dp), mainActivity, popupImageViewModel)
        }
        // Reads utils.ALERTCONTENT during composition, so the caller must set it before the dialog
        // appears; nonScaledSp keeps the size off the system font scale.
        Text(text = utils.ALERTCONTENT, modifier = Modifier.padding(9.dp), color = Color.Black,
            fontSize = utils.textcontent.nonScaledSp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        // Color(Int) takes schemeColor as a packed ARGB value.
        Button(
            onClick = close,
            modifier = Modifier.padding(top = 8.dp, bottom = 10.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(schemeColor))
        ) {
            // android.R.string.ok is the platform's localised OK label.
            Text(text = mainActivity.resources.getString(android.R.string.ok), color = Color.White)
        }
    }
}
