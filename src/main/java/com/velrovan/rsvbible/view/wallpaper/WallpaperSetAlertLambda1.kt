/*
 * Handles one option of the wallpaper-set dialog: when online it passes the selected item's image
 * URL, the progress state and the dialog state to wallbitmap; when offline it only shows a
 * no-internet toast.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.gentral_model.nativead_model
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

import java.util.ArrayList

class WallpaperSetAlertLambda1(
    private val mainActivity: MainActivity,
    private val urlwithad: ArrayList<nativead_model>,
    private val getindex: Int,
    private val circlealert: MutableState<Boolean>,
    private val openDialog: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        if (checkForInternet(mainActivity)) {
            // getindex must be a valid index into urlwithad, or the access throws; the flag pair
            // true, false is what separates this handler from its siblings.
            wallbitmap(mainActivity,
                urlwithad[getindex].image_url,
                circlealert,
                true, false, openDialog)
        } else {
            // Offline, neither state is changed, so the dialog stays open.
            val nointernetdesc = mainActivity.resources.getString(R.string.no_internet_desc)
            utils.ToastMessage(mainActivity, nointernetdesc)
        }
    }

}
