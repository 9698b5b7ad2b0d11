/*
 * Handles a tap on one reading-plan search result, found by its position in the package-level
 * searchvaluelist. It first records the plan in the recent-searches store through the view model,
 * either refreshing an existing entry's timestamp or inserting a new one, and makes room first
 * when three or more entries are stored. It then copies the chosen plan into package-level
 * properties and navigates to the plan description route. Both AtomicReferences must hold non-null
 * values when invoked, because every get() is followed by !!.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingBiblerecentlySearch_viewmodel

import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

internal class ReadingplansearchScreenReadingplansearchScreenClosure3x10x1x1x1(
    private val getAllRecentSearchviewdatas: AtomicReference<List<readingplan_recent_view>?>,
    private val index: Int,
    private val readingPlanrecentlySearchViewModel: AtomicReference<readingBiblerecentlySearch_viewmodel?>,
    private val navController: NavHostController
) : Function0<Unit> {
    /**
     * The current time in milliseconds is both the timestamp of a new entry and the refreshed
     * timestamp of an existing one.
     */
    override fun invoke() {
        val calendar = Calendar.getInstance()
        val timeinternet = calendar.timeInMillis

        // Below three entries the store can simply grow: with two stored and a new plan name, the
        // insert makes three, and the next new name takes the else branch.
        if (getAllRecentSearchviewdatas.get()!!.size < 3) {
            val getItem = readingplan_recent_view(
                "0",
                "cattitle",
                searchvaluelist[index].planDaysCount,
                searchvaluelist[index].planDescription,
                searchvaluelist[index].planId,
                searchvaluelist[index].planImage,
                searchvaluelist[index].planName,
                searchvaluelist[index].planPublisherDetails,
                searchvaluelist[index].planPublisherName,
                searchvaluelist[index].planPublisherSiteLink,
                timeinternet
            )

            // Entries are matched by plan name, so picking an already-stored plan only moves its
            // timestamp and adds no duplicate row.
            if (readingPlanrecentlySearchViewModel.get()!!.getSelectedRecentSearch(searchvaluelist[index].planName)) {
                readingPlanrecentlySearchViewModel.get()!!.UpdatealreadyherePlans(
                    timeinternet,
                    searchvaluelist[index].planName
                )
            } else {
                readingPlanrecentlySearchViewModel.get()!!.insertReadingBibleRecentSearch(getItem)
            }
        } else {
            val getItem = readingplan_recent_view(
                "0",
                "cattitle",
                searchvaluelist[index].planDaysCount,
                searchvaluelist[index].planDescription,
                searchvaluelist[index].planId,
                searchvaluelist[index].planImage,
                searchvaluelist[index].planName,
                searchvaluelist[index].planPublisherDetails,
                searchvaluelist[index].planPublisherName,
                searchvaluelist[index].planPublisherSiteLink,
                timeinternet
            )

            // At three or more entries a known plan still just gets its timestamp refreshed, so
            // the count does not change.
            if (readingPlanrecentlySearchViewModel.get()!!.getSelectedRecentSearch(searchvaluelist[index].planName)) {
                readingPlanrecentlySearchViewModel.get()!!.UpdatealreadyherePlans(
                    timeinternet,
                    searchvaluelist[index].planName
                )
            } else {
                // List is full: drop the oldest entry before adding the new one
                readingPlanrecentlySearchViewModel.get()!!.deleteMintimestamp()
                readingPlanrecentlySearchViewModel.get()!!.insertReadingBibleRecentSearch(getItem)
            }
        }

        // The selected index and plan fields are copied into package-level properties before
        // navigating, with the category fixed to "0" and "cattitle" as in the stored record.
        apiOneTimeRun = 0
        readingPlansIndex = index
        planImage = searchvaluelist[index].planImage
        planDesc = searchvaluelist[index].planDescription
        planName = searchvaluelist[index].planName
        plandayCount = searchvaluelist[index].planDaysCount
        planSiteLink = searchvaluelist[index].planPublisherSiteLink
        planId = searchvaluelist[index].planId
        categoryId = "0"
        category_name = "cattitle"
        navController.navigate(Screen.readingplansdesc.route)
    }

}
