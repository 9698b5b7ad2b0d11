/*
 * Skips to the previous station on the shared player and does nothing while FMexoPlayer is null.
 */
package com.velrovan.rsvbible.view.FM

import com.velrovan.rsvbible.view.utils

import kotlin.jvm.functions.Function0

internal object FMplayerFMClosure3x2x3 : Function0<Unit> {
    override fun invoke() {
        utils.FMexoPlayer?.seekToPrevious()
    }
}
