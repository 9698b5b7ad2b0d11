/*
 * Back handler that either leaves the screen through the nav controller or only resets
 * termsandConditionAndPrivacypolicy's target state.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.loginscreen.termsandConditionAndPrivacypolicy

class SettingMenuPrivacyAndTermsBackAction(private val navController: NavHostController): ()->Unit{
    override fun invoke() {
        // Reads currentState, not targetState, so pressing again before the state settles resets
        // the target rather than navigating.
        if (!termsandConditionAndPrivacypolicy.currentState)
            navController.navigateBack()
        else
            termsandConditionAndPrivacypolicy.targetState = false
    }
}
