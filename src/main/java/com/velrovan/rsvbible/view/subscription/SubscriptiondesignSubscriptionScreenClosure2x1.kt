/*
 * Handles a loaded subscription key by storing it, mapping the first entry's recommended field to
 * a plan identifier and a localized label in the shared recommededPlan_id and selectedplan, and
 * then starting getAvailableProducts with a callback that clears
 * subLocalViewmodel.planProductLoader.
 */
package com.velrovan.rsvbible.view.subscription

import com.velrovan.rsvbible.Entity.ApiEntity.subscriptionKey.subscriptionKey
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

internal class SubscriptiondesignSubscriptionScreenClosure2x1(
    private val mainActivity: MainActivity,
    private val subLocalViewmodel: subscriptionlocalViewmodel,
) : (subscriptionKey) -> Unit {
    override fun invoke(item: subscriptionKey) {
        // The key is stored before its data is read, so it is kept even if parsing fails.
        subscrionApiDetails = item
        // If data is empty, data[0] throws; the exception is caught and printed, and product
        // loading still starts with the earlier plan values.
        try {
            item.run {
                /////FOR AVOID RECOMMENDED=NULL
                val rec: String = data[0].recommended ?: ""
                // A value that matches none of the four identifiers leaves both fields unchanged;
                // for example, "sixmonth_identifier" picks data[0].sixmonth_identifier and the
                // plan_two label.
                when (rec) {
                    "onemonth_identifier" -> {
                        recommededPlan_id = data[0].onemonth_identifier
                        selectedplan = mainActivity.resources.getString(R.string.plan_one_Month)
                    }
                    "sub_identifier_oneyear" -> {
                        recommededPlan_id = data[0].sub_identifier_oneyear
                        selectedplan = mainActivity.resources.getString(R.string.one_year)
                    }
                    "threemonth_identifier" -> {
                        recommededPlan_id = data[0].threemonth_identifier
                        selectedplan = mainActivity.resources.getString(R.string.plan_one)
                    }
                    "sixmonth_identifier" -> {
                        recommededPlan_id = data[0].sixmonth_identifier
                        selectedplan = mainActivity.resources.getString(R.string.plan_two)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        getAvailableProducts(
            mainActivity,
            { subLocalViewmodel.planProductLoader = false } // PlanLoaded
        )
    }
}
