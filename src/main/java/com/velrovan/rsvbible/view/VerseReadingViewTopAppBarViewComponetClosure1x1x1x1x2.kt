/*
 * Draws a white widget icon that opens the hamburger menu screen when tapped, but only while the
 * shared app theme setting in utils equals 4. The click shows no ripple and uses the interaction
 * source held in utils. Navigation runs inside a coroutine launched on the supplied scope rather
 * than directly in the click handler.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VerseReadingViewTopAppBarViewComponetClosure1x1x1x1x2 internal constructor(
    val coroutineScope: CoroutineScope,
    val navController: NavHostController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painterResource(id = R.drawable.widget),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 4.dp)
                .clickable(
                    interactionSource = utils.interactionSource,
                    indication = null,
                    onClick = {

                        coroutineScope.launch {
                            // The theme is read when the coroutine runs, not when the icon is
                            // composed, so a later theme change still applies; with any other
                            // theme the tap does nothing.
                            if (utils.APPTHEME == 4) {
                                navController.navigate(Screen.hambarMenuScreen.route)
                            }
                        }
                    }
                ),
            tint = Color.White
        )
    }

}
