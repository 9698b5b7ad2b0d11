/*
 * A composable callable that draws the ads_break drawable as a white icon with no content
 * description, sized from the shared top-bar icon size.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

internal class VerseReadingViewTopAppBarViewComponetClosure1x1x1x1x4(
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke() {
        Icon(
            painterResource(id = R.drawable.ads_break),
            contentDescription = null,
            modifier = Modifier.size(
                if (utils.isTabDevice(mainActivity)){
                    utils.iconfortopbar - 10
                }else {
                    utils.iconfortopbar
                }.dp
            ),
            tint = Color.White
        )
    }
}
