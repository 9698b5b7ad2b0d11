/*
 * Coroutine body that starts the consent request by calling consentInformationForm on its
 * activity.
 */
package com.velrovan.rsvbible

import kotlinx.coroutines.CoroutineScope

internal class MainActivityOnCreateClosure1x1x1(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.consentInformationForm(activity)
    }
}
