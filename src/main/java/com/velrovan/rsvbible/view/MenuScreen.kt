/*
 * Builds the main menu screen in Jetpack Compose: a colored top bar with a night-mode toggle and
 * an optional subscription button, a three-column grid of menu tiles, a bottom sheet for choosing
 * a book and chapter, and several popups. The tile list is assembled once inside a LaunchedEffect
 * and emitted into a remembered StateFlow that the grid collects. The sheet's visibility lives in
 * the top-level menuScreenBooks transition state. Its two-page pager shows the testament and book
 * lists on page 0 and a chapter grid on page 1, which reads the top-level booknumber and
 * no_of_chapter. Which popup is open is chosen by one string key, and the back handler either
 * closes the sheet or asks for the close-app popup.
 */
package com.velrovan.rsvbible.view

import android.annotation.SuppressLint

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.items
import com.velrovan.rsvbible.navigation.navigateBackToHomeScreen
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.CommonUIObjects
import com.velrovan.rsvbible.commonUI.IndicatorshimmerAnimation
import com.velrovan.rsvbible.commonUI.MenuStatusController
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.commonComponent.NoRippleEffectIconButton
import com.velrovan.rsvbible.view.home.loadinDialog
import com.velrovan.rsvbible.view.home.readName
import com.velrovan.rsvbible.view.home.versevalues
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Text shown centered in the book sheet header. As a plain top-level var it is only read when the
 * header recomposes; assigning it does not trigger a recomposition.
 */
var booktitle_toalerttop=""
/**
 * Visibility state of the book sheet handed to CustomeBottomSheet. Setting targetState to false
 * closes it, and currentState is what the back handler and the OK button test. The apply keeps it
 * hidden and settled from the start.
 */
var menuScreenBooks = MutableTransitionState(false).apply { targetState = false }

/**
 * Index into readName of the book whose chapters page 1 lists; the chapter grid reads
 * readName[booknumber].book_num, so it must be a valid index when a chapter cell is tapped.
 */
var booknumber=0
/**
 * Number of chapter cells the page-1 grid creates; the labels are 1-based, so 0 gives an empty
 * grid and 3 gives cells 1, 2 and 3.
 */
var no_of_chapter=0
var _iconsSetting_menu = MutableStateFlow<List<MenuSetter>>(emptyList())


/**
 * Composes the whole menu screen for one activity. It reads and writes shared preferences and
 * top-level state during composition, and it fills the shared readName and versevalues lists the
 * first time they are empty.
 */
@SuppressLint("UnrememberedMutableState", "UnusedMaterialScaffoldPaddingParameter",
    "RememberReturnType"
)
@OptIn(ExperimentalFoundationApi::class, ExperimentalPagerApi::class)
@Composable
fun menuscreen(navController: NavHostController,mainActivity:MainActivity){
    // Initial value comes from the utils.dark preference. The night-mode image writes !darkMode to
    // that preference, sets utils.isDark to the old value and only then flips this state, which
    // recolors the whole screen.
    var darkMode by remember { mutableStateOf(utils.sharedHelper.getBoolean(mainActivity,utils.dark)) }
    // Remembered so that the same flow survives recompositions. It starts empty, so the grid shows
    // no tiles until the LaunchedEffect below emits the built list.
    val _setting_menu = remember { MutableStateFlow<List<MenuSetter>>(emptyList()) }
    val iconsSetting_menu by _setting_menu.asStateFlow().collectAsState()


    // Not remembered, so a new controller is created on every recomposition. It supplies the "new"
    // flag for tiles and is passed to the tile click handler.
    var menuStatusController=MenuStatusController(mainActivity)
    // Keyed on Unit, so it runs once when the screen enters composition and not on recompositions.
    // The list is built in this coroutine because getMenuName(...).first() suspends.
    LaunchedEffect(key1=Unit) {

        // Fixed trailing block with ids 20 to 25. Rate-us has an empty route and false as its last
        // argument, and the other five carry routes and true. The support and FAQ routes are the
        // talktosupport route followed by " /" and a string resource, with a space before the
        // slash.
        val iconsSetting_tablet : List<MenuSetter> = listOf(
            MenuSetter(20, mainActivity.resources.getString(R.string.label_rate_us),
                R.drawable.ic_rate_us,
                "", false),
            MenuSetter(21,mainActivity.resources.getString(R.string.feedback),
                R.drawable.ic_feedback,
                ""+Screen.feedback.route+"/bottomSheet", true),
            MenuSetter(22, mainActivity.resources.getString(R.string.about_us_title),
                R.drawable.about_us,
                ""+Screen.AboutUs.route+"", true),
            MenuSetter(23, mainActivity.resources.getString(R.string.legal),
                R.drawable.privacy_policy, ""+Screen.settingMenuprivacyandterms.route+"", true),
            MenuSetter(24, mainActivity.resources.getString(R.string.talk_to_support),
                R.drawable.talk_to_support_icon,
                "" +Screen.talktosupport.route+ " /" + mainActivity.resources.getString(R.string.customer_support_screen_Key), true),
            MenuSetter(25, mainActivity.resources.getString(R.string.label_faqs),R.drawable.faq_icon,
                "" +Screen.talktosupport.route+ " /" + mainActivity.resources.getString(R.string.label_faqs), true),

            )

        // Always-first tile, id 19. The concatenation yields the home route followed by "/null
        // /null /null /null", with each "null" except the last followed by a space.
        val iconsSetting_v1PAlways: List<MenuSetter> =
            listOf(
                MenuSetter(
                    19,
                    "Bible",
                    R.drawable.n_bible,
                    Screen.home.route + "/" + "null" + " " + "/" + "null" + " " + "/" + "null" + " " + "/" + "null" + "",
                    true
                )
            )


        // The shared menu definition list from CommonUIObjects.
        var all_list_CommonMenu= CommonUIObjects.commonMenuList

        // Keeps entries that are enabled and whose except list does not contain 2. Because &&
        // short-circuits, except is only inspected for enabled entries.
        var iconsSetting_topmenu = all_list_CommonMenu.filter { it.isEnable && !it.except?.contains(2)!!  }
        // The last argument comes from the first value of menuStatusController.getMenuName(id)
        // only when isModuleNew is exactly true. Otherwise it is false, so a null isModuleNew
        // counts as false. This first() call suspends the effect until that flow emits.
        var iconsSetting_common =iconsSetting_topmenu.map { data -> MenuSetter(data.id, data.menuName, data.menuIcon, data.screen, data.isScreen, if(data.isModuleNew==true) {menuStatusController.getMenuName(data.id).first()} else{false}
       ) }



        // Display order is the Bible tile, then the filtered common entries, then the fixed block.
        // For example, four common entries give 1 + 4 + 6 = 11 tiles, which makes three full rows
        // of three and a last row of two.
        var total_Menu_Items = iconsSetting_v1PAlways + iconsSetting_common + iconsSetting_tablet


        // Emitting into the remembered StateFlow makes collectAsState deliver the new list, and
        // the grid recomposes with all tiles.
        _setting_menu.emit(total_Menu_Items)
    }




    // Set by the tile click handler, which receives this state. While true, rateus_alert is shown
    // at the bottom of the screen.
    val rateUs = remember { mutableStateOf(false) }
    // Popup selector: "" shows none, "AppClosePopup" shows the close-app popup, and
    // utils.theme_two_numberofchapterCount_popup shows the chapter-count dialog. It is written by
    // the back handler and by page 0 through its onPopup callback.
    var commonPopupVariable by remember { mutableStateOf("") }
    // Tablet flag from utils; it widens paddings in the top bar and in the tiles.
    val tablet =utils. isTabDevice(mainActivity)
    // readName is filled only while it is empty, so repeated compositions do not append the same
    // books again. readAllbylist is called synchronously during composition.
    if (readName.isEmpty()) {
        readName.addAll(
            ViewModelProvider(mainActivity).get(BibleViewModel::class.java)
                .readAllbylist()
        )
    }
    // Same guard for the shared verse list: it is loaded only once, while versevalues is still
    // empty.
    if (versevalues.isEmpty()) {
        versevalues.addAll(
            ViewModelProvider(mainActivity).get(verse_viewModel::class.java)
                .displayAllverseList()
        )
    }

    // remember returns the same state object on each recomposition, so the top-level loadinDialog
    // keeps pointing at this screen's flag.
    loadinDialog = remember { mutableStateOf(false) }

    // Activity-scoped view model, passed down to page 0 of the sheet.
    val markViewModel = ViewModelProvider(mainActivity).get(mark_viewModel::class.java)

    // Scope tied to this composable. It is used to close the sheet, scroll the pager and run the
    // OK button action.
    val coroutinescope = rememberCoroutineScope()
    // Pager state of the two-page sheet: page 0 holds the book lists and page 1 the chapter grid.
    val listState = rememberPagerState()
    // the book sheet's Old / New Testament tabs, which the testament tiles open at their page
    val tabsState = rememberPagerState()

    // Precedence: dark mode gives black; otherwise a saved theme string is parsed as a color;
    // otherwise the color depends on utils.APPTYPE and, for type 1, utils.APPTHEME. parseColor
    // throws IllegalArgumentException if the saved theme string is not a color it can parse.
    var statusColor: Int
    if(darkMode) {
        statusColor= android.graphics.Color.parseColor("#000000")
    }else{
        if(utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()){
            if (utils.APPTYPE==1){
                statusColor =  if (utils.APPTHEME == 5) android.graphics.Color.parseColor("#043153") else android.graphics.Color.parseColor("#3e54af")
            }else {
                statusColor = android.graphics.Color.parseColor("#009000")
            }
        }else{
            statusColor = android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
        }
    }

    // Written on every composition. The same value also colors the top bar, the sheet card and the
    // close-app popup, and page 0 reads it back from the window.
    mainActivity.window.statusBarColor = statusColor
    // Turned true through page 0's onHomeLoader callback and handed to onboardingLoader at the end
    // of the screen.
    val menuScreenToHomeLoader = remember { mutableStateOf(false) }

    // Root column; its background follows darkMode, so toggling night mode repaints it on the next
    // composition.
    Column(
        Modifier
            .fillMaxSize()
            .background(color = if (darkMode) Color(android.graphics.Color.parseColor("#454545")) else Color.White)) {
        // Only the bottom corners are rounded (10dp); the top corners stay square against the
        // status bar.
        TopAppBar(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = 10.dp,
                        bottomEnd = 10.dp
                    )
                ),
            backgroundColor = Color(statusColor),
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = if (tablet) 20.dp else 10.dp,
                            top = 0.dp,
                            end = if (tablet) 20.dp else 10.dp,
                            bottom = 0.dp
                        )
                        .background(Color(color = if (darkMode) android.graphics.Color.parseColor("#000000") else statusColor))
                ) {

                    //Night Mode Setting in Menu screen
                    Image(painterResource(R.drawable.ic_night_mode),
                        null,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .clickable(onClick = {
                                utils.sharedHelper.putBoolean(mainActivity, utils.dark, !darkMode)
                                utils.isDark =darkMode
                                darkMode = !darkMode
                            })

                    )
                    // Centered between the night-mode toggle at the start and the optional
                    // subscription button at the end of the same Box.
                    Text(mainActivity.getString(R.string.app_name),
                        color = Color.White,
                        modifier = Modifier.align(Alignment.Center),
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontWeight = FontWeight.Bold
                    )


                                        // The subscription button (its ads-break icon) is shown only
                                        // when the SUBSCRIPTIONISENABLE preference is exactly "1".
                                        if((utils.sharedHelper.getString(utils.activity!!,"SUBSCRIPTIONISENABLE")=="1"))
                                        // Opens the subscription route. The helper's result is
                                        // invoked in place to draw the button content, with this
                                        // BoxScope and the tablet flag passed in.
                                        NoRippleEffectIconButton({ navController.navigate(Screen.subscription.route) },
                                            Modifier
                                            .align(Alignment.CenterEnd)) {
                                            MenuScreenMenuscreenClosure3x1x1x3(this, tablet)()
                                        }




                }
            }
        )
        // One shimmer helper per composition. Its brush width, angle, colors and animated value
        // feed the moving border drawn behind a single tile.
        val Indicator_shimmerAnimation = IndicatorshimmerAnimation()
        val widthOfShadowBrush = Indicator_shimmerAnimation.widthOfShadowBrush
        val angleOfAxisY = Indicator_shimmerAnimation.angleOfAxisY
        val shimmerColors = Indicator_shimmerAnimation.shimmerColors
        // The animation's current value is read inside each tile, so the border moves as the value
        // changes.
        val translateAnimation = Indicator_shimmerAnimation.rememberShimmerAnimation()

        // Fixed three columns. The items come from the collected list, so the grid is empty until
        // the effect emits.
        LazyVerticalGrid(modifier = Modifier.fillMaxSize(),
            columns = GridCells.Fixed(count = 3),
            content = {
                itemsIndexed(iconsSetting_menu,

                    itemContent = { _, icon ->

                        var isSubscribe=utils.sharedHelper.getBoolean(mainActivity,utils.IS_SUBSCRIBED_USER)

                        Box(modifier = Modifier
                            .clickable(onClick = MenuScreenMenuscreenClosure3x2x1x1(coroutinescope, icon, navController, rateUs, menuStatusController, tabsState))
                            .padding(15.dp), contentAlignment = Alignment.TopCenter) {

                            // The shimmer border is drawn only for the tile with id 18, and only
                            // when the IS_SUBSCRIBED_USER preference is false. That preference is
                            // read again for every tile on every composition. The id comes from
                            // the common list, since the fixed entries use 19 to 25.
                            if (icon.id==18 && !isSubscribe){
                                Indicator_shimmerAnimation.verticalGradientShimmerIndicatorWith_MovingBorder(
                                    angleOfAxisY,
                                    widthOfShadowBrush,
                                    translateAnimation.value, shimmerColors, 90f,
                                )
                            }

                            // The border is 1dp in dark mode and 0dp otherwise, so only dark tiles
                            // get a visible outline.
                            Card(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .height(IntrinsicSize.Min),
                                elevation = 2.dp,
                                border = BorderStroke(
                                    width = if (darkMode) 1.dp else 0.dp,
                                    color = colorResource(id = R.color.grey_dark)
                                ),
                                shape = RoundedCornerShape(18.dp)
                            ) {

                                // Inner padding is 25dp on tablets and 10dp on phones; the icon
                                // sits above the name.
                                Column(modifier = Modifier.padding(if (tablet) 25.dp else 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                                    // The tint follows darkMode: white in dark mode, black
                                    // otherwise.
                                    Icon(
                                        painter = painterResource(id = icon.MenuIcon),
                                        tint = if (darkMode) colorResource(id = R.color.white) else colorResource(
                                            id = R.color.black
                                        ),
                                        contentDescription = null,
                                        modifier = Modifier.padding(5.dp).then(if (tablet) Modifier.size(36.dp) else Modifier.size(36.dp))
                                    )
                                    // Names longer than two lines are cut off at maxLines = 2, and
                                    // the text is centered under the icon.
                                    Text(
                                        text = icon.menuName.toString(),
                                        maxLines = 2,
                                        color = if (darkMode) colorResource(id = R.color.button_light) else colorResource(
                                            id = R.color.black
                                        ),
                                        modifier = Modifier
                                            .wrapContentSize()
                                            .padding(3.dp),
                                        style = TextStyle(
                                            fontSize = utils.fontsize13.nonScaledSp,
                                            fontStyle = FontStyle.Normal,
                                            textAlign = TextAlign.Center
                                        ),
                                    )
                                }
                            }
                        }
                    }
                )
            }
        )
    }



    // The sheet shows while menuScreenBooks targets true; its card takes the same color as the
    // status bar.
    CustomeBottomSheet(bottomSheetCustom = menuScreenBooks, content = {
        Card(
            modifier = Modifier
                .fillMaxHeight(),
            backgroundColor = Color(statusColor),
            content = {

                    LaunchedEffect(key1 = 0) {
                        // Each time this effect enters composition, it snaps the pager back to
                        // page 0, so the sheet opens on the book lists rather than on a chapter
                        // grid.
                        listState.scrollToPage(0)
                    }
                    Box(modifier = Modifier.fillMaxWidth()) {

                        // The ConstraintLayout pins the pager's top edge to the header's bottom
                        // edge.
                        ConstraintLayout {
                            val (header, bottombar) = createRefs()

                            Box(modifier = Modifier
                                .constrainAs(header) {
                                    top.linkTo(parent.top)
                                }
                                .fillMaxWidth()
                                .background(
                                    Color(
                                        color = if (darkMode) android.graphics.Color.parseColor("#000000") else statusColor
                                    )
                                )
                                .padding(
                                    start = if (tablet) 0.dp else 0.dp,
                                    top = if (tablet) 10.dp else 10.dp,
                                    bottom = if (tablet) 0.dp else 0.dp
                                )
                            ) {
                                // The back arrow animates the pager to page 0 on the screen's
                                // coroutine scope.
                                Image(painterResource(R.drawable.arrowback),
                                    null,
                                    modifier = Modifier
                                        .align(Alignment.CenterStart)
                                        .clickable(onClick = {
                                            coroutinescope.launch {
                                                if (listState.currentPage > 0) {
                                                    listState.animateScrollToPage(0)
                                                } else {
                                                    listState.animateScrollToPage(0)
                                                }
                                            }
                                        }),
                                    colorFilter = ColorFilter.tint(colorResource(R.color.white)),
                                )
                                // Single line with ellipsis. The 30dp horizontal padding keeps
                                // long titles clear of the arrow and the cancel icon.
                                Text(
                                    text = booktitle_toalerttop,
                                    color = Color.White,
                                    fontSize = if (tablet) 22.nonScaledSp else 22.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .padding(horizontal = 30.dp),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                                // Closes the sheet by setting its target state to false; the pager
                                // page is left as it is.
                                Image(painterResource(R.drawable.cancelicon),
                                    null,
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .clickable(onClick = {
                                            coroutinescope.launch {
                                                menuScreenBooks.apply { targetState = false }
                                            }

                                        }),
                                    colorFilter = ColorFilter.tint(colorResource(R.color.white)),
                                )
                            }

                            // Swiping is disabled, so pages change only through scrollToPage or
                            // animateScrollToPage calls. There are exactly two pages.
                            HorizontalPager(
                                modifier = Modifier
                                    .constrainAs(bottombar) { top.linkTo(header.bottom) }
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                state = listState,
                                userScrollEnabled = false,
                                count = 2,
                                verticalAlignment = Alignment.Top
                            ) { page ->
                                when (page) {
                                    0 -> {
                                        // The callbacks copy the requested popup key into
                                        // commonPopupVariable and switch the home loader flag on.
                                        secondPageCommon(navController,mainActivity,listState,tabsState,coroutinescope,tablet,darkMode,{ commonPopupVariable = it },{menuScreenToHomeLoader.value=it},markViewModel)
                                    }
                                    1 -> {
                                        // Lists the chapters of the book chosen through
                                        // booknumber.
                                        BookAndChapterLazy(navController, mainActivity, listState)
                                    }
                                }
                            }
                        }
                    }
            })
    })

    // Close-app popup; its dismiss callback resets the key so the popup disappears.
    if (commonPopupVariable == "AppClosePopup") CloseAppPopup(mainActivity, statusColor) { commonPopupVariable = ""}
    // Chapter-count dialog, shown while the key equals this utils constant.
    if (commonPopupVariable==utils.theme_two_numberofchapterCount_popup) {

        AlertDialog(onDismissRequest = MenuScreenMenuscreenClosure6,
            buttons = {
              Box(modifier = Modifier.height(470.dp).fillMaxWidth()) {
                Card(modifier = Modifier
                .fillMaxSize(),
                backgroundColor = Color(
                    android.graphics.Color.parseColor(
                        "#FFFFFF"
                    )
                ))
            {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The chapter counter starts at 5; booknumber keeps the chosen book's index.
                        var countOfView = 5
                        // Header row with two texts from utils and a cancel icon that closes the
                        // dialog by clearing the key.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 15.dp, start = 25.dp, end = 25.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = utils.readaloudfemale,
                                modifier = Modifier.align(Alignment.CenterStart),
                                fontSize = utils.fontsize20.nonScaledSp,
                                color = if (darkMode) colorResource(id = R.color.button_light_text) else colorResource(
                                    id = R.color.black
                                )
                            )
                            Text(
                                text = utils.femalefree,
                                modifier = Modifier.align(Alignment.Center),
                                fontSize = utils.fontsize16.nonScaledSp,
                                color = if (darkMode) colorResource(id = R.color.button_light_text) else colorResource(
                                    id = R.color.black
                                )
                            )
                            Image(painter =  painterResource(id = R.drawable.cancelicon), null, modifier = Modifier.align(Alignment.CenterEnd).clickable {
                                // An empty key removes the dialog on the next composition.
                                commonPopupVariable=""
                            }, colorFilter = ColorFilter.tint(if (darkMode) colorResource(id = R.color.button_light_text) else colorResource(
                                id = R.color.black
                                                                            )))

                        }

                        Divider(
                            modifier = Modifier
                                .background(colorResource(R.color.Divider))
                                .height(1.dp)
                                .fillMaxWidth(1f)
                                .padding(top = 0.dp, bottom = 25.dp)
                        )

                        // Remembered, so the counter keeps the user's value across recompositions
                        // even though countOfView is reset to 5 each time. Taps keep it between 1
                        // and utils.onValueChangeofNumberofChapter. With a maximum of 20, it goes
                        // down to 1 and up to 20.
                        val verseitem = remember { mutableStateOf(countOfView) }
                        Box(
                            modifier = Modifier
                                .height(200.dp)
                                .width(250.dp)
                        ) {

                            Image(painter = painterResource(id = R.drawable.decreaseicon),
                                null,
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .clickable {
                                        //Decrease verse count to listen
                                        if (verseitem.value > 1) {
                                            // Lower bound: a tap at 1 leaves the value at 1.
                                            verseitem.value = verseitem.value - 1
                                        }
                                    }
                                    .padding(start = 10.dp), colorFilter = ColorFilter.tint(if (darkMode) colorResource(id = R.color.ColorPrimary) else colorResource(
                                    id = R.color.ColorAccent
                                )))
                            // When the maximum is 20, the label is always "Chapters". Otherwise a
                            // value of 1 reads "1 Chapter" and larger values use the plural.
                            if (utils.onValueChangeofNumberofChapter == 20) {
                                Text(
                                    text = "${verseitem.value} " +
                                            "Chapters",
                                    fontSize = utils.fontsize24.nonScaledSp,
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .padding(end = 10.dp),
                                    color = if (darkMode) colorResource(id = R.color.white) else colorResource(id = R.color.black)
                                )
                            }else {
                                Text(
                                    text = "${verseitem.value} " +
                                            if (verseitem.value >1)"Chapters" else "Chapter",
                                    fontSize = utils.fontsize24.nonScaledSp,
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .padding(end = 10.dp),
                                    color = if (darkMode) colorResource(id = R.color.white) else colorResource(id = R.color.black)
                                )
                            }


                            Image(painter = painterResource(id = R.drawable.increaseicon),
                                null,
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .clickable {
                                        // Upper bound check. If the maximum is below the starting
                                        // 5, the value stays at 5 and increments do nothing.
                                        if (verseitem.value < utils.onValueChangeofNumberofChapter) {
                                            verseitem.value = verseitem.value + 1
                                        }
                                    }
                                    .padding(end = if (tablet) 0.dp else 10.dp), colorFilter = ColorFilter.tint(if (darkMode) colorResource(id = R.color.ColorPrimary) else colorResource(id = R.color.ColorAccent)))
                        }
                    }
                }

            }
                // The OK button is composed only while the book sheet is closed.
                if (!menuScreenBooks.currentState) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .align(Alignment.BottomCenter)
                            .background(Color.White)
                    ) {
                        // Clearing the key inside the launched coroutine closes the dialog on the
                        // next recomposition.
                        Button(
                            onClick = {
                                coroutinescope.launch {
                                    // Clearing the key closes this dialog.
                                    commonPopupVariable = ""
                                }
                            },
                            modifier = Modifier.align(Alignment.Center),
                            colors = ButtonDefaults.buttonColors(backgroundColor = Color(android.graphics.Color.parseColor("#000000")))
                        ) {
                            Text(
                                text = "OK",
                                color = Color.White,
                                fontSize = if (utils.isTabDevice(mainActivity)) 20.nonScaledSp else 16.nonScaledSp
                            )
                        }
                    }
                }
              }
            },
            shape = RoundedCornerShape(20.dp)) }

    // Shown while rateUs is true, with the current dark mode, navigation controller and activity.
    if (rateUs.value)
        rateus_alert(rateUs,darkMode, navController,mainActivity,"Manuvel")

    // Always composed; whether it shows depends on menuScreenToHomeLoader.
    onboardingLoader(menuScreenToHomeLoader,mainActivity)

    // Always enabled. If the sheet is open, the launch only sets its target state, so currentState
    // is still true when the second check runs, and one press closes only the sheet. If the sheet
    // is already closed, the first branch is skipped and the close-app popup is requested. The try
    // only covers starting the coroutine.
    BackHandler(enabled = true) {
        if(menuScreenBooks.currentState) {
            try {
                coroutinescope.launch {
                    menuScreenBooks.apply { targetState = false }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if(!menuScreenBooks.currentState) {
            commonPopupVariable="AppClosePopup"
            // Close_App_Popup_Ads is cleared at the same time as the close-app popup key is set.
            Close_App_Popup_Ads = null
        }
    }
}

/**
 * Page 0 of the menu layout's book sheet: the Old / New Testament tabs and book lists
 * (MenuScreenTabsLambda). A book row reports the popup to open and the home loader through the
 * two callbacks.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun secondPageCommon(
    navController: NavHostController,
    mainActivity: MainActivity,
    listState: com.google.accompanist.pager.PagerState,
    pagerState: com.google.accompanist.pager.PagerState,
    scope: CoroutineScope,
    isTab: Boolean,
    darkMode: Boolean,
    onPopup: (String) -> Unit,
    onHomeLoader: (Boolean) -> Unit,
    marker: mark_viewModel
) {
    // Keyed on darkMode, so a new state object is created whenever the parameter changes, and
    // MenuScreenTabsLambda always sees the current mode.
    val darkmodeDelegate = remember(darkMode) { mutableStateOf(darkMode) }
    // Local key that MenuScreenTabsLambda writes. The effect below forwards each non-empty value
    // to onPopup and resets it to "", so setting the same key later fires the effect again.
    val commonpopupvariable = remember { mutableStateOf("") }
    val menuscreenToHomeLoader = remember { mutableStateOf(false) }
    LaunchedEffect(commonpopupvariable.value) {
        if (commonpopupvariable.value.isNotEmpty()) {
            onPopup(commonpopupvariable.value)
            commonpopupvariable.value = ""
        }
    }
    // Only true is forwarded; if the local flag goes back to false, the parent's loader is not
    // turned off.
    LaunchedEffect(menuscreenToHomeLoader.value) {
        if (menuscreenToHomeLoader.value) onHomeLoader(true)
    }
    // The status bar color is read from the window, where menuscreen wrote it on its last
    // composition.
    MenuScreenTabsLambda(
        mainActivity, mainActivity.window.statusBarColor, pagerState, scope, isTab,
        darkmodeDelegate, commonpopupvariable, menuscreenToHomeLoader, navController, marker
    ).Content()
}

/**
 * Page 1 of the menu layout's book sheet: the chapters of the chosen book (booknumber,
 * no_of_chapter); a tap opens the reading screen at that chapter.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun BookAndChapterLazy(
    navController: NavHostController,
    mainActivity: MainActivity,
    listState: com.google.accompanist.pager.PagerState
) {
    // Scope for closing the sheet and resetting the pager when a cell is tapped.
    val scope = rememberCoroutineScope()
    // Five columns with one cell per chapter. The chapter index is 0-based and the label adds 1,
    // so with no_of_chapter = 3, tapping the cell labelled "2" stores 1.
    LazyVerticalGrid(columns = GridCells.Fixed(5), content = {
        items(no_of_chapter) { chapter ->
            Box(
                modifier = Modifier
                    .padding(5.dp)
                    .height(50.dp)
                    .background(Color.White)
                    .clickable {
                        utils.sharedHelper.putInt(mainActivity, utils.chapternum, chapter)
                        // The stored book number is readName[booknumber].book_num, not booknumber
                        // itself.
                        utils.sharedHelper.putInt(mainActivity, utils.booknum_key, readName[booknumber].book_num)
                        // Closing the sheet and resetting the pager to page 0 run in a coroutine.
                        // Navigation on the next line does not wait for them.
                        scope.launch {
                            menuScreenBooks.targetState = false
                            listState.scrollToPage(0)
                        }
                        // Leaves the menu for the home screen, which is expected to read the
                        // chapter and book just stored.
                        navController.navigateBackToHomeScreen()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(text = "${chapter + 1}", color = Color.Black)
            }
        }
    })
}
