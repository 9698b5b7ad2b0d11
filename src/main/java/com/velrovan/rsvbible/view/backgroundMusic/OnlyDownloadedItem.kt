/*
 * Lists the downloaded background-music tracks from the shared downloadedMusic list, newest first,
 * with one DownloadedMusicItem per row. The screen also has a Musicpopup in the bottom bar, a
 * details sheet drawn over everything, an undo bar after a track is chosen, and a delete bar for
 * ticked rows. Nearly all state lives in remembered values created here and handed to closure
 * classes, which change it when the user taps. Starting values come from shared preferences and
 * the global_ values. The shared player in utils reports play changes to each row through a
 * listener.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.loginscreen.LoginView
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BM_download_viewmodel
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference

/** One downloaded track: thumbnail, name, play/pause, the choice circle and, in delete mode, its check box. */
@Composable
fun DownloadedMusicItem(
    details: BM_download_details, isDarkTheme: Boolean, iconSize: Int, onPlayClick: () -> Unit, isPlaying: Boolean, isSelected: Boolean,
    onSelectClick: () -> Unit, donloading: Boolean, thirdColumnBox: (@Composable () -> Unit)?, item_width_even: Dp
) {
    // The row's own play flag, set by the player listener and separate from the isPlaying value
    // the caller works out; both go to the play button.
    val playing = remember { mutableStateOf(false) }
    // Keyed on Unit, so the listener is added once when the row enters composition and removed
    // when it leaves. Without the removal, the player would keep calling rows that are gone. A
    // player placed in utils later gets no listener from this row.
    DisposableEffect(Unit) {
        val listener = BackgroundMusicDownloadedMusicItemClosure1x1x1(playing)
        utils.BM_temp_exoPlayer?.addListener(listener)
        onDispose { utils.BM_temp_exoPlayer?.removeListener(listener) }
    }
    Row(Modifier.width(item_width_even).padding(utils.size12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The closure object is built and invoked on the spot as the box's content, so a new one
        // is made on every recomposition.
        Box(Modifier.size(iconSize.dp)) { BackgroundMusicDownloadedMusicItemClosure2x2x1x1(details)() }
        // weight(1f) gives the text the width left after the fixed boxes, so long names shrink the
        // text column rather than push the buttons off the row.
        Column(Modifier.weight(1f).padding(horizontal = 10.dp)) {
            Text(details.music_name, color = if (isDarkTheme) Color.White else Color.Black, fontSize = utils.size16.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)))
            // Author and duration are joined by two spaces, as in "Author  3:20".
            Text(details.music_author + "  " + details.musicDuration, color = Color.Gray, fontSize = utils.size14.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)))
        }
        // The list below always passes false, so this spinner never shows on this screen.
        if (donloading) CircularProgressIndicator(Modifier.size(utils.size20.dp))
        Box(Modifier.noRippleClickable(onClick = onPlayClick)) { BackgroundMusicDownloadedMusicItemClosure2x2x1x2(isPlaying, isDarkTheme, playing)() }
        // the choice card is empty: the box gives it its size, a 20 dp circle inside its 15 dp padding on each side
        Box(Modifier.size((utils.size30 + utils.size20).dp, utils.size20.dp).noRippleClickable(onClick = onSelectClick), propagateMinConstraints = true) { BackgroundMusicDownloadedMusicItemClosure2x2x1x3(isSelected)() }
        // Null draws nothing; in delete mode the list passes a check box here as the last cell.
        thirdColumnBox?.invoke()
    }
}

/** Route only_downloaded_item: every downloaded track, newest first, to play or choose; delete mode removes the ticked ones. */
@Composable
fun only_downloaded_item(mainActivity: MainActivity, navController: NavHostController) {
    val context = LocalContext.current
    // Read from preferences on each composition and not observed, so a theme change shows only
    // when the screen recomposes.
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // Scoped to the activity, so this screen shares one BM_download_viewmodel with any other
    // screen of the same activity; remember skips the lookup on recomposition.
    val BM_vm = remember { ViewModelProvider(mainActivity)[BM_download_viewmodel::class.java] }
    // These transition states drive the AnimatedVisibility blocks below; setting targetState
    // animates a bar in or out.
    val playerpop = remember { MutableTransitionState(false) }
    val undopop = remember { MutableTransitionState(false) }
    val delete_popup = remember { MutableTransitionState(false) }
    val open_checkbox = remember { mutableStateOf(false) }
    // Seeded once from the global_ values at first composition; later changes to those globals are
    // not read back here.
    val clickedindex = remember { mutableStateOf(global_clickedindex) }
    val currentPlayingUrl = remember { mutableStateOf(global_currentPlayingUrl) }
    // Local path of the chosen track, read from the bm_music preference, or an empty string when
    // none is stored.
    val currentclcikedUrl = remember { mutableStateOf(utils.sharedHelper.getString(mainActivity, "bm_music") ?: "") }
    val music_check = remember { mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, "BACKGROUND_MUSIC")) }
    val localMusicOrNot = remember { mutableStateOf(global_local_music_or_not) }
    // Local paths of the rows ticked in delete mode. Because it is a state list, the row boxes and
    // the select-all box recompose on each add or remove.
    val selectMusic = remember { mutableStateListOf<String>() }
    // Holds the timer job across recompositions and is passed to the select closure, which can
    // swap the job without triggering a state change.
    val timerJob = remember { AtomicReference<Job?>(null) }
    val selectedBMDetails = remember { mutableStateOf("") }
    // Thumbnail size in dp: 60 on a tablet and 45 otherwise.
    val size45to60 = if (utils.isTabDevice(mainActivity)) 60 else 45
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // The details sheet of the playing track, and the login its copyright page asks of a user not logged in.
    val detailsPlayerpop = remember { MutableTransitionState(false) }
    val isLogin = remember { mutableStateOf(false) }

    // The effect exists only while the undo bar's target is shown. It is keyed on
    // selectedBMDetails, so a new selection cancels the running block and starts it again.
    if (undopop.targetState) {
        LaunchedEffect(selectedBMDetails.value, block = BackgroundMusicOnlyDownloadedItemClosure4x1(undopop))
    }

    // Login replaces the whole screen, and the early return skips everything below. Its callback
    // clears isLogin, so the list comes back on the next composition.
    if (isLogin.value) {
        LoginView(mainActivity, navController) { isLogin.value = false }
        return
    }
    // The outer box lets the details sheet at the end draw over the Scaffold.
    Box(Modifier.fillMaxSize()) {
    Scaffold(bottomBar = {
        if (localMusicOrNot.value && clickedindex.value in downloadedMusic.indices) {
            // Its callback opens the details sheet drawn at the end.
            AnimatedVisibility(visibleState = playerpop) { Musicpopup(true, clickedindex.value) { detailsPlayerpop.targetState = true } }
        }
    }, topBar = {
        TopAppBar(backgroundColor = if (isDark) Color.Black else Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))) {
            IconButton(onClick = BackgroundMusicOnlyDownloadedItemClosure2x1x1x1(navController)) {
                Icon(Icons.Default.ArrowBack, "", tint = Color.White)
            }
            Text("Downloads", Modifier.weight(1f), color = Color.White, fontSize = utils.size18.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
            if (open_checkbox.value) {
                // Ticked only when the list is not empty and the counts match, for example 3 of 3
                // ticked; with no downloads it stays clear. It compares sizes, not paths.
                Checkbox(checked = downloadedMusic.isNotEmpty() && selectMusic.size == downloadedMusic.size,
                    onCheckedChange = BackgroundMusicOnlyDownloadedItemClosure2x1x1x4x1x1(selectMusic))
            } else {
                // Outside delete mode this button takes the place of the select-all box. Its
                // closure receives the popups, the mode flag, and the playing index and url so it
                // can change them.
                IconButton(onClick = BackgroundMusicOnlyDownloadedItemClosure2x1x1x2(playerpop, undopop, open_checkbox, delete_popup, clickedindex, currentPlayingUrl)) {
                    BackgroundMusicOnlyDownloadedItemClosure2x1x1x3(isDark)()
                }
            }
        }
    }) { padding ->
        Column(Modifier.fillMaxSize().background(if (isDark) Color(0xFF454545) else Color.White).padding(padding)) {
            LazyColumn(Modifier.weight(1f)) {
                // reversed() builds a new newest-first list on each composition, so the index
                // counts from the newest track: with 3 tracks, index 0 is downloadedMusic[2].
                itemsIndexed(downloadedMusic.reversed()) { index, item ->
                    DownloadedMusicItem(
                        details = item,
                        isDarkTheme = isDark,
                        iconSize = size45to60,
                        onPlayClick = BackgroundMusicOnlyDownloadedItemClosure2x3x1x1(mainActivity, item, playerpop, currentPlayingUrl, currentclcikedUrl,
                            music_check, BM_vm, clickedindex, context, index, localMusicOrNot),
                        isPlaying = downloadedMusic.getOrNull(clickedindex.value) == item && localMusicOrNot.value,
                        isSelected = currentclcikedUrl.value == item.local_path,
                        onSelectClick = BackgroundMusicOnlyDownloadedItemClosure2x3x1x2(item, currentclcikedUrl, mainActivity, timerJob, undopop, selectedBMDetails),
                        donloading = false,
                        thirdColumnBox = if (open_checkbox.value) {
                            {
                                // A tick adds the row's local path and an untick removes it, so
                                // the delete action works with paths, not rows.
                                Checkbox(checked = selectMusic.contains(item.local_path),
                                    onCheckedChange = { if (it) selectMusic.add(item.local_path) else selectMusic.remove(item.local_path) })
                            }
                        } else null,
                        item_width_even = screenWidth
                    )
                }
                // A fixed trailing item after the last track.
                item(content = ComposableSingletonsBackgroundMusicKtClosure4)
            }
            AnimatedVisibility(visibleState = undopop) {
                Row(Modifier.fillMaxWidth().padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("Song selected", Modifier.weight(1f), color = if (isDark) Color.White else Color.Black)
                    // Undo receives the chosen path and the music flag so it can reset them.
                    TextButton(onClick = BackgroundMusicMusicUndoClosure1x1x1x1x1(currentclcikedUrl, music_check)) { Text("Undo") }
                }
            }
            AnimatedVisibility(visibleState = delete_popup) {
                Row(Modifier.fillMaxWidth().padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = DeletePopupDismiss(open_checkbox, delete_popup, selectMusic), modifier = Modifier.weight(1f),
                        content = ComposableSingletonsBackgroundMusicKtClosure5)
                    // currentclcikedUrl is read here, so the closure gets the path as of the last
                    // composition rather than the state itself.
                    Button(onClick = DeleteSelectedAction(selectMusic, currentclcikedUrl.value, delete_popup, open_checkbox, downloadedMusic, BM_vm, context),
                        modifier = Modifier.weight(1f), colors = ButtonDefaults.buttonColors(backgroundColor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))), content = ComposableSingletonsBackgroundMusicKtClosure6)
                }
            }
        }
    }
    // Needs local playback and a click index inside downloadedMusic. For example, index 4 after
    // deletes left 4 tracks falls outside 0..3, so the sheet is not drawn; the bottom bar uses the
    // same check.
    if (localMusicOrNot.value && clickedindex.value in downloadedMusic.indices) {
        AnimatedVisibility(visibleState = detailsPlayerpop) {
            // A missing user_id becomes an empty string. The closure also gets isLogin, and
            // setting it to true swaps the screen for the login view above.
            DetailPlayerPopup(detailsPlayerpop, true, clickedindex.value, BackgroundMusicOnlyDownloadedItemClosure5x1(detailsPlayerpop,
                utils.sharedHelper.getString(mainActivity, "user_id") ?: "", navController, playerpop, localMusicOrNot, isLogin))
        }
    }
    }
}
