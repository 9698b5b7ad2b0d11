/*
 * Runs as a suspend action that confirms the FM location popup: when online it saves the chosen
 * country, and in city view also the city, through utils.sharedHelper, then closes the popup and
 * resets search and playback state; offline it only shows a toast. Both saving branches end with
 * the same reset sequence: hiding locationPop, raising FMstationrefresh_api, clearing loader, the
 * second half of textfieldValue, FMurl_list and the FMexoPlayer's media items. It reads countryId,
 * countryName, cityId and isCityViewOrNot at call time, so it acts on whatever the popup last
 * wrote into them.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope

internal class FMhomeLocationpopupClosure2x1x4x2x1x1(
    private val mainActivity: MainActivity,
    private val countryId: MutableState<String>,
    private val countryName: MutableState<String>,
    private val locationPop: MutableTransitionState<Boolean>,
    private val loader: MutableState<Boolean>,
    private val cityId: MutableState<String>,
    private val isCityViewOrNot: MutableState<Boolean>,
    private val textfieldValue: MutableState<Pair<String, String>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val checkForInternet = checkForInternet(mainActivity)
        if (checkForInternet) {
            // Country view: a country must be picked before anything is saved, and an empty id
            // only shows a toast and leaves the popup open.
            if (!isCityViewOrNot.value){
                if (countryId.value.isNullOrEmpty()){
                    utils.ToastMessage(mainActivity, "Select any one country")
                } else {
                    utils.sharedHelper.putString(mainActivity, "FM_country_id", countryId.value)
                    utils.sharedHelper.putString(mainActivity, "FM_country_name", countryName.value)
                    // Saving a country on its own stores an empty city, so a city saved for an
                    // earlier country does not carry over.
                    utils.sharedHelper.putString(mainActivity, "FM_city", "")
                    locationPop.targetState = false
                    FMstationrefresh_api = true
                    loader.value = false
                    // Only the second element of the pair is blanked; the first is kept.
                    textfieldValue.value = textfieldValue.value.copy(second = "")
                    FMurl_list.clear()
                    // The player's queue is emptied together with FMurl_list; this step is skipped
                    // when no player has been created yet.
                    if (utils.FMexoPlayer != null) {
                        utils.FMexoPlayer?.clearMediaItems()
                    }
                }
            } else {
                // City view saves the country with no empty check, unlike the country branch.
                utils.sharedHelper.putString(mainActivity, "FM_country_id", countryId.value)
                utils.sharedHelper.putString(mainActivity, "FM_country_name", countryName.value)
                // Either branch stores what cityId holds, so an unselected city is saved as an
                // empty string.
                if (cityId.value.isNullOrEmpty()){
                    utils.sharedHelper.putString(mainActivity, "FM_city", "")
                } else {
                    utils.sharedHelper.putString(mainActivity, "FM_city", cityId.value)
                }
                locationPop.targetState = false
                FMstationrefresh_api = true
                loader.value = false
                textfieldValue.value = textfieldValue.value.copy(second = "")
                FMurl_list.clear()
                if (utils.FMexoPlayer != null) {
                    utils.FMexoPlayer?.clearMediaItems()
                }
            }
        } else {
            utils.ToastMessage(mainActivity, "No Internet Connection...")
        }
    }
}
