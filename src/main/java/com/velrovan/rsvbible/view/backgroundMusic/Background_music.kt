/*
 * Builds the background music screen and its helpers. On entry it loads the downloaded tracks from
 * the Room view model, then asks the server for tracks; ApiCall leaves out any track already
 * downloaded. Tapping a track previews it on utils.BM_temp_exoPlayer; the track cards, the player
 * bar and the details sheet each register their own listener on that player to follow buffering
 * and playing. File-level vars hold the lists and the last tapped track, so they outlive the
 * screen, and the screen seeds its local state from them each time it opens.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.velrovan.rsvbible.view.loginscreen.LoginView
import kotlinx.coroutines.delay
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.velrovan.rsvbible.Entity.ApiEntity.Background_music.bm_Model_Class
import com.velrovan.rsvbible.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.CommonUIObjects
import com.velrovan.rsvbible.commonUI.PermissionController
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.background_music_viewmodel
import com.velrovan.rsvbible.viewModel.BM_download_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Shared by the music screens: the downloaded tracks (rows of BM_download_details), the served list and
// the track last tapped.
var downloadedMusic = mutableStateListOf<BM_download_details>()
/**
 * Plain ArrayList, not snapshot state, so reassigning it does not recompose anything by itself;
 * the list appears because ApiCall then sets loaded.
 */
var bm_music_list = ArrayList<bm_Model_Data>()
/**
 * -1 means nothing tapped. The index points into downloadedMusic when global_local_music_or_not is
 * true and into bm_music_list otherwise; -1 fails both range checks the screen makes.
 */
var global_clickedindex = -1
var global_local_music_or_not = false
/**
 * The screen's currentPlayingUrl starts from this value, so a track marked as playing stays marked
 * when the screen reopens.
 */
var global_currentPlayingUrl = ""

/** Loads a track into the player: a downloaded file's name (under the app's music folder) or a url. */
fun playMusic(context: Context, filePath: String, exoPlayer: ExoPlayer, isLocalPath: Boolean) {
    // A local name is resolved under the app's external music folder, so "hymn.mp3" becomes <music
    // folder>/hymn.mp3; a remote value is parsed as a URI as it stands.
    val uri = if (isLocalPath) Uri.fromFile(File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), filePath)) else Uri.parse(filePath)
    // setMediaItem replaces whatever the player held, and prepare only starts loading; playback
    // waits for the caller's play().
    exoPlayer.setMediaItem(MediaItem.fromUri(uri))
    exoPlayer.prepare()
}

/** Downloads url into the app's music folder as name.mp3; onComplete tells whether the file is there. */
fun downloadMusic(context: Context, url: String, name: String, onComplete: (Boolean) -> Unit) {
    // With no external music folder, onComplete(false) is reported at once and nothing is
    // downloaded.
    val directory = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: return onComplete(false)
    // The outcome is judged by whether name.mp3 exists afterward, not by the downloader's own
    // result; the flag starts false here, while downloadFromUrl22 passes true for its canceled
    // run.
    BackgroundMusicDownloadFromUrl22Closure(AtomicReference(false), { onComplete(File(directory, "$name.mp3").exists()) },
        url, directory, name, BackgroundMusicDownloadMusicClosure).execute()
}

/** Runs the download of url again as a canceled one, which removes directory/fileName.mp3. */
internal fun downloadFromUrl22(url: String, fileName: String, directory: File, onProgress: (Int) -> Unit, onError: () -> Unit, onComplete: () -> Unit): () -> Unit = {
    BackgroundMusicDownloadFromUrl22Closure(AtomicReference(true), onComplete, url, directory, fileName, onProgress).execute()
}

/**
 * Each names a single object, so every place that uses them shares the same instance.
 */
internal val cancelDownloadProgress = BackgroundMusicBackgroundMusicCancelDownloadClosure6x2x7x4x1
internal val cancelDownloadError = BackgroundMusicBackgroundMusicCancelDownloadClosure6x2x7x4x2

/** Deletes downloaded files by their names under the app's music folder. */
fun deleteDownloadedMusic(context: Context, localPaths: List<String>) {
    // Each name is resolved under the music folder. The delete result is ignored, so a name with
    // no file is skipped silently.
    localPaths.forEach { File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), it).delete() }
}

/** Asks the server for the app's music in its language; tracks already downloaded are listed apart. */
fun ApiCall(mainActivity: MainActivity, loaded: MutableState<Boolean>) {
    // Missing category or language prefs are sent as empty strings.
    ViewModelProvider(mainActivity)[background_music_viewmodel::class.java].background_music(
        utils.sharedHelper.getString(mainActivity, "BIBLECATEGORYID") ?: "",
        utils.sharedHelper.getString(mainActivity, utils.APP_LANGUAGE_CODE) ?: ""
    ).enqueue(object : Callback<bm_Model_Class> {
        override fun onResponse(call: Call<bm_Model_Class>, response: Response<bm_Model_Class>) {
            val body = response.body()
            // Only a non-null body with result "1" replaces the list; any other reply leaves the
            // previous list untouched.
            if (body != null && body.result == "1") {
                // Served tracks that match a downloaded one are dropped. This depends on
                // downloadedMusic being filled before ApiCall runs, which the screen's
                // LaunchedEffect makes sure of.
                bm_music_list = ArrayList(body.data.filterNot(BackgroundMusicBackgroundMusicApiCallOnResponseClosure1x1(downloadedMusic)))
            }
            // Set on success and on a rejected reply alike, so the placeholder rows go away and
            // the empty notice can show.
            loaded.value = true
        }

        override fun onFailure(call: Call<bm_Model_Class>, t: Throwable) {
            // A network failure ends loading the same way, so the screen never waits forever.
            loaded.value = true
        }
    })
}

/** One served track: thumbnail, name and author, play/pause, and download (or cancel, or a check once downloaded). */
@Composable
fun BmCard(
    isDark: Boolean, details: bm_Model_Data, reqDotHeight: Int, downloaded: Boolean, downLoadedMusic: Boolean,
    onDownload: () -> Unit, onToggle: () -> Unit, onCancel: () -> Unit, isPlaying: Boolean
) {
    // These states are local to the card and are set only by the listener, separate from the
    // isPlaying value the screen passes in.
    val isBuffering = remember { mutableStateOf(false) }
    val playing = remember { mutableStateOf(false) }
    // Keyed on Unit, so the listener binds to whichever temp player exists at first composition
    // and is removed when the card leaves.
    DisposableEffect(Unit) {
        val listener = BmPlayerListener(isBuffering, playing)
        utils.BM_temp_exoPlayer?.addListener(listener)
        onDispose { utils.BM_temp_exoPlayer?.removeListener(listener) }
    }
    // The whole row toggles preview playback; the trailing icons below have their own click
    // handlers.
    Row(
        modifier = Modifier.fillMaxWidth().padding(utils.size12.dp).noRippleClickable(onClick = onToggle),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.size(reqDotHeight.dp)) { BmCardThumbnail(details) }
        Column(Modifier.weight(1f).padding(horizontal = 10.dp)) {
            Text(details.music_name, color = if (isDark) Color.White else Color.Black, fontSize = utils.size16.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)))
            Text(details.music_author + "  " + details.musicDuration, color = Color.Gray, fontSize = utils.size14.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)))
        }
        BmCardPlayIcon(isPlaying, isDark, isBuffering, playing)
        Spacer(Modifier.padding(10.dp))
        // Order matters: a finished download shows the check even if a download flag is still set.
        // downloaded is true while the download is running, and then the close icon cancels it.
        when {
            downLoadedMusic -> BmCardCheckIcon(isDark)
            downloaded -> Box(Modifier.noRippleClickable(onClick = onCancel)) { BmCardCloseIcon(isDark) }
            else -> Box(Modifier.noRippleClickable(onClick = onDownload)) { BmCardDownloadIcon(isDark) }
        }
    }
}

/** The seek bar of the details sheet: the part of the track played; a tap seeks to that point. */
@Composable
fun Progressbar(position: Long, duration: MutableState<Long>) {
    // The tap closure gets this pointer scope, which gives it the bar's size, along with the
    // duration to map a tap onto a position.
    Box(Modifier.fillMaxWidth().padding(vertical = 10.dp).height(6.dp).background(Color.Gray)
        .pointerInput(Unit) { detectTapGestures(onTap = BackgroundMusicProgressbarClosure2x1x1(this, duration)) }) {
        // For example, position 30000 with duration 120000 fills 0.25 of the width. A zero
        // duration fills none, and coerceIn caps a position past the end at full width.
        Box(Modifier.fillMaxHeight().fillMaxWidth(if (duration.value > 0) (position.toFloat() / duration.value).coerceIn(0f, 1f) else 0f).background(Color.White))
    }
}

/** The player bar of the track last tapped (its picture, name and play/pause); a tap on it opens the track's details. */
@Composable
fun Musicpopup(localMusicOrNot: Boolean, clickedIndex: Int, onOpen: () -> Unit) {
    val isBuffering = remember { mutableStateOf(false) }
    // Read once when first composed; after that only the listener keeps it up to date.
    val isPlaying = remember { mutableStateOf(utils.BM_temp_exoPlayer?.isPlaying == true) }
    DisposableEffect(Unit) {
        val listener = BackgroundMusicMusicpopupClosure1x1x1(isBuffering, isPlaying)
        utils.BM_temp_exoPlayer?.addListener(listener)
        onDispose { utils.BM_temp_exoPlayer?.removeListener(listener) }
    }
    Row(Modifier.fillMaxWidth().background(Color.DarkGray).clickable(onClick = onOpen).padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
        // The thumbnail closure is built and invoked at once; it gets both lists and picks one by
        // localMusicOrNot.
        Box(Modifier.size(45.dp)) { BackgroundMusicMusicpopupClosure2x2x1x1x2x1(localMusicOrNot, downloadedMusic, clickedIndex, bm_music_list)() }
        // The index is not checked here; the screen composes this bar only after checking
        // clickedIndex against the same list.
        Text((if (localMusicOrNot) downloadedMusic[clickedIndex].music_name else bm_music_list[clickedIndex].music_name), Modifier.weight(1f).padding(horizontal = 10.dp),
            color = Color.White, fontSize = utils.size16.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
        // Draws the play/pause control from the listener-fed states.
        BackgroundMusicMusicpopupClosure2x2x1x1x2x3(isBuffering, isPlaying)()
    }
}

/** The details sheet of the track last tapped: picture, name and author, the seek bar, play/pause and the "©" that opens its copyright page. */
@Composable
fun DetailPlayerPopup(visibleState: MutableTransitionState<Boolean>, localMusicOrNot: Boolean, clickedIndex: Int, onCopyRight: (Int) -> Unit) {
    val isBuffering = remember { mutableStateOf(false) }
    val isPlaying = remember { mutableStateOf(utils.BM_temp_exoPlayer?.isPlaying == true) }
    val duration = remember { mutableStateOf(0L) }
    val position = remember { mutableStateOf(0L) }
    DisposableEffect(Unit) {
        val listener = DetailPlayerListener(isBuffering, isPlaying)
        utils.BM_temp_exoPlayer?.addListener(listener)
        onDispose { utils.BM_temp_exoPlayer?.removeListener(listener) }
    }
    LaunchedEffect(Unit) {
        // Polls the temp player every 500 ms for as long as the sheet is composed; LaunchedEffect
        // cancels the loop when the sheet leaves.
        while (true) {
            // ExoPlayer reports an unknown duration as a negative constant; clamping it to 0 keeps
            // the seek bar empty until the length is known.
            utils.BM_temp_exoPlayer?.let { duration.value = maxOf(it.duration, 0L); position.value = it.currentPosition }
            delay(500)
        }
    }
    // Name and author on two lines, taken from the same list the index was checked against.
    val name = if (localMusicOrNot) downloadedMusic[clickedIndex].music_name + "\n" + downloadedMusic[clickedIndex].music_author
        else bm_music_list[clickedIndex].music_name + "\n" + bm_music_list[clickedIndex].music_author
    // A tap on the dimmed backdrop hides the sheet.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(0.6f)).noRippleClickable { visibleState.targetState = false }) {
        // The sheet's own click handler takes taps made on it, so they are not treated as taps on
        // the backdrop that would close it.
        Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Color.DarkGray)
            .noRippleClickable(onClick = BackgroundMusicDetailPlayerPopupClosure4x1x3).padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier.size(150.dp)) { BackgroundMusicMusicpopupClosure2x2x1x1x2x1(localMusicOrNot, downloadedMusic, clickedIndex, bm_music_list)() }
            Text(name, Modifier.padding(10.dp), color = Color.White, textAlign = TextAlign.Center, fontSize = utils.size16.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
            Progressbar(position.value, duration)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The closure gets isPlaying, the same state the icon below reads.
                IconButton(onClick = BackgroundMusicDetailPlayerPopupClosure4x1x4x3x2x1x1(isPlaying)) {
                    Icon(painterResource(if (isPlaying.value) R.drawable.pause else R.drawable.play), "", tint = Color.White)
                }
                Box(Modifier.clip(CircleShape).background(Color.White).clickable { onCopyRight(clickedIndex) }) { ComposableSingletonsBackgroundMusicKtClosure7() }
            }
        }
    }
}

/** Route Background_music: the on/off switch, the downloads header and the served tracks to play or download. */
@Composable
fun Background_music(mainActivity: MainActivity, navController: NavHostController) {
    // The context feeds the download and playback closures, while mainActivity serves prefs and
    // view models.
    val context = LocalContext.current
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // Remembered, so the view model lookup runs once instead of on every recomposition.
    val bMDownloadDetailsVm = remember { ViewModelProvider(mainActivity)[BM_download_viewmodel::class.java] }
    val permissionController = remember { PermissionController(CommonUIObjects.storagePermission, mainActivity) }
    val permissionLauncher = permissionController.rememberPermissionStateController(PermissionStateCallback)
    val playerpop = remember { MutableTransitionState(false) }
    // Seeded from the file-level globals, so the playing track and the tapped index survive
    // leaving the screen.
    val currentPlayingUrl = remember { mutableStateOf(global_currentPlayingUrl) }
    val currentclcikedUrl = remember { mutableStateOf(utils.sharedHelper.getString(mainActivity, "bm_music") ?: "") }
    val musicCheck = remember { mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, "BACKGROUND_MUSIC")) }
    val clickedindex = remember { mutableIntStateOf(global_clickedindex) }
    val localMusicOrNot = remember { mutableStateOf(global_local_music_or_not) }
    // Keyed by music_url; true while that track is downloading. A snapshot map, so each card
    // recomposes when its entry changes.
    val downloadingStatus = remember { mutableStateMapOf<String, Boolean>() }
    val cancel = remember { mutableStateOf(false) }
    val alert = remember { mutableStateOf(false) }
    // Checked once when first composed; it is also the LaunchedEffect key, so any change to it
    // reruns the whole load.
    val networkStatus = remember { mutableStateOf(checkForInternet(mainActivity)) }
    val loaded = remember { mutableStateOf(false) }
    // Thumbnail and row size in dp: 60 on tablets, 45 otherwise.
    val size45to60 = if (utils.isTabDevice(mainActivity)) 60 else 45
    // The downloads row's state: its undo flag, the picked track, the timer job and the scope of its delete.
    val undopop = remember { MutableTransitionState(false) }
    val selectedBMDetails = remember { mutableStateOf("") }
    // An ObjectRef holds the job without being state, so replacing the job never triggers a
    // recomposition.
    val timerJob = remember { Ref.ObjectRef<Job?>() }
    // The Ref itself is new on each composition, but its element is the remembered scope, so every
    // row always gets the same scope.
    val scopeRef = Ref.ObjectRef<CoroutineScope>().apply { element = rememberCoroutineScope() }
    // The details sheet of the playing track, and the login its copyright page asks of a user not logged in.
    val detailsPlayerPop = remember { MutableTransitionState(false) }
    val isLogin = remember { mutableStateOf(false) }

    // Reads the downloaded rows before calling the server, so ApiCall's filter can see them.
    // Offline, no call is made and loaded stays false.
    LaunchedEffect(networkStatus.value) {
        // The gallery player is set up only when no temp player exists yet; a later visit reuses
        // the existing one.
        if (utils.BM_temp_exoPlayer == null) utils.initialize_bm_Galleryexoplayer(mainActivity)
        downloadedMusic.clear()
        downloadedMusic.addAll(bMDownloadDetailsVm.BM_download_getdetailss())
        if (networkStatus.value) ApiCall(mainActivity, loaded)
    }

    // The login view replaces the whole screen, and the return skips everything below; its
    // callback clears the flag to bring the music screen back.
    if (isLogin.value) {
        LoginView(mainActivity, navController) { isLogin.value = false }
        return
    }
    Box(Modifier.fillMaxSize()) {
    Scaffold(bottomBar = {
        if (clickedindex.intValue in (if (localMusicOrNot.value) downloadedMusic.indices else bm_music_list.indices)) {
            AnimatedVisibility(visibleState = playerpop) { Musicpopup(localMusicOrNot.value, clickedindex.intValue) { detailsPlayerPop.targetState = true } }
        }
    }, topBar = {
        TopAppBar(backgroundColor = if (isDark) Color.Black else Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))) {
            // The back closure also gets playerpop, the player bar's visibility state.
            IconButton(onClick = BackgroundMusicBackgroundMusicClosure6x1x1x1(playerpop, navController)) {
                Icon(Icons.Default.ArrowBack, "", tint = Color.White)
            }
            Text("Background Music", Modifier.weight(1f), color = Color.White, fontSize = utils.size18.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)))
            // The switch closure gets the saved track URL along with the switch state, so turning
            // music on knows which track to use.
            Switch(checked = musicCheck.value, onCheckedChange = BackgroundMusicBackgroundMusicClosure6x1x1x2(currentclcikedUrl, musicCheck, mainActivity))
        }
    }) { padding ->
        LazyColumn(Modifier.fillMaxSize().background(if (isDark) Color(0xFF454545) else Color.White).padding(padding)) {
            // Ten placeholder rows show only while online and still waiting for ApiCall.
            if (!loaded.value && networkStatus.value) {
                items(10) { BackgroundMusicBackgroundMusicClosure6x2x1(AtomicReference(size45to60), isDark)(this, it) }
            }
            if (downloadedMusic.isNotEmpty()) {
                item { BackgroundMusicBackgroundMusicClosure6x2x2(isDark, permissionController, navController, alert, permissionLauncher)(this) }
                // The newest downloads first, as many as the header's "See all" leaves in the preview; each row's track
                // takes the screen's width less its delete button (an IconButton's 48 dp), which follows it on screen.
                items(minOf(3, downloadedMusic.size)) {
                    // asReversed is a reversed view, so with 5 downloads rows 0 to 2 show entries
                    // 4, 3 and 2. On a 360 dp screen each track gets 312 dp.
                    LazyItemContent(downloadedMusic.asReversed(), isDark, Ref.IntRef().apply { element = size45to60 }, clickedindex,
                        currentclcikedUrl, LocalConfiguration.current.screenWidthDp - 48f, mainActivity, playerpop, currentPlayingUrl,
                        musicCheck, bMDownloadDetailsVm, context, localMusicOrNot, timerJob, undopop, selectedBMDetails, scopeRef)(this, it)
                }
            }
            item { MusicTitleItem(isDark) }
            // Shown once loading has ended, or at once when offline, whenever the server list is
            // empty.
            if ((loaded.value || !networkStatus.value) && bm_music_list.isEmpty()) {
                item(content = BackgroundMusicBackgroundMusicClosure6x2x6(isDark, networkStatus, mainActivity))
            }
            // index is the position in bm_music_list, which the toggle closure stores as
            // clickedindex.
            itemsIndexed(bm_music_list) { index, item ->
                BmCard(
                    isDark = isDark,
                    details = item,
                    reqDotHeight = size45to60,
                    downloaded = downloadingStatus[item.music_url] == true,
                    downLoadedMusic = downloadedMusic.any { it.id == item.id },
                    onDownload = BackgroundMusicBackgroundMusicClosure6x2x7x2(permissionController, downloadingStatus, item, context, cancel,
                        mainActivity, bMDownloadDetailsVm, alert, permissionLauncher),
                    onToggle = BackgroundMusicBackgroundMusicClosure6x2x7x3(currentPlayingUrl, item, context, clickedindex, index, playerpop, localMusicOrNot),
                    onCancel = CancelDownloadAction(downloadingStatus, item, context, cancel),
                    isPlaying = (if (clickedindex.intValue in bm_music_list.indices) currentPlayingUrl.value else "") == item.music_url && !localMusicOrNot.value
                )
            }
            // The list always ends with this fixed footer item.
            item(content = ComposableSingletonsBackgroundMusicKtClosure3)
        }
    }
    // Uses the same index guard as the player bar, so the sheet never reads a missing entry.
    if (clickedindex.intValue in (if (localMusicOrNot.value) downloadedMusic.indices else bm_music_list.indices)) {
        AnimatedVisibility(visibleState = detailsPlayerPop) {
            // A missing user_id is passed as an empty string; the closure also gets isLogin, which
            // turns on the login view above.
            DetailPlayerPopup(detailsPlayerPop, localMusicOrNot.value, clickedindex.intValue, BackgroundMusicBackgroundMusicClosure10x1(detailsPlayerPop,
                utils.sharedHelper.getString(mainActivity, "user_id") ?: "", navController, playerpop, localMusicOrNot, isLogin))
        }
    }
    // The storage permission explainer: its confirm button dismisses the dialog, then launches the
    // permission request.
    if (alert.value) {
        AlertDialog(onDismissRequest = { alert.value = false },
            text = { Text(mainActivity.resources.getString(R.string.app_name) + " " + mainActivity.resources.getString(R.string.storage_permission)) },
            confirmButton = {
                Button(onClick = { alert.value = false; permissionLauncher.launch(CommonUIObjects.storagePermission) },
                    content = ComposableSingletonsBackgroundMusicKtClosure)
            })
    }
    }
}
