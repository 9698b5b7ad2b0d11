/*
 * Supplies row-scoped content for a button or menu entry, drawing a black pen icon followed by the
 * label "Edit". It carries no state or click handling; the enclosing component owns the action.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * Because the receiver is RowScope, the icon and text sit in a horizontal line, and the icon's
 * empty content description means only the "Edit" text is announced by accessibility services.
 */
internal val ComposableSingletonsPrayerDetailviewKtClosure4: @Composable RowScope.() -> Unit = {
    Icon(painter = painterResource(R.drawable.editpen), contentDescription = "",
        modifier = Modifier.size(utils.size18.dp), tint = Color.Black)
    Text("Edit", modifier = Modifier.padding(start = 5.dp), fontFamily = FontFamily(
        Font(R.font.regular, FontWeight.Normal)
    ),
        fontSize = utils.size14.nonScaledSp,
        color = Color.Black)
}
