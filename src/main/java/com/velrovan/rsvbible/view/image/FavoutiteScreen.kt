/*
 * Composables that draw the favourites screens: image quotes, text quotes, wallpapers and videos,
 * each from a list the caller supplies. The image, text-quote and wallpaper lists are reversed
 * before display, and each grid cell or card gets the whole list plus its index. For text quotes,
 * Textquotes builds a parallel tempArray of verse objects carrying a background index,
 * FavTextQuotesItem draws one card per entry and cycles that background on tap, and alerter draws
 * a preview overlay while the shared alerter flag is true. The cards and the overlay share
 * selectedindex, tempArray, the alerter flag and one MediaPlayer, and the delete button also
 * writes the package-level selectedIndex that Textquotes hands to alerter. The video grids write
 * the package-level height and heightimage before composing their items.
 */
package com.velrovan.rsvbible.view.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Entity.roomEntity.VideoEntity
import com.velrovan.rsvbible.Entity.roomEntity.favourite
import com.velrovan.rsvbible.Entity.roomEntity.textfavourite
import com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.alerttoast
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.view.AutoResizeText
import com.velrovan.rsvbible.view.ScreenshotBox
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import com.velrovan.rsvbible.view.TextQuotes.TextQuotesContentCompainer
import com.velrovan.rsvbible.view.TextQuotes.selectedIndex
import com.velrovan.rsvbible.view.home.FontSizeRange
import com.velrovan.rsvbible.view.home.GifImage
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.splashscreens.gridcellimage
import com.velrovan.rsvbible.view.utils.Companion.TabDevice
import com.velrovan.rsvbible.view.utils.Companion.heightforimage
import com.velrovan.rsvbible.view.utils.Companion.heightfortextquotes
import com.velrovan.rsvbible.view.utils.Companion.isTabDevice
import com.velrovan.rsvbible.view.utils.Companion.textcontent
import com.velrovan.rsvbible.view.utils.Companion.verse
import com.velrovan.rsvbible.view.utils.Companion.verseBackground
import com.velrovan.rsvbible.view.verseeditor.rememberScreenshotStates
import com.velrovan.rsvbible.view.video.height
import com.velrovan.rsvbible.view.video.heightimage
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.Textquotes_viewmodel
import com.velrovan.rsvbible.viewModel.textFavouriteviewmodel
import kotlinx.coroutines.CoroutineScope

/**
 * Holds a Long in Compose state at file scope, starting at 0, so any composable that reads it
 * recomposes when it changes.
 */
var refreshobject = mutableStateOf(0L)

/**
 * Shows favourite image quotes as a fixed-column grid, with 4 columns in landscape and
 * gridcellimage columns otherwise. For example, with gridcellimage 3 a portrait screen gets 3
 * columns and a landscape one gets 4.
 */
@Composable
fun faviourteImageQuotes(
    navController: NavController,
    getalldatas: List<favourite>,
    onCommonPopupValueAsign: (String) -> Unit,
    isLanscape: Boolean
) {
    // reversed() returns a new list, so index i in the grid refers to this reversed order, not to
    // the caller's list.
    val datas = getalldatas.reversed()
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // GridCells.Fixed needs a positive count, so while gridcellimage is 0 the grid is not
        // composed and the column stays empty.
        if (gridcellimage != 0) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(if (isLanscape) 4 else gridcellimage),
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                // Each cell gets the whole reversed list and its own index and picks its entry
                // from them.
                items(datas.size) { i ->
                    FavouriteGridItem(isLanscape, navController, datas, onCommonPopupValueAsign, i)
                }
            }
        }
    }
}

/**
 * Lists favourite text quotes as cards and, above them, the preview overlay from alerter. The
 * reversed list and tempArray are built in the same order, so one index addresses a quote and its
 * background entry in both.
 */
@Composable
fun Textquotes(
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    favouriteviewmodel: textFavouriteviewmodel,
    getalldataforTextQuotesfavourite:  List<textfavourite>
){
    val getalldata = getalldataforTextQuotesfavourite.reversed()
    // remember keeps the same list across recompositions, so background changes made by card taps
    // are held here.
    val tempArray = remember { mutableStateListOf<verse>() }
    val expand = remember { mutableStateOf(false) }
    val buttonclick = remember { mutableStateOf(true) }
    // -1 means no card has been tapped yet; a card tap stores its index here for the overlay to
    // read.
    val selectedindex = remember { mutableStateOf(-1) }
    val screenshotState: ScreenshotState = rememberScreenshotStates()
    val alertr = remember { mutableStateOf(false) }
    val alerter = remember { mutableStateOf(false) }
    val hider = remember { mutableStateOf(false) }
    val buttonHider = remember { mutableStateOf(true) }
    val bitmap by remember { mutableStateOf<Bitmap?>(null) }
    val textsharehandle = remember { mutableStateOf(true) }

    val coroutineScope = rememberCoroutineScope()
    val textquotes_viewmodel = ViewModelProvider(mainActivity).get(Textquotes_viewmodel::class.java)

    val mContext: Context = mainActivity
    // One MediaPlayer is kept for this screen, passed to every card and the overlay for the tap
    // sound, and released when the screen leaves composition.
    val mMediaPlayer = remember { MediaPlayer.create(mContext, R.raw.click2) }
    DisposableEffect(mMediaPlayer) {
        onDispose { mMediaPlayer?.release() }
    }

    val imageOptions: BitmapFactory.Options = BitmapFactory.Options().apply {
        inPreferredConfig = Bitmap.Config.ARGB_8888
    }
    // Passed to TextQuotesContentCompainer and, as the last argument, into alerter's isLanscape,
    // where it chooses the card padding.
    val left=ScreenOreientation(mContext)
    // rebuild the quote list only while no share or preview is open
    if (!customShare.targetState && !alerter.value) {
        // The list is cleared and refilled in full rather than updated, so it always has exactly
        // getalldata.size entries in the same order.
        tempArray.clear()
        var k = 0
        for (i in getalldata.indices) {
            // k is advanced before use, so backgrounds rotate starting at 1. With 3 backgrounds
            // the quotes get 1, 2, 0, 1, 2, 0 and so on; with a single background every quote gets
            // 0. Each rebuild puts every card back on this rotation.
            if (k < verseBackground.size - 1) k++
            else k = 0
            val verse =
                verse(getalldata[i].author, "", getalldata[i].text_id, getalldata[i].text, k)
            tempArray.add(verse)
        }
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The lambda's i indexes both getalldata and tempArray, so the two lists must stay the
        // same length.
        TextQuotesContentCompainer(left, getalldata.size) { i ->
            FavTextQuotesItem(
                mMediaPlayer = mMediaPlayer,
                index = i,
                selectedindex,
                item = getalldata[i],
                tempArray,
                mainActivity,
                favouriteviewmodel,
                alerter)
        }


        // Reads the package-level selectedIndex that a card's delete button sets, not the local
        // selectedindex state.
        val btnName = selectedIndex

        // Composed after the card list inside the same Box, so the overlay draws on top of the
        // cards when its flag is set.
        alerter(
            alerter,
            selectedindex,
            btnName,
            mainActivity,
            expand,
            coroutineScope,
            tempArray,
            screenshotState,
            buttonclick,
            buttonHider,
            textsharehandle,
            mMediaPlayer!!,
            alertr,
            getalldata, hider, toast, left
        )


    }


}



/**
 * Draws one favourite quote as two stacked cards: an image card whose background comes from
 * tempArray[index], and a grey action bar with share, copy and delete buttons. index must be valid
 * for tempArray, and the entry's background index must be valid for verseBackground.
 */
@Composable
fun FavTextQuotesItem(
    mMediaPlayer: MediaPlayer,
    index: Int,
    selectedindex: MutableState<Int>,
    item: textfavourite,
    tempArray: SnapshotStateList<verse>,
    mainActivity: MainActivity,
    favouriteviewmodel: textFavouriteviewmodel,
    alerter: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
    ) {
        // The outer card is heightfortextquotes tall, while the inner Box is sized from
        // heightforimage.
        Card(
            modifier = Modifier
                .height(heightfortextquotes.dp)
                .fillMaxWidth()
                .padding(
                    start = 10.dp,
                    top = 10.dp,
                    end = 10.dp,
                    bottom = 0.dp
                ),
            shape = RoundedCornerShape(
                topStart = 10.dp,
                topEnd = 10.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            )
        ) {

            Box(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .height(heightforimage.dp),
                contentAlignment = Alignment.TopStart
            ) {
                val context = mainActivity
                // The painter is looked up from the entry's indeximage, so this image follows
                // changes written into tempArray.
                Image(
                    painter = painterResource(id = verseBackground[tempArray[index].indeximage]),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .clickable {
                            // A tap plays the shared click sound, marks this card as selected and
                            // moves its background on by one.
                            mMediaPlayer.start()
                            selectedindex.value = index
                            // cycle to the next background image
                            if (tempArray[index].indeximage + 1 < verseBackground.size) {
                                // The element is replaced with a copy rather than changed in
                                // place, so the snapshot list registers the change and the card
                                // redraws. With 4 backgrounds, index 1 becomes 2 and index 3 wraps
                                // to 0.
                                tempArray[index] =
                                    tempArray[index].copy(indeximage = tempArray[index].indeximage + 1)

                            } else {
                                tempArray[index] = tempArray[index].copy(indeximage = 0)

                            }
                        },
                    contentScale = ContentScale.FillBounds
                )

                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .wrapContentSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment
                    = Alignment.Top
                ) {

                    Column(
                        modifier = Modifier
                            .wrapContentSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A hash icon at the top left, matched by the same icon turned 180 degrees
                        // at the bottom right.
                        Icon(
                            painter = painterResource(id =R.drawable.hash),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.Start)
                                .size(50.dp)
                                .padding(
                                    start = 5.dp,
                                    top = 20.dp,
                                    end = 0.dp,
                                    bottom = 0.dp
                                ),
                            tint = Color.White
                        )
                        // On phones the text shrinks to fit a box between 10dp and heightforimage
                        // - 110dp tall; for example, heightforimage 300 allows up to 190dp.
                        // Tablets take the fixed-size Text branch instead.
                        if (!isTabDevice(context)) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(10.dp, (heightforimage - 110).dp),
                                contentAlignment = Alignment.TopStart
                            ) {

                                // The font size may range from 5 to 18 non-scaled sp, and the
                                // direction is right-to-left only when the isarabic string
                                // resource equals "true".
                                AutoResizeText(
                                    text = item.text,
                                    fontSizeRange = FontSizeRange(
                                        5.nonScaledSp, 18.nonScaledSp
                                    ),
                                    modifier = Modifier.padding(9.dp),
                                    color = Color.White,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    textAlign = TextAlign.Center,
                                    style = TextStyle(textDirection = if (context.getString(R.string.isarabic) == "true") TextDirection.Rtl else TextDirection.Ltr)
                                )
                            }
                        } else {
                            // The tablet branch uses a fixed textcontent size and sets no text
                            // direction.
                            Text(
                                text = item.text,
                                modifier = Modifier.padding(
                                    start = 30.dp,
                                    end = 30.dp,
                                    bottom = 0.dp
                                ),
                                color = Color.White,
                                fontSize = textcontent.nonScaledSp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                textAlign = TextAlign.Center
                            )
                        }
                        // The author line gets a "- " prefix and is aligned to the end of the
                        // column.
                        Text(
                            text = "- " + item.author,
                            modifier = Modifier
                                .align(Alignment.End)
                                .padding(
                                    start = 0.dp,
                                    top = 0.dp,
                                    end = 35.dp,
                                    bottom = 0.dp
                                ),
                            color = Color.White,

                            fontSize = textcontent.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.End
                        )
                        Icon(
                            painter = painterResource(id =R.drawable.hash),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.End)
                                .rotate(180f)
                                .size(50.dp)
                                .padding(
                                    start = 0.dp,
                                    bottom = 0.dp
                                ),
                            tint = Color.White
                        )
                    }
                }


            }
        }
        // A 50dp action bar whose square top corners join the rounded top corners of the image
        // card above it.
        Card(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
                .padding(
                    start = 10.dp,
                    end = 10.dp
                ),
            shape = RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomEnd = 10.dp,
                bottomStart = 10.dp
            )
        ) {
            Row(
                modifier = Modifier
                    .background(Color.LightGray)
                    .padding(
                        start = 10.dp,
                        end = 10.dp,
                        bottom = 0.dp
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The closure is built with the view model, this item and the activity, then
                // invoked at once on each tap.
                IconButton(
                    onClick = {
                        FavoutiteScreenFavTextQuotesItemClosure1x2x1x1(favouriteviewmodel, item, mainActivity)()
                    },
                    modifier = Modifier
                ) {
                    Icon(
                        painter = painterResource(id =R.drawable.menushare),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = Color.DarkGray
                    )
                }
                Spacer(
                    modifier = Modifier.padding(
                        start = 10.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    )
                )
                // Remembered inside the item, so each card has its own toast flag; alerttoast is
                // given that flag.
                val alertr = remember { mutableStateOf(false) }
                alerttoast(alertr, mainActivity)
                // Copy sets the toast flag to true before running the copy closure.
                IconButton(
                    onClick = {
                        alertr.value=true
                        FavoutiteScreenFavTextQuotesItemClosure1x2x1x2(item, mainActivity, alertr)()
                    },
                    modifier = Modifier
                ) {
                    Icon(
                        painter = painterResource(id =R.drawable.ic_copy),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = Color.DarkGray
                    )
                }
                Spacer(
                    modifier = Modifier.padding(
                        start = 10.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    )
                )

                // Delete only records this index in the package-level selectedIndex and opens the
                // overlay; nothing is removed here.
                IconButton(
                    onClick = {
                        selectedIndex = index
                        alerter.value = true
                    },
                    modifier = Modifier
                )
                {
                    Icon(
                        painter = painterResource(id = R.drawable.delete_withcicle),
                        contentDescription = "",
                        tint = Color.Red,
                        modifier = Modifier.size(24.dp)
                    )

                }
            }
        }
    }

}


/**
 * Draws the preview overlay over the text-quote list while alerter.value is true: a scrim, a
 * centred card whose content sits in a ScreenshotBox, and a row with share and menu buttons. The
 * loading GIF below is composed whether or not the overlay is shown.
 */
@Composable
 fun alerter(
    alerter: MutableState<Boolean>,
    selectedindex: MutableState<Int>,
    index: Int,
    mainActivity: MainActivity,
    expand: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    tempArray: SnapshotStateList<verse>,
    screenshotState: ScreenshotState,
    buttonclick: MutableState<Boolean>,
    buttonHider: MutableState<Boolean>,
    textsharehandle: MutableState<Boolean>,
    mMediaPlayer: MediaPlayer,
    alertr: MutableState<Boolean>,
    getalldata:  List<textfavourite>,
    hider: MutableState<Boolean>,
    toast: MutableState<Boolean>,
    isLanscape: Boolean
) {

        // When the flag is false, nothing from this block is composed.
        if (alerter.value) {
            // The scrim fills the screen, and a tap on it sets the flag back to false, which
            // closes the overlay without a ripple.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .noRippleClickable {
                        alerter.value = false
                    }
                    .background(ModalBottomSheetDefaults.scrimColor),
                contentAlignment = Alignment.TopStart
            ) {

                // Landscape gets 50dp of side padding and portrait 10dp, which narrows the card on
                // wide screens.
                val paddingValue = (if (isLanscape) 50 else 10).dp
                Card(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(
                            start = paddingValue,
                            end = paddingValue
                        )
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    backgroundColor = Color.White
                ) {
                    Column(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Wrapping the content in ScreenshotBox ties it to screenshotState, the
                        // same state the share and menu actions receive.
                        ScreenshotBox(modifier = Modifier, screenshotState = screenshotState) {
                            FavoutiteAlerterContent(tempArray, buttonHider, alerter, hider, mMediaPlayer, selectedindex, getalldata, index, mainActivity).Content()
                        }
                        Row(
                            modifier = Modifier
                                .padding(7.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Top
                        ) {

                            // The share action receives both selectedindex and index, together
                            // with the screenshot state, and is built and invoked on each tap.
                            IconButton(
                                onClick = {
                                    AlerterPermissionAction(
                                        selectedindex,
                                        index,
                                        mainActivity,
                                        alertr,
                                        buttonHider,
                                        hider,
                                        coroutineScope,
                                        screenshotState,
                                        toast
                                    )()
                                },
                                modifier = Modifier.weight(1f)
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.menushare),
                                    contentDescription = "",
                                    modifier = Modifier.size(24.dp),
                                    tint = Color.DarkGray
                                )
                            }
                            // The three-dot button builds the expand action from the expand state
                            // and both indexes, then invokes it.
                            IconButton(
                                onClick = {
                                    AlerterExpandAction(
                                        expand,
                                        selectedindex,
                                        index
                                    )()
                                },
                                modifier = Modifier.weight(1f)
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_3dot),
                                    contentDescription = "",
                                    modifier = Modifier.size(24.dp),
                                    tint = Color.DarkGray
                                )
                            }
                            Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The menu shows while expand.value is true, and dismissing it
                                // runs the collapse action on the same state.
                                DropdownMenu(expanded = expand.value, onDismissRequest = {
                                    AlerterCollapseAction(expand)()}) {
                                    AlerterMenuContent(textsharehandle, buttonclick, getalldata, expand, coroutineScope, buttonHider, hider, screenshotState)
                                }
                            }
                        }
                    }
                }
            }

        }

    // Outside the if, so this GIF is composed on every pass of alerter.
    GifImage(loadinDialogAdsaved)

}

/**
 * Shows favourite wallpapers, in reversed order, in a grid of gridcellimage columns with no
 * landscape override. Nothing is shown while gridcellimage is 0.
 */
@Composable
fun wallpaper(
    navController: NavController,
    mainActivity: MainActivity,
    wallgetAllfavouriteDatass: List<wallpaper_favourite>
) {
    var wallgetAllfavouriteData = wallgetAllfavouriteDatass.reversed()
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
          if (gridcellimage != 0) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(gridcellimage),
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                // WallpaperItemCard returns a function that is called with the grid item scope and
                // the index.
                items(wallgetAllfavouriteData.size) { i ->
                    WallpaperItemCard(navController, wallgetAllfavouriteData)(this, i)
                }
            }
        }
    }
}

 /**
  * Like wallpaper, but uses 4 columns in landscape and passes the popup callback to each cell.
  */
 @Composable
 fun wallpaper_newDesign(
    navController: NavController,
    mainActivity: MainActivity,
    wallgetAllfavouriteDatass: List<wallpaper_favourite>,
    onCommonPopupValueAsign: (String) -> Unit,
    isLanscape: Boolean
) {
     // Reversed for display, so cell i shows the entry at i in this reversed list.
     val wallgetAllfavouriteData = wallgetAllfavouriteDatass.reversed()
     Column(
         modifier = Modifier
             .fillMaxSize(),
         verticalArrangement = Arrangement.Center,
         horizontalAlignment = Alignment.CenterHorizontally
     ) {
          if (gridcellimage != 0) {
             LazyVerticalGrid(
                 columns = GridCells.Fixed(if (isLanscape) 4 else gridcellimage),
                 modifier = Modifier
                     .fillMaxSize(),
             ) {
                 // Each cell gets the orientation, the list and the callback, and is called with
                 // the item scope and its index.
                 items(wallgetAllfavouriteData.size) { i ->
                     WallpaperNewDesignItem(isLanscape, navController, wallgetAllfavouriteData, onCommonPopupValueAsign)(this, i)
                 }
             }
         }
     }

}

/**
 * Shows favourite videos in a 2-column grid. First it writes the package-level height and
 * heightimage: 270 and 200 on tablets, 230 and 90 otherwise.
 */
@Composable
fun Video(
    navController: NavController,
    mainActivity: MainActivity,
    allvideofavourite: List<VideoEntity>
) {

    // These values are written on every composition, before the grid composes its items.
    if (TabDevice(mainActivity)) {
        height = 270
        heightimage = 200
    } else {
        height = 230
        heightimage = 90
    }


    // The list is used in the order given; unlike the other grids it is not reversed.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(5.dp)
    ) {
        items(allvideofavourite.size) { i ->
            VideoGridItem(navController, allvideofavourite)(this, i)

        }
    }


}


/**
 * Same as Video, with 3 columns in landscape and a popup callback passed to each item.
 */
@Composable
 fun Video_newDesign(
    navController: NavController,
    mainActivity: MainActivity,
    allvideofavourite: List<VideoEntity>,
    onCommonPopupValueAsign: (String) -> Unit,
    isLanscape: Boolean
) {
    // Writes the same device-dependent sizes as Video, before the grid composes its items.
    if (TabDevice(mainActivity)) {
        height = 270
        heightimage = 200
    } else {
        height = 230
        heightimage = 90
    }


    LazyVerticalGrid(
        columns = GridCells.Fixed(if (isLanscape) 3 else 2),
        modifier = Modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(5.dp)
    ) {
        // Each cell gets its index, the full list and the popup callback.
        items(allvideofavourite.size) { i ->
            videoNewDesignItem(i, navController, allvideofavourite, onCommonPopupValueAsign)

        }
    }


}

// One cell of the new-design video grid: the card opens the video, the corner button the library's popup.
@Composable
fun videoNewDesignItem(
    index: Int,
    navController: NavController,
    allvideofavourite: List<VideoEntity>,
    onCommonPopupValueAsign: (String) -> Unit
) {
    // The Box lets the popup button sit on top of the card's top-end corner.
    Box {
        // clickable comes before padding, so the tappable area includes the 5dp and 10dp padding
        // around the card.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(onClick = VideoItemClick(index, navController, allvideofavourite))
                .padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = 10.dp),
            shape = RoundedCornerShape(5.dp),
            elevation = 0.dp
        ) {
            // The content closure is built from the list and index and invoked at once to draw the
            // card body.
            FavoutiteScreenVideoNewDesignClosure1x1x1x2(allvideofavourite, index)()
        }
        // The function built here becomes the click handler itself, so it runs only when the
        // button is tapped.
        IconButton(
            onClick = FavoutiteScreenVideoNewDesignClosure1x1x1x3(onCommonPopupValueAsign, allvideofavourite, index),
            modifier = Modifier.align(Alignment.TopEnd).padding(5.dp)
        ) {
            Icon(painter = painterResource(R.drawable.icon_popup), contentDescription = "", tint = Color.Gray)
        }
    }
}
