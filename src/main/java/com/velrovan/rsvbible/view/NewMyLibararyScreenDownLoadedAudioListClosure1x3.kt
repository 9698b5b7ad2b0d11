/*
 * Does nothing when invoked; it fills a slot that needs a callback.
 */
package com.velrovan.rsvbible.view

internal object NewMyLibararyScreenDownLoadedAudioListClosure1x3 : () -> Unit {
    override fun invoke() {}
}
