/*
 * Builds the search screen's body and its helpers. theme_Five_pager picks one of three views from
 * sea and mainviewmodel.searchDataLoader: recent-search cards until a search is asked for, then a
 * spinner while one runs, then one row per entry of allBooksContent. The search runs in an effect
 * that exists only while sea is true. ComposableLifecycle ties a lifecycle observer to
 * composition, popuperthemefive slides the result bar in and out, and themeEightSearchContentView
 * draws one found verse with its buttons.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.alerttoast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.ui.theme.five
import com.velrovan.rsvbible.ui.theme.four
import com.velrovan.rsvbible.ui.theme.one
import com.velrovan.rsvbible.ui.theme.six
import com.velrovan.rsvbible.ui.theme.three
import com.velrovan.rsvbible.ui.theme.two
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Hands every lifecycle event of lifeCycleOwner to onEvent while the caller is in composition. */
@Composable
fun ComposableLifecycle(
    lifeCycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    // Keyed by the owner, so a new owner disposes the old effect and registers a fresh observer;
    // the observer keeps the onEvent given when the effect started.
    DisposableEffect(lifeCycleOwner) {
        val observer = LifecycleEventObserver { source, event -> onEvent(source, event) }
        // A newly added observer is first sent the events that bring it to the owner's current
        // state, so a resumed owner delivers ON_CREATE, ON_START and ON_RESUME at once.
        lifeCycleOwner.lifecycle.addObserver(observer)
        // As the effect's last expression this object is its DisposableEffectResult. Its dispose
        // runs when the caller leaves composition or the owner changes, and it is given the owner
        // and the observer for that.
        ThemeFivePagerComposableLifecycleInvokeInlinedOnDisposeClosure1x1(lifeCycleOwner, observer)
    }
}

/**
 * Body of the search screen under its search field: the recent searches (newest first) until a
 * search is made, then the matching verses. The book titles and all verses are loaded once.
 */
@Composable
fun theme_Five_pager(
    mainActivity: MainActivity,
    navController: NavHostController,
    sea: MutableState<Boolean>,
    pause: MutableState<Boolean>,
    fonterFamily: FontFamily,
    keyboardController: SoftwareKeyboardController?,
    word: TextFieldValue,
    x: (TextFieldValue) -> Unit,
    mainviewmodel: mainviewmodel
) {
    // Tied to this composition, so coroutines started from the recent cards or the result rows are
    // cancelled when the pager leaves it.
    val coroutineScope = rememberCoroutineScope()
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val subScription = utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable)
    // Dark mode uses a fixed colour; light mode parses the stored theme string, which must be a
    // colour parseColor accepts.
    val theme = Color(android.graphics.Color.parseColor(if (isDark) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)))
    // Keyed by Unit, so recomposition never restarts it; only leaving and re-entering composition
    // runs it again.
    LaunchedEffect(Unit, ThemeFivePagerThemeFivePagerClosure1x1(mainActivity))
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        if (!sea.value) {
            // revList is a reversed copy, and each card's click handler gets revList with the
            // card's index. With stored [a, b, c] the cards show c, b, a, and index 0 refers to c.
            val revList = recendSearchview.reversed()
            // A custom Layout rather than a lazy list: every recent search is composed, and
            // ThemeFivePagerFlowLayoutMeasurePolicyClosure measures and places the cards.
            Layout(content = {
                revList.indices.forEach { index ->
                    Card(
                        modifier = Modifier
                            .padding(5.dp)
                            .clickable(onClick = ThemeFivePagerThemeFivePagerClosure2x2x1x1(mainviewmodel, coroutineScope, revList, index, mainActivity, x, pause, sea)),
                        shape = RoundedCornerShape(20.dp),
                        elevation = 3.dp
                    ) {
                        ThemeFivePagerThemeFivePagerClosure2x2x1x2(revList, index, mainActivity)(currentComposer, 0)
                    }
                }
            }, measurePolicy = ThemeFivePagerFlowLayoutMeasurePolicyClosure)
        } else if (mainviewmodel.searchDataLoader.value) {
            CircularProgressIndicator(modifier = Modifier.padding(20.dp), color = theme)
        } else {
            val isLanscape = ScreenOreientation(mainActivity)
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                val colosList = listOf(one, two, three, four, five, six)
                // One row per entry of allBooksContent; every row gets the same six-colour list,
                // the search word and the shared coroutine scope.
                items(mainviewmodel.allBooksContent.size) { index ->
                    ThemeFivePagerThemeFivePagerClosure2x3x2x1x1(mainActivity, subScription, isDark, mainviewmodel, theme, colosList, word,
                        coroutineScope, navController, keyboardController, isLanscape, fonterFamily)(this, index)
                }
            }
        }
    }
    // the "copied" message of a result's copy button (it sets toastSearch)
    alerttoast(toastSearch, mainActivity)
    // A search runs once it is asked for, again when the word, the book or the tab changes, and at each new
    // search action (its loader flag turns true; the search clears it)
    if (sea.value) {
        // Declared inside if (sea.value), so the effect leaves composition when sea turns false,
        // and a search still running is cancelled.
        LaunchedEffect(word.text, booknum_for_search, tabIndex, mainviewmodel.searchDataLoader.value, block = ThemeFivePagerThemeFivePagerClosure3x1(mainviewmodel, word))
    }
}

/** The bar under the top bar that slides in with the number of verses found, or a hint. */
@Composable
fun popuperthemefive(state: MutableState<Boolean>, fonterFamily: FontFamily, mainActivity: MainActivity, word: TextFieldValue) {
    // While exiting, the content stays composed until the slide-out ends and is removed after
    // that.
    AnimatedVisibility(
        visible = state.value,
        enter = slideInVertically(initialOffsetY = ThemeFivePagerPopuperthemefiveClosure1x1),
        exit = slideOutVertically(targetOffsetY = ThemeFivePagerPopuperthemefiveClosure1x2)
    ) {
        ThemeFivePagerPopuperthemefiveClosure1x3(word, mainActivity, fonterFamily)(this)
    }
}

/** A found verse in theme 8: the verse with the word marked, its place, and copy, read and share buttons. */
@Composable
fun themeEightSearchContentView(
    theme: Color,
    verse: String = "",
    booknameAndDetails: String,
    annotatedLinkString: AnnotatedString? = null,
    mainActivity: MainActivity,
    onClickCopyButton: () -> Unit,
    onClickReadButton: () -> Unit,
    onClickShareButton: () -> Unit,
    istab: Boolean = false,
) {
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // Padding comes first, so the 7 dp margin lies outside the clip, and clip comes before
    // background, so the 12 dp rounded corners cut the fill. In light mode the theme at 20% alpha
    // over white gives an opaque tint: a pure red theme becomes red 1.0, green 0.8, blue 0.8.
    Box(
        modifier = Modifier
            .padding(7.dp)
            .clip(RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .background(if (isDark) Color.Black else theme.copy(0.2f).compositeOver(Color.White))
    ) {
        Column(modifier = Modifier.padding(10.dp)) {
            // annotatedLinkString wins when it is given, so the caller's marking of the word
            // shows; otherwise the plain verse is drawn, empty by default.
            Text(
                text = annotatedLinkString ?: AnnotatedString(verse),
                color = if (isDark) Color.White else Color.Black,
                fontSize = utils.textcontent.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Justify
            )
            Text(
                text = booknameAndDetails,
                modifier = Modifier.fillMaxWidth(),
                color = if (isDark) Color.White else Color.Black,
                fontSize = utils.textcontent.nonScaledSp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                // The buttons always come in the order copy, read, share; each triple is
                // destructured into icon, label and handler, and the buttons are spread evenly.
                listOf(
                    Triple(R.drawable.copy, "Copy", onClickCopyButton),
                    Triple(R.drawable.read, "Read", onClickReadButton),
                    Triple(R.drawable.share, "Share", onClickShareButton)
                ).forEach { (icon, label, onClick) ->
                    IconButton(onClick = onClick) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                painter = painterResource(id = icon),
                                contentDescription = null,
                                modifier = Modifier.size(if (istab) 19.dp else 16.dp),
                                tint = if (isDark) Color.White else theme
                            )
                            // Padding of 5 dp on every side gives the empty Spacer a size of 10 by
                            // 10 dp, which is the gap between icon and label.
                            Spacer(modifier = Modifier.padding(5.dp))
                            // The labels are fixed English text rather than string resources, so
                            // they do not follow the device language.
                            Text(text = label, color = if (isDark) Color.White else Color.Black, fontSize = 15.nonScaledSp, fontWeight = FontWeight.ExtraBold)
                        }
                    }
                }
            }
        }
    }
}
