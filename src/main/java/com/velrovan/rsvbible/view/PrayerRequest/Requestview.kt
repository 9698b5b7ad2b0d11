package com.velrovan.rsvbible.view.PrayerRequest

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.TagModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.TagModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.createprayreqModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.reportModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.reportModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.updatepoststatusModelClass

// Shared state for the prayer request screens, plus the refresh helpers.

var refresh_for_prayerrequest_view = true
/**
 * Starts as an empty list, so readers see no tags rather than null before anything is assigned.
 */
var prayertaglist: List<TagModelClassData> = ArrayList()
var reportlist: List<reportModelClassData> = ArrayList()
var clickedpostid = "1"
var profile_img_for_detail_view = ""
/**
 * Runs the given callback once; called with no argument it does nothing.
 */
fun PrayerRequestrefresh(
    myFun: () -> Unit = {
    }
) {
    myFun()
}
// Marks both the prayer request list and the "my prayer" list for reloading.
fun MyFunction() {
    refresh_for_prayerrequest_view = true
    refresh_for_myprayer = true
}




/**
 * These responses are private to this file and start as null.
 */
private var createprayreqresponse: createprayreqModelClass? = null
private var tagresponse: TagModelClass? = null
private var reportlistresponse: reportModelClass? = null
private var updatepoststatusresponse: updatepoststatusModelClass? = null
private var tagapiinitial: Boolean = false
private var reportlistapiinitial: Boolean = false
