package com.velrovan.rsvbible.view.PrayerRequest

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.TagModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.TagModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.createprayreqModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.reportModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.reportModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.updatepoststatusModelClass

// Shared state for the prayer request screens, plus the refresh helpers.

var refresh_for_prayerrequest_view = true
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




