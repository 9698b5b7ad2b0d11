/*
 * Handles a plan option pick by storing the option's resolved month-name string in selectedplan
 * and the option in selectPlanDetails. The index is ignored.
 */
package com.velrovan.rsvbible.view.subscription

import com.velrovan.rsvbible.MainActivity

internal class SubscriptiondesignSubscriptionScreenClosure3x1x4x1x1(
    private val mainActivity: MainActivity
) : (Int, PlanDetails) -> Unit {
    override operator fun invoke(index: Int, option: PlanDetails) {
        selectedplan = mainActivity.resources.getString(option.monthName)
        selectPlanDetails = option
    }
}
