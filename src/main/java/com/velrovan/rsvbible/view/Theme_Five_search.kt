/*
 * Builds the search screen: a coloured top bar, a search card with a button that opens a book
 * drawer, the results pager, and a right-hand book drawer drawn over them. State is split between
 * values remembered inside theme_Five_search (the drawer flag default and the saveable state) and
 * file-level globals such as stateAll, Seachpause, listofBookSearch, source and the search scope
 * vars, which outlive the screen and are visible to other screens. theme_Five_search passes
 * default to clickView as expanded, and its back handler closes layers in a fixed order. Colours
 * and dark mode are read from shared preferences on each composition rather than observed.
 */
package com.velrovan.rsvbible.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.utils.Companion.APPTHEME
import com.velrovan.rsvbible.view.utils.Companion.APPTYPE
import com.velrovan.rsvbible.view.utils.Companion.dark
import com.velrovan.rsvbible.view.utils.Companion.isTabDevice
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.viewModel.BibleViewModel
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

var overAllcontent_size:Int = 0
var selectedTopciDetails: selectTopic? = null
var totalbookcount: Int = 0

/**
 * Held at file level, so every composable given this source shares one pressed state;
 * theme_Five_search watches it and resets its state flag while it is pressed.
 */
val source = MutableInteractionSource()
/**
 * Draws a single-line search field with a round button in the theme colour. The IME Search key
 * runs onSearchButtonClick, while tapping the round button runs onClickSearchButton, so callers
 * must wire both to get the same result from either.
 */
@Composable

fun themeSixnewTextField(theme: Color,modifier: Modifier,onClickSearchButton:()->Unit,onClickBookShowButton:()->Unit,onSearchButtonClick:KeyboardActionScope.()->Unit,isDark:Boolean,onvalueChange:(TextFieldValue)->Unit,word:TextFieldValue){
    Row(modifier = modifier.padding(4.dp), verticalAlignment = Alignment.CenterVertically
    ){
        // Text and cursor are black on a light grey fill in both modes. Only the indicator line
        // changes: it is transparent in dark mode and near-white otherwise, so no coloured
        // underline shows in either case.
        val colors = TextFieldDefaults.textFieldColors(
            textColor =Color.Black,
            backgroundColor = Color(android.graphics.Color.parseColor("#e8e8e8")),
            cursorColor = Color.Black,
            focusedIndicatorColor = if(isDark) Color.Transparent else Color(android.graphics.Color.parseColor("#F8F8F8")),
            unfocusedIndicatorColor = if(isDark) Color.Transparent else Color(android.graphics.Color.parseColor("#F8F8F8"))
        )
        val shape = RoundedCornerShape(8.dp)
        val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
        val keyboardActions = KeyboardActions(onSearch = onSearchButtonClick)
        TextField(value = word,
            onValueChange = onvalueChange,
            modifier = Modifier.weight(1f),
            placeholder = {
                Text(text = "Search")
            },
            trailingIcon = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The clear button shows only while this value is true; it is worked out
                    // again from each new word.
                    val textEntered by remember(word) { derivedStateOf(ThemeFiveSearchThemeSixnewTextFieldClosure1x1x1x1x1(word)) }
                    if (textEntered) {
                        // The handler is built only from onvalueChange, so whatever this button
                        // does to the text reaches the caller through the same callback as typing,
                        // and the caller's word stays the single source of the field's value.
                        IconButton(onClick = ThemeFiveSearchThemeSixnewTextFieldClosure1x1x1x2x1(onvalueChange)) {
                            Icon(imageVector = Icons.Rounded.Search, contentDescription = null, tint = Color.White)
                        }
                    }
                    // clickable comes before size, padding and clip, so its touch area is the
                    // whole 40dp box, not just the clipped circle.
                    Box(modifier = Modifier.clickable { onClickSearchButton() }.size(40.dp).padding(end = 3.dp).clip(CircleShape).background(theme), contentAlignment = Alignment.Center){
                        Icon(Icons.Rounded.Search, contentDescription = null, tint = Color.White)
                    }
                }
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = 1,
            shape = shape,
            colors = colors
        )
    }
}

/**
 * Kept at file level, so these values persist after the screen leaves composition. stateAll is
 * observable and recomposes readers; listofBookSearch is a plain list, so changing it never
 * triggers recomposition by itself.
 */
var Seachpause = mutableStateOf(false)
val stateAll = mutableStateOf(false)
var listofBookSearch = ArrayList<Book>()

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun theme_Five_search(mainActivity: MainActivity,navController: NavHostController) {
    // Open flag for the book drawer; clickView shows it while true, and the back handler clears it
    // first.
    var default = remember {mutableStateOf(false)}
    // Read straight from preferences, so a change to the dark setting only shows here after
    // something else recomposes this screen.
    var isDark = sharedHelper.getBoolean(mainActivity,utils.dark)
    val coroutineScope = rememberCoroutineScope()
    // Survives configuration changes through rememberSaveable. While true, the keyboard is hidden
    // on every recomposition; pressing source sets it back to false.
    var state = rememberSaveable(init = ThemeFiveSearchThemeFiveSearchSeaClosure)
    val shareScreen = hiltViewModel<mainviewmodel>()

    var titlefont = FontFamily(Font(R.font.regular))

    val keyboardController = LocalSoftwareKeyboardController.current

        // The whole screen is the content of CustomShare, which is given the file-level bitmaptest
        // and contenttest for sharing.
        CustomShare(bitmap = bitmaptest, description = contenttest, content = {
            Box(modifier=Modifier,
                contentAlignment = Alignment.TopStart){
                Column(modifier = Modifier
                    .background(if (sharedHelper.getBoolean(
                            mainActivity,
                            utils.dark
                        )
                    ) Color(android.graphics.Color.parseColor("#454545")) else Color(android.graphics.Color.parseColor("#f6f6f6")))
                ) {
                    Box(modifier = Modifier){
                        TopAppBar(
                            modifier = Modifier
                                .height(60.dp)
                                .fillMaxWidth(),
                            backgroundColor = Color(
                                android.graphics.Color.parseColor(
                                    if (sharedHelper.getBoolean(
                                            mainActivity,
                                            utils.dark
                                        )
                                    ) "#000000" else sharedHelper.getString(
                                        mainActivity,
                                        utils.theme
                                    )
                                )
                            ),
                            content = ThemeFiveSearchThemeFiveSearchClosure1x1x1x1x1(mainActivity, titlefont, navController)
                        )
                    }

                    // The effect sits inside the if, so it starts each time stateAll turns true
                    // and is cancelled when stateAll turns false and the effect leaves
                    // composition.
                    if(stateAll.value){
                        LaunchedEffect(stateAll.value, ThemeFiveSearchThemeFiveSearchClosure1x1x1x2())
                    }
                    if(stateAll.value){
                        popuperthemefive(stateAll, titlefont, mainActivity,shareScreen.word)
                    }
                    // Without a saved theme colour, fall back to the default colour of the app type
                    val themeColor = if (sharedHelper.getBoolean(mainActivity, dark)) {
                        android.graphics.Color.parseColor("#000000")
                    } else if (!sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) {
                        android.graphics.Color.parseColor(sharedHelper.getString(mainActivity, utils.theme))
                    } else {
                        android.graphics.Color.parseColor(if (APPTYPE == 1) { if (APPTHEME == 5) "#043153" else "#3e54af" } else "#009000")
                    }
                    Box(modifier = Modifier.fillMaxSize()) {
                        Column(modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                start = if (isTabDevice(mainActivity)) 10.dp else 5.dp,
                                end = if (isTabDevice(mainActivity)) 10.dp else 5.dp
                            )) {
                            Row(modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 10.dp, top = 15.dp, bottom = 10.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically) {
                                // The two alphas mirror each other over 700 ms. With
                                // searchByTopicCategoryId at -1, bibleAlpha animates to 1 and
                                // searchAlpha to 0. Any other id reverses them, so the card
                                // content can cross-fade between its two modes.
                                val bibleAlpha = animateFloatAsState(targetValue = if (searchByTopicCategoryId.value == -1) 1f else 0f,
                                    tween(700) )
                                val searchAlpha = animateFloatAsState(targetValue = if (searchByTopicCategoryId.value != -1) 1f else 0f,
                                    tween(700) )

                                // With APPTHEME 8 the card is flat, square and transparent. Every
                                // other theme gets a white, rounded card with 10dp elevation.
                                Card(modifier=Modifier.weight(1f),
                                    shape= RoundedCornerShape(if(APPTHEME==8) 0.dp else 10.dp),
                                    backgroundColor = if(APPTHEME==8) Color.Transparent else Color.White,
                                    elevation = if(APPTHEME==8) 0.dp else 10.dp,
                                    content = { ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1(
                                        mainActivity, keyboardController, isDark, shareScreen, bibleAlpha,
                                        coroutineScope, state, default, titlefont, themeColor, searchAlpha
                                    )() }
                                )
                                // Both button variants pass the same keyboardController and
                                // default to their click handlers, so either layout works on the
                                // same drawer flag that clickView reads.
                                if (APPTHEME==8){
                                    // The icon colour comes from the saved theme string with no
                                    // fallback, unlike themeColor above.
                                    val iconColor = Color(android.graphics.Color.parseColor(sharedHelper.getString(mainActivity, utils.theme)))
                                    Spacer(modifier = Modifier.padding(5.dp))
                                    Box(modifier = Modifier
                                        .clickable(onClick = ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x2x1(keyboardController, default))
                                        .border(1.dp, if (isDark) Color.White else iconColor, RoundedCornerShape(8.dp))
                                        .size(40.dp)
                                        .clip(RoundedCornerShape(8.dp)),
                                        contentAlignment = Alignment.Center) {
                                        Icon(painterResource(R.drawable.read), contentDescription =null,
                                            modifier = Modifier.size(25.dp),
                                            tint = if (isDark) Color.White else iconColor)
                                    }
                                }else{
                                    Card(modifier = Modifier
                                        .height(if (isTabDevice(mainActivity)) 70.dp else 60.dp)
                                        .padding(start = 6.dp, end = 4.dp)
                                        .width(35.dp)
                                        .clickable(onClick = ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x4x1(keyboardController, default)),
                                        border = BorderStroke(1.dp, Color(android.graphics.Color.parseColor("#2362A9"))),
                                        content = { ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x5(mainActivity)() })
                                }
                            }

                            // Reading the pressed state here subscribes this scope, so each press
                            // or release recomposes it. The reset runs before the keyboard check
                            // below in the same pass.
                            if (source.collectIsPressedAsState().value){state.value = false}
                            if (state.value){
                                if (keyboardController!=null){
                                    keyboardController.hide()
                                }
                            }

                            Box(modifier = Modifier.fillMaxSize()) {
                                Column(modifier = Modifier,
                                    horizontalAlignment = Alignment.CenterHorizontally){
                                    // The pager gets the same state and Seachpause objects, so
                                    // changes it makes to them are seen by this screen on its next
                                    // recomposition.
                                    theme_Five_pager(mainActivity, navController, state, Seachpause, titlefont, keyboardController,shareScreen.word,x= ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x2x1x1(shareScreen),shareScreen)
                                }
                            }
                        }
                        // Composed after the Column in the same Box, so the drawer and its scrim
                        // draw on top of the search content and take touches first.
                        clickView(mainActivity = mainActivity, expanded = default, word = shareScreen.word,shareScreen)
                    }
                }
            }
        }, mainActivity = mainActivity)
    // Back closes the innermost layer first: an open drawer, then the share view, and only then
    // leaves the screen. A press that closes a layer does not navigate.
    BackHandler {
        if (default.value){
            default.value=false
        }else if (customShare.targetState){
            customShare.targetState=false
        }else{
            navController.navigateBack()
        }
    }
}

var templist = ArrayList<Book>()
var temptabIndex = -1

// Search scope and results shared by the search screen, its book drawer and the reading top bar:
// every verse (loaded once), the chosen book (-1 for all), the tab (0 all, 1 Old, 2 New Testament),
// the topic category (-1 for none), and the flag that shows the copied message.
var collectionofverse = ArrayList<verse>()
var booknum_for_search = -1
var tabIndex = 0
var searchByTopicCategoryId = mutableStateOf(-1)
var toastSearch = mutableStateOf(false)

/**
 * Shows the book drawer while expanded is true: a dimmed full-screen scrim with a card pinned to
 * the right edge that lists the books. The book list is filled on first use, extra work runs on
 * Dispatchers.IO when the drawer opens, and the list items come from a closure that gets the same
 * fistload, expanded, word and view model.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun clickView(mainActivity: MainActivity, expanded: MutableState<Boolean>, word:TextFieldValue, mainviewmodel: mainviewmodel) {
    val theme = sharedHelper.getString(mainActivity,utils.theme)
    // parseColor is applied to the saved theme string with no fallback colour.
    val rangeColor = Color(android.graphics.Color.parseColor(theme))
    // The same fistload state is handed to both the IO block and the list content, which is their
    // only link visible here.
    val fistload = remember {
        mutableStateOf(false)
    }
    if (expanded.value){

        // This placeholder has -1 as its first argument, matching the -1 that booknum_for_search
        // uses for all books. A new reference is built on each recomposition, but the IO block
        // keeps the one from the composition that launched it.
        val allbookvalue = AtomicReference<Book?>(Book(-1, mainActivity.resources.getString(R.string.allbook), 0, 1))
        // The book list is loaded once and reused while it is filled
        if (listofBookSearch.isEmpty()){
            // This call runs on the main thread during composition. If it returns nothing, the
            // list stays empty and the load is tried again on the next composition.
            listofBookSearch.addAll( ViewModelProvider(mainActivity).get(BibleViewModel::class.java).readAllbylist())
        }
        // The key is always true here, because this code only composes while the drawer is open.
        // The effect therefore runs once per opening and is cancelled when the drawer closes and
        // leaves composition.
        LaunchedEffect(expanded.value) {
            withContext(Dispatchers.IO, ThemeFiveSearchClickViewClosure1x1(allbookvalue, mainActivity, fistload, word))
        }

            // Tapping anywhere on the scrim closes the drawer by clearing expanded, which removes
            // this whole block.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable {expanded.value = false}
                    .background(ModalBottomSheetDefaults.scrimColor),
                contentAlignment = Alignment.TopStart
            )
            {
                    // Width depends on app type, device and theme. APPTYPE 2 uses 280dp on tablets
                    // and 200dp on phones. Other app types use 230dp or 200dp, and with APPTHEME 8
                    // they use 260dp or 230dp. For example, a phone with APPTYPE 1 and APPTHEME 8
                    // gets 230dp.
                    Card(
                        modifier = Modifier.align(Alignment.CenterEnd).width(if (APPTYPE==2) {if (utils.isTabDevice(mainActivity)) 280.dp else 200.dp}else{
                            if(utils.isTabDevice(mainActivity)) { if(APPTHEME!=8) 230.dp else 260.dp} else { if(APPTHEME!=8) 200.dp else 230.dp} }),
                        backgroundColor = if(sharedHelper.getBoolean(mainActivity,dark)) Color.Gray else if(APPTHEME==8) Color.White else Color(android.graphics.Color.parseColor("#D5E9F4"))
                    ) {
                        Column(modifier = Modifier) {
                            Box(modifier = Modifier
                                .width(330.dp)
                                .height(70.dp),contentAlignment = Alignment.TopStart) {
                                Spacer(modifier = Modifier.padding(3.dp))
                                // The title follows the shared tabIndex: 0 shows Bible, 1 shows
                                // Old Testament, and any other value shows New Testament.
                                // nonScaledSp keeps the 24 or 20 size regardless of font scaling.
                                Text(
                                    modifier = Modifier.align(Alignment.Center),
                                    text = if (tabIndex==0) "Bible" else if (tabIndex==1) "Old Testament" else "New Testament",
                                    color = if(sharedHelper.getBoolean(mainActivity,dark)) Color.White else Color.Black,
                                    fontSize = if(isTabDevice(mainActivity)) 24.nonScaledSp else 20.nonScaledSp, fontWeight = FontWeight.ExtraBold, fontFamily = FontFamily(Font(R.font.regular)))

                                Spacer(modifier = Modifier.padding(4.dp))
                            }
                            // The rows come from the closure, which gets rangeColor parsed from
                            // the saved theme and the same expanded flag the scrim uses.
                            LazyColumn(content = ThemeFiveSearchClickViewClosure3x1x1x2(fistload, mainActivity, expanded, word, mainviewmodel, rangeColor))
                        }
                    }
            }
    }
}
