/*
 * Shows a two-tab library screen that lists the stories a reader has marked as favourite or as
 * read. A top bar and a tab row sit above a horizontal pager, and the pager's position drives both
 * the selected tab and the sliding indicator. Page 0 asks the activity-scoped question-page view
 * model for favourites and page 1 for read items. Each page shows an empty-state picture when its
 * list is empty; otherwise it shows a card list, or a two-column grid in landscape. Tapping a card
 * records which list it came from in utils.favmark and then navigates with the card's position.
 */
package com.velrovan.rsvbible.view.bible_story

import android.content.Context
import android.graphics.Color.parseColor
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.ui.theme.blue3
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.max

/**
 * Starting page for the pager; 0 opens Favourites and 1 opens Read List. Other screens can set it
 * before navigating here.
 */
var readlist = 0
/**
 * Shared flag that both back paths reset to false before leaving this screen.
 */
var catapicall = false
var insertCatApicall =false
 var cat_update_call  = false
/**
 * Builds the library screen. The dark-mode flag, read once from shared preferences, picks every
 * background and text colour here.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun biblestory_mylibrary(mainActivity: MainActivity, navHostController: NavHostController)
{
    val context: Context = mainActivity
    val isLanscape = ScreenOreientation(context)
    val scope = rememberCoroutineScope()
    // The pager is created before the tab row so that the tabs and the indicator can read its
    // currentPage and scroll offset.
    val pagerstate = rememberPagerState(initialPage =readlist )

    var pagerTabTitles = listOf("Favourites","Read List ")// Tab names

    val context_ = LocalContext.current
    // remember keeps the first value read, so a dark-mode change made elsewhere shows only after
    // this screen leaves composition and is composed again.
    val checkedState = remember { mutableStateOf(utils.sharedHelper.getBoolean(context_,utils.dark)) }
    var mCheckedState by checkedState

    Column(
        modifier = Modifier
            .fillMaxSize().background(if (mCheckedState) Color.Black else Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TopAppBar(
            title = {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {

                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "backIcon",
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .noRippleClickable(onClick = LibraryBiblestoryMylibraryClosure1x1x1x1(navHostController)),
                        tint =  Color.White)
                    Text(
                        text = "Library",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = utils.home_heading.nonScaledSp
                    )
                }
            },
            modifier = Modifier
                .clip(RoundedCornerShape(bottomEnd = 0.dp, bottomStart = 0.dp)),

            backgroundColor =  if (mCheckedState) Color.DarkGray else Color(parseColor(utils.sharedHelper.getString(context,utils.theme)))
        )
        TabRow(selectedTabIndex = pagerstate.currentPage,backgroundColor = if (mCheckedState) Color.DarkGray  else Color.White, indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier
                    .padding(end=20.dp)
                    .pagerTabIndicatorOffset(
                        pagerstate,
                        tabPositions
                    ),
                height = 5.dp,
                color =  if(mCheckedState) Color.White else Color(parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
            )
        }) {
            // Each tab's index matches the pager page it scrolls to, so the title order must
            // follow the when branches below.
            pagerTabTitles.forEachIndexed { index, title ->
                Tab(
                    selected = pagerstate.currentPage != -1,
                    onClick = {
                        scope.launch {
                            // Scrolling runs in the composition's coroutine scope because
                            // animateScrollToPage suspends until the animation finishes.
                            pagerstate.animateScrollToPage(index)

                        }

                    },
                    text = { LibraryBiblestoryMylibraryClosure1x3x1x2(title, checkedState)() }
                )
            }
        }

        // The page count comes from the title list. Any page number without a when branch would
        // render nothing.
        HorizontalPager(count = pagerTabTitles.size, state = pagerstate) { page ->
            when (page) {
                0 -> Favorites(navHostController, mainActivity, isLanscape)
                1 -> Readlist(navHostController,mainActivity,isLanscape)
            }
        }

    }

    // The system back button clears catapicall before leaving, as the top bar arrow does.
    BackHandler {
        // Cleared before navigateBack so the flag is already false when the previous screen runs.
        catapicall =false
         navHostController.navigateBack()
    }

}

/**
 * Favourites page. It reuses the same activity-scoped view model instance that other screens get
 * through ViewModelProvider(mainActivity).
 */
@Composable
fun Favorites(navHostController: NavHostController, mainActivity: MainActivity, isLanscape: Boolean) {
    val context_ = LocalContext.current
    val mCheckedState = remember { mutableStateOf(utils.sharedHelper.getBoolean(context_,utils.dark)) }
    val questionModel___ = ViewModelProvider(mainActivity).get(dbviewmodel_question_page::class.java)
    // The favourites list is fetched during composition, and the page shows whatever that call
    // returns at that moment.
    val pagerDataListqstnpg____ = questionModel___.selectfavorite()

    // An empty result shows the placeholder instead of an empty list.
    if(pagerDataListqstnpg____.isEmpty()){
        NoFavoriteAdded(mainActivity)
    }else{
         // The "1" passed here is the value stored in utils.favmark when a favourite card is
         // tapped.
         Mark7(mCheckedState,navHostController,pagerDataListqstnpg____,"1",isLanscape)
    }
}

/**
 * Lays out one card per story. The position passed to each card is its index in questionname, not
 * a database key.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Mark7(
    mCheckedState: MutableState<Boolean>, // true for dark mode
    navHostController: NavHostController,
    questionname: List<questionpage>,
    favmarkval: String,
    isLanscape: Boolean,
)
{
    val paddingModifier = Modifier
        .padding(start = 6.dp, end = 6.dp)

    // In landscape, a fixed two-column grid places items row by row. Five items fill rows as
    // (0,1), (2,3), (4).
    if(isLanscape){
        LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = paddingModifier,){
            items(questionname.size){i->
                FavouriteItemUI(favmarkval,navHostController, i , questionname[i],mCheckedState) // get the position of click
            }
        }
    }else{
        LazyColumn(modifier = paddingModifier){

            items(questionname.size){i->
                FavouriteItemUI(favmarkval,navHostController, i , questionname[i],mCheckedState) // get the position of click
            }
        }
    }

}


/**
 * One story card. Its click handler ties the card's list tag and position to the navigation route.
 */
@Composable
fun FavouriteItemUI(favmarkval: String,navHostController: NavHostController, index: Int, item: questionpage, mCheckedState: MutableState<Boolean>) {
    Column(
        modifier = Modifier.fillMaxSize().padding(7.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){


        Card(modifier = Modifier.fillMaxWidth() .clickable {
            // favmark is set before navigate, so the tag is already in place when the route is
            // handed to the navigation controller.
            utils.favmark = favmarkval

            // The route ends with the card's position. The third favourite card gives
            // markasListscreen.route + "/2" with favmark "1".
            navHostController.navigate(Screen.markasListscreen.route + "/" + index) // get the item of click

        },
            backgroundColor = if(mCheckedState.value) Color.DarkGray else blue3
        ){

                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Box(
                        modifier = Modifier
                            .padding(10.dp)
                            .clip(RectangleShape)
                    ) {
                        // Coil loads questionImage asynchronously. FillBounds stretches it to the
                        // 60dp square and does not keep its aspect ratio.
                        Image(
                            painter = rememberAsyncImagePainter(item.questionImage),
                            contentDescription = "",
                            modifier = Modifier
                                .size(60.dp),
                            contentScale = ContentScale.FillBounds
                        )

                    }

                    // The weight gives the title all the row width left beside the image, and the
                    // minimum height keeps short titles at 90dp.
                    Column(
                        modifier = Modifier
                            .weight(2f)
                            .heightIn(min = 90.dp, max = Dp.Infinity),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = item.questionName,
                            modifier = Modifier.padding(5.dp),
                            color =if (mCheckedState.value) Color.White else Color.Black,
                            fontSize = utils.card_text_size.nonScaledSp

                        )
                    }
                }

        }

    }
}

/**
 * Read List page. It follows the same flow as Favourites but queries stories marked as read.
 */
@Composable
fun Readlist(navHostController: NavHostController,mainActivity: MainActivity,isLanscape: Boolean)
{
    val questionModel___ = ViewModelProvider(mainActivity).get(dbviewmodel_question_page::class.java)
    val pagerDataListqstnpg____ = questionModel___.selectmarkasread()
    val context_ = LocalContext.current
    val mCheckedState = remember { mutableStateOf(utils.sharedHelper.getBoolean(context_,utils.dark)) }

    if(pagerDataListqstnpg____.isEmpty()){

        NoMarkAsRead(mainActivity)
    }else{
       // The "0" tags cards from this list, so the destination can tell them apart from
       // favourites' "1".
       Mark7(mCheckedState,navHostController,pagerDataListqstnpg____,"0",isLanscape)
    }

}


/**
 * Empty-state view. It reads the dark-mode preference directly on each composition instead of
 * holding it in remembered state.
 */
@Composable
fun NoFavoriteAdded(mainActivity: MainActivity){
    val mCheckedState = utils.sharedHelper.getBoolean(mainActivity,utils.dark)

    Column(modifier = Modifier.fillMaxSize().background(if (mCheckedState) Color.Black else Color.White), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(modifier = Modifier.size(150.dp), painter = painterResource(id = R.drawable.popup_backupimage), contentDescription ="nofav" )
        Text(text = "No items in Favourites",  color =if (mCheckedState) Color.White else Color.Black, fontSize = utils.home_heading.nonScaledSp)
    }
}

@Composable
fun NoMarkAsRead(mainActivity: MainActivity){
    val mCheckedState = utils.sharedHelper.getBoolean(mainActivity,utils.dark)

    Column(modifier = Modifier.fillMaxSize().background(if (mCheckedState) Color.Black else Color.White).fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(modifier = Modifier.size(150.dp), painter = painterResource(id = R.drawable.popup_backupimage), contentDescription ="nomark" )
        Text(text = "No items in Read list", color = if(mCheckedState) Color.White else Color.Black, fontSize = utils.home_heading.nonScaledSp)
    }
}

/**
 * Moves the tab indicator under the pager's current and target tabs. During a swipe, its left edge
 * and width are blended between those two tabs by the scroll progress.
 */
@OptIn(ExperimentalPagerApi::class)
fun Modifier.pagerTabIndicatorOffset(
    pagerState: PagerState,
    tabPositions: List<TabPosition>,
): Modifier = composed {
    // If there are no pages, nothing to show
    if (pagerState.pageCount == 0) return@composed this

    // currentPage is clamped to the last tab index, so a pager with more pages than tabs does not
    // index past the list.
    val currentTabPosition = tabPositions[minOf(tabPositions.lastIndex,pagerState.currentPage)]
    // Despite its name, previousTabPosition holds the tab at targetPage. getOrNull returns null
    // when that page has no tab, and the indicator then stays under the current tab.
    val previousTabPosition = tabPositions.getOrNull(pagerState.targetPage)

    val indicatorOffset: Dp // horizontal offset of the indicator
    val indicatorWidth: Dp

    if (previousTabPosition != null) {
        // Calculate the progress over and between the current position and the next
        val rangeOffset = abs(pagerState.targetPage - pagerState.currentPage)
        // Dividing by the page distance spreads the progress over multi-page jumps, and max(...,1)
        // avoids dividing by zero when target equals current. With tabs at left 0dp and 180dp and
        // a swipe from page 0 with offset 0.25, rangeOffset is 1 and fraction is 0.25.
        val fraction = (pagerState.currentPageOffset / max(rangeOffset, 1)).absoluteValue

        // Continuing that example, lerp(0dp, 180dp, 0.25) gives an indicator offset of 45dp.
        indicatorOffset = lerp(
            currentTabPosition.left,previousTabPosition.left, fraction
        )

        // Equal 180dp widths stay at 180dp. abs keeps the width non-negative.
        indicatorWidth =  abs(lerp(
            currentTabPosition.width,previousTabPosition.width, fraction
        ).value).dp
    } else {
        indicatorOffset = currentTabPosition.left
        indicatorWidth = currentTabPosition.width
    }

    // wrapContentSize(BottomStart) inside the full-width box pins the indicator to the
    // bottom-left, so the x offset counts from the tab row's left edge.
    this.fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
       .offset(x = indicatorOffset)
        .width(indicatorWidth)

}

/**
 * Gives the magnitude of a Dp, so -12.dp becomes 12.dp.
 */
private val Dp.absoluteValue: Dp
    get() = abs(this.value).dp
