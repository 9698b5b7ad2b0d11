/*
 * Builds the two notification-history requests, listing and marking one as read, through one Api
 * held for the repository's life; both return unexecuted Retrofit Calls that the caller must
 * enqueue or execute.
 */
package com.velrovan.rsvbible.repository.api_rep

import com.velrovan.rsvbible.Entity.ApiEntity.notificationHistory.notification_read.notification_read
import com.velrovan.rsvbible.Entity.ApiEntity.notificationHistory.notificationlist.notificationlist
import com.velrovan.rsvbible.apiServices.Api
import retrofit2.Call

class notificationHistory_Rep {

    var notificationHis:Api?=Api.dev_Api()

    fun getNotificationList(
        dev_app_id: String,
        package_name: String,
        appDeviceId: String,
        flagOfStatus:String,
        page:String
    ): Call<notificationlist> {
        // Arguments pass through unchanged and in this order; the !! throws NullPointerException
        // if notificationHis has been set to null.
        return notificationHis!!.getNotificationListToAndroid(dev_app_id,package_name,appDeviceId,flagOfStatus,page)
    }

    fun readNotification(
        dev_app_id: String,
        package_name: String,
        appDeviceId: String,
        push_notify_id: String
    ): Call<notification_read>{
        return notificationHis!!.ViewedPushNotifyToAndroid(dev_app_id,package_name,appDeviceId,push_notify_id)
    }
}
