/*
 * Acts as the click handler for a plan card: it copies every field of the chosen plan into
 * package-level variables and then opens the plan description route. Implementing Function0<Unit>
 * lets an instance be passed straight to a clickable.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.rsvbible.navigation.Screen
import kotlin.jvm.internal.Ref

// Stores the selected plan's details and opens the plan description screen.
internal class PlanDetailsClick(
    private val planList: Ref.ObjectRef<MutableList<readingPlan_planDetails>>,
    private val index: Int,
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        // All state is written before navigate is called, so the values are in place when the
        // route is requested. planList.element is read on each access, so an index past the
        // current list size throws.
        apiOneTimeRun = 0
        planImage = planList.element[index].planImage
        planDesc = planList.element[index].planDescription
        planName = planList.element[index].planName
        plandayCount = planList.element[index].planDaysCount
        planSiteLink = planList.element[index].planPublisherSiteLink
        planPublisherDetails = planList.element[index].planPublisherDetails
        planPublisherName = planList.element[index].planPublisherName
        planId = planList.element[index].planId
        readingPlansIndex = index
        categoryId = planList.element[index].categoryId
        category_name = planList.element[index].categoryTitle
        navController.navigate(route = Screen.readingplansdesc.route)
    }
}
