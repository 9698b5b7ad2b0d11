/*
 * Handles a subscription key response. It stores the response in shared subscription state and
 * uses the first data entry's recommended value to pick a plan id and a localized plan label. It
 * then sets the reading screen state to READINGSCREENDATEUPDATE and asks for the available
 * products, with a callback that sets the same state again.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.Entity.ApiEntity.subscriptionKey.subscriptionKey
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.subscription.getAvailableProducts
import com.velrovan.rsvbible.view.subscription.recommededPlan_id
import com.velrovan.rsvbible.view.subscription.selectedplan
import com.velrovan.rsvbible.view.subscription.subscrionApiDetails

internal class HomeViewmodelReadingScreenDataStoreINQueueClosure4x1x1(
    private val mainActivity: MainActivity,
) : (subscriptionKey) -> Unit {
    override fun invoke(item: subscriptionKey) {
        subscrionApiDetails = item
        try {
            // Only the first data entry is read, and an empty list throws and lands in the catch
            // below. A null or unmatched recommended value leaves the plan id and label as they
            // were.
            when (item.data[0].recommended.orEmpty()) {
                "onemonth_identifier" -> {
                    recommededPlan_id = item.data[0].onemonth_identifier
                    selectedplan = mainActivity.resources.getString(R.string.plan_one_Month)
                }

                "sub_identifier_oneyear" -> {
                    recommededPlan_id = item.data[0].sub_identifier_oneyear
                    selectedplan = mainActivity.resources.getString(R.string.one_year)
                }

                "threemonth_identifier" -> {
                    recommededPlan_id = item.data[0].threemonth_identifier
                    selectedplan = mainActivity.resources.getString(R.string.plan_one)
                }

                "sixmonth_identifier" -> {
                    recommededPlan_id = item.data[0].sixmonth_identifier
                    selectedplan = mainActivity.resources.getString(R.string.plan_two)
                }
            }
            // The state is set here and again in the catch, so it is updated whether or not the
            // lookup succeeded.
            readingScreenState = ReadingScreenDataState.READINGSCREENDATEUPDATE
        } catch (error: Exception) {
            error.printStackTrace()
            readingScreenState = ReadingScreenDataState.READINGSCREENDATEUPDATE
        }
        // The product request runs after both the success and the failure path.
        getAvailableProducts(mainActivity) {
            readingScreenState = ReadingScreenDataState.READINGSCREENDATEUPDATE
        }
    }
}
