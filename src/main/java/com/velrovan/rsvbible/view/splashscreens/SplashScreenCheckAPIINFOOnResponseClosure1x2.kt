/*
 * Handles a failed app-info request by ignoring the exception and calling apiLoadFinish, so the
 * splash flow continues just as it does after a response.
 */
package com.velrovan.rsvbible.view.splashscreens

class SplashScreenCheckAPIINFOOnResponseClosure1x2(
    private val apiLoadFinish: () -> Unit,
): (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        apiLoadFinish()
    }
}
