/*
 * Builds a screen for browsing theme previews in a horizontal pager and applying one. themeschange
 * reads the stored theme colour and dark flag from shared preferences and hands them to CubePager.
 * CubePager shows one preview composable per entry of movies, chosen by page index. Each entry's
 * rating serves as the theme id compared with utils.APPTHEME: on entry the pager scrolls to the
 * current theme's page, and the bottom shows a check badge on that page or an Apply Theme button
 * on any other. The page composables draw layouts tinted by the theme colour and dark flag, and
 * themefive also fills the shared listofmenus the first time it runs.
 */
package com.velrovan.rsvbible.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.readingplans.gridItems
import kotlin.math.abs

/**
 * The order of entries must match the page-index branches in CubePager, because page i draws a
 * fixed composable while movies[i].rating decides whether that page is the applied theme. Ratings
 * run 1, 2, 4, 5, 6, 8, so a theme id of 3 or 7 matches no page. The last two entries share title
 * and colours but differ in rating, so they remain separate themes.
 */
val movies = listOf(
    Movie("Little Miss Sunshine", "Dayton & Faris • 2006", 1,"","#919bff","#133a94"),
    Movie("The Lobster", "Yorgos Lanthimos • 2015", 2,"","#ffcaa6","#f86594"),
    Movie("Her", "Spike Jonze • 2013", 4,"","#145277","#83d0cb"),
    Movie("Memento", "Christopher Nolan • 2000", 5,"","#9bafd9","#103783"),
    Movie("The Room", "Tommy Wiseau • 2003", 6,"","#313131","#6DADDB"),
    Movie("The Room", "Tommy Wiseau • 2003", 8,"","#313131","#6DADDB")
)
/**
 * Root of the screen: wires stored preferences into the top bar and the pager, and makes system
 * back pop this destination.
 */
@Composable

fun themeschange(mainActivity: MainActivity, navController: NavHostController){

    // parseColor throws IllegalArgumentException if the stored string is not a colour it accepts,
    // such as "#RRGGBB". Both values are read again on every recomposition rather than held in
    // state.
    var theme = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
    var darkmode = utils.sharedHelper.getBoolean(mainActivity, utils.dark)

    // In dark mode the bar is black instead of the theme colour, the same rule each page and
    // button below follows.
    Scaffold(topBar = {
        TopAppBar(title = { "" }, modifier = Modifier.clip(RoundedCornerShape(bottomEnd = 10.dp,bottomStart = 10.dp)), navigationIcon = {
            ThemeschangeThemeschangeClosure1x1(navController)()
        }, backgroundColor = if(darkmode) Color.Black else theme)
    },
        content = {
            CubePager(movies, navController,theme, darkmode, mainActivity, BoxModifier = Modifier.padding(it))
        })

    // Overrides the default back behaviour so only one destination is popped from the nav stack.
    BackHandler(enabled = true, onBack = {
        navController.popBackStack()
    })
}
/**
 * Pager of theme previews with overlaid navigation, status and apply controls; the page count and
 * the rating lookup both come from movies.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CubePager(movies: List<Movie>, navController: NavHostController,theme: Color,isDark: Boolean, mainActivity: MainActivity, BoxModifier: Modifier) {
    // The count lambda is read by the pager, so it always equals the current list size, which is 6
    // here.
    val pagerState = rememberPagerState(pageCount = {
        movies.size
    })

    // With a constant key this runs once when CubePager enters composition, not on recomposition.
    // The animation lasts 1000 ms per page index. For example, APPTHEME 5 is found at index 3, so
    // the pager animates to page 3 over 3000 ms.
    LaunchedEffect(key1 = true, block = {
        val valueindexof = movies.find {
            it.rating == utils.APPTHEME
        }
        var position = if(movies.indexOf(valueindexof)>-1) movies.indexOf(valueindexof) else 0
        pagerState.animateScrollToPage(position, animationSpec = tween(1000*movies.indexOf(valueindexof)))
    })
    // currentPageOffsetFraction lies in -0.5..0.5, so this ranges from 1 at rest down to 1 - 0.5 *
    // 0.3 = 0.85 halfway between pages. derivedStateOf limits recomposition to changes in the
    // computed value.
    val pageOffset by remember {
        derivedStateOf {
            1 - abs(pagerState.currentPageOffsetFraction) * 0.3f
        }
    }
    Box(contentAlignment = Alignment.Center,modifier = BoxModifier
        .background(Color.White)
        .fillMaxSize()){
        // Only the vertical axis is scaled by pageOffset, so pages shrink in height while a swipe
        // is in progress and return to full height once settled.
        HorizontalPager(
            modifier = Modifier
                .fillMaxSize()
                .scale(1f, pageOffset)
            ,
            state = pagerState,
        ) {page ->
            Box(contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.LightGray)
            ) {
                // Page indices outside 0..5 fall through the when and draw only the grey box.
                when(page){
                    0-> pageOne(modifier = Modifier.align(Alignment.Center), isDark, theme, padding = 10)
                    1-> pageTwo(Modifier.align(Alignment.Center), mainActivity, isDark, theme)
                    2-> pageThree(Modifier.align(Alignment.Center), isDark)
                    3-> pageFour(Modifier.align(Alignment.Center), mainActivity, theme, isDark)
                    4-> themefive(Modifier.align(Alignment.Center), isDark, theme)
                    5-> ThemeEight(modifier = Modifier.align(Alignment.Center), isDark, theme, padding = 10)
                }
              }
        }

        // Shared with the apply button's click handler, which receives the state object itself;
        // the button also gets its current value.
        val isClicked = remember {
            mutableStateOf(true)
        }
        val coroutineScope = rememberCoroutineScope()
        // Recomputes whenever the current page changes, by comparing that page's rating with the
        // applied theme id. It drives the two mutually exclusive bottom-centre widgets below.
        val isCurrentApplyTheme by derivedStateOf {
            utils.APPTHEME == movies[pagerState.currentPage].rating
        }

        // Uses targetPage, not currentPage, so the previous button starts hiding as soon as a
        // swipe heads for page 0 rather than after it lands.
        AnimatedVisibility(  visible = pagerState.targetPage != 0,
                enter = fadeIn()+slideInVertically(initialOffsetY = ThemeschangeCubePagerClosure2x2),
                exit = fadeOut()+slideOutVertically(targetOffsetY = ThemeschangeCubePagerClosure2x3),
            modifier = Modifier.align(Alignment.BottomStart)
        ) {
//        previous button
            Box(
                modifier = Modifier
                    .padding(10.dp)
                    .border(2.dp, if (isDark) Color.White else theme, CircleShape)
                    .noRippleClickable(onClick = ThemeschangeCubePagerClosure2x4x1(coroutineScope, pagerState))
                    .align(Alignment.BottomStart)
                    .clip(CircleShape)
                    .background(if (isDark) Color.Black else theme)
                    .animateContentSize()
                    .size(64.dp), contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = null,
                    tint = Color.White
                )        }
        }
        // Hidden on the last page, index movies.size - 1, which is 5 here. This checks
        // currentPage, so unlike the previous button it reacts only after the page has changed.
        AnimatedVisibility(  visible = pagerState.currentPage != movies.size-1,
            enter = fadeIn()+slideInVertically(initialOffsetY = ThemeschangeCubePagerClosure2x5),
            exit = fadeOut()+slideOutVertically(targetOffsetY = ThemeschangeCubePagerClosure2x6),
            modifier = Modifier.align(Alignment.BottomEnd),

            ) {
//        next button
            Box(
                modifier = Modifier
                    .padding(10.dp)
                    .border(2.dp, if (isDark) Color.White else theme, CircleShape)
                    .align(Alignment.BottomEnd)
                    .clip(CircleShape)
                    .background(if (isDark) Color.Black else theme)
                    .animateContentSize()
                    .noRippleClickable(onClick = ThemeschangeCubePagerClosure2x7x1(coroutineScope, pagerState))
                    .size(64.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }


        // Shown only when the visible page is the applied theme, in the same spot as the apply
        // button, so exactly one of the two is visible.
        AnimatedVisibility(  visible = isCurrentApplyTheme,
            enter = fadeIn()+slideInVertically(initialOffsetY = ThemeschangeCubePagerClosure2x8),
            exit = fadeOut()+slideOutVertically(targetOffsetY = ThemeschangeCubePagerClosure2x9),
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {
            // The outer disc is 64dp wide and 64dp high; requiredHeight keeps it 64dp even if the
            // parent offers less height.
            Box(contentAlignment = Alignment.Center,
                modifier = Modifier
                    .padding(horizontal = 60.dp, vertical = 16.dp)
                    .align(Alignment.BottomCenter)
                    .clip(CircleShape)
                    .background(if (isDark) Color.Black else theme)
                    .animateContentSize()
                    .width(64.dp)
                    .requiredHeight(64.dp)

            ) {
                // Filling the 64dp height minus 2dp padding on each side gives a 60dp white
                // circle, leaving a 2dp coloured ring around the check.
                Box(contentAlignment = Alignment.Center, modifier = Modifier
                    .fillMaxHeight()
                    .padding(2.dp)
                    .clip(CircleShape)
                    .aspectRatio(1f)
                    .background(Color.White)
                ) {
                    Icon(modifier = Modifier.size(36.dp),
                        imageVector = Icons.Rounded.Check,
                        contentDescription = null,
                        tint = if (isDark) Color.Black else theme
                    )            }
            }
        }

        // Shown on every page whose rating differs from utils.APPTHEME.
        AnimatedVisibility(  visible = !isCurrentApplyTheme,
            enter = fadeIn()+slideInVertically(initialOffsetY = ThemeschangeCubePagerClosure2x11),
            exit = fadeOut()+slideOutVertically(targetOffsetY = ThemeschangeCubePagerClosure2x12),
            modifier = Modifier
                .padding(bottom = 10.dp)
                .align(Alignment.BottomCenter)
        ) {

            // A new swipable_button instance is created on each recomposition. The click handler
            // is built from the scope, activity, theme list, pager state, nav controller and the
            // isClicked state, so it can see which page is current when it fires.
            swipable_button().ApplyThemeButton("Apply Theme", modifier = Modifier.align(Alignment.BottomCenter), if (isDark) Color.Black else theme,
                ThemeschangeCubePagerClosure2x13x1(coroutineScope, mainActivity, movies, pagerState, navController, isClicked),
                mainActivity, if (isDark) Color.White else theme, isClicked.value )

        }
    }

}
/**
 * Navigates to route after popping destinations down to the graph's start destination, using the
 * options set in the popUpTo closure. launchSingleTop reuses the destination if it is already on
 * top instead of stacking a copy.
 */
fun NavController.clearBackStackAndNavigate(route: String) {
    navigate(route) {
        popUpTo(graph.startDestinationId, ThemeschangeClearBackStackAndNavigateClosure1x1)
        launchSingleTop = true
    }
}

/**
 * Preview for the sixth theme: a scrolling column of header pieces, a two-wide grid over the
 * shared menu list, and a footer.
 */
@Composable
fun themefive(modifier: Modifier,isDark: Boolean,theme: Color) {
    // Filling happens during composition, so this guard stops each recomposition from appending
    // the six entries again. Because the list lives outside this function, the entries persist
    // after the first run.
    if (listofmenus.isNullOrEmpty()) {
        listofmenus.add(
            menus(
                id = 1,
                menuName = "Bible videos",
                menuImage = R.drawable.themesixvideos,
                menuDesc = "It's a cover-to-cover audio and visual representation of the Bible.",
                "#9BCCCA",
                "#88B6B4"

                )
        )
        listofmenus.add(
            menus(
                id = 2,
                menuName = "Bible Images",
                menuImage = R.drawable.themesiximagemobile,
                menuDesc = "It's a cover-to-cover visual representation of the Bible.",
                "#F0EBD4",
"#EEE6C5"

            )
        )
        listofmenus.add(
            menus(
                id = 3,
                menuName = "Bible Quotes",
                menuImage = R.drawable.themesixquotes_mobile,
                menuDesc = "When times are tough, turn to Bible quotes for encouragement and inspiration.",
                "#7AA0DB",
                "#7AA0DB"

            )
        )
        // Id 6 is added before ids 4 and 5, so grid position follows insertion order, not id.
        listofmenus.add(
            menus(
                id = 6,
                menuName = "Reading Plan",
                menuImage = R.drawable.themesixreadingplan_mobile,
                menuDesc = "It guides you through reading the Bible so that you can see God`s plan for this world and why it matters.",
                "#CB97E7",
"#C196D8"
                )
        )
        listofmenus.add(
            menus(
                id = 4,
                menuName = "Daily verse",
                menuImage = R.drawable.themesixdailyverse_mobile,
                menuDesc = "Read an inspirational daily Bible verse every day. Let your day begin with hope and prayers.",
                "#FFCBDF",
                "#D3B2BD"
                )
        )
        listofmenus.add(
            menus(
                id = 5,
                menuName = "My Library",
                menuImage = R.drawable.themesixmylibrary,
                menuDesc = "collection of all your bookmarks, highlights, notes, image quotes, text quotes, wallpapers, and videos.",
                "#FF8C96",
"#FF8C96"                )
        )
    }
    Box(
        modifier = modifier
            .fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                ){
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp

        // Widths are plain dp integers derived from the screen width. For a 400dp screen this
        // gives 390, 290 and 310.
        val screenWidth_firstbox = screenWidth-10
        val screenWidth_secondbox = screenWidth-110
        val screenWidth_thirdbox = screenWidth-90
        LazyColumn(modifier = Modifier
            .background(if (isDark) Color.Black else Color.White)
        ){
            item {
                // Each header closure is built from its inputs and then invoked with the
                // LazyItemScope of its item.
                ThemeschangeThemefiveClosure1x1x1x1(screenWidth_firstbox, screenWidth_secondbox, screenWidth_thirdbox)(this)
            }
            item {
                ThemeschangeThemefiveClosure1x1x1x2(isDark)(this)
            }
            item{
                ThemeschangeThemefiveClosure1x1x1x3(isDark)(this)
            }
            // Receives the current menu count and 2 as arguments, so the grid grows if listofmenus
            // holds more entries.
            gridItems(listofmenus.size,2) {
                themefiveGrid()
            }
            item{
                themefiveLast()
            }
        }
    }
}
/**
 * Preview for the fourth theme: a grey card holding a row with a 200dp white panel and a panel
 * sized to the whole screen.
 */
@Composable
fun pageFour(modifier: Modifier, mainActivity: MainActivity,
             theme: Color, isDark: Boolean) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val screenHeight = configuration.screenHeightDp.dp

    Card(modifier = modifier
        .padding(5.dp), backgroundColor = Color(android.graphics.Color.parseColor("#cccccc"))) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            Card(modifier = Modifier
                .fillMaxHeight()
                .width(200.dp),backgroundColor = Color.White) {
             ThemeschangePageFourClosure1x1x1(isDark, theme)()
            }
            // The second card takes the full screen size in dp, and its graphicsLayer block is
            // built from the activity.
            Card(modifier = Modifier
                .height(screenHeight)
                .width(screenWidth)
                .graphicsLayer(ThemeschangePageFourClosure1x1x2(mainActivity))) {
                ThemeschangePageFourClosure1x1x3(isDark, theme)()
            }
        }
    }
}


/**
 * Preview for the third theme: a flat top card with a rounded three-column grid card laid over it.
 */
@Composable
fun pageThree(modifier: Modifier, isDark: Boolean) {
    Column(modifier = modifier
        .fillMaxSize()
        .background(Color.White), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Box stacks its children, so the grid card, drawn second, overlaps the top card wherever
        // they meet.
        Box(
            modifier = Modifier.fillMaxSize().background(Color(android.graphics.Color.parseColor("#F9F9F9"))),
            contentAlignment = Alignment.TopStart
        ) {
            Card(modifier = Modifier.wrapContentSize(), shape = RoundedCornerShape(0.dp), backgroundColor = Color(android.graphics.Color.parseColor("#FFFFFF")), elevation = 10.dp) {
                topsmallbox()
            }
            // The top padding of utils.cardsize250 dp pushes the grid card down, and utils.size15
            // dp insets it on both sides.
            Card(modifier = Modifier.fillMaxSize().padding(start = utils.size15.dp, top = utils.cardsize250.dp, end = utils.size15.dp), shape = RoundedCornerShape(15.dp), backgroundColor = Color.White, elevation = 10.dp) {
                LazyVerticalGrid(modifier = Modifier.background(if (isDark) Color.Black else Color.White), columns = GridCells.Fixed(3), content = ThemeschangePageThreeClosure1x1x1x1)
            }
        }
    }
}
/**
 * Preview for the second theme: a mock app bar with a pill and a night-mode icon above a
 * three-column grid.
 */
@Composable
fun pageTwo(modifier: Modifier, mainActivity: MainActivity, isDark: Boolean, theme: Color) {
    // Padding comes before background, so a 10dp margin of the pager's grey page background shows
    // around the content.
    Column(
        modifier = modifier
            .padding(10.dp)
            .fillMaxSize()
            .background(if (isDark) Color.DarkGray else Color.White), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {

        TopAppBar(modifier = Modifier.clip(RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)), backgroundColor = if (isDark) Color.Black else theme) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                      if (isDark) Color(android.graphics.Color.parseColor("#000000")) else theme),
                contentAlignment = Alignment.TopStart
            ) {
                // Centred 150 by 30dp pill filled with a grey linear gradient.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clip(CircleShape)
                        .size(150.dp, 30.dp)
                        .background(
                            brush = Brush.linearGradient(
                                listOf(
                                    Color(0xFFB9B5B5), Color(0xFF837F7F), Color(0xFFC2C1C1)
                                )
                            )
                        )
                ) { }
                Image(
                    painter = painterResource(R.drawable.ic_night_mode),
                    contentDescription = null,
                    Modifier.align(Alignment.CenterEnd)
                )

            }
        }

        // 18 items on tablets and 15 otherwise, giving 6 or 5 rows of three.
        LazyVerticalGrid(columns = GridCells.Fixed(3),
            modifier = Modifier
                .fillMaxSize()
                , content = {
                items(if (utils.isTabDevice(mainActivity)) 18 else 15) {
                    // The cell closure is invoked with the grid item scope and the item index.
                    ThemeschangePageTwoClosure1x2x1(isDark)(this, it)
                }
            })
    }
}
/**
 * Preview for the first theme; CubePager passes padding 10, and the defaults apply to any other
 * caller.
 */
@Composable
fun pageOne(modifier: Modifier = Modifier
    , isDark: Boolean = false
    , theme: Color = Color.White
    , padding: Int = 0
) {

    // Dark mode uses #454545 for both the column and the list, so the list blends into the page.
    Column(modifier = modifier
        .padding(padding.dp)
        .fillMaxSize()
        .background(if (isDark) Color(android.graphics.Color.parseColor("#454545")) else Color.White), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // Empty 70dp header card standing in for an app bar in the theme colour.
        Card(modifier = Modifier
            .fillMaxWidth()
            .height(70.dp), shape = RoundedCornerShape(0.dp), backgroundColor = if (isDark) Color.Black else theme) {
        }
        LazyColumn(modifier = Modifier
            .padding(8.dp)
            .background(if (isDark) Color(android.graphics.Color.parseColor("#454545")) else Color.White), content = {
            items(10) {
    // Each of the 10 rows comes from a closure built from isDark and invoked with the item scope
    // and the row index.
    ThemeschangePageOneClosure1x1x1x1(isDark)(this, it)
            }
        })
    }
}

/**
 * Preview for the last page; the same layout as pageOne, but with a titled header and rows built
 * from the theme colour instead of the dark flag.
 */
@Composable
fun ThemeEight(modifier: Modifier = Modifier
         , isDark: Boolean = false
         , theme: Color = Color.White
    , padding: Int = 0
) {

    Column(modifier = modifier
        .padding(padding.dp)
        .fillMaxSize()
        .background(if (isDark) Color(android.graphics.Color.parseColor("#454545")) else Color.White), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        Card(modifier = Modifier
            .fillMaxWidth()
            .height(70.dp), shape = RoundedCornerShape(0.dp), backgroundColor = if (isDark) Color.Black else theme) {
            Box(modifier = Modifier
                .fillMaxSize()
                .padding(10.dp), contentAlignment = Alignment.TopStart) {
                // The title is always white, so it relies on the header being black or a dark
                // enough theme colour.
                Text(text = "Brother's Bible Videos", color = Color.White, style = androidx.compose.ui.text.TextStyle(fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular))))
            }
        }
        LazyColumn(modifier = Modifier
            .padding(8.dp)
            .background(if (isDark) Color(android.graphics.Color.parseColor("#454545")) else Color.White), content = {
           items(10){
               // Each of the 10 rows comes from a closure built from theme, invoked with the item
               // scope and the row index.
               ThemeschangeThemeEightClosure1x1x1x1(theme)(this, it)
           }
            })
    }
}

/**
 * Preview-only composable; nothing on the theme pager calls it.
 */
@Preview
@Composable
fun ThemeServenPreview() {

    val baseColor = Color.Red
  Box(contentAlignment = Alignment.Center,modifier = Modifier.fillMaxSize()){
      // Three 300 by 400dp cards are drawn in order. Later children of a Box draw on top, so the
      // most opaque card (0.9) is in front and the lighter ones peek out 15dp and 30dp above it.
      StackedCard(baseColor.copy(alpha = 0.3f).compositeOver(Color.White), modifier = Modifier
          .width(300.dp)
          .height(400.dp)
          .offset(y = -30.dp))
      StackedCard(baseColor.copy(alpha = 0.6f).compositeOver(Color.White), modifier = Modifier
          .width(300.dp)
          .height(400.dp)
          .offset(y = -15.dp))
      // compositeOver white turns each translucent red into an opaque colour, so the overlapping
      // cards don't blend with each other.
      StackedCard(baseColor.copy(alpha = 0.9f).compositeOver(Color.White), modifier = Modifier
          .width(300.dp)
          .height(400.dp))
  }
}

/**
 * Fills the given modifier's area with a radial gradient running from a lighter tint at the centre
 * to backgroundColor at the edge.
 */
@Composable
fun StackedCard(backgroundColor: Color, modifier: Modifier) {
    // The lighter tint is the colour at 60% alpha composited over white, which keeps the gradient
    // opaque.
    Box(
        contentAlignment = Alignment.TopStart, modifier = modifier
            .background(
                brush = Brush.radialGradient(listOf(backgroundColor.copy(alpha = 0.6f).compositeOver(Color.White) ,backgroundColor)
                )
            )
    ) { }
}

/**
 * The 0xFF alpha byte makes this colour fully opaque.
 */
val GreenColor = Color(0xFF2FD286)
