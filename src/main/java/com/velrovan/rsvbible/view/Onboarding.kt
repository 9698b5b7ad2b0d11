/*
 * Composes the first-run walkthrough: a horizontal pager of illustrated pages, a bottom bar with a
 * skip label, page dots and a next button, and a modal loading dialog. Page text comes from a
 * local list whose strings switch on utils.APPTYPE. The pager shows all five entries, or only the
 * first three when APPTYPE is 2. Skip, and the next button on the last page, run the same
 * finishing sequence: write preference flags, raise the loader through the shared openloader
 * state, then in a coroutine optionally set up the Bible database and poll its ready flag before
 * navigating home. onboardingLoader reads that same state, so it must receive the MutableState
 * that onboarding created.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.rsvbible.Database.BibleDatabase
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils.Companion.fontsizeforloader
import com.velrovan.rsvbible.view.utils.Companion.fontsizefortoppar
import com.velrovan.rsvbible.view.utils.Companion.heightforsplash
import com.velrovan.rsvbible.view.utils.Companion.iconfortopbar
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.view.utils.Companion.size12
import com.velrovan.rsvbible.view.utils.Companion.sizefortoppar
import com.velrovan.rsvbible.view.utils.Companion.widthforsplash
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Onboarding pager shown before the main screen. Every exit path sets the onboard flag and
 * navigates to the home route (the one the splash opens for an onboarded user). For APPTYPE 1 it waits for the Bible database to finish updating, polling
 * once a second, while a loading dialog is shown.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) {
    // The activity serves as the Context for every sharedHelper read and write below, and for the
    // database instance built on finish.
    val context = mainActivity

    // One pager page: a title, a description and a drawable resource id. Title and description are
    // already-resolved strings, because stringResource runs during composition and follows the
    // current locale.
    data class value(val title: String, val des: String, val image: Int)

    // Index order is page order. When APPTYPE is 2 only indices 0 to 2 are reachable, because the
    // pager count is 3. Otherwise all five show, and index 4 is the page where skip hides and the
    // next button finishes.
    val list = listOf(
        value(
            stringResource(R.string.label_content_title_for_onboardingScreen_audiobible),
            stringResource(R.string.label_content_desc_for_onboardingscreen_audiobible),
            R.drawable.onboardingscreenaudiobible
        ),
        value(
            if (utils.APPTYPE == 1) stringResource(R.string.label_content_title_two) else stringResource(
                R.string.label_content_title_two_quran
            ),
            stringResource(R.string.label_content_desc_two),
            R.drawable.newonboardingscreen_video
        ),
        value(
            stringResource(R.string.label_content_title_one),
            stringResource(
                if (utils.APPTYPE == 1) R.string.label_content_desc_one else R.string.label_content_desc_one_quran
            ),
            R.drawable.newonboardingscreen_quotes
        ),
        value(
            stringResource(
                if (utils.APPTYPE == 1) R.string.festivalcalendar_without_newline else R.string.label_content_title_three_quran
            ),
            stringResource(
                if (utils.APPTYPE == 1) R.string.label_content_desc_three else R.string.label_content_desc_three_quran
            ),
            R.drawable.newonboardingscreenfestival_calendar
        ),
        value(
            stringResource(R.string.readingplans),
            stringResource(R.string.label_content_for_onboardingscreen_for_readingplan),
            R.drawable.onboardingscreenreadiingplan
        ),
    )

    // Drives the loading dialog composed at the end of onboarding. Nothing in this file sets it
    // back to false, so once raised the dialog stays until navigation removes this screen.
    val openloader = remember { mutableStateOf(false) }
    // The status bar colour is assigned directly on the window as a side effect of each
    // composition. The dark flag wins over any stored theme, and the branch order decides
    // precedence.
    if (sharedHelper.getBoolean(context, utils.dark)) {
        mainActivity.window.statusBarColor = android.graphics.Color.parseColor("#000000")
    } else if (sharedHelper.getString(context, utils.theme).isNullOrEmpty()) {
        mainActivity.window.statusBarColor =
            if (utils.APPTYPE == 1) {
                if (utils.APPTHEME == 5) {
                    android.graphics.Color.parseColor("#043153")
                } else {
                    android.graphics.Color.parseColor("#3e54af")
                }
            } else {
                android.graphics.Color.parseColor("#009000")
            }
    } else {
        // The stored theme must be a string that android.graphics.Color.parseColor accepts, such
        // as "#RRGGBB". parseColor throws IllegalArgumentException for anything else.
        mainActivity.window.statusBarColor =
            android.graphics.Color.parseColor(sharedHelper.getString(context, utils.theme))
    }

    // Passed to the skip label's clickable together with indication = null, so tapping skip shows
    // no ripple.
    val source = MutableInteractionSource()

    // Holds currentPage, which the skip visibility, the dot tints, the next button's branch and
    // its card colour all read.
    val pagerState = rememberPagerState()

    // Scope used for page animation and for the finishing coroutine. It belongs to this
    // composition, so its jobs are cancelled when the screen leaves composition.
    val coroutine = rememberCoroutineScope()
    // Weights split the height left after the unweighted spacer 10 to 1. For example, 1100 px left
    // over gives the pager 1000 px and the bottom bar 100 px.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        // count decides which list entries are reachable: obj runs from 0 to count - 1 and indexes
        // list directly, so count must not exceed list.size.
        HorizontalPager(
            count = if (utils.APPTYPE == 2) 3 else list.size,
            modifier = Modifier.weight(10f),
            state = pagerState
        ) { obj ->

            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {

                // The image, the title and the description are stacked in one Box. The title is
                // pinned to the top and the description to the bottom, over or around the centred
                // image, depending on screen height.
                Box(modifier = Modifier.fillMaxSize()) {
                    // Coil loads the drawable resource id as the image model. The content lambda
                    // swaps in a spinner until the painter leaves the Loading state.
                    SubcomposeAsyncImage(
                        model = list[obj].image,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 15.dp, end = 15.dp)
                            .width(widthforsplash.dp)
                            .align(Alignment.Center)
                            .height(heightforsplash.dp),
                        contentScale = ContentScale.Crop
                    ) {
                        // Progress indicator while the image is still loading
                        if (painter.state is AsyncImagePainter.State.Loading) {
                            CircularProgressIndicator()
                        } else {
                            SubcomposeAsyncImageContent()
                        }
                    }
                    // The 14.dp padding on an empty Spacer adds 28.dp of height in total (14 above
                    // and 14 below), which pushes the title down from the top edge.
                    Column(
                        modifier = Modifier.align(Alignment.TopCenter),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top
                    ) {
                        Spacer(Modifier.padding(14.dp))
                        Text(
                            text = list[obj].title,
                            modifier = Modifier
                                .fillMaxWidth(),
                            fontSize = fontsizefortoppar.nonScaledSp,
                            fontFamily = FontFamily(
                                Font(R.font.regular)
                            ),
                            fontWeight = FontWeight.ExtraBold,
                            textAlign = TextAlign.Center,
                        )
                    }

                    Column(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top
                    ){

                        // Tablets, as judged by utils.isTabDevice, get 19 instead of 15 for the
                        // description size. The same check picks the bottom spacer below.
                        Text(
                            text = list[obj].des,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 40.dp)
                                .padding(top = 10.dp),
                            color = Color.DarkGray,
                            fontSize = (if (utils.isTabDevice(mainActivity)) { 19} else { 15 }).nonScaledSp,
                            fontFamily = FontFamily(
                                Font(R.font.regular)
                            ),
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center,
                        )

                        // Keeps the description clear of the Box's bottom edge: 30.dp padding on
                        // each side for tablets, 17.dp otherwise.
                        Spacer(
                            Modifier.padding(
                                if (utils.isTabDevice(mainActivity)) {
                                    30.dp
                                } else {
                                    17.dp
                                }
                            )
                        )
                    }
                }
            }
        }

        // The only unweighted child in the outer Column, so its height is taken before the 10:1
        // weight split.
        Spacer(Modifier.padding(1.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Skip, the dots and the next button overlap in one full-width Box and are positioned
            // by align: start, centre and end.
            Box(
                modifier = Modifier
                    .fillMaxWidth()

            ) {
                // Skip hides only on page 4. When APPTYPE is 2 the pager never reaches page 4, so
                // skip stays visible even on that pager's last page, index 2.
                if (pagerState.currentPage != 4)
                    Text(text = stringResource(id = (R.string.label_skip)),
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = size12.dp)
                            .clickable(interactionSource = source, indication = null, onClick = {
                                try {
                                    // Any exception from this write is printed and ignored, so the
                                    // rest of the finishing sequence still runs.
                                    sharedHelper.putBoolean(context, "checkUpdateDB", true)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                openloader.value = true
                                sharedHelper.putBoolean(context, utils.onboard, true)
                                val builder: NavOptionsBuilder.() -> Unit = {
                                    popUpTo(0)
                                }
                                coroutine.launch {
                                    // APPTYPE 1 opens the Bible database here, then waits for
                                    // isdatabaseUpdated before navigating. If that flag never
                                    // becomes true, the loop polls forever and the loader stays
                                    // up. As in the next-button path, this database setup runs on
                                    // Dispatchers.IO.
                                    if (utils.APPTYPE == 1) {
                                        withContext(Dispatchers.IO) {
                                            BibleDatabase.instance = BibleDatabase.BibleInstance(mainActivity)

                                            BibleDatabase.bibleHelper = BibleDatabase.BibleInstance.getInstance()
                                        }

                                        while (true){
                                            if (BibleDatabase.isdatabaseUpdated){
                                                // The same literal route appears in all four
                                                // navigate calls in this file. "/null " + "/null " +
                                                // "/null " + "/null" joins to "/null /null /null
                                                // /null", so the first three segments end in a
                                                // space. Any change to the home route's arguments
                                                // must update every copy.
                                                navController.navigate(Screen.home.route + "/null " + "/null " + "/null " + "/null", builder)
                                                sharedHelper.putBoolean(
                                                    mainActivity,
                                                    utils.onboard,
                                                    true
                                                )
                                                // The write above is not a suspension point, so it
                                                // runs before the loop exits even if navigation has
                                                // already started tearing down this composition.
                                                break
                                            }
                                            // Polling interval: the flag is checked at most once a
                                            // second. A database that becomes ready just after a
                                            // check is seen up to a second later.
                                            delay(1000)
                                        }


                                    } else {
                                        // Other app types skip the database setup and navigate
                                        // straight away. The loader still appears briefly, because
                                        // openloader was already set before this coroutine
                                        // launched.
                                        navController.navigate(Screen.home.route + "/null " + "/null " + "/null " + "/null", builder)
                                        sharedHelper.putBoolean(
                                            mainActivity,
                                            utils.onboard,
                                            true
                                        )
                                    }
                                }

                            }),
                        color = Color.LightGray,
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontFamily = FontFamily(
                            Font(R.font.regular)
                        ),
                        textAlign = TextAlign.Left,
                    )


                // Three dots are always drawn, and two more only when APPTYPE is 1. That matches a
                // 3-page pager for APPTYPE 2 and a 5-page pager for APPTYPE 1. Each dot is blue
                // only when currentPage equals its index.
                Row(
                    modifier = Modifier
                        .align(Alignment.Center),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_baseline_circle_24), "",
                        modifier = Modifier.size(15.dp),
                        colorFilter = ColorFilter.tint(
                            if (pagerState.currentPage == 0) {
                                Color.Blue
                            } else {
                                Color.LightGray
                            }
                        )
                    )
                    Image(painter = painterResource(R.drawable.ic_baseline_circle_24), "",
                        modifier = Modifier.size(15.dp),
                        colorFilter = ColorFilter.tint(
                            if (pagerState.currentPage == 1) {
                                Color.Blue
                            } else {
                                Color.LightGray
                            }))
                    Image(painter = painterResource(R.drawable.ic_baseline_circle_24), "",
                        modifier = Modifier.size(15.dp),
                        colorFilter = ColorFilter.tint(
                            if (pagerState.currentPage == 2) {
                                Color.Blue
                            } else {
                                Color.LightGray
                            }
                        ))
                    // The fourth and fifth dots exist only for APPTYPE 1, indices 3 and 4.
                    if (utils.APPTYPE == 1) {
                        Image(painter = painterResource(R.drawable.ic_baseline_circle_24), "",
                            modifier = Modifier.size(15.dp),
                            colorFilter = ColorFilter.tint(
                                if (pagerState.currentPage == 3
                                ) {
                                    Color.Blue
                                } else {
                                    Color.LightGray
                                }
                            ))
                        Image(painter = painterResource(R.drawable.ic_baseline_circle_24), "",
                            modifier = Modifier.size(15.dp),
                            colorFilter = ColorFilter.tint(
                                if (pagerState.currentPage == 4
                                ) {
                                    Color.Blue
                                } else {
                                    Color.LightGray
                                }
                            ))

                    }
                }

                // On the last page (4 for APPTYPE 1, 2 otherwise) this button finishes onboarding
                // the same way skip does, navigating with popUpTo(0), so onboarding leaves
                // the back stack. On any other page it animates to the next page.
                IconButton(
                    onClick = {
                        if (if (utils.APPTYPE == 1) pagerState.currentPage == 4 else pagerState.currentPage == 2) {
                            // This block repeats the skip handler step by step: the checkUpdateDB
                            // write, raising the loader, the onboard flag, the optional database
                            // setup on Dispatchers.IO and the one-second poll. A change to one
                            // path likely needs the same change in the other.
                            try {
                                sharedHelper.putBoolean(context, "checkUpdateDB", true)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            openloader.value = true
                            sharedHelper.putBoolean(context, utils.onboard, true)
                            coroutine.launch {
                                if (utils.APPTYPE == 1) {
                                    withContext(Dispatchers.IO){
                                        BibleDatabase.instance = BibleDatabase.BibleInstance(mainActivity)

                                        BibleDatabase.bibleHelper = BibleDatabase.BibleInstance.getInstance()
                                    }
                                    while (true){
                                        if (BibleDatabase.isdatabaseUpdated){
                                            // popUpTo(0) is passed inline here instead of through
                                            // a prebuilt builder. The navigation result is the
                                            // same as the skip path.
                                            navController.navigate(Screen.home.route + "/null " + "/null " + "/null " + "/null") { popUpTo(0) }
                                            sharedHelper.putBoolean(
                                                mainActivity,
                                                utils.onboard,
                                                true
                                            )
                                            break
                                        }
                                        delay(1000)
                                    }
                                } else {
                                    navController.navigate(Screen.home.route + "/null " + "/null " + "/null " + "/null") { popUpTo(0) }
                                    sharedHelper.putBoolean(
                                        mainActivity,
                                        utils.onboard,
                                        true
                                    )
                                }
                            }
                        } else {
                            // Reached only on a page before the last, so currentPage + 1 is at
                            // most the last index. For example, on page 3 with APPTYPE 1 it
                            // animates to page 4, and the next tap takes the finishing branch.
                            coroutine.launch {
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            }
                        }
                    },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = size12.dp)
                        .size(iconfortopbar.dp)
                ) {
                    // The card turns black on the last page (4 for APPTYPE 1, 2 otherwise) and is
                    // light grey elsewhere. This is the only visual change when the arrow starts
                    // finishing instead of paging.
                    Card(
                        shape = RoundedCornerShape(50),
                        backgroundColor =
                        if (utils.APPTYPE == 1) {
                            if (pagerState.currentPage == 4) Color.Black else Color.LightGray
                        } else {
                            if (pagerState.currentPage == 2) Color.Black else Color.LightGray
                        }
                    ) {
                        Image(painter = painterResource(id = R.drawable.baseline_arrow_forward_24),
                            contentDescription = stringResource(id = R.string.label_cont_desc_next),
                            Modifier
                                .padding(10.dp)
                                .size(sizefortoppar.dp))
                    }

                }

            }
        }

    }
    // Composed after the Column so that it reads openloader on every recomposition. The dialog
    // appears as soon as either finishing path sets the value to true.
    onboardingLoader(openloader, mainActivity)
}

/**
 * Shows a modal card with a spinner and a please-wait message while loadinDialog.value is true,
 * and composes nothing otherwise. The caller owns the state, and this function only reads it.
 */
@Composable
fun onboardingLoader(loadinDialog: MutableState<Boolean>, mainActivity: MainActivity) {
    if (loadinDialog.value) {
        // The empty onDismissRequest ignores back presses and outside taps, so only a state change
        // or leaving the screen removes the dialog.
        Dialog(onDismissRequest = { }) {
            val context = LocalContext.current
            Card(
                modifier = Modifier.size(if (!utils.isTabDevice(mainActivity)) {
                    140.dp
                }
                else {
                    200.dp
                }
                ),
                shape = RoundedCornerShape(15.dp)
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 5.dp padding sits inside the 40.dp size, so the spinner itself draws
                    // within about 30.dp.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(40.dp)
                            .padding(5.dp)
                    )
                    Spacer(Modifier.padding(3.dp))
                            Text(
                                text = stringResource(R.string.loading_db_please_wait),
                                fontSize = fontsizeforloader.nonScaledSp,
                                fontFamily = FontFamily(
                                    Font(R.font.regular)
                                ),
                                textAlign = TextAlign.Center,
                                modifier = Modifier.padding(horizontal = size12.dp)
                            )

                    // Mirrors the spacer above the text, giving 6.dp of space below the message.
                    Spacer(Modifier.padding(3.dp))
                }
            }
        }
    }

}
