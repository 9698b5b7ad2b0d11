/*
 * Download-progress callback that ignores every percentage it receives.
 */
package com.velrovan.rsvbible.view.backgroundMusic

internal object BackgroundMusicDownloadMusicClosure : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // Progress is ignored.
    }
}
