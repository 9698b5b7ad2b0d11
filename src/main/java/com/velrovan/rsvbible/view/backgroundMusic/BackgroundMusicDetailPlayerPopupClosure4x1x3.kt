/*
 * A no-argument callback that does nothing when invoked.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import kotlin.jvm.internal.Lambda

internal object BackgroundMusicDetailPlayerPopupClosure4x1x3 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
