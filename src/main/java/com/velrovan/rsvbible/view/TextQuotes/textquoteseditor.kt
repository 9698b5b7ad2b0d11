/*
 * Shows the quotes of one category as a scrolling list of picture cards. The quotes come from a
 * Retrofit call whose reply is kept in file-level state. The entry effect checks connectivity and
 * queues the request. The callback stores the reply in `textresponseedit` and ends loading. The
 * list branch then copies each quote into the view model's `tempArrays`, together with a cycling
 * background index. Each card reads its text from `textresponseedit` and its background from
 * `tempArrays` at the same position, so both must hold the same number of entries, and its actions
 * can set `selectedIndex` and `downloadpopup` to open a popup that captures a card as a bitmap and
 * writes it to the gallery as a JPEG.
 */
package com.velrovan.rsvbible.view.TextQuotes

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.alerttoast
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.model.textquotesApi
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.AutoResizeText
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import com.velrovan.rsvbible.view.ScreenshotBox
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.home.FontSizeRange
import com.velrovan.rsvbible.view.home.GifImage
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.utils.Companion.APPTHEME
import com.velrovan.rsvbible.view.utils.Companion.APPTYPE
import com.velrovan.rsvbible.view.utils.Companion.ToastMessage
import com.velrovan.rsvbible.view.utils.Companion.dark
import com.velrovan.rsvbible.view.utils.Companion.default_fontSize
import com.velrovan.rsvbible.view.utils.Companion.fontsizefortoppar
import com.velrovan.rsvbible.view.utils.Companion.heightforimage
import com.velrovan.rsvbible.view.utils.Companion.heightfortextquotes
import com.velrovan.rsvbible.view.utils.Companion.iconfortopbar
import com.velrovan.rsvbible.view.utils.Companion.interactionSource
import com.velrovan.rsvbible.view.utils.Companion.isTabDevice
import com.velrovan.rsvbible.view.utils.Companion.textcontent
import com.velrovan.rsvbible.view.utils.Companion.theme
import com.velrovan.rsvbible.view.utils.Companion.verseBackground
import com.velrovan.rsvbible.view.verseeditor.rememberScreenshotStates
import com.velrovan.rsvbible.viewModel.newviewmodel
import com.velrovan.rsvbible.viewModel.textFavouriteviewmodel
import com.velrovan.rsvbible.ui.theme.fer
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.SocketException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

const val REQUEST_CODE = 100

/**
 * File-level fetch guard. While it is false, the next run of the entry effect sends the quotes
 * request. It is set to true just before the request is queued, and back to false by a failed
 * reply for the current category.
 */
var text = false

/**
 * Position of the quote the image popup works on. The image tap and the download action each set
 * it, together with `downloadpopup`.
 */
var selectedIndex = 0

/**
 * Latest quotes reply, read by the list and by every card. It outlives the screen, so an entry
 * that sends no new request shows whatever it already holds.
 */
var textresponseedit: textquotesApi? = null
/**
 * While true, the image popup is drawn over the list.
 */
var downloadpopup = mutableStateOf(false)
/**
 * Result of the last connectivity check. True shows the list area and false shows the retry panel.
 * It is also the key of the screen's entry effect.
 */
var network_status = mutableStateOf(false)
var selectedindex = mutableIntStateOf(0)
/**
 * File-level toast flag that the entry effect clears. The screen body declares a local flag with
 * the same name, and that local flag is the one passed to the cards and the popup.
 */
val toast = mutableStateOf(false)
// Loading flag for the quotes request. It lives outside the composition, so the callback still
// reaches the flag the screen reads after a configuration change.
private val textEditLoaded = mutableStateOf(true)
// Category of the latest quotes request; a reply for an earlier category is ignored.
private var textEditCategoryId: String? = null
/**
 * Hosts the quotes screen inside CustomShare, passing the whole screen as its content lambda. All
 * four boolean flags are passed as false.
 */
@Composable
fun textquoteseditor(mainActivity: MainActivity, navController: NavHostController, TextcategoryId: String, categoryName: String,index:String) {
    CustomShare(bitmaptest, null, contenttest, {
        textquoteseditorUI(
            mainActivity,
            navController,
            TextcategoryId,
            categoryName,
            index
        )
    }, mainActivity, false,false, false, false, null, null)

}
/**
 * Picks one of three views: the retry panel when offline, a spinner while the request is pending,
 * and the quote list once a reply has arrived. The image popup and the toast sit on top of all
 * three.
 */
@Composable
fun textquoteseditorUI(mainActivity: MainActivity, navController: NavHostController, TextcategoryId: String, categoryName: String,index:String) {
    val mViewModel: mainviewmodel = hiltViewModel()
    // false shows the progress spinner and true shows the list. It starts true, so when no fetch
    // is started the cached response is shown at once. It is kept at file level, so it survives
    // configuration changes.
    var alerte = textEditLoaded
    // The effect is keyed on the connectivity flag, and its body writes that same flag. Take an
    // entry value of false on an online device: the write changes the key, so the effect runs a
    // second time. By then `text` is true, so only the resets repeat.
    LaunchedEffect(network_status.value){
        // The connectivity check and the resets of `selectedindex` and the shared `toast` run on
        // every entry and whenever the connectivity state changes, even when no request is sent.
        network_status.value=checkForInternet(mainActivity)
        selectedindex.intValue=0
        toast.value=false
        // `text` is set back to false by the category tap and when a request fails. The flag is
        // flipped before the request is queued, so a second composition cannot queue a second
        // request.
        if (text == false) {
            // The fetch is guarded by the file-level flag `text`. Later entries without a new
            // category tap reuse whatever `textresponseedit` already holds.
            alerte.value=false
            text = true
            textEditCategoryId = TextcategoryId
            // ViewModelProvider on the activity returns the activity-scoped instance, so every
            // screen that asks this way shares it.
            val newviewmodel: newviewmodel = ViewModelProvider(mainActivity).get(newviewmodel::class.java)
            // Only exceptions thrown while building or queuing the call land in these catches;
            // network errors arrive in onFailure. A catch here leaves `alerte` false and `text`
            // true, so the spinner stays until something sets `text` back to false.
            try{
                val call = newviewmodel.texteditview(TextcategoryId)
                call.enqueue(quotesEditCallback(alerte, TextcategoryId))
            }catch (e: SocketException){
                e.printStackTrace()
            } catch (e: Exception){
                e.printStackTrace()
            }
        }

    }
    // toInt throws NumberFormatException unless the route argument is a plain decimal integer.
    val index = index.toInt()
    // From here on, `toast` means this remembered flag. The effect above was written before this
    // line, so it still reaches the file-level flag.
    val toast = remember { mutableStateOf(false) }

            // MediaPlayer.create gives null when the sound cannot be prepared. The
            // DisposableEffect releases the player when this screen leaves the composition.
            val mMediaPlayer = remember { MediaPlayer.create(mainActivity, R.raw.click2) }
            DisposableEffect(mMediaPlayer) { onDispose { mMediaPlayer?.release() } }
            // Activity-scoped as well, so the favourite state it answers is shared with other
            // screens of the same activity.
            val favouriteviewmodel: textFavouriteviewmodel = ViewModelProvider(mainActivity).get(
                textFavouriteviewmodel::class.java)
            var options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            // Bar colour in order of priority: dark mode gives black, then the stored theme
            // string, and an empty theme falls back to a default. For example, APPTYPE 1 with
            // APPTHEME 5 gives "#043153", APPTYPE 1 with any other theme gives "#3e54af", and any
            // other APPTYPE gives "#009000". A stored theme that is not a valid colour string
            // makes parseColor throw IllegalArgumentException.
            val colorCode = if (utils.sharedHelper.getBoolean(mainActivity, dark)) Color.parseColor("#000000") else if (utils.sharedHelper.getString(mainActivity, theme)
                    .isNullOrEmpty()) Color.parseColor(
                if (APPTYPE == 1) if (APPTHEME == 5) "#043153" else "#3e54af" else "#009000"
            ) else Color.parseColor(utils.sharedHelper.getString(mainActivity, theme))
            // Passed on as the landscape flag: true gives the two-column grid, and it is false
            // otherwise.
            var isLanscape=ScreenOreientation(mainActivity)
                // Children of this Box are drawn in order, so the GIF and then the popup appear
                // above the main column.
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart)
                {

                    Column (
                        modifier = Modifier
                            .fillMaxSize()
                            .background(ComposeColor.LightGray)
                            ,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        TopAppBar(
                            Modifier.height(70.dp),
                            backgroundColor = ComposeColor(colorCode),
                        )
                        {

                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(ComposeColor(colorCode)),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    Icon(
                                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(iconfortopbar.dp)
                                            .align(Alignment.CenterStart)
                                            .clickable(
                                                interactionSource = interactionSource,
                                                indication = null,
                                                onClick = TextquoteseditorTextquoteseditorUIClosure2x1x1x1x1(navController)
                                            ),
                                        tint = ComposeColor.White
                                    )
                                    val fontFamily=FontFamily(Font(R.font.regular))
                                    Text(
                                        text = categoryName,
                                        modifier = Modifier.align(Alignment.Center),
                                        color = ComposeColor.White,
                                        fontSize = fontsizefortoppar.nonScaledSp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = fontFamily
                                    )

                                }

                        }
                        // With no connection, only the retry panel is shown. Retry re-checks
                        // connectivity; a change re-runs the entry effect, which re-sends a
                        // failed fetch.
                        if (!network_status.value){
                            Column (
                                modifier = Modifier
                                    .fillMaxSize()
                                ,
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ){
                                // In this fixed 150 dp box, the icon sits at the top, the message
                                // in the centre and the retry button at the bottom. Their
                                // positions come from alignment alone.
                                Box(modifier = Modifier.fillMaxWidth().height(150.dp),contentAlignment = Alignment.TopStart){

                                    androidx.compose.foundation.Image(
                                        painter = painterResource(R.drawable.nowifi),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(40.dp)
                                            .align(Alignment.TopCenter)
                                    )
                                    Spacer(modifier = Modifier.padding(10.dp))
                                    val fontFamily= FontFamily(Font(R.font.regular))
                                    Text(
                                        text = stringResource(id = R.string.no_internet_desc),
                                        modifier = Modifier

                                            .fillMaxWidth()
                                            .align(Alignment.Center),
                                        fontSize = default_fontSize.nonScaledSp,
                                        fontFamily = fontFamily,
                                        textAlign = TextAlign.Center
                                    )
                                    OutlinedButton(
                                        onClick = {
                                            network_status.value=checkForInternet(mainActivity)
                                        },
                                        modifier = Modifier.align(Alignment.BottomCenter),
                                        shape= RoundedCornerShape(20.dp),
                                        border = BorderStroke(2.dp, fer)
                                    ) {
                                        Row(
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.Top,
                                        ) {
                                            Icon(
                                                painter = painterResource(id = R.drawable.refresh),
                                                contentDescription = "",
                                                modifier = Modifier.padding(end = 4.dp),
                                                tint = fer
                                            )
                                            val retry=  mainActivity.resources.getString(R.string.feedbace_Retry)
                                            val fontFamily= FontFamily(Font(R.font.regular))
                                            Text(
                                                text = retry,
                                                color = fer,
                                                fontSize = default_fontSize.nonScaledSp,
                                                fontFamily = fontFamily
                                            )
                                        }
                                    }


                                }
                            }

                        }else{
                            // The spinner fills the area until the callback sets `alerte` back to
                            // true.
                            if (!alerte.value){
                                Column (
                                    modifier = Modifier
                                        .fillMaxSize()
                                    ,
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ){
                                    CircularProgressIndicator()
                                }
                            }else{
                                // A null reply, or one with an empty list, shows nothing under the
                                // bar.
                                if (textresponseedit != null && textresponseedit!!.data.isNotEmpty()){
                                    // Remembered inside this branch, so the copy below runs once
                                    // each time the branch enters the composition. A new fetch
                                    // swaps in the spinner, which drops this state, so fresh data
                                    // is copied again.
                                    val sizee = remember { mutableStateOf(false) }
                                        if (!sizee.value){
                                            // Clearing before the refill keeps `tempArrays` the
                                            // same length as the reply. The cards index both lists
                                            // by the same position.
                                            mViewModel.tempArrays.clear()
                                            var count = 0
                                            for (i in textresponseedit!!.data.indices) {
                                                // The counter is bumped before use, so the
                                                // backgrounds cycle starting from the second. With
                                                // three backgrounds, the items get 1, 2, 0, 1, 2, 0
                                                // and so on. With one background, or none, every
                                                // item gets 0.
                                                if (count < utils.verseBackground.size - 1) count++
                                                else count = 0
                                                mViewModel.tempArrays.add(utils.Companion.verse(textresponseedit!!.data[i].author, textresponseedit!!.data[i].category_id, textresponseedit!!.data[i].quotes_id, textresponseedit!!.data[i].quotes_name, count))
                                            }
                                            sizee.value = true
                                        }

                                        // The list length comes from the reply itself. Each card
                                        // receives its position and looks up the matching entry in
                                        // both lists.
                                        textresponseedit?.data?.size?.let { totalSize ->
                                            TextQuotesContentCompainer(isLanscape,totalSize){index->
                                                TextQuotesItem(
                                                    index,
                                                    mMediaPlayer,
                                                    mainActivity,
                                                    favouriteviewmodel,
                                                    mViewModel.tempArrays,toast
                                                )
                                            }
                                        }

                                }


                            }

                        }


                    }

                    // Drawn after the main column, so it is layered above the list.
                    GifImage(loadinDialogAdsaved)
                    // The popup is laid over everything above while `downloadpopup` is true. The
                    // local toast flag is handed in, and the player is asserted non-null.
                    if (downloadpopup.value) alert(
                        mainActivity,
                        mMediaPlayer!!,
                        toast,
                        mViewModel.tempArrays
                    )

                }
                // Shows the toast raised by favouriting and by the card's save, using the screen's
                // local `toast` rather than the file-level one.
                alerttoast(toast, mainActivity)


// Back first closes the CustomShare overlay when it is showing. Only when the overlay is not
// showing does it pop the navigation stack.
BackHandler {
    if (customShare.targetState) {
        customShare.targetState = false
    } else {
        navController.navigateBack()
    }}

}

/**
 * Both outcomes end loading. On failure, or when the body is null, `textresponseedit` keeps its
 * earlier value or null, and the screen then shows nothing; a failure also lets the request be
 * sent again. A reply for another category than the latest requested one is ignored.
 */
private fun quotesEditCallback(alerte: MutableState<Boolean>, categoryId: String): Callback<textquotesApi> =
    object : Callback<textquotesApi> {
        override fun onResponse(call: Call<textquotesApi>, response: Response<textquotesApi>) {
            if (categoryId != textEditCategoryId) return
            // The body is stored as it is, and `text` stays true. A reply whose body is null
            // therefore leaves `textresponseedit` null: the list branch renders nothing, and the
            // same category is not requested again on the next entry.
            textresponseedit = response.body()
            alerte.value = true
        }

        // The trace is printed before the category check, so stale failures are logged too.
        override fun onFailure(call: Call<textquotesApi>, t: Throwable) {
            t.printStackTrace()
            if (categoryId != textEditCategoryId) return
            // Clearing the guard is what lets the retry path send the request again.
            text = false
            alerte.value = true
        }
    }

/**
 * Pops the navigation stack through navigateBack.
 */
private fun backClick(navController: NavHostController) {
    navController.navigateBack()
}




/**
 * Lays out `totalSize` items, calling `itemUI` with each position from 0 up to totalSize - 1.
 * Landscape uses a fixed two-column grid, and portrait uses a single column. Both use 10 dp
 * content padding.
 */
@Composable
fun TextQuotesContentCompainer(
    isLanscape:Boolean,
    totalSize:Int,
    itemUI: @Composable (Int) -> Unit,
){
    if (isLanscape){
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(10.dp)
        ){
            items(totalSize){ index ->
                itemUI(index)
            }
        }
    }else{
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(10.dp)
        ){
            items(totalSize){ index ->
                itemUI(index)
            }
        }
    }

}

/**
 * Draws one quote as two stacked cards: a picture card with the text and author on top, and an
 * action bar below. It needs `tempArrays` and `textresponseedit.data` to each hold an entry at
 * `index`, or the list reads throw.
 */
@Composable
fun TextQuotesItem(
    index:Int,
    mMediaPlayer: MediaPlayer,
    mainActivity: MainActivity,
    favouriteviewmodel: textFavouriteviewmodel,
    tempArrays: SnapshotStateList<utils.Companion.verse>,
    toast: MutableState<Boolean>
){ Column(
    modifier = Modifier
    ,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,

    ) {
    // The card's height is `heightfortextquotes`, while the picture box inside uses
    // `heightforimage`.
    Card(
        modifier = Modifier
            .height(heightfortextquotes.dp)
            .fillMaxWidth()
            .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 0.dp),
        shape = RoundedCornerShape(
            topStart = 10.dp,
            topEnd = 10.dp,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        )

    ) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(heightforimage.dp),
            contentAlignment = Alignment.TopStart
        )
        {
            // The stored background index is checked against the array. For example, with an empty
            // background array, 0 > 0 is false, so no picture is drawn and the text sits on the
            // bare card.
            if (verseBackground.size > tempArrays[index].indeximage) {
                val current = verseBackground[tempArrays[index].indeximage]
                androidx.compose.foundation.Image(
                    painter = painterResource(current),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth().clickable(onClick = TextquoteseditorTextQuotesItemClosure1x1x1x1(mMediaPlayer, index, tempArrays)),
                    contentScale = ContentScale.FillBounds

                )

            }
            Row(
                modifier = Modifier.align(Alignment.Center).wrapContentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.hash),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.Start)
                            .size(50.dp)
                            .padding(start = 5.dp, top = 20.dp),
                        tint = ComposeColor.White
                    )
                    // Phones get auto-sized text in a box of limited height. Tablets get
                    // fixed-size text with no height limit.
                    if (!isTabDevice(mainActivity)){
                        // The box may grow up to 110 dp less than the image height. For example,
                        // an image height of 300 would cap it at 190 dp.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 10.dp,max=(heightforimage-110).dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            if (textresponseedit!=null){
                                val verse = textresponseedit!!.data[index].quotes_name
                                val resources = mainActivity.resources

                                // When the `isarabic` string resource reads exactly "true", the
                                // text is laid out right-to-left.
                                val languageBackground: Boolean =
                                    resources.getString(R.string.isarabic) == "true"
                                val fontFamily= FontFamily(Font(R.font.regular))
                                // AutoResizeText is given a range from 5 to 18 non-scaled sp to
                                // fit the quote into the capped box.
                                AutoResizeText(
                                    text = verse,
                                    fontSizeRange = FontSizeRange(
                                        5.nonScaledSp,
                                        18.nonScaledSp
                                    ),
                                    modifier = Modifier.padding(9.dp),
                                    color = ComposeColor.White,
                                    fontFamily = fontFamily,
                                    textAlign = TextAlign.Center,
                                    style = TextStyle(textDirection = if (languageBackground) TextDirection.Rtl else TextDirection.Ltr)
                                )


                            }

                        }

                    }else{
                        if (textresponseedit!=null){
                            val verse = textresponseedit!!.data[index].quotes_name
                            val fontFamily= FontFamily(Font(R.font.regular))
                            androidx.compose.material.Text(
                                text = verse,
                                modifier = Modifier
                                    .padding(start = 30.dp, end = 30.dp),
                                color = ComposeColor.White,
                                fontSize = textcontent.nonScaledSp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = fontFamily,
                                textAlign = TextAlign.Center
                            )

                        }
                    }
                    // The author line is drawn under the quote, right-aligned, with a leading "-
                    // ".
                    if (textresponseedit!=null ){
                        val verse = "- " + textresponseedit!!.data[index].author
                        androidx.compose.material.Text(
                            text = verse,
                            modifier = Modifier
                                .align(Alignment.End)
                                .padding(end = 35.dp),
                            color = ComposeColor.White,
                            fontSize = textcontent.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.End
                        )
                    }
                    // The same hash icon is turned 180 degrees and placed at the end, so it
                    // mirrors the one above the quote.
                    Icon(
                        painter = painterResource(id = R.drawable.hash),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.End)
                            .rotate(180f)
                            .size(50.dp),
                        tint = ComposeColor.White
                    )
                }
            }

        }
    }

    // This bar has rounded bottom corners only, so together with the card above it forms one
    // shape.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(start = 10.dp, end = 10.dp),
        shape = RoundedCornerShape(
            bottomStart = 10.dp,
            bottomEnd = 10.dp
        ),


        ) {
        Spacer(modifier = Modifier.padding(10.dp))

        Row(
            modifier = Modifier
                .background(ComposeColor.LightGray)
                .padding(start = 10.dp, end = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // Read from the database when this row enters the composition and kept in this row's
            // own state, so rows do not overwrite one another.
            val deleteChecker = remember(index) {
                mutableStateOf(
                if (textresponseedit == null) false else favouriteviewmodel.checkfavimage(
                    textresponseedit!!.data[index].quotes_id
                )
                )
            }
            // A filled heart marks a quote already saved, and an outline marks one that is not.
            // Each branch has its own click handler, and each is given the row's `deleteChecker`
            // state.
            if (deleteChecker.value) {
                IconButton(
                    onClick = TextquoteseditorTextQuotesItemClosure1x2x1x1(favouriteviewmodel, index, deleteChecker, mainActivity),
                    modifier = Modifier,

                ) {
                    textQuotesIconLambda1()
                }
            } else {
                IconButton(
                    onClick = TextquoteseditorTextQuotesItemClosure1x2x1x2(index, favouriteviewmodel, deleteChecker, mainActivity, toast),
                    modifier = Modifier,
                ) {
                    textQuotesIconLambda2()
                }
            }

            Spacer(modifier = Modifier.padding(start = 10.dp))
            // Shares the quote as plain text through the system chooser.
            IconButton(
                onClick = {
                  shareClick(index, mainActivity,toast)
                },

                modifier = Modifier
            ) {
                textQuotesIconLambda3()
            }

            Spacer(modifier = Modifier.padding(start = 10.dp))

            // The arrow button works on this row's position.
            IconButton(
                onClick = TextquoteseditorTextQuotesItemClosure1x2x1x4x1(index),
                modifier = Modifier,

                ) {
                textQuotesIconLambda4()
            }
        }
    }
}
}

// Plays the click sound and opens the image popup for the tapped quote.
private fun textQuotesItemImageClick(
    mMediaPlayer: MediaPlayer,
    index: Int,
    tempArrays: SnapshotStateList<utils.Companion.verse>
) {
    // The click sound plays on every tap, even when the index is out of range.
    mMediaPlayer.start()
    // The popup opens only for a position that exists in `tempArrays`, so it never gets an index
    // past the copied list.
    if (index < tempArrays.size) {
        selectedIndex = index
        downloadpopup.value = true
    }
}

/**
 * getOrNull makes an index past the reply, or a missing reply, return silently. The shared text is
 * the quote, a newline, "- " and the author. Passing null as the chooser title uses the system
 * default.
 */
private fun shareClick(index: Int, mainActivity: MainActivity, toast: MutableState<Boolean>) {
    val quote = textresponseedit?.data?.getOrNull(index) ?: return
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, quote.quotes_name + "\n- " + quote.author)
    }
    mainActivity.startActivity(Intent.createChooser(intent, null))
}

/**
 * Opens the image popup for the given position. Unlike the image tap, it plays no sound and does
 * no range check.
 */
private fun downloadClick(index: Int) {
    selectedIndex = index
    downloadpopup.value = true
}

/**
 * Filled red heart, drawn for a quote that is already a favourite.
 */
@Composable
private fun textQuotesIconLambda1() {
    Icon(imageVector = Icons.Filled.Favorite, contentDescription = "", tint = ComposeColor.Red)
}

@Composable
private fun textQuotesIconLambda2() {
    Icon(imageVector = Icons.Filled.FavoriteBorder, contentDescription = "")
}

@Composable
private fun textQuotesIconLambda3() {
    Icon(imageVector = Icons.Filled.Share, contentDescription = "")
}

@Composable
private fun textQuotesIconLambda4() {
    Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = "")
}

/**
 * Full-screen popup that previews the selected quote and lets it be saved as an image.
 * After a save the popup closes and `ImageDownloadPopup` is raised: the screen's saved-in-gallery
 * message.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun alert(
    mainActivity: MainActivity,
    mMediaPlayer: MediaPlayer,
    ImageDownloadPopup: MutableState<Boolean>,
    tempArrays: SnapshotStateList<utils.Companion.verse>
) {
    // `text` enables the menu's share-screenshot item, and `text1` its share-text item; each is
    // off while its share runs.
    val text = remember { mutableStateOf(true) }
    val text1 = remember { mutableStateOf(true) }
    // This popup's own toast flag is passed to the save step, so it stays separate from the
    // screen's flag.
    var toast = remember { mutableStateOf(false) }
    // Holds the capture area declared below; capture() fills its bitmap.
    var screenshotState = rememberScreenshotStates()
    var expand = remember { mutableStateOf(false) }
    // True while a capture runs. It disables the Share button, and the text menu item also sets
    // it.
    var hider = remember { mutableStateOf(false) }
    // Cleared during a capture, so the card can hide its own buttons before the bitmap is taken.
    var buttonHider = remember { mutableStateOf(true) }
    // Set when a capture yields no bitmap. It opens SimpleAlertDialog.
    var alertr= remember { mutableStateOf(false) }
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Side margin for the card: 50 dp when ScreenOreientation is true, 10 dp otherwise.
    var padd=if (ScreenOreientation(mainActivity)) 50 else 10
    // A full-screen scrim sits behind the card. Its tap uses noRippleClickable, so no ripple is
    // drawn.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable(onClick = TextquoteseditorAlertClosure)
            .background(ModalBottomSheetDefaults.scrimColor),
        contentAlignment = Alignment.TopStart
    ) {
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = padd.dp, end = padd.dp)
                .align(Alignment.Center)
                .fillMaxWidth(),
            backgroundColor = ComposeColor.White
        )
        {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) { ScreenshotBox(
                modifier = Modifier,
                screenshotState = screenshotState
            ) {
                // Only this column inside ScreenshotBox ends up in the captured image. The
                // Share/More row below lies outside the capture area.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    TextquoteseditorAlertClosure2x1x1x1(tempArrays, buttonHider, hider, mMediaPlayer, mainActivity)()

                }

            }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(7.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // The button is disabled while `hider` is true, and the click is also guarded
                    // by the same check, so a second capture cannot start during a running one.
                    IconButton(
                        onClick = {
                            if (!hider.value) {
                                TextquoteseditorAlertClosure2x1x1x2x1(
                                    mainActivity,
                                    alertr,
                                    coroutineScope,
                                    buttonHider,
                                    hider,
                                    screenshotState,
                                    toast,
                                    ImageDownloadPopup,
                                )()


                            }

                        },

                        modifier = Modifier.weight(1f),
                        enabled = !hider.value
                    ) {
                        alertLambda5()
                    }

                    // The More button opens and closes the menu through `expand`.
                    IconButton(
                        onClick = TextquoteseditorAlertClosure2x1x1x2x2x1(expand),

                        modifier = Modifier.weight(1f)
                    ) {
                        alertLambda6()
                    }

                    Column(
                        modifier = Modifier, verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The menu items are built with the menu's column scope passed in as
                        // `this`.
                        DropdownMenu(
                            expanded = expand.value,
                            onDismissRequest = TextquoteseditorAlertClosure2x1x1x2x3x1x1(expand),
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                            ) {
                            TextquoteseditorAlertClosure2x1x1x2x3x2(
                                text1,
                                text,
                                expand,
                                coroutineScope ,
                                buttonHider,
                                hider,
                                screenshotState
                            )(this)

                        }
                    }
                }
            }
        }
        // Shown when the save finds the image permission refused before: it leads to the app's settings.
        SimpleAlertDialog(mainActivity, alertr)
    }

}

// Hides the buttons, captures the card as an image and saves it to the gallery.
private fun alertShareClick(
    mainActivity: MainActivity,
    alertr: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    buttonHider: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    screenshotState: ScreenshotState,
    toast: MutableState<Boolean>,
    ImageDownloadPopup: MutableState<Boolean>
) {
    // Runs in the popup's remembered scope, so leaving the composition cancels the capture midway.
    coroutineScope.launch {
        buttonHider.value = false
        hider.value = true
        // The wait gives Compose time to recompose without the hidden parts before the capture is
        // taken.
        delay(500)
        screenshotState.capture()
        val bitmap = screenshotState.bitmap
        // A captured bitmap is saved and then clears the flag passed in as `ImageDownloadPopup`. A
        // null bitmap raises `alertr` instead, and nothing is written.
        if (bitmap != null) {
            saveMediaToStorage1(bitmap, mainActivity, toast)
            ImageDownloadPopup.value = false
        } else {
            alertr.value = true
        }
        // Both flags are restored on either outcome, which turns the Share button back on.
        buttonHider.value = true
        hider.value = false
    }
}

/**
 * Each tap flips the menu between open and closed.
 */
private fun alertExpandClick(expand: MutableState<Boolean>) {
    expand.value = !expand.value
}

/**
 * Closes the menu when it is dismissed from outside.
 */
private fun alertMenuDismiss(expand: MutableState<Boolean>) {
    expand.value = false
}

/**
 * Two toggle items, and each closes the menu after it runs. Each label names what the next tap
 * will do.
 */
@Composable
private fun alertMenuContent(
    textsharehandle: MutableState<Boolean>,
    buttonclick: MutableState<Boolean>,
    expand: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    buttonHider: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    screenshotState: ScreenshotState
) {
    // Flips `buttonclick` and copies it into `buttonHider`. For example, tapping "Hide buttons"
    // sets both to false, and the label becomes "Show buttons".
    DropdownMenuItem(onClick = {
        buttonclick.value = !buttonclick.value
        buttonHider.value = buttonclick.value
        expand.value = false
    }) {
        Text(text = if (buttonclick.value) "Hide buttons" else "Show buttons")
    }
    // `hider` is always the inverse of `textsharehandle`. Tapping "Hide text" sets
    // `textsharehandle` false and `hider` true, so the Share button in the popup is disabled until
    // the text is shown again.
    DropdownMenuItem(onClick = {
        textsharehandle.value = !textsharehandle.value
        hider.value = !textsharehandle.value
        expand.value = false
    }) {
        Text(text = if (textsharehandle.value) "Hide text" else "Show text")
    }
}

@Composable
private fun alertLambda5() {
    Icon(imageVector = Icons.Filled.Share, contentDescription = "")
}

@Composable
private fun alertLambda6() {
    Icon(imageVector = Icons.Filled.MoreVert, contentDescription = "")
}

/**
 * Draws nothing unless `openDialog` is true. Dismissing from outside or with back sets it false
 * again.
 */
@Composable
fun SimpleAlertDialog(
    mainActivity: MainActivity,
    openDialog: MutableState<Boolean>
) {
    if (openDialog.value) {

        AlertDialog(
            onDismissRequest = {
                // Dismiss the dialog when the user clicks outside the dialog or on the back
                // button. If you want to disable that functionality, simply use an empty
                // onDismissRequest.
                openDialog.value = false
            },
            buttons = {

            Card(
                modifier = Modifier
                    .height(150.dp)
                    .width(300.dp),
                ) {
                TextquoteseditorSimpleAlertDialogClosure2x1(openDialog, mainActivity)()

            }
        })
    }
}

/**
 * Puts the saved-in-gallery label at the top and an OK button at the bottom right; OK closes the
 * dialog.
 */
@Composable
private fun simpleAlertDialogContent(openDialog: MutableState<Boolean>, mainActivity: MainActivity) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = mainActivity.resources.getString(R.string.label_saved_in_Gallery))
        Button(
            onClick = { openDialog.value = false },
            modifier = Modifier.align(Alignment.End)
        ) {
            Text(text = "OK")
        }
    }
}



/**
 * Writes the bitmap as a JPEG named after the current time in milliseconds. On API 29 and up it
 * goes through MediaStore; below that it is written as a file. A toast follows only when an output
 * stream was opened.
 */
fun saveMediaToStorage1(bitmap: Bitmap, mainActivity: Context,toast: MutableState<Boolean>) {
    var imageBition: Bitmap?
    val filename = "${System.currentTimeMillis()}.jpg"
    var fos: OutputStream? = null
    var file: File? = null
    imageBition = bitmap
    var path =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    // On API 29 and up, the relative path puts the image under DCIM, in a folder named after
    // app_name with its spaces removed, then in "Image". For example, "My App" gives
    // DCIM/MyApp/Image.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // From API 29 the image is added through MediaStore
        mainActivity.contentResolver?.also { resolver ->

            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + File.separator + mainActivity.resources.getString(
                        R.string.app_name
                    ).replace(" ", "") + File.separator + "Image"
                )
            }

            // When insert returns null, no stream is opened. The use block below is then skipped,
            // so nothing is written and no toast appears.
            val imageUri: Uri? =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            fos = imageUri?.let { resolver.openOutputStream(it) }

        }
    }else {
        // Below API 29 the file is written directly to the pictures directory
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // The file path is only set on this branch, and only this branch triggers the media scan
        // below.
        file = File(path, filename)
        // FileOutputStream throws FileNotFoundException when the file cannot be created. The
        // exception leaves this function, and no toast is shown.
        fos = FileOutputStream(file)


    }

    // use closes the stream when the block ends, even if writing throws.
    fos?.use {

        if (file!=null){
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                data = Uri.parse("file://" + file)
            }
            mainActivity?.sendBroadcast(intent)
        }
        //finally write data to the output stream
        imageBition.compress(Bitmap.CompressFormat.JPEG, 100, it)

        // The toast is shown after compress returns, inside the use block.
        val str =mainActivity.resources.getString(R.string.label_saved_in_Gallery)
        ToastMessage(
            mainActivity,
            str
           )
    }

}
