/*
 * Builds the rows of a lazy list of books, one slot per entry in readName, and wraps each shown
 * entry in a rounded card. The current book is read from shared preferences through
 * utils.sharedHelper and compared with each entry's book_num to pick the card's background. The
 * list scope passed to invoke receives all the items. Everything the card body needs is handed on
 * to MenuScreenMenuscreenClosure4x1x1x4x1x1x1x1, along with the shared MutableState objects.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.readName
import com.velrovan.rsvbible.viewModel.mark_viewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Acts as the content lambda of a lazy column, so invoke runs whenever that column builds its
 * items.
 */
internal class MenuScreenMenuscreenClosure4x1x1x4x1x1(private val mainActivity: MainActivity,private val darkmodeDelegate: MutableState<Boolean>,private val commonpopupvariable: MutableState<String>,private val scope: CoroutineScope,private val menuscreenToHomeLoader: MutableState<Boolean>,private val navController: NavHostController,private val isTab: Boolean,private val statuebarColor: Int,private val marker: mark_viewModel) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Indexes run from 0 to readName.size - 1. Slots past the cutoff still exist in the list
        // but emit nothing.
        lazyColumn.items(readName.size) { index ->
            // Unless APPTYPE is 2, only the first 39 books get a card
            if (utils.APPTYPE == 2 || index < 39) {
                // A new body closure is created and invoked each time the card content composes.
                // It reads the same index and shared state objects.
                Card(
                    modifier = Modifier.padding(7.dp),
                    shape = RoundedCornerShape(10.dp),
                    // The currently selected book is highlighted
                    backgroundColor = if (utils.sharedHelper.getInt(mainActivity, utils.booknum_key) == readName[index].book_num) Color(android.graphics.Color.parseColor("#FFEAEF")) else (if (!darkmodeDelegate.value) Color.White else Color(android.graphics.Color.parseColor("#FFFFFF"))),
                    content = { MenuScreenMenuscreenClosure4x1x1x4x1x1x1x1(index, commonpopupvariable, mainActivity, scope, menuscreenToHomeLoader, navController, isTab, statuebarColor, marker, darkmodeDelegate)() }
                )
            }
        }
    }
}
