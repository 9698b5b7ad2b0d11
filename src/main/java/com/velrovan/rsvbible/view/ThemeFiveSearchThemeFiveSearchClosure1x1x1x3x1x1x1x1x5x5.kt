/*
 * Action run when a search is submitted. It shows the loader at once, schedules the searching
 * flag, clears the pause flag and records the query in the shared recent-search list. After each
 * change the list is saved through utils.sharedHelper. The newest entry sits at the end of the
 * list and the oldest at index 0.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.mainviewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x5x5(
    private val scope: CoroutineScope,
    private val mainViewModel: mainviewmodel,
    private val mainActivity: MainActivity,
    private val searching: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The launched coroutine waits 800 ms and then sets searching to true, so the code below
        // runs first and the flag changes only after the delay. delay suspends the coroutine and
        // does not block the IO thread.
        scope.launch {
            withContext(Dispatchers.IO) {
                delay(800)
            }
            searching.value = true
        }
        mainViewModel.searchDataLoader.value = true
        if (Seachpause.value) {
            Seachpause.value = false
        }
        // Recent searches hold at most 10 entries; the oldest is dropped first.
        if (mainViewModel.word.text.trim().length >= 3) {
            if (mainViewModel.word.text.isNotEmpty()) {
                // A new query is appended. A query already in the list takes the else branch and
                // is moved to the end, so it is not stored twice.
                if (!recendSearchview.contains(
                        mainViewModel.word.text
                    )
                ) {
                    if (mainViewModel.word.text.isNotEmpty()) {
                        // The stored availability flag is set before the list itself is written.
                        utils.sharedHelper.putBoolean(
                            mainActivity,
                            utils.recentsearchListKey_is_avilable,
                            true
                        )
                        if (recendSearchview.size < 10) {
                            recendSearchview.add(mainViewModel.word.text.trim())

                            utils.sharedHelper.setLists(
                                recendSearchview,
                                mainActivity,
                                utils.recentsearchListKey
                            )
                        } else {
                            // When 10 entries are already stored, dropping index 0 before
                            // appending keeps the size at 10; for example, [a..j] plus k becomes
                            // [b..k].
                            recendSearchview.removeAt(0)
                            recendSearchview.add(mainViewModel.word.text.trim())
                            utils.sharedHelper.setLists(
                                recendSearchview,
                                mainActivity,
                                utils.recentsearchListKey
                            )
                        }
                    }
                } else {
                    // The entry is known to be present here, so indexOf returns a valid index.
                    // Removing it first lets the add below put it at the newest position.
                    recendSearchview.removeAt(
                        recendSearchview.indexOf(
                            mainViewModel.word.text
                        )
                    )
                    if (mainViewModel.word.text.isNotEmpty()) {
                        utils.sharedHelper.putBoolean(
                            mainActivity,
                            utils.recentsearchListKey_is_avilable,
                            true
                        )
                        if (recendSearchview.size < 10) {
                            recendSearchview.add(mainViewModel.word.text.trim())

                            utils.sharedHelper.setLists(
                                recendSearchview,
                                mainActivity,
                                utils.recentsearchListKey
                            )
                        } else {
                            recendSearchview.removeAt(0)
                            recendSearchview.add(mainViewModel.word.text.trim())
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
}
