/*
 * A shared, stateless callback object whose invoke does nothing.
 */
package com.velrovan.rsvbible.view.readingplans

/**
 * No-op callback.
 */
internal object ReadingplandescReadingplandescUIClosure11 : () -> Unit {
    override fun invoke() {}
}
