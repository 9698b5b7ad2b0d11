/*
 * Holds the reading screen's state as top-level values that other screens read and write directly,
 * along with helpers used around it. Values built with mutable*StateOf are observable, so
 * composables that read them recompose. The plain vars (chaptercount, tempbooknumber, bookTitle,
 * the counters) change silently and are picked up at their next read. Two LazyListState extensions
 * answer scroll questions. intersitial loads an interstitial and calls back once, and onload sends
 * both the close of an ad and a failure to show it to one callback. Small composables draw the
 * parts of the popups.
 */
package com.velrovan.rsvbible.view.home

import android.util.Log
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import com.velrovan.rsvbible.view.BannerAdStaus
import com.velrovan.rsvbible.view.ads_Controller
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.core.graphics.toColorInt
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ---------------------------------------------------------------------------------------------
// State of the reading screen, shared with the other screens of the app.
// ---------------------------------------------------------------------------------------------

/** Chapter being read, 0-based. */
val chapernum = mutableIntStateOf(0)

/** Verse selected in the reader, 0-based. */
val verseIndex = mutableIntStateOf(0)

/** Every book of the Bible, loaded once from the database. */
val readName = ArrayList<Book>()

/** Text of the selected verse. */
val text = mutableStateOf(AnnotatedString(""))

/** Content of the verse the popups act on. */
val verseContent = mutableStateOf("")

/** The app's theme colour as "#RRGGBB"; "" until read from the preferences. */
val theme = mutableStateOf("")

/** Shows the loading dialog of the screen that set it. */
var loadinDialog: MutableState<Boolean> = mutableStateOf(false)

/** Verse index that blinks after a jump from the library; -1 means none. */
val startIndex = mutableIntStateOf(-1)

/** Index of the reading-plan entry being read. */
val indexvalue = mutableIntStateOf(0)

/** Height of the verse decoration popup; 0 means closed. */
val popUp_state = mutableIntStateOf(0)

/** Visibility of the book list popup. */
val bookListPopup = MutableTransitionState(false)

/** Page of the testament popup pager. */
val testmentpopuppagervalue = mutableIntStateOf(0)

/** Book picked in the book list, before its chapter is chosen. */
var chaptercount = 0
/**
 * These are plain vars, not state. The book-row tap writes them together with chaptercount before
 * it sends the OPEN event, so the popup reads them only after they are set.
 */
var tempbooknumber = 0
var bookTitle = ""

/** Highlight colour of the selected verse. */
val ticksetter = mutableStateOf("")

/**
 * These are Boolean states, all false at start; each composable that reads one recomposes when it
 * flips.
 */
val texttospeechpopup = mutableStateOf(false)
val chooseaudiotexttospeechsheet = mutableStateOf(false)
val audiovisibale = mutableStateOf(false)

/** Which login button was pressed ("Sub Purchases" when it came from the subscription screen). */
var buttonClick = ""

/** Name of the font chosen in the settings. */
val share_pref_valueis = mutableStateOf("")

/**
 * These are plain Int counters starting at 0. They are not Compose state, so changing them redraws
 * nothing.
 */
var markusReadRefreshStop = 0
var MarkusReadNextRefreshStop = 0

/** Index of the verse whose text was tapped; -1 means none. */
val textClickChecker = mutableIntStateOf(-1)

/** True when every day of the reading plan is read (popup of the verse screen / of the home screen). */
val plancompleted_all = mutableStateOf(false)
/**
 * This is the home screen's copy, kept apart from plancompleted_all so each popup has its own
 * flag.
 */
val plancompleted_all_home = mutableStateOf(false)

/** Day of the reading plan being read, 1-based. */
val dayTaskIncreament = mutableIntStateOf(1)

/** Text size, letter spacing and line height of the reader. */
val sliderPosition = mutableFloatStateOf(0f)
/**
 * Like sliderPosition, these stay at 0f until the stored settings are copied in (see
 * onetimevariable).
 */
val fontSpacing = mutableFloatStateOf(0f)
val lineheight = mutableFloatStateOf(0f)

/** True while the current chapter is marked as read. */
var markbutton by mutableStateOf(false)

/** Toast of the verse popups. */
val alerttoastValue = mutableStateOf(false)

/** Message of the last note change (updated / deleted). */
var notespopupText = ""

/** Colour of the note icon of the selected verse. */
var colorforNoteUpdateIcon by mutableStateOf(Color.Black)

/** 0 until the stored reading settings were copied into the state above. */
var onetimevariable = 0

// scrolls state helpers of the reader
fun LazyListState.isLastItemVisible(): Boolean {
    // If nothing is laid out yet, or the list is empty, the answer is false.
    val lastItem = layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
    // For example, with 20 items and item 19 as the last visible one, the result is true; a partly
    // visible last row also counts.
    return lastItem.index == layoutInfo.totalItemsCount - 1
}

/**
 * Reports whether the list last moved towards its top by comparing the current position with the
 * one seen on the previous read.
 */
@Composable
fun LazyListState.isScrollingUp(): Boolean {
    // Keyed on this, so a new LazyListState starts a fresh baseline instead of comparing against
    // another list's position.
    var previousIndex by remember(this) { mutableIntStateOf(firstVisibleItemIndex) }
    var previousScrollOffset by remember(this) { mutableIntStateOf(firstVisibleItemScrollOffset) }
    // derivedStateOf re-runs when firstVisibleItemIndex or its offset changes, and readers
    // recompose only when the Boolean flips.
    return remember(this) {
        derivedStateOf {
            // A new first item decides alone. Going from item 5 to item 4 gives true; going from 4
            // to 5 gives false.
            if (previousIndex != firstVisibleItemIndex) {
                previousIndex > firstVisibleItemIndex
            } else {
                // On the same item, a smaller or equal offset counts as up. A list at rest
                // therefore reports true.
                previousScrollOffset >= firstVisibleItemScrollOffset
            }.also {
                previousIndex = firstVisibleItemIndex
                previousScrollOffset = firstVisibleItemScrollOffset
            }
        }
    }.value
}

// ---------------------------------------------------------------------------------------------
// Interstitial ads shown between screens and after a save.
// ---------------------------------------------------------------------------------------------

/**
 * Sets the callbacks of a loaded interstitial: onDismiss runs when it is closed or fails to show.
 */
fun onload(mainActivity: MainActivity, interstitialAd: InterstitialAd, onDismiss: () -> Unit) {
    // Both the normal close and a failure to show go to onDismiss, so the caller's next step runs
    // either way.
    interstitialAd.setFullScreenContentCallback(object : com.google.android.gms.ads.FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            onDismiss()
        }

        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            onDismiss()
        }
    })
}

/**
 * Loads and shows the interstitial ad while loadinDialogAds shows the loader; onFinishOrError runs
 * once, when the ad is closed or could not be loaded. Subscribers and non-Google ad types get no ad.
 */
fun intersitial(
    mainActivity: MainActivity,
    loadinDialogAds: MutableState<Boolean>,
    scope: CoroutineScope,
    onFinishOrError: (() -> Unit)? = null
) {
    // The ad unit id comes from the shared preferences.
    val adsId = utils.sharedHelper.getString(mainActivity, utils.interstitialAdid)
    // Any one of these conditions skips the ad: no connection, an active subscription, an adsType
    // other than "1", or a missing id.
    if (!checkForInternet(mainActivity) || utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable)
        || utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" || adsId.isNullOrEmpty()
    ) {
        // On a skip the callback runs at once and the loader is never shown.
        onFinishOrError?.invoke()
        return
    }
    // 0 means onFinishOrError has not run yet. The same reference goes to the onAdLoaded closure,
    // so both paths share one flag.
    val callLoadOneTime = AtomicReference<Int?>(0)
    // The loader goes up before the request, so GifImage covers the wait.
    loadinDialogAds.value = true
    InterstitialAd.load(
        mainActivity,
        adsId,
        AdRequest.Builder().build(),
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // The loaded ad, the loader state, the shared flag and the callback are handed to
                // a closure launched in scope.
                scope.launch(block = HomeIntersitialOnAdLoadedClosure1x1x1(interstitialAd, mainActivity, loadinDialogAds, callLoadOneTime, onFinishOrError))
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.message)
                // On a failed load the loader is hidden whether or not a callback was given.
                loadinDialogAds.value = false
                // The callback runs only while the flag is still 0, and the flag is then set to 1,
                // so a second failure does not call it again.
                if (callLoadOneTime.get() == 0 && onFinishOrError != null) {
                    onFinishOrError.invoke()
                    callLoadOneTime.set(1)
                }
            }
        })
}

/**
 * Loader shown while an ad is being fetched; it cannot be dismissed by the user.
 */
@Composable
fun GifImage(loadinDialogAds: MutableState<Boolean>) {
    // Nothing is composed while the state is false.
    if (loadinDialogAds.value) {
        Dialog(onDismissRequest = GifImageCallback) {
            androidx.compose.material.CircularProgressIndicator(color = Color.White)
        }
    }
}

// ---------------------------------------------------------------------------------------------
// Small pieces of the reading screen popups.
// ---------------------------------------------------------------------------------------------

/**
 * Button of the verse popups; the label defaults to Close.
 */
@Composable
fun CommonPopupButton(onClick: () -> Unit, modifier: Modifier, text: String = androidx.compose.ui.res.stringResource(id = R.string.label_Close)) {
    // The caller's modifier goes on the button, and the label is always white in the regular font.
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = text, color = Color.White, fontFamily = FontFamily(Font(R.font.regular)))
    }
}

/**
 * One highlight colour of the verse popup; the colour in use carries a check mark.
 */
@Composable
fun HighLightItem(index: Int, isSelectedHighlightAPI: Boolean, onClick: () -> Unit, tickColor: String) {
    // index must be within utils.color_popup_highlight.
    val color = utils.color_popup_highlight[index]
    Box(
        modifier = Modifier
            .padding(5.dp)
            .size(40.dp)
            .background(Color(color.toColorInt()), androidx.compose.foundation.shape.CircleShape)
            .clickable(enabled = isSelectedHighlightAPI, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The check is an exact string compare, so tickColor must match the entry character for
        // character, case included.
        if (tickColor == color) {
            Icon(painter = painterResource(id = R.drawable.check), contentDescription = null, modifier = Modifier.size(20.dp), tint = Color.White)
        }
    }
}

/**
 * Each call builds a new ads_Controller and returns whatever its BannerAdView gives.
 */
@Composable
internal fun BannerAdView(mainActivity: MainActivity, status: BannerAdStaus) = ads_Controller().BannerAdView(mainActivity, status)

