/*
 * Opens the plan description screen for a tapped recent search by copying that entry's fields into
 * top-level variables and then navigating.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view
import com.velrovan.rsvbible.navigation.Screen

import java.util.concurrent.atomic.AtomicReference

class ReadingplansearchScreenReadingplansearchScreenClosure3x9x2x2x1(
  private val  index: Int,
  private val  getAllRecentSearchviewdatas: AtomicReference<List<readingplan_recent_view>?>,
  private val navController: NavHostController

) :
  Function0<Unit> {
  override fun invoke() {

    // All of these shared values are assigned before navigate runs, so the next screen starts with
    // the chosen plan's data.
    apiOneTimeRun = 0
    readingPlansIndex = index
    planImage = getAllRecentSearchviewdatas.get()!![index].planImage
    planDesc = getAllRecentSearchviewdatas.get()!![index].planDescription
    planName = getAllRecentSearchviewdatas.get()!![index].planName
    plandayCount = getAllRecentSearchviewdatas.get()!![index].planDaysCount
    planSiteLink = getAllRecentSearchviewdatas.get()!![index].planPublisherSiteLink
    planId = getAllRecentSearchviewdatas.get()!![index].planId

    // Navigation is the last step and passes no arguments; the plan data travels only in the
    // variables set above.
    navController.navigate(Screen.readingplansdesc.route)

  }
}
