/*
 * Suspending block that waits 500 ms and then clears the view model's shared popup key to an empty
 * string.
 */
package com.velrovan.rsvbible.view.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class HomeToppopupviewClosure1x1x1x1x1(
    private val homeViewmodelObj: homeViewmodel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        homeViewmodelObj.commonpopupvariable = ""
    }
}
