/*
 * Copies every field of the chosen plan into package-level variables and only then navigates to
 * the plan description route. The route carries no arguments, so the plan reaches that screen only
 * through those shared variables.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.rsvbible.navigation.Screen

// Stores the selected plan's details and opens the plan description screen
internal class OpenGridPlanDetailsAction(
    private val planList: List<readingPlan_planDetails>,
    private val index: Int,
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        // apiOneTimeRun goes back to 0 on every selection, before any plan fields change.
        apiOneTimeRun = 0
        planImage = planList[index].planImage
        planDesc = planList[index].planDescription
        planName = planList[index].planName
        plandayCount = planList[index].planDaysCount
        planSiteLink = planList[index].planPublisherSiteLink
        planPublisherDetails = planList[index].planPublisherDetails
        planPublisherName = planList[index].planPublisherName
        planId = planList[index].planId
        // This keeps the position in planList, which is separate from planId.
        readingPlansIndex = index
        categoryId = planList[index].categoryId
        category_name = planList[index].categoryTitle
        // Navigation comes last, so all the variables already hold the new plan when the route
        // opens. An out-of-range index throws earlier, at planList[index].
        navController.navigate(Screen.readingplansdesc.route)
    }
}
