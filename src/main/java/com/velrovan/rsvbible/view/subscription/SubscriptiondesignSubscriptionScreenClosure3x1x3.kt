/*
 * Shows the subscription bottom bar while help is closed and the plan is not expired, fading it in
 * and out over 1200 ms. The purchase click first checks connectivity, then requires
 * selectPlanDetails before calling purchasePlan with the nav controller. Otherwise it shows a
 * toast or a no-internet snackbar. The restore and privacy callbacks only set a dialog flag or
 * navigate. Plan choice reaches this file through the module-level selectedplan and
 * selectPlanDetails.
 */
package com.velrovan.rsvbible.view.subscription

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.loginscreen.snacBarViewDatas
import com.velrovan.rsvbible.view.utils

internal class SubscriptiondesignSubscriptionScreenClosure3x1x3(
    private val subLocalViewmodel: subscriptionlocalViewmodel,
    private val helpOpenState: MutableState<Boolean>,
    private val themeColor: Color,
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val isLanscape: Boolean,
    private val mainActivity: MainActivity,
    private val showSnacState: MutableState<snacBarViewDatas>,
    private val restorePurchaseDialogueState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // While help is open the bar is removed outright, so no fade plays.
        if (!helpOpenState.value) {
            // isPlanExpired is re-read on each recomposition, and a change in its result triggers
            // the fade.
            AnimatedVisibility(
                visible = !subLocalViewmodel.isPlanExpired(),
                enter = fadeIn(tween(1200, easing = LinearEasing)),
                exit = fadeOut(tween(1200, easing = LinearEasing))
            ) {
                SubScriptionbottomBar(
                    themeColor,
                    planSelected = (selectedplan != ""),
                    buttonOnclick = {
                        if (checkForInternet(mainActivity)) {
                            if (selectPlanDetails != null) {
                                // With a null navControllerrs the click does nothing: no purchase,
                                // toast or snackbar.
                                utils.navControllerrs?.let {
                                    subLocalViewmodel.purchasePlan(
                                        it, mainActivity,
                                        selectedplan
                                    )
                                }
                            } else {
                                utils.ToastMessage(
                                    mainActivity,
                                    mainActivity.resources.getString(R.string.label_something_went_wrong)
                                )
                            }
                        } else {
                            // copy keeps the remaining fields of the current snackbar data and
                            // sets its first two positional parameters to the message and true.
                            showSnacState.value = showSnacState.value.copy(
                                mainActivity.resources.getString(R.string.no_internet),
                                true
                            )
                        }
                    },
                    {
                        // Extra spacing on tablets in portrait orientation
                        if (!isLanscape && isTab) {
                            Spacer(Modifier.padding(10.dp))
                        }
                    },
                    isDark,
                    onRestore = remember {
                        {
                            // Restore only raises the dialog flag; no purchase call is made here.
                            restorePurchaseDialogueState.value = true
                        }
                    },
                    onPrivacytermsClick = {
                        utils.navControllerrs?.navigate(Screen.settingMenuprivacyandterms.route)
                    },
                    isTab,
                    isLanscape,
                )
            }
        }
    }
}
