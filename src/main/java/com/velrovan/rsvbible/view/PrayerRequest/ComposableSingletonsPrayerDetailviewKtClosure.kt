/*
 * Supplies content for a Row that draws a black share icon followed by a "Share" label. Being a
 * singleton object, this one instance serves every place it is passed as row content.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

internal object ComposableSingletonsPrayerDetailviewKtClosure : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        p1: RowScope,
    ) {
        // The icon's square size comes from utils.size18 in dp.
        Icon(painterResource(R.drawable.share), contentDescription = "", modifier = Modifier.size(
            utils.size18.dp), tint = Color.Black)
        // The 5 dp start padding separates the label from the icon, and its size comes from
        // utils.size14 through nonScaledSp.
        Text(text = "Share", modifier = Modifier.padding(start = 5.dp), color = Color.Black, fontSize = utils.size14.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
    }

}
