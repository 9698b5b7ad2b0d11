/*
 * Collects the shared dimensions, text sizes, fonts, colours and top-level state that the
 * theme-six home and its cards read and write, along with a few helpers. The mutableStateOf values
 * recompose their readers when written, but the plain vars do not. The Verse_of_the_day_dao
 * extensions store and read the bookmark through one private Triple, so they behave the same on
 * any DAO instance. getVersesofTheDay casts its context, so it needs a MainActivity.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.dao.Verse_of_the_day_dao
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.dailyverse_by_year_viewmodel
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.dailyverse_viewmodel
import kotlinx.coroutines.launch

// Names that the theme-six home (themesixhomeScreen in ThemesixhomeScreen.kt) uses and that no
// file of the project declares, written from that body.

val homeScreenHorizantalPadding = 10.dp
val homeScreencornersize = 10.dp
val horizontalpadidng = 10.dp
val cornerShape = 5.dp
val HomeTopheaderSize = 20.sp
val secondHomeItemheadingSize = 18.sp
val menusizeSH5 = 15.sp
/**
 * All three families load the same R.font.regular file. The two Medium entries only tag that file
 * with weight Medium, so mediumRobotoFontFamily and meriumInterFontFamily are built identically.
 */
val regularRobotoFontFamily = FontFamily(Font(R.font.regular))
val mediumRobotoFontFamily = FontFamily(Font(R.font.regular, FontWeight.Medium))
val meriumInterFontFamily = FontFamily(Font(R.font.regular, FontWeight.Medium))
// The app's default theme colour ("#3e54af", as the status bar takes it with no saved theme).
val myPrimary = Color(0xFF3E54AF)
val lightgray = Color.LightGray

// Set by the books card's header and tiles; while true, the grid's testament entries only set the title.
var bottomscrolltobookslist = false
/**
 * Bookslistscreentitle, bottomscrollValue and bottomscrollValueforstudy are Compose state, so a
 * write recomposes any reader. Booksscreenscrollindex and themesix_Old_de_nt_screen are plain vars
 * that are read only when something else causes a recomposition.
 */
val Bookslistscreentitle = mutableStateOf("")
var Booksscreenscrollindex = 0
/**
 * This stays null until a list state is assigned, so every reader has to handle the case where
 * there is no list.
 */
var themesix_Old_de_nt_screen: LazyListState? = null
val bottomscrollValue = mutableStateOf(false)
val bottomscrollValueforstudy = mutableStateOf("")

// The verse of the day's heading and its bookmark (the Bookmark header of the verse card).
var verseofthedayscreenbooknum = 0
var verseofthedayscreenchapternum = 0
var verseofthedayscreentitle = ""

/**
 * Routes that themesixMenuGridItem names. None of them is registered in the navigation graph
 * (SetUpNavgition.kt): the grid draws cardcontent, whose entries lead to the screens.
 */
sealed class Screens(val route: String) {
    /**
     * Each route string is the same as its object's name.
     */
    object Booksscreen : Screens("Booksscreen")
    object Searchscreen : Screens("Searchscreen")
    object Oldtestamentscreen : Screens("Oldtestamentscreen")
    object Newtestamentscreen : Screens("Newtestamentscreen")
    object Newreadingplanscreen : Screens("Newreadingplanscreen")
    object Bookcontentscreen : Screens("Bookcontentscreen")
}

// The verse-of-the-day bookmark. The schema has no table for it, so it is kept for the life of the
// process: the last one stored is the one read back.
private var verseofthedayBookmark = Triple(0, 0, "")

/**
 * The whole Triple is overwritten, so a second bookmark replaces the first. Nothing is persisted,
 * and a new process reads back the initial Triple.
 */
fun Verse_of_the_day_dao.intertoverseofthedaybookmark(booknum: Int, chapternum: Int, title: String) {
    verseofthedayBookmark = Triple(booknum, chapternum, title)
}

/**
 * All three readers take one field each from the same Triple, so between two writes they always
 * agree with each other.
 */
fun Verse_of_the_day_dao.displayBooknuminBookmarkTable(): Int = verseofthedayBookmark.first
fun Verse_of_the_day_dao.displayChapterNumberinBookmarkTabe(): Int = verseofthedayBookmark.second
fun Verse_of_the_day_dao.displayTitleInBookmarkTabe(): String = verseofthedayBookmark.third

/** Runs the verses-of-the-day fetch (loadDailyVerseApi) for the activity. */
fun getVersesofTheDay(context: Context) {
    // The unchecked cast throws ClassCastException for any context that is not a MainActivity,
    // such as a wrapped or application context.
    val mainActivity = context as MainActivity
    // The fetch runs in the activity's lifecycleScope, so it is cancelled when the activity is
    // destroyed. The launched scope itself is passed as the last argument.
    mainActivity.lifecycleScope.launch {
        // ViewModelProvider(mainActivity) returns the activity-scoped instances if they exist, so
        // these are the same view models the screens use rather than new ones.
        loadDailyVerseApi(
            mainActivity,
            ViewModelProvider(mainActivity)[dailyverse_by_year_viewmodel::class.java],
            ViewModelProvider(mainActivity)[dailyverse_viewmodel::class.java],
            ViewModelProvider(mainActivity)[BibleViewModel::class.java],
            this
        )
    }
}

/** The home header's icons: search and settings, each in a sizeofBoxes touch box. */
@Composable
fun HomeTopheadericons(sizeofimages: Dp, sizeofBoxes: Dp, mainActivity: MainActivity) {
    Row {
        // Each icon is paired with its route, and the list order is the order on screen, with
        // search first. Navigation goes through a safe call on utils.navControllerrs, so a tap
        // does nothing while it is null.
        listOf(R.drawable.search to Screen.search.route, R.drawable.setting to Screen.newSettingScreen.route).forEach { (icon, route) ->
            Box(
                modifier = Modifier
                    .size(sizeofBoxes)
                    .noRippleClickable { utils.navControllerrs?.navigate(route) },
                contentAlignment = Alignment.Center
            ) {
                // The tint reads the dark flag from preferences rather than from state, so it
                // changes only when the header recomposes for some other reason.
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black),
                    modifier = Modifier.size(sizeofimages)
                )
            }
        }
    }
}

/**
 * Footer row of a home card: the title (and subtitle) open the card's content (onClick); the icon
 * at the end runs the card's action (onIconClick).
 */
@Composable
fun Headerfooter(
    title: String,
    subtitle: String,
    onIconClick: () -> Unit,
    onClick: () -> Unit,
    icon: Int,
    mainActivity: MainActivity
) {
    // The clickable title group takes the remaining width and the 20 dp icon sits at the end with
    // its own click, so the two tap areas never overlap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = horizontalpadidng, end = horizontalpadidng, top = 10.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // noRippleClickable is applied to the weighted row, so the whole weighted area responds to
        // onClick, not just the text.
        Row(modifier = Modifier.weight(1f).noRippleClickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                fontSize = 15.sp,
                fontFamily = mediumRobotoFontFamily,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = Color.White
            )
            // An empty subtitle drops both the spacer and the second text, so the title sits
            // alone.
            if (subtitle.isNotEmpty()) {
                Spacer(modifier = Modifier.width(5.dp))
                Text(text = subtitle, fontSize = 12.sp, fontFamily = regularRobotoFontFamily, maxLines = 1, color = Color.White)
            }
        }
        // contentDescription is always the bookmark string, whichever icon is passed in.
        Image(
            painter = painterResource(icon),
            contentDescription = mainActivity.getString(R.string.bookmark),
            colorFilter = ColorFilter.tint(Color.White),
            modifier = Modifier
                .size(20.dp)
                .noRippleClickable(onClick = onIconClick)
        )
    }
}
