/*
 * Runs when a recent search entry is tapped: it shows the search loader, moves that entry to the
 * end of the recent list and saves the list. It then puts the entry's text into the field through
 * onValueChange, starts the search in a child coroutine and clears pause.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.mainviewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThemeFivePagerThemeFivePagerClosure2x2x1x1(
    private val viewModel: mainviewmodel,
    private val scope: CoroutineScope,
    private val revList: List<String>,
    private val index: Int,
    private val mainActivity: MainActivity,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val pause: MutableState<Boolean>,
    private val sea: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.searchDataLoader.value = true
        scope.launch {
            val revSearch = revList[index]
            // Move the selected search to the end of the recent list and persist it
            val indexofSelectedWord = recendSearchview.indexOf(revSearch)
            // The entry must already be in recendSearchview, because indexOf returns -1 when it is
            // missing and removeAt(-1) throws.
            recendSearchview.removeAt(indexofSelectedWord)
            recendSearchview.add(recendSearchview.size, revSearch)
            utils.sharedHelper.setLists(
                recendSearchview, mainActivity, utils.recentsearchListKey
            )
            onValueChange(TextFieldValue(revSearch))
            // This coroutine is launched on its own, so sea becomes true only after the IO work
            // ends. The pause reset below does not wait for it.
            scope.launch {
                withContext(Dispatchers.IO, ThemeFivePagerThemeFivePagerClosure2x2x1x1x1x1x1())
                sea.value = true
            }
            if (pause.value == true) {
                pause.value = false
            }
        }
    }
}
