/*
 * Holds the FM feature's shared globals, the selected station and the play-order list, along with
 * helpers around them. The helpers keep a recently played store through sharedHelper, load remote
 * artwork as a bitmap, and average a bitmap to one colour by scaling it to a single pixel.
 * playerpopup ties them together: it mirrors the shared player's buffering, playing and current
 * item into Compose state through a listener attached while it is composed. It also reloads the
 * artwork and background colour when the current item changes, and offers previous, play-pause,
 * next and a tap that opens the FM route.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable

/** The station the FM screen plays; set by the station lists before they open the FM route. */
var selectedFM_details = Fm_fav_table("", "", "", "", "", "", "", "", "", 0)

/** The stations of the current list, in player order (a list index is the player's item index). */
var FMurl_list = ArrayList<Fm_fav_table>()

/** Puts the station first in the recently played list (once) and stores the list. */
fun recently_played_FM(mainActivity: MainActivity, fmDetails: Fm_fav_table) {
    // The stored list is read, changed in memory and written back whole.
    val recent = utils.sharedHelper.getList_recent_FM(mainActivity, utils.FM_RecentlyPlayer)
    // Removing by id first keeps a station from appearing twice: with recent [B, A, C], playing A
    // gives [A, B, C].
    recent.removeAll { it.id == fmDetails.id }
    recent.add(0, fmDetails)
    utils.sharedHelper.setList_recent_FM(recent, mainActivity, utils.FM_RecentlyPlayer)
    // The flag only records that a station has been added at some point.
    utils.sharedHelper.putBoolean(mainActivity, utils.If_recently_FM_played_added, true)
}

/** Loads the image at the URL as a software bitmap; null when it cannot be loaded. */
suspend fun Context.getBitmapFromUrl(imageUrl: String): Bitmap? {
    // allowHardware(false) asks Coil for a software bitmap, whose pixels getPixel can read;
    // hardware bitmaps do not allow that.
    val request = ImageRequest.Builder(this).data(imageUrl).allowHardware(false).build()
    // A fresh ImageLoader is made for each call. execute suspends until the request ends and
    // reports a failed load as a non-success result rather than throwing.
    val result = ImageLoader(this).execute(request)
    return (result as? SuccessResult)?.drawable?.toBitmap()
}

/** The average colour of the bitmap, as an ARGB int. */
fun calculateDominantColor(bitmap: Bitmap): Int =
    Bitmap.createScaledBitmap(bitmap, 1, 1, true).getPixel(0, 0)

/**
 * The small player shown at the bottom of the station lists while the shared player exists: the
 * current station's artwork, name, previous/play-pause/next; a tap opens the FM screen.
 */
@Composable
fun playerpopup(mainActivity: MainActivity, navController: NavController, context: Context, size: Int) {
    // Buffering means the player wants to play but is not playing yet; for example, playWhenReady
    // true with isPlaying false shows the spinner. With no player, both states start false.
    val isBuffering = remember { mutableStateOf(utils.FMexoPlayer?.playWhenReady == true && utils.FMexoPlayer?.isPlaying != true) }
    val isPlaying = remember { mutableStateOf(utils.FMexoPlayer?.isPlaying == true) }
    // Starts from the global selection and is handed to the player listener closure.
    val currentMediaInfo = remember { mutableStateOf(selectedFM_details) }
    val bitmapState = remember { mutableStateOf<Bitmap?>(null) }
    val dominantColorState = remember { mutableStateOf(Color.Gray) }

    // Keyed on Unit, so the listener is added once when the popup enters composition and removed
    // when it leaves; only the player that exists at that moment gets it.
    DisposableEffect(Unit) {
        val listener = FMhomePlayerpopupClosure1x1x1(isBuffering, isPlaying, currentMediaInfo)
        utils.FMexoPlayer?.addListener(listener)
        onDispose { utils.FMexoPlayer?.removeListener(listener) }
    }
    // Keyed on the current station: a change cancels the running load and starts the closure
    // again, which receives the context and the bitmap and colour states.
    LaunchedEffect(currentMediaInfo.value, FMhomePlayerpopupClosure2x1(context, currentMediaInfo, bitmapState, dominantColorState))

    // Gray until a colour has been computed.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .noRippleClickable { navController.navigate(Screen.FM.route, FMhomePlayerpopupClosure3x1x1) },
        shape = RoundedCornerShape(8.dp),
        backgroundColor = dominantColorState.value
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The bundled placeholder stands in until a bitmap is loaded.
            if (bitmapState.value != null) {
                Image(bitmapState.value!!.asImageBitmap(), "", modifier = Modifier.size(size.dp))
            } else {
                Image(painterResource(R.drawable.popup_backupimage), "", modifier = Modifier.size(size.dp))
            }
            Text(
                currentMediaInfo.value.fm_name,
                modifier = Modifier
                    .padding(horizontal = utils.size10.dp)
                    .weight(1f),
                color = Color.White,
                fontSize = utils.size16.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painterResource(R.drawable.prev), "",
                    modifier = Modifier
                        .size(utils.size20.dp)
                        .noRippleClickable(onClick = FMhomePlayerpopupClosure3x2x2x1x1),
                    tint = Color.White
                )
                // While buffering, the spinner replaces the play-pause button, so there is nothing
                // to tap.
                if (isBuffering.value) {
                    CircularProgressIndicator(modifier = Modifier.padding(horizontal = utils.size10.dp).size(utils.size25.dp), color = Color.White)
                } else {
                    Icon(
                        painterResource(if (isPlaying.value) R.drawable.pause else R.drawable.play), "",
                        modifier = Modifier
                            .padding(horizontal = utils.size10.dp)
                            .size(utils.size25.dp)
                            .noRippleClickable {
                                // Decides on the player's own state at tap time, not on the
                                // Compose copy in isPlaying.
                                if (utils.FMexoPlayer!!.isPlaying) utils.FMexoPlayer!!.pause() else utils.FMexoPlayer!!.play()
                            },
                        tint = Color.White
                    )
                }
                Icon(
                    painterResource(R.drawable.next), "",
                    modifier = Modifier
                        .size(utils.size20.dp)
                        .noRippleClickable(onClick = FMhomePlayerpopupClosure3x2x2x1x3),
                    tint = Color.White
                )
            }
        }
    }
}
