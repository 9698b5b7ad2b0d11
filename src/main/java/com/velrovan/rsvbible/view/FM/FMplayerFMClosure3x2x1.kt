/*
 * Skips to the next station on the shared FMexoPlayer, which must be non-null here or this throws.
 */
package com.velrovan.rsvbible.view.FM

import com.velrovan.rsvbible.view.utils

import kotlin.jvm.functions.Function0

internal object FMplayerFMClosure3x2x1 : Function0<Unit> {
    override fun invoke() {
        utils.FMexoPlayer!!.seekToNext()
    }
}
