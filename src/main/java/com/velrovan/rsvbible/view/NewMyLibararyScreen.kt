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

/**
 * These top-level values live for the whole process and are shared with other screens. They
 * outlive this composable and are never reset here.
 */
var libraryImageId:String=""
var customeShareBookDetails: String = ""
var customeShareVerse: String = ""
var flagNotes: Int = 0
/**
 * The audio player panel starts hidden. Its visibility is changed only through targetState.
 */
var audioplayerLibraryList = MutableTransitionState(false).apply { targetState = false }
var audioPlayerbookname: String = ""
var audioPlayerchapternumber: Int = 1
var tempBookName: String = ""
var verseContentForNotePopup: String = ""

@Composable
fun newMyLibararyScreen(
    mainActivity: MainActivity,
    navController: NavHostController,
    LoadIssueHanlder_mylibrary: MutableState<Boolean>,
    MyTabIndex: Int
) {
    val context: Context = mainActivity
    val isLanscape = ScreenOreientation(context)
    val mainviewmodel: mainviewmodel = hiltViewModel()
    val scope = rememberCoroutineScope()
    val selectedTab = mainviewmodel.selectTab
    // The title list is global and filled only while empty, so it is built once per process and
    // not on every recomposition. Its order must match the tab indices handled by the when block
    // below: 0 is bookmarks, 9 is audio.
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
    val state = rememberLazyListState()
    // This runs again each time the selected tab changes. It scrolls the tab row so the selected
    // title sits 200 px past the start, which keeps the previous tab partly visible.
    LaunchedEffect(selectedTab.value) {
        state.animateScrollToItem(selectedTab.value, -200)
    }
    val commonpopupvariable = remember {
        mutableStateOf("")
    }
    val isDark = utils.sharedHelper.getBoolean(context, utils.dark)
    // These two view models exist only when the theme is 3. In every other theme the lists receive
    // null for them.
    val verses = if(utils.APPTHEME == 3) ViewModelProvider(mainActivity).get(verses_viewModel::class.java) else null
    val bibleSecondViewModel = if(utils.APPTHEME == 3) ViewModelProvider(mainActivity).get(BibleSecondViewModel::class.java) else  null
    val bookmark_viewModel = ViewModelProvider(mainActivity).get(Bookmark_viewModel::class.java)
    val colorSaver_viewModel = ViewModelProvider(mainActivity).get(verseColorSaver_viewModel ::class.java)
    val note_viewModel = ViewModelProvider(mainActivity).get(Note_viewModel ::class.java)
    // parseColor throws IllegalArgumentException if the stored theme string is not a valid color.
    val color = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme)))
    val favourite_viewModel = ViewModelProvider(mainActivity).get(favourite_viewModel ::class.java)
    val favourite_viewmodel_text = ViewModelProvider(mainActivity).get(textFavouriteviewmodel::class.java)
    val favourite_viewmodel_wallpaper = ViewModelProvider(mainActivity).get(wallpaperfavourite_viewmodel::class.java)
    val videoViewable = ViewModelProvider(mainActivity)[Videoviewable::class.java]
    val calendar_note_viewModel = ViewModelProvider(mainActivity).get(calendar_note_viewModel ::class.java)
    var tabDevice = utils.isTabDevice(context)
    var audioVideoEnableAndDissable= utils.sharedHelper.getString(context, utils.audiobibleisenable)
    // The last tab (audio) is only shown when the audio bible is configured and enabled
    val sizeoftopAppBar = if(!audioVideoEnableAndDissable.isNullOrEmpty() && !utils.sharedHelper.getString(context, utils.audio_bible_baseurl).isNullOrEmpty() && !utils.sharedHelper.getString(context, utils.audio_bible_basepath_type).isNullOrEmpty() && !audioVideoEnableAndDissable.equals("0")) {
        // All ten titles are shown, so the audio tab at index 9 can be selected.
        topAppbar_title_list.size
    }  else {
        // Dropping one from the size hides the last title, which is audio, so the tab row only
        // offers indices 0 to 8.
        topAppbar_title_list.size -1
    }
    val showSnacBar = remember {
        mutableStateOf(false)
    }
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

            CustomeTopAppBarLibarary(mainActivity, {
                // The audio player is hidden before navigating away, so it is not still marked
                // visible the next time this screen opens.
                audioplayerLibraryList.targetState=false
                navController.navigateBack()
            }, R.string.label_mylibrary, Icons.Default.KeyboardArrowLeft)
            // Theme 8 places the tab row directly under the app bar, with no gap.
            if (utils.APPTHEME  != 8) {
                Spacer(modifier = Modifier.padding(7.dp))
            }
            // Text height is measured in sp that ignore the user's font scale: 25 on tablets and
            // 20 on phones.
            val nontoScaleHeight =if(utils.isTabDevice(context)) 25.nonScaledSp else 20.nonScaledSp
            tabRowLibararyTitles(
                themeColor = color,
                scope = scope,
                stateOfLazyRow = state,
                selectTab = selectedTab,
                size = sizeoftopAppBar,
                isdark = utils.sharedHelper.getBoolean(context, utils.dark)
            )
            Spacer(modifier = Modifier.padding(7.dp))
            BoxWithConstraints {
                var dragValue = remember {
                    mutableStateOf(0f)
                }
                var maxHeight = remember {
                    // This starts at a quarter of the available width in pixels, for example 1080
                    // / 4 = 270. Because it is remembered, it keeps that first value even if the
                    // constraints change later.
                    mutableStateOf(constraints.maxWidth / 4)
                }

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
                    // The tab index chooses which list is shown. Any index outside 0 to 9 matches
                    // the empty else branch, which draws nothing.
                    when (selectedTab.value) {

                        0 -> {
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
                            imageQuotesList(mainActivity,
                                navController,
                                favourite_viewModel,
                                remember { NewMyLibararyScreenNewMyLibararyScreenClosure2x1x2x2x4x1(commonpopupvariable) },
                                isLanscape
                            )
                        }

                        4 -> {
                            textQuotesList(mainActivity,favourite_viewmodel_text)
                        }

                        5 -> {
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
                            fav_Laws_home(mainActivity, navController)
                        }
                        8 -> {
                            mylibararyNearbyChurhc(mainActivity,navController)
                        }
                        9 -> {
                            downLoadedAudioList(mainActivity,color)
                        }

                        else -> {
                        }
                    }
                }
            }
        }

        // The snackbar shows the auto-logout message whenever showSnacBar is true. Its dismiss
        // callback clears the flag.
        SnacBarView(
            Modifier,
            {
                showSnacBar.value = false
            },
            Color(0xFFFF0000),
            showSnacBar.value,
            mainActivity.resources.getString(R.string.autoLogout)
        )
        // A non-empty popup value opens the shared delete dialog. The audio delete popup is
        // excluded here, so it is not handled by this dialog. Dismissing the dialog resets the
        // value to an empty string, which closes it.
        if (commonpopupvariable.value != "" && commonpopupvariable.value != utils.AudioDeletePopup) {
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

    // Back closes overlays in order. The custom share panel closes first, then the audio player,
    // and only when neither is open does it leave the screen.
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
