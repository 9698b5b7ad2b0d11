/*
 * Shows the user's favourite church laws as a grid of cards and, after a card is tapped, a detail
 * screen that builds an HTML page from the law's description and steps through the other
 * favourites. Two top-level variables link the screens. fav_Laws_home refills fav_church_laws_list
 * from church_laws_DB_viewmodel on every composition. A card tap stores its grid position in
 * fav_Laws_clcicked_index before navigating to Screen.fav_Laws_view, which then reads both.
 * Removal from the grid goes through a confirmation dialog driven by an Int state that holds the
 * chosen card's index.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import android.graphics.Color as AndroidColor
import android.webkit.WebView

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController

import coil.compose.AsyncImage

import com.velrovan.rsvbible.Entity.roomEntity.church_law_entity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.customShare
import java.util.concurrent.atomic.AtomicReference
import com.velrovan.rsvbible.view.deletAlertView
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.church_laws_DB_viewmodel

import org.jsoup.Jsoup

/**
 * Shared by both screens; it keeps the favourites in the order the view model returned them, and
 * fav_Laws_clcicked_index points at positions in it. It is replaced wholesale on each home
 * composition, so a stored index only matches the latest load.
 */
var fav_church_laws_list = mutableListOf<church_law_entity>()

/**
 * Lists the favourites in a grid, or shows a centred nodatafound message when there are none, and
 * opens a removal dialog whenever alertdialog holds a card index.
 */
@Composable
fun fav_Laws_home(mainActivity: MainActivity, navController: NavHostController) {

    // The result of ScreenOreientation picks the grid's column count below: three columns when
    // true, two when false.
    val Is_Devicedark = ScreenOreientation(mainActivity)


    // Obtained through the activity as owner, so this screen and fav_Laws_view get the same
    // church_laws_DB_viewmodel instance.
    val DBvm = ViewModelProvider(mainActivity).get(church_laws_DB_viewmodel::class.java)

    // Reload the favourites from the database on every composition
    fav_church_laws_list.clear()
    // The list is a plain global rather than Compose state, so the grid only shows database
    // changes when this function recomposes for another reason, such as alertdialog changing.
    fav_church_laws_list.addAll(DBvm.getFavouriteChurchLaws().toMutableList())


    // Dark mode comes from the preference flag stored under utils.dark, not from the system theme.
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)


    // Thumbnail side length in dp passed to each card: 150 on tablets and 120 otherwise; one of
    // the two branches always overwrites the initial 120.
    var banner_height = 120
    if (utils.isTabDevice(mainActivity)) {
        banner_height = 150
    } else {
        banner_height = 120
    }


    // Dark grey #454545 in dark mode and white otherwise; the inner grid column repeats the same
    // pair of colours.
    val backgound_color = Color(
        if (isDark) AndroidColor.parseColor("#454545") else AndroidColor.parseColor(
            "#ffffff"
        )
    )
    // Index of the favourite waiting for removal confirmation, -1 when no dialog is shown
    var alertdialog = remember { mutableStateOf(-1) }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgound_color)
    ) {


        // When the list is empty, the else branch shows the nodatafound string instead of an empty
        // grid.
        if (fav_church_laws_list.isNotEmpty()) {
            Column(

                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Color(
                            AndroidColor.parseColor(
                                if (!isDark) "#FFFFFF" else "#454545"
                            )
                        )
                    )
                    .padding(horizontal = 10.dp)

            ) {
                Spacer(modifier = Modifier.height(utils.size5.dp))
                // Each cell receives its list position as index, and both the card tap and the
                // heart icon store that value, so it must match positions in fav_church_laws_list.
                LazyVerticalGrid(
                    columns = GridCells.Fixed((if (Is_Devicedark) 3 else 2)), content = {
                        itemsIndexed(fav_church_laws_list) { index, item ->
                            fav_Category_card(
                                isDark,
                                navController,
                                banner_height,
                                index,
                                item.law_name,
                                item.law_thumb_image,
                                alertdialog
                            )
                        }


                        item {
                            // The trailing item adds space after the last card; by default it
                            // fills a single grid cell, not a whole row.
                            Spacer(modifier = Modifier.height(utils.size10.dp))
                        }
                    })

            }
        } else {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = backgound_color),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {


                Text(
                    text = stringResource(id = R.string.nodatafound),
                    modifier = Modifier.padding(vertical = utils.size10.dp),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = utils.size17to22.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),

                    )
            }
        }

    }

    // Any value other than -1 shows the dialog; a card's heart icon sets the value to that card's
    // index.
    if (alertdialog.value != -1) {
        // The confirm action is built from the view model and the dialog state wrapped in an
        // AtomicReference. Tapping outside the dialog resets the state to -1, the same as
        // cancelling.
        AlertDialog(
            onDismissRequest = { alertdialog.value = -1 },
            buttons = {
                deletAlertView(
                    {
                        // Cancel path: setting the state back to -1 hides the dialog on the next
                        // composition.
                        alertdialog.value = -1
                    },
                    LawsFavFavLawsHomeClosure3x2(DBvm, AtomicReference(alertdialog))
                )
            }
        )
    }

    // The system back gesture leaves the favourites screen through navigateBack.
    BackHandler {
        navController.navigateBack()
    }
}

/**
 * Draws one favourite as a card with a square thumbnail and a title of at most two lines. Tapping
 * the card opens the detail view at index, while the red heart in the top-end corner only writes
 * index into alert_state to request removal.
 */
@Composable
fun fav_Category_card(
    isDark: Boolean,
    navController: NavHostController,
    size120: Int,
    index: Int,
    title: String,
    thumb_img: String,
    alert_state: MutableState<Int>
) {



    // The global index has to be set before the destination composes, because fav_Laws_view copies
    // it into remembered state only once.
    val modifierdark = Modifier
        .padding(utils.size5.dp)
        .noRippleClickable {
            fav_Laws_clcicked_index = index

            navController.navigate(Screen.fav_Laws_view.route, LawsFavFavCategoryCardClosure1x1)

        }


    Card(
        modifier = modifierdark,
        backgroundColor = if (isDark) Color(0xff000000) else Color(0xffffffff),
        elevation = 5.dp
    ) {

        // The Box lets the heart icon sit on top of the column, pinned to the top-end corner by
        // its own align modifier.
        Box(modifier = Modifier
            .fillMaxWidth(),
            contentAlignment = Alignment.Center) {

        Column(
            modifier = Modifier
                .padding(utils.size10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {


            // popup_backupimage is shown while the thumb_img URL loads and if loading fails.
            // FillBounds stretches the picture to fill the size120 by size120 square.
            AsyncImage(
                model = thumb_img,
                contentDescription = "The delasign logo",
                placeholder = painterResource(R.drawable.popup_backupimage),
                error = painterResource(R.drawable.popup_backupimage),
                contentScale = ContentScale.FillBounds,

                modifier = Modifier
                    .padding(utils.size5.dp)
                    .width(size120.dp)
                    .height(size120.dp)


            )

            // Sets a minimum title area height of 86 dp on tablets and 70 dp otherwise, so
            // one-line and two-line titles start from the same floor.
            Column(
                modifier = Modifier.heightIn(min = if (utils.isTabDevice(utils.activity!!)) 86.dp else 70.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {


                Text(
                    text = title,
                    modifier = Modifier.padding(vertical = utils.size10.dp),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = utils.size17to22.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2


                )
            }


        }

            // The heart has its own click handler, so tapping it sets alert_state to index for the
            // parent's dialog instead of running the card's navigation.
            Icon(
                imageVector = Icons.Default.Favorite,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = utils.size10.dp, end = utils.size10.dp)
                    .noRippleClickable {
                        alert_state.value = index
                    }
                    .size(utils.size25.dp),
                tint = Color.Red

            )
        }

    }
}

/**
 * Position in fav_church_laws_list of the law to open; it starts at 0 until a card is tapped.
 */
var fav_Laws_clcicked_index = 0

/**
 * Shows one favourite in full: a top bar with its name, a scrolling list built from the HTML page,
 * and a bottom bar with previous and next arrows, a favourite toggle and a share button.
 * Everything sits inside CustomShare, which receives sharetext.
 */
@Composable
fun fav_Laws_view(mainActivity: MainActivity, navController: NavHostController) {

    var DBvm = ViewModelProvider(mainActivity).get(church_laws_DB_viewmodel::class.java)


    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)


    // Uses the colour string saved under utils.theme in light mode, or black in dark mode, so the
    // status bar matches the top bar.
    val theme =
        if (isDark) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)

    // The window's status bar is recoloured directly on every composition of this screen.
    mainActivity.window.statusBarColor = AndroidColor.parseColor(theme)


    val Is_Device_Tablet = utils.isTabDevice(mainActivity)


    val backgound_color = Color(
        if (isDark) AndroidColor.parseColor("#454545") else AndroidColor.parseColor("#FFFFFF")
    )

    // Copied once into remembered state; the arrows move it and fav_Laws_clcicked_index together.
    val localIndexState = remember { mutableStateOf(fav_Laws_clcicked_index) }
    // Changing local_index restarts the LaunchedEffect below, which reloads the details, page,
    // share text and favourite flag for the new position.
    var local_index by localIndexState
    // Holds a small HTML page with a viewport tag, body colours that follow dark mode and a line
    // height of 1.6, wrapping law_description in a paragraph. It is passed as state to the list
    // content together with lawsDetailsState.
    val webdataState = remember { mutableStateOf("") }
    var webdata by webdataState
    // Built from the description's plain text after Jsoup strips the tags: two newlines and a
    // space, then at most the first 200 characters, then seven dots. A 350-character text is cut
    // to 200; a 120-character text is kept whole.
    var sharetext by remember { mutableStateOf("") }
    val isFavState = remember { mutableStateOf(false) }
    // Re-read from the database through get_favourite_ChurchLaws for each law when the index
    // changes, rather than assumed true because the law came from the favourites list.
    var is_fav by isFavState

    val lawsDetailsState = remember {
        // Placeholder with p_id -1 and empty fields, shown until the effect below replaces it, so
        // the top bar title starts out empty.
        mutableStateOf(church_law_entity(-1, "", "", "", "", "", false))
    }
    var laws_details by lawsDetailsState


    // Load the selected law whenever the index changes
    LaunchedEffect(key1 = local_index, block = {
        laws_details = fav_church_laws_list[local_index]

        webdata =
            "<meta name=viewport content=width=device-width, user-scalable=no></head><style>body {background-color:${if (isDark) "#454545" else "White"};color:${if (!isDark) "Black" else "White"};line-height: 1.6;</style><body> <p> ${fav_church_laws_list[local_index].law_description} </p></body>"

        val lawText = Jsoup.parse(fav_church_laws_list[local_index].law_description).body().text()
        sharetext = "\n\n ${if (lawText.length > 200) lawText.substring(0, 200) else lawText}......."

        is_fav = DBvm.get_favourite_ChurchLaws(fav_church_laws_list.get(local_index).p_id)


    })



    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = backgound_color)
    ) {


        // Only the bottom corners are rounded, by 10 dp. Both the bar and the Box inside it paint
        // the theme colour, or black in dark mode.
        TopAppBar(
            modifier = Modifier.clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 10.dp,
                    bottomStart = 10.dp
                )
            ),
            backgroundColor = Color(AndroidColor.parseColor(if (!isDark) utils.sharedHelper.getString(mainActivity, utils.theme) else "#000000")),
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Color(
                                AndroidColor.parseColor(
                                    if (isDark) "#000000" else utils.sharedHelper.getString(
                                        mainActivity,
                                        utils.theme
                                    )
                                )
                            )
                        ),
                    contentAlignment = Alignment.TopStart
                ) {


                    // The back arrow's click handler is built from navController.
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = "",
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .align(Alignment.CenterStart)
                            .noRippleClickable(onClick = LawsFavFavLawsViewClosure2x1x1x1(navController)),
                        tint = Color.White
                    )



                    Text(
                        text = laws_details.law_name,
                        modifier = Modifier
                            .align(alignment = Alignment.Center)
                            .padding(horizontal = utils.size30.dp),
                        color = Color.White,
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1

                    )


                }

            }
        )

        // The whole page is the content of CustomShare, which receives sharetext; the back handler
        // below checks customShare.currentState first.
        CustomShare(
            null, null, sharetext,
            {
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {


                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Color(
                                    AndroidColor.parseColor(
                                        if (isDark) "#454545" else "#FFFFFF")
                                )
                            )
                            .padding(horizontal = 10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = LawsFavFavLawsViewClosure2x2x1x1x1(isDark, Is_Device_Tablet, lawsDetailsState, webdataState)
                    )


                    // Aligned BottomCenter inside the same Box, so the bottom bar overlays the
                    // lower edge of the list. The 10 dp box with a 4 dp shadow separates it from
                    // the content above.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter), content = {

                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Color.Transparent)
                                    .height(10.dp)
                                    .shadow(4.dp),
                                contentAlignment = Alignment.TopStart
                            ) {

                            }


                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Color(if (isDark) 0xFF454545 else 0xFFFFFFFF)),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.SpaceEvenly
                            ) {

                                // Previous arrow: theme-coloured with a white icon while
                                // local_index is not 0, pale grey with a grey icon at the first
                                // favourite. Its handler gets localIndexState so it can change the
                                // shown law.
                                Box(
                                    modifier = Modifier
                                        .padding(utils.size8.dp)
                                        .noRippleClickable(onClick = LawsFavFavLawsViewClosure2x2x1x2x2x1x1(localIndexState))
                                        .clip(RoundedCornerShape(5.dp))
                                        .background(
                                            if (local_index != 0) Color(
                                                AndroidColor.parseColor(
                                                    utils.sharedHelper.getString(
                                                        mainActivity,
                                                        utils.theme
                                                    )
                                                )
                                            ) else Color(0xFFF5F5F5)
                                        ),
                                    contentAlignment = Alignment.Center


                                ) {


                                    Icon(
                                        imageVector = Icons.Default.KeyboardArrowLeft,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(utils.size50to60.dp)
                                            .padding(10.dp),
                                        tint = if (local_index != 0) Color.White else Color(0xFFD6D6D6)
                                    )

                                }



                                // Favourite toggle: its handler gets the view model, the current
                                // details and the favourite flag state, and its icon reads the
                                // same isFavState along with isDark.
                                IconButton(onClick = LawsFavFavLawsViewClosure2x2x1x2x2x3(AtomicReference(DBvm), lawsDetailsState, isFavState),
                                    content = { LawsFavFavLawsViewClosure2x2x1x2x2x4(isDark, isFavState)() })

                                // Share button; both its handler and its icon come from closures
                                // that take no per-law arguments.
                                IconButton(onClick = LawsFavFavLawsViewClosure2x2x1x2x2x5,
                                    content = { LawsFavFavLawsViewClosure2x2x1x2x2x6(isDark)() })

                                // The next arrow is highlighted only while
                                // fav_church_laws_list.size - 1 > local_index. With 3 favourites
                                // and local_index 2 the test is 2 > 2, which is false, so the
                                // arrow turns grey at the last item.
                                Box(
                                    modifier = Modifier
                                        .padding(5.dp)
                                        .noRippleClickable(onClick = LawsFavFavLawsViewClosure2x2x1x2x2x7x1(localIndexState))
                                        .clip(RoundedCornerShape(5.dp))
                                        .background(
                                            if (fav_church_laws_list.size - 1 > local_index) Color(
                                                AndroidColor.parseColor(
                                                    utils.sharedHelper.getString(
                                                        mainActivity,
                                                        utils.theme
                                                    )
                                                )
                                            ) else Color(0xFFF5F5F5)
                                        ),
                                    contentAlignment = Alignment.Center


                                ) {

                                    Icon(
                                        imageVector = Icons.Default.KeyboardArrowRight,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(utils.size50to60.dp)
                                            .padding(10.dp),
                                        tint = if (fav_church_laws_list.size - 1 > local_index) Color.White else Color(0xFFD6D6D6)
                                    )
                                }
                            }

                        })

                }
            },
            mainActivity
        )


        // Back first closes the share panel, by setting targetState to false when
        // customShare.currentState is true; only when the panel is already closed does back leave
        // the screen.
        BackHandler {

            if (customShare.currentState) {
                customShare.targetState = false
            } else {
                navController.navigateBack()
            }
        }

    }
}
