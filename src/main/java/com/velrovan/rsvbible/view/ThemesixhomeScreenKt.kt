/*
 * Three composables for a themed home screen: menu cards that navigate by menu id, a full-width
 * label that saves the reading position and opens a chapter, and a verse-of-the-day view chosen by
 * the hour. The card and the label read and write shared top-level state rather than taking it as
 * parameters: `listofmenus`, fields on `utils`, the ad view holders and the mutable sheet and
 * popup flags. The card click writes these fields around each navigate call. The verse view loads
 * today's entry from an activity-scoped view model, picks one part of the day, and reports the
 * outcome through the optional `GetDetails` callback.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.readingplans.readingplanhomescreenLazyListStatereinitialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.home.chapernum
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.dailyverseEntity
import com.velrovan.rsvbible.viewModel.dailyverse_viewmodel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Draws the menu entry at `listofmenus[index]`, so `index` must be inside that list or indexing
 * throws. A tap dispatches on the entry's id, and ids outside 1 to 6 do nothing.
 */
@Composable
fun cardcontent(modifier: Modifier,
                       index:Int,
                       navController: NavController,
                       mainActivity: MainActivity,){
    // The click modifier comes before the gradient and height, so the whole card is tappable. The
    // two color strings go through `android.graphics.Color.parseColor`, which throws on text it
    // cannot parse. Height is 130dp on tablets and 155dp otherwise.
    Card(modifier.noRippleClickable {
        // Open the screen that belongs to the tapped menu id
        when(listofmenus[index].id){
            // Videos
            1->{
                // Videos, wallpapers and quotes follow the same pattern: write a `backpress`
                // marker, navigate, then record the route in `ThemeSixPageHalder`.
                utils.backpress = "videoBack"
                navController.navigate(Screen.videocategory.route)
                utils.ThemeSixPageHalder = Screen.videocategory.route
            }
            // Wallpapers
            2->{
                utils.backpress = "Wallaper"
                navController.navigate(Screen.wallpapercat.route)
                utils.ThemeSixPageHalder = Screen.wallpapercat.route
            }
            // Quotes
            3->{
                utils.backpress = "QuotesBack"
                navController.navigate(Screen.quotes.route)
                utils.ThemeSixPageHalder = Screen.quotes.route
            }
            // Daily verse
            4->{
                // Daily verse clears its collapsible banner ad holder before navigating and leaves
                // `backpress` and `ThemeSixPageHalder` unchanged.
                adView_CollapsibleBannerAds_DailyVerse = null
                navController.navigate(Screen.daily_verse.route)
            }
            // My library
            5->{
                // My library clears its own ad holder and passes "/0" as the route argument. It
                // resets `ThemeSixPageHalder` to an empty string instead of a route.
                utils.backpress = "Myliberary"
                adView_CollapsibleBannerAds_My_Libarary = null
                navController.navigate(Screen.mylib.route+"/0")
                utils.ThemeSixPageHalder = ""
            }
            // Reading plans
            6->{
                // Reading plans resets `readingplanhomescreenLazyListStatereinitialize` to 0
                // before navigating and writes no `backpress` marker.
                readingplanhomescreenLazyListStatereinitialize = 0
                navController.navigate(Screen.readingplanshome.route)
            }

        }

    }.background(
        Brush.verticalGradient(listOf(Color(android.graphics.Color.parseColor(listofmenus[index].backgroundColor1)),Color(android.graphics.Color.parseColor(listofmenus[index].backgroundColor2))))).height(if(utils.isTabDevice(mainActivity)) 130.dp else 155.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.Transparent,
        elevation = 0.dp){
        // Children are stacked in the Box in order. The two transparent, zero-elevation cards at
        // top-start and top-end have empty content, and the icon-and-text row sits between them.
        Box(modifier = Modifier.fillMaxSize()) {
            Card(modifier = Modifier
                .height(if(utils.isTabDevice(mainActivity)) 120.dp else 80.dp)
                .width(if(utils.isTabDevice(mainActivity)) 220.dp else 150.dp)
                .align(Alignment.TopStart),
                backgroundColor = Color.Transparent,
                elevation = 0.dp) {
            }
            Row(modifier = Modifier.align(Alignment.TopStart)) {
                // `RoundedCornerShape(50)` rounds each corner by 50 percent, so the square 50dp
                // (70dp on tablet) card becomes a white circle behind the icon.
                Card(modifier = Modifier.padding(5.dp).size(if(utils.isTabDevice(mainActivity)) 70.dp else 50.dp),
                    shape = RoundedCornerShape(50),
                    backgroundColor = Color.White) {
                    Image(painter = painterResource(id = listofmenus[index].menuImage),
                        contentDescription = "cat",
                        modifier = Modifier.padding(3.dp).size(if(utils.isTabDevice(mainActivity)) 50.dp else 35.dp))
                }
                // `fillMaxHeight` gives the Box the card's height, so the centered Column places
                // the name and description vertically in the middle of it.
                Box(modifier = Modifier.fillMaxHeight()) {
                    Column(modifier = Modifier.padding(end = 5.dp).align(Alignment.Center),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        // On tablets the name and description use 20 and 12; on other devices they
                        // use 15 and 9.
                        Text(text = listofmenus[index].menuName,
                            modifier = Modifier,
                            fontSize = if(utils.isTabDevice(mainActivity)) 20.nonScaledSp else 15.nonScaledSp,
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = FontFamily(Font(R.font.regular)))
                        Spacer(modifier = Modifier.padding(2.dp))
                        Text(text = listofmenus[index].menuDesc,
                            fontSize = if(utils.isTabDevice(mainActivity)) 12.nonScaledSp else 9.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            lineHeight = 17.sp)
                    }
                }
            }
            Card(modifier = Modifier.size(26.dp).padding(3.dp).align(Alignment.TopEnd),
                shape = RoundedCornerShape(0.dp),
                backgroundColor = Color.Transparent,
                elevation = 0.dp) {
            }
        }
    }
}

// Full-width label that stores the current book/chapter, closes the open sheets and popups,
// and navigates to the home screen at the selected verse.
@Composable
fun readchapterbutton(
    mainActivity: MainActivity,
    navController: NavController,
    counter: MutableState<Boolean>
){
    // The click reads the book from `utils.booknum` through a cast to `Number`, which throws
    // ClassCastException if the value is not numeric. The chapter comes from `chapernum` and the
    // verse from `themesixversenumer`. Before navigating it stores a TTS verse of 0, a popup flag,
    // the book and the chapter, then closes `counter` and the book sheet. The route has a space
    // before each slash. For example, book 1, chapter 3 and verse 5 give `Screen.home.route + "/1
    // /3 /Gensis /5"`. The daily-verse popup and bottom sheet are closed only after the navigate
    // call.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable(
                onClick = {
                    val bnum=(utils.booknum.value as Number).toInt()
                    val cnum=chapernum.value
                    val versenumber=themesixversenumer
                    utils.sharedHelper.putInt(mainActivity, utils.tts_currentverse,0)
                    utils.sharedHelper.putBoolean(mainActivity, "THEMESIXHOMESCREENBOOKSHOWPOPUPONETIMESHOW",true)
                    utils.sharedHelper.putInt(mainActivity,utils.booknum_key,bnum)
                    utils.sharedHelper.putInt(mainActivity,utils.chapternum,cnum)
                    counter.value=false
                    bookshowingSheet.value=false
                    utils.libearyChapterNo = cnum

                    navController.navigate(Screen.home.route+"/"+bnum+" /"+ cnum +" /Gensis /"+versenumber)
                    opendailyversepopup.value=false
                    verseofthedaybottomsheet.value=false
                }
            ),
        content = {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The label is read from the `read_full_chapter` string resource through the
                // activity's resources and centered in the full-width Box.
                Text(
                    text = mainActivity.resources.getString(R.string.read_full_chapter),
                    fontSize = 19.nonScaledSp,
                    fontWeight = FontWeight.ExtraBold,
                    modifier = Modifier.align(Alignment.Center),
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
            }
        }
    )
}

// Verse-of-the-day composable: picks the verse for the current time of day and
// lays it out in a scrolling column.

@Composable
fun verseoftheday_content(mainActivity: MainActivity,
                          modifier: Modifier,
                          GetDetails: ((dailyverseEntity, Int, Boolean) -> Unit)? = null,
                          isDark: Boolean = true,
)
{

    // `ViewModelProvider(mainActivity)` scopes the view model to the activity, so recompositions
    // reuse one instance. Today's date is formatted with the pattern yyyy-MM-dd and used as the
    // lookup key. This runs again on every recomposition.
    val dailyverse_viewModel = ViewModelProvider(mainActivity).get(dailyverse_viewmodel::class.java)
    val cal = Calendar.getInstance()
    val date_format = SimpleDateFormat("yyyy-MM-dd")
    val formatted =date_format.format(cal.getTimeInMillis())
    // A null result leaves `partOfDay` at 0, renders an empty column and never calls `GetDetails`.
    val today_verse=dailyverse_viewModel.getTodayverse(formatted)


    // 0 means no part was chosen; 1, 2 and 3 stand for morning, afternoon and evening.
    var partOfDay:Int=0


    // Only the chosen part's verse and book details are filled below, and the other two pairs stay
    // empty strings.
    var morning_verse: String = "";  var book_details_morning: String = ""
    var afternoon_verse:String=""; var book_detail_afternoonverse:String = ""
    var evening_verse: String = "" ;var book_details_evening: String = ""

    // `HOUR_OF_DAY` runs from 0 to 23, so the hour is read from a second `Calendar` instance.
    // Hours 0 to 11 give 1, 12 to 17 give 2, and 18 to 23 give 3. For example, 17 picks the
    // afternoon verse and 18 the evening verse.
    today_verse?.let {

        val now: Calendar = Calendar.getInstance()
        val hour = now.get(Calendar.HOUR_OF_DAY)
        if (12 > hour) {
            partOfDay = 1
            morning_verse = today_verse.morningverse
            book_details_morning = today_verse.MorningBookDetails
        } else if (18 > hour) {
            partOfDay = 2
            afternoon_verse = today_verse.AfterNoonVerse
            book_detail_afternoonverse = today_verse.AfterNoonBookDetails

        } else if (24 > hour) {
            partOfDay = 3
            evening_verse = today_verse.EveningVerse
            book_details_evening = today_verse.EveningBookDetails
        }
    }

    // The content scrolls vertically with its own remembered scroll state. It is centered on both
    // axes within the caller's modifier.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        if (today_verse != null) {

            if (partOfDay == 1) {
                // The verse is shown only when its enable flag equals 1 and its text is not empty.
                // `GetDetails` runs inside composition, so it fires again on every recomposition,
                // with true for a shown verse and false otherwise.
                if (today_verse.mrg_verse_enable == 1 && morning_verse != null && morning_verse.isNotEmpty()) {
                    Spacer(modifier = Modifier.padding(10.dp))
                    GetDetails?.invoke(today_verse, 1, true)



                    // `PartOfDay` receives the verse, its book details, the localized part label,
                    // an empty icon slot and the tablet flag.
                    PartOfDay(verse = morning_verse,
                        dayofverse = book_details_morning,
                        shouldAppearDark = isDark,
                        part_of_day = mainActivity.resources.getString(R.string.morning_verse),
                        iconUi = {}, isTab = utils.isTabDevice(mainActivity)
                    )
                } else {
                    // Morning verse disabled or empty
                    GetDetails?.invoke(today_verse, 1, false)
                }
            } else if (partOfDay == 2) {
                // The afternoon branch applies the same enable-and-non-empty check, using
                // `aft_verse_enable` and part number 2.
                if (today_verse.aft_verse_enable == 1 && afternoon_verse != null && afternoon_verse.isNotEmpty()) {
                    Spacer(modifier = Modifier.padding(10.dp))
                    GetDetails?.invoke(today_verse, 2, true)



                    PartOfDay(verse = afternoon_verse,
                        dayofverse = book_detail_afternoonverse,
                        shouldAppearDark = isDark,
                        part_of_day = mainActivity.resources.getString(R.string.afternoon_verse),
                        iconUi = {}, isTab = utils.isTabDevice(mainActivity)
                    )
                } else {
                    // Afternoon verse disabled or empty
                    GetDetails?.invoke(today_verse, 2, false)
                }
            } else if (partOfDay == 3) {
                // The evening branch uses `eve_verse_enable` and reports part number 3.
                if (today_verse.eve_verse_enable == 1 && evening_verse != null && evening_verse.isNotEmpty()) {
                    Spacer(modifier = Modifier.padding(10.dp))
                    GetDetails?.invoke(today_verse, 3, true)


                    PartOfDay(verse = evening_verse,
                        dayofverse = book_details_evening,
                        shouldAppearDark = isDark,
                        part_of_day = mainActivity.resources.getString(R.string.evening_verse),
                        iconUi = {}, isTab = utils.isTabDevice(mainActivity)
                    )
                } else {
                    // Evening verse disabled or empty
                    GetDetails?.invoke(today_verse, 3, false)
                }
            } else {
                // For any other `partOfDay` value, the callback reports part 1 as not shown.
                GetDetails?.invoke(today_verse, 1, false)
            }

        }

            }
}
