package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * Fills the whole screen and centres a spinner, with the background following the saved dark-mode
 * flag.
 */
@Composable
fun CustomProgressBar() {

    val sharedHelper = utils.sharedHelper
    // The !! throws if utils.activity has not been set before this composable runs.
    val activity = utils.activity!!

    val dark = sharedHelper.getBoolean(activity, utils.dark)
    // parseColor throws IllegalArgumentException when the stored theme string is not a valid
    // colour such as "#RRGGBB", so a missing or malformed saved theme stops this screen from
    // composing.
    val theme = Color(android.graphics.Color.parseColor(sharedHelper.getString(activity, utils.theme)))
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (dark) Color(0xFF454545) else Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // In dark mode the spinner is white against the 0xFF454545 background, and the saved theme
        // colour is used only in light mode.
        CircularProgressIndicator(color = if (dark) Color.White else theme)
    }
}

@Composable
fun NoDataFound() {
    val sharedHelper = utils.sharedHelper
    val activity = utils.activity!!

    val dark = sharedHelper.getBoolean(activity, utils.dark)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (dark) Color(0xFF454545) else Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        Image(
            painter = painterResource(R.drawable.popup_backupimage),
            contentDescription = ""
        )

        // In a Column, padding(10.dp) on the Spacer adds 20.dp of vertical space between image and
        // text.
        Spacer(modifier = Modifier.padding(10.dp))

        Text(
            text = stringResource(R.string.label_No_data_found),
            color = if (dark) Color.White else Color.Black,
            fontSize = utils.size16to21.nonScaledSp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
