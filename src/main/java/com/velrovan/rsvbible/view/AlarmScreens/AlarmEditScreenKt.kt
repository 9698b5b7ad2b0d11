/*
 * Builds the Compose pieces of the alarm edit screen and the helpers they call: saving an alarm,
 * browsing and previewing alarm tones by category, a tone seek slider, an emoji picker, set and
 * cancel buttons, hour and minute pickers, the repeat-day section, alarm scheduling and a storage
 * permission check. Much of the state lives outside the composables, in top-level variables such
 * as the one-time API flags, the picker start indexes, selectAm_Pm, musicSheetOpen and dayList,
 * and in the one player held at utils.exoPlayer, so one composable can read what another wrote.
 * The tone list reads its tones from the view model and fetches from the network only while its
 * flag is 0. Tapping a tone opens a preview dialog that shares that player with TonePlaySlider.
 * CallSetAlarm schedules first, starts the server update in the view model's scope, and then at
 * once hides the loader, navigates back and refreshes the alarm list without waiting for the
 * response.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Calendar
import android.Manifest
import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import com.google.android.exoplayer2.Player
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmTonecategoryViewmodel
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmtoneviewmodel
import java.io.File
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.setValue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.Brush
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.draw.clip
import com.velrovan.rsvbible.view.home.noRippleClickable
import androidx.compose.material.Divider
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmclock_viewModel
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.alarm_AlarmReceiver
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils

// Alarm tone song state and one-time API call flags shared by the alarm edit screen.
@SuppressLint("MutableCollectionMutableState")
val dummyListWeeky: List<String> = listOf("S", "M", "T", "W", "T", "F", "S")
var onetimecall_api_category = 0
var removeAddApiCall = 0
/**
 * Process-wide guard for the tone list fetch in AlarmToneListCategory. While it is 0, the next
 * composition may start a request. That code sets it to 1 before fetching, so recompositions do
 * not send the request again.
 */
var onetimecall_api_songList = 0

/**
 * Plain holder for the chosen spinner entry as a nullable string. It is not Compose state, so
 * setting it does not by itself trigger recomposition. The class is open so it can be subclassed.
 */
open class SpinnerState {
    private var selectedItemIn: String? = null
    fun getSelectedItem(): String? {
        return selectedItemIn
    }

    fun setSelectedItem(selectedItemIn: String?) {
        this.selectedItemIn = selectedItemIn
    }
}



@RequiresApi(Build.VERSION_CODES.KITKAT)
@Composable
fun CallSetAlarm(songViewModel: SongViewModel, mainViewModel: MainViewModel, formattedHour: String, formattedMin: String, reciterValueValue: String, alarmDays: SnapshotStateList<Int>, selectedSongsName: SnapshotStateList<String>, selectedAlarmTone: SnapshotStateList<String>, context: Context, songsId: SnapshotStateList<Int>, alarmReminderModel: AlarmReminderModel) {
    // ScheduleAlarm is used on Android O and later, ScheduleAlarmLegacy below that. Both get
    // toList() copies of the song names and ids, so later edits to those snapshot lists do not
    // change what was passed. selectedAlarmTone and alarmDays are passed as the live lists.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        ScheduleAlarm(formattedHour = formattedHour, formattedMin = formattedMin, reciterName = reciterValueValue, alarmDays = alarmDays, selectedSongNames = selectedSongsName.toList(),selectedAlarmTone = selectedAlarmTone, context = context, songsId = songsId.toList())
    else{
        ScheduleAlarmLegacy(formattedHour = formattedHour, formattedMin = formattedMin, reciterName = reciterValueValue, alarmDays = alarmDays, selectedSongNames = selectedSongsName.toList(),selectedAlarmTone = selectedAlarmTone, context = context, songsId = songsId.toList())
    }

    // The server sync happens only when at least one song id is selected; with none, control goes
    // straight to the navigation steps below. Example: ids [3, 8, 12] become "3,8,12".
    if(songsId.size > 0) {
        // song ids joined into one comma-separated string
        val songsIdString = songsId.joinToString(separator = ",")
        // launch returns at once, so the request runs after this function has moved on. It is tied
        // to the view model's scope, not to this composition, so navigating back below does not
        // cancel it.
        songViewModel.viewModelScope.launch {
            // Arguments in order: the joined ids, the hour and minute strings, the current time as
            // Date.toString(), "Forever", alarmDays.toString(), and two fixed trailing values.
            // collectLatest stops handling an older emission when a newer one arrives.
            songViewModel.getSongListMylistupdateApi(songsIdString.toString(),
                formattedHour.toString(),
                formattedMin.toString(),
                Calendar.getInstance().time.toString(),
                "Forever",
                alarmDays.toString(),"0" , "").collectLatest { response ->
                if (response.status == Status.SUCCESS) {
                    val body = response.data as CommonApiResponse?

                } else if (response.status == Status.LOADING) {
                } else if (response.status == Status.ERROR) {
                    // A failure is only logged, with its code and message. The user is not told,
                    // and the alarm scheduled above stays in place.
                    Log.d("TAG", "CallSetAlarm_id: " + response.code)
                    Log.d("TAG", "CallSetAlarm_msg: " + response.message)
                    // Handle error case
                }
            }
        }
    }

    // These three calls run right after the launch, not after the response. The screen closes and
    // the alarm list refresh is requested whether the server call succeeds or not.
    mainViewModel.hideLoader()
    mainViewModel.navigateBack()
    mainViewModel.callDatabaseForAlarmListRefresh()
}

private fun readBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readNestedBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun writeNestedBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value  = value
}

// Lists the alarm tones of the selected category and opens the song playing dialog for the tapped tone.
@Composable
public fun AlarmToneListCategory(mainActivity: MainActivity, isDark: Boolean, theme: Color, songListbackArrowOnClick:()-> Unit, alarmToneCategoryViewmodelObj:alarmTonecategoryViewmodel, alarmtoneviewmodelobj:alarmtoneviewmodel) {
        // True while a tone list request is in flight. It replaces the list with a spinner and
        // keeps the check below from starting a second full fetch.
        val apiCallLoader = remember{ mutableStateOf(false)}
        // Position within songList of the tone the user picked before, or -1 when there is none.
        // The row content also receives it.
        val indexS = remember{ mutableIntStateOf(-1)}
        // While true, the preview dialog at the end of this function is composed.
        val songPlayScreen = remember{ mutableStateOf(false)}

        // Read again on every recomposition rather than remembered.
        var songList = alarmtoneviewmodelobj.getAllTones(CategoryId_AlarmTone)
        val columnState = rememberLazyListState()
        // scroll to the tone the user picked before
        if (userSelectedUri.length > 0 && songList.isNotEmpty()){
            // Keyed on a constant, so the scroll runs once when this condition first holds, not on
            // every recomposition. If songList is empty at first, the effect starts later, once
            // tones are present.
            LaunchedEffect(true){
                // firstOrNull gives null when no tone matches. indexOf(null) then returns -1, and
                // the check below skips the scroll.
                var selectedSong =  songList.firstOrNull { it.songID ==  userSelectedUri}
                indexS.intValue = songList.indexOf(selectedSong)
                if (indexS.intValue >= 0){
                    columnState.animateScrollToItem(indexS.intValue)

                }
            }
        }

        val context: Context = mainActivity

        // Fetching is considered only while the device is online. Offline, whatever the view model
        // already holds is shown.
        if (checkForInternet(context)){
            // Full fetch path: no request in flight and no stored tones for the category. It needs
            // a saved language code. The flag is set to 1 just before the call; if the code is
            // missing, the flag stays 0 and a later composition tries again.
            if (!apiCallLoader.value && alarmtoneviewmodelobj.ifTheCategoryIdIsAlreadyAvilable(CategoryId_AlarmTone)== false) {
                if(onetimecall_api_songList == 0){
                    val languagemodel = utils.sharedHelper.getString(context, "LanguageCode")
                    if (languagemodel !=null && languagemodel.length != 0){
                        onetimecall_api_songList = 1
                        alarmToneListbyCategoryId(mainActivity, apiCallLoader, CategoryId_AlarmTone, alarmtoneviewmodelobj)
                    }
                }
            }else{
                // Otherwise, when a request is running or the category is stored, the flag is set
                // before the language check, so this branch runs once. Newly added tones are
                // requested only when tones for the category are already stored.
                if(onetimecall_api_songList == 0){
                    onetimecall_api_songList = 1
                    if(alarmtoneviewmodelobj.ifTheCategoryIdIsAlreadyAvilable(CategoryId_AlarmTone)== true){
                        val languagemodel = utils.sharedHelper.getString(context, "LanguageCode")
                        if (languagemodel !=null && languagemodel.length != 0){
                            getnewaddedSongListDetails(mainActivity,apiCallLoader,alarmtoneviewmodelobj,CategoryId_AlarmTone)
                        }
                    }
                }


            }
        }
        // Screen body: the app bar, then one of an offline notice, a spinner, an empty notice or
        // the tone list. Dark mode uses a grey background instead of white.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (isDark) {
                        Color(android.graphics.Color.parseColor("#454545"))
                    } else {
                        Color.White
                    }
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The title is the category name looked up from the same CategoryId_AlarmTone used to
            // load the tones.
            TopAppBar(
                title = {
                            Text(
                                alarmToneCategoryViewmodelObj.getCategoryNameFromcategoryId(CategoryId_AlarmTone),
                                color = Color.White,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                },
                navigationIcon = {
                    IconButton(onClick = songListbackArrowOnClick) {
                        // Icon comes from androidx.compose.material.icons.filled.ArrowBack
                        androidx.compose.material.Icon(
                            imageVector = Icons.Default.ArrowBack,
                            tint = Color.White,
                            contentDescription = "Localized description"
                        )
                    }
                },
                backgroundColor = (
                        if (isDark) {
                            Color.Black
                        } else {
                            theme
                        })
            )
            // The offline message appears only when there is no connection and nothing is stored.
            // Stored tones are still listed while offline.
            if(checkForInternet(context) == false && songList.isEmpty()){
                Column(modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (isDark) {
                            Color(android.graphics.Color.parseColor("#454545"))
                        } else {
                            Color.White
                        }
                    ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally){
                    Image(painter = painterResource(id = R.drawable.nowifi), contentDescription ="", modifier = Modifier.size(40.dp))
                    Spacer(modifier = Modifier.padding(10.dp))
                    Text(text = "The system is offline. Please check your Internet connection and try again later.",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 10.dp, end = 10.dp),
                        color = if(isDark == true){Color.White}else{Color.Black},
                        fontSize = 18.sp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center)
                }
            }else {
                // The spinner takes precedence over the list while a request is in flight, even
                // when older tones are stored.
                if (apiCallLoader.value){
                    Column(modifier = Modifier
                        .fillMaxSize()
                        .background(
                            if (isDark) {
                                Color(android.graphics.Color.parseColor("#454545"))
                            } else {
                                Color.White
                            }
                        ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally){
                        CircularProgressIndicator()
                    }
                }else{
                    if (songList.isEmpty()){
                        Column(modifier = Modifier
                            .fillMaxSize()
                            .background(
                                if (isDark) {
                                    Color(android.graphics.Color.parseColor("#454545"))
                                } else {
                                    Color.White
                                }
                            ),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally){
                            Text(text= mainActivity.resources.getString(R.string.nodatafound) )
                        }
                    }else{
                        //songList
                        LazyColumn(
                            state = columnState
                        ) {
                            // This spacer is item 0 of the LazyColumn, so tone i sits at lazy
                            // index i + 1.
                            item {
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(55.dp))
                            }

                            // One row per tone with no keys, so rows are identified by position.
                            // The row content closure receives songPlayScreen and indexS, the
                            // state holders this screen reads.
                            items(
                                songList.size,
                                null,
                                AlarmEditScreenAlarmToneListCategoryInvokeInlinedItemsIndexedDefaultClosure2x6x2(songList),
                                { AlarmEditScreenAlarmToneListCategoryInvokeInlinedItemsIndexedDefaultClosure2x6x3(songList, isDark, theme, mainActivity, songPlayScreen, indexS).invoke(this, it) }
                            )

                        }

                    }
                }

            }

        }
    // Everything below is composed only while the dialog is open. Its remembered state is created
    // fresh each time the dialog opens and dropped when it closes.
    if (songPlayScreen.value == true){
        // shouldShowRequestPermissionRationale is true after the user has denied the permission
        // without asking not to be asked again. The permission matches storagePermission:
        // READ_MEDIA_IMAGES on Android 13 and later, WRITE_EXTERNAL_STORAGE before. The result
        // goes to the set-alarm and play/pause handlers.
        val permissionState =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.shouldShowRequestPermissionRationale(mainActivity as Activity,
                Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(mainActivity as Activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // Starts from whether the shared player is already playing. The !! throws if
        // utils.exoPlayer is null, so the player must exist before the dialog opens.
        var playpause: MutableState<Boolean> =  remember { mutableStateOf(utils.exoPlayer!!.isPlaying) }
        var storagePermissionAlert = remember { mutableStateOf(false) }
        // The preview file path is the song id plus ".mp3" inside an AlarmTone folder of the app's
        // OBB directory. Only the paths are built here; nothing is created or read.
        val obbDirPath = File(mainActivity.obbDir.absolutePath+"/AlarmTone/")
        var tempAudio = File(obbDirPath.path+"/"+ tempSongIdForAlarmTone+ ".mp3")
        // Int state starting at 0. It is handed to the set-alarm handler, and SongPlayingScreen
        // gets its current value.
        var downloadState = remember { mutableIntStateOf(0) }
        // One listener is added while the dialog is open and removed when it leaves composition.
        val tonePlayer = utils.exoPlayer!!
        // Keyed on the player instance, so if utils.exoPlayer is replaced while the dialog is
        // open, the listener moves to the new player.
        DisposableEffect(tonePlayer) {
            val toneEndListener = object : Player.Listener {
                // When the playback state reaches 4, the tone is rewound to 0 and paused, and
                // playpause turns false so the dialog's play state goes back to paused.
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    if (playbackState == 4) {
                        utils.exoPlayer!!.seekTo(0)
                        utils.exoPlayer!!.pause()
                        playpause.value = false
                    }
                }
            }
            tonePlayer.addListener(toneEndListener)
            onDispose { tonePlayer.removeListener(toneEndListener) }
        }

        // Tapping outside runs AlarmEditScreenAlarmToneListCategoryClosure4, which takes no state
        // from here. The cancel handler is remembered once; the other handlers are rebuilt on
        // every recomposition with the current paths, permission flag and state holders.
        AlertDialog(
            onDismissRequest = AlarmEditScreenAlarmToneListCategoryClosure4,
            buttons = {
                SongPlayingScreen(
                    mainActivity,
                    theme,
                    onCancelClick = remember { AlarmEditScreenAlarmToneListCategoryClosure5x1x1(songPlayScreen) },
                    onSetAlarmButttonClick = AlarmEditScreenAlarmToneListCategoryClosure5x2(obbDirPath, permissionState, storagePermissionAlert, mainActivity, tempAudio, songPlayScreen, downloadState),
                    obbDirPath,isDark,storagePermissionAlert.value,downloadState.value,
                    allowButtoClick = AlarmEditScreenAlarmToneListCategoryClosure5x3(mainActivity, storagePermissionAlert),
                    onClickplayPauseIcon = AlarmEditScreenAlarmToneListCategoryClosure5x4(mainActivity, obbDirPath, permissionState, storagePermissionAlert, playpause),
                    playpause.value
                )
            },

            modifier = Modifier.wrapContentSize()
        )
    }

}

/**
 * Seek bar for the tone preview. Both values are in milliseconds, since the slider value goes
 * straight to the player's seekTo. Dragging seeks the shared player at every step.
 */
@Composable
fun TonePlaySlider(playpause: Boolean, mainActivity: MainActivity, theme: Color, isDark:Boolean) {
    val tonepositionState = remember { mutableIntStateOf(0) }
    var toneposition by tonepositionState
    val totalDurationState = remember { mutableLongStateOf(0.toLong()) }
    val totalDuration by totalDurationState

    // Negative values are clamped to 0. While the duration is still 0, the range is 0f..0f and the
    // slider cannot move. Example: dragging a 30000 ms tone to the middle gives 15000, so
    // seekTo(15000).
    Slider(
        value = if (toneposition < 0) 0.toFloat() else toneposition.toFloat(),
        onValueChange = {
            toneposition = it.toInt()
            utils.exoPlayer!!.seekTo(toneposition.toLong())

        },
        modifier = Modifier.padding(start = 5.dp, end = 5.dp),
        valueRange = 0f..(if (totalDuration < 0) 0f else totalDuration.toFloat()),
        colors = SliderDefaults.colors(
            thumbColor = if (isDark) Color.White else theme,
            activeTrackColor = if (isDark) Color.White else theme,
            inactiveTickColor = if(isDark) Color.LightGray else theme.copy(alpha = 0.1f)
        )
    )
    // Progress updates are requested only while a player exists and playpause is true; when
    // paused, the slider keeps its last position. The state holders themselves, not their values,
    // go to the closure so it can write them.
    if (utils.exoPlayer != null && playpause) {
        val exoPlayerHandlerObject = utils.exoPlayerHandlerObject
        // Keeps the tone position and total duration in step with the player while it plays
        exoPlayerHandlerObject.exoPlayer_progress(playpause, mainActivity, {
            launch(block = AlarmEditScreenTonePlaySliderClosure2x1x1(totalDurationState, tonepositionState))
        })

    }
}

@Composable
fun EmojiPopupScreen(showGreen: Boolean, theme: Color, onDismiss: () -> Unit) {
    // The dialog and its selection state exist only while showGreen is true, so each reopening
    // starts with nothing selected.
    if (showGreen) {
        // Index of the chosen emoji, -1 while nothing is selected
        val selectedItemIndex = remember { mutableIntStateOf(-1) }

        AlertDialog(
            onDismissRequest = onDismiss,
            buttons = {

                Column(modifier = Modifier.shadow(0.dp)) {
                    Row(
                        modifier =
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End
                    ) {

                        IconButton(
                            onClick = onDismiss,
                            modifier = Modifier
                                .padding(2.dp)
                        ) {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = "Cancel Icon",
                                tint = Color.White
                            )
                        }
                    }

                    Spacer( modifier = Modifier
                        .padding(2.dp))
                    // Emoji grid; tapping an emoji stores its index in selectedItemIndex
                    val gridContent = remember { AlarmEditScreenEmojiPopupScreenClosure1x1x2x1(selectedItemIndex) }
                    // Three fixed columns. The grid content is remembered once with the selection
                    // state, so it is not rebuilt on recomposition.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier
                            .padding(start = 9.dp, top = 9.dp, end = 9.dp)
                        ,
                        content = gridContent
                    )
                    // Remembered once with the selection state. The box below is clickable only
                    // after an emoji is chosen: it is grey until then and takes the theme colour
                    // afterwards.
                    val addEmojiClick = remember { AlarmEditScreenEmojiPopupScreenClosure1x1x3x1(selectedItemIndex) }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp)
                            .height(61.dp)
                            .clickable(enabled = selectedItemIndex.intValue != -1, onClick = addEmojiClick)
                            .background(
                                if(selectedItemIndex.intValue == -1 ){ Color.Gray}else{theme}
                            )
                    ) {
                        Text(
                            "Add Emoji",
                            modifier = Modifier.align(Alignment.Center),
                            color = Color(0xFFFFFFFF),
                            fontSize = 20.sp,
                            fontWeight = FontWeight(700)
                        )
                    }
                }
            },
            shape = RoundedCornerShape(10.dp),

            )
    }
}

// Lays out the set-alarm and cancel buttons: stacked in a column for theme 8,
// side by side in a row otherwise.
@Composable
fun SetAlarmScreenButtons(
    mainActivity: MainActivity,
    modifier: Modifier,
    theme: Color,
    setAlarmOnClick: () -> Unit,
    cancelAlarmOnClick: () -> Unit,
    isDark: Boolean,
    screenwidth: Int
) {
    if (utils.APPTHEME == 8) {
        // Both layouts draw the same vertical gradient. In light mode it runs from 20% white at
        // the top to opaque white; in dark mode it is a flat #454545.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            if (isDark) {
                                Color(android.graphics.Color.parseColor("#454545"))
                            } else {
                                Color.White.copy(alpha = 0.2f)
                            },
                            if (isDark) {
                                Color(android.graphics.Color.parseColor("#454545"))
                            } else {
                                Color.White
                            },

                            )
                    )
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {



            // In this layout the button is half the screen width, with screenwidth taken as dp.
            // Example: 360 gives 180.dp.
            Button(
                onClick = { setAlarmOnClick() },
                modifier = Modifier
                    .then(
                        if (utils.APPTHEME == 8) {
                            Modifier.width((screenwidth/2).dp)
                        } else {
                            Modifier.fillMaxWidth() // Full width when APPTHEME is not 8
                        }
                    )
                    .padding(6.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = theme),
            ) {
                Text(
                    text =  mainActivity.getResources().getString(R.string.set_alarm),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    color = Color.White
                )
            }

            // Cancel sits under the set button here and left of it in the row layout. Only the
            // text itself reacts to taps.
            Text(
                text = mainActivity.getResources().getString(R.string.label_cancel),
                modifier = Modifier
                    .padding(6.dp)
                    .clickable { cancelAlarmOnClick() },
                fontSize = 16.sp,
                color = if (isDark) Color.White else Color(0xFF6C6C6C),

            )


        }

    } else{
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            if (isDark) {
                                Color(android.graphics.Color.parseColor("#454545"))
                            } else {
                                Color.White.copy(alpha = 0.2f)
                            },
                            if (isDark) {
                                Color(android.graphics.Color.parseColor("#454545"))
                            } else {
                                Color.White
                            }
                        )
                    )
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly

        ) {
            Text(
                text = mainActivity.getResources().getString(R.string.label_cancel),
                modifier = Modifier
                    .padding(6.dp)
                    .clickable { cancelAlarmOnClick() },
                fontSize = 16.sp,
                color = if (isDark) Color.White else Color(0xFF6C6C6C),

                )


            // The row-layout button sizes to its text and uses the theme colour, without the 10dp
            // rounded shape or bold font of the column layout.
            Button(
                onClick = { setAlarmOnClick() },
                modifier = Modifier.padding(6.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = theme),
                content = {
                    Text(
                        text =  mainActivity.getResources().getString(R.string.set_alarm),
                        fontSize = 16.sp,
                        color = Color.White
                    )
                }
            )

        }
    }

}








/**
 * Accessors for the top-level hourStartIndex and minitesStartIndex. NumberPicker writes them on
 * every composition with its start offset from range.first.
 */
fun getHourStartIndex(): Int {

    return hourStartIndex
}

fun setHourStartIndex(value: Int) {
    hourStartIndex =  value
}

fun getMinitesStartIndex(): Int {

    return minitesStartIndex
}

fun setMinitesStartIndex(value: Int) {
    minitesStartIndex =  value
}


/**
 * Shows the first three values of range as tappable rows, with the current one highlighted and
 * arrows above and below. Indices are offsets from range.first, so range 1..12 with value 3 has
 * offset 2. Each tap moves one step and reports the new value through onValueChange.
 */
@Composable
fun NumberPicker(
    value: Int,
    range: IntRange,
    onValueChange: (Int) -> Unit,
    themeName:String
) {
    val interactionSource = remember { MutableInteractionSource() }

    // Both start from the first value passed in and are remembered, so a later change of value
    // reaches them only through the check below.
    var currentIndex by remember { mutableIntStateOf(value - range.first) }
    var startIndex by remember { mutableIntStateOf(currentIndex) }

    // Outside changes are followed only when the new offset is 0 or 1. Example: with range 0..59,
    // value 1 resyncs to offset 1, but value 30 leaves currentIndex where it was. A resync also
    // moves startIndex and the stored start index.
    if (value - range.first != currentIndex){
        if ((value - range.first) == 0 || (value - range.first) == 1){
            currentIndex = value - range.first
            startIndex = currentIndex
            // Range size decides which global is written: exactly 60 values counts as the minute
            // picker, any other size as the hour picker.
            if (range.count() == 60){
                setMinitesStartIndex(startIndex)
            }else{
                setHourStartIndex(startIndex)
            }

        }
    }


    // Written on every composition, not only when the index changes.
    if (range.count() == 60){
        setMinitesStartIndex(startIndex)
    }else{
        setHourStartIndex(startIndex)
    }

    Column {
        Text(
            text = value.toString(),
            color = if (themeName == "Dark") Color.White else Color(0xFF03045E),
            fontSize = 12.sp
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .height(100.dp)
                .padding(start = 16.dp)
                .background(if (themeName == "Dark") Color(0xFF346E55) else Color(0xFFCAF0F8)) // Set the background color dynamically
        ) {

            // The up arrow is hidden while the value is the first one in range.
            AnimatedVisibility(
                visible = value != range.first,

            ) {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowUp,
                    contentDescription = null,
                    tint = if (themeName == "Dark") Color.White else Color(0xFF03045E)
                )
            }
            // index runs over range values, not offsets, so each row subtracts range.first. Only
            // three rows are built, even for a 60-value range.
            for (index in range.take(3)) {
                val isSelected = index - range.first == currentIndex
                val fontColor =
                    if (themeName == "Dark") if (isSelected) Color.Black else Color.White
                    else if (isSelected) Color.Black else Color(0xFF03045E)


                // The move fires on press, not release, and is always one step. Example: from
                // offset 0, tapping offset 2 moves to 1, not 2. currentIndex changes before
                // onValueChange, so it already agrees with the caller's new value on the next
                // composition.
                Box(
                    modifier = Modifier
                        .instantClickable(
                            indication = null,
                            interactionSource = interactionSource,
                            onInstantClick = {
                                val clickedIndex = index - range.first

                                val previousIndex = currentIndex
                                val newIndex = when {
                                    clickedIndex < previousIndex -> previousIndex - 1
                                    // Swiped down
                                    clickedIndex > previousIndex -> previousIndex + 1
                                    // Swiped up
                                    else -> return@instantClickable // No movement
                                }

                                if (newIndex < 0 || newIndex >= range.count()) {
                                    return@instantClickable // Swiped beyond limits
                                }

                                currentIndex = newIndex
                                onValueChange(range.elementAt(newIndex))
                            },
                        )
                        .background(if (isSelected) if (themeName == "Dark") Color(0xFFFFFFFF) else Color(0xFF03045E) else Color.Transparent)
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    // Shows the range value at this row's offset, which equals index when the
                    // range steps by 1.
                    Text(
                        text = "${range.elementAt(index - range.first)}",
                        color = fontColor,
                        fontSize = 12.sp,
                    )
                }
            }
            // The down arrow is hidden while the value is the third one in range, the last row
            // shown.
            AnimatedVisibility(
                visible = value != range.first + 2,

                ) {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    tint = if (themeName == "Dark") Color.White else Color(0xFF03045E)
                )
            }
        }
    }
}

@Composable
fun CustomTimePicker(theme: Color, mainActivity: MainActivity, isDark: Boolean) {
	// Layers everything in one 270dp box. One row holds the hour picker and a trailing 120dp
	// spacer; another holds a leading spacer and the minute picker; a colon sits centred. Both
	// rows are centred, so the spacers push the hours left of the colon and the minutes right of
	// it. The AM/PM choice sits inside the minute row on tablets and at the box's end edge on
	// phones.
	Box(
		modifier = Modifier
			.fillMaxWidth()
			.height(270.dp)
	) {
		Row(
			modifier = Modifier.align(Alignment.Center),
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.Center
		) {
			// start index lies near the middle of the looping list
			InfiniteItemsPicker(
				items = hourList,
				firstIndex = hours_Time + 1073741817,
				onItemSelected = AlarmEditScreenCustomTimePickerClosure1x1x1,
				isDark = isDark
			)
			Spacer(modifier = Modifier.width(120.dp))
		}
		Row(
			modifier = Modifier.align(Alignment.Center),
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.Center
		) {
			// Tablets use a 200dp gap before the minutes, phones 120dp.
			Spacer(modifier = Modifier.width(if (utils.isTabDevice(mainActivity)) 200.dp else 120.dp))
			InfiniteItemsPicker(
				items = miniteList,
				firstIndex = minites_Time + 1073741817,
				onItemSelected = AlarmEditScreenCustomTimePickerClosure1x2x1,
				isDark = isDark
			)
			if (utils.isTabDevice(mainActivity)) {
				Spacer(modifier = Modifier.width(50.dp))
				Column(
					modifier = Modifier
						.shadow(0.dp)
						.background(Color.Transparent)
				) {
					// The AM row is highlighted in the theme colour while selectAm_Pm.value is
					// true, the PM row while it is false, so exactly one is highlighted. Text is
					// white when its row is highlighted or in dark mode.
					Row(
						modifier = Modifier
							.clickable(onClick = AlarmEditScreenCustomTimePickerClosure1x2x2x1)
							.clip(RoundedCornerShape(6.dp))
							.shadow(0.dp)
							.background(if (selectAm_Pm.value) theme else Color.Transparent),
						verticalAlignment = Alignment.CenterVertically
					) {
						Image(
							painter = painterResource(R.drawable.morningsun),
							contentDescription = null,
							modifier = Modifier.size(30.dp).padding(4.dp)
						)
						Text(
							text = "AM",
							modifier = Modifier.padding(4.dp),
							color = if (selectAm_Pm.value || isDark) Color.White else Color.Black,
							fontWeight = FontWeight.ExtraBold
						)
					}
					Row(
						modifier = Modifier
							.clickable(onClick = AlarmEditScreenCustomTimePickerClosure1x2x2x3)
							.clip(RoundedCornerShape(6.dp))
							.shadow(0.dp)
							.background(if (!selectAm_Pm.value) theme else Color.Transparent),
						verticalAlignment = Alignment.CenterVertically
					) {
						Image(
							painter = painterResource(R.drawable.nightmoon),
							contentDescription = null,
							modifier = Modifier.size(30.dp).padding(4.dp)
						)
						Text(
							text = "PM",
							modifier = Modifier.padding(4.dp),
							color = if (!selectAm_Pm.value || isDark) Color.White else Color.Black,
							fontWeight = FontWeight.ExtraBold
						)
					}
				}
			}
		}
		Text(
			text = ":",
			modifier = Modifier.align(Alignment.Center),
			color = if (isDark) Color.White else Color.Black,
			fontSize = 35.sp,
			textAlign = TextAlign.Center,
			style = MaterialTheme.typography.body1
		)
		if (!utils.isTabDevice(mainActivity)) {
			Column(
				modifier = Modifier
					.shadow(0.dp)
					.padding(end = 4.dp)
					.background(Color.Transparent)
					.align(Alignment.CenterEnd)
			) {
				// Phone version of the AM/PM switch, with the same highlighting rules and its own
				// click closures.
				Row(
					modifier = Modifier
						.noRippleClickable(true, AlarmEditScreenCustomTimePickerClosure1x3x1)
						.clip(RoundedCornerShape(6.dp))
						.shadow(0.dp)
						.background(if (selectAm_Pm.value) theme else Color.Transparent),
					verticalAlignment = Alignment.CenterVertically
				) {
					Image(
						painter = painterResource(R.drawable.morningsun),
						contentDescription = null,
						modifier = Modifier.size(30.dp).padding(4.dp)
					)
					Text(
						text = "AM",
						modifier = Modifier.padding(4.dp),
						color = if (selectAm_Pm.value || isDark) Color.White else Color.Black,
						fontWeight = FontWeight.ExtraBold
					)
				}
				Row(
					modifier = Modifier
						.noRippleClickable(true, AlarmEditScreenCustomTimePickerClosure1x3x3)
						.clip(RoundedCornerShape(6.dp))
						.shadow(0.dp)
						.background(if (!selectAm_Pm.value) theme else Color.Transparent),
					verticalAlignment = Alignment.CenterVertically
				) {
					Image(
						painter = painterResource(R.drawable.nightmoon),
						contentDescription = null,
						modifier = Modifier.size(30.dp).padding(4.dp)
					)
					Text(
						text = "PM",
						modifier = Modifier.padding(4.dp),
						color = if (!selectAm_Pm.value || isDark) Color.White else Color.Black,
						fontWeight = FontWeight.ExtraBold
					)
				}
			}
		}
	}
}

@Composable
fun InfiniteItemsPicker(
	modifier: Modifier = Modifier,
	items: List<String>,
	firstIndex: Int,
	onItemSelected: (String) -> Unit,
	isDark: Boolean
) {
	// firstIndex sets the first visible item only when the state is first created. Later changes
	// to it are ignored.
	val listState = rememberLazyListState(firstIndex)
	// Holds the value passed to onItemSelected. The row content receives this holder.
	val currentValue = remember { mutableStateOf("") }
	// While musicSheetOpen is true, no effect is kept in composition, so the picker neither
	// reports values nor snaps.
	if (!musicSheetOpen) {
		// The key flips whenever scrolling starts or stops, so the effect restarts on both
		// transitions and cancels any earlier run. Each run passes currentValue to onItemSelected,
		// then scrolls so the first visible item sits flush at the top.
		LaunchedEffect(!listState.isScrollInProgress) {
			onItemSelected(currentValue.value)
			listState.animateScrollToItem(listState.firstVisibleItemIndex)
		}
	}

	Box(
		modifier = modifier
			.height(200.dp),
		contentAlignment = Alignment.TopStart
	) {
		LazyColumn(
			state = listState,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			// Int.MAX_VALUE rows make the list effectively endless. Each row gets the items list,
			// the value holder, the list state and its own index.
			items(
				Int.MAX_VALUE,
				itemContent = { AlarmEditScreenInfiniteItemsPickerClosure2x1x1(
					items,
					currentValue,
					isDark,
					listState
				).invoke(this, it) }
			)
		}
	}
}

/**
 * A horizontal divider with gaps above and below. Modifier.padding on an empty Spacer adds the
 * amount on every side, so 3dp padding gives a 6dp gap on phones and 6dp padding a 12dp gap on
 * tablets.
 */
@Composable
fun SpacerBetween(mainActivity: MainActivity, isDark: Boolean) {
	val spacerSize = 10

	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(start = spacerSize.dp, end = spacerSize.dp)
		,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {


		// Dynamic spacer based on device type
		val dynamicSpacer = if (utils.isTabDevice(mainActivity)) {
			6
		} else {
			3
		}
		Spacer(modifier = Modifier.padding(dynamicSpacer.dp))

		// The background comes before the padding, so it spans the full width while the line
		// itself is inset by 10dp. Both use one colour, so they read as one line.
		Divider(
			modifier = Modifier
				.fillMaxWidth()
				.background(
					when (isDark) {
						true -> Color.Gray
						false -> Color(android.graphics.Color.parseColor("#E3E3E3"))
					}
				)
				.padding(start = spacerSize.dp, end = spacerSize.dp),
			color = when (isDark) {
				true -> Color.Gray
				false -> Color(android.graphics.Color.parseColor("#E3E3E3"))
			}
		)

		// Dynamic spacer based on device type
		val dynamicSpacer1 = if (utils.isTabDevice(mainActivity)) {
			6
		} else {
			3
		}

		// Add the desired space below the Divider
		Spacer(modifier = Modifier.padding(dynamicSpacer1.dp))
	}
}

/**
 * Repeat section: the label and toggle on one line, a summary of enabled days, and, while repeat
 * is on, a row of days. animateContentSize animates the height change over 300ms when that row
 * appears or disappears.
 */
@Composable
fun RepeatViewThemeSix(
    mainActivity: MainActivity,
    theme: Color,
    onUpdate: (Boolean) -> Unit,
    selectedBoolean: Boolean,
    isDark: Boolean,
    alarmClockViewModelObj: alarmclock_viewModel
) {
    Column(
        modifier = Modifier.animateContentSize(
            animationSpec = tween(
                durationMillis = 300)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 7.dp, top = 0.dp, end = 7.dp, bottom = 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterStart),
                text = mainActivity.resources.getString(R.string.repeat),
                color = if (isDark) Color.White else Color.Black
            )
            Row(
                modifier = Modifier
                    .align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows selectedBoolean and reports changes through onUpdate; the caller supplies
                // the new value on the next composition.
                CustomToggleButton(
                    selected = selectedBoolean,
                    modifier = Modifier,
                    onCheckedChange = onUpdate,
                    disabledCheckedTrackColor = theme,
                    disabledUncheckedTrackColor = if (isDark) Color.Gray else Color.LightGray,
                    countinue = isDark
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Summary of the enabled days: "EveryDay" when all of them are on
            val enableDays = dayList.filter { it.enable }.map { it.day }
            // Nothing is shown when no day is enabled. When every entry of dayList is enabled, it
            // shows EveryDay. Otherwise the enabled days are joined with ", ", each formatted by
            // the transform closure.
            if (enableDays.isNotEmpty()) {
                val text = if (dayList.filter { it.enable }.map { it.day }.size == dayList.size) "EveryDay"
                else dayList.filter { it.enable }.joinToString(separator = ", ", transform = AlarmEditScreenRepeatViewThemeSixClosure1x2x6)
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterEnd),
                    text = text,
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = 14.nonScaledSp
                )
            }
        }


        // Day picker, shown while repeat is on (not for theme 8)
        if (selectedBoolean && utils.APPTHEME != 8) {
            // The summary shows in every theme, but this day row is hidden for theme 8. Each day
            // cell receives alarmClockViewModelObj along with the theme.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                val days = dayList
                items(
                    count = days.size,
                    contentType = AlarmEditScreenRepeatViewThemeSixInvokeInlinedItemsDefaultClosure1x3x3(AlarmEditScreenRepeatViewThemeSixInvokeInlinedItemsDefaultClosure1x3x1, days),
                    itemContent = { AlarmEditScreenRepeatViewThemeSixInvokeInlinedItemsDefaultClosure1x3x4(
                        days,
                        theme,
                        alarmClockViewModelObj,
                        mainActivity,
                        isDark
                    ).invoke(this, it) }
                )
            }
        }
    }
}

/**
 * Schedules an alarm for convertCal through alarm_AlarmUtils built on mainActivity. With
 * repeatDoggle false, initRepeatingAlarm is used; with it true, repeatAlarmenable. hours and
 * minites feed only the notification minute worked out afterwards.
 */
@RequiresApi(Build.VERSION_CODES.S)
fun setAlarm(
    mainActivity: MainActivity,
    hours: Int,
    minites: Int,
    context: Context,
    alarmDetails: alarmclockentity,
    repeatDoggle:Boolean,
    notificationTimeSelect:Int,
    convertCal: Calendar
) {
    val alarmUtils = alarm_AlarmUtils(context = mainActivity)

    if (!repeatDoggle){
        alarmUtils.initRepeatingAlarm(
            calendar = convertCal,
            context,
            alarmdata = alarmDetails,
        )
    }else {
        alarmUtils.repeatAlarmenable(
            calendar = convertCal,
            mainActivity = context,
            alarmdata = alarmDetails,
        )
    }
    var ntfNintes = 0

    // Example: minites 30 and notificationTimeSelect 10 give 20, ten minutes earlier in the same
    // hour. Equal values take the else branch.
    if (notificationTimeSelect<minites){
        ntfNintes = minites - notificationTimeSelect
    }else{
        ntfNintes =60- (minites-notificationTimeSelect)
    }
    // Calendar for the notification minute; it is not used further
    Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hours)
        set(Calendar.MINUTE, ntfNintes)
    }
}

/**
 * Chooses READ_MEDIA_IMAGES on Android 13 and later, WRITE_EXTERNAL_STORAGE before. If already
 * granted, whenPermissionGranted runs at once. If denied and the system advises a rationale, alert
 * becomes true and nothing is requested. Otherwise the system dialog is requested with code 100;
 * whenPermissionGranted is not called on that path, and the answer arrives through the activity's
 * permission result callback.
 */
@RequiresApi(Build.VERSION_CODES.R)
fun storagePermission(
    mainActivity: MainActivity,
    alert: MutableState<Boolean>,
    whenPermissionGranted: () -> Unit,
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val permission: String = Manifest.permission.READ_MEDIA_IMAGES
        if (ActivityCompat.checkSelfPermission(
                mainActivity,
                permission
            ) == PackageManager.PERMISSION_DENIED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mainActivity,
                    permission
                )
            ) {
                alert.value = true
            } else {
                if (ActivityCompat.checkSelfPermission(
                        mainActivity,
                        permission
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    whenPermissionGranted.invoke()
                } else {
                    ActivityCompat.requestPermissions(
                        mainActivity,
                        arrayOf(permission),
                        100
                    )
                }
            }
        } else {
            if (ActivityCompat.checkSelfPermission(
                    mainActivity,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                whenPermissionGranted.invoke()
            } else {
                ActivityCompat.requestPermissions(mainActivity, arrayOf(permission), 100)
            }
        }
    } else {
        // Build.VERSION.SDK_INT < 33
        val permission: String = Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (ActivityCompat.checkSelfPermission(
                mainActivity,
                permission
            ) == PackageManager.PERMISSION_DENIED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mainActivity,
                    permission
                )
            ) {
                alert.value = true
            } else {
                if (ActivityCompat.checkSelfPermission(
                        mainActivity,
                        permission
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    whenPermissionGranted.invoke()
                } else {
                    ActivityCompat.requestPermissions(
                        mainActivity,
                        arrayOf(permission),
                        100
                    )
                }
            }
        } else {
            if (ActivityCompat.checkSelfPermission(
                    mainActivity,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                whenPermissionGranted.invoke()
            } else {
                ActivityCompat.requestPermissions(mainActivity, arrayOf(permission), 100)
            }
        }
    }
}
/**
 * Title field at 80% of the available width, with an emoji chooser as its trailing icon. Colours
 * follow the theme in light mode and are white in dark mode. Done hides the keyboard but leaves
 * focus on the field.
 */
@Composable
 fun TitleSetField(
    mainActivity: MainActivity,
    value:String,
    onValueChange:(String)->Unit,
    theme:Color,
    isDark:Boolean,
    modifier: Modifier,
    keyboardController: SoftwareKeyboardController
) {
    OutlinedTextField(
        modifier = modifier.fillMaxWidth(0.8f),
        value = value,
        onValueChange = onValueChange,
        label = {
            Text(
                text = mainActivity.resources.getString(R.string.alarm_title),
                color = if (!isDark) theme else Color.White,
            )
        },
        trailingIcon = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clickable(onClick = AlarmEditScreenTitleSetFieldClosure3x1)
            ) {

                // The trailing icon shows the emoji at selectEmojiIndex in the emojiUi
                // list, so that index must stay within the list's bounds.
                Image(
                    painter = painterResource(
                        id = emojiUi.get(
                            selectEmojiIndex
                        )
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp)
                )
                // The arrow and the emoji share one clickable Row, so tapping either runs
                // AlarmEditScreenTitleSetFieldClosure3x1.
                Icon(
                    imageVector = Icons.Default.ArrowDropDown,
                    contentDescription = null,
                    tint = if (!isDark) theme else Color.White
                )
            }
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = if (!isDark) theme else Color.White,    //>selected color here
            unfocusedBorderColor = if (!isDark) theme else Color.White,   // color for not selected ones
            cursorColor = if (!isDark) theme else Color.White
        ),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = { keyboardController.hide() }
        ),
        textStyle = TextStyle(color = if (!isDark) Color.Black else Color.White)
    )
}

/** Click that fires on the press itself, not on release. */
fun Modifier.instantClickable(
    indication: androidx.compose.foundation.Indication?,
    interactionSource: MutableInteractionSource,
    onInstantClick: () -> Unit,
): Modifier = indication(interactionSource, indication)
    .pointerInput(onInstantClick) { detectTapGestures(onPress = { onInstantClick() }) }
