/*
 * Wraps a close callback as a function that forwards each invocation.
 */
package com.velrovan.rsvbible.view

class SurvayFormCloseAction(private val closeForm: () -> Unit) : Function0<Unit> {

    override fun invoke() {

        closeForm()
    }
}
