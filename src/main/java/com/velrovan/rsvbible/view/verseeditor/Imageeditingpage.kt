/*
 * Builds the verse editor screen, which lays a Bible verse over a background picture and lets the
 * user change the background, filter, font, colour, spacing, opacity and alignment before the
 * save/share popup. Imageedit turns the route strings into numbers and a chapter's verses, picks
 * the top bar colour and hands everything to ImageeditUI. ImageeditUI holds every editing choice
 * as remembered state and passes the same state objects to the preview, the tool tabs and the
 * popup. A new background moves through module-level state: UrlToBitmapConvert fills circlealert
 * and verseEditorBitmap, and while imageEditRefresh is 0 the screen asks EditImageViewModel for
 * filter previews. The view model's observer then fills imagefilterlist and gpuImage and sets
 * imageEditRefresh to 1.
 */
package com.velrovan.rsvbible.view.verseeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.imagefilter.ImageFilter
import com.velrovan.rsvbible.Entity.roomEntity.fontsetter
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.EditImageViewModel
import com.velrovan.rsvbible.view.ImageFilterState
import com.velrovan.rsvbible.view.home.FontSizeRange
import com.velrovan.rsvbible.view.onboardingLoader
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import jp.co.cyberagent.android.gpuimage.GPUImage
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Permission dialog of the verse editor, shown while openDialog is true; tapping outside closes it.
 */
@Composable
fun SimpleAlertDialog(mainActivity: MainActivity, openDialog: MutableState<Boolean>) {
    // Nothing is composed while openDialog is false, so callers show or hide the dialog by
    // flipping that one state.
    if (openDialog.value) {
        // The buttons come from ImageeditingpageSimpleAlertDialogClosure2x1, which is built with
        // the same openDialog and activity and invoked at once inside the Column.
        AlertDialog(
            onDismissRequest = { openDialog.value = false },
            buttons = {
                Column { ImageeditingpageSimpleAlertDialogClosure2x1(openDialog, mainActivity)() }
            }
        )
    }
}

/** Steps of the editor's letter spacing (0..spacer) and line height (23..heightline + 1), and the font buttons' text size. */
val spacer = 10
val heightline = 40
val fontsize = 14
/** Set to 0 when a new background is chosen; 1 once imagefilterlist holds the previews of that background. */
val imageEditRefresh = mutableStateOf(0)
/** The filter previews of the current background (EditImageViewModel). */
var imagefilterlist: List<ImageFilter> = emptyList()
/** Index the background had before the last change. */
var previous_index: Int = 0
/** Holds the current background for the chosen GPUImage filter. */
lateinit var gpuImage: GPUImage
val filteredBitmap = mutableStateOf<Bitmap?>(null)
/** Alignment of the verse text on the image. */
val fontAlignmentTool = mutableStateOf(TextAlign.Center)
/** False while a background image is being downloaded. */
var imageLoadHandler = true
/** Backgrounds already downloaded, by their address. */
val verseEditorBitmap = HashMap<Uri, Bitmap>()

/**
 * Downloads the background at url, keeps it in verseEditorBitmap and shows it through circlealert.
 */
fun UrlToBitmapConvert(context: Context, url: String, circlealert: MutableState<Bitmap?>, loadinDilaog: MutableState<Boolean>) {
    // The loader is turned on before the task starts, and onPostExecute turns it off again whether
    // or not the download worked.
    loadinDilaog.value = true
    // The anonymous task splits the work: doInBackground reads the network stream, and
    // onPostExecute applies the result to the state and the cache. execute() starts it as soon as
    // it is created.
    object : utils.Companion.AsyncTaskCoroutine<Int?, Bitmap?>() {
        override fun doInBackground(vararg params: Int?): Bitmap? {
            try {
                // The cast expects an http or https address, whose connections are
                // HttpURLConnection instances.
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                // decodeStream returns null when the bytes are not a decodable image, so an
                // unreadable download ends the same way as a failed connection.
                return BitmapFactory.decodeStream(connection.inputStream)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            // A null result leaves circlealert and the cache unchanged, so the previous background
            // stays on screen.
            result?.let {
                // The cache key is Uri.parse(url), so downloading the same address twice
                // overwrites a single entry.
                verseEditorBitmap[Uri.parse(url)] = it
                circlealert.value = it
            }
            // The flag and the loader are reset on both success and failure, so a failed download
            // never leaves imageLoadHandler false.
            imageLoadHandler = true
            loadinDilaog.value = false
        }
    }.execute()
}

/**
 * The verse text on the image: shrinks from fontSizeRange.max until it fits and keeps the size in
 * sliderPosition, so the save/share popup draws the verse at the same size.
 */
@Composable
fun AutoResizeTextforVerseEditot(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    sliderPosition: MutableState<Float>,
) {
    // Both states are keyed on text, font, spacing and line height. Changing any of them restarts
    // the fit from fontSizeRange.max and hides the text until it fits. fontSizeRange is not a key,
    // so changing only the range keeps the current size.
    val fontSizeValue = remember(text, fontFamily, letterSpacing, lineHeight) { mutableStateOf(fontSizeRange.max.value) }
    val readyToDraw = remember(text, fontFamily, letterSpacing, lineHeight) { mutableStateOf(false) }
    // Text is still laid out while readyToDraw is false, but drawWithContent skips drawing it, so
    // the oversized trial passes are never seen.
    Text(
        text = text,
        color = color,
        fontSize = fontSizeValue.value.sp,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        lineHeight = lineHeight,
        modifier = modifier.drawWithContent { if (readyToDraw.value) drawContent() },
        onTextLayout = {
            if (it.didOverflowHeight && !readyToDraw.value) {
                // Each overflowing layout lowers the size by one step and recomposes. For example,
                // with max 30, step 2, min 12, and text that fits only at 20 or below, the sizes
                // go 30, 28, 26, 24, 22, 20; the layout at 20 fits and readyToDraw becomes true.
                val nextFontSize = fontSizeValue.value - fontSizeRange.step.value
                // When the next step would reach or pass min, the size is clamped to min and drawn
                // even if it still overflows, which ends the loop. For example, at 13 with step 2
                // and min 12, the next size would be 11, so the text is drawn at 12.
                if (nextFontSize <= fontSizeRange.min.value) {
                    fontSizeValue.value = fontSizeRange.min.value
                    readyToDraw.value = true
                } else {
                    fontSizeValue.value = nextFontSize
                }
            } else {
                // Once readyToDraw is true, later layouts land here and never shrink the text
                // again until one of the remember keys changes.
                readyToDraw.value = true
            }
            if (readyToDraw.value) sliderPosition.value = fontSizeValue.value
        }
    )
}

/**
 * Route Imageeditor: the verse of booknum/chapternum at indextext on the background index (0 is a
 * picture from the gallery, n is verseeditorvalue[n - 1]).
 */
@Composable
fun Imageedit(navController: NavHostController, mainActivity: MainActivity, index: String?, indextext: String?, booknum: String?, chapternum: String?) {
    // Dark mode comes first and gives black. With no stored theme, the colour depends on
    // utils.APPTYPE and utils.APPTHEME. Otherwise the stored theme string is used, and it must be
    // a form parseColor accepts or parseColor throws.
    val statuebarColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
        android.graphics.Color.parseColor("#000000")
    } else if (utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) {
        if (utils.APPTYPE == 1) android.graphics.Color.parseColor(if (utils.APPTHEME == 5) "#043153" else "#3e54af")
        else android.graphics.Color.parseColor("#009000")
    } else android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
    // The view model is scoped to the activity and is looked up once per composition lifetime, so
    // the editor gets the same BibleViewModel instance as other screens of that activity.
    val BibleViewModels = remember { ViewModelProvider(mainActivity).get(BibleViewModel::class.java) }
    // The verses are reloaded only when booknum or chapternum change. Missing or non-numeric route
    // strings give an empty list and no query.
    val versevalue: List<verse> = remember(booknum, chapternum) {
        if (booknum != null && chapternum != null && booknum.toIntOrNull() != null && chapternum.toIntOrNull() != null)
            ViewModelProvider(mainActivity).get(verse_viewModel::class.java).versebybook(booknum.toInt(), chapternum.toInt())
        else listOf()
    }
    // indextext is a zero-based position in versevalue, so the shown number adds one: "4" gives
    // verse 5, and a missing or non-numeric value gives 0 + 1 = 1.
    val versenum = (indextext?.toIntOrNull() ?: 0) + 1
    // A missing or non-numeric background index falls back to 0, the gallery cell.
    ImageeditUI(navController, mainActivity, index?.toIntOrNull() ?: 0, statuebarColor, booknum, chapternum, indextext, versevalue, BibleViewModels, versenum)
}

/**
 * Keeps every editing choice as state remembered for this screen and lays out the top bar, the
 * scrolling preview, the tool tabs and the popup around it. The same MutableState objects go to
 * the preview, the tools and ImageEditorPopupView, so a tool's change is what the preview and the
 * popup read. index seeds imageindex only on the first composition; later values of the parameter
 * do not reset it.
 */
@Composable
fun ImageeditUI(
    navController: NavHostController, mainActivity: MainActivity, index: Int, statuebarColor: Int,
    booknum: String?, chapternum: String?, indextext: String?, versevalue: List<verse>,
    BibleViewModels: BibleViewModel, versenum: Int
) {
    // The cast throws ClassCastException if the composition's context is not an Activity.
    val context = LocalContext.current as android.app.Activity
    val coroutineScope = rememberCoroutineScope()
    val imageindex = remember { mutableStateOf(index) }
    val refresh = remember { mutableStateOf(false) }
    val imageUri = remember { mutableStateOf<Uri?>(null) }
    // circlealert is the current downloaded background. While it is null, the code falls back to
    // utils.imageEditerbitmap when building previews and gpuImage.
    val circlealert = remember { mutableStateOf<Bitmap?>(null) }
    val loadinDilaog = remember { mutableStateOf(false) }
    val colorfilter = remember { mutableStateOf<ColorFilter?>(null) }
    val hide = remember { mutableStateOf(true) }
    val hider = remember { mutableStateOf(false) }
    val alertback = remember { mutableStateOf(false) }
    val alertpopup = remember { mutableStateOf(false) }
    val alertr = remember { mutableStateOf(false) }
    val expand = remember { mutableStateOf(false) }
    val textsharehandle = remember { mutableStateOf(true) }
    val buttonclick = remember { mutableStateOf(true) }
    val themee = remember { mutableStateOf("#FFFFFF") }
    // Slider is the verse opacity, written by the 0.1 to 1 slider in the customize tool; it starts
    // fully opaque at 1.
    val Slider = remember { mutableStateOf(1f) }
    // sliderPosition starts at 20 and is overwritten with the fitted size once
    // AutoResizeTextforVerseEditot has drawn the verse.
    val sliderPosition = remember { mutableStateOf(20f) }
    val share_pref_valueis1 = remember { mutableStateOf<FontFamily?>(FontFamily(Font(R.font.regular))) }
    // Letter spacing starts at 0 and line height at 24. The top-level comment gives their ranges
    // as 0..spacer and 23..heightline + 1.
    val letterspace = remember { mutableStateOf(0) }
    val lineeheight = remember { mutableStateOf(24) }
    val fill = remember { mutableStateOf(0) }
    // tool is the selected tab, from 0 to 4, and it chooses which tool the when block below
    // composes.
    val tool = remember { mutableStateOf(0) }
    // This list is not remembered, so it is rebuilt on each recomposition. Its order is the order
    // of the two-column font grid.
    val fonts = listOf(
        fontsetter(mainActivity.resources.getString(R.string.fontfamily_euphemia), FontFamily(Font(R.font.regular))),
        fontsetter(mainActivity.resources.getString(R.string.fontfamily_playfairdisplay), FontFamily(Font(R.font.playfairdisplayregular))),
        fontsetter(mainActivity.resources.getString(R.string.fontfamily_opensans), FontFamily(Font(R.font.opensans))),
        fontsetter(mainActivity.resources.getString(R.string.fontfamily_americantypewriter), FontFamily(Font(R.font.americantypewriterregular))),
        fontsetter(mainActivity.resources.getString(R.string.fontfamily_flamasemicondensed), FontFamily(Font(R.font.flamasemicondensed))),
        fontsetter(mainActivity.resources.getString(R.string.fontfamily_gillsans), FontFamily(Font(R.font.gillsansmedium)))
    )
    // A picked picture stores its Uri and sets utils.imageEditerbitmap to null. A cancelled pick
    // returns null and changes nothing.
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent(), onResult = {
        if (it != null) {
            imageUri.value = it
            utils.imageEditerbitmap = null
        }
    })

    // The filter previews are made from each new background (imageEditRefresh 0) and observed here.
    val editImageViewModel = remember { mainActivity.getViewModel<EditImageViewModel>() }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on the lifecycle owner. The observer is added once per owner and removed
    // in onDispose, so after the screen leaves, filter updates no longer touch the module-level
    // state.
    DisposableEffect(lifecycleOwner) {
        val observer = ImageeditingpageSamAndroidxLifecycleObserverClosure0<ImageFilterState> { state ->
            if (state.imageFilters.isNotEmpty()) {
                imagefilterlist = state.imageFilters
                // gpuImage is replaced with a new GPUImage on each non-empty update, loaded with
                // the downloaded background or, when there is none, utils.imageEditerbitmap.
                gpuImage = GPUImage(mainActivity).apply { setImage(circlealert.value ?: utils.imageEditerbitmap) }
                imageEditRefresh.value = 1
            }
        }
        editImageViewModel.imageFiltersUiState.observe(lifecycleOwner, observer)
        onDispose { editImageViewModel.imageFiltersUiState.removeObserver(observer) }
    }
    // This effect re-runs when imageEditRefresh changes or when circlealert switches between null
    // and non-null. It requests previews only while imageEditRefresh is 0, and nothing is
    // requested when both bitmaps are null. Swapping one non-null bitmap for another does not
    // re-run it unless imageEditRefresh also changes.
    LaunchedEffect(imageEditRefresh.value, circlealert.value == null) {
        if (imageEditRefresh.value == 0) (circlealert.value ?: utils.imageEditerbitmap)?.let { editImageViewModel.loadImageFilters(it) }
    }

    // The index is checked against the list size before use, and a non-numeric index falls back to
    // the size so the check fails. For example, in a 31-verse chapter "30" shows versevalue[30],
    // while "31", "x" or an empty index give "".
    val verse = if (!indextext.isNullOrEmpty() && versevalue.size > (indextext.toIntOrNull() ?: versevalue.size)) versevalue[indextext.toInt()].content else ""
    // The reference shows chapternum plus one because it is zero-based: chapternum "2" with
    // versenum 5 gives "-<book> 3: 5". With APPTYPE 2 the chapter number is left out, giving
    // "-<book> : 5". Route values that are missing or not integers give an empty reference.
    val bookName_and_chapterDetails = if (booknum?.toIntOrNull() != null && chapternum?.toIntOrNull() != null)
        "-${BibleViewModels.getBookname(booknum.toInt())} ${if (utils.APPTYPE == 2) "" else chapternum.toInt() + 1}: $versenum" else ""

    // The layout is a 70dp top bar followed by a scrolling area that holds the preview, the tab
    // row and the fixed-height tool box.
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(modifier = Modifier.height(70.dp), backgroundColor = Color(statuebarColor), title = {
            Box(modifier = Modifier.fillMaxSize()) {
                Icon(Icons.Default.KeyboardArrowLeft, "", tint = Color.White, modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterStart)
                    .clickable(onClick = ImageeditingpageImageeditUIClosure1x2x1x1(alertback)))
                Text(stringResource(R.string.label_verse_editor), modifier = Modifier.align(Alignment.Center), color = Color.White,
                    fontSize = utils.fontsizefortoppar.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
                Icon(Icons.Filled.Done, "", tint = Color.White, modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterEnd)
                    .clickable(onClick = ImageeditingpageImageeditUIClosure1x1x1(alertpopup, mainActivity)))
            }
        })
        // weight(1f) gives the scrolling area all the height left below the top bar.
        Column(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .verticalScroll(rememberScrollState())) {
            // The preview is built by ImageeditingpageImageeditUIImageComponentClosure1x5x1x1x1
            // from the same state objects that the tools below write to.
            ImageeditingpageImageeditUIImageComponentClosure1x5x1x1x1(alertback, statuebarColor, navController, imageindex, refresh, imageUri, context,
                mainActivity, circlealert, loadinDilaog, colorfilter, hider, booknum, chapternum, indextext, versevalue, BibleViewModels, versenum,
                themee, Slider, share_pref_valueis1, letterspace, lineeheight, sliderPosition)()
            TabRow(selectedTabIndex = tool.value, backgroundColor = Color(statuebarColor), contentColor = Color.White) {
                // The tab order must match the when branches below: 0 is the background, 1 the
                // filter, 2 the font family, 3 the colour, and anything else the spacing and
                // opacity tool.
                listOf(R.string.tap_here_to_change_background, R.string.filter, R.string.font_setting, R.string.theme_color, R.string.fontsettings)
                    .forEachIndexed { i, label ->
                        Tab(selected = tool.value == i, onClick = { tool.value = i }, text = { Text(stringResource(label), fontSize = 10.nonScaledSp) })
                    }
            }
            // The tool box has a fixed height of 260dp, so switching tabs does not change the
            // height of the area under the preview.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(260.dp)) {
                when (tool.value) {
                    0 -> Chooseimageview(imageindex, launcher, circlealert)
                    1 -> Filter(mainActivity, imageindex, fill, refresh, circlealert)
                    2 -> VerseEditorchoosefontFamilyTool(fonts, share_pref_valueis1)
                    3 -> VerseEditorFontColorTool(mainActivity, themee)
                    else -> VerseEditorFontCustomizeTool(mainActivity, letterspace, lineeheight, Slider)
                }
            }
        }
    }
    onboardingLoader(loadinDilaog, mainActivity)
    // SimpleAlertDialog shows while alertr is true, and alertr is also handed to the popup.
    SimpleAlertDialog(mainActivity, alertr)
    // The popup receives the verse text and reference computed above, together with all the
    // editing states, so it works from the same values the preview shows.
    if (alertpopup.value) {
        EditorView().ImageEditorPopupView(coroutineScope, mainActivity, hide, hider, alertr, alertpopup, buttonclick, expand, textsharehandle,
            imageindex, refresh, circlealert, imageUri, loadinDilaog, themee, Slider, sliderPosition, share_pref_valueis1, letterspace,
            lineeheight, verse, bookName_and_chapterDetails)
    }
    // The system back button only sets alertback instead of leaving the screen, so alertbackpress,
    // when it is composed, asks before the edits are lost.
    BackHandler { alertback.value = true }
}

/** Asks before leaving the editor (the edits are lost). */
@Composable
fun alertbackpress(alertback: MutableState<Boolean>, statuebarColor: Int, navController: NavHostController) {
    // Nothing is composed while alertback is false. Tapping outside the dialog clears alertback
    // and keeps the user in the editor.
    if (alertback.value) {
        AlertDialog(onDismissRequest = { alertback.value = false },
            buttons = { ImageeditingpageAlertbackpressClosure2x1(LocalContext.current, alertback, statuebarColor, navController)() })
    }
}

/** The backgrounds: cell 0 picks a picture from the gallery, the others are verseeditorvalue. */
@Composable
fun Chooseimageview(imageindex: MutableState<Int>, launcher: ManagedActivityResultLauncher<String, Uri?>, circlealert: MutableState<Bitmap?>) {
    // The grid has one fixed row, so it scrolls sideways. Its count is verseeditorvalue.size + 1
    // so that cell 0 stays free for the gallery.
    LazyHorizontalGrid(rows = GridCells.Fixed(1), modifier = Modifier.fillMaxSize()) {
        items(count = verseeditorvalue.size + 1, itemContent = { i -> ImageeditingpageChooseimageviewClosure1x1(imageindex, launcher, circlealert)(this, i) })
    }
}

/** The filter previews of the background; tapping one puts it on the image. */
@Composable
fun Filter(mainActivity: MainActivity, imageindex: MutableState<Int>, fill: MutableState<Int>, refresh: MutableState<Boolean>, circlealert: MutableState<Bitmap?>) {
    // A preview card has a 5dp red border only when fill holds its index, which marks the filter
    // currently chosen.
    val filterComponet: @Composable (Int) -> Unit = { indexx ->
        Card(modifier = Modifier
            .size(selectedwidth.dp, selectedheight.dp)
            .padding(5.dp)
            .clickable(onClick = ImageeditingpageFilterFilterComponetClosure2x1x1x1),
            border = if (fill.value == indexx) BorderStroke(5.dp, Color.Red) else null) {
            ImageeditingpageFilterFilterComponetClosure2x1x1x2(indexx, imageindex, fill, refresh, circlealert)()
        }
    }
    // Until the current background has previews (list empty or imageEditRefresh still 0), a single
    // cell is shown. For example, once the observer stores 8 filters and sets 1, count becomes 8.
    val count = if (imagefilterlist.isEmpty() || imageEditRefresh.value == 0) 1 else imagefilterlist.size
    // Tablets get a four-column grid that scrolls vertically, while phones get one horizontal row
    // of the same cards.
    if (utils.TabDevice(mainActivity)) {
        LazyVerticalGrid(columns = GridCells.Fixed(4)) {
            items(count = count, itemContent = { i -> ImageeditingpageFilterClosure2x1x1x1(filterComponet)(this, i) })
        }
    } else {
        LazyRow {
            items(count = count, itemContent = { i -> ImageeditingpageFilterClosure2x2x1x1(filterComponet)(this, i) })
        }
    }
}

/** The fonts the verse can be written in. */
@Composable
fun VerseEditorchoosefontFamilyTool(fonts: List<fontsetter>, selectedFont: MutableState<FontFamily?>) {
    // The font names are laid out two per row, in the order of the fonts list.
    LazyVerticalGrid(columns = GridCells.Fixed(2), content = { ImageeditingpageVerseEditorchoosefontFamilyToolClosure1x1x1(fonts, selectedFont)(this) })
}

/** The verse colours: black, white and utils.color_popup. */
@Composable
fun VerseEditorFontColorTool(mainActivity: MainActivity, themee: MutableState<String>) {
    // The check mark appears when themee equals the palette entry as a string, so the same colour
    // written in a different form would not be marked.
    val colorUIComponent: @Composable (Int) -> Unit = { index ->
        if (themee.value == utils.color_popup[index]) {
            Box(modifier = Modifier
                .padding(5.dp)
                .size(40.dp)
                .background(Color(android.graphics.Color.parseColor(utils.color_popup[index])), CircleShape)
                .clickable(onClick = ImageeditingpageVerseEditorFontColorToolColorUIComponentClosure1x1x1x1x1(themee, index))) {
                Icon(Icons.Filled.Done, "", tint = Color.Gray, modifier = Modifier.align(Alignment.Center))
            }
        } else {
            Box(modifier = Modifier
                .padding(5.dp)
                .size(40.dp)
                .background(Color(android.graphics.Color.parseColor(utils.color_popup[index])), CircleShape)
                .clickable(onClick = ImageeditingpageVerseEditorFontColorToolColorUIComponentClosure1x1x1x2x1(themee, index)))
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Black and light grey are fixed choices shown above the palette. Each has its own
            // handler, built with themee.
            Box(modifier = Modifier
                .padding(5.dp)
                .size(40.dp)
                .background(Color.Black, CircleShape)
                .clickable(onClick = ImageeditingpageVerseEditorFontColorToolClosure1x2x1x1x1x1(themee)))
            Box(modifier = Modifier
                .padding(5.dp)
                .size(40.dp)
                .background(Color.LightGray, CircleShape)
                .clickable(onClick = ImageeditingpageVerseEditorFontColorToolClosure1x2x2x1x1(themee)))
        }
        // As with the filters, tablets get an adaptive grid with cells at least 50dp wide, and
        // phones get one horizontal row.
        if (utils.TabDevice(mainActivity)) {
            LazyVerticalGrid(columns = GridCells.Adaptive(50.dp)) {
                items(count = utils.color_popup.size, itemContent = { i -> ImageeditingpageVerseEditorFontColorToolClosure1x3x1x1(colorUIComponent)(this, i) })
            }
        } else {
            LazyRow {
                items(count = utils.color_popup.size, itemContent = { i -> ImageeditingpageVerseEditorFontColorToolClosure1x4x1x1(colorUIComponent)(this, i) })
            }
        }
    }
}

/** Letter spacing, line height, opacity and alignment of the verse. */
@Composable
fun VerseEditorFontCustomizeTool(mainActivity: MainActivity, letterspace: MutableState<Int>, lineeheight: MutableState<Int>, Slider: MutableState<Float>) {
    // The - and + handlers receive the state and the activity. The number between them is
    // letterspace itself, so it updates as soon as a handler changes it.
    val FontSpacingComponet: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.label_font_spacing), modifier = Modifier.weight(1f), fontSize = utils.default_fontSize.nonScaledSp)
            IconButton(onClick = ImageeditingpageVerseEditorFontCustomizeToolFontSpacingComponetClosure1x1x1x1(letterspace, mainActivity)) { Text("-") }
            Text(letterspace.value.toString())
            IconButton(onClick = ImageeditingpageVerseEditorFontCustomizeToolFontSpacingComponetClosure1x1x1x3(letterspace, mainActivity)) { Text("+") }
        }
    }
    // The line-height row works like the spacing row, with handlers built around lineeheight, and
    // shows its current value between the buttons.
    val LineSpacingComponet: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.label_height), modifier = Modifier.weight(1f), fontSize = utils.default_fontSize.nonScaledSp)
            IconButton(onClick = ImageeditingpageVerseEditorFontCustomizeToolLineSpacingComponetClosure1x1x1x1(lineeheight, mainActivity)) { Text("-") }
            Text(lineeheight.value.toString())
            IconButton(onClick = ImageeditingpageVerseEditorFontCustomizeToolLineSpacingComponetClosure1x1x1x3(lineeheight, mainActivity)) { Text("+") }
        }
    }
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 10.dp)) {
        FontSpacingComponet()
        LineSpacingComponet()
        // The slider range is 0.1 to 1, so the verse can never be set fully transparent, and each
        // move writes straight to Slider.
        androidx.compose.material.Slider(value = Slider.value, onValueChange = { Slider.value = it }, valueRange = 0.1f..1f)
        // The L, C and R buttons use handlers that take no arguments, unlike the other controls in
        // this tool.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            IconButton(onClick = ImageeditingpageVerseEditorFontCustomizeToolClosure1x4x1) { Text("L") }
            IconButton(onClick = ImageeditingpageVerseEditorFontCustomizeToolClosure1x4x2) { Text("C") }
            IconButton(onClick = ImageeditingpageVerseEditorFontCustomizeToolClosure1x4x3) { Text("R") }
        }
    }
}
