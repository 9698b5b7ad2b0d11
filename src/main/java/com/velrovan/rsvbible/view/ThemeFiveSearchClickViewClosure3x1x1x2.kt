/*
 * Fills the search results LazyColumn from the shared book list, or with gray placeholder boxes
 * while the loader flag is set. It also offers read and write helpers for a count-text state.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.input.TextFieldValue

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.mainviewmodel

    internal class ThemeFiveSearchClickViewClosure3x1x1x2(
        private val bookValueGettingLoader: MutableState<Boolean>,
        private val mainActivity: MainActivity,
        private val expanded: MutableState<Boolean>,
        private val word: TextFieldValue,
        private val mainViewModel: mainviewmodel,
        private val theme: Color
    ) : (LazyListScope) -> Unit {
        override fun invoke(LazyColumn: LazyListScope) {

            if (bookValueGettingLoader.value == false) {
                // One row per templist entry, each built by a new item closure given the list and
                // the row index.
                LazyColumn.items(templist.size) {
                        ThemeFiveSearchClickViewInvokeInlinedItemsDefaultClosure3x1x1x2x4(
                            templist,
                            mainActivity,
                            expanded,
                            word,
                            mainViewModel,
                            theme
                        )(this, it)
                }

            } else {
                // The placeholder layout is one 40dp bar followed by 20 rows of 30dp, all light
                // gray, shown until the rebuild clears the loader flag.
                LazyColumn.item { Box(modifier = Modifier.fillMaxWidth().height(40.dp).padding(5.dp).background(Color.LightGray)) }
                LazyColumn.items(20) { Box(modifier = Modifier.fillMaxWidth().height(30.dp).padding(5.dp).background(Color.LightGray)) }
            }
        }
    }

    internal fun countTextValue(state: MutableState<String>): String {

        return state.value
    }

    /**
     * The count closure writes each book's "(n)" label through this.
     */
    internal fun setCountText(state: MutableState<String>, value: String) {
        state.value = value
    }
