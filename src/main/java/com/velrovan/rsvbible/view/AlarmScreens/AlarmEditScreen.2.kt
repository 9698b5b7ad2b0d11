/*
 * Builds the Compose screen that lists alarm tones and lets the user pick and preview one.
 * SongNameAndArtist draws a song's title and artist at a size chosen from the screen width.
 * SelectedSong draws the play or playing badge. AlarmToneSongList renders one AlarmToneItem per
 * song with a theme colour. On a tap, it stops playback, records the alarm time and choice in
 * shared preferences, downloads the tone in a coroutine, and plays it only if no newer tap came in
 * meanwhile. The caller owns the alarm time, chosen song and tone index states, and this screen
 * writes to them.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmToneSong
import com.velrovan.rsvbible.R
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Returns the state's current int, so a composable that calls this reads the state and recomposes
 * when it changes.
 */
internal fun alarmToneListCategoryIntValue(state: MutableIntState): Int {
    return state.intValue
}

private fun alarmToneListCategoryFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Writes the flag through the state object, so any composable reading that state is recomposed.
 */
internal fun setAlarmToneListCategoryFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Composable
fun SongNameAndArtist(modifier: Modifier, song: alarmToneSong, isDark: Boolean) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Center) {



        val textWidth = SharedPrefsUtils.getInt("SCREEN_WIDTH")
        val deviceWidth = LocalConfiguration.current.screenWidthDp
        // The base size goes by width in dp: 400 gives 18, 800 gives 25 and 1200 gives 20. The
        // range check runs only for widths of 600 and up, so anything past 1124 falls to 20.
        val fontSize = if (deviceWidth < 600){18}else{if (deviceWidth in 600..1124){25}else 20}


        // The title is drawn two sizes below the base, so 16sp on a phone-width screen, while the
        // secondary run gets base plus 18, that is 36.
        AnnotatedTextWithSpecialChars(
            song.songName ,

            style = TextStyle(
                fontSize = (fontSize - 2).sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = fontFam, // Choose your custom font
                color = Color(if (isDark) 0xFFB3E5FC else 0xFF00334B)),
            textAlign = TextAlign.Center,
            maxLines = 2 , overflow = TextOverflow .Ellipsis,
            secondaryLanguage = RobotoRegular, secondaryFontColor = (if (isDark)
                androidx.compose.ui.graphics.Color.Red else Color.Red), secondaryLanguageFontSize = (fontSize +18))

        Spacer(modifier =  Modifier.height(5.dp) )
        // The artist line is drawn six below the base, so 12sp when the base is 18, with its
        // secondary run at base plus 6.
        AnnotatedTextWithSpecialChars(
            song.artistName ,
            style = TextStyle(

                fontSize =  ( fontSize - 6).sp ,
                fontFamily = fontFam, // Choose your custom font
                color = Color(if (isDark) 0xFFB3E5FC else 0xFF00334B)),
            textAlign = TextAlign.Center,
            maxLines = 2 , overflow = TextOverflow .Ellipsis, secondaryLanguage = RobotoRegular, secondaryFontColor = (if (isDark)
            androidx.compose.ui.graphics.Color.Red else Color.Red), secondaryLanguageFontSize = (fontSize + 6))
    }
}

@Composable
fun SelectedSong(theme: Color, index: Int,indexCheck: Int) {
    // The alpha of 0.6 applies to the whole box, icon included, so the icon's own alpha is
    // multiplied by it.
    Box(contentAlignment = Alignment.Center, modifier = Modifier.width(70.dp).alpha(0.6f).height(55.dp).background(color = theme, shape = RoundedCornerShape(10.dp))) {
        // When the row's index equals indexCheck, the playing icon shows at an effective 0.6
        // opacity. Otherwise the play icon shows at about 0.36 (0.6 × 0.6).
        Image(painter = if(index == indexCheck) painterResource(id = R.drawable.playing ) else painterResource(id = R.drawable.play),
            contentDescription = "unnamed",
            modifier = Modifier.size(28.dp).alpha(if (index == indexCheck) 1f else 0.6f) , contentScale = ContentScale.Inside)
    }
}

@kotlin.OptIn(ExperimentalFoundationApi::class)
@Composable
fun AlarmToneSongList(isDark: Boolean, context: Context,  localSongList: List<alarmToneSong>, alarmID: MutableState<Int>, jsonAlarmTime: MutableState<String, >,
                      alarmToneSong: MutableState<alarmToneSong?, >, alarmTuneIndex: MutableIntState, topPadding: Dp) {

    val lazySongList = rememberLazyListState()
    val alarmToneListCategoryFlag = remember {
        mutableStateOf( false)
    }
    val coroutineScope = rememberCoroutineScope()
    // A value of -1 means no category is picked here, so each row's colour comes from the view
    // model's selected category through Utils.handleCategoryColors.
    val alarmSoundCategoryIntVal = remember { mutableIntStateOf(-1) }
    // This counts taps so that a download which finishes after a newer tap can tell it is stale
    // and be dropped.
    val latestToneTap = remember { mutableIntStateOf(0) }
    val alarmVmCategory: AlarmViewModel = hiltViewModel()

    Box(modifier = Modifier.fillMaxSize().background(Color(Utils.simpleBrush(isDark)))){
        SongWrapper(composableContent =
        {
                localSongList.forEachIndexed { indexS, song ->


                    // THEME
                    val alarmSoundTheme = if (alarmSoundCategoryIntVal.intValue != -1) AlarmConstants.alarmMusicCategories[alarmSoundCategoryIntVal.intValue]["ALARM_MUSIC_COLOR_GRADIENT"] as Long else Utils.handleCategoryColors(alarmVmCategory.selectedAlarmCategoryValue.value, isDark = isDark,
                        if(alarmSoundCategoryIntVal.intValue != -1) alarmCategoryName[alarmSoundCategoryIntVal.intValue] else alarmVmCategory.selectedAlarmCategoryValue.value)


                    // The tap stops any current playback first, then stores the formatted alarm
                    // time and the tapped index. It saves the song's category under
                    // CHOSEN_ALARM_TUNE and clears the category flag before starting the download.
                    AlarmToneItem(onSongClick = {
                        stopMediaPlayer()
                        val formattedTime = "${alarmTime[0]}:${alarmTime[1]} ${alarmTime[2]}"
                        jsonAlarmTime.value = formattedTime
                        alarmTuneIndex.intValue = indexS

                        Utils.putSharedPrefsString("CHOSEN_ALARM_TUNE","AlarmSong", song.songCategory.toString())
                        setAlarmToneListCategoryFlag(alarmToneListCategoryFlag, false)
                        val songLink =  song.songLink
                        latestToneTap.intValue += 1
                        val tapId = latestToneTap.intValue

                        val result = Utils.songLinkResultSenaryo("alarmTune", songLink)
                        coroutineScope.launch {
                            // The download runs in async inside the launched coroutine and is
                            // awaited right after, so the rest of the block waits for its result.
                            val result = async {  Utils.fileDownload(context, result, song.songName.toString(),
                                song.songLink.toString(),
                                has = false,
                                sign = "alarmTune", ableToCancel = false)}

                            val fileRes = result.await()
                            // Say tap A takes tapId 1 and tap B takes 2. When A's download
                            // finishes, 1 differs from the counter's 2, so it returns without
                            // setting the song or playing anything.
                            if (tapId != latestToneTap.intValue) return@launch

                            val  fileLoc = fileRes
                            alarmToneSong.value = song
                            // The index is written only after a download that is still current.
                            // The highlight index passed to each AlarmToneItem is read from this
                            // same preference key.
                            Utils.putSharedPrefsInt("CHOSEN_ALARM_TUNE", "SongIndex", indexS )
                            Utils.playURI(fileLoc, context)


                        }
                    }, song, isDark, Color(alarmSoundTheme.toLong()), Utils.getSharedPrefsInt("CHOSEN_ALARM_TUNE", "SongIndex"), indexS)

                }
            }

        )
    }


}
