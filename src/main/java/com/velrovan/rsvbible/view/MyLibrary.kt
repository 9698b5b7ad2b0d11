/*
 * Declares top-level mutable values that every screen in the process reads and writes, plus three
 * composables for the saved-items library. myLibrary lays the library screen above a banner slot
 * inside the CustomShare wrapper, and hides the banner while customShare.targetState is true. It
 * also owns a loader flag that it hands down as a MutableState to newMyLibararyScreen, so a write
 * from there recomposes myLibrary. themeEightMyLibraryContentView draws a saved verse card with
 * copy, read, share and delete actions, and themeEightNoteView draws a note card. Both cards build
 * their light background by blending a translucent theme color over white, and switch to fixed
 * dark colors when the dark flag is set.
 */
package com.velrovan.rsvbible.view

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.ui.theme.five
import com.velrovan.rsvbible.ui.theme.four
import com.velrovan.rsvbible.ui.theme.one
import com.velrovan.rsvbible.ui.theme.six
import com.velrovan.rsvbible.ui.theme.three
import com.velrovan.rsvbible.ui.theme.two
import com.velrovan.rsvbible.view.commonComponent.fullScreenLoader

import java.util.ArrayList

/**
 * All three start at -1 and are plain top-level vars, so every caller shares one copy; they are
 * not snapshot state, so writing them does not trigger recomposition.
 */
var mylibrary_booknum = -1
var mylibrary_chapternum = -1
var mylibrary_versenum = -1

/**
 * The day and year start at -1, while the month is kept as a String rather than a number.
 */
var calendar_note_date = -1
var calendar_note_month = ""
var calendar_note_year = -1

/**
 * A java.util.ArrayList that is not observed by Compose: adding or removing titles changes what
 * later reads see, but does not recompose anything on its own.
 */
var topAppbar_title_list = ArrayList<String>()

/**
 * Created outside any composition, so the same state object lives for the whole process;
 * composables that read .value subscribe to it, and a write from anywhere recomposes them.
 */
var network_status: MutableState<Boolean> = mutableStateOf(false)

/**
 * Snapshot state holding a Long that starts at 0L; readers recompose when it is reassigned.
 */
var songTotalTime: MutableState<Long> = mutableStateOf(0L)

/**
 * Plain Ints starting at 0 and 1; unlike the MutableState globals above, changing them does not
 * notify Compose.
 */
var previouspage = 0
var Nextpage = 1

/**
 * Six theme colors in the order one to six, so valid indexes are 0..5 and any index outside that
 * range throws.
 */
var libararyBackGroundColorList = listOf(one, two, three, four, five, six)

/**
 * MyTabIndex arrives as a String and is turned into an Int with toIntOrNull, falling back to 0:
 * "2" gives tab 2, while "abc" or "2.0" give 0.
 */
@Composable
fun myLibrary(mainActivity: MainActivity, navController: NavHostController, MyTabIndex: String) {
    // remember keeps the flag across recompositions, but it starts again at false whenever
    // myLibrary leaves and re-enters composition.
    val LoadIssueHanlder_mylibrary = remember { mutableStateOf(false) }
    // CustomShare receives the shared bitmaptest and contenttest values along with the whole
    // screen as its content.
    CustomShare(bitmap = bitmaptest,
        description = contenttest,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                // weight(1f) gives this column all the height left after the banner Box has
                // measured at its natural size, which keeps the banner pinned to the bottom edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                ) {
                    newMyLibararyScreen(mainActivity, navController, LoadIssueHanlder_mylibrary, MyTabIndex.toIntOrNull() ?: 0)
                }

                Box(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // When customShare.targetState is true, the ad view is not composed at all
                    // rather than hidden, so it leaves composition and is rebuilt when the flag
                    // turns false again.
                    if (!customShare.targetState) {
                        ads_Controller().CollapsibleBannerAdView_My_Libarary(
                            mainActivity,
                            BannerAdStaus.MutipleBanner,
                        )
                    }
                }

            }
        },
        mainActivity = mainActivity,
    )
    if (LoadIssueHanlder_mylibrary.value) {
        // The loader is drawn after the share wrapper, so it appears above the library content
        // whenever LoadIssueHanlder_mylibrary is set.
        fullScreenLoader()
    }
}

/**
 * When annotatedLinkString is non-null it is shown and verse is ignored; verse and its default are
 * used only when no annotated text is given.
 */
@Composable
fun themeEightMyLibraryContentView(
    theme: Color,
    verse: String = "",
    booknameAndDetails: String,
    annotatedLinkString: AnnotatedString? = null,
    mainActivity: MainActivity,
    onClickCopyButton: () -> Unit,
    onClickReadButton: () -> Unit,
    onClickShareButton: () -> Unit,
    onClickDeleteButton: () -> Unit,
    isLefttoRight:Boolean,
    textColor: Color = Color.Black,
    istab: Boolean = false,
    isDark: Boolean = false,
) {

    val background = if (isDark) {
        Color.Black
    } else {
        // The theme is drawn at 20% alpha over white, so each channel becomes 0.2 × theme + 0.8;
        // for pure red (1, 0, 0) that gives (1, 0.8, 0.8).
        theme.copy(0.2f).compositeOver(Color.White)
    }


    // Padding comes before clip and background, so the 7dp margin sits outside the rounded shape
    // and stays transparent, while the fill follows the 12dp corners.
    Box(
        modifier = Modifier
            .padding(7.dp)
            .clip(RoundedCornerShape(12.dp))
            .shadow(0.dp)
            .fillMaxWidth()
            .background(background),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.shadow(0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            Spacer(modifier = Modifier.padding(5.dp))

            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The inner panel is white in light mode and a fixed grey in dark mode, and its
                // children are spaced 15dp apart.
                Column(
                    modifier = Modifier.clip(RoundedCornerShape(12.dp))
                        .background(if (isDark) Color(0xFF414141) else Color.White )
                        .padding(10.dp),
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    horizontalAlignment = Alignment.Start,
                ) {

                    // The annotated branch picks its text direction from the isarabic string
                    // resource compared with "true", and its color from isDark alone, ignoring
                    // textColor.
                    if (annotatedLinkString != null) {
                        Text(
                            text = annotatedLinkString,
                            modifier = Modifier.padding(20.dp),
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = utils.textcontent.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Justify,
                            style = TextStyle(textDirection = if(mainActivity.getString(R.string.isarabic)=="true") TextDirection.Rtl else TextDirection.Ltr)
                        )
                    }else{
                        // In the plain-text branch, both the color and the text direction come
                        // from the caller through textColor and isLefttoRight.
                        Text(
                            text = verse,
                            modifier = Modifier.padding(20.dp),
                            color = textColor,
                            fontSize = utils.textcontent.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Justify,
                            style = TextStyle(textDirection = if(isLefttoRight) TextDirection.Rtl else TextDirection.Ltr)
                        )
                    }


                    // The reference line sits under the text in the same panel, bold and aligned
                    // to the end edge.
                    Text(
                        text = booknameAndDetails,
                        modifier = Modifier.fillMaxWidth(),
                        color = textColor,
                        fontSize = utils.textcontent.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.End
                    )
                }
            }

            // SpaceEvenly divides the free width equally around the four buttons, whatever their
            // label widths.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),

                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {

                IconButton(onClick = onClickCopyButton) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.copy),
                            contentDescription = null,
                            modifier = Modifier.size(if (istab) 19.dp else 16.dp),
                            tint = if (isDark) Color.White else theme
                        )
                        Spacer(modifier = Modifier.padding(5.dp))
                        // The label size is fixed at 15 on phones; on tablets it is
                        // utils.fontsizefortoppar minus 5, so a value of 25 gives 20. The Read and
                        // Share labels repeat this rule.
                        Text(
                            text = "Copy",
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = if (!istab) {
                                15.nonScaledSp
                            } else (utils.fontsizefortoppar - 5).nonScaledSp,
                            fontWeight = FontWeight.ExtraBold
                        )

                    }
                }


                IconButton(onClick = onClickReadButton) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.read),
                            contentDescription = null,
                            modifier = Modifier.size(if (istab) 19.dp else 16.dp),
                            tint = if (isDark) Color.White else theme
                        )
                        Spacer(modifier = Modifier.padding(5.dp))
                        Text(
                            text = "Read",
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = if (!istab) {
                                15.nonScaledSp
                            } else (utils.fontsizefortoppar - 5).nonScaledSp,
                            fontWeight = FontWeight.ExtraBold
                        )

                    }
                }


                IconButton(onClick = onClickShareButton) {

                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.share),
                            contentDescription = null,
                            modifier = Modifier.size(if (istab) 19.dp else 16.dp),
                            tint = if (isDark) Color.White else theme
                        )
                        Spacer(modifier = Modifier.padding(5.dp))
                        Text(
                            text = "Share",
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = if (!istab) {
                                15.nonScaledSp
                            } else (utils.fontsizefortoppar - 5).nonScaledSp,
                            fontWeight = FontWeight.ExtraBold
                        )

                    }
                }


                // Unlike the other three actions, delete shows only an icon with no label, and it
                // uses the same tablet-dependent size and tint.
                IconButton(onClick = onClickDeleteButton) {
                    Icon(
                        painter = painterResource(id = R.drawable.alarm_deleteicon),
                        contentDescription = null,
                        modifier = Modifier.size(if (istab) 19.dp else 16.dp),
                        tint = if (isDark) Color.White else theme
                    )
                }
            }
        }
    }
}

/**
 * The whole card is clickable and opens the note content, while the delete IconButton inside it
 * handles its own tap, so pressing delete does not also fire the content click.
 */
@Composable
fun themeEightNoteView(
    isdark: Boolean, verse: String, themeColor: Color, booknameAndDetails: String,
    onClickNoteContentClick: () -> Unit, onClickNoteDeleteButtonClick: () -> Unit, isTab: Boolean
) {

    val textColor = if (isdark) Color.White else Color.Black

    val background = if (isdark) {
        Color(0xff363841)
    } else {
        // In light mode the theme is blended at 10% over white, half the tint of the verse card;
        // dark mode uses a fixed dark grey instead.
        themeColor.copy(0.1f).compositeOver(Color.White)
    }
    val shape = RoundedCornerShape(8.dp)
    val elevetion = 2.dp


    // clickable comes before padding, so the 10dp margin around the card also responds to taps and
    // shows the ripple.
    Card(modifier = Modifier
        .fillMaxWidth()
        .clickable { onClickNoteContentClick() }
        .padding(10.dp)
        .wrapContentHeight(),
        shape = shape,
        backgroundColor = background,
        elevation = elevetion) {

        Column(
            modifier = Modifier.fillMaxWidth().padding(10.dp).clip(RoundedCornerShape(9.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) lets the title take all the width the delete button does not use,
                // keeping the icon at the right end even when the title wraps.
                Text(
                    text = booknameAndDetails, modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = if (isdark) Color.White else themeColor,
                        fontSize = utils.textcontent.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                )

                IconButton(onClick = onClickNoteDeleteButtonClick) {
                    Icon(
                        painter = painterResource(id = R.drawable.alarm_deleteicon),
                        contentDescription = null,
                        tint = if (isdark) Color.White else themeColor
                    )
                }

            }
            // The divider is the theme at 40% over white in both modes, so in dark mode it still
            // shows as a light line.
            androidx.compose.material.Divider(
                modifier = Modifier.fillMaxWidth(),
                color = themeColor.copy(0.4f).compositeOver(Color.White)
            )

            Spacer(modifier = Modifier.padding(5.dp))
            verse?.let { notetext ->
                Text(
                    text = notetext,
                    style = TextStyle(
                        color = textColor,
                        fontSize = (if (isTab) {
                            // Tablets get note text 5 units smaller than utils.textcontent, so a
                            // value of 20 becomes 15 on a tablet and stays 20 on a phone.
                            utils.textcontent - 5
                        } else utils.textcontent).nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                )
            }


            Spacer(modifier = Modifier.padding(9.dp))
        }
    }
}
