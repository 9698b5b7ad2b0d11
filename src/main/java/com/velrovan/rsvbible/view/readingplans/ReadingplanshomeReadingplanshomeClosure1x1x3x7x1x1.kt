/*
 * Click handler for one category: it clears currentCategoryPlanList, stores the chosen category's
 * title and id in package-level variables, resets ApiWorkRestriction to 0, and then navigates to
 * the plans-by-category route.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingbible_category
import com.velrovan.rsvbible.navigation.Screen

internal class ReadingplanshomeReadingplanshomeClosure1x1x3x7x1x1(private val categories: List<readingbible_category>,private val  index: Int, private val navController: NavHostController
        ): () -> Unit {
            override fun invoke() {


                currentCategoryPlanList.clear()
                // index must lie within categories, or this throws IndexOutOfBoundsException.
                category_name = categories[index].categoryTitle
                categoryId = categories[index].categoryId
                ApiWorkRestriction = 0


                // The shared values are set before navigate runs.
                navController.navigate(Screen.plansbycategory.route)

            }
        }
