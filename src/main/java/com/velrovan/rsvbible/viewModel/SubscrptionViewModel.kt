/*
 * Exposes two subscription requests to the UI: creating a subscription record from purchase
 * details, and fetching a subscription by user and bundle. Each method passes its arguments to one
 * repository instance. It then blocks the calling thread until the repository hands back a
 * Retrofit Call, which is returned to the caller.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.model.createSubscription.createSub
import com.velrovan.rsvbible.model.getSubscription
import com.velrovan.rsvbible.repository.SubscrptionRepository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class SubscrptionViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Set when the view model is built and never reassigned here, so the safe calls below always
     * reach a repository.
     */
    private var subscrptionRepository: SubscrptionRepository? = SubscrptionRepository()
    fun createSubscription(
        product_id: String,
        transaction_id: String,
        purchase_time: String,
        device_id: String,
        bundle_id: String,
        app_version: String,
        device_type: String,
        country_code: String,
        app_name: String,
        receipt_data: String,
        duration_type: String,
        user_id: String
    ): Call<createSub> {
        return runBlocking {
            // Arguments pass through in declaration order. The `!!` throws NullPointerException if
            // the repository yields null, which keeps the return type non-null.
            subscrptionRepository?.createSubscription(
                product_id, transaction_id, purchase_time, device_id, bundle_id, app_version,
                device_type, country_code, app_name, receipt_data, duration_type, user_id
            )!!
        }
    }

    fun getSubscription(user_id: String, bundle_id: String): Call<getSubscription>? {
        // Unlike createSubscription, a null from the repository is passed on, so callers must
        // check the result.
        return runBlocking {
            subscrptionRepository?.getSubscription(user_id, bundle_id)
        }

    }
}
