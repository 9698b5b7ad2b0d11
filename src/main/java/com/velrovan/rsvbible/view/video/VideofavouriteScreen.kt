/*
 * Plays a favourite video and shows the other stored videos as a two-column grid of related items.
 * favvideo loads the list from the activity-scoped Videoviewable, reversed, and keeps the selected
 * video id in remembered state. Each recomposition splits that list into the current video (its
 * URL, title and position) and tempArray, which holds the rest. Tapping a card or removing the
 * current favourite writes a new id, and that starts a new split. The video composable feeds the
 * URL into one ExoPlayer and StyledPlayerView held in utils, so they are shared with any other
 * caller of video. videobotto, folderpathvideo and SimpleAlertDialogvideo are helpers built on the
 * same player, list and dialog state.
 */
package com.velrovan.rsvbible.view.video

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.velrovan.rsvbible.Entity.roomEntity.VideoEntity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Videoviewable
import java.io.File

/**
 * indexx must parse as an Int that is a valid index into the reversed list. Otherwise toInt throws
 * NumberFormatException or the list lookup throws IndexOutOfBoundsException. videoidf is the id of
 * the video to play first, and it is compared against video_id while the grid is built.
 */
@Composable
fun favvideo(
    navController: NavHostController,
    mainActivity: MainActivity,
    indexx: String,
    videoidf: String
) {
    // A new source is created on every recomposition because it is not remembered. The back arrow
    // and the share icon both use it.
    val interactionSource = MutableInteractionSource()
    val openDialog = remember { mutableStateOf(false) }
    val hideTitle = remember { mutableStateOf(false) }
    val context: Context = mainActivity
    // Writes 3 under FAV_POS in shared preferences on every recomposition, not only on the first
    // one.
    utils.sharedHelper.putInt(context, utils.FAV_POS, 3)
    val fav = remember { mutableStateOf("") }
    val openDialog1 = remember { mutableStateOf(false) }

    // Picks the bar colour in order. Dark mode wins first, then a saved theme string, then a
    // default set by APPTYPE and APPTHEME. For example, APPTYPE 1 with APPTHEME 5 gives "#043153",
    // APPTYPE 1 with any other theme gives "#3e54af", and any other APPTYPE gives "#009000".
    val csrd_bgcolor = if (utils.sharedHelper.getBoolean(context, utils.dark))
        Color(android.graphics.Color.parseColor("#000000"))
    else {
        if (utils.sharedHelper.getString(context, utils.theme)?.isNotEmpty() == true) {
            // The saved theme string must be in a form parseColor accepts, or parseColor throws
            // IllegalArgumentException during composition.
            Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme) ?: ""))
        } else {
            Color(android.graphics.Color.parseColor(if (utils.APPTYPE == 1) {
                when(utils.APPTHEME) {
                    5->"#043153"
                    else->"#3e54af"

                }} else {
                "#009000"
            }))
        }
    }
    val csrd_textcolor = Color.White
    val csrd_toolbarcolor = csrd_bgcolor
    val regular = FontFamily(
        Font(R.font.regular)
    )
    // Using the activity as owner returns the same Videoviewable instance to every screen of this
    // activity that asks for it.
    val viewmodelv = ViewModelProvider(mainActivity).get(Videoviewable::class.java)
    // Because of the reversal, every index in this function (indexx, position, and the index saved
    // in the rebuild loop) counts in reversed order.
    val allvideo: List<VideoEntity> = viewmodelv.AllvideoAfterDelete().reversed()
    // With no videos, nothing is drawn at all, not even the top bar.
    if (allvideo.isEmpty()) return
    // Holds every video except the current one. The online branch clears and refills it on each
    // recomposition.
    val tempArray = remember { mutableStateListOf<VideoEntity>() }
    // A string index into allvideo for the video now playing. It starts at indexx and is
    // overwritten when the rebuild loop finds the id that matches videoid.
    var position = remember { mutableStateOf(indexx) }
    val videoid = remember { mutableStateOf(videoidf) }
    val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Checked once, at first composition. After that it changes only when the Retry button
    // re-checks.
    val networkstatus = remember { mutableStateOf(checkForInternet(context)) }

    // True when checkvideo reports that the current id is stored. It controls whether the filled
    // heart icon is shown, and a card tap recomputes it.
    var valuev = remember { mutableStateOf(viewmodelv.checkvideo(allvideo[indexx.toInt()].video_id)) }
    // The initial URL and title come from indexx. Once videoid differs, the rebuild loop replaces
    // them with the matching entry.
    var url1 = remember { mutableStateOf(allvideo[indexx.toInt()].video_url) }
    var video_title1 = remember { mutableStateOf(allvideo[indexx.toInt()].video_title) }
    // Draws nothing while openDialog1 is false.
    SimpleAlertDialogvideo(mainActivity, openDialog1)

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            title = {
                Icon(
                    Icons.Default.KeyboardArrowLeft, contentDescription = null, modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { backPressedDispatcher?.onBackPressed() }
                        ), tint = Color.White
                )

                Text(
                    text = stringResource(R.string.videos).toString(),
                    modifier = Modifier.weight(1f),
                    color = csrd_textcolor,
                    fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = regular,
                    textAlign = TextAlign.Center
                )
            },
            backgroundColor = csrd_toolbarcolor
        )
        // Offline, the screen shows only a message and a Retry button. The player and the grid are
        // composed only in the else branch.
        if (!networkstatus.value) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(150.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.nowifi),
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                            .align(alignment = Alignment.TopCenter)
                    )
                    Spacer(modifier = Modifier.padding(10.dp))
                    Text(
                        text = stringResource(R.string.no_internet_desc),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(alignment = Alignment.Center),
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = regular,
                        textAlign = TextAlign.Center
                    )
                    // Retry runs the connectivity check again. Writing the result into
                    // networkstatus recomposes the screen, and a true value switches to the player
                    // branch.
                    OutlinedButton(
                        onClick = {
                            networkstatus.value = checkForInternet(mainActivity)
                        },
                        modifier = Modifier.align(alignment = Alignment.BottomCenter),
                        shape = RoundedCornerShape(20.dp),
                        border = BorderStroke(2.dp, fer)
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.refresh),
                                contentDescription = "",
                                modifier = Modifier.padding(end = 4.dp),
                                tint = fer
                            )
                            Text(
                                text = mainActivity.resources.getString(R.string.feedbace_Retry),
                                color = fer,
                                fontSize = utils.default_fontSize.nonScaledSp,
                                fontFamily = regular
                            )
                        }
                    }
                }
            }
        } else {
            // Rebuilt on every recomposition so that tempArray always matches videoid. For
            // example, ids [a, b, c] with videoid b give tempArray [a, c], url1 and title from b,
            // and position "1".
            tempArray.clear()
            val count = allvideo.size

            for (i in 0 until count) {
                if (allvideo.get(i).video_id != videoid.value) {
                    // Copies the seven fields in the order the VideoEntity constructor takes them.
                    tempArray.add(
                        VideoEntity(
                            allvideo.get(i).id,
                            allvideo.get(i).video_id,
                            allvideo.get(i).video_thumb_img_url,
                            allvideo.get(i).video_title,
                            allvideo.get(i).video_url,
                            allvideo.get(i).video_type,
                            allvideo.get(i).video_duration
                        )
                        )
                } else {
                    // The !! operators throw if the matching entry has a null URL or title.
                    url1.value = (allvideo.get(i).video_url!!)
                    video_title1.value = (allvideo.get(i).video_title!!)
                    // Stores the index in allvideo, not in tempArray. The title, delete and share
                    // actions all read allvideo at this index.
                    position.value = (i.toString())
                }
            }
            // weight(2f) gives this column the space left under the top bar. Its background
            // follows the dark-mode flag.
            Column(
                modifier = Modifier
                    .weight(2f)
                    .fillMaxWidth()
                    .height(350.dp)
                    .background(color = if (utils.sharedHelper.getBoolean(context,utils.dark)){
                        Color(android.graphics.Color.parseColor("#454545") )
                    }else{
                        Color(android.graphics.Color.parseColor("#f6f6f6") )
                    }),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {

                // video reads url1.value, so a new URL written by a card tap recomposes the player
                // and loads that URL.
                video(
                    url1, mainActivity
                )

                Row(
                    modifier = Modifier
                        .height(70.dp)
                        .fillMaxWidth()
                        .background(color = Color(android.graphics.Color.parseColor("#EFEFEF"))),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if(!hideTitle.value) {
                        // The title is read from allvideo at position, not from video_title1.
                        Text(
                            text = allvideo[position.value.toInt()].video_title,
                            modifier = Modifier
                                .weight(1.5f)
                                .padding(start = 8.dp),
                            fontSize = utils.fontsizeformylibrary.nonScaledSp,
                            fontFamily = regular,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis
                        )
                        Row(
                            modifier = Modifier.weight(0.4f),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Bottom,
                        )
                        {
                            if (valuev.value) {
                                // Tapping the heart shows a toast, leaves the screen if this was
                                // the only video, and deletes the entry by id. It then re-reads
                                // the reversed list and selects its first item. For example, with
                                // ids [a, b, c] and b current, b is deleted and videoid becomes a.
                                // If the refreshed list is empty, videoid stays unchanged.
                                Icon(
                                    painter = painterResource(id = R.drawable.faved),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .weight(0.2f)
                                        .size(utils.icon.dp)
                                        .clickable(
                                            interactionSource = utils.interactionSource,
                                            indication = null,
                                            onClick = {
                                                valuev.value
                                                utils.ToastMessage(
                                                    context,
                                                    mainActivity.resources.getString(R.string.label_remove_from_favourites)
                                                )
                                                if (allvideo.size == 1) {
                                                    // This navigates back before deletevideo is called,
                                                    // so the delete still runs after leaving.
                                                    navController.navigateBack()
                                                }
                                                viewmodelv.deletevideo(allvideo[position.value.toInt()].video_id)
                                                val allvideo1: List<VideoEntity> =
                                                    viewmodelv.AllvideoAfterDelete()
                                                        .reversed()
                                                if (allvideo1.isNotEmpty()) {
                                                    // Changing videoid makes the rebuild loop pick the
                                                    // new current video and move the others into
                                                    // tempArray.
                                                    videoid.value =
                                                        allvideo1.get(0).video_id!!
                                                }
                                            }),
                                    Color("#fb3958".toColorInt())
                                )
                            }
                            // Shares a text made of the video URL, a newline, an app-link string,
                            // a space, and getShareUrl() joined with the package name. APPTYPE 2
                            // selects the Quran variant of the app-link string, and any other
                            // value selects the Bible variant.
                            Icon(
                                painter = painterResource(id = R.drawable.share),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(utils.icon.dp)
                                    .weight(0.2f)
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = null,
                                        onClick = {
                                            val videoURL =
                                                allvideo[position.value.toInt()].video_url
                                            val shareUrl = Development().getShareUrl()
                                            val appLink =
                                                shareUrl + "com.velrovan.rsvbible"
                                            val text = videoURL + " \n " + mainActivity.resources.getString(
                                                if (utils.APPTYPE == 2) R.string.videoshareapplink_quran
                                                else R.string.videoshareapplink_bible,
                                            ) + " " + appLink
                                            shareTextContent(mainActivity, text)
                                        }
                                    ),
                                Color("#4285F4".toColorInt())
                            )
                        }
                    }
                }
                Spacer(modifier= Modifier.padding(12.dp))
                Row(modifier = Modifier.padding(start = 10.dp),horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.Top){
                    Spacer(modifier= Modifier.padding(5.dp))
                    // The label colour follows the dark-mode flag stored in shared preferences.
                    Text(
                        text =stringResource(id = R.string.label_related_video),
                        color = Color(if (utils.sharedHelper.getBoolean(context, utils.dark)) android.graphics.Color.parseColor("#FFFFFF") else android.graphics.Color.parseColor("#000000")),
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = regular,
                        fontWeight = FontWeight.Bold

                    )
                }
                Spacer(modifier= Modifier.padding(8.dp))
                // Two fixed columns over tempArray. Because count reads the size of the snapshot
                // list, clearing and refilling it redraws the grid.
                LazyVerticalGrid(columns = GridCells.Fixed(2)) {
                    items(count = tempArray.size) { index ->
                        val currentScreenWidth = LocalConfiguration.current.screenWidthDp.dp
                        // The cast assumes this screen is hosted by MainActivity. Any other
                        // context throws ClassCastException.
                        val local = LocalContext.current as MainActivity
                        // The colour is remembered per grid item, so it reflects the dark-mode
                        // flag at the moment that item first entered composition.
                        val color = remember {
                            if (utils.sharedHelper.getBoolean(local,utils.dark)){
                                mutableStateOf(Color(android.graphics.Color.parseColor("#454545") ))
                            }else{
                                mutableStateOf(Color(android.graphics.Color.parseColor("#f6f6f6") ))
                            }
                        }

                        // A tap makes this card the current video. Setting videoid moves the
                        // previously current video back into tempArray on the next rebuild.
                        // Setting url1 reloads the player, and valuev is recomputed for the new
                        // id.
                        Card(
                            backgroundColor =color.value,
                            modifier = Modifier
                                .clickable {
                                    // Each field takes the tapped card's value.
                                    videoid.value = tempArray.get(index).video_id!!
                                    video_title1.value = tempArray.get(index).video_title!!
                                    url1.value = tempArray.get(index).video_url!!
                                    valuev.value = viewmodelv.checkvideo(tempArray.get(index).video_id)
                                }
                                .padding(5.dp)
                                .wrapContentHeight(),
                            elevation = 5.dp,
                            shape = RoundedCornerShape(10.dp)
                        )
                        {

                            Column(
                                modifier = Modifier.wrapContentHeight(),
                                verticalArrangement = Arrangement.SpaceEvenly,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(100.dp),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // The thumbnail is looked up by video id. The !! operator
                                    // throws if the id is null.
                                    YouTubeThumbnailComposable(tempArray.get(index).video_id!!,color.value,currentScreenWidth)
                                    // A black badge pinned to the bottom-end corner of the
                                    // thumbnail box shows the duration.
                                    Card(
                                        backgroundColor = Color.Black,
                                        shape = RoundedCornerShape(topStart = 1.dp, bottomEnd = 26.dp),
                                        modifier = Modifier.align(Alignment.BottomEnd)
                                    ) {
                                        Row(
                                            verticalAlignment = Alignment.Bottom,
                                            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 3.dp)
                                        ) {
                                            Text(
                                                text = tempArray.get(index).video_duration!!,
                                                color = Color(
                                                    android.graphics.Color.parseColor(
                                                        "#FFFFFF"
                                                    )
                                                ),
                                                fontSize = utils.fontsizeformylibrary.nonScaledSp,
                                                textAlign = TextAlign.Center
                                            )

                                        }
                                    }
                                }
                                Text(
                                    text = tempArray.get(index).video_title!!,
                                    color = Color(if (utils.sharedHelper.getBoolean(local,utils.dark)) android.graphics.Color.parseColor("#FFFFFF") else android.graphics.Color.parseColor("#000000")),
                                    modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                                    fontSize = utils.fontsizeformylibrary.nonScaledSp,
                                    overflow = TextOverflow.Ellipsis
                                )
                                Spacer(modifier = Modifier.padding(4.dp))

                                Row(
                                    modifier = Modifier
                                        .padding(
                                            start = 8.dp,
                                            end = 8.dp,
                                            top = 4.dp,
                                            bottom = 6.dp
                                        )
                                        .fillMaxWidth(),
                                    verticalAlignment = Alignment.Bottom,
                                    horizontalArrangement = Arrangement.End
                                ) {

                                    // Prints the raw type string. Its colour is fer only when the
                                    // type is exactly "Premium" and APPTYPE is 1; in every other
                                    // case it is titlecolor.
                                    Text(
                                        text = tempArray.get(index).video_type!!,
                                        color = if (tempArray.get(index).video_type == "Premium") if (utils.APPTYPE==1) fer else colorResource(R.color.titlecolor)
                                        else colorResource(R.color.titlecolor),
                                        modifier = Modifier.padding(end = 4.dp, top = 4.dp),
                                        fontSize = utils.fontsizeformylibrary.nonScaledSp,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                    // The bordered premium label appears only for the exact,
                                    // case-sensitive type "Premium".
                                    if (tempArray.get(index).video_type == "Premium") {
                                        Text(
                                            text = stringResource(id = R.string.premium),
                                            color = if (utils.APPTYPE==1) fer else colorResource(R.color.titlecolor),
                                            modifier = Modifier
                                                .border(
                                                    width = 1.dp,
                                                    color = if (utils.APPTYPE==1) fer else colorResource(R.color.titlecolor),
                                                    shape = RoundedCornerShape(2.dp)
                                                )
                                                .padding(start = 4.dp, end = 4.dp, bottom = 1.dp),
                                            fontSize = utils.fontsizeformylibrary.nonScaledSp,
                                            fontWeight = FontWeight.Bold,
                                            overflow = TextOverflow.Ellipsis
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds a title-and-actions row for allvideo at the index held in fav, which must parse as a
 * valid Int index. The heart removes the entry and moves videoid to the first item of the
 * refreshed reversed list, as in favvideo. Unlike favvideo, the share icon here sends only the
 * video URL.
 */
@Composable
fun videobotto(
    mainActivity: MainActivity,
    fav: MutableState<String>,
    icon: MutableState<Int>,
    valuev: MutableState<Boolean>,
    viewmodelv: Videoviewable,
    url1: MutableState<String>,
    allvideo: List<VideoEntity>,
    navController: NavHostController,
    videoid: MutableState<String>

) {
    // A new source is created on each recomposition and is used only by the share icon.
    val source = MutableInteractionSource()
    val openDialog = remember { mutableStateOf(false) }
    val hideTitle = remember { mutableStateOf(false) }
    val context = LocalContext.current as Activity
    // Draws nothing while openDialog is false.
    SimpleAlertDialog(mainActivity, openDialog)
    val regular = FontFamily(
        Font(R.font.regular)
    )
    Row(
        modifier = Modifier
            .height(70.dp)
            .fillMaxWidth()
            .background(color = Color(android.graphics.Color.parseColor("#EFEFEF"))),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if(!hideTitle.value) {
            // The !! operator throws if the title at the fav index is null.
            Text(
                text = allvideo[fav.value.toInt()].video_title!!,
                modifier = Modifier
                    .weight(1.5f)
                    .padding(start = 8.dp),
                fontSize = utils.font.nonScaledSp,
                fontFamily = regular,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
            Row(
                modifier = Modifier.weight(0.4f),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Bottom
            )
            {

                if (valuev.value) {
                    // Same flow as favvideo: a toast, leaving the screen if only one video
                    // remains, deleting by the id at fav, then selecting the first id of the
                    // refreshed list if that list is not empty.
                    Icon(
                        painter = painterResource(id = R.drawable.faved),
                        contentDescription = null,
                        modifier = Modifier
                            .weight(0.2f)
                            .size(utils.icon.dp)
                            .clickable(
                                interactionSource = utils.interactionSource,
                                indication = null,
                                onClick = {
                                    valuev.value
                                    utils.ToastMessage(
                                        mainActivity,
                                        mainActivity.resources.getString(R.string.label_remove_from_favourites)
                                    )
                                    if (allvideo.size == 1) {
                                        navController.navigateBack()
                                    }
                                    viewmodelv.deletevideo(allvideo[fav.value.toInt()].video_id)
                                    val allvideo1: List<VideoEntity> =
                                        viewmodelv.AllvideoAfterDelete().reversed()
                                    if (allvideo1.isNotEmpty()) {
                                        videoid.value = allvideo1.get(0).video_id!!
                                    }
                                }),
                        Color("#fb3958".toColorInt())
                    )
                }
                // Shares only the URL at the fav index. The !! operator throws if that URL is
                // null.
                Icon(
                    painter = painterResource(id = R.drawable.share),
                    contentDescription = "",
                    modifier = Modifier
                        .size(utils.icon.dp)
                        .weight(0.2f)
                        .clickable(
                            interactionSource = source,
                            indication = null,
                            onClick = {
                               shareTextContent(context = mainActivity,allvideo[fav.value.toInt()].video_url!!)
                            }
                        ),
                    Color("#4285F4".toColorInt())
                )
            }
        }

    }
}
/**
 * Shows url1 in the StyledPlayerView stored in utils. The player and view are created the first
 * time this is called and reused afterwards. Each recomposition of the inner column sets the media
 * item again, prepares it and starts playback. Leaving composition only pauses the player.
 */
@Composable
fun video(
    url1: MutableState<String>,
    mainActivity: MainActivity,
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val context = LocalContext.current
        Column(
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally

            ) {
            Column(modifier = Modifier
                .height(utils.videoplayerheight.dp)
                .fillMaxWidth(),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // The HTTP source may follow redirects between http and https. DefaultDataSource
                // wraps it so that non-HTTP URIs can be read as well.
                val dataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
                val factory =
                    DefaultDataSource.Factory(mainActivity, dataSourceFactory)
                // Created only when utils.exoPlayer is null. Later calls reuse the player, so the
                // factory built above is used only on that first creation.
                if (utils.exoPlayer == null) {
                    utils.exoPlayer = ExoPlayer.Builder(mainActivity)
                        .setMediaSourceFactory(DefaultMediaSourceFactory(factory)).build()
                    utils.playerView = StyledPlayerView(mainActivity)
                    utils.playerView!!.setPlayer(utils.exoPlayer)
                }

                // This runs during composition and reads url1.value. Each recomposition therefore
                // replaces the media item and prepares it again, which plays url1 from its
                // beginning.
                val video: Uri = Uri.parse(url1.value)
                val mediaItem = MediaItem.fromUri(video)
                utils.exoPlayer!!.setMediaItem(mediaItem)
                utils.exoPlayer!!.prepare()
                utils.exoPlayer!!.setPlayWhenReady(true)
                utils.playerView!!.setShowNextButton(false)
                utils.playerView!!.setShowPreviousButton(false)
                utils.playerView!!.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_WHEN_PLAYING)
                utils.playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
                // The same view object is returned every time. An Android View can have only one
                // parent, so only one call to video can be on screen at a time.
                AndroidView(factory = { utils.playerView!! })
                // With the Unit key, this effect is set up once on entry. onDispose runs when the
                // player leaves composition.
                DisposableEffect(key1 = Unit) {
                    onDispose {
                        // The player is paused, not released, so it stays in utils for the next
                        // screen that calls video.
                        utils.exoPlayer?.pause()
                    }
                }
            }
        }
    }
}

/**
 * Builds the path <public Movies directory>/<app_name string>/Videos/<video_id>.mp4. For example,
 * id x1 ends in Videos/x1.mp4. Neither the folder nor the file is created here.
 */
fun folderpathvideo(video_id: String, mainActivity: MainActivity): File {
    val file = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
            .toString() + File.separator + mainActivity.resources.getString(
            R.string.app_name
        ) + File.separator
                + "Videos"
    )
    return File(file, "$video_id.mp4")
}


/**
 * Emits a download icon and a check icon with no layout of their own, so the parent composable
 * decides where they are placed.
 */
@Composable
fun icons() {
    Icon(
        painter = painterResource(id = R.drawable.download),
        contentDescription = "",
    )
    Icon(
        painter = painterResource(id = R.drawable.check),
        contentDescription = "",
    )

}

/**
 * Shows a 300 by 150 dp card in an AlertDialog only while openDialog is true. Dismissing it sets
 * openDialog to false. The same state is passed on to simpleAlertDialogvideoContent together with
 * the activity.
 */
@Composable
fun SimpleAlertDialogvideo(mainActivity: MainActivity, openDialog: MutableState<Boolean>) {
    // A new source is created on each recomposition and passed to the dialog content.
    val interactionSource = MutableInteractionSource()

    if (openDialog.value) {
        AlertDialog(
            onDismissRequest = {
                openDialog.value= false
            },

            ) {
            Card(
                modifier = Modifier
                    .width(300.dp)
                    .height(150.dp)
            ) {
                simpleAlertDialogvideoContent(
                    interactionSource = interactionSource,
                    openDialog = openDialog,
                    mainActivity = mainActivity
                )
            }
        }
    }
}
