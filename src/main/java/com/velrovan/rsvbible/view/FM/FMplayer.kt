/*
 * Plays internet radio stations through one ExoPlayer kept in a shared companion field, and draws
 * the screen that controls it along with a sleep-timer bottom sheet. On the first visit FM builds
 * the player from the station list, seeks to the selected station and asks it to play. On later
 * visits it reuses that player, and it reloads or seeks only when the playing item's station id
 * differs from the selected one. A second effect, keyed on the shown station, attaches a player
 * listener, runs an artwork loader on the IO dispatcher and reads the favourite flag, then removes
 * the listener when the key changes or the screen leaves. Station identity travels in each
 * MediaItem's station metadata, which createMediaItem fills from the row id.
 */
package com.velrovan.rsvbible.view.FM

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

import coil.compose.AsyncImage

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.view.FM.FMPlayerNotificationManager.PlayerService
import com.velrovan.rsvbible.view.CustomeBottomSheet
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.utils.Companion.FMexoPlayer
import com.velrovan.rsvbible.view.utils.Companion.activity
import com.velrovan.rsvbible.view.utils.Companion.dark
import com.velrovan.rsvbible.view.utils.Companion.fontsizefortoppar
import com.velrovan.rsvbible.view.utils.Companion.iconfortopbar
import com.velrovan.rsvbible.view.utils.Companion.playerView
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.view.utils.Companion.size10
import com.velrovan.rsvbible.view.utils.Companion.size15
import com.velrovan.rsvbible.view.utils.Companion.size16
import com.velrovan.rsvbible.view.utils.Companion.size20
import com.velrovan.rsvbible.view.utils.Companion.size25
import com.velrovan.rsvbible.view.utils.Companion.size5
import com.velrovan.rsvbible.view.utils.Companion.size65to90
import com.velrovan.rsvbible.view.utils.Companion.size8
import com.velrovan.rsvbible.view.utils.Companion.theme
import com.velrovan.rsvbible.viewModel.FMFav_viewmodel

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


/**
 * Builds the radio screen for the station held in selectedFM_details. isPlaying and isLoading are
 * handed to the listener built in the second effect. The taps here only call play or pause and
 * never write those states, so the button and spinner follow whatever the listener reports.
 * sleeptimerpop is shared by the Back handler, the timer card and the bottom sheet.
 */
@SuppressLint("UnsafeOptInUsageError", "SourceLockedOrientationActivity")
@Composable
fun FM(mainActivity: MainActivity, navController: NavController) {

    val context: Context = mainActivity
    val isLandscape = ScreenOreientation(context)
    // Seeded by a one-off connectivity check; after that, the only code here that receives this
    // state is the player listener.
    val isInternetAvailable = remember { mutableStateOf(checkForInternet(context)) }
    // Both view models are taken from the activity's ViewModelProvider, so they live as long as
    // the activity rather than this screen.
    val sleeptimerviewmodel = ViewModelProvider(mainActivity)[SleepTimerViewModel::class.java]
    // Whether the sleep-timer sheet is open; its current and target states both start false, so
    // the sheet is closed on entry.
    val sleeptimerpop = remember { MutableTransitionState(false).apply { targetState = false } }
    val viewmodel: FMFav_viewmodel = ViewModelProvider(mainActivity).get(FMFav_viewmodel::class.java)
    // Read from shared preferences on each composition; it picks white over the stored theme
    // colour for the favourite icon and the sheet.
    val isDarkTheme =  sharedHelper.getBoolean(context, dark)  // Check if the user enabled dark mode manually
    val currentContext = LocalContext.current

    // Top colour of the background gradient; it stays gray unless the artwork loader run in the
    // second effect changes it.
    val bgcolor = remember { mutableStateOf(Color.Gray) }
    // Filled only by the artwork loader, which receives it together with bgcolor; nothing else in
    // this composable reads it.
    val bitmap = remember {
        mutableStateOf<Bitmap?>(null)
    }
    // The station shown on screen, seeded from the global selection. It is given to the player
    // listener and keys the second LaunchedEffect, so any change restarts the listener, the
    // artwork loading and the favourite lookup.
    val currentmediaplayItem = remember {
        mutableStateOf(selectedFM_details)
    }
    val isTabDevice = utils.isTabDevice(context)

    // Measured in pixels: bgcolor at y = 0 fades to black at y = 1500, and past that point the
    // colour clamps to black, so the lower part of a tall screen is plain black.
    val gradientBrush = Brush.verticalGradient(
        colorStops = arrayOf(
            0f to bgcolor.value,  // Start color
            1f to Color.Black // End color
        ),
        startY = 0f, // Gradient starts at the top
        endY = 1500f
    )

    // Captured once, at first composition; the first effect uses it to find the start index in
    // FMurl_list.
    val station_id = remember { mutableStateOf(selectedFM_details.id) }
    // Binder of the bound PlayerService, null until set; the first effect hands this state to the
    // service connection, and the pause tap uses it.
    val receiver = remember { mutableStateOf<PlayerService.Binder?>(null) }


    // Seeded from the shared player, so a return during playback shows Pause at once; it is false
    // when no player exists yet.
    val isPlaying = remember { mutableStateOf(FMexoPlayer?.isPlaying == true) }
    // Seeded from playWhenReady, or true when there is no player yet, so the spinner shows while
    // the first stream buffers.
    val isLoading = remember { mutableStateOf(FMexoPlayer?.playWhenReady ?: true) }


    // Prepare the shared player for the selected station
    LaunchedEffect(Unit) {
        // Made fresh on each run; it is filled only on the paths that load the whole list or a
        // single station.
        val concatenatingMediaSource = ConcatenatingMediaSource()

        // Create a data source factory for streaming
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
        // DefaultDataSource sends http and https URIs to the HTTP factory above, which follows
        // redirects that switch between the two schemes; it handles other schemes, such as local
        // files, itself.
        val dataSourceFactory = DefaultDataSource.Factory(mainActivity, httpDataSourceFactory)
        // This factory, on the redirect-following HTTP source, builds the per-station sources below
        // and is the player's own.
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)

        // On the first visit there is no shared player, so one is built. It pauses when headphones
        // are unplugged and holds a CPU wake lock while playing, and the true flag makes it
        // request and react to audio focus itself. The companion field keeps it across visits.
        if (FMexoPlayer == null) {

            // Create an ExoPlayer instance if it is the first time
            val exoPlayer = ExoPlayer.Builder(mainActivity)
                .setHandleAudioBecomingNoisy(true)
                .setWakeMode(C.WAKE_MODE_LOCAL)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(C.USAGE_MEDIA)
                        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                        .build(),
                    true
                )
                .setUsePlatformDiagnostics(false)
                .setMediaSourceFactory(mediaSourceFactory)
                .build()

            // Adds one source per station in list order, so a station's index in FMurl_list equals
            // its window index in the player; an empty list gives a playlist with nothing in it.
            FMurl_list.forEach { temp ->
                concatenatingMediaSource.addMediaSource(mediaSourceFactory.createMediaSource(
                    createMediaItem(temp))
                )
            }


            // Set the ConcatenatingMediaSource and prepare the player
            exoPlayer.setMediaSource(concatenatingMediaSource)
            exoPlayer.prepare()

            // For example, if the list ids are [a, b, c] and station_id is c, startIndex is 2; an
            // id that is not in the list gives -1, which falls back to 0, the first station.
            val startIndex = FMurl_list.indexOfFirst { it.id == station_id.value }
                .takeIf { it != -1 } ?: 0
            // Seeks after prepare to the start of the chosen window, then asks the player to play.
            exoPlayer.seekTo(startIndex, 0L)
            exoPlayer.play()

            // Stored only after prepare and play are requested, so later visits take the reuse
            // branch below.
            FMexoPlayer = exoPlayer

            // The view is created for the shared player and kept in a companion field; this
            // composable does not place it in its layout.
            playerView = StyledPlayerView(mainActivity)
            playerView!!.player = FMexoPlayer
        } else {
            // Reuse with an empty or missing list while a different station is loaded: the
            // playlist is replaced by the selected station alone. Only prepare is called here, so
            // playback starts only if the player's playWhenReady is already true.
            if (FMurl_list.isNullOrEmpty() && FMexoPlayer!!.mediaMetadata.station != selectedFM_details.id){

                // A local copy of the companion field, so the null check can smart-cast it.
                val temp =   FMexoPlayer

                if (temp != null){

                    concatenatingMediaSource.addMediaSource(mediaSourceFactory.createMediaSource(createMediaItem(selectedFM_details))
                    )
                    temp.setMediaSource(concatenatingMediaSource)
                    temp.prepare()
                }

            }else if (!FMurl_list.isNullOrEmpty() && FMexoPlayer!!.mediaMetadata.station != selectedFM_details.id){

                // The whole list is rebuilt only when the player holds fewer items than the list,
                // for example the single item left by the branch above; an equal or larger count
                // keeps the current items and their order.
                if (FMexoPlayer!!.mediaItemCount < FMurl_list.size){

                    FMexoPlayer?.clearMediaItems()
                    FMurl_list.forEach { temp ->
                        concatenatingMediaSource.addMediaSource(mediaSourceFactory.createMediaSource(
                            createMediaItem(temp))
                        )
                    }
                    FMexoPlayer!!.setMediaSource(concatenatingMediaSource)
                    FMexoPlayer!!.prepare()
                }

                // Looked up in FMurl_list, so this index matches the player's window only when the
                // player holds the list in the same order.
                val startIndex = FMurl_list.indexOfFirst { it.id == station_id.value }
                // The selected station is not in the list, so it is loaded on its own instead of
                // seeking.
                if  (startIndex == -1){

                    val temp =   FMexoPlayer

                    if (temp != null){
                        temp.clearMediaItems()
                        temp.setMediaSource(mediaSourceFactory.createMediaSource(createMediaItem(selectedFM_details)))
                        temp.prepare()
                    }

                }else{
                    // For example, with the list [a, b, c] and b selected, this seeks to window 1
                    // at position 0.
                    FMexoPlayer!!.seekTo(startIndex, 0L)
                }
                // Runs on both paths; prepare does nothing unless the player is idle.
                FMexoPlayer!!.prepare()

            }else if (FMexoPlayer!!.isPlaying){
              // The same station is already playing, so nothing is reloaded and the spinner is
              // hidden at once; if the player is paused or buffering, isLoading keeps its seeded
              // value.
              isLoading.value = false
            }
        }

        // servicecall is a shared flag, cleared before binding, so the service is bound at most
        // once until other code sets the flag again.
        if (servicecall){
            servicecall = false
            // The connection receives the receiver state and is stored on the activity; the same
            // object is then passed to bindService.
            activity!!.serviceConnection = FMplayerFMClosure1x6(receiver)
            val intent = Intent(mainActivity, PlayerService::class.java)
            // BIND_AUTO_CREATE creates PlayerService if it is not running and keeps it alive while
            // the binding lasts.
            mainActivity.bindService(
                intent,
                activity!!.serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    // Back first closes an open sleep-timer sheet and pops the screen only when the sheet is
    // closed; in both cases the shown station becomes the global selection.
    BackHandler {

        // Keep the station shown here as the selected one
        selectedFM_details = currentmediaplayItem.value
        // Reads currentState, the state the sheet has settled in, not targetState.
        if (sleeptimerpop.currentState) {
            sleeptimerpop.targetState = false
        }else {
            navController.popBackStack()
        }
    }

    // The volume slider starts at full volume (1) on each entry, whatever volume the shared player
    // already has.
    val slidervalue = remember { mutableStateOf(1f) }
    // Set by the second effect from the database; it is false until that lookup returns.
    val isfavrouite = remember { mutableStateOf(false) }

    // Cancelling the previous run on a key change runs its finally block, so the old listener is
    // removed as the new run adds its own.
    LaunchedEffect(currentmediaplayItem.value) {

        // Listener for player state changes, attached before the artwork loads so no change is
        // missed, and removed when the station changes or the screen is left
        val playerListener = FMplayerFMClosure2x2(
            isInternetAvailable,
            mainActivity,
            isLoading,
            isPlaying,
            currentmediaplayItem)
        // The non-null assertion relies on the first effect, launched earlier and without any
        // suspension point, having already stored the player.
        FMexoPlayer!!.addListener(playerListener)
        try {
            // The closure is the suspend block of withContext: it runs on the IO dispatcher, and
            // this coroutine waits for it before reading the favourite flag.
            withContext(
                Dispatchers.IO,
                FMplayerFMClosure2x1(
                    currentContext,
                    currentmediaplayItem,
                    bitmap,
                    bgcolor,
                    mainActivity,
                    isDarkTheme
                )
            )

            // Runs after the loader returns, back on the effect's own dispatcher.
            isfavrouite.value = viewmodel.getSingleFMFavBoolean(currentmediaplayItem.value.id)
            // Keeps the effect suspended, so the listener stays attached until the key changes or
            // the screen leaves composition.
            awaitCancellation()
        } finally {
            FMexoPlayer?.removeListener(playerListener)
        }

    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(gradientBrush),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Top bar with the back button and the favourite toggle
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 15.dp),
            contentAlignment = Alignment.Center
        ) {

            // A white circle at the left edge behind the back arrow.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .align(Alignment.CenterStart)
                    .background(Color.White),
                contentAlignment = Alignment.TopStart
            )  {

                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(1.dp)
                        .size(iconfortopbar.dp)
                        .noRippleClickable {
                            // Keep the station shown here as the selected one
                            selectedFM_details = currentmediaplayItem.value
                            // Writes the shown station back like the Back handler does, then pops
                            // without checking the sleep-timer sheet.
                            navController.popBackStack()
                        },
                    tint = Color.Black
                )
            }

            Icon(
                imageVector = if (isfavrouite.value) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                contentDescription = "",
                modifier = Modifier
                    .size(size25.dp)
                    .align(Alignment.CenterEnd)
                    .noRippleClickable {
                        // The flag flips right after the view-model call is made, without waiting
                        // for the database write to finish.
                        if (isfavrouite.value) {
                            viewmodel.deleteFavFM(currentmediaplayItem.value.id)
                        } else {
                            viewmodel.inserFavFM(currentmediaplayItem.value)
                        }
                        isfavrouite.value = !isfavrouite.value
                    },
                tint = if (isDarkTheme) Color.White else Color(android.graphics.Color.parseColor(sharedHelper.getString(context, theme)))
            )
        }


        // On tablets in portrait the artwork is 450 dp tall with 25 dp vertical padding;
        // everywhere else it is 250 dp with 20 dp. Fit keeps the aspect ratio in landscape, and
        // FillBounds stretches it in portrait. The backup drawable shows both while loading and on
        // failure.
        AsyncImage(
            model = currentmediaplayItem.value.fm_image,
            contentDescription = "The delasign logo",
            modifier = Modifier
                .padding(
                    horizontal = size65to90.dp,
                    vertical = (if (!isLandscape && isTabDevice) 25 else 20).dp
                )
                .height(if (isTabDevice && !isLandscape) 450.dp else 250.dp)
                .clip(RoundedCornerShape(size8.dp)),
            contentScale = if (isLandscape) ContentScale.Fit else ContentScale.FillBounds,
            placeholder = painterResource(R.drawable.popup_backupimage),
            error = painterResource(R.drawable.popup_backupimage)
        )

        // The station name takes up to two lines and is ellipsized after that.
        Text(
            text = currentmediaplayItem.value.fm_name,
            modifier = Modifier
                .padding(horizontal = size15.dp,vertical = size15.dp),
            color = Color.White,
            fontSize = size20.nonScaledSp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            lineHeight = size25.nonScaledSp
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = size20.dp, horizontal = 60.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Icon(
                painter = painterResource( R.drawable.prev),
                contentDescription = "",
                modifier = Modifier
                    .size(size25.dp)
                    .noRippleClickable { FMplayerFMClosure3x2x1() },
                tint = if (FMexoPlayer?.hasNextMediaItem() == true)  Color.White else Color.Gray
            )

            // The button box is 50 dp on phones or in landscape and 65 dp on tablets in portrait.
            // The spinner fills the box, and the icon shows Pause only while playing and not
            // loading, so it shows Play during buffering.
            Box(
                modifier = Modifier
                    .size(if (isLandscape || !isTabDevice) 50.dp else 65.dp),
                contentAlignment = Alignment.Center
            ) {
                // Circular progress indicator behind the Play/Pause icon (only if loading)
                if (isLoading.value) {
                    // Drawn before the icon, so it sits behind it.
                    CircularProgressIndicator(
                        modifier = Modifier.fillMaxSize(),
                        color = Color.White
                    )
                }

                // Play/Pause Icon
                Icon(
                    painter = painterResource(
                        id = if (isPlaying.value && !isLoading.value)
                            R.drawable.pause
                        else
                            R.drawable.play
                    ),
                    contentDescription = "pause",
                    modifier = Modifier
                        .size(if (isLandscape || !isTabDevice) 40.dp else 50.dp)
                        .noRippleClickable {
                            // Toggle play/pause logic when icon is clicked
                            if (isPlaying.value) {
                                // When the service is bound, its player is paused too. isPlaying
                                // is not written here after its seed, so the icon changes only
                                // when the listener reports the new state.
                                if (receiver.value != null){
                                    receiver.value!!.player!!.pause()
                                }
                                FMexoPlayer!!.pause() // Pause the player
                            } else {
                                // Resumes only the shared player; the service's player is left as
                                // it is.
                                FMexoPlayer!!.play() // Resume the player
                            }
                        },
                    tint = Color.White
                )
            }

           Icon(
                painter = painterResource(R.drawable.next),
                contentDescription = "",
                modifier = Modifier
                    .size(size25.dp)
                    .noRippleClickable { FMplayerFMClosure3x2x3() },
               tint = if (FMexoPlayer?.hasPreviousMediaItem() == true) Color.White
               else Color.Gray
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource( R.drawable.speakeroff),
                contentDescription = "",
                modifier = Modifier.size(size25.dp),
                tint = Color.White
            )

            // 0 mutes and 1 is full volume; each drag writes straight to the player, and the
            // position is not saved when the screen leaves.
            Slider(
                value = slidervalue.value,
                onValueChange = {
                    slidervalue.value = it  // Update slider position
                    FMexoPlayer!!.volume = it // Control volume
                },
                modifier = Modifier.width(if (isTabDevice) 400.dp else 200.dp),
                valueRange = 0f..1f,
                colors = SliderDefaults.colors(
                    thumbColor = Color.White,
                    activeTrackColor = Color.White,
                    inactiveTrackColor = Color.DarkGray,
                )
            )

            Icon(
                painter = painterResource( R.drawable.speakeron),
                contentDescription = "",
                modifier = Modifier.size(size25.dp),
                tint = Color.White
            )
        }

        // Tapping the card only sets the sheet's target state; CustomeBottomSheet below shows it.
        Card(
            modifier = Modifier
                .padding(top = size10.dp)
                .noRippleClickable {
                    sleeptimerpop.targetState = true
                },
            shape = RoundedCornerShape(7.dp),
            backgroundColor = Color.Transparent,
            border = BorderStroke(1.dp, Color.White),
            elevation = 0.dp
        ) {

            Row(
                modifier = Modifier.padding(size5.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                // Shows the stored theme colour while the timer view model reports a running
                // timer, and white otherwise.
                Icon(
                    painter = painterResource(R.drawable.timer_white),
                    contentDescription = "",
                    modifier = Modifier
                        .size(size25.dp),
                    tint = if (sleeptimerviewmodel.isTimerRunning) Color(android.graphics.Color.parseColor(sharedHelper.getString(context, theme)))
                    else Color.White
                )
                Text(
                    text = "Sleep Timer",
                    modifier = Modifier.padding(horizontal = 3.dp),
                    color = if (sleeptimerviewmodel.isTimerRunning) Color(android.graphics.Color.parseColor(sharedHelper.getString(context, theme)))
                    else Color.White,
                    fontSize = size16.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Justify
                )
            }
        }


        // Shown while the connectivity flag is false; only its first check and the player listener
        // can change it.
        if (!isInternetAvailable.value) {
            Text(
                text = "No Internet Connection...",
                modifier = Modifier
                    .padding(vertical = size15.dp),
                color = Color.White,
                fontSize = size16.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Justify
            )
        }

    }


    // Emitted after the Column; its content is the timer popup below, driven by this screen's
    // sleeptimerpop.
    CustomeBottomSheet(
        sleeptimerpop,
        {
            sleeptimer_popup_view(mainActivity,isDarkTheme,isTabDevice,sleeptimerpop,isLandscape)
        }
    )

    // Passes the global selection, not the shown station, and only when both its image and
    // streaming url are non-empty; this check runs on every composition.
    if (selectedFM_details.fm_image.length > 0 && selectedFM_details.fm_streaming_url.length > 0){
        recently_played_FM(mainActivity,selectedFM_details)
    }

}

/**
 * Scans the player's items in order and returns the index of the first one whose station metadata,
 * as text, equals id. It returns 0 both when index 0 matches and when nothing matches or the
 * player is empty, and it never returns null.
 */
fun findMediaItemIndexById(exoPlayer: ExoPlayer, id: String): Int? {
    val mediaItemCount = exoPlayer.mediaItemCount
    for (index in 0 until mediaItemCount) {
        val mediaItem = exoPlayer.getMediaItemAt(index)
        // toString compares the station by text; an unset station becomes the text null.
        if (mediaItem.mediaMetadata.station.toString()  == id) {
            return index
        }
    }
    return 0 // Falls back to the first item if the ID is not found
}


/**
 * Builds the item for one station: the stream URL is the URI, and the row id goes into the station
 * field, so code can tell which station an item holds from mediaMetadata.station. Title and
 * artwork come from the same row; Uri.parse does not validate its input.
 */
fun createMediaItem(fmData: Fm_fav_table): MediaItem {

    return MediaItem.Builder()
        .setUri(fmData.fm_streaming_url)
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setStation(fmData.id)
                .setTitle(fmData.fm_name)
                .setArtworkUri(Uri.parse(fmData.fm_image))
                .build()
        )
        .build()
}


/**
 * Bottom-sheet content for choosing a sleep-timer length in minutes. The tick confirms and the
 * cross dismisses, each by launching a closure in this composable's coroutine scope.
 */
@Composable
fun sleeptimer_popup_view(
    mainActivity: MainActivity,
    isDark: Boolean,
    isTab: Boolean,
    sleeptimerpop: MutableTransitionState<Boolean>,
    isLanscape: Boolean
){

    val sleeptimerviewmodel = ViewModelProvider(mainActivity)[SleepTimerViewModel::class.java]
    val scope = rememberCoroutineScope()
    // Starts at the range minimum of 10 minutes.
    val sliderPosition = remember { mutableStateOf(10f) }

    Box(
        modifier =
        Modifier
            .fillMaxSize()
            .noRippleClickable { FMplayerSleeptimerPopupViewClosure() }
            .background(ModalBottomSheetDefaults.scrimColor),
        contentAlignment = Alignment.Center
    ){

        // The sheet panel, pinned to the bottom with rounded top corners: dark grey in dark mode,
        // white otherwise.
        Column(modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(if (isDark) Color(0xFF343434) else Color.White),
            horizontalAlignment = Alignment.Start
        ){
            Box(
                modifier = Modifier
                    .padding(utils.size15to25.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.Clear,
                    contentDescription = "Icon",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(utils.size25.dp)
                        .clickable {
                            scope.launch(block = FMplayerSleeptimerPopupViewClosure2x1x1x1x1(sleeptimerpop))
                        },
                    tint = if (isDark) Color.White else Color.Black
                )
                Text(
                    text = "Sleep Timer",
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "Subscription Icon",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(utils.size25.dp)
                        .clickable {
                            // Cancels any earlier job still running in this scope, including one
                            // started by the cross, so only the confirm job continues.
                            scope.coroutineContext.cancelChildren()
                            // The slider state is passed in, so the closure reads the chosen
                            // minutes when it runs.
                            scope.launch(
                                block = FMplayerSleeptimerPopupViewClosure2x1x1x2x1(
                                    sleeptimerviewmodel,
                                    sleeptimerpop,
                                    sliderPosition
                                )
                            )
                        },
                    tint = if (isDark) Color.White else Color.Black

                )

            }

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = "How long should the radio Play ?",
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = size16.nonScaledSp,
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.padding(vertical = if (!isLanscape && isTab) 50.dp else 25.dp),
                    fontFamily = FontFamily(Font(R.font.regular)),
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "${sliderPosition.value.roundToInt()} ",
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = size16.nonScaledSp,
                        fontWeight = FontWeight.Normal,
                        modifier = Modifier,
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )
                    // steps = 11 gives 13 stops spaced 110 / 12 ≈ 9.17 minutes apart; roundToInt
                    // shows them as 10, 19, 28, 38, 47, 56, 65, 74, 83, 93, 102, 111 and 120. In
                    // dark mode the thumb and active track are white; otherwise both use the
                    // stored theme colour.
                    Slider(
                        value = sliderPosition.value,
                        onValueChange = { value ->
                            sliderPosition.value = value  // Update slider position
                        },
                        modifier = Modifier.width(if (isTab) 400.dp else 200.dp),
                        valueRange = 10f..120f, // Minutes
                        steps = 11,
                        colors = SliderDefaults.colors(
                            thumbColor = Color(android.graphics.Color.parseColor(if(!sharedHelper.getBoolean(mainActivity, dark)) sharedHelper.getString(mainActivity, theme) else "#FFFFFF")),
                            activeTrackColor = Color(android.graphics.Color.parseColor(if(sharedHelper.getBoolean(mainActivity, dark)) "#FFFFFF" else sharedHelper.getString(mainActivity, theme))),
                            inactiveTrackColor = Color(0xFFD9D9D9),
                        )
                    )

                    // A fixed label for the range maximum.
                    Text(
                        text = " 120",
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = size16.nonScaledSp,
                        fontWeight = FontWeight.Normal,
                        modifier = Modifier,
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )
                }

                Text(
                    text = "(Minutes)",
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = size16.nonScaledSp,
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.padding(bottom = 20.dp),
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
            }

            // Bottom space is 100 dp on tablets and 40 dp otherwise.
            Spacer(Modifier.height(if (isTab) 100.dp else 40.dp))
        }
    }

}
