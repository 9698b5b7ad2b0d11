/*
 * Handles a tap on one plan: it copies that plan's details into shared top-level variables and
 * then opens the reading-plan description route.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.rsvbible.navigation.Screen

class PlansbycategoryPlansbycategoryClosure1x4x2x1(
    private val planList: List<readingPlan_planDetails>,
    private val index: Int,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        apiOneTimeRun = 0
        // Every value is read from planList[index], so an index outside the list throws here,
        // after apiOneTimeRun is reset but before any navigation.
        planImage = planList[index].planImage
        planDesc = planList[index].planDescription
        planName = planList[index].planName
        plandayCount = planList[index].planDaysCount
        planSiteLink = planList[index].planPublisherSiteLink
        planPublisherDetails = planList[index].planPublisherDetails
        planPublisherName = planList[index].planPublisherName
        planId = planList[index].planId
        readingPlansIndex = index
        categoryId = planList[index].categoryId
        category_name = planList[index].categoryTitle
        // Navigation runs last so all shared values are set before the destination is pushed; the
        // route itself carries no arguments.
        navController.navigate(route = Screen.readingplansdesc.route)
    }
}
