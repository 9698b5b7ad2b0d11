/*
 * Click handler for a category tile. It clears the current plan list, stores the chosen category's
 * title and id in the shared variables, and sets ApiWorkRestriction to 0. It then navigates to the
 * plans-by-category screen, so these values are set before that screen opens.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingbible_category
import com.velrovan.rsvbible.navigation.Screen

internal class ReadingplanshomeReadingplanshomeClosure1x1x3x8x1x1(
    private val livecategoryids: List<readingbible_category>,
    private val count: Int,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        currentCategoryPlanList.clear()
        category_name = (livecategoryids[count].categoryTitle)
        categoryId = (livecategoryids[count].categoryId)
        ApiWorkRestriction = 0
        navController.navigate(Screen.plansbycategory.route)
    }
}
