package com.velrovan.rsvbible.view.video

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.Entity.roomEntity.VideoEntity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.home.adchanger
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils.Companion.ALERTCONTENT
import com.velrovan.rsvbible.view.utils.Companion.ToastMessage
import com.velrovan.rsvbible.view.utils.Companion.fontsizeformylibrary
import com.velrovan.rsvbible.view.utils.Companion.icon

// Bottom bar of a video page: title, favourite toggle and share button.
@Composable
fun videobottom(mainActivity:MainActivity,index:Int,pagerState: PagerState){
    val openDialogforfav = remember { mutableStateOf(false) }
    val openDialogforfavalert = remember { mutableStateOf(false) }
    // Favourite state for this page. It is null when videoViewModule is null, which hides the
    // favourite icon, and false when the list is missing or shorter than index.
    val count = remember { mutableStateOf(if (videoresponse1 != null) { if (videoresponse1!!.data.size > index) videoViewModule?.checkvideo(videoresponse1!!.data[index].video_id) else false } else false) }
    SimpleAlertDialog(mainActivity,openDialogforfav)

    Row(
        modifier = Modifier
            .height(70.dp)
            .fillMaxWidth()
            .background(ComposeColor.Transparent),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // remember keeps count across recompositions, so this re-checks the stored favourite
        // whenever the pager moves to another page.
        LaunchedEffect(pagerState.currentPage) {

            count.value = if (videoresponse1 != null) {
                // This repeats the bounds and null checks from the initial value, because data may
                // be shorter than the pager's page count.
                if (videoresponse1!!.data.size > index && videoViewModule != null) videoViewModule?.checkvideo(videoresponse1!!.data[index].video_id) else false
            } else false

        }
        // The title is drawn only when data has an entry at index. Otherwise the icon row is laid
        // out without it.
        if (videoresponse1?.data?.let { it.size > index } == true){
            Text(
                text = videoresponse1!!.data[index].video_name,
                modifier = Modifier
                    .weight(1.5f)
                    .padding(start = 8.dp),
                color = ComposeColor.Black,
                fontSize = fontsizeformylibrary.nonScaledSp,
                fontFamily = FontFamily(
                    Font(
                        R.font.regular
                    )
                ),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
        }

        // Weights of 0.4 here against 1.5 for the title give the title most of the 70.dp-high row.
        Row(
            modifier = Modifier.weight(0.4f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            // A null count draws neither favourite icon. The share icon is still shown.
            count.value?.let {
                if (it==false)
                    // The icon switches to the favourite state and the alert text is set before
                    // the insert. The flip also happens when data has no entry at index and
                    // nothing is stored.
                    Icon(
                        painter = painterResource(id = R.drawable.fav),
                        contentDescription = null,
                        modifier = Modifier
                            .size(icon.dp)
                            .weight(0.2f)
                            .clickable(onClick = {

                                count.value = true
                                ALERTCONTENT =
                                    mainActivity.resources.getString(R.string.label_Added_To_Favourites)
                                openDialogforfavalert.value = true

                                adchanger.value = false

                                videoresponse1?.data?.let {
                                    if (it.size >index) {

                                        val videoEntity =
                                            VideoEntity(
                                                0,
                                                it[index].video_id,
                                                it[index].thumb_image,
                                                it[index].video_name,
                                                it[index].video_url,
                                                it[index].copyright,
                                                it[index].video_duration
                                            )
                                        videoViewModule?.Insertvideo(videoEntity)

                                    }
                                }

                            }),
                        tint = ComposeColor(Color.parseColor("#4285F4"))
                    )
                else
                    Icon(
                        painter = painterResource(id = R.drawable.faved),
                        contentDescription = null,
                        modifier = Modifier
                            .weight(0.2f)
                            .size(icon.dp)
                            .noRippleClickable(onClick = {
                                count.value = false
                                ToastMessage(
                                    mainActivity,
                                    mainActivity.resources.getString(R.string.label_remove_from_favourites)
                                )
                                videoresponse1?.data?.let {
                                    if (it.size > index) {
                                        // Favourites are removed by video_id alone. The other
                                        // fields are not used for matching.
                                        videoViewModule?.deletevideo(
                                            it[index].video_id
                                        )
                                    }
                                }
                            }),
                        tint = ComposeColor(Color.parseColor("#fb3958"))
                    )
            }
            Icon(
                painter = painterResource(id = R.drawable.share),
                contentDescription = "",
                modifier = Modifier
                    .size(icon.dp)
                    .weight(0.2f)
                    .noRippleClickable(onClick = {
                        videoresponse1?.data?.let {
                            if (it.size > index) {
                                // contenttest is the text handed to the share overlay: the video
                                // url followed by " \n ". The size check above means get(index)
                                // finds an entry here.
                                contenttest =
                                    videoresponse1?.data?.get(index)?.video_url + " \n "
                                // Setting targetState to true opens the share overlay after
                                // contenttest has been filled in.
                                customShare.targetState = true
                                adView_CollapsibleBannerAds_CustomShare = null
                            }
                        }
                    }),
                tint = ComposeColor(Color.parseColor("#4285F4"))
            )
        }
    }
}
