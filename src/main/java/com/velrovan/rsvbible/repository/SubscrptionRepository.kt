/*
 * Builds Retrofit calls for creating and fetching subscriptions through the Api service obtained
 * at construction.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.model.createSubscription.createSub
import com.velrovan.rsvbible.model.getSubscription
import retrofit2.Call

class SubscrptionRepository {

    /**
     * Assigned once in init. Both methods use safe calls on it, so they return null if it is null.
     */
    private var apiInterface: Api? = null

    init {
        apiInterface = Api.getolybible()
    }

    /**
     * Passes all twelve string fields in the same order to createSubscriptionApi. The returned
     * Call does not run until the caller executes or enqueues it.
     */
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
        user_id: String,
        ): Call<createSub>? {
        return apiInterface?.createSubscriptionApi(
            product_id,
            transaction_id,
            purchase_time,
            device_id,
            bundle_id,
            app_version,
            device_type,
            country_code,
            app_name,
            receipt_data,
            duration_type,
            user_id



            )
    }
    /**
     * Looks up subscriptions by user_id and bundle_id. As with creation, the caller must run the
     * returned Call.
     */
    fun getSubscription(
        user_id: String,
        bundle_id:String
    ): Call<getSubscription>? {
        return apiInterface?.GetSubscription(
            user_id,
            bundle_id)
    }


}
