/*
 * Composable location-pin icon in the FM selector header that opens the location popup on tap. It
 * shares locationpop with the back handler: this icon sets targetState to true, and back presses
 * close the popup instead of leaving while currentState is true.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FMhomeFMselectorClosure2x1x1x2x2(
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
    private val scope: CoroutineScope,
    private val locationpop: MutableTransitionState<Boolean>
    ) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Default.LocationOn,
            contentDescription = "",
            modifier = Modifier
                .size(utils.size30.dp)
                .padding(5.dp)
                .background(Color.White)
                .noRippleClickable {
                    // Opens the location popup
                    scope.launch {
                        // Setting targetState only requests the change; currentState becomes true
                        // once the transition runs, and that is the value the back handler checks.
                        locationpop.targetState = true
                    }
                },
            tint = Color(
                android.graphics.Color.parseColor(
                    if (isDark) "#000000" else utils.sharedHelper.getString(
                        mainActivity, utils.theme
                    )
                )
            )
        )
    }
}
