/*
 * Click handler that copies each field of the chosen plan into shared top-level variables, then
 * navigates to the plan description route. Every assignment runs before navigate, so the variables
 * already describe this plan when navigation starts.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.rsvbible.navigation.Screen

import java.util.concurrent.atomic.AtomicReference


class PlansbycategoryPlansbycategoryClosure1x6x1x1 (private val plans: AtomicReference<List<readingPlan_planDetails>?>,
                           private val index: Int,
                           private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        apiOneTimeRun=0
        // The reference must hold a non-null list with index in range, or the !! or get throws;
        // the reference is read again for each field.
        planImage = plans.get()!!.get(index).planImage
        planDesc = plans.get()!!.get(index).planDescription
        planName = plans.get()!!.get(index).planName
        plandayCount = plans.get()!!.get(index).planDaysCount
        planSiteLink = plans.get()!!.get(index).planPublisherSiteLink
        planPublisherDetails = plans.get()!!.get(index).planPublisherDetails
        planPublisherName = plans.get()!!.get(index).planPublisherName
        planId = plans.get()!!.get(index).planId
        // Stores the position within this list, which is separate from planId.
        readingPlansIndex=index

        categoryId = plans.get()!!.get(index).categoryId
        category_name=plans.get()!!.get(index).categoryTitle

        navController.navigate(Screen.readingplansdesc.route)
    }
}
