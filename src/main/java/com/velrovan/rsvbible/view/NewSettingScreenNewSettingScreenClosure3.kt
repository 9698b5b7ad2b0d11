/*
 * Shared no-op callback object that returns Unit and changes nothing when invoked.
 */
package com.velrovan.rsvbible.view

internal object NewSettingScreenNewSettingScreenClosure3 : () -> Unit {
    override fun invoke() = Unit
}
