/*
 * Holds one shared composable lambda that draws nothing when called.
 */
package com.velrovan.rsvbible.view.AppActivity

import androidx.compose.runtime.Composable

object ComposableSingletonsAppActivity {
    internal val lambda1: @Composable () -> Unit =
        {
        }

}
