/*
 * Builds the subscription screen's top bar and wires its two callbacks to the shared help flag.
 * The back callback either closes help or leaves the screen, and the help callback opens help.
 * Passing helpOpenState.value as the last argument lets the bar reflect the current flag.
 */
package com.velrovan.rsvbible.view.subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.home.buttonClick
import com.velrovan.rsvbible.view.utils

internal class SubscriptiondesignSubscriptionScreenClosure3x1x2(
    private val themeColor: Color,
    private val mainActivity: MainActivity,
    private val isDark: Boolean,
    private val helpOpenState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Both lambdas are remembered, so the same instances survive recomposition. They still act
        // on the current flag because they read helpOpenState.value when invoked, not when
        // created.
        SubScriptiontopBar(
            themeColor,
            mainActivity,
            onClick = remember {
                {
                    // Closes the help view first; otherwise leaves the screen
                    if (helpOpenState.value) {
                        helpOpenState.value = false
                    } else {
                        try {
                            utils.navControllerrs?.navigateBack()
                            // If navControllerrs is null, navigation is skipped but buttonClick is
                            // still cleared. If navigateBack throws, the trace is printed and
                            // buttonClick keeps its value.
                            buttonClick = ""
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }, remember {
                {
                    helpOpenState.value = true
                }
            },
            isDark,
            helpOpenState.value
        )
    }
}
