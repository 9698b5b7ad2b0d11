/*
 * Opens a maps directions link to the church selected in utils.homeScreenList, using an
 * ACTION_VIEW intent started from mainActivity.
 */
package com.velrovan.rsvbible.view.nearbychurch

import android.content.Intent
import android.net.Uri

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

class FHomeScreenHomeScreenAPICallClosure2x2x2x2x1(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        val latitude = utils.homeScreenList[utils.selectedImagePosition].latitude.toString()
        val longitude = utils.homeScreenList[utils.selectedImagePosition].longitude.toString()
        // Coordinates are preferred. The stored church address becomes the destination only when
        // either coordinate string is empty.
        val address = if (latitude.isNullOrEmpty() || longitude.isNullOrEmpty()) {
            utils.homeScreenList[utils.selectedImagePosition].chruch_address
        } else {
            "$latitude,$longitude"
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=${address}"))
        mainActivity.startActivity(intent)
    }
}
