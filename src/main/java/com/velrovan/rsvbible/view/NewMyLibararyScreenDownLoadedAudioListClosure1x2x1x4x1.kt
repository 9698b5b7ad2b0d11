/*
 * Does nothing when invoked and serves as an empty callback.
 */
package com.velrovan.rsvbible.view

internal object NewMyLibararyScreenDownLoadedAudioListClosure1x2x1x4x1 : () -> Unit {
    override fun invoke() {}
}
