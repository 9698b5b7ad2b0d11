/*
 * Supplies a white back-arrow icon for a top bar, stored once in an object field. Its size is
 * utils.iconfortopbar, read as dp each time the icon composes.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.view.utils

//Topbar icon
internal object ComposableSingletonsLoginscreenKtClosure {
    /**
     * Unlike the close icons, this one has a content description, so screen readers announce it.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            Icons.Default.KeyboardArrowLeft,
            contentDescription = "back arrow",
            modifier = Modifier
                .size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }
}
