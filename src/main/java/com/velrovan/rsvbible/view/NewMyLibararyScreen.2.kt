package com.velrovan.rsvbible.view

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference


    @Composable
    fun downLoadedAudioList(mainActivity: MainActivity, themeColor: Color){
        val font_gotu = FontFamily(Font(R.font.regular))
        // Create a data source factory.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
            .setConstantBitrateSeekingEnabled(true)
        val context: Context = mainActivity
        val defaultDataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(context, httpDataSourceFactory)
        // The player and its view are created once and shared through utils; later calls reuse
        // them, so the data source factories built above only take effect on the first call.
        if (utils.exoPlayer == null) {
             utils.exoPlayer =
                ExoPlayer.Builder(context)
                    .setMediaSourceFactory(DefaultMediaSourceFactory(defaultDataSourceFactory)).build()
            utils.playerView = StyledPlayerView(context)

            // The view must be bound to the player before it can show the buffering state or
            // controls set below.
            utils.playerView!!.player =  utils.exoPlayer
        }

        // The remembered states are wrapped in AtomicReference so the extracted closure classes
        // can hold and change them; the wrapper itself is rebuilt on each recomposition, only the
        // state inside survives.
        val filepaths = AtomicReference<MutableState<String>?>(remember { mutableStateOf("") })

        val position = remember { mutableStateOf(0) }
        val playing = remember { mutableStateOf(false) }
        val opendeletepopup = remember { mutableStateOf(false) }

        val pauseInc = AtomicReference<MutableState<Int>?>(remember { mutableStateOf(0) })

        // This captures utils.exoPlayer as it is at composition time; if utils.exoPlayer is
        // replaced later, this reference still points to the old player until the next
        // recomposition.
        val player = AtomicReference<ExoPlayer?>(utils.exoPlayer)

        // Any non-empty path re-runs setMediaItem and prepare on every recomposition of this
        // function, not only when the path changes, so a recomposition while audio is loaded
        // resets the player to that item.
        if (filepaths.get()!!.value.isNotEmpty()){
            val mediaItem = MediaItem.fromUri(Uri.parse(filepaths.get()!!.value.toString()))
            utils.exoPlayer!!.setMediaItem(mediaItem)
            utils.playerView!!.setShowBuffering(1)
            utils.playerView!!.useController = false
            utils.exoPlayer!!.prepare()
        }

        val coroutineScope = rememberCoroutineScope()

        // The folder is Downloads plus the app name with all spaces removed, so an app name of "My
        // App" gives ".../Download/MyApp".
        val filepath = AtomicReference<File?>(File( Environment.getExternalStorageDirectory().absolutePath + "/" + Environment.DIRECTORY_DOWNLOADS +"/"+ (mainActivity.resources.getString(R.string.app_name)).replace(" ","")))
        // listFiles returns null when the folder is missing or unreadable; both null and an empty
        // folder give an empty list. Sorting is by descending path, so names that sort later
        // appear first.
        val file_sortedDescending = AtomicReference<List<File>?>(
            if (!filepath.get()!!.listFiles().isNullOrEmpty()) filepath.get()!!.listFiles()?.sortedDescending() else emptyList()
        )
        // The list is remembered once, so files added to the folder later do not show up until the
        // delete closure or a fresh composition updates this state.
        val sample = AtomicReference<MutableState<List<File>?>?>(remember {
            mutableStateOf(file_sortedDescending.get())
        })

        Box(modifier = Modifier
            .fillMaxSize()) {
            Column(modifier = Modifier
                .fillMaxSize()
            ) {

                // An empty or null list shows the no-data image and label instead of the list.
                if (!sample.get()!!.value.isNullOrEmpty()){
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {

                        items(count = sample.get()!!.value?.size ?: 0, itemContent = { NewMyLibararyScreenDownLoadedAudioListClosure1x1x1x1(sample,coroutineScope,filepaths,mainActivity,opendeletepopup)(this, it) })
                    }
                }else{
                    Column(modifier = Modifier
                        .fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            Image(painter = painterResource(id = R.drawable.noaudio),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(250.dp)
                                    .align(Alignment.Center)

                            )
                            Text(
                                text = stringResource(id = R.string.label_No_data_found),
                                fontSize = utils.fontsizefortoppar.nonScaledSp,
                                fontFamily = font_gotu,
                                color =    if (utils.sharedHelper.getBoolean(context,utils.dark)){
                                    Color.White
                                }else{
                                    Color.Black
                                },
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 100.dp)
                            )
                        }
                    }
                }
            }

            CustomeBottomSheet(
                bottomSheetCustom = audioplayerLibraryList,

                modifier = Modifier.align(Alignment.BottomCenter),
                content={
                    val timeelapsed = String.format(
                        "%02d : %02d",
                        TimeUnit.MILLISECONDS.toMinutes(position.value.toLong()),
                        TimeUnit.MILLISECONDS.toSeconds(position.value.toLong()) -
                                TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(
                                        position.value.toLong()
                                    )
                                ))

                    val totaldurations = String.format(
                        "%02d : %02d",
                        TimeUnit.MILLISECONDS.toMinutes(songTotalTime.value.toLong()),
                        TimeUnit.MILLISECONDS.toSeconds(songTotalTime.value.toLong()) -
                                TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(
                                        songTotalTime.value.toLong()
                                    )
                                ))

                    if (playing.value && !audioplayerLibraryList.currentState){
                        player.get()!!.pause()
                        playing.value = false
                        pauseInc.get()!!.value = 1

                    }
                    if (utils.exoPlayer!!.isPlaying){
                        playing.value = true
                    }else{
                        playing.value = false
                    }

                    if (player.get() != null){
                        Column(modifier = Modifier
                            .wrapContentHeight()
                            .padding(3.dp)) {

                                Box(modifier = Modifier
                                    .fillMaxWidth()
                                ) {
                                    Row(modifier = Modifier
                                        .align(Alignment.CenterStart)
                                        .padding(start = 20.dp)) {
                                        Text(
                                            text = audioPlayerbookname + " - ",
                                            fontWeight = FontWeight.Bold,
                                        )

                                        Text(
                                            text = "${audioPlayerchapternumber}",
                                            fontWeight = FontWeight.ExtraBold
                                        )

                                    }

                                    Icon(
                                        painter = painterResource(id = R.drawable.cancel),
                                        contentDescription =null,
                                        modifier = Modifier
                                            .align(Alignment.TopEnd)
                                            .clickable(onClick = NewMyLibararyScreenDownLoadedAudioListClosure1x2x1x1x2(coroutineScope))
                                    )

                                }

                                // The slider range ends at songTotalTime; if that is 0 the range
                                // collapses to a single point.
                                Slider(
                                    value = position.value.toFloat(),
                                    onValueChange = NewMyLibararyScreenDownLoadedAudioListClosure1x2x1x2(position, player),
                                    modifier = Modifier.padding(start = 18.dp, end = 18.dp),
                                    valueRange = 0f..songTotalTime.value.toFloat(),
                                    colors = SliderDefaults.colors(
                                        thumbColor = Color.White,
                                        activeTrackColor = Color(
                                            android.graphics.Color.parseColor(
                                                utils.sharedHelper.getString(
                                                    mainActivity,
                                                    utils.theme
                                                )
                                            )
                                        )
                                    )
                                )

                                Box(modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 10.dp, end = 10.dp)

                                ) {
                                    Text(text = timeelapsed,
                                        modifier = Modifier
                                            .align(Alignment.CenterStart),
                                        fontSize = 16.nonScaledSp
                                    )

                                     Text(text = totaldurations,
                                        modifier = Modifier
                                            .align(Alignment.CenterEnd),
                                        fontSize = 16.nonScaledSp
                                    )
                                }

                                Spacer(modifier = Modifier.padding(10.dp))

                                Row(modifier = Modifier
                                    .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceEvenly
                                ) {
                                    // This button is always disabled, so its click closure never
                                    // runs.
                                    Icon(
                                        painter = painterResource(id = R.drawable.check),
                                        contentDescription = "",
                                        tint =Color.Gray,
                                        modifier = Modifier.clickable(
                                            enabled = false,
                                            onClick = NewMyLibararyScreenDownLoadedAudioListClosure1x2x1x4x1
                                        )
                                    )

                                    // Rewind is shown dark only once more than 5 seconds have
                                    // played.
                                    Icon(
                                        painter = painterResource(id = R.drawable.rewind),
                                        contentDescription = "",
                                        tint = if (position.value >5000)Color.Black else Color.Gray,
                                        modifier = Modifier
                                            .size(34.dp)
                                            .clickable(onClick = NewMyLibararyScreenDownLoadedAudioListClosure1x2x1x4x2(position, player)))

                                    Icon(
                                        painter = painterResource(
                                            id = if (playing.value && player.get()!!.currentPosition!= player.get()!!.duration)
                                                R.drawable.pause else R.drawable.play
                                        ),
                                        contentDescription = "image",
                                        modifier = Modifier
                                            .size(34.dp)
                                            .clickable(onClick = NewMyLibararyScreenDownLoadedAudioListClosure1x2x1x4x3(playing, pauseInc, player, position)),
                                        tint = Color(
                                            android.graphics.Color.parseColor(
                                                utils.sharedHelper.getString(
                                                    mainActivity,
                                                    utils.theme
                                                )
                                            )
                                        )
                                    )

                                    Icon(
                                        painter = painterResource(id = R.drawable.forward),
                                        contentDescription = "",
                                        tint = if (player.get()!!.duration-position.value >5000)Color.Black else Color.Gray,
                                        modifier = Modifier
                                            .size(34.dp)
                                            .clickable(onClick = NewMyLibararyScreenDownLoadedAudioListClosure1x2x1x4x4(player, position)))
                                    Icon(
                                        imageVector = Icons.Default.Refresh,
                                        contentDescription = "",
                                        modifier = Modifier.clickable(onClick = NewMyLibararyScreenDownLoadedAudioListClosure1x2x1x4x5(position, player, playing))
                                    )
                                }

                                Spacer(modifier = Modifier.padding(bottom = 40.dp))
                        }
                    }
            } )


            // The delete dialog closure refreshes the file list and closes the popup by clearing
            // opendeletepopup.
            if (opendeletepopup.value) {

                AlertDialog(onDismissRequest = NewMyLibararyScreenDownLoadedAudioListClosure1x3,  buttons = {
                    deletAlertView(
                        remember { NewMyLibararyScreenDownLoadedAudioListClosure1x4x1x1(opendeletepopup) },
                        NewMyLibararyScreenDownLoadedAudioListClosure1x4x2(filepaths, file_sortedDescending, filepath, sample, opendeletepopup)
                    )
                }, shape = RoundedCornerShape(10.dp) )
            }

        }

    }
