/*
 * Clears eleven reading-plan extras from MainActivity's current intent. Each argument is an extra
 * key, not a value, and is passed straight to Intent.removeExtra. Removing a key the intent lacks
 * does nothing, so the order of the calls does not matter. Once the extras are cleared, a later
 * read of the same intent no longer sees that reading-plan data.
 */
package com.velrovan.rsvbible.view.splashscreens

import com.velrovan.rsvbible.MainActivity

class SplashInitializationSplashinitializationClosure3x2x2(
    private val mainActivity: MainActivity,
) : (String, String, String, String, String, String, String, String, String, String, String) -> Unit {
    override fun invoke(
        planImage: String,
        planDescription: String,
        planName: String,
        planDaysCount: String,
        planPublisherSiteLin: String,
        planPublisherDetails: String,
        planPublisherName: String,
        planid: String,
        categoryId: String,
        categoryTitle: String,
        planday: String,
    ) {
        mainActivity.intent.removeExtra(planImage)
        mainActivity.intent.removeExtra(planDescription)
        mainActivity.intent.removeExtra(planName)
        mainActivity.intent.removeExtra(planDaysCount)
        mainActivity.intent.removeExtra(planPublisherSiteLin)
        mainActivity.intent.removeExtra(planPublisherDetails)
        mainActivity.intent.removeExtra(planPublisherName)
        mainActivity.intent.removeExtra(planid)
        mainActivity.intent.removeExtra(categoryId)
        mainActivity.intent.removeExtra(categoryTitle)
        mainActivity.intent.removeExtra(planday)
    }
}
