/*
 * Handles the share action for the current image. It sets indexsforscreen to 0 and then, only when
 * the device is online, clears the shared bitmap and hands the current index and state holders to
 * Imagedownbitmapshare. Offline, it shows a toast and nothing else changes. Unlike the download
 * action, it checks no permission and does not look for an existing file.
 */
package com.velrovan.rsvbible.view.image

import android.graphics.Bitmap

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.velrovan.rsvbible.Entity.gentral_model.nativead_model
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils.Companion.ToastMessage

internal class ImagedownloadSingleimageUIClosure4x1x5x1x1x6(
    private val mainActivity: MainActivity,
    private val bitmapshare: MutableState<Bitmap?>,
    private val urlwithad: ArrayList<nativead_model>,
    private val imagedownlodaded: MutableState<Boolean>,
    private val bitmapconvert: MutableState<Boolean>,
    private val circlealert: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val indexForQuotesDelegate: State<Int>
) : () -> Unit {
    override fun invoke() {

        // Set first, so the value is 0 even when the device is offline.
        indexsforscreen = 0

        if (checkForInternet(mainActivity)) {
            // Clears any earlier bitmap before Imagedownbitmapshare, which receives this same
            // state holder, produces a new one.
            bitmapshare.value = null
            // Passes the raw index value, without the clamp to 0 used by the download action.
            Imagedownbitmapshare(mainActivity,indexForQuotesDelegate.value,
                urlwithad,imagedownlodaded,bitmapconvert,circlealert,hider,bitmapshare
            )
        }else
        {
            ToastMessage(mainActivity,mainActivity.resources.getString(R.string.no_internet_desc))
        }

    }

}
