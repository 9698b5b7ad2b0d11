package com.velrovan.rsvbible.view.FM

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

/** The station the FM screen plays; set by the station lists before they open the FM route. */
var selectedFM_details = Fm_fav_table("", "", "", "", "", "", "", "", "", 0)

/** The stations of the current list, in player order (a list index is the player's item index). */
var FMurl_list = ArrayList<Fm_fav_table>()

/** Puts the station first in the recently played list (once) and stores the list. */
fun recently_played_FM(mainActivity: MainActivity, fmDetails: Fm_fav_table) {
    val recent = utils.sharedHelper.getList_recent_FM(mainActivity, utils.FM_RecentlyPlayer)
    recent.removeAll { it.id == fmDetails.id }
    recent.add(0, fmDetails)
    utils.sharedHelper.setList_recent_FM(recent, mainActivity, utils.FM_RecentlyPlayer)
    utils.sharedHelper.putBoolean(mainActivity, utils.If_recently_FM_played_added, true)
}

/** Loads the image at the URL as a software bitmap; null when it cannot be loaded. */
suspend fun Context.getBitmapFromUrl(imageUrl: String): Bitmap? {
    val request = ImageRequest.Builder(this).data(imageUrl).allowHardware(false).build()
    val result = ImageLoader(this).execute(request)
    return (result as? SuccessResult)?.drawable?.toBitmap()
}

/** The average colour of the bitmap, as an ARGB int. */
fun calculateDominantColor(bitmap: Bitmap): Int =
    Bitmap.createScaledBitmap(bitmap, 1, 1, true).getPixel(0, 0)
