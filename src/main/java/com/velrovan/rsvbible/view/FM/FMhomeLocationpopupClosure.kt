/*
 * A callback that takes no arguments and does nothing.
 */
package com.velrovan.rsvbible.view.FM

internal object FMhomeLocationpopupClosure : Function0<Unit>{
    override fun invoke() {

    }
}
