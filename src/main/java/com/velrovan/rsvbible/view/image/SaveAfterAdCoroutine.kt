/*
 * Waits three seconds, then sets two visibility flags and hands a block to intertialAdsCondition.
 * When that block runs with a connection, it shows the loading dialog and calls
 * intersitialAfterSave. Two of its callbacks set the gallery-saved alert text and close
 * downloadpopup. saveAfterAd must be called from a coroutine and writes shared global state.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.TextQuotes.downloadpopup
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.intersitialAfterSave
import com.velrovan.rsvbible.view.intertialAdsCondition
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class SaveAfterAdCoroutine(
        private val buttonHider: MutableState<Boolean>,
        private val hider: MutableState<Boolean>,
        private val mainActivity: MainActivity,
        private val toast: MutableState<Boolean>,
        private val coroutineScope: CoroutineScope,
    ) {
        suspend fun saveAfterAd() {
            withContext(Dispatchers.IO) {
                // The delay suspends rather than blocks, so the caller's thread stays free until
                // the flags below change.
                delay(3000L)
            }
            buttonHider.value = true
            hider.value = false
            intertialAdsCondition(mainActivity,{
                // Without a connection this block changes nothing, so downloadpopup and the
                // loading dialog keep their current values.
                if (checkForInternet(mainActivity)) {
                        loadinDialogAdsaved.value = true
                        intersitialAfterSave(mainActivity,loadinDialogAdsaved,toast, coroutineScope,
                            {

                            }, {
                                // The second and third callbacks do the same thing, while the
                                // first is empty.
                                utils.ALERTCONTENT = mainActivity.resources.getString(
                                    R.string.label_saved_in_Gallery
                                )
                                downloadpopup.value = false
                            },{
                                utils.ALERTCONTENT = mainActivity.resources.getString(
                                    R.string.label_saved_in_Gallery
                                )
                                downloadpopup.value = false
                            })

                }
            })

        }

    }
