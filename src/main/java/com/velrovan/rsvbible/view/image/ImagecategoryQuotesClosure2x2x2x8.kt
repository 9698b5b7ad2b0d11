/*
 * Fills a lazy grid with one tappable tile per category in the view model's text response,
 * coloring tiles by cycling through the given color list. A tap stores the category id in the
 * shared click state, waits 300 ms in a coroutine, then opens the text quote editor. The same
 * click state sets each tile's enabled flag, so a stored id turns tiles off.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.TextQuotes.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImagecategoryQuotesClosure2x2x2x8(
    private val categoryViewmodelObj: mainviewmodel,
    private val quotesList: List<Color>,
    private val backgroundColor: Color,
    private val onClickHandleIs: MutableState<String>,
    private val scope: CoroutineScope,
    private val navController: NavHostController
) : (LazyGridScope) -> Unit {

    override fun invoke(stateLazyGrid: LazyGridScope) {
        // A null response adds no items.
        categoryViewmodelObj.textresponse?.let { data ->
            stateLazyGrid.items(data.data.size) {
                // Modulo cycles colors, e.g. three colors give item 4 index 1; an empty list
                // throws.
                val randomColor = quotesList[it % quotesList.size]
                val categoryImage = data.data[it].category_image
                val categoryName = data.data[it].category_name
                quotesCategoryItem(
                    color = randomColor,
                    text = categoryName,
                    image = categoryImage,
                    onClick = {
                        scope.launch {
                            onClickHandleIs.value = data.data[it].category_id
                            withContext(Dispatchers.IO) { delay(300) }
                            // Navigate only if no other category was tapped during the delay
                            if (onClickHandleIs.value == data.data[it].category_id) {
                                // Resets the flag imported from TextQuotes before leaving.
                                text = false
                                // Id "7", name "Faith", index 2 appends " /7 /Faith /2".
                                navController.navigate(
                                    Screen.textquoteseditor.route +
                                            " /${data.data[it].category_id} /${data.data[it].category_name} /$it"
                                )
                            }
                        }
                    },
                    backgroundColor = backgroundColor,
                    enabled = onClickHandleIs.value.isNullOrEmpty()
                )
            }
        }
    }
}
