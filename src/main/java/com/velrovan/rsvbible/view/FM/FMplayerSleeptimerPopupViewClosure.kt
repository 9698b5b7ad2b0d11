/*
 * A zero-argument action that does nothing when invoked.
 */
package com.velrovan.rsvbible.view.FM

import kotlin.jvm.functions.Function0

internal object FMplayerSleeptimerPopupViewClosure : Function0<Unit> {
    override fun invoke() {}
}
