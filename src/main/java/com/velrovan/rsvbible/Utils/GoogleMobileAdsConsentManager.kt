/*
 * Holds one ConsentInformation from the User Messaging Platform and answers canRequestAds by
 * asking it on each read, so the answer follows consent changes without caching.
 */
package com.velrovan.rsvbible.Utils

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * One per process: tells the app-open ad manager whether the user's consent state lets ads be
 * requested.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {

    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        // Double-checked locking: only the first call's context is used, and later context
        // arguments are ignored.
        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
            }
    }
}
