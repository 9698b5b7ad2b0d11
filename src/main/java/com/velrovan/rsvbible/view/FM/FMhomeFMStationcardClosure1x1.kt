/*
 * Click handler for an FM station card: with internet it stores the card's station in the shared
 * selectedFM_details and opens the FM screen, otherwise it shows a no-internet toast.
 */
package com.velrovan.rsvbible.view.FM

import androidx.navigation.NavController

import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

class FMhomeFMStationcardClosure1x1 (
    private val mainActivity: MainActivity,
    private val fmDetails: Fm_fav_table,
    private val navController: NavController
    ) : () -> Unit {

    override fun invoke() {
        if (checkForInternet(mainActivity)){
            // Assigned before navigate, so selectedFM_details already holds this card's station
            // when the FM route starts.
            selectedFM_details = fmDetails
            navController.navigate(Screen.FM.route){
                // launchSingleTop keeps a second FM entry off the back stack when FM is already on
                // top.
                launchSingleTop = true
            }
        } else {
            // This uses utils.activity, not mainActivity, so utils.activity must be set or the !!
            // throws.
            utils.ToastMessage(
                utils.activity!!,utils.activity!!.resources.getString(R.string.no_internet_desc))
        }
    }

}
