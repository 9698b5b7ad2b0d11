package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.myprayerModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData

/**
 * These Initial flags and lists are top-level, so they live for the whole process and are shared
 * by every screen that reads them.
 */
var ApiCallInitial: Boolean = true
var ApimyprayerCallInitial: Boolean = true
var ApiprayercommentCallInitial: Boolean = true

/**
 * Lists are mutable and shared; whoever appends must also clear them, or reloaded data stacks on
 * old entries.
 */
var ApiprayerReqListData:MutableList<prayerreqpostModelClassData> = mutableListOf()
var ApimyprayerListData:MutableList<myprayerModelClassData> = mutableListOf()
var ApiprayercommentListData:MutableList<commentModelClassData> = mutableListOf()

var ApigetcommentCallInitial: Boolean = true
var ApigetcommentListData: MutableList<getcommentModelData> = mutableListOf()
