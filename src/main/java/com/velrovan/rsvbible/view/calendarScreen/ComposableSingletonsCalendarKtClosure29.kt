/*
 * Draws one image, choosing R.drawable.quran_festival when utils.APPTYPE is 2 and
 * R.drawable.festival otherwise.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

internal object ComposableSingletonsCalendarKtClosure29 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null contentDescription keeps accessibility services from announcing the image, and
        // the bare Modifier leaves sizing to the drawable.
        Image(
            painter = painterResource(
                id = if ((utils.APPTYPE == 2)) R.drawable.quran_festival else R.drawable.festival
            ), contentDescription = null, modifier = Modifier
        )
    }
}
