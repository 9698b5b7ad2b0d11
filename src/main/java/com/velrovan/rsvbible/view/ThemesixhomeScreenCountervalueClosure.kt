/*
 * An empty singleton: invoking it changes no state, so every caller can share the one instance.
 */
package com.velrovan.rsvbible.view

/**
 * onDismissRequest of the theme-six chapter dialog: it captures nothing, so a tap outside the
 * dialog leaves it open (it closes from its own header or a chapter tap).
 */
internal object ThemesixhomeScreenCountervalueClosure : () -> Unit {
    override fun invoke() {
    }
}
