/*
 * When invoked, clears the already-deleted-account flag by setting the shared state back to false.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState

internal class LoginandSignUpNewDesignLoginViewClosure6x1x1(
    private val alreadyAccountDeletedState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        alreadyAccountDeletedState.value = false
    }
}
