/*
 * Fills a LazyGridScope with one cell for each category in the view model's Imageresponse. Each
 * cell gets a colour by cycling through quotesList, and its click records the category id and then
 * navigates to the image screen. onClickHandleIs is the state shared between the cells: while it
 * is null or empty, every cell is told it is in its initial state. A click stores the chosen id
 * there.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.navigation.Screen

/**
 * Builds the quotes category grid from categoryViewmodel.Imageresponse; when that response is null
 * no items are added and the grid stays empty.
 */
class ImagecategoryQuotesClosure2x2x2x4(private val categoryViewmodel: mainviewmodel, private val quotesList: List<Color>, private val backgroundColor: Color, private val onClickHandleIs: MutableState<String>, private val navController: NavHostController) :
    (LazyGridScope) -> Unit {
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        // quotesList must not be empty, because each cell indexes it with index % quotesList.size.
        // For example, with three colours, index 4 uses quotesList[1].
        categoryViewmodel.Imageresponse?.let { category ->
            lazyVerticalGrid.items(count = category.data.size) { index ->
                // Quotes Category Item; the colours repeat over the categories
                val quotesColor = quotesList[index % quotesList.size]
                val imageurl = category.data[index].category_image
                val quote = category.data[index].category_name

                // This stays true only until a click has stored some category id in
                // onClickHandleIs.
                val isInitial = onClickHandleIs.value.isNullOrEmpty()

                quotesCategoryItem(
                    quotesColor,
                    quote,
                    imageurl,
                    {
                        // The id is stored before navigating, so from the next recomposition on
                        // every cell sees isInitial as false.
                        onClickHandleIs.value = category.data[index].category_id

                        // The route is Screen.imageshow.route with category_id and then
                        // category_name appended, each after " /". launchSingleTop keeps a second
                        // copy of the destination from stacking when it is already on top.
                        navController.navigate(
                            Screen.imageshow.route + " /${category.data[index].category_id} /${category.data[index].category_name}"
                        ) {
                            //NAVIGATION OPTION
                            launchSingleTop = true
                        }
                    },
                    backgroundColor,
                    isInitial
                )
            }
        }
    }
}
