/*
 * Builds the library screen in Compose: a top bar, a scrolling row of tab titles and a body picked
 * by the integer in mainviewmodel.selectTab, where 0 to 9 map to bookmarks, highlights, notes,
 * image quotes, text quotes, wallpapers, videos, church laws, nearby churches and downloaded
 * audio. Lists report a pending delete through callbacks built over one string state, and any
 * value but "" and utils.AudioDeletePopup opens a shared confirmation dialog. The audio tab has
 * its own dialog and drives the ExoPlayer kept in utils. Top-level vars share state such as the
 * audio sheet, and the other functions draw placeholders, cards, tab titles and the bar.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AlertDialog
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.ChruchLaws.fav_Laws_home
import com.velrovan.rsvbible.view.loginscreen.SnacBarView
import com.velrovan.rsvbible.view.nearbychurch.mylibararyNearbyChurhc
import com.velrovan.rsvbible.viewModel.BibleSecondViewModel
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.Videoviewable
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel
import com.velrovan.rsvbible.viewModel.favourite_viewModel
import com.velrovan.rsvbible.viewModel.textFavouriteviewmodel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import com.velrovan.rsvbible.viewModel.verses_viewModel
import com.velrovan.rsvbible.viewModel.wallpaperfavourite_viewmodel
import android.net.Uri
import android.os.Environment
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.Color as ComposeColor
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.image.wallpaper_newDesign
import com.velrovan.rsvbible.Entity.roomEntity.textfavourite
import com.velrovan.rsvbible.alerttoast
import com.velrovan.rsvbible.view.image.Textquotes
import com.velrovan.rsvbible.view.image.refreshobject
import com.velrovan.rsvbible.view.utils.Companion.dark
import com.velrovan.rsvbible.view.utils.Companion.default_fontSize
import com.velrovan.rsvbible.view.utils.Companion.fontsizefortoppar
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import android.annotation.SuppressLint
import com.velrovan.rsvbible.Entity.roomEntity.favourite
import com.velrovan.rsvbible.view.image.faviourteImageQuotes
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.ui.text.style.TextOverflow
import com.velrovan.rsvbible.view.calendarScreen.blackcolor
import com.velrovan.rsvbible.view.calendarScreen.card_color
import com.velrovan.rsvbible.view.calendarScreen.current_date_format
import com.velrovan.rsvbible.view.calendarScreen.current_year_format
import com.velrovan.rsvbible.view.calendarScreen.formatter12
import com.velrovan.rsvbible.view.calendarScreen.month_number
import com.velrovan.rsvbible.view.calendarScreen.random_color
import java.util.Date
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.Canvas
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import androidx.compose.material.TopAppBar
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Top-level vars are held for the life of the process, so a value set during one composition is
 * still there when the screen is opened again or when another composable reads it.
 */
var libraryImageId:String=""
var customeShareBookDetails: String = ""
var customeShareVerse: String = ""
var flagNotes: Int = 0
/**
 * Shown state of the audio player bottom sheet drawn in downLoadedAudioList; it starts hidden with
 * both current and target state false. The back arrow and the BackHandler hide it by setting
 * targetState, while the BackHandler tests currentState, which turns true only once the show
 * transition has settled, so a back press during the opening animation leaves the screen instead
 * of closing the sheet.
 */
var audioplayerLibraryList = MutableTransitionState(false).apply { targetState = false }
/**
 * Header of the player sheet, drawn as this name followed by " - " and the chapter below, e.g. a
 * name "Psalms" with chapter 23 reads "Psalms - 23"; the chapter starts at 1 until something sets
 * it.
 */
var audioPlayerbookname: String = ""
var audioPlayerchapternumber: Int = 1
var tempBookName: String = ""
var verseContentForNotePopup: String = ""
// Popup state shared between the notes list and the note / calendar-note popups.
var calendarNotes: calendar_notes? = null
var noteEntityObject: NoteEntity? = null

/**
 * Entry composable for the library: it reads preferences and view models, draws the top bar, the
 * title row and the body of the selected tab, then overlays the snack bar and the shared delete
 * dialog, and finally installs the back handler that closes open sheets before leaving.
 */
@Composable
fun newMyLibararyScreen(
    mainActivity: MainActivity,
    navController: NavHostController,
    LoadIssueHanlder_mylibrary: MutableState<Boolean>,
    MyTabIndex: Int
) {
    // The activity doubles as the Context for every shared-preference read and resource lookup
    // below.
    val context: Context = mainActivity
    // Orientation flag, handed only to the image quote, wallpaper and video lists.
    val isLanscape = ScreenOreientation(context)
    // selectTab is a MutableState<Int> held by the view model; reading selectedTab.value in the
    // effect key, the background and the when below makes this screen recompose whenever the tab
    // index changes.
    val mainviewmodel: mainviewmodel = hiltViewModel()
    val scope = rememberCoroutineScope()
    val selectedTab = mainviewmodel.selectTab
    // Titles are filled into a shared list only while it is empty, then reused. Their order must
    // match the when branches below, because the tab index is both the position in this list and
    // the branch key; e.g. index 2 shows the Notes title and NotesList. Every title is padded with
    // one space on each side, and the nearby-church title is a literal rather than a string
    // resource, so it is not localised.
    if (topAppbar_title_list.isNullOrEmpty()) {
        topAppbar_title_list.addAll(
            listOf(
                " " + mainActivity.resources.getString(R.string.bookmark) + " ",
                " " + mainActivity.resources.getString(R.string.highlights) + " ",
                " " + mainActivity.resources.getString(R.string.label_Notes) + " ",
                " " + mainActivity.resources.getString(R.string.label_image_quotes) + " ",
                " " + mainActivity.resources.getString(R.string.label_text_quotes) + " ",
                " " + mainActivity.resources.getString(R.string.label_wallpapers) + " ",
                " " + mainActivity.resources.getString(R.string.videos) + " ",
                " " + mainActivity.resources.getString(R.string.church_laws) + " ",
                " Near By Church ",
                " " + mainActivity.resources.getString(R.string.audio) + " "
            )
        )
    }
    // Scroll state of the tab title row, shared by the effect below, tabRowLibararyTitles and the
    // pointer handler on the body.
    val state = rememberLazyListState()
    // Runs each time the selected index changes and animates the title row so the chosen title
    // lands with a -200 pixel offset, which keeps about 200 pixels of earlier titles in view
    // instead of pinning the title to the left edge; at index 0 the row simply stays at its start.
    LaunchedEffect(selectedTab.value) {
        state.animateScrollToItem(selectedTab.value, -200)
    }
    // Name of the pending delete popup, where "" means no dialog. Each list's popup callback is
    // constructed over this state, and the dialog below resets it to "" when dismissed.
    val commonpopupvariable = remember {
        mutableStateOf("")
    }
    // Dark mode is read once per composition and passed to the bookmark, highlight and notes
    // lists; most other places in this screen re-read the preference directly.
    val isDark = utils.sharedHelper.getBoolean(context, utils.dark)
    // The verse view model and the second Bible view model are fetched only under APPTHEME 3 and
    // are null otherwise. BookmarkItem dereferences both with !! inside its own APPTHEME == 3
    // branch, so these two theme checks must stay in step.
    val verses = if(utils.APPTHEME == 3) ViewModelProvider(mainActivity).get(verses_viewModel::class.java) else null
    val bibleSecondViewModel = if(utils.APPTHEME == 3) ViewModelProvider(mainActivity).get(BibleSecondViewModel::class.java) else  null
    // ViewModelProvider(mainActivity) scopes each view model to the activity, so every screen
    // asking the same activity for the same class gets the same instance and shares its data.
    val bookmark_viewModel = ViewModelProvider(mainActivity).get(Bookmark_viewModel::class.java)
    val colorSaver_viewModel = ViewModelProvider(mainActivity).get(verseColorSaver_viewModel ::class.java)
    val note_viewModel = ViewModelProvider(mainActivity).get(Note_viewModel ::class.java)
    // Theme colour parsed from the stored string; Color.parseColor throws IllegalArgumentException
    // unless the preference holds a colour string such as "#RRGGBB", and the same precondition
    // applies to every parse of utils.theme in this screen.
    val color = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme)))
    val favourite_viewModel = ViewModelProvider(mainActivity).get(favourite_viewModel ::class.java)
    val favourite_viewmodel_text = ViewModelProvider(mainActivity).get(textFavouriteviewmodel::class.java)
    val favourite_viewmodel_wallpaper = ViewModelProvider(mainActivity).get(wallpaperfavourite_viewmodel::class.java)
    val videoViewable = ViewModelProvider(mainActivity)[Videoviewable::class.java]
    val calendar_note_viewModel = ViewModelProvider(mainActivity).get(calendar_note_viewModel ::class.java)
    // Tablet flag for the bookmark and highlight lists; the text size below checks
    // utils.isTabDevice again on its own.
    var tabDevice = utils.isTabDevice(context)
    var audioVideoEnableAndDissable= utils.sharedHelper.getString(context, utils.audiobibleisenable)
    // The last tab (audio) is only shown when the audio bible is configured and enabled
    val sizeoftopAppBar = if(!audioVideoEnableAndDissable.isNullOrEmpty() && !utils.sharedHelper.getString(context, utils.audio_bible_baseurl).isNullOrEmpty() && !utils.sharedHelper.getString(context, utils.audio_bible_basepath_type).isNullOrEmpty() && !audioVideoEnableAndDissable.equals("0")) {
        topAppbar_title_list.size
    }  else {
        topAppbar_title_list.size -1
    }
    // Flag for the red snack bar below; among the closures built here, only the confirm handler of
    // the shared delete dialog receives it, and the snack bar's own dismiss callback clears it.
    val showSnacBar = remember {
        mutableStateOf(false)
    }
    // The outer box stacks the screen column, the snack bar and the dialog, so the last two draw
    // over the content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (utils.sharedHelper.getBoolean(context, utils.dark))
                    Color(android.graphics.Color.parseColor("#454545"))
                else
                    Color.White
            )
    ) {
        // The column is grey #454545 in dark mode and white in light mode, except on the church
        // laws tab (index 7) under APPTHEME 8 in dark mode, where it turns black.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (utils.sharedHelper.getBoolean(context, utils.dark))
                        if (selectedTab.value == 7 && utils.APPTHEME == 8)
                            Color.Black
                        else
                            Color(android.graphics.Color.parseColor("#454545"))
                    else
                        Color.White
                )
        ) {

            // The back arrow hides the audio sheet and pauses the shared player before navigating,
            // so playback started in the audio tab does not carry on after leaving; the safe call
            // covers a player that was never created because the audio tab was not opened.
            CustomeTopAppBarLibarary(mainActivity, {
                audioplayerLibraryList.targetState=false
                utils.exoPlayer?.pause()
                navController.navigateBack()
            }, R.string.label_mylibrary, Icons.Default.KeyboardArrowLeft)
            // Under APPTHEME 8 the title row, which then takes the theme colour in light mode,
            // sits directly against the bar with no spacer between them.
            if (utils.APPTHEME  != 8) {
                Spacer(modifier = Modifier.padding(7.dp))
            }
            // Text size handed to the bookmark, highlight and notes lists: 25 on tablets and 20
            // otherwise, as nonScaledSp.
            val nontoScaleHeight =if(utils.isTabDevice(context)) 25.nonScaledSp else 20.nonScaledSp
            // size limits how many titles the row draws, so when sizeoftopAppBar is one short the
            // audio title is left out.
            tabRowLibararyTitles(
                themeColor = color,
                scope = scope,
                stateOfLazyRow = state,
                selectTab = selectedTab,
                size = sizeoftopAppBar,
                isdark = utils.sharedHelper.getBoolean(context, utils.dark)
            )
            Spacer(modifier = Modifier.padding(7.dp))
            // BoxWithConstraints exposes the incoming constraints, used once to seed maxHeight.
            BoxWithConstraints {
                // dragValue and maxHeight are handed to the pointer handler below, together with
                // the view model, the tab count, the scope and the row state.
                var dragValue = remember {
                    mutableStateOf(0f)
                }
                // Seeded with a quarter of the maximum width in pixels, e.g. 1080 / 4 = 270;
                // remember has no key, so the first value is kept even if the width later changes,
                // such as after rotation.
                var maxHeight = remember {
                    mutableStateOf(constraints.maxWidth / 4)
                }

                // Body column: its background follows dark mode, and its pointer input is attached
                // to the whole area below the title row.
                Column(
                    modifier = Modifier
                        .background(
                            if (utils.sharedHelper.getBoolean(context, utils.dark))
                                Color(android.graphics.Color.parseColor("#454545"))
                            else
                                Color.White
                        )
                        .pointerInput(
                            Unit,
                            NewMyLibararyScreenNewMyLibararyScreenClosure2x1x2x1(
                                mainviewmodel,
                                sizeoftopAppBar,
                                scope,
                                dragValue,
                                maxHeight,
                                state
                            )
                        )
                ) {
                    // Picks the body for the current tab; an index outside 0 to 9 draws nothing.
                    // Each popup callback is wrapped in remember, so one instance is kept while
                    // its branch stays composed and is dropped when another tab is chosen.
                    when (selectedTab.value) {

                        0 -> {
                            // Bookmarks tab: receives the nullable theme-3 view models, the
                            // load-issue flag, the scope, the text size, the theme colour, the
                            // tablet and dark flags and its popup callback.
                            bookMarkListInLibararyScreen(
                                mainActivity,
                                navController,
                                verses,
                                bibleSecondViewModel,
                                bookmark_viewModel,
                                LoadIssueHanlder_mylibrary,
                                scope,
                                nontoScaleHeight,
                                color,
                                tabDevice,
                                isDark,
                                remember { NewMyLibararyScreenNewMyLibararyScreenClosure2x1x2x2x1x1(commonpopupvariable) }
                            )
                        }

                        1 -> {
                            // Highlights tab, fed by the verse colour view model with the same
                            // shared arguments as the bookmarks tab.
                            highLightedTextList(
                                mainActivity,
                                navController,
                                verses,
                                bibleSecondViewModel,
                                colorSaver_viewModel,
                                LoadIssueHanlder_mylibrary,
                                scope,
                                nontoScaleHeight,
                                tabDevice,
                                isDark,
                                color,
                                remember { NewMyLibararyScreenNewMyLibararyScreenClosure2x1x2x2x2x1(commonpopupvariable) }
                            )
                        }

                        2 -> {
                            // Notes tab receives both the note and the calendar note view models,
                            // the theme colour and its own popup callback.
                            NotesList(
                                mainActivity,
                                navController,
                                verses,
                                bibleSecondViewModel,
                                color,
                                note_viewModel,
                                calendar_note_viewModel,
                                LoadIssueHanlder_mylibrary,
                                scope,
                                nontoScaleHeight,
                                isDark,
                                remember { NewMyLibararyScreenNewMyLibararyScreenClosure2x1x2x2x3x1(commonpopupvariable) }
                            )
                        }

                        3 -> {
                            // Image quotes receive the favourite image view model, a popup
                            // callback and the orientation flag.
                            imageQuotesList(mainActivity,
                                navController,
                                favourite_viewModel,
                                remember { NewMyLibararyScreenNewMyLibararyScreenClosure2x1x2x2x4x1(commonpopupvariable) },
                                isLanscape
                            )
                        }

                        4 -> {
                            // Text quotes get no popup callback, and commonpopupvariable is local
                            // to this function, so this tab has no path to the shared delete
                            // dialog.
                            textQuotesList(mainActivity,favourite_viewmodel_text)
                        }

                        5 -> {
                            // Wallpapers and, below, videos each get their own view model, a popup
                            // callback and the orientation flag.
                            wallpaperList(mainActivity, navController, favourite_viewmodel_wallpaper,
                                remember { NewMyLibararyScreenNewMyLibararyScreenClosure2x1x2x2x5x1(commonpopupvariable) },
                                isLanscape)
                        }

                        6 -> {
                            videoList(mainActivity, navController, videoViewable,
                                remember { NewMyLibararyScreenNewMyLibararyScreenClosure2x1x2x2x6x1(commonpopupvariable) },
                                isLanscape)
                        }

                        7 -> {
                            // Church laws and nearby churches receive only the activity and the
                            // navigation controller.
                            fav_Laws_home(mainActivity, navController)
                        }
                        8 -> {
                            mylibararyNearbyChurhc(mainActivity,navController)
                        }
                        9 -> {
                            // Downloaded audio, whose title is drawn only when the audio
                            // preferences above pass.
                            downLoadedAudioList(mainActivity,color)
                        }

                        else -> {
                        }
                    }
                }
            }
        }

        // Shows the auto-logout message in red while showSnacBar is true; its callback clears the
        // flag.
        SnacBarView(
            Modifier,
            {
                showSnacBar.value = false
            },
            Color(0xFFFF0000),
            showSnacBar.value,
            mainActivity.resources.getString(R.string.autoLogout)
        )
        // Shared delete dialog: any pending name except utils.AudioDeletePopup opens it, so that
        // value never shows this dialog even when set.
        if (commonpopupvariable.value != "" && commonpopupvariable.value != utils.AudioDeletePopup) {
            // Dismissing resets the name to "", which removes the dialog on the next
            // recomposition. The confirm area draws deletAlertView with a remembered cancel
            // closure and a confirm closure rebuilt on every recomposition, which receives every
            // view model, the activity, the snack bar flag and the popup name.
            AlertDialog(onDismissRequest = {
                commonpopupvariable.value = ""
            }, confirmButton = {
                deletAlertView(
                    remember { NewMyLibararyScreenNewMyLibararyScreenClosure2x4x1x1(commonpopupvariable) },
                    NewMyLibararyScreenNewMyLibararyScreenClosure2x4x2(
                        mainviewmodel,
                        bookmark_viewModel,
                        mainActivity,
                        colorSaver_viewModel,
                        note_viewModel,
                        calendar_note_viewModel,
                        favourite_viewModel,
                        favourite_viewmodel_wallpaper,
                        videoViewable,
                        showSnacBar,
                        commonpopupvariable
                    )
                )
            })
        }
    }

    // Back press closes one layer at a time: the custom share sheet if its target is shown,
    // otherwise the audio sheet if it has fully reached the shown state, otherwise the screen is
    // left. This path only hides the audio sheet and does not call pause the way the back arrow
    // does.
    BackHandler {
        if (customShare.targetState) {
            customShare.targetState = false
        } else
            if (audioplayerLibraryList.currentState) {
                audioplayerLibraryList.targetState=false
            }else {
                navController.navigateBack()
            }
    }
}


    /**
     * Lists the audio files saved in the app's Download folder and plays the chosen one in a
     * bottom sheet with a slider, rewind, play or pause, forward and refresh controls. Playback
     * goes through the single ExoPlayer kept in utils, created here on first use. Per-screen state
     * lives in remembered states wrapped in AtomicReference holders, which the row, control and
     * delete closures receive.
     */
    @Composable
    fun downLoadedAudioList(mainActivity: MainActivity, themeColor: Color){
        val font_gotu = FontFamily(Font(R.font.regular))
        // Create a data source factory.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
            .setConstantBitrateSeekingEnabled(true)
        val context: Context = mainActivity
        val defaultDataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(context, httpDataSourceFactory)
        // The player and its view are built only while utils.exoPlayer is null, so one player
        // survives leaving and reopening this tab and keeps whatever it had loaded; its view's
        // controller is switched off below because the sheet draws its own controls.
        if (utils.exoPlayer == null) {
             utils.exoPlayer =
                ExoPlayer.Builder(context)
                    .setMediaSourceFactory(DefaultMediaSourceFactory(defaultDataSourceFactory)).build()
            utils.playerView = StyledPlayerView(context)

            utils.playerView!!.player =  utils.exoPlayer
        }

        // Path of the file to play, where "" means none; the row closures and the audio delete
        // closure receive this holder, and its value keys the loading effect below.
        val filepaths = AtomicReference<MutableState<String>?>(remember { mutableStateOf("") })

        // Playback position in milliseconds, which drives the slider, the elapsed-time label and
        // the rewind and forward tints.
        val position = remember { mutableStateOf(0) }
        // playing decides between the play and pause icons; opendeletepopup shows the audio delete
        // dialog.
        val playing = remember { mutableStateOf(false) }
        val opendeletepopup = remember { mutableStateOf(false) }

        // Set to 1 when the sheet is found not shown while audio plays; the play control closure
        // receives it.
        val pauseInc = AtomicReference<MutableState<Int>?>(remember { mutableStateOf(0) })

        // Holder for the shared player as it stands at this composition; every control closure
        // reaches the player through it.
        val player = AtomicReference<ExoPlayer?>(utils.exoPlayer)

        // setMediaItem and prepare run only when the path changes to a non-empty value, so a
        // recomposition while audio is loaded does not reset the player.
        val currentPath = filepaths.get()!!.value
        // Keyed on the path string itself, so choosing the same file again does not reload it, and
        // an empty path skips loading. prepare loads the item, but the player starts sound at once
        // only if playWhenReady is already set on it.
        LaunchedEffect(currentPath) {
            if (currentPath.isNotEmpty()){
                val mediaItem = MediaItem.fromUri(Uri.parse(currentPath))
                utils.exoPlayer!!.setMediaItem(mediaItem)
                utils.playerView!!.setShowBuffering(1)
                utils.playerView!!.useController = false
                utils.exoPlayer!!.prepare()
            }
        }

        // Scope handed to the row closures and to the close icon closure of the sheet.
        val coroutineScope = rememberCoroutineScope()

        // Folder scanned for audio: the external storage root, then the Download directory, then
        // the app name with every space removed, e.g. an app name "My App" gives
        // ".../Download/MyApp".
        val filepath = AtomicReference<File?>(File( Environment.getExternalStorageDirectory().absolutePath + "/" + Environment.DIRECTORY_DOWNLOADS +"/"+ (mainActivity.resources.getString(R.string.app_name)).replace(" ","")))
        // listFiles returns null when the folder does not exist or cannot be read, which falls
        // back to an empty list. Files sort by path in reverse lexicographic order, not
        // numerically, e.g. "b.mp3" before "a.mp3" and "9.mp3" before "10.mp3".
        val file_sortedDescending = AtomicReference<List<File>?>(
            if (!filepath.get()!!.listFiles().isNullOrEmpty()) filepath.get()!!.listFiles()?.sortedDescending() else emptyList()
        )
        // Displayed list, seeded from the first scan only; remember keeps it, so later scans made
        // during recomposition do not replace it. The audio delete closure receives this state
        // together with the scan and folder holders.
        val sample = AtomicReference<MutableState<List<File>?>?>(remember {
            mutableStateOf(file_sortedDescending.get())
        })

        Box(modifier = Modifier
            .fillMaxSize()) {
            Column(modifier = Modifier
                .fillMaxSize()
            ) {

                // An empty or unreadable folder shows the no-audio image and message instead of
                // the list.
                if (!sample.get()!!.value.isNullOrEmpty()){
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {

                        // One row per file; each row is built by a closure given the displayed
                        // list state, the scope, the path holder, the activity and the delete
                        // popup flag, and a null list gives zero rows.
                        items(count = sample.get()!!.value?.size ?: 0, itemContent = { NewMyLibararyScreenDownLoadedAudioListClosure1x1x1x1(sample,coroutineScope,filepaths,mainActivity,opendeletepopup)(this, it) })
                    }
                }else{
                    Column(modifier = Modifier
                        .fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The 250 dp image is centred and the message sits 100 dp above the bottom
                        // edge, white in dark mode and black otherwise.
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

            // The sheet shows or hides with audioplayerLibraryList. Inside it, positions in
            // milliseconds are formatted as whole minutes and leftover seconds: 125000 ms gives 2
            // minutes and 125 - 120 = 5 seconds, so "02 : 05". Minutes are not wrapped into hours,
            // so 3725000 ms reads "62 : 05".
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
                        // Runs when audio is playing but the sheet is not fully shown: playback is
                        // paused, the playing flag cleared and pauseInc set to 1.
                        player.get()!!.pause()
                        playing.value = false
                        pauseInc.get()!!.value = 1

                    }
                    if (utils.exoPlayer!!.isPlaying){
                        // playing then copies isPlaying as read during this composition; the
                        // player's state is not Compose state, so this value changes only when
                        // something else causes the sheet content to recompose.
                        playing.value = true
                    }else{
                        playing.value = false
                    }

                    if (player.get() != null){
                        // Player controls are drawn only when the holder has a player.
                        Column(modifier = Modifier
                            .wrapContentHeight()
                            .padding(3.dp)) {

                                Box(modifier = Modifier
                                    .fillMaxWidth()
                                ) {
                                    // Book name and chapter come from the top-level vars, the name
                                    // in bold and the number in extra bold.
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

                                    // Close icon at the top end, handled by a closure given the
                                    // coroutine scope.
                                    Icon(
                                        painter = painterResource(id = R.drawable.cancel),
                                        contentDescription =null,
                                        modifier = Modifier
                                            .align(Alignment.TopEnd)
                                            .clickable(onClick = NewMyLibararyScreenDownLoadedAudioListClosure1x2x1x1x2(coroutineScope))
                                    )

                                }

                                // The slider spans 0 to the total length in milliseconds, so with
                                // a total of 0 the range collapses to 0f..0f. Dragging goes to a
                                // closure given the position state and the player.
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
                                    // Elapsed time sits at the start and total length at the end
                                    // of the same row.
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
                                    // The check icon is grey with clicks disabled, so its onClick
                                    // closure is not invoked.
                                    Icon(
                                        painter = painterResource(id = R.drawable.check),
                                        contentDescription = "",
                                        tint =Color.Gray,
                                        modifier = Modifier.clickable(
                                            enabled = false,
                                            onClick = NewMyLibararyScreenDownLoadedAudioListClosure1x2x1x4x1
                                        )
                                    )

                                    // Rewind turns black once more than 5000 ms have played, e.g.
                                    // grey at 4000 ms and black at 6000 ms; the tint is only a
                                    // hint and the icon stays clickable either way.
                                    Icon(
                                        painter = painterResource(id = R.drawable.rewind),
                                        contentDescription = "",
                                        tint = if (position.value >5000)Color.Black else Color.Gray,
                                        modifier = Modifier
                                            .size(34.dp)
                                            .clickable(onClick = NewMyLibararyScreenDownLoadedAudioListClosure1x2x1x4x2(position, player)))

                                    // Pause shows only while playing and not at the end; when
                                    // currentPosition equals duration the play icon shows even if
                                    // playing is still true.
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

                                    // Forward turns black while more than 5000 ms remain: with a
                                    // duration of 60000 and a position of 57000 only 3000 remain,
                                    // so it is grey.
                                    Icon(
                                        painter = painterResource(id = R.drawable.forward),
                                        contentDescription = "",
                                        tint = if (player.get()!!.duration-position.value >5000)Color.Black else Color.Gray,
                                        modifier = Modifier
                                            .size(34.dp)
                                            .clickable(onClick = NewMyLibararyScreenDownLoadedAudioListClosure1x2x1x4x4(player, position)))
                                    // The refresh icon's closure receives the position, the player
                                    // and the playing flag.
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


            // Audio deletes use this local dialog, raised by opendeletepopup, instead of the
            // screen-level one.
            if (opendeletepopup.value) {

                // The cancel closure is remembered over the flag; the confirm closure receives the
                // path holder, the scan result, the folder, the displayed list and the flag.
                AlertDialog(onDismissRequest = NewMyLibararyScreenDownLoadedAudioListClosure1x3,  buttons = {
                    deletAlertView(
                        remember { NewMyLibararyScreenDownLoadedAudioListClosure1x4x1x1(opendeletepopup) },
                        NewMyLibararyScreenDownLoadedAudioListClosure1x4x2(filepaths, file_sortedDescending, filepath, sample, opendeletepopup)
                    )
                }, shape = RoundedCornerShape(10.dp) )
            }

        }

    }


/**
 * Shows favourite wallpapers, a retry notice while offline, or a no-data image when the list is
 * empty. The connectivity check comes first, so saved wallpapers are not shown without a
 * connection. The list is observed from LiveData starting at an empty list, so the no-data branch
 * is what draws until the first value arrives.
 */
@Composable
fun wallpaperList(
    mainActivity: MainActivity,
    navController: NavHostController,
    favwall: wallpaperfavourite_viewmodel,
    onCommonPopupValueAsign: (String) -> Unit,
    isLanscape: Boolean
) {
    // Observe the list of wallpapers from the view model.
    val getalldata = favwall.getalldata.observeAsState(initial = emptyList())
    // Regular font used for the no-data message.
    var fontFamily = FontFamily(Font(R.font.regular))
    val context = mainActivity as Context
    // Create a column to hold the wallpaper list.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // checkForInternet runs on every recomposition, and only one of the two branches is drawn.
        if(!checkForInternet(context) ){
            Column(
                modifier = Modifier
                    .fillMaxSize(), verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // ------- Internet alert -----

                Box(modifier = Modifier.fillMaxWidth().height(150.dp), contentAlignment = Alignment.TopStart) {

                    // --- no wifi icon
                    Image(painter = painterResource(id = R.drawable.nowifi),
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.TopCenter) )

                    // Under the icon and message, Retry writes a fresh connectivity result into
                    // network_status.
                    Spacer(Modifier.padding(10.dp))

                    // --- Internet not available
                    Text(
                        mainActivity.resources.getString(R.string.internetchechk),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                            .align(Alignment.Center)
                        ,
                        color = ComposeColor(android.graphics.Color.parseColor(
                            if (utils.sharedHelper
                                    .getBoolean(context,utils.dark)
                            ) "#FFFFFF"
                            else "#000000"
                        )
                        ),
                        fontSize = utils.default_fontSize.nonScaledSp,
                        textAlign = TextAlign.Center
                    )

                    // ------- refresh button ----------

                    androidx.compose.material.OutlinedButton(
                        onClick = {
                            network_status.value = checkForInternet(mainActivity as Context)
                        },
                        Modifier.align(alignment = Alignment.BottomCenter),
                        shape = RoundedCornerShape(20.dp),
                        border = BorderStroke(2.dp, color = fer)
                    ) {
                        Row(
                            modifier = Modifier, verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Icon(
                                painterResource(id = R.drawable.refresh),
                                contentDescription = "", modifier = Modifier.padding(end = 4.dp),
                                tint = fer
                            )
                            Text(
                                mainActivity.resources.getString(R.string.feedbace_Retry),
                                color = fer,
                                fontSize = utils.default_fontSize.nonScaledSp
                            )
                        }
                    }

                }

            }
        }



        else {
            // Check if the list is empty.
            if (getalldata.value.isEmpty()) {

                // If the list is empty, display a "no data found" message.
                Column(modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    // Empty list: a 250 dp image centred with the message 100 dp above the bottom
                    // edge, white in dark mode and black otherwise.
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        Image(painter = painterResource(id = R.drawable.nowallpapers),
                            contentDescription = "",
                            modifier = Modifier
                                .size(250.dp)
                                .align(Alignment.Center))

                        Text(
                            stringResource(id = R.string.label_No_data_found),
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 100.dp),
                            color =when (utils.sharedHelper
                                .getBoolean(context,utils.dark)){
                                true -> ComposeColor.White
                                else -> ComposeColor.Black
                            },
                            fontSize = utils.fontsizefortoppar.nonScaledSp,
                            fontFamily = fontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            } else {
                // If the list is not empty, display the list of wallpapers.
                wallpaper_newDesign(navController,mainActivity, getalldata.value,
                    onCommonPopupValueAsign,
                    isLanscape)
            }
        }


    }
}


// Lists the favourite text quotes, or shows a notice when there are none
// or when there is no internet connection.
@Composable
fun textQuotesList(mainActivity: MainActivity, favouriteviewmodel: textFavouriteviewmodel) {
    val lato = FontFamily(
        Font(R.font.regular)
    )

    LaunchedEffect(refreshobject.value) {
    }
    // The list comes from a plain call made on every recomposition rather than from observed
    // state, so it reflects the store as of the last recomposition.
    var list: List<textfavourite> = favouriteviewmodel.AlltextAfterDelete()

    // Toast flag shared by alerttoast and Textquotes.
    val state = remember { mutableStateOf(false) }
    alerttoast(state, mainActivity)
    val context: Context = mainActivity
    // Add Textquotes to the view based on conditions
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The offline notice takes priority over any saved quotes.
        if (!checkForInternet(context))
        {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(150.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.nowifi),
                        contentDescription = "",
                        modifier = Modifier.size(40.dp).align(Alignment.TopCenter)
                    )
                    Spacer(modifier = Modifier.padding(10.dp))
                    Text(
                        mainActivity.resources.getString(R.string.internetchechk),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                            .align(Alignment.Center),
                        color =Color(android.graphics.Color.parseColor( if (sharedHelper.getBoolean(context, dark))"#FFFFFF" else "#000000" )),
                        fontSize = default_fontSize.nonScaledSp,
                        textAlign = TextAlign.Center
                    )
                    // Shape and border match the retry buttons of the other offline notices.
                    val shape = RoundedCornerShape(20.dp)
                    val border = BorderStroke(2.dp, fer)
                    OutlinedButton(onClick = {
                        network_status.value = checkForInternet(context)
                    },
                        modifier = Modifier.align(Alignment.BottomCenter),
                        shape = shape,
                        border = border
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.refresh),
                                contentDescription = "",
                                tint = fer,
                                modifier = Modifier.padding(end = 4.dp)
                            )
                            Text(
                                text = mainActivity.resources.getString(R.string.feedbace_Retry),
                                color = fer,
                                fontSize = default_fontSize.nonScaledSp,
                            )

                        }
                    }
                }
            }
        }
        else
        {   if (list != null && list.isNotEmpty()) {
            // A non-empty list is drawn by Textquotes with the same view model and toast flag.
            Textquotes(
                mainActivity = mainActivity,
                toast = state,
                favouriteviewmodel = favouriteviewmodel,
                list
            )
        }
        else
        {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Empty list shows its own no-quotes image with the same layout as the other
                    // empty states.
                    Image(
                        painter = painterResource(id = R.drawable.notextquotes),
                        contentDescription = "",
                        modifier = Modifier
                            .size(250.dp)
                            .align(Alignment.Center)
                    )
                    Text(
                        text = stringResource(id = R.string.label_No_data_found),
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 100.dp),
                        color = if (sharedHelper.getBoolean(context, dark)) Color.White else Color.Black,
                        fontSize = fontsizefortoppar.nonScaledSp,
                        fontFamily = lato,
                        textAlign = TextAlign.Center

                    )
                }
            }
        }
        }
    }

}


    /**
     * Shows favourite image quotes from a plain call made on every recomposition: offline it draws
     * the retry notice, with an empty list a no-data image, and otherwise faviourteImageQuotes
     * with the popup callback and orientation flag.
     */
    @SuppressLint("SuspiciousIndentation")
    @Composable
    fun imageQuotesList(
        mainActivity: MainActivity,
        navController: NavHostController,
        favmodel: favourite_viewModel,
        onCommonPopupValueAsign: (String) -> Unit,
        isLanscape: Boolean
    ) {

        val typeface = Font(R.font.regular)
        val fontFamily = FontFamily(typeface)

        lateinit var list: List<favourite>
        list = favmodel.getallimages_List()
        if (!checkForInternet(mainActivity)) {

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp), contentAlignment = Alignment.TopStart) {
                    Image(
                        painter = painterResource(id = R.drawable.nowifi),
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.TopCenter)

                    )
                    Spacer(modifier =Modifier.padding(10.dp))
                    // No internet connection message
                        var title = mainActivity.resources?.getString(R.string.internetchechk)
                        // Offline message text, white in dark mode and black otherwise, centred in
                        // the 150 dp notice box.
                        Text(
                            text = title!!,
                            Modifier
                                .padding(8.dp)
                                .fillMaxWidth()
                                .align(Alignment.Center),
                            color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark))
                                ComposeColor(android.graphics.Color.parseColor("#FFFFFF"))
                            else
                                ComposeColor(android.graphics.Color.parseColor("#000000")),
                            fontSize = utils.default_fontSize.nonScaledSp,
                            textAlign = TextAlign.Center
                        )
                        // "Retry" button
                        OutlinedButton(
                            onClick = {
                                network_status.value = checkForInternet(mainActivity)
                            },
                            modifier = Modifier
                                .align(Alignment.BottomCenter),
                            shape = RoundedCornerShape(20.dp),
                            border = BorderStroke(2.dp, fer)
                        ) {
                            Row(
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.refresh),
                                    contentDescription = "",
                                    modifier = Modifier.padding(end = 4.dp),
                                    tint = fer
                                )
                                Text(
                                    text = mainActivity.resources.getString(R.string.feedbace_Retry),
                                    color = fer,
                                    fontSize = utils.default_fontSize.nonScaledSp
                                )
                            }
                        }



                }

            }
            }
        else {

            when {
                // Empty list branch, reached only when online.
                list.isEmpty() -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                            Image(painter = painterResource(id = R.drawable.noimgqutes),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(250.dp)
                                    .align(Alignment.Center)
                            )
                            val title = stringResource(id = R.string.label_No_data_found)

                            Text(
                                text = title,
                                color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                                ) ComposeColor.White
                                else ComposeColor.Black,
                                fontSize = utils.fontsizefortoppar.nonScaledSp,
                                fontFamily = fontFamily,
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 100.dp),
                                textAlign = TextAlign.Center
                            )
                        }

                    }

                }

                else->{
                    // Non-empty list, handed on with the navigation controller and the popup
                    // callback.
                    faviourteImageQuotes(navController,list,onCommonPopupValueAsign,isLanscape)

                }
            }


        }

    }


//Notes...
@Composable
fun CalendarNoteView(clickNotes: () -> Unit, note: String, date: String, time: String) {
    // Draws a calendar note card: a 20 dp coloured strip, the note in bold, and the date and time
    // along the bottom, with a click anywhere calling clickNotes. First today's day, month and
    // year are formatted and turned into integers, which drops leading zeros such as "05" to 5,
    // then joined with dashes and parsed again with formatter12; parseInt throws
    // NumberFormatException if a formatter yields anything but digits.
    val today = System.currentTimeMillis()

    val currentDay = Integer.parseInt(current_date_format.format(today))
    val currentMonth = Integer.parseInt(month_number.format(today))
    val currentYear = Integer.parseInt(current_year_format.format(today))
    val currentDate = "$currentDay-$currentMonth-$currentYear"
    val currentDate2 = formatter12.parse(currentDate) as Date

    // The card has a fixed height of 130 dp with 20 dp top padding, so several cards in a column
    // are spaced evenly.
    Card(
        modifier = Modifier
            .height(130.dp)
            .fillMaxWidth()
            .padding(start = 10.dp, top = 20.dp, end = 10.dp)
            .clickable(onClick = clickNotes),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = card_color,
        elevation = 10.dp
    ){
        Box(modifier = Modifier
            .fillMaxSize()) {
            // The strip's colour comes from random_color.random() without remember, so a different
            // entry may be picked each time the card recomposes.
            Row(modifier = Modifier.align(Alignment.CenterStart),
                verticalAlignment = Alignment.CenterVertically
            ) {
                //left border
                Card(
                    modifier = Modifier
                        .height(130.dp)
                        .width(20.dp)
                        .padding(top = 7.dp, bottom = 7.dp),
                    shape = RoundedCornerShape(
                        0.dp,
                        10.dp,
                        10.dp,
                        0.dp
                    ),
                    backgroundColor = Color(android.graphics.Color.parseColor(random_color.random()))
                ) {

                }

                Column {
                    // Note title in bold 20 nonScaledSp, indented 18 dp.
                    Text(text = note, color = blackcolor, fontFamily = FontFamily(Font(R.font.regular)), fontWeight = FontWeight.Bold, fontSize = 20.nonScaledSp, modifier = Modifier.padding(start = 18.dp))

                    //Date, Time
                    Box(modifier = Modifier
                        .fillMaxWidth()
                    ) {

                        Text(text = date, color = blackcolor, fontFamily = FontFamily(Font(R.font.regular)), fontSize = utils.default_fontSize.nonScaledSp
                            , modifier = Modifier
                                .padding(start = 14.dp)
                                .align(Alignment.BottomStart)
                        )
                        // The time sits at the bottom end beside an alarm icon and wraps to at
                        // most two lines with an ellipsis; the date sits at the bottom start of
                        // the same box.
                        Row(modifier = Modifier
                            .align(Alignment.BottomEnd),
                            verticalAlignment = Alignment.CenterVertically) {

                            Icon(painterResource(id = R.drawable.alarmclock), contentDescription = null)
                            Spacer(modifier = Modifier.padding(3.dp))
                            Text(modifier = Modifier
                                .padding(start = 20.dp, end = 10.dp),
                                text = time, color = blackcolor, fontFamily = FontFamily(Font(R.font.regular)), fontSize = utils.default_fontSize.nonScaledSp, overflow = TextOverflow.Ellipsis, maxLines = 2)
                        }
                    }
                }
            }
        }
    }
}


// Card that shows a note with a delete action, its book/chapter/verse reference and an OK button.
@Composable
fun NotesShowaAlert(
    mainActivity: MainActivity,
    item: NoteEntity,
    bookname: String,
    themeColor: Color,
    navController: NavHostController,
    okbuttononClick: () -> Unit,
    verse: String,
    toast: MutableState<Boolean>,
    scope: CoroutineScope,
    onCommonPopupValueAsign: (String) -> Unit
) {
    val family = FontFamily(
        Font(R.font.regular)
    )

    // White card that fits its content: delete icon, note text, reference, verse and an OK button,
    // stacked and centred.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.White,
        elevation = 10.dp
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // A transparent 20 by 25 dp card at the top end holds the delete icon; its click
                // goes to a closure built over the popup callback, this note and the toast flag.
                Card(
                    modifier = Modifier
                        .shadow(0.dp)
                        .padding(1.dp, 4.dp, 4.dp, 2.dp)
                        .align(Alignment.CenterEnd)
                        .clickable(
                            onClick = NewMyLibararyScreenNotesShowaAlertClosure1x1x1x1(
                                onCommonPopupValueAsign, item, toast
                            )
                        )
                        .width(20.dp)
                        .height(25.dp),
                    shape = RoundedCornerShape(0),
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp
                ){
                    Icon(
                        painter = painterResource(id = R.drawable.ic_delete),
                        contentDescription = "",
                        modifier = Modifier
                            .size(20.dp)
                    )
                }
            }

            // A null or empty note shows as "".
            val notesText = if (item.Note.isNullOrEmpty()) "" else item.Note


            Text(
                text = notesText,
                modifier = Modifier
                    .padding(10.dp, end = 10.dp),
                color = Color.Black,
                fontSize = 16.nonScaledSp,
                fontWeight = FontWeight(400),
                fontFamily = family,
                textAlign = TextAlign.Justify
            )


            // Chapter and verse are stored zero-based, so one is added for display, and APPTYPE 2
            // leaves the chapter out. E.g. chapternum 2 and versenum 4 in Genesis read "Genesis 3
            // : 5", or "Genesis  : 5" under APPTYPE 2.
            val chap = if(utils.APPTYPE != 2) item.chapternum + 1 else ""
            val noteVerse = "$bookname $chap : ${item.versenum + 1}"
            // The underlined reference handles clicks through a closure given the activity, the
            // note, the scope, the controller and the book name.
            Text(
                text = noteVerse,
                modifier = Modifier
                    .clickable(
                        onClick = NewMyLibararyScreenNotesShowaAlertClosure1x1x2(
                            mainActivity, item, scope, navController, bookname
                        )
                    ),
                color = themeColor,
                fontSize = 16.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = family,
                textDecoration = TextDecoration.Underline,
                lineHeight = 25.sp
            )

            Spacer(modifier = Modifier.padding(8.dp))

            // The verse passed in is shown centred under the reference.
            Text(
                text = verse,
                modifier = Modifier
                    .padding(7.dp, end = 7.dp),
                color = Color(4278190080),
                fontSize = 15.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
                lineHeight = 25.sp
            )

            Spacer(modifier = Modifier.padding(12.dp))

            // OK only calls okbuttononClick; hiding the card is left to that callback.
            Button(
                onClick = okbuttononClick,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = themeColor
                )
            ) {
                Text(
                    text = "OK",
                    color = Color.White,
                    fontSize = 16.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = family
                )
            }

            Spacer(modifier = Modifier.padding(15.dp))

        }
    }
}


// Draws one bookmarked verse as a card with its verse text, reference and action buttons.
@Composable
fun BookmarkItem(
    size: Int,
    item: Bookmarks,
    mainActivity: MainActivity,
    versecondModel: verses_viewModel?,
    BibleSecondViewModels: BibleSecondViewModel?,
    verseCopyButtonOnClick: () -> Unit,
    verseReadButtonOnClick: () -> Unit,
    verseShareButtonOnClick:() -> Unit,
    bookname: String?,
    versecontent: String?,
    fontSize: TextUnit,
    onCommonPopupValueAsign: (String) -> Unit
) {
    // Same zero-based rule as notes: chapter 0, verse 0 shows as 1:1, and APPTYPE 2 drops the
    // chapter so the reference ends in ":1".
    val vChapter=if(utils.APPTYPE==2) ""else(item.chapternum+1)
    val vVerse = (item.versenum+1)

    // Text direction is right-to-left only when the isarabic string resource is exactly "true";
    // any other value, including "True", gives left-to-right.
    val textDirection = when(mainActivity.getString(R.string.isarabic)){
        "true" ->{TextDirection.Rtl}
        else ->{TextDirection.Ltr }
    }
    // size is used as an index into libararyBackGroundColorList, so it must be a valid position in
    // that list or an IndexOutOfBoundsException is thrown.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp, top = 10.dp, bottom = 10.dp),
        backgroundColor = libararyBackGroundColorList[size],
    ) {

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            //Small clickable card aligned to the end
            Box(modifier = Modifier.fillMaxWidth()) {
                // An empty, transparent 20 by 25 dp card serves as a tap target; its closure is
                // remembered per callback and item, so a new one is built only when either
                // changes.
                Card(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .shadow(0.dp)
                        .padding(start = 1.dp, top = 4.dp, end = 4.dp, bottom = 2.dp)
                        .clickable(
                            onClick = remember(onCommonPopupValueAsign, item) {
                                NewMyLibararyScreenBookmarkItemClosure1x1x1x1x1(
                                    onCommonPopupValueAsign,
                                    item
                                )
                            }
                        )
                        .width(20.dp)
                        .height(25.dp),
                    shape = RoundedCornerShape(0),
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp,

                    ) {

                }
            }

                //Book with Verse Text Design
                Box(modifier=Modifier.fillMaxWidth()) {
                    // Null or empty verse content shows as "", centred and laid out in the chosen
                    // text direction.
                    Text(
                        text = if (!versecontent.isNullOrEmpty()) versecontent else "",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(start = 10.dp, end = 10.dp),
                        color = Color.Black,
                        fontSize = fontSize,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight(400),
                        lineHeight =  25.sp,
                        style = TextStyle(
                            textDirection = textDirection
                        )
                    )
                }

            // The reference below reads book, chapter and verse, e.g. "Genesis 3:5"; a null or
            // empty book name leaves only " 3:5" with a leading space.
            Spacer(modifier = Modifier.padding(9.dp))

            //Book with Chapter & Verse Design
            Box(modifier=Modifier.fillMaxWidth()) {
                Text(
                    text = "${if (!bookname.isNullOrEmpty()) bookname else ""} $vChapter:$vVerse",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(end = 10.dp),
                    color = Color.Black,
                    fontSize = fontSize,
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center
                )
            }

            //Show dashed line, verse and reference only for app theme 3
             if ((utils.APPTHEME == 3)) {
                // Theme 3 only: the second verse model's text for the same book, chapter and verse
                // is drawn under a dashed line with its own book name. Both view models are used
                // with !!, relying on the screen passing non-null ones under this theme; nothing
                // extra is drawn when that text is null or empty.
                val verseText =
                    versecondModel!!.getverse(item.booknum, item.chapternum, item.versenum)

                if(!verseText.isNullOrEmpty()){
                    // Dashes of 10 px drawn and 10 px skipped, 2 px wide, starting at phase 0.
                    val dashedStroke = Stroke(
                        width = 2f,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                    )

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 5.dp, end = 5.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The canvas draws through a closure given this stroke.
                        Canvas(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(top = 7.dp, bottom = 6.dp),
                            onDraw = NewMyLibararyScreenBookmarkItemClosure1x1x4x1(dashedStroke)
                        )

                        Text(
                            text = versecondModel.getverse(item.booknum, item.chapternum, item.versenum),
                            modifier = Modifier.padding(5.dp),
                            textAlign = TextAlign.Center,
                            color = Color(android.graphics.Color.parseColor("#000000")),
                            fontSize = fontSize,
                        )
                    }
                    // The second reference uses the book name from BibleSecondViewModel with the
                    // same chapter and verse numbers as the first.
                    Box(modifier=Modifier.fillMaxWidth()) {
                        Text(
                            text = "${BibleSecondViewModels!!.getBookname(item.booknum)} $vChapter:$vVerse",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(3.dp),
                            color = Color(android.graphics.Color.parseColor("#000000")),
                            fontSize = fontSize,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
                // The action buttons receive the book name, verse text, item and the copy, read
                // and share callbacks.
                Spacer(modifier = Modifier.padding(12.dp))

                BookmarkbuttonsNew(bookname, versecontent, item, mainActivity,verseCopyButtonOnClick,
                    verseReadButtonOnClick,
                    verseShareButtonOnClick)

        }
    }
}


/**
 * Horizontal row of tab titles with rounded bottom corners; only the first size titles are drawn,
 * and each is built by a closure given the selection state, the theme colour, the dark flag, the
 * density, the scope and the row state.
 */
@Composable
fun tabRowLibararyTitles(
    startIndex: Int = 0,
    themeColor: Color,
    scope: CoroutineScope,
    stateOfLazyRow: LazyListState,
    selectTab: MutableState<Int>,
    size: Int,
    isdark: Boolean
) {
    // Density is captured here and passed down so titles can turn measured pixels into dp.
    val density = LocalDensity.current
    LazyRow(
        modifier = Modifier
            .clip(RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp))
            // App theme 8 uses the given theme color in light mode
            .background(if (utils.APPTHEME == 8) {
                if (isdark) Color.Black else themeColor
            } else {
                // Other themes use grey #454545 in dark mode and white otherwise, whatever the
                // theme colour.
                if (isdark) Color(0xFF454545) else Color.White
            }),
        state = stateOfLazyRow
    ) {

        // count must not exceed the number of entries in the title list, since the index is used
        // to pick a title.
        items(
            count = size,
            itemContent = {
                NewMyLibararyScreenTabRowLibararyTitlesClosure1x1(
                    selectTab,
                    themeColor,
                    isdark, density, scope,
                    stateOfLazyRow
                )(this, it)
            }
        )
    }
}

/**
 * Draws one tab title. Under APPTHEME 8 the text is white with a 5 dp indicator bar beneath it;
 * other themes draw a plain title whose selection shows as a yellow strip. clickTitle runs on a
 * click anywhere on the item.
 */
@Composable
fun TapTitleItems(
    Title: String,
    isSelectedIndex: Boolean,
    themeColor: Color,
    clickTitle: () -> Unit,
    isdark: Boolean,
    density: Density
) {

    if (utils.APPTHEME == 8){
        // Measured width of the title text, used for the indicator bar below it
        var tapTitleWidth by remember { mutableStateOf(0.dp) }

        Column(
            modifier = Modifier
                .clickable { clickTitle() }
                .padding(start = 8.dp, top = 8.dp, end = 8.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // onTextLayout reports the width in pixels, which is converted with density, e.g. 240
            // px at density 3 gives 80 dp. The width is 0 dp on the first frame and is set after
            // layout, which recomposes the indicator at full width.
            Text(
                Title,
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = if (isSelectedIndex) FontWeight.Bold else FontWeight(400),
                textAlign = TextAlign.Center,
                modifier = Modifier.wrapContentWidth(),
                onTextLayout = { textLayoutResult ->
                    tapTitleWidth = with(density) { textLayoutResult.size.width.toDp() }
                }
            )
            Spacer(Modifier.padding(4.dp))
            // Selected titles get a white indicator; unselected ones get the same shape painted in
            // the row's own background (black in dark mode, the theme colour otherwise), so it
            // blends in while every title keeps the same height.
            if (isSelectedIndex) {
                Box(
                    modifier = Modifier
                        .width(tapTitleWidth)
                        .clip(
                            CutCornerShape(
                                topStart = 50.dp,
                                topEnd = 50.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        )
                        .background(Color.White)
                        .height(5.dp)
                )
            } else {
                Box(
                    modifier = Modifier
                        .width(tapTitleWidth)
                        .clip(
                            CutCornerShape(
                                topStart = 50.dp,
                                topEnd = 50.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        )
                        .background(if (isdark) Color.Black else themeColor)
                        .height(5.dp)
                        .shadow(0.dp)
                )
            }
        }
}else{
        // Padding comes before the background, so the yellow 0xFFFFCD4E of a selected title fills
        // only the inner area. The text paints its own grey or white background over all of that
        // area except its 1 dp bottom padding, so the yellow shows only as a thin strip under the
        // text, together with the spacer.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(5.dp)
                .background(if (!isSelectedIndex) {
                    if (isdark) Color(AndroidColor.parseColor("#454545")) else Color.White
                } else {
                    Color(0xFFFFCD4E)
                })
                .clickable { clickTitle() }

        ) {
            // Text colour is white in dark mode whatever the selection; otherwise it is the theme
            // colour when selected and grey 0xFF808080 when not.
            Text(
                Title,
                color = if (isdark) Color.White else if (isSelectedIndex) themeColor else Color(
                    0xFF808080
                ),
                fontSize = 18.sp,
                fontWeight = if (isSelectedIndex) FontWeight.Bold else FontWeight(400),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(bottom = 1.dp).background(if (isdark) Color(AndroidColor.parseColor("#454545")) else Color.White)
            )
            Spacer(modifier = Modifier.padding(1.dp))
        }
    }
}

// Top app bar for the library screen: a back icon at the start and the title in the
// centre, on black in dark mode and on the saved theme colour otherwise.

@Composable
fun CustomeTopAppBarLibarary(
    mainActivity: MainActivity,
    backArrowClick: () -> Unit,
    title: Int,
    BackIcon: ImageVector
) {

    // The bar and the inner box both take black in dark mode or the saved theme colour otherwise,
    // which must parse as a colour string.
    TopAppBar(
        backgroundColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
            Color(android.graphics.Color.parseColor("#000000"))
        } else Color(
            android.graphics.Color.parseColor(
                utils.sharedHelper.getString(
                    mainActivity,
                    utils.theme
                )
            )
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color(
                        android.graphics.Color.parseColor(
                            if (utils.sharedHelper.getBoolean(
                                    mainActivity,
                                    utils.dark
                                )
                            ) {
                                "#000000"
                            } else utils.sharedHelper.getString(
                                mainActivity,
                                utils.theme
                            )
                        )
                    )
                )
        ) {
            // The back icon shares utils.interactionSource and has no indication, so taps show no
            // ripple; its size comes from utils.iconfortopbar.
            Icon(imageVector = BackIcon,
                contentDescription = "",
                tint = Color.White,
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterStart)
                    .clickable(
                        interactionSource = utils.interactionSource,
                        indication = null,
                        onClick = backArrowClick
                    )
            )
            // title is a string resource id resolved through the activity, drawn bold and centred
            // over the full-width box.
            Text(
                text = mainActivity.resources.getString(title),
                color = Color.White,
                modifier = Modifier.align(Alignment.Center),
                fontSize = utils.fontsizefortoppar.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontWeight = FontWeight.Bold
            )
        }
    }
}
