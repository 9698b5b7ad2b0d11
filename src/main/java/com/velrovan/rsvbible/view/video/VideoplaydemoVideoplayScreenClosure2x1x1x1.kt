/*
 * Chooses between two actions using a Boolean fixed when the closure is built. If true, it
 * launches a coroutine that calls sheetStateChange with true. If false, it marks the video player
 * as hidden and navigates back.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class VideoplaydemoVideoplayScreenClosure2x1x1x1(
    private val sheetState: Boolean,
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
    private val sheetStateChange: (Boolean) -> Unit,
    private val hideVideoPlayer: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        when(sheetState) {
            true -> coroutineScope.launch { sheetStateChange(true) }
            false -> {
                hideVideoPlayer.value = true
                navController.navigateBack()
            }
        }
    }
}
