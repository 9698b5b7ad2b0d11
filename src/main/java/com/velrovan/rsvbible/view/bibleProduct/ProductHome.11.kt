package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

// Full-screen "no internet" message: a wifi icon, a description and an
// outlined retry button bordered in the current theme colour.
@Composable
fun No_internet_message(onRefresh: () -> Unit) {
    // Reads the stored theme colour string using utils.activity, so this composable must only run
    // after utils.activity has been set; a null activity throws here.
    val themeCode = utils.sharedHelper.getString(utils.activity!!, utils.theme)
    // parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException
    // on any other string, including an unset theme value.
    val themeColor = Color(android.graphics.Color.parseColor(themeCode))
    val context = LocalContext.current
    Column(
        Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The icon stays 40dp while this box reserves utils.size200to400 dp, so the box only sets
        // the vertical space around the icon.
        Box(
            Modifier
                .size(Dp(utils.size200to400.toFloat())),
            contentAlignment = Alignment.Center
        )
        {
            Image(
                painterResource(R.drawable.nowifi),
                "",
                Modifier.size(40.dp),
            )
        }
        Spacer(Modifier.padding(Dp(10f)))
        // getNonScaledSp keeps the message size fixed regardless of the user's font scale, so long
        // translations wrap instead of growing.
        Text(stringResource(R.string.no_internet_desc), Modifier.padding(horizontal = Dp(10f)), fontSize = utils.size16to21.nonScaledSp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center)
        Spacer(Modifier.padding(5.dp))
        // Only the border uses the theme colour; the icon and label stay black whatever the theme
        // is.
        OutlinedButton(
            onClick = onRefresh,
            shape = RoundedCornerShape(Dp(20f)),
            border = BorderStroke(Dp(1f), themeColor),

            ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start

            ) {
                Icon(Icons.Default.Refresh,"", Modifier.padding(end = 4.dp), tint =Color.Black )

                // Reads the label through the context's resources, not stringResource, so it does
                // not update on a configuration change during composition.
                Text(
                    text = context.resources.getString(R.string.feedbace_Retry),
                    color = Color.Black,
                    fontSize =15.nonScaledSp
                )

            }
        }
    }
}
