/*
 * Draws one page of the menu pager. Page 0 hands its list to a separate LazyListScope builder
 * object. Every other page builds book cards inline from readName, starting at index 39. Each
 * card's background comes from comparing a stored book number with the book's book_num, then from
 * the dark-mode flag. The card body is drawn by another closure object that gets the item index
 * and the shared MutableState values. Reading darkmode.value here makes the page recompose when it
 * changes.
 */
package com.velrovan.rsvbible.view

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerScope
import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.readName
import com.velrovan.rsvbible.viewModel.mark_viewModel
import kotlinx.coroutines.CoroutineScope

/** Content of one menu pager page: a LazyColumn inside a light gray Column. */
@Suppress("ktlint:standard:function-naming")
internal class MenuScreenMenuscreenClosure4x1x1x4(
    private val mainActivity: MainActivity,
    private val darkmode: MutableState<Boolean>,
    private val commonpopupvariable: MutableState<String>,
    private val scope: CoroutineScope,
    private val menuscreenToHomeLoader: MutableState<Boolean>,
    private val navController: NavHostController,
    private val isTab: Boolean,
    private val statuebarColor: Int,
    private val marker: mark_viewModel,
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // Any page other than 0 takes the else branch, so pages 1 and 2 would draw the same list.
        if (page == 0) {
            Column(modifier = Modifier.background(Color.LightGray)) {
                // The content parameter takes an object of type LazyListScope.() -> Unit, so the
                // items for page 0 are defined in that class and get all of this class's
                // constructor state.
                LazyColumn(
                    content =
                        MenuScreenMenuscreenClosure4x1x1x4x1x1(
                            mainActivity,
                            darkmode,
                            commonpopupvariable,
                            scope,
                            menuscreenToHomeLoader,
                            navController,
                            isTab,
                            statuebarColor,
                            marker,
                        ),
                )
            }
        } else {
            Column(modifier = Modifier.background(Color.LightGray)) {
                LazyColumn {
                    // Items are requested for the whole readName size, so indices below 39 take a
                    // slot that draws nothing; with 66 names, slots 0–38 are empty and 39–65
                    // become cards.
                    items(readName.size) { index ->
                        if (index >= 39) { // only books from index 39 on are listed on this page
                            // The cast throws ClassCastException if the element at this index is
                            // not a Book.
                            val book = readName[index] as Book
                            // The highlight check runs first, so the stored book keeps its
                            // highlight color in both light and dark mode.
                            val cardColor =
                                if (utils.sharedHelper.getInt(
                                        mainActivity,
                                        utils.booknum_key,
                                    ) == book.book_num
                                ) {
                                    Color(AndroidColor.parseColor("#FFEAEF")) // highlights the selected book
                                } else if (darkmode.value) {
                                    Color(AndroidColor.parseColor("#FFFFFF")) // dark mode
                                } else {
                                    Color.White // light mode
                                }

                            // The content lambda builds a new closure instance and calls it at
                            // once, so its composables are drawn inside this Card. It gets the
                            // index, not the Book.
                            Card(
                                modifier =
                                    Modifier.padding(
                                        7.dp,
                                    ),
                                shape = RoundedCornerShape(10.dp),
                                backgroundColor = cardColor,
                                content =
                                    { MenuScreenMenuscreenClosure4x1x1x4x2x1x1x1(
                                        index,
                                        commonpopupvariable,
                                        isTab,
                                        statuebarColor,
                                        marker,
                                        mainActivity,
                                        darkmode,
                                    )() },
                            )
                        }
                    }
                }
            }
        }
    }
}
