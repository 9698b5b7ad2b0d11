/*
 * A callback that does nothing when invoked and returns Unit.
 */
package com.velrovan.rsvbible.view.home

internal object GifImageCallback : () -> Unit {
    override fun invoke(): Unit = Unit
}
