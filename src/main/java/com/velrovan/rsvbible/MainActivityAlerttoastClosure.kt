/*
 * A singleton of type () -> Unit whose invoke has an empty body.
 */
package com.velrovan.rsvbible

/**
 * The toast dialog's dismiss request: the dialog closes only through its own buttons.
 */
object MainActivityAlerttoastClosure : () -> Unit {
    override fun invoke() {
    }
}
