package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.TextFieldValue

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.mainviewmodel

    /**
     * Fills the book dropdown list from templist, or placeholders while it is being rebuilt.
     */
    internal class ThemeFiveSearchClickViewClosure3x1x1x2(
        private val bookValueGettingLoader: MutableState<Boolean>,
        private val mainActivity: MainActivity,
        private val expanded: MutableState<Boolean>,
        private val word: TextFieldValue,
        private val mainViewModel: mainviewmodel,
        private val theme: Long
    ) : (LazyListScope) -> Unit {
        override fun invoke(LazyColumn: LazyListScope) {

            // templist is read only after the loader is cleared, so the item count and the items
            // come from the same rebuilt list.
            if (bookValueGettingLoader.value == false) {
                // No keys are given, so rows are matched by position.
                LazyColumn.items(
                    templist.size,
                    key = null,
                    contentType = ItemContentTypeOf(contentType = NullContentType,templist),
                    itemContent = composableLambdaInstance(

                        -632812321,
                        true,
                        ThemeFiveSearchClickViewInvokeInlinedItemsDefaultClosure3x1x1x2x4(
                            templist,
                            mainActivity,
                            expanded,
                            word,
                            mainViewModel,
                            theme
                        )
                    ) as (@Composable LazyItemScope.(Int) -> Unit)
                )

            } else {
                // One header placeholder and 20 row placeholders are shown while loading.
                LazyColumn.item(content = `ComposableSingletons$Theme_Five_searchKt`.lambda_5)
                LazyColumn.items(20, itemContent = `ComposableSingletons$Theme_Five_searchKt`.lambda_6)
            }
        }
    }

    internal fun countTextValue(state: MutableState<String>): String {

        return state.value
    }

    /**
     * Writes the count label that the row shows.
     */
    internal fun setCountText(state: MutableState<String>, value: String) {
        state.value = value
    }
