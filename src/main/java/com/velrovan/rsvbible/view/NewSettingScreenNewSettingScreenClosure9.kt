/*
 * A shared zero-argument callback whose invoke does nothing at all.
 */
package com.velrovan.rsvbible.view

internal object NewSettingScreenNewSettingScreenClosure9 : Function0<kotlin.Unit> {
    override fun invoke() {
    }
}
