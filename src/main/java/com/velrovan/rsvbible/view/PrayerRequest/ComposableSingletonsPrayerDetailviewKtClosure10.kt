/*
 * Holds a parameterless composable whose body is empty, so invoking it adds no UI.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPrayerDetailviewKtClosure10 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    }
}
