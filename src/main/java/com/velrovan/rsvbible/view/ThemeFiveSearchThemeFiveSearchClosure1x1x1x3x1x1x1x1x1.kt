/*
 * Click handler that starts a search and records the query in a capped recent-search list. It sets
 * the view model's loader flag at once and clears the search pause flag, but sets the sea flag
 * only after an 800 ms delay in the given scope. A query of three or more characters after
 * trimming goes to the end of recendSearchview, which is saved through sharedHelper after every
 * change.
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

internal class ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x1(
    private val scope: CoroutineScope,
    private val mainviewmodel: mainviewmodel,
    private val mainActivity: MainActivity,
    private val sea: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // The launched coroutine returns immediately, so the loader and pause flags below change
        // before sea becomes true.
        scope.launch {
            withContext(Dispatchers.IO) {
                delay(800)
            }
            sea.value = true
        }
        mainviewmodel.searchDataLoader.value = true
        if (Seachpause.value)
            Seachpause.value = false
        // A shorter query, such as "ab " which trims to two characters, still starts loading but
        // is not stored in the history.
        if (mainviewmodel.word.text.trim()
                .toString().length >= 3
        ) {
            if (mainviewmodel.word.text
                    .isNotEmpty()
            ) {
                // A query not yet in the list is appended, and the availability flag is saved as
                // true so the stored list is marked as present.
                if (!recendSearchview.contains(
                        mainviewmodel.word.text
                    )
                ) {
                    if (mainviewmodel.word.text
                            .isNotEmpty()
                    ) {
                        utils.sharedHelper.putBoolean(
                            mainActivity, utils.recentsearchListKey_is_avilable,
                            true
                        )
                        // When the list holds ten or more entries, the oldest at index 0 is
                        // dropped before appending, so a full list of ten stays at ten; for
                        // example, adding "grace" to a full list removes the first entry and puts
                        // "grace" last.
                        when (recendSearchview.size < 10) {
                            true -> {
                                recendSearchview.add(
                                    mainviewmodel.word
                                        .text.trim().toString()
                                )
                                utils.sharedHelper.setLists(
                                    recendSearchview,
                                    mainActivity,
                                    utils.recentsearchListKey
                                )
                            }

                            else -> {
                                recendSearchview.removeAt(0)
                                recendSearchview.add(
                                    mainviewmodel.word
                                        .text.trim().toString()
                                )
                                utils.sharedHelper.setLists(
                                    recendSearchview,
                                    mainActivity,
                                    utils.recentsearchListKey
                                )
                            }

                        }
                    }
                } else {
                    // A query already in the list is removed and added again at the end, which
                    // makes it the most recent; with ["love", "hope"], searching "love" gives
                    // ["hope", "love"].
                    recendSearchview.removeAt(
                        recendSearchview.indexOf(
                            mainviewmodel.word
                                .text
                        )
                    )
                    if (mainviewmodel.word.text
                            .isNotEmpty()
                    ) {
                        utils.sharedHelper.putBoolean(
                            mainActivity, utils.recentsearchListKey_is_avilable,
                            true
                        )
                        // A list that held exactly ten entries has nine after the removal above,
                        // so it takes the append-only branch here.
                        when (recendSearchview.size < 10) {
                            true -> {
                                recendSearchview.add(
                                    mainviewmodel.word
                                        .text.trim().toString()
                                )
                                utils.sharedHelper.setLists(
                                    recendSearchview,
                                    mainActivity,
                                    utils.recentsearchListKey
                                )
                            }

                            else -> {
                                recendSearchview.removeAt(0)
                                recendSearchview.add(
                                    mainviewmodel.word
                                        .text.trim().toString()
                                )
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
}
