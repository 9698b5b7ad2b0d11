/*
 * Handles the search field's keyboard action the same way as the ...x3 closure: hide the keyboard,
 * mark searchDataLoader true and set sea to true after 800 ms. A word of three or more trimmed
 * characters is then stored in recendSearchview, which keeps at most ten entries with the oldest
 * at index 0. After each change the list is saved through utils.sharedHelper.setLists, after the
 * availability flag has been set with putBoolean.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.mainviewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x5x2(
    private val scope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: mainviewmodel,
    private val mainActivity: MainActivity,
    private val sea: MutableState<Boolean>
) : (KeyboardActionScope) -> Unit {

    override fun invoke(p1: KeyboardActionScope) {
        // The delay runs in a separate coroutine, so sea changes only after the recent-list work
        // below has already finished.
        scope.launch { withContext(Dispatchers.IO) { delay(800) };sea.value = true }
        keyboardController?.hide()
        viewModel.searchDataLoader.value = true
        if (viewModel.word.text.trim().length >= 3 && viewModel.word.text.isNotEmpty()) {
            // A repeated search is moved to the end of the recent list
            if (!recendSearchview.contains(viewModel.word.text)) {
                if (viewModel.word.text.isNotEmpty()) {
                    utils.sharedHelper.putBoolean(
                        mainActivity, utils.recentsearchListKey_is_avilable, true)
                    if (recendSearchview.size < 10) {
                        recendSearchview.add(viewModel.word.text.trim())
                        utils.sharedHelper.setLists(
                            recendSearchview, mainActivity, utils.recentsearchListKey)
                    } else {
                        recendSearchview.removeAt(0)
                        recendSearchview.add(viewModel.word.text.trim())
                        utils.sharedHelper.setLists(
                            recendSearchview, mainActivity, utils.recentsearchListKey)
                    }
                }
            } else{
                // Removing the earlier copy first keeps each word in the list once; a ten-entry
                // list drops to nine here, so the add below brings it back to ten.
                recendSearchview.removeAt(recendSearchview.indexOf(viewModel.word.text))
                if (viewModel.word.text.isNotEmpty()){
                    utils.sharedHelper.putBoolean(
                        mainActivity, utils.recentsearchListKey_is_avilable, true)
                    // Below ten, the trimmed word is simply appended; otherwise entry 0 is
                    // discarded first, so the size never grows past ten.
                    if (recendSearchview.size < 10) {
                        recendSearchview.add(viewModel.word.text.trim())
                        utils.sharedHelper.setLists(
                            recendSearchview, mainActivity, utils.recentsearchListKey
                        )
                    } else {
                        recendSearchview.removeAt(0)
                        recendSearchview.add(viewModel.word.text.trim())
                        utils.sharedHelper.setLists(
                            recendSearchview,
                            mainActivity,
                            utils.recentsearchListKey)
                    }
                }
            }
        }
    }
}
