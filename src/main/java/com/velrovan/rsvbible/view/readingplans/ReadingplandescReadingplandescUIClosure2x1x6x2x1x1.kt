/*
 * Click handler for a related-plan item: it copies the chosen plan's fields into shared top-level
 * variables and then opens the plan description screen. It sets apiOneTimeRun and
 * relatedplanonetime to 0 and sets relatedplanApicall to true before that copy and navigation.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.relatedPlan.Data
import com.velrovan.rsvbible.navigation.Screen

internal class ReadingplandescReadingplandescUIClosure2x1x6x2x1x1(
    private val relatedplanApicall: MutableState<Boolean>,
    private val planList: ArrayList<Data>,
    private val index: Int,
    private val navController: NavHostController
): ()-> Unit {
    override fun invoke() {
        apiOneTimeRun = 0
        relatedplanonetime = 0
        relatedplanApicall.value = true
        // The index must be within planList, or the first read throws before any field is copied.
        planImage = planList[index].planImage
        planDesc = planList[index].planDescription
        planName = planList[index].planName
        plandayCount = planList[index].planDaysCount
        planSiteLink = planList[index].planPublisherSiteLink
        planPublisherDetails = planList[index].planPublisherDetails
        planPublisherName = planList[index].planPublisherName
        planId = planList[index].planId
        readingPlansIndex = index

        // With launchSingleTop, a description screen already on top is reused instead of pushing
        // another copy.
        navController.navigate(Screen.readingplansdesc.route) {
            launchSingleTop = true
        }
    }

}
