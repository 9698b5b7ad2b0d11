/*
 * Suspending block that reads the stored Bible category id and calls SubscriptionApiKey with it,
 * three callback objects and the home view model's subscription view model.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.subscription.SubscriptionApiKey
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope

internal class HomeViewmodelReadingScreenDataStoreINQueueClosure4x1(
    private val mainActivity: MainActivity,
    private val viewmodel: homeViewmodel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bijbelCategoryId = utils.sharedHelper.getString(mainActivity, "BIBLECATEGORYID")
        // A missing category id is passed on as an empty string, and subscriptionviewmodel must
        // already be set, because the !! throws a NullPointerException when it is null.
        SubscriptionApiKey(
            bijbelCategoryId ?: "",
            HomeViewmodelReadingScreenDataStoreINQueueClosure4x1x1(mainActivity),
            HomeViewmodelReadingScreenDataStoreINQueueClosure4x1x2,
            HomeViewmodelReadingScreenDataStoreINQueueClosure4x1x3,
            viewmodel.subscriptionviewmodel!!
        )
    }
}
