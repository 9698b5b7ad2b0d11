/*
 * Turns the view model's praises list into rows of a lazy list. Each call reads the current list
 * once, then registers one item per entry. The content type comes from a closure built over that
 * list, and each row is drawn by a per-index closure. That closure gets the entry list, the
 * activity, colors, font size, tab flag, the view model, and the shared share-content and
 * verse-details states.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.parises_viewmodel

// Fills the praises LazyColumn with one item per entry of the view model's list.
internal class ParisesListParisesListUIClosure2x4(
    private val parisesViewModel: parises_viewmodel,
    private val mainActivity: MainActivity,
    private val cardColor: Color,
    private val shareVerseComponent: MutableState<ShareContentProvide>,
    private val verseDetails: MutableState<Boolean>,
    private val textColor: Color,
    private val fontSize: TextUnit,
    private val isTab: Boolean
) : (LazyListScope) -> kotlin.Unit {
    override fun invoke(
        lazyListScope: LazyListScope
    ): kotlin.Unit {
        // The list is read once per invocation, so the item count and the rows' closures all see
        // the same snapshot until the lazy list content is rebuilt.
        val value = parisesViewModel.pariseslist.value as List<ParisesDetailsClass>
        val function = ParisesListParisesListUIInvokeInlinedItemsDefaultClosure2x4x1
        // Passing null as the key lets the lazy list identify items by their position, so
        // inserting or removing an entry shifts the row state of everything after it.
        lazyListScope.items(
            value.size,
            null,
            ParisesListParisesListUIInvokeInlinedItemsDefaultClosure2x4x3(function, value),
            { index ->
                ParisesListParisesListUIInvokeInlinedItemsDefaultClosure2x4x4(
                    value, mainActivity, cardColor, parisesViewModel, shareVerseComponent, verseDetails, textColor, fontSize, isTab
                )(this, index)
            }
        )
    }
}
