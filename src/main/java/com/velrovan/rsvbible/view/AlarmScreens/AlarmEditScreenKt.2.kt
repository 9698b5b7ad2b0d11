package com.velrovan.rsvbible.view.AlarmScreens

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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




// Lists the alarm tones of the selected category and opens the song playing dialog for the tapped tone.
@Composable
public fun AlarmToneListCategory(mainActivity: MainActivity, isDark: Boolean, theme: Color, songListbackArrowOnClick:()-> Unit, alarmToneCategoryViewmodelObj:alarmTonecategoryViewmodel, alarmtoneviewmodelobj:alarmtoneviewmodel) {
        val apiCallLoader = remember{ mutableStateOf(false)}
        val indexS = remember{ mutableIntStateOf(-1)}
        val songPlayScreen = remember{ mutableStateOf(false)}

        // Read on every recomposition, so the list reflects whatever the fetch calls below have
        // stored in the view model.
        var songList = alarmtoneviewmodelobj.getAllTones(CategoryId_AlarmTone)
        val columnState = rememberLazyListState()
        // scroll to the tone the user picked before
        if (getUserSelectedUri().length > 0 && songList.isNotEmpty()){
            // Keyed on a constant, so the scroll runs once when this block first enters
            // composition, not on each recomposition.
            LaunchedEffect(true){
                var selectedSong =  songList.firstOrNull { it.songID ==  getUserSelectedUri()}
                // indexOf of a null match returns -1, which the check below skips, so a remembered
                // tone that is not in this category causes no scroll.
                indexS.intValue = songList.indexOf(selectedSong)
                if (indexS.intValue >= 0){
                    // The list starts with a header spacer item, so the tone at index N sits at
                    // list item N+1; scrolling to N lands one item above the tone.
                    columnState.animateScrollToItem(indexS.intValue)

                }
            }
        }

        val context: Context = mainActivity

        if (checkForInternet(context)){
            // Categories with no stored tones get a full fetch, and the loader flag keeps a second
            // fetch from starting while one runs.
            if (!apiCallLoader.value && alarmtoneviewmodelobj.ifTheCategoryIdIsAlreadyAvilable(CategoryId_AlarmTone)== false) {
                // The guard is set only when a language code exists, so without one the fetch is
                // retried on later recompositions.
                if(onetimecall_api_songList == 0){
                    val languagemodel = utils.sharedHelper.getString(context, "LanguageCode")
                    if (languagemodel !=null && languagemodel.length != 0){
                        onetimecall_api_songList = 1
                        alarmToneListbyCategoryId(mainActivity, apiCallLoader, CategoryId_AlarmTone, alarmtoneviewmodelobj)
                    }
                }
            }else{
                // The guard is set before the language check here, so a category that already has
                // tones is checked for new ones at most once, even if the language code is
                // missing.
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
            // The offline message appears only when nothing is stored; stored tones are still
            // listed while offline.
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
                // The spinner replaces the list while a fetch is running, even if some tones are
                // already stored.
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
                            // Leading 55 dp gap placed above the tones.
                            item {
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(55.dp))
                            }

                            // Count, null key factory, content type and item content, in that
                            // order; the item closure gets indexS and songPlayScreen so a tap can
                            // record the chosen row and open the dialog.
                            items(
                                songList.size,
                                null,
                                AlarmEditScreenAlarmToneListCategoryInvokeInlinedItemsIndexedDefaultClosure2x6x2(songList),
                                AlarmEditScreenAlarmToneListCategoryInvokeInlinedItemsIndexedDefaultClosure2x6x3(songList, isDark, theme, mainActivity, songPlayScreen, indexS)
                            )

                        }

                    }
                }

            }

        }
    if (songPlayScreen.value == true){
        // From Android 13 (TIRAMISU) the media permission is checked instead of
        // WRITE_EXTERNAL_STORAGE. The value is true only when the user denied before and a
        // rationale should be shown, not whether access is granted.
        val permissionState =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.shouldShowRequestPermissionRationale(mainActivity as Activity,
                Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(mainActivity as Activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // The !! throws if the shared player was never created before the dialog opens.
        var playpause: MutableState<Boolean> =  remember { mutableStateOf(utils.exoPlayer!!.isPlaying) }
        var storagePermissionAlert = remember { mutableStateOf(false) }
        val obbDirPath = File(mainActivity.obbDir.absolutePath+"/AlarmTone/")
        var tempAudio = File(obbDirPath.path+"/"+ tempSongIdForAlarmTone+ ".mp3")
        var downloadState = remember { mutableIntStateOf(0) }
        // A new listener is added on each recomposition while the dialog is open and is never
        // removed here, so several copies may run per end-of-playback event.
        utils.exoPlayer!!.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // 4 is the player's ended state; rewinding and pausing leaves the tone ready to
                // replay and shows the play icon again.
                if (playbackState == 4) {
                    utils.exoPlayer!!.seekTo(0)
                    utils.exoPlayer!!.pause()
                    playpause.value = false
                }
            }
        })

        // The dismiss closure gets no screen state, so tapping outside cannot clear
        // songPlayScreen; the close action passed to SongPlayingScreen is what receives it.
        AlertDialog(
            onDismissRequest = AlarmEditScreenAlarmToneListCategoryClosure4,
            buttons = {
                SongPlayingScreen(
                    mainActivity,
                    theme,
                    songPlayCloseAction = remember { AlarmEditScreenAlarmToneListCategoryClosure5x1x1(songPlayScreen) },
                    songPlayNextAction = AlarmEditScreenAlarmToneListCategoryClosure5x2(obbDirPath, permissionState, storagePermissionAlert, mainActivity, tempAudio, songPlayScreen, downloadState),
                    obbDirPath,isDark,storagePermissionAlert.value,downloadState.value,
                    storagePermissionAction = AlarmEditScreenAlarmToneListCategoryClosure5x3(mainActivity, storagePermissionAlert),
                    songPlayPauseAction = AlarmEditScreenAlarmToneListCategoryClosure5x4(mainActivity, obbDirPath, permissionState, storagePermissionAlert, playpause),
                    playpause.value
                )
            },

            modifier = Modifier.wrapContentSize()
        )
    }

}
