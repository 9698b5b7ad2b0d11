/*
 * Forwards notification-history requests to one repository instance that lives as long as the view
 * model. One request fetches a page of notifications filtered by a status flag; the other marks a
 * single notification as read. Both return Retrofit Calls without running them here.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import androidx.lifecycle.ViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.notificationHistory.notification_read.notification_read
import com.velrovan.rsvbible.Entity.ApiEntity.notificationHistory.notificationlist.notificationlist
import com.velrovan.rsvbible.repository.api_rep.notificationHistory_Rep

import retrofit2.Call

class notification_History_viewmodel: ViewModel() {
    val notificationHis_rep_obj = notificationHistory_Rep()

    fun getNotificationList(
        dev_app_id:String,
        package_name:String,
        appDeviceId:String,
        flagOfStatus:String,
        page:String
    ) : Call<notificationlist> {
        // The five strings, page included, pass through unchanged in the same order.
        return notificationHis_rep_obj.getNotificationList(dev_app_id,package_name,appDeviceId,flagOfStatus,page)
    }

    fun readNotification(
        dev_app_id: String,
        package_name: String,
        appDeviceId: String,
        push_notify_id: String
    ): Call<notification_read> {
        // push_notify_id picks the notification to mark as read; the other three arguments match
        // those sent to getNotificationList.
        return notificationHis_rep_obj.readNotification(dev_app_id,package_name,appDeviceId,push_notify_id)
    }
}
