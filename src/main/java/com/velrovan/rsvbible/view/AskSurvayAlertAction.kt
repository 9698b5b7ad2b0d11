/*
 * A singleton no-argument action whose invocation does nothing.
 */
package com.velrovan.rsvbible.view

object AskSurvayAlertAction: Function0<Unit> {

    override fun invoke() {

    }
}
