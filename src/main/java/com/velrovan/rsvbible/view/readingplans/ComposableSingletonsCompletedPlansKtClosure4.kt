/*
 * Draws a fixed delete icon as an 18dp image whose colours are replaced by a tint parsed from a
 * hex string, packaged as a singleton composable with no parameters.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R

internal object ComposableSingletonsCompletedPlansKtClosure4 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // FillBounds stretches the drawable to fill the 18dp square exactly, ignoring its own
        // aspect ratio; ColorFilter.tint then recolours every drawn pixel with the parsed colour.
        Image(
            painter = painterResource(id = R.drawable.ic_baseline_delete_24),
            contentDescription = "",
            modifier = Modifier.size(18.dp),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(
                Color(android.graphics.Color.parseColor("#fc9797"))
            )
        )
    }
}
