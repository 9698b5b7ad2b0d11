/*
 * Shows a full-width share dialog for the current chapter's verses whenever the global
 * sharebottomimages flag is true, and saves a captured verse image to the device. ShareBottomSheet
 * builds a CustomShare whose content lambda picks one of three layouts from verse_concepts and
 * state_images_value: two "No Image Data Enabled" panels, each followed by an image preview, or a
 * share layout with a verse row and an image strip. The selected position lives in the top-level
 * index1 state, so it outlives the dialog and is reset to 0 when the share layout closes or the
 * first no-image panel enters composition. A save starts in the verse row's message callback and
 * goes through OnClickSaveButton to saveMediaToStorage. That function writes a JPEG on the IO
 * dispatcher and then either starts the interstitial flow or raises the toast, while
 * intertialAdsCondition turns subscription, connectivity and stored ad settings into an onSuccess
 * or onFailure callback.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.alerttoast
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.FontSizeRange
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.intersitialAfterSave
import com.velrovan.rsvbible.view.home.sharebottomimages
import com.velrovan.rsvbible.view.verseeditor.rememberScreenshotStates
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

const val REQUEST_CODE = 100

var blink = 0

/**
 * Process-wide counter read by ShareBottomSheet. Once it reaches the stored pager thresholds, the
 * share content clears sharebottomimages, and the dialog closes.
 */
var statePagervalue = 0

var istouchenable = 0

/**
 * Compose state held at top level, so every composition reads the same flag. When it is false, the
 * dialog starts a LaunchedEffect as it enters composition.
 */
var swapHandler = mutableStateOf(true)
/**
 * Shows blinkText in a top-aligned, horizontally centred column. The text colour fades from white
 * to transparent and back for as long as the composable stays in composition.
 */
@Composable
fun TextBlinkContious(blinkText: String, modifier: Modifier) {
    // Start value of the animation
    val startColor = Color.White
    // End value of the animation
    val endColor = Color.Transparent

    // Create a transition with the defined animation
    val infiniteTransition = rememberInfiniteTransition()
    // tween(500) with RepeatMode.Reverse makes each half of the cycle take 500 ms. White to
    // transparent and back to white therefore takes 1000 ms, and infiniteRepeatable runs that
    // cycle without end.
    val colorAnimation = infiniteTransition.animateColor(
        initialValue = startColor,
        targetValue = endColor,
        animationSpec = infiniteRepeatable(
            animation = tween(500),
            repeatMode = RepeatMode.Reverse
        )
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The animated colour is read here, so this Text recomposes on every animation frame. The
        // surrounding Column does not.
        Text(
            text = blinkText,
            modifier = Modifier.padding(5.dp),
            color = colorAnimation.value,
            fontSize = utils.default_fontSize.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),

            )

    }
}


/**
 * Snapshot state at file level, used through the `by` delegate, that holds the selected image
 * position. It is shared by PreviewExamplewithloadimage, ImageI and the close handlers. It is not
 * tied to the dialog's lifetime, so it keeps its value after the dialog closes unless a handler
 * sets it back to 0.
 */
var index1 by mutableStateOf(0)



/**
 * File-level flag that saveMediaToStorage hands to intersitialAfterSave. Every save uses this same
 * instance.
 */
val loadinDialogAdsaved = mutableStateOf(false)

/**
 * The composable is idempotent: it emits nothing unless sharebottomimages.value is true. value
 * goes straight to VersesLazyRow, and isDark picks the theme colours for every panel.
 */
@Composable
fun ShareBottomSheet(
    value: String,
    mainActivity: MainActivity,
    isDark: Boolean,
) {

    // sharebottomimages is state, so setting it false from any handler below, or from the pager
    // thresholds, removes the whole Dialog on the next recomposition.
    if (sharebottomimages.value) {
        // usePlatformDefaultWidth = false lets the content span the full screen width instead of
        // the platform's default dialog width.
        Dialog(
            onDismissRequest = ShareBottomSheetShareBottomSheetClosure,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {


            if (!swapHandler.value) {
                LaunchedEffect(Unit, ShareBottomSheetShareBottomSheetClosure2x1())
            }


            // The remembered states below start fresh each time the Dialog enters composition.
            // Unlike index1, they do not survive a close and reopen.
            val stateforminus = remember { mutableStateOf(false) }
            val isShareContentShowingState = remember { mutableStateOf(false) }
            val selectedimage = remember { mutableStateOf<Bitmap?>(null) }
            var bitmapUpdated by remember { mutableStateOf(false) }
            // ViewModelProvider scoped to the activity returns the instance already held by that
            // activity. The dialog therefore shares BibleViewModel and verse_viewModel with the
            // activity's other screens instead of creating its own.
            val bibleViewModel = ViewModelProvider(mainActivity)[BibleViewModel::class.java]
            val currentversebyBook = ViewModelProvider(mainActivity)[verse_viewModel::class.java]

            // Evaluated on every recomposition with the current utils.booknum and chapernum
            // values. The verse list therefore follows any change of book or chapter while the
            // dialog is open.
            var similarbooklist =
                currentversebyBook.versebybook(utils.booknum.value, chapernum.value)


            val isrecymodew = remember { mutableStateOf(true) }

            val exit = remember { mutableStateOf(true) }

            val coroutineScope = rememberCoroutineScope()

            val options = BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }

            // Passed to alerttoast and set true by saveMediaToStorage after a save or a failed
            // save. The lambda given to alerttoast clears stateforminus.
            val toast: MutableState<Boolean> = remember { mutableStateOf(false) }

            alerttoast(toast, mainActivity) {
                stateforminus.value = false
            }

            // Holds the captured verse image. Its bitmap is read only when a save is requested.
            val screenshotController = rememberScreenshotStates()

            // Local function that captures the toast flag and the coroutine scope of this
            // composition. If the controller has no bitmap yet, nothing is written and no toast
            // appears.
            fun OnClickSaveButton() {
                screenshotController.bitmap?.let { bitmap ->
                    saveMediaToStorage(bitmap, mainActivity, toast, coroutineScope)
                }
            }

            // The content lambda passed here holds all three layouts. Only one of them is emitted
            // per composition, chosen by the checks on state_images_value.images and
            // verse_concepts.
            CustomShare(
                bitmaptest, "", contenttest, {

                    // Worked example: an Image text of 65 characters whose words are "alpha beta
                    // gamma ...". chunked(30) gives chunks of 30, 30 and 5 characters. Chunk 0
                    // pairs with "alpha" and loses its first 5 characters. Chunk 1 pairs with
                    // "beta" and loses 4. Chunk 2 pairs with "gamma": its offset is capped at 5,
                    // so an empty string is added.
                    val chunkSize = 30

                    // getOrNull returns null when verseindex is out of range or the entry has no
                    // Image. imagefirst is then null, and every chunk below is skipped.
                    val imagefirst = verse_concepts.getOrNull(verseindex)?.concepts?.Image?.split(" ")
                    val chunkList = arrayListOf<String>()

                    if (!verse_concepts.isNullOrEmpty()) {
                        var chunksValue =
                            verse_concepts[verseindex].concepts?.Image?.chunked(chunkSize)


                        if (!chunksValue.isNullOrEmpty()) {
                            // Each chunk pairs with the word of the same index. Chunks without a
                            // matching word are skipped, and the offset is capped at the chunk
                            // length.
                            chunksValue.forEachIndexed { chunkSizefor, charSequence ->

                                val x = imagefirst?.getOrNull(chunkSizefor) ?: return@forEachIndexed

                                val y: Int = x.length.coerceAtMost(charSequence.length)
                                chunkList.add(charSequence.substring(startIndex = y))

                            }
                        }

                    }


                    // none returns true for an empty list, so an empty verse_concepts counts the
                    // same as a list in which no entry has a non-empty Image.
                    if (verse_concepts.none { !it.concepts?.Image.isNullOrEmpty() }) {

                        intertialAdsCondition(mainActivity)


                        // Worked example: with a threshold of 3, statePagervalue values 0 to 2
                        // keep the dialog open, while 3 or more clear sharebottomimages. The
                        // dialog is gone on the next recomposition.
                        if (statePagervalue >= (utils.beforeverseindexpageropen).toInt()) {

                            sharebottomimages.value = false

                        }
                        intertialAdsCondition(mainActivity)


                    }

                    var Imagename: ArrayList<String>
                    Imagename = arrayListOf()
                    intertialAdsCondition(mainActivity)


                    // Same threshold rule as above, using beforeverseimagespageropen. It applies
                    // only when the image list is non-empty.
                    if (!state_images_value.images.isNullOrEmpty()) {

                        if (statePagervalue >= (utils.beforeverseimagespageropen).toInt()) {

                            sharebottomimages.value = false

                        }
                    }


                    // The recycler-mode flag is cleared in two cases: when images exist, or when
                    // no concept carries an Image. Both no-image panels and the share layout
                    // receive it afterwards.
                    if (!state_images_value.images.isNullOrEmpty() || !verse_concepts.any { !it.concepts?.Image.isNullOrEmpty() }) {

                        isrecymodew.value = false
                    }


                    // Clears the first-launch flag only after a position of 1 or higher has been
                    // chosen. When no concept has an Image, position 0 alone leaves the flag as it
                    // is.
                    if (verse_concepts.none { !it.concepts?.Image.isNullOrEmpty() }) {

                        if (index1 >= 1) {

                            utils.itMainFirstLanuch.value = false

                        }

                    }

                    // First of three layouts: the image list is empty or null. It shows the "No
                    // Image Data Enabled" panel followed by a preview whose picks update index1.
                    if (state_images_value.images.isNullOrEmpty()) {

                        exit.value = false


                        utils.itMainFirstLanuch.value = false


                        // Keyed on Unit, so index1 is reset to 0 once, when this branch enters
                        // composition. Later recompositions do not reset it, which keeps a
                        // position picked in the preview below.
                        LaunchedEffect(Unit) { index1 = 0 }


                        Box(


                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth()
                                .background(theme(isDark).readThemeColor2),
                            contentAlignment = Alignment.Center
                        ) {

                            Column(

                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(theme(isDark).readThemeColor2),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,


                                ) {
                                Box(
                                    modifier = Modifier
                                        .height(55.dp)
                                        .fillMaxWidth()
                                        .background(theme(isDark).readButtonColor)
                                )
                                {

                                    Row(
                                        modifier = Modifier
                                            .fillMaxSize(),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {


                                        Text(
                                            text = mainActivity.resources.getString(R.string.image_set),
                                            fontSize = 6.3.fp_sdp,
                                            style = TextStyle(
                                                fontFeatureSettings = "cswh",
                                                fontSize = 6.3.fp_sdp
                                            ),
                                            fontFamily = FontFamily(Font(R.font.bold)),
                                            color = Color.White,
                                            modifier = Modifier
                                                .align(Alignment.CenterVertically)

                                                .padding(start = 48.dp_sdp)
                                                .fillMaxWidth()
                                                .wrapContentWidth(Alignment.CenterHorizontally)
                                                .wrapContentHeight(Alignment.CenterVertically),
                                        )


                                        // This close icon clears only stateforminus and the
                                        // first-launch flag. sharebottomimages stays true, so the
                                        // Dialog itself remains while this panel is shown.
                                        Icon(
                                            imageVector = Icons.Outlined.Close,
                                            contentDescription = "localized description",
                                            tint = Color.White,
                                            modifier = Modifier
                                                .align(Alignment.CenterVertically)
                                                .padding(end = 5.dp)
                                                .clickable {
                                                    stateforminus.value = false

                                                    utils.itMainFirstLanuch.value = false

                                                }
                                                .size(48.dp_sdp, 48.dp_sdp)
                                        )

                                    }


                                }


                                Text(
                                    text = "No Image Data Enabled",
                                    fontSize = 6.3.fp_sdp,
                                    style = TextStyle(
                                        fontFeatureSettings = "cswh",
                                        fontSize = 6.3.fp_sdp
                                    ),
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    color = if (isDark) Color.White else theme(isDark).textColor,
                                    modifier = Modifier
                                        .align(Alignment.CenterHorizontally)

                                        .padding(
                                            5.dp_sdp
                                        )
                                        .fillMaxWidth()
                                        .wrapContentWidth(Alignment.CenterHorizontally)
                                        .wrapContentHeight(Alignment.CenterVertically),
                                )

                                utils.itMainFirstLanuch.value = false

                            }
                        }

                        // The preview starts at the current index1. Its callback stores the picked
                        // position back into index1, and because index1 is state, every reader of
                        // it recomposes with the new position.
                        PreviewExamplewithloadimage(
                            currentversebyBook = currentversebyBook,
                            similarbooklist = similarbooklist,
                            exit = exit,
                            stateforminus = stateforminus,
                            isDark = isDark,
                            exit2 = exit,
                            isrecymodew = isrecymodew,
                            selectedimage = selectedimage,
                            Imagename = Imagename,
                            isvisiblibility = false,
                            valueforposition = index1,
                        ) {
                            index1 = it
                            bitmapUpdated = true
                        }

                    }

                    else if (!verse_concepts.any { !it.concepts?.Image.isNullOrEmpty() }) {
                        // Second layout: images exist but no concept has a non-empty Image. It
                        // shows the same panel and preview as the first branch, but without the
                        // one-time reset of index1.
                        exit.value = false

                        Box(

                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth()
                                .background(theme(isDark).readThemeColor2),
                            contentAlignment = Alignment.Center
                        ) {

                            Column(

                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(theme(isDark).readThemeColor2),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,


                                ) {
                                Box(
                                    modifier = Modifier
                                        .height(55.dp)
                                        .fillMaxWidth()
                                        .background(theme(isDark).readButtonColor)
                                )
                                {

                                    Row(
                                        modifier = Modifier
                                            .fillMaxSize(),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {


                                        Text(
                                            text = mainActivity.resources.getString(R.string.image_set),
                                            fontSize = 6.3.fp_sdp,
                                            style = TextStyle(
                                                fontFeatureSettings = "cswh",
                                                fontSize = 6.3.fp_sdp
                                            ),
                                            fontFamily = FontFamily(Font(R.font.bold)),
                                            color = Color.White,
                                            modifier = Modifier
                                                .align(Alignment.CenterVertically)

                                                .padding(start = 48.dp_sdp)
                                                .fillMaxWidth()
                                                .wrapContentWidth(Alignment.CenterHorizontally)
                                                .wrapContentHeight(Alignment.CenterVertically),
                                        )


                                        // As in the first panel, this close icon leaves
                                        // sharebottomimages untouched and only clears the two
                                        // flags.
                                        Icon(
                                            imageVector = Icons.Outlined.Close,
                                            contentDescription = "localized description",
                                            tint = Color.White,
                                            modifier = Modifier
                                                .align(Alignment.CenterVertically)
                                                .padding(end = 5.dp)
                                                .clickable {
                                                    stateforminus.value = false

                                                    utils.itMainFirstLanuch.value = false
                                                }
                                                .size(48.dp_sdp, 48.dp_sdp)
                                        )

                                    }


                                }


                                Text(
                                    text = "No Image Data Enabled",
                                    fontSize = 6.3.fp_sdp,
                                    style = TextStyle(
                                        fontFeatureSettings = "cswh",
                                        fontSize = 6.3.fp_sdp
                                    ),
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    color = if (isDark) Color.White else theme(isDark).textColor,
                                    modifier = Modifier
                                        .align(Alignment.CenterHorizontally)

                                        .padding(
                                            5.dp_sdp
                                        )
                                        .fillMaxWidth()
                                        .wrapContentWidth(Alignment.CenterHorizontally)
                                        .wrapContentHeight(Alignment.CenterVertically),
                                )
                                utils.itMainFirstLanuch.value = false


                            }
                        }


                        PreviewExamplewithloadimage(
                            currentversebyBook = currentversebyBook,
                            similarbooklist = similarbooklist,
                            exit = exit,
                            stateforminus = stateforminus,
                            isDark = isDark,
                            exit2 = exit,
                            isrecymodew = isrecymodew,
                            selectedimage = selectedimage,
                            Imagename = Imagename,
                            isvisiblibility = false,
                            valueforposition = index1,
                        ) {
                            index1 = it
                            bitmapUpdated = true
                        }
                    } else {

                        // This branch is reached only when some concept has a non-empty Image, so
                        // the check holds whenever the else branch runs.
                        if (verse_concepts.any { !it.concepts?.Image.isNullOrEmpty() }) {

                            Column(
                                modifier = Modifier.fillMaxWidth(),

                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,


                                ) {

                                Box(
                                    modifier = Modifier
                                        .height(55.dp)
                                        .fillMaxWidth()
                                        .background(theme(isDark).readButtonColor)
                                )
                                {

                                    Row(
                                        modifier = Modifier
                                            .fillMaxSize(),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {


                                        Text(
                                            text = mainActivity.resources.getString(R.string.share_to),
                                            fontSize = 6.3.fp_sdp,
                                            style = TextStyle(
                                                fontFeatureSettings = "cswh",
                                                fontSize = 6.3.fp_sdp
                                            ),
                                            fontFamily = FontFamily(Font(R.font.bold)),
                                            color = Color.White,
                                            modifier = Modifier
                                                .align(Alignment.CenterVertically)

                                                .padding(start = 48.dp_sdp)
                                                .fillMaxWidth()
                                                .wrapContentWidth(Alignment.CenterHorizontally)
                                                .wrapContentHeight(Alignment.CenterVertically),
                                        )


                                        // Unlike the close icons on the no-image panels, this one
                                        // closes the Dialog itself.
                                        Icon(
                                            imageVector = Icons.Outlined.Close,
                                            contentDescription = "localized description",
                                            tint = Color.White,
                                            modifier = Modifier
                                                .align(Alignment.CenterVertically)
                                                .padding(end = 5.dp)
                                                .clickable {
                                                    // index1 is set back to 0 before the dialog is
                                                    // hidden, so the next opening starts at the first
                                                    // position rather than the last one selected.
                                                    index1 = 0
                                                    sharebottomimages.value = false
                                                }
                                                .size(48.dp_sdp, 48.dp_sdp)
                                        )

                                    }


                                }
                                Spacer(modifier = Modifier.height(5.dp_sdp))


                                // positionChangeEvent raises isbackfromsharebottomsheet, hides the
                                // dialog and resets index1, in that order. message routes the
                                // row's save action through OnClickSaveButton, so the captured
                                // bitmap, if any, is written to storage.
                                VersesLazyRow(
                                    items = similarbooklist,
                                    screenshotController,
                                    false,
                                    Modifier.padding(start = 5.dp, end = 5.dp),
                                    sharebottomimages,
                                    isDark,
                                    value,
                                    bibleViewModel,
                                    isrecymodew = isrecymodew,
                                    exit = exit,
                                    isvisiblibility = true,
                                    positionChangeEvent = {
                                        isbackfromsharebottomsheet.value = true
                                        sharebottomimages.value = false
                                        index1 = 0

                                    },

                                    message = {


                                        OnClickSaveButton()


                                    },
                                    isShareImage = true, isQuzSelected = false
                                )


                                // image selection strip

                                exit.value = false


                                Spacer(modifier = Modifier.height(12.dp))

                                // exit is passed in three parameter positions, so all three refer
                                // to one shared state. The callback writes the chosen position
                                // into index1, and the verse row and previews read it from there.
                                ImageI(
                                    currentversebyBook,
                                    similarbooklist,
                                    exit,
                                    exit,
                                    0,
                                    exit,
                                    isDark,
                                    isrecymodew = isrecymodew,
                                    valueforposition = index1
                                ) {

                                    index1 = it

                                }
                                exit.value = true


                                Spacer(modifier = Modifier.height(10.dp))

                            }
                        }
                    }

                }, mainActivity
            )


            // Receives the isShareContentShowingState flag that is remembered above and starts out
            // false.
            SimpleAlertDialog(
                mainActivity,
                isShareContentShowingState
            )


            // With enabled = false this handler never intercepts back, so the lambda does not run.
            // Back presses reach the Dialog, which forwards them to its onDismissRequest.
            BackHandler(enabled = false)
            {
                isShareContentShowingState.value = false
            }

        }

    }
}


/**
 * Turns the stored settings into one callback. A subscribed user gets onFailure. Online, with
 * adsType "1" or "2" and at least one stored ad id, the result is onSuccess. Online, with a valid
 * type but no id, it is onFailure. Online with any other adsType, neither callback runs. Offline,
 * the result is onFailure. Both callbacks default to null, so a call without them only reads
 * preferences.
 */
fun intertialAdsCondition(
    mainActivity: MainActivity,
    onSuccess: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null

) {


    // The subscription check comes first, so a subscriber never reaches the connectivity or
    // ad-type checks.
    if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable)) {


        onFailure?.invoke()

    } else {


        when {
            checkForInternet(mainActivity) -> {

                // Only the exact strings "1" and "2" count. A missing or differently formatted
                // value falls through with neither callback invoked.
                if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "1" || utils.sharedHelper.getString(
                        mainActivity,
                        utils.adsType
                    ) == "2"
                ) {


                    // isNullOrEmpty treats a missing id and an empty string alike. Either the
                    // single or the multiple interstitial id is enough for onSuccess.
                    if (!utils.sharedHelper.getString(
                            mainActivity,
                            utils.interstitialAdid
                        ).isNullOrEmpty() || !utils.sharedHelper.getString(
                            mainActivity,
                            utils.mutipleInterstitialAdid
                        ).isNullOrEmpty()
                    ) {

                        onSuccess?.invoke()


                    } else {
                        onFailure?.invoke()
                    }


                }


            }
            else -> {


                onFailure?.invoke()


            }
        }


    }


}






/**
 * Returns at once: the work runs in a coroutine on the IO dispatcher of the given scope. The three
 * callbacks are forwarded only on the online path. The offline path and the exception path report
 * through the toast flag and ALERTCONTENT alone.
 */
fun saveMediaToStorage(
    bitmap: Bitmap, mainActivity: MainActivity, toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    onLoaded: (() -> Unit)? = null,
    onFailed: (() -> Unit)? = null,
    onClickDismiss: (() -> Unit)? = null
) {

    println("bitmapvalkkj $bitmap")

    // The file is written on the IO dispatcher; the save is reported only once the file is written,
    // and a failed write is reported as such.
    coroutineScope.launch(Dispatchers.IO) {
        // Generate a name for the saved image
        val now = Calendar.getInstance().timeInMillis

        try {
            // The target directory is the public Pictures directory, then a folder named after the
            // app_name string resource, then Images. The path is joined with File.separator.
            val saveBitmap =
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + mainActivity.getString(
                        R.string.app_name
                    ) + File.separator + "Images"
                )


            // mkdirs creates missing parents as well. Its result is ignored, and a failure shows
            // up as an exception from FileOutputStream, which the catch below reports.
            if (!saveBitmap.exists()) {
                saveBitmap.mkdirs()

            }
            // The file name is the millisecond timestamp read when the coroutine started, plus
            // ".jpg".
            val Imageurl = File(saveBitmap, "$now.jpg")
            // Opening the stream throws if the directory is missing or not writable, and the catch
            // below handles that. JPEG has no alpha channel, so any transparency in the bitmap is
            // lost at quality 100.
            val fos = FileOutputStream(Imageurl)
            //Start JPEG compression
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            //file close
            fos.close()


            val galleryIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            galleryIntent.setData(Uri.parse("file://$Imageurl"))
            mainActivity.sendBroadcast(galleryIntent)


            // Online, the ad flow starts now that the file is written and reports the save.
            // Offline, there is no ad, so the toast is raised here instead.
            if (checkForInternet(mainActivity)) {
                // Switches to the main dispatcher before setting the message and starting the ad
                // flow. The ad flow receives the activity and the Compose state objects.
                withContext(Dispatchers.Main) {
                    utils.ALERTCONTENT =
                        mainActivity.resources.getString(R.string.label_saved_in_Gallery)

                    // A null onLoaded becomes an empty lambda. onClickDismiss and onFailed are
                    // passed on as given, null included.
                    intersitialAfterSave(
                        mainActivity,
                        loadinDialogAdsaved,
                        toast,
                        coroutineScope,
                        onLoaded ?: {}, onClickDismiss, onFailed
                    )
                }
            } else {
                // Image has been successfully saved
                utils.ALERTCONTENT =
                    mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                // Offline there is no ad step, so the toast is raised straight from the IO
                // coroutine, with the saved message set just above.
                toast.value = true

            }

        } catch (e: Exception) {
            // Error occurred while saving the image: the user is told it was not saved
            e.printStackTrace()
            // ALERTCONTENT is overwritten with the error text before the toast is raised. The user
            // sees the failure message, not the saved message.
            utils.ALERTCONTENT = mainActivity.resources.getString(R.string.something_went_wrong)
            toast.value = true
        }
    }

}
