/*
 * Applies the choice of utils.state_array[i] as the selected state. It stores that state's name
 * and id in utils, resets the city selection to "Select city", requests that state's cities
 * through getCityListByStateId, then updates the shown state text and closes the dropdown. The
 * index i must be valid for state_array at the time of the click.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

internal class NearbychurchfunctionsStateDropClosure2x4x1(
    private val cityLoader: MutableState<Boolean>,
    private val cityText: MutableState<String>,
    private val i: Int,
    private val mainActivity: MainActivity,
    private val stateText: MutableState<String>,
    private val stateExp: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // cityLoader is cleared before it is passed to getCityListByStateId.
        cityLoader.value = false
        cityText.value = "Select city"
        utils.state_texts = utils.state_array[i].state
        utils.city_texts = "Select city"
        utils.state_id = utils.state_array[i].id
        getCityListByStateId(
            utils.state_array[i].id,
            cityLoader,
            mainActivity
        )
        stateText.value = utils.state_array[i].state
        stateExp.value = false
    }
}
