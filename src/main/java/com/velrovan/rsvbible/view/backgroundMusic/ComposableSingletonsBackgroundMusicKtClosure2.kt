/*
 * Provides a RowScope composable for a retry control: a rounded refresh icon followed by a
 * localized label, both tinted with the same fer color so they read as one unit.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.utils

/**
 * Although the lambda already runs in a RowScope, it wraps its children in a nested Row with Start
 * arrangement and Top alignment, so the icon and label line up the same way whatever the outer
 * row's settings are.
 */
internal val ComposableSingletonsBackgroundMusicKtClosure2: @Composable RowScope.() -> Unit = {
    Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The 4 dp end padding is the only gap between the icon and the label.
        Icon(imageVector = Icons.Rounded.Refresh, contentDescription = "", modifier = Modifier.padding(end = 4.dp), tint = fer)
        // The label is looked up from R.string.feedbace_Retry, so it follows the app's string
        // resources, and its size comes from utils.default_fontSize through nonScaledSp.
        Text(text = stringResource(R.string.feedbace_Retry), color = fer, fontSize = utils.default_fontSize.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
    }
}
