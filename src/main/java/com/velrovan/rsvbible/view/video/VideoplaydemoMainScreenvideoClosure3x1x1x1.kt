/*
 * Forwards each string it receives, unchanged, to the given reportOnClick callback.
 */
package com.velrovan.rsvbible.view.video

internal class VideoplaydemoMainScreenvideoClosure3x1x1x1(private val reportOnClick: (String) -> Unit) :
    (String) -> Unit {
    override fun invoke(it: String) {
        reportOnClick.invoke(it)
    }
}
