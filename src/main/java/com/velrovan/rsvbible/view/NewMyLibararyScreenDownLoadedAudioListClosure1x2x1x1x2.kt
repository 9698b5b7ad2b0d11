/*
 * Stops library playback by rewinding the shared player to the start and pausing it if one exists.
 * It then clears the list's target state in a coroutine on the given scope.
 */
package com.velrovan.rsvbible.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NewMyLibararyScreenDownLoadedAudioListClosure1x2x1x1x2(

    private val scope: CoroutineScope

) : () -> Unit {
    override fun invoke() {
        utils.exoPlayer?.apply {
            seekTo(0L)
            pause()
        }
        scope.launch {
            audioplayerLibraryList.targetState = false
        }
    }
}
