/*
 * Shows a full-screen notice that the device has no network connection, with a refresh button that
 * forwards its click to the caller. The text colour follows a dark-mode flag read through
 * utils.sharedHelper each time the function composes. Everything sits in one 150 dp tall box that
 * is centred vertically on the screen. Within that box the icon is placed at the top, the
 * description in the middle and the button at the bottom.
 */
package com.velrovan.rsvbible.view.commonComponent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.utils

/**
 * Holds no state of its own; pressing Refresh only invokes onClickRefreshButton, so the caller
 * decides what retrying means.
 */
@Composable
fun no_networkstatus(onClickRefreshButton: () -> Unit) {
    val context = LocalContext.current
    val isModeDark: Boolean =
        utils.sharedHelper.getBoolean(context = context, utils.dark)
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Box stacks its children on top of each other, so their positions come only from each
        // child's align modifier and the fixed 150 dp height, not from their order.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painter = painterResource(id = R.drawable.nowifi),
                contentDescription = "",
                modifier = Modifier
                    .size(40.dp)
                    .align(
                        alignment = Alignment.TopCenter
                    ),
            )
            Spacer(modifier = Modifier.padding(10.dp))
            Text(
                text = stringResource(R.string.no_internet_desc),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(
                        alignment = Alignment.Center
                    ),
                color = if (isModeDark) Color.White else Color.Black,
                fontSize = utils.default_fontSize.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
            // The button is pinned to the bottom edge of the 150 dp box, with 20 dp rounded
            // corners and a 2 dp border in the theme colour fer.
            OutlinedButton(
                onClick = onClickRefreshButton,
                modifier = Modifier.align(alignment = Alignment.BottomCenter),
                interactionSource = utils.interactionSource,
                shape = RoundedCornerShape(20.dp),
                border = BorderStroke(2.dp, fer)
            ) {
                Row {
                    Image(
                        painter = painterResource(id = R.drawable.refresh),
                        contentDescription = "", modifier = Modifier.size(20.dp)
                    )
                    // Horizontal padding of 5 dp applies to both sides of an empty Spacer, so the
                    // gap between icon and label is 10 dp.
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    // The label is a literal string, unlike the resource-based description above,
                    // and it sets no colour, so it takes the button's default content colour.
                    Text(
                        text = "Refresh",
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
