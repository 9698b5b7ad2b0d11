/*
 * Plays the audio recording of one Bible chapter in a bottom sheet and offers to download it for
 * offline use. audiobible_design builds the chapter's online URL from a stored base path and path
 * type, picks a downloaded copy or that URL as the source, creates one shared ExoPlayer and player
 * view in utils the first time it runs, and hands the source state to A. A draws the seek bar,
 * time labels and the download, rewind, play/pause, forward and restart controls. Its play clicks
 * rewrite the source state and drive the shared player, and the first play click attaches a
 * Player.Listener that is removed when the controls leave composition. downloadFromUrl2 streams a
 * URL to disk on a background task and reports whole-percent progress. Scrim dims the screen
 * behind the sheet. The global count and the player in utils are the state shared across showings
 * of the sheet.
 */
package com.velrovan.rsvbible.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.AlarmScreens.storagePermission
import com.velrovan.rsvbible.viewModel.BibleViewModel
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Process-wide click counter for the play button. It is reset when the player controls leave the
 * screen, so the count == 1 branch below runs on the first play click each time they are shown.
 */
var count : Int =0
/**
 * Book and chapter arrive zero-based and are shown and requested one-based. Most values are
 * recomputed on every recomposition, but url_from_api is remembered without keys. It therefore
 * keeps the source chosen at first composition, even if booknum or chapternum change, until A's
 * play clicks overwrite it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun audiobible_design(mainActivity:MainActivity,
                      booknum : MutableState<Int>,
                      chapternum : MutableState<Int>,
                      audiovisible :  MutableState<Boolean>
) {
    // A overwrites this on each recomposition with exoPlayer.isPlaying, so it tracks the real
    // player state and not only the clicks.
    var playing = remember { mutableStateOf(false) }
    // The ViewModel is scoped to the activity's store, so this is the same instance other screens
    // get from that owner. Here it only supplies the book name.
    val vm: BibleViewModel = ViewModelProvider(mainActivity as ViewModelStoreOwner)[BibleViewModel::class.java]
    val readbasepath = utils.sharedHelper.getString(mainActivity, utils.audio_bible_baseurl)
    // The stored type must be present and numeric: the `!!` throws when it is missing, and toInt()
    // below throws NumberFormatException on other text.
    val readbasepathtype = utils.sharedHelper.getString(mainActivity, utils.audio_bible_basepath_type)!!
    // The book number is padded to two digits and the chapter number to three. For booknum 0 and
    // chapternum 4 this gives "01" and "005".
    val decimalFormat = DecimalFormat("00")
    val decimalFormat1 = DecimalFormat("000")
    val bnum=decimalFormat.format((booknum.value+1))
    val cnum=decimalFormat1.format((chapternum.value+1))
    // Continuing that example, type 1 gives "01/005.mp3", type 2 gives "01005.mp3", and any other
    // type gives "1/5.mp3" without padding.
    var readPathUrl=when(readbasepathtype.toInt()){

        1->{"$bnum/$cnum.mp3"}
        2->{"$bnum$cnum.mp3"}
        else ->{"${booknum.value+1}/${chapternum.value+1}.mp3"}
    }
    val appName= mainActivity.resources.getString(R.string.app_name)
    val appname=appName.replace(" ","")
    // Unlike the URL, the file name uses the zero-based numbers. An app name "A B" with book 0 and
    // chapter 4 gives "AB_0_4".
    val filename=appname+"_"+booknum.value+"_"+chapternum.value
    // The file lives in Download/<app name without spaces>/<filename>.mp3 on external storage. A
    // rebuilds the same path from filename, so a file it downloads is the one found here next
    // time.
    val localPath = Environment.getExternalStorageDirectory().absolutePath + "/" + Environment.DIRECTORY_DOWNLOADS+"/"+mainActivity.resources.getString(R.string.app_name).replace(" ","")+"/"+filename+".mp3"
    val audiofile= File(localPath)
    val testlocalPath = Environment.getExternalStorageDirectory().absolutePath + "/" + Environment.DIRECTORY_DOWNLOADS+"/"+"test"+".mp3"
    val testaudiofile= File(testlocalPath)
    // A uses online_url for both streaming and downloading, whichever source url_from_api starts
    // with.
    val online_url= readbasepath+readPathUrl
    // The local file is preferred only when write permission is granted and the file exists.
    // Otherwise the online URL is used when checkForInternet reports a connection, else "". An
    // empty source skips setting a media item below.
    val url_from_api = remember {
        mutableStateOf(
            if (ActivityCompat.checkSelfPermission(mainActivity as Context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (audiofile.exists()) {
                    audiofile.toString()
                } else{
                    if (checkForInternet(mainActivity)){
                        readbasepath+readPathUrl
                    }else{
                        ""
                    }

                }
            } else{
                if (checkForInternet(mainActivity)){
                    readbasepath+readPathUrl
                }else{
                    ""
                }

            }
        )
    }

    // content holds a single placeholder entry with an empty url and name. indexsaver is never
    // changed here, so every lookup below reads that entry.
    data class audiourls(val url:String, val name: String)
    var content= listOf(audiourls("",""))

    val urlconverter = remember {
        mutableStateOf(
            ""
        )
    }

    val context = LocalContext.current
    val indexsaver= remember { mutableStateOf(0) }
// Nothing, not even player creation, happens until audiovisible is true. The close button's
// closure receives audiovisible.
if (audiovisible.value) {

       Column (modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally){
                // The HTTP source may follow redirects between http and https.
                val datasourcefactory= DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
                val extractor = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
                 // Wrapping the HTTP factory in DefaultDataSource lets the same player open plain
                 // file paths as well as URLs, so both kinds of source work.
                 val datasouce= DefaultDataSource.Factory(context,datasourcefactory)
                // The player and its view are created once and kept in utils, so they outlive
                // recompositions and later showings reuse them.
                if (utils.exoPlayer==null) {
                    utils.exoPlayer = ExoPlayer.Builder(context)
                        .setMediaSourceFactory(DefaultMediaSourceFactory(datasouce)).build()
                    utils.playerView= StyledPlayerView(context)
                    utils.playerView!!.setPlayer(utils.exoPlayer)
                }
                 // This runs on every recomposition with a non-empty source. Because url_from_api
                 // is read here, a play click that assigns a new value to it recomposes this
                 // function and puts that source on the player.
                 if (url_from_api.value.isNotEmpty()){
                     val currentmediaitem: MediaItem =MediaItem.fromUri(Uri.parse(url_from_api.value.toString()))
                     utils.exoPlayer!!.setMediaItem(currentmediaitem)
                     // 1 is StyledPlayerView.SHOW_BUFFERING_WHEN_PLAYING. The built-in controller
                     // is turned off because A draws the controls in Compose.
                     utils.playerView!!.setShowBuffering(1)
                     utils.playerView!!.setUseController(false)
                 }
          // A zero-size card that takes up no visible space; it holds the player view, whose effect prepares the player.
          Card (  modifier = Modifier.size(0.dp) ){
              ComposableSingletonsAudiobibleKtClosure()
          }
       }
           // The scrim is emitted before the card, so the 210dp sheet is drawn above it. Taps on
           // the sheet reach the sheet, and taps elsewhere reach the scrim.
           Box(
               modifier = Modifier.fillMaxSize(),
               contentAlignment = Alignment.BottomCenter
           ) {
              Scrim(color = ModalBottomSheetDefaults.scrimColor, onDismiss = AudiobibleAudiobibleDesignClosure2x1, visible = true )
               Card (
                   shape = RoundedCornerShape(topStart = Dp(10f), topEnd = Dp(10f)),
                   modifier = Modifier
                       .height(210.dp)
                       .fillMaxWidth()){
                   // This is evaluated once per composition of the card, using the placeholder
                   // entry's name.
                   val songdownload= remember {
                       mutableStateOf(filecheck(content[0].name,mainActivity))
                   }
                   // Uri.parse returns a Uri object for the placeholder's url, so the header and
                   // controls below are composed.
                   if(Uri.parse(content[indexsaver.value].url)!=null) {
               Box(
                   modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 5.dp, end = 5.dp),
                   contentAlignment = Alignment.TopStart
               ) {
                   Box(
                       modifier = Modifier.fillMaxWidth(),
                       contentAlignment = Alignment.TopStart,
                   ) {
                           Row(
                               modifier = Modifier.align(Alignment.CenterStart).padding(start = 20.dp, bottom = 20.dp),
                               verticalAlignment = Alignment.Top,
                           ) {
                               // The book name from the ViewModel is followed by " - ". The
                               // one-based chapter number is appended only when utils.APPTYPE is
                               // not 2.
                               Text(
                                   text= vm.getBookname(booknum.value) + " - ",
                                   fontSize = 17.nonScaledSp,
                                   fontFamily = FontFamily(Font(R.font.regular)),
                                   fontWeight = FontWeight.Bold
                               )
                               if(utils.APPTYPE!=2) {
                                   val songnumber=(chapternum.value+1).toString()
                                   Text(
                                   text = songnumber,
                                   fontSize = 17.nonScaledSp,
                                   fontFamily = FontFamily(Font(R.font.regular)),
                                   fontWeight = FontWeight.ExtraBold
                               )
                               }
                           }
                           // The close closure is given playing, audiovisible and mainActivity,
                           // the state it needs to stop playback and hide the sheet.
                           IconButton(
                               onClick = AudiobibleAudiobibleDesignClosure2x2x1x1x2(playing, audiovisible, mainActivity),
                               modifier = Modifier.padding(end = 5.dp).align(Alignment.TopEnd)
                           ) {
                               Icon(
                                   imageVector = Icons.Filled.Close,
                                   contentDescription = null,
                                   tint = Color.Black
                               )
                           }
                   }
               }
                       // A gets url_from_api as its writable source state and filename for the
                       // download path. It also gets online_url for streaming and downloading.
                       A(
                           utils.exoPlayer,
                           mainActivity,
                           url_from_api,
                           filename,
                           playing,
                           songdownload,
                           online_url,
                           urlconverter,
                           audiovisible
                       )
                   }
               }
           }
    }
}

/**
 * Renders the playback controls bound to the shared player. position and total are kept in
 * milliseconds. Both are updated by the listener attached on the first play click, and position is
 * also changed by the slider and the skip buttons. Every play/pause branch follows one rule:
 * pausing increments pauseinc, and playing resets it to 0. No controls are drawn when player is
 * null.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun A(player: ExoPlayer?,mainActivity:MainActivity,url:MutableState<String>, name:String, playing:MutableState<Boolean>, downloadvar:MutableState<Boolean>,
                        online_url:String,
                        urlconverter: MutableState<String>,
                        audiovisible :  MutableState<Boolean>) {
    // Stored as Int milliseconds and converted to Long for seekTo and for the time labels.
    var position = remember { mutableStateOf(0) }
    // This keeps the listener handed to the shared player so onDispose can remove it. The player
    // outlives this composable, so a listener left attached would keep writing to states from an
    // earlier showing.
    val attachedListener = remember { mutableStateOf<Player.Listener?>(null) }
    // With key Unit this runs once per entry into composition. On leaving, the listener is removed
    // and count goes back to 0, so the next showing attaches a new listener on its first play
    // click.
    DisposableEffect(Unit) {
        onDispose {
            attachedListener.value?.let { utils.exoPlayer?.removeListener(it) }
            count = 0
        }
    }
    // pauseinc counts consecutive pause clicks. Play resets it to 0, and a hidden sheet or a click
    // with no usable source sets it to 1. The listener also receives it.
    val pauseinc = remember { mutableStateOf(0) }
    if (!audiovisible.value){
        pauseinc.value=1
    }
    val downloading = remember { mutableStateOf(false) }
        // The `!!` requires audiobible_design to have created the player before this runs.
        playing.value= utils.exoPlayer!!.isPlaying
    val percentage=remember { mutableStateOf(0) }
    val total = remember { mutableStateOf(0L) }
    // The seconds are the remainder after whole minutes, and minutes are not wrapped at 60. 125000
    // ms gives "02 : 05", and 3725000 ms gives "62 : 05".
    val currentposition = String.format(
        "%02d : %02d",
        TimeUnit.MILLISECONDS.toMinutes(position.value.toLong()),
        TimeUnit.MILLISECONDS.toSeconds(position.value.toLong()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(position.value.toLong()))
    )

    // total starts at 0, so the label reads "00 : 00" until the listener writes a duration.
    val totalduration = String.format(
        "%02d : %02d",
        TimeUnit.MILLISECONDS.toMinutes(
            total.value
        ),
        TimeUnit.MILLISECONDS.toSeconds(
            total.value
        ) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(
                total.value
            )
        )
    )
    var openStoragePermission = remember { mutableStateOf(false) }
    if (player!=null){
    Column(
         modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
         horizontalAlignment = Alignment.Start,
     ) {
         Spacer(modifier = Modifier.padding(15.dp))
         // Dragging seeks the player on every change, not only on release. A negative total falls
         // back to a 0..1 range so the slider still has a valid range.
         Slider(
             value = position.value.toFloat(),
             onValueChange = {
                 position.value = it.toInt()
                 player.seekTo(it.toLong())

             },
             colors = SliderDefaults.colors(thumbColor = Color.White, activeTrackColor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity,utils.theme)))),
             valueRange = 0f..if (total.value<0) (1f) else total.value.toFloat(), modifier = Modifier .padding(start = 18.dp, end = 18.dp)
         )
         Box(
             modifier =  Modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp),
             contentAlignment = Alignment.TopStart,
         ) {
             Text(
                 text = currentposition, fontSize = 16.nonScaledSp, fontFamily = FontFamily(
                     Font(
                         R.font.regular
                     )
                 ), modifier = Modifier.align(Alignment.CenterStart)
             )
             Text(
                 text = totalduration, fontSize = 16.nonScaledSp, fontFamily = FontFamily(
                     Font(
                         R.font.regular
                     )
                 ), modifier = Modifier.align(Alignment.CenterEnd)
             )

         }
         Spacer(modifier = Modifier.padding(10.dp))
         Row(
             modifier = Modifier.fillMaxWidth(),
             horizontalArrangement = Arrangement.SpaceEvenly,
         ) {
            // This is the same formula as localPath in audiobible_design, so given that filename
            // it names the same download target.
            val path=Environment.getExternalStorageDirectory().absolutePath + "/" + Environment.DIRECTORY_DOWNLOADS+"/"+mainActivity.resources.getString(R.string.app_name).replace(" ","")+"/"+name+".mp3"
            val directory=File(path)

         // The progress ring shows only for 1 to 99 percent. At 45 it draws a 0.45 arc labelled
         // "45%". At 0 or 100 the download or check icon returns.
         if (percentage.value >= 1 && percentage.value < 100) {
             Box(
                 modifier = Modifier.wrapContentSize(),
                 contentAlignment = Alignment.TopStart
             ) {
                 CircularProgressIndicator(
                     modifier = Modifier
                         .align(alignment = Alignment.Center)
                         .size(if (utils.isTabDevice(context = mainActivity)) 40.dp else 30.dp),
                     progress = percentage.value / 100f,
                     color = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity,utils.theme)))
                 )
                 Text(
                     text = "${percentage.value}%",
                     fontFamily = FontFamily(Font(R.font.regular)),
                     fontSize = 7.nonScaledSp,
                     modifier = Modifier.align(alignment = Alignment.Center)
                 )
             }
         } else {
             // The check icon appears as soon as the file exists on disk, and the download icon
             // appears otherwise.
             Icon(
                 painter = painterResource(id = if (directory.exists()) R.drawable.check else R.drawable.download),
                 contentDescription ="",
                 tint =  Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity,utils.theme))),
                 modifier = Modifier
                     .size(if (utils.isTabDevice(context = mainActivity)) (40.dp) else (30.dp))
                     .clickable {
                         // Only a missing file with a connection starts a download. The request
                         // goes through storagePermission with a closure holding online_url, name
                         // and the percentage state, which the download updates. An existing file
                         // toasts "already downloaded" whether online or not, and no file with no
                         // connection toasts the connection message.
                         if (checkForInternet(mainActivity) && !directory.exists()) {
                             storagePermission(
                                 mainActivity,
                                 openStoragePermission,
                                 AudiobibleAClosure1x3x2x1(
                                     online_url,
                                     mainActivity,
                                     name,
                                     AtomicReference<MutableState<Int>?>(percentage)
                                 )
                             )
                         } else if (checkForInternet(mainActivity) && directory.exists()) {
                             utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.Audio_Already_Download))
                         } else if (!checkForInternet(mainActivity) && directory.exists()) {
                             utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.Audio_Already_Download))
                         } else {
                             utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.Please_check_your_internet_Connection))
                         }
                     }
             )
         }

         // Rewind steps back 5 s only when more than 5000 ms have played. At 12000 it seeks to
         // 7000. At 4000 the icon is gray and the click does nothing.
         Icon(
             painter = painterResource(id = R.drawable.rewind),
             contentDescription ="",
             tint = if (position.value > 5000){
                 Color.Black
             }else {
                 Color.Gray
             },
             modifier = Modifier
                 .size(if (utils.isTabDevice(context = mainActivity)) (40.dp) else (30.dp))
                 .clickable {
                     if (position.value > 5000) {
                         position.value = position.value - 5000
                         player.seekTo(position.value.toLong())
                     }
                 }
         )

         // play Icon
         val loading = remember {
             mutableStateOf(false)
         }

         if (loading.value){
             CircularProgressIndicator()
         }else{
             // The pause icon shows while playing unless the position equals the duration, so a
             // finished track shows play.
             Icon(
                 painter = painterResource(id = if (playing.value && player.currentPosition != player.duration) R.drawable.pause else R.drawable.play) ,
                 contentDescription ="image",
                 tint = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity,utils.theme))),
                 modifier = Modifier
                     .size(if (utils.isTabDevice(context = mainActivity)) (40.dp) else (30.dp))
                     .clickable {
                         // Branches first on whether write permission is granted, then on
                         // connectivity and whether the downloaded file exists. Each playable
                         // branch first writes url: the file path when it exists, otherwise
                         // online_url. That write reaches audiobible_design's url_from_api, which
                         // recomposes and sets the new source on the player.
                         if (ActivityCompat.checkSelfPermission(mainActivity as Context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                             if (checkForInternet(mainActivity) && directory.exists()) {
                                 url.value = directory.toString()
                                 if (playing.value) {
                                     pauseinc.value = pauseinc.value + 1
                                     player.pause()
                                     playing.value = false
                                 } else {
                                     pauseinc.value = 0
                                     player.play()
                                     playing.value = true
                                 }
                             } else if (checkForInternet(mainActivity) && !directory.exists()) {
                                 url.value = online_url
                                 if (playing.value) {
                                     pauseinc.value = pauseinc.value + 1
                                     player.pause()
                                     playing.value = false
                                 } else {
                                     pauseinc.value = 0
                                     player.play()
                                     playing.value = true
                                 }
                             } else if (!checkForInternet(mainActivity) && directory.exists()) {
                                 url.value = directory.toString()
                                 if (playing.value) {
                                     pauseinc.value = pauseinc.value + 1
                                     player.pause()
                                     playing.value = false
                                 } else {
                                     pauseinc.value = 0
                                     player.play()
                                     playing.value = true
                                 }
                             } else {
                                 // With no downloaded file and no connection there is nothing to
                                 // play. pauseinc becomes 1 and the player is left untouched.
                                 utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.Please_check_your_internet_Connection))
                                 pauseinc.value = 1
                             }
                         } else if (checkForInternet(mainActivity) && directory.exists()) {
                             if (ActivityCompat.checkSelfPermission(mainActivity as Context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                                 if (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                     val intent = Intent()
                                     intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                                     intent.data = Uri.fromParts("package", mainActivity.packageName, null)
                                     mainActivity.startActivity(intent)
                                 } else if (ActivityCompat.checkSelfPermission(mainActivity as Context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                     url.value = directory.toString()
                                     if (playing.value) {
                                         pauseinc.value = pauseinc.value + 1
                                         player.pause()
                                         playing.value = false
                                     } else {
                                         pauseinc.value = 0
                                         player.play()
                                         playing.value = true
                                     }
                                 } else {
                                     ActivityCompat.requestPermissions(mainActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
                                 }
                             } else if (ActivityCompat.checkSelfPermission(mainActivity as Context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                 url.value = directory.toString()
                                 if (playing.value) {
                                     pauseinc.value = pauseinc.value + 1
                                     player.pause()
                                     playing.value = false
                                 } else {
                                     pauseinc.value = 0
                                     player.play()
                                     playing.value = true
                                 }
                             } else {
                                 ActivityCompat.requestPermissions(mainActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
                             }
                         } else if (checkForInternet(mainActivity) && !directory.exists()) {
                             url.value = online_url
                             if (playing.value) {
                                 pauseinc.value = pauseinc.value + 1
                                 player.pause()
                                 playing.value = false
                             } else {
                                 pauseinc.value = 0
                                 player.play()
                                 playing.value = true
                             }
                         } else if (!checkForInternet(mainActivity) && directory.exists()) {
                             if (ActivityCompat.checkSelfPermission(mainActivity as Context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                                 if (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                     val intent = Intent()
                                     intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                                     intent.data = Uri.fromParts("package", mainActivity.packageName, null)
                                     mainActivity.startActivity(intent)
                                 } else if (ActivityCompat.checkSelfPermission(mainActivity as Context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                     url.value = directory.toString()
                                     if (playing.value) {
                                         pauseinc.value = pauseinc.value + 1
                                         player.pause()
                                         playing.value = false
                                     } else {
                                         pauseinc.value = 0
                                         player.play()
                                         playing.value = true
                                     }
                                 } else {
                                     ActivityCompat.requestPermissions(mainActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
                                 }
                             } else if (ActivityCompat.checkSelfPermission(mainActivity as Context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                 url.value = directory.toString()
                                 if (playing.value) {
                                     pauseinc.value = pauseinc.value + 1
                                     player.pause()
                                     playing.value = false
                                 } else {
                                     pauseinc.value = 0
                                     player.play()
                                     playing.value = true
                                 }
                             } else {
                                 ActivityCompat.requestPermissions(mainActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
                             }
                         } else {
                             utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.Please_check_your_internet_Connection))
                             pauseinc.value = 1
                         }
                         // the player listener is attached only on the first click
                         count = count + 1
                         // Listener setup happens once each time these controls are shown.
                         // Seeking to 0 starts playback at the beginning, and loading stays true
                         // until the listener clears it.
                         if (count == 1) {
                             utils.exoPlayer!!.seekTo(0L)
                             // The listener is given the player and the loading, total, playing,
                             // position and pauseinc states. loading, total and pauseinc are
                             // passed wrapped in AtomicReference.
                             val listener: Player.Listener =
                                 AudiobibleAClosure1x3x4x1(
                                     AtomicReference<MutableState<Boolean>?>(loading),
                                     AtomicReference<MutableState<Long>?>(total),
                                     player,
                                     playing,
                                     position,
                                     AtomicReference<MutableState<Int>?>(pauseinc)
                                 )
                             // Stored before it is added, so onDispose can always remove the same
                             // instance.
                             attachedListener.value = listener
                             player!!.addListener(listener)
                             // loading swaps the play icon for a spinner until the listener clears
                             // it.
                             loading.value = true
                         }

                     }
             )
         }

         // Forward skips 5 s only when more than 5000 ms remain. With a 60000 ms duration,
         // position 50000 moves to 55000, while at 56000 the icon is gray and the click does
         // nothing.
         Icon(
             painter = painterResource(id = R.drawable.forward),
             contentDescription ="",
             tint = if (player.duration-position.value> 5000){
                 Color.Black
             }else {
                 Color.Gray
             },
             modifier = Modifier
                 .size(if (utils.isTabDevice(context = mainActivity)) (40.dp) else (30.dp))
                 .clickable {
                     if (player.duration - position.value.toLong() > 5000L) {
                         position.value = position.value + 5000
                         player.seekTo(position.value.toLong())
                     }
                 }
         )
                 // Restart seeks to 0 and resets position. It sets playing to false and then calls
                 // play(), and the next recomposition reads the real state back from isPlaying.
                 Icon(
                     imageVector = Icons.Default.Refresh,
                     contentDescription ="",
                     modifier = Modifier
                         .size(
                             if (utils.isTabDevice(
                                     context = mainActivity
                                 )
                             ) (40.dp) else (30.dp)
                         )
                         .clickable {
                             player.seekTo(0L)
                             position.value = 0
                             playing.value = false
                             player.play()
                         }
                 )
             }
             Spacer(modifier = Modifier.padding(10.dp))


         }
     }
     // A download that reports 100 percent clears the downloading flag.
     if(percentage.value==100){

         downloading.value=false
     }

     // show alert to require permission of storage
     SimpleAlertDialog(mainActivity,openStoragePermission)


}

/**
 * Downloads url into directoryFile/<name>.mp3 on a utils AsyncTaskCoroutine. doInBackground
 * streams the body and reports percent progress, and onPostExecute calls onCompletedownload only
 * when that returned true. The outer catch covers exceptions thrown while creating or starting the
 * task.
 */
fun downloadFromUrl2(
    url: String, name: String, directoryFile: File,
    onDownloadProgress: (progress: Int) -> Unit,
    onCompletedownload: (() -> Unit)?=null
) {
    try{
        object : utils.Companion.AsyncTaskCoroutine<Int?,Boolean?>() {
            override fun doInBackground(vararg params: Int?): Boolean? {
                try {
                    // Any failure inside is logged, the partial file removed and false returned, so
                    // onPostExecute calls the completion callback only for a finished download.
                    val url = URL(url)
                    // The connection is wrapped by Firebase Performance Monitoring so the request
                    // is recorded. contentLength is -1 when the server sends no length.
                    var urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                    urlConnection.connect()
                    var totalTaskSize = urlConnection.contentLength
                    var downloadedTaskSize: Long = 0
                    var input: InputStream = urlConnection.inputStream
                    val buffer= BufferedInputStream(input)
                    // mkdir creates only the last directory level and does not create missing
                    // parents. If the folder cannot be made, FileOutputStream throws and the catch
                    // below handles it.
                    if (!directoryFile.exists()){
                        directoryFile.mkdir()
                    }
                    val lp = "${directoryFile}/$name.mp3"
                    val output = FileOutputStream(lp)
                    // Reads go through a 1 KB buffer, and count holds how many bytes each read
                    // returned.
                    val data = ByteArray(1024)
                    var count=0
                    while (buffer.read(data).also { count = it } != -1) {
                        downloadedTaskSize += count.toLong()
                        // calculate progress
                        if(totalTaskSize>0){
                            val currentProgress = (downloadedTaskSize * 100 / totalTaskSize).toInt()
                            onDownloadProgress.invoke(currentProgress)
                        }

                        output.write(data,0,count)
                    }
                    // Written data is flushed and the streams are closed before true is returned,
                    // so the completion callback sees a whole file.
                    output.flush()
                    output.close()
                    buffer.close()
                    // your file has been created
                }catch ( e:Exception){
                    Log.d("error", "$e")
                    // Deleting the partial file keeps later exists() checks, such as the check
                    // icon and the play-from-file branches, from treating a broken download as
                    // complete.
                    File("${directoryFile}/$name.mp3").delete()
                    return false
                }
                return true
            }

            override fun onPreExecute() {

            }

            override fun onPostExecute(result: Boolean?) {
                if (result == true) onCompletedownload?.invoke()
            }


        }.execute()
    }catch (e:Exception){
        e.printStackTrace()
    }

}

/**
 * Returns whether <filename>.mp3 exists under Pictures/<app name>/Videos on external storage. Here
 * the app name keeps its spaces and the folder differs from the Download path the player uses.
 */
fun filecheck(filename:String,mainActivity:MainActivity):Boolean{
    var storageDirectory = Environment.getExternalStorageDirectory()
    val  audiofileCheckPath = storageDirectory.absolutePath +"/"+ Environment.DIRECTORY_PICTURES+"/"+ "${mainActivity.resources.getString(R.string.app_name)}" +"/Videos"+ "/"+filename+".mp3"
        var audio= File(audiofileCheckPath)
    return audio.exists()

}



/**
 * Draws a full-screen rectangle in color. Its alpha animates to 1 when visible and to 0 otherwise.
 * While visible, a tap or an accessibility click calls onDismiss. Color.Unspecified draws nothing
 * at all.
 */
@Composable
fun Scrim(
    color: Color,
    onDismiss: () -> Unit,
    visible: Boolean,
) {
    if (color != Color.Unspecified) {
        // The default TweenSpec runs whenever visible changes, and on first composition the value
        // starts at its target.
        val alpha = animateFloatAsState(
            targetValue = if (visible) 1f else 0f,
            animationSpec = TweenSpec()
        )
        // pointerInput is keyed on onDismiss, so a new callback restarts tap detection. When not
        // visible the plain Modifier lets touches pass through to the content beneath.
        val dismissModifier = if (visible) {
            Modifier
                .pointerInput(onDismiss) { detectTapGestures(onTap = AudiobibleScrimDismissModifierClosure1x1x1(onDismiss)) }
                .semantics(mergeDescendants = true) {
                    // Merged semantics give accessibility services a single clickable node whose
                    // action dismisses the scrim.
                    onClick(action = AudiobibleScrimDismissModifierClosure2x1x1(onDismiss))
                }
        } else {
            Modifier
        }
        Canvas(Modifier
            .fillMaxSize()
            .then(dismissModifier)) {
            // The alpha argument multiplies the color's own alpha, so the scrim color's
            // transparency is kept at full visibility.
            drawRect(color = color, alpha = alpha.value)
        }
    }
}
