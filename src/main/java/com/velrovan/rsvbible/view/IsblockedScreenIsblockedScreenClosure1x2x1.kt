/*
 * Coroutine block that clears the navigation's blocked-popup flag and ignores its scope argument.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.isBlockedpopup

import kotlinx.coroutines.CoroutineScope

// Hides the blocked popup.
internal class IsblockedScreenIsblockedScreenClosure1x2x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isBlockedpopup = false
    }
}
