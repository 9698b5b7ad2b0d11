/*
 * Does the same job as OpenGridPlanDetailsAction. It writes the selected plan's fields into shared
 * package-level variables and then opens the description route, which has no arguments.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.rsvbible.navigation.Screen

// Stores the selected plan's details and opens the plan description screen
internal class OverAllreadingPlansOverAllreadingPlansClosure1x5x1x1(
    private val planList: List<readingPlan_planDetails>,
    private val index: Int,
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        // apiOneTimeRun returns to 0 before the plan fields are replaced, on every tap.
        apiOneTimeRun = 0
        planImage = planList[index].planImage
        planDesc = planList[index].planDescription
        planName = planList[index].planName
        plandayCount = planList[index].planDaysCount
        planSiteLink = planList[index].planPublisherSiteLink
        planPublisherDetails = planList[index].planPublisherDetails
        planPublisherName = planList[index].planPublisherName
        planId = planList[index].planId
        // This stores the list position, not planId. planList[index] throws if index is out of
        // range.
        readingPlansIndex = index
        categoryId = planList[index].categoryId
        category_name = planList[index].categoryTitle
        // This runs after every assignment, so the description route opens with all variables
        // already set to this plan.
        navController.navigate(Screen.readingplansdesc.route)
    }
}
