/*
 * Runs when the search field's keyboard action fires: it hides the soft keyboard, sets
 * searchDataLoader to true and schedules sea to turn true after an 800 ms delay. When the typed
 * word has at least three characters after trimming, it is also recorded in recendSearchview, an
 * oldest-first list capped at ten entries, and that list and an availability flag are written
 * through utils.sharedHelper.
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

class ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x3(
    private val scope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: mainviewmodel,
    private val mainActivity: MainActivity,
    private val sea: MutableState<Boolean>
) : (KeyboardActionScope) -> Unit {

    override fun invoke(p1: KeyboardActionScope) {
        // launch returns at once, so the steps below finish first and sea turns true about 800 ms
        // later; delay suspends on the IO dispatcher rather than blocking.
        scope.launch { withContext(Dispatchers.IO) { delay(800) };sea.value = true }
        keyboardController?.hide()
        viewModel.searchDataLoader.value = true
        // The length test uses the trimmed text, so "  ab " (two characters) leaves the recent
        // list alone, but the loader and sea updates still happen.
        if (viewModel.word.text.trim().length >= 3 && viewModel.word.text.isNotEmpty()) {
            // A repeated search is moved to the end of the recent list
            if (!recendSearchview.contains(viewModel.word.text)) {
                if (viewModel.word.text.isNotEmpty()) {
                    utils.sharedHelper.putBoolean(
                        mainActivity,
                        utils.recentsearchListKey_is_avilable,
                        true
                    )
                    // At ten entries the oldest, at index 0, is dropped before appending, so
                    // searching "grace" on a full list still leaves ten entries, with "grace"
                    // last.
                    if (recendSearchview.size < 10) {
                        recendSearchview.add(viewModel.word.text.trim())
                        utils.sharedHelper.setLists(
                            recendSearchview,
                            mainActivity,
                            utils.recentsearchListKey
                        )
                    } else {
                        recendSearchview.removeAt(0)
                        recendSearchview.add(viewModel.word.text.trim())
                        utils.sharedHelper.setLists(
                            recendSearchview,
                            mainActivity,
                            utils.recentsearchListKey
                        )
                    }
                }
            } else {
                // contains just returned true for this text, so indexOf is not -1; with [a, b, c],
                // searching b removes it here and the add below gives [a, c, b].
                recendSearchview.removeAt(recendSearchview.indexOf(viewModel.word.text))
                if (viewModel.word.text.isNotEmpty()) {
                    utils.sharedHelper.putBoolean(
                        mainActivity,
                        utils.recentsearchListKey_is_avilable,
                        true
                    )
                    if (recendSearchview.size < 10) {
                        recendSearchview.add(viewModel.word.text.trim())
                        utils.sharedHelper.setLists(
                            recendSearchview,
                            mainActivity,
                            utils.recentsearchListKey
                        )
                    } else {
                        recendSearchview.removeAt(0)
                        recendSearchview.add(viewModel.word.text.trim())
                        utils.sharedHelper.setLists(
                            recendSearchview,
                            mainActivity,
                            utils.recentsearchListKey
                        )
                    }
                }
            }
        }
    }
}
