/*
 * Error callback that replaces the snackbar state with a copy holding the message as its first
 * field and true as its second.
 */
package com.velrovan.rsvbible.view.subscription

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.loginscreen.snacBarViewDatas

internal class SubscriptiondesignSubscriptionScreenClosure4x2(
    private val showSnacState: MutableState<snacBarViewDatas>,
) : (String) -> Unit {
    override fun invoke(error: String) {
        showSnacState.value = showSnacState.value.copy(error, true)
    }
}
