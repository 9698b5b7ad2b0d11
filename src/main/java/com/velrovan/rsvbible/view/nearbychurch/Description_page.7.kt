package com.velrovan.rsvbible.view.nearbychurch

import android.content.ClipboardManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat.getColor
import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.CircleParametersDefaults.circleParameters
import com.velrovan.rsvbible.view.LineParametersDefaults.linearGradient
import com.velrovan.rsvbible.view.MessageBubble2
import com.velrovan.rsvbible.view.TimelineNode2
import com.velrovan.rsvbible.view.TimelineNodePosition
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

@Composable
fun OpeningTimeItem_Fav(label: String, time: String) {
}












/**
 * Draws one church card: a title row with bookmark and share actions, then a vertical timeline of
 * the details that are present. index refers to homeScreenList, not to churchdetails.
 */
@Composable
fun newdesignForChurchCard_Component(isDark:Boolean,themeColor:Color, churchdetails: churchFav,index:Int,bookmarkOnClick: () -> Unit,shareOnClick: () -> Unit,onClickWebSiteUrl : () -> Unit,onClickLandlineNumber : () -> Unit,onClickCardView : () -> Unit,mainActivity: MainActivity,homeScreenList : List<churchFav>) {


    // Clicks anywhere on the card go to onClickCardView. Inner click handlers, such as copy and
    // website, take precedence within their own bounds.
    Column(modifier =Modifier.clickable(onClick = onClickCardView)
        .background(if (isDark) Color.Black else Color.White)
        .clip(RoundedCornerShape(8.dp))
        .then(if (utils.isTabDevice(mainActivity)) Modifier.padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp) else Modifier.padding(10.dp))
)
    {
        Column(modifier =Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)) .background(if (isDark) Color(0xFF414141) else themeColor.copy(alpha = 0.1f))) {
            // Only the top corners are rounded on the border, so the header joins the body below
            // without a visible seam.
            Row(verticalAlignment = Alignment.CenterVertically,modifier=Modifier.fillMaxWidth().background(if (isDark) Color(0xFF5C5C5C) else Color.White).border(1.dp,
                if (isDark) Color(0xFF5C5C5C) else themeColor.copy(alpha = 0.2f).compositeOver(Color.White),
                RoundedCornerShape(topStart = 8.dp,topEnd = 8.dp,bottomEnd = 0.dp, bottomStart =0.dp))){
                // The label from utils.getChurchNameHomeScreen is combined with the church name
                // through getAnnotatedString.
                Text(getAnnotatedString(utils.churchNameHomeScreen,churchdetails.chruch_name),modifier= Modifier
                    .weight(1f)
                    .padding(start = 10.dp, top = 5.dp, bottom = 5.dp),color= if (isDark) Color.White else Color.Black, fontWeight = FontWeight.Bold)

                // The bookmark icon is left out entirely while the favourites view model is null,
                // so the title row then holds only the name and the share button.
                if ( utils.chrchFav_viewmodel!= null){
                    // The saved state is looked up by the id of homeScreenList[index], not
                    // churchdetails, so index must be in range for that list and point at the same
                    // church, or the icon shows another entry's state.
                    Image(painter = painterResource(id = if ( utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(homeScreenList[index].id)) R.drawable.saved else R.drawable.unsaved), contentDescription = "image description",
                        modifier =Modifier
                            .size(30.dp)
                            .clickable(onClick = bookmarkOnClick)
                            .padding(3.dp)
                        ,colorFilter = ColorFilter.tint(if (isDark) Color(0xFFEBEBEB) else themeColor))
                }
                IconButton(onClick = shareOnClick){
                    Icon(painter = painterResource(id = R.drawable.share), contentDescription = null,  tint = if (isDark) Color(0xFFEBEBEB) else themeColor)
                }
            }

            Column(  modifier =Modifier.padding(6.dp)) {
                // Kept as separate locals so that the presence flags below and the node conditions
                // read the same values.
                val phone_no = if (churchdetails.phone_number.isEmpty()) "" else churchdetails.phone_number
                val landline = if (churchdetails.landline_number.isNotEmpty()) churchdetails.landline_number else ""
                val datatime = openingTiming_Fav(churchdetails)
                // A distance of exactly "0.0" counts as attending: the distance node is then
                // skipped and the street node may become the last one.
                val isAttending = churchdetails.distance == "0.0"
                val hasPhone = phone_no.isNotEmpty()
                val hasLandline = landline.isNotEmpty()
                val hasUrl = churchdetails.church_url.isNotEmpty()
                // The timing text always holds the two labels and their " : " separators, so
                // hasTiming is never false here, and the timing node is always drawn last.
                val hasTiming = datatime.isNotEmpty()

                // a node is drawn as the last one when none of the following nodes is shown
                if (churchdetails.street_name.isNotEmpty()) {
                    TimelineNode2(
                        position = if (isAttending && !hasPhone && !hasLandline && !hasUrl && !hasTiming) TimelineNodePosition.LAST else TimelineNodePosition.FIRST,
                        marker = circleParameters(color = Color.Transparent, image = R.drawable.locationicon_church),
                        line = linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        messageContent = { modifier ->
                            MessageBubble2(
                                modifier = modifier.noRippleClickable {
                                             },
                                color = Color.White,
                            ){
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Column(modifier=Modifier.padding(10.dp)) {
                                        // Shows the resource label formatted with
                                        // chruch_street_name; the plain street_name follows
                                        // underneath.
                                        androidx.compose.material.Text(text =stringResource(
                                            id = R.string.street_name,churchdetails.chruch_street_name
                                        ) ,color = if (isDark) Color(0xFFAC980B) else  Color(0xffac980b), fontSize =  16.sp, fontWeight = FontWeight.SemiBold)

                                        androidx.compose.material.Text(text =  churchdetails.street_name,modifier=Modifier.padding(top=5.dp), color = if (isDark)  Color(0xFFFFFFFF) else  Color.Black, fontSize =  14.sp)
                                    }
                                }
                            }
                        },
                        markerColor = if (isDark) Color(0xFFEBEBEB) else themeColor,
                    )
                }




                if (churchdetails.distance != "0.0") {
                    TimelineNode2(
                        position = if (!hasPhone && !hasLandline && !hasUrl && !hasTiming) TimelineNodePosition.LAST else TimelineNodePosition.MIDDLE  ,
                        marker = circleParameters(color = Color.Transparent, image = R.drawable.distance_icon),
                        line = linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        messageContent = { modifier ->
                            MessageBubble2(
                                modifier = modifier.noRippleClickable {
                                             },
                                color = Color.White,
                            ){
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Column(modifier=Modifier.padding(10.dp)) {
                                        androidx.compose.material.Text(text =stringResource(
                                            id = R.string.distance_from_church,churchdetails.chruch_street1_name,churchdetails.church_city_name

                                        ) ,color = if (isDark)  Color(0xFFAC980B) else  Color(0xff05746f), fontSize =  16.sp, fontWeight = FontWeight.SemiBold)


                                        // The distance string is passed as text into the resource,
                                        // so whatever format it has is shown unchanged.
                                        androidx.compose.material.Text(text =  stringResource(
                                            id = R.string.distance_in_up_arrow, churchdetails.distance,
                                        ),color=if (isDark) Color.White else Color.Black)


                                    }
                                }
                            }
                        },
                        markerColor = if (isDark) Color(0xFFEBEBEB) else  themeColor,
                    )
                }

                if (phone_no.isNotEmpty()) {
                    TimelineNode2(
                        position = if (!hasLandline && !hasUrl && !hasTiming) TimelineNodePosition.LAST else TimelineNodePosition.MIDDLE  ,
                        marker = circleParameters(color = Color.Transparent, image = R.drawable.ic_baseline_smartphone_24),
                        line = linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        messageContent = { modifier ->
                            MessageBubble2(
                                modifier = modifier,
                                color = Color.White,
                            ){

                                Column(modifier=Modifier.padding(10.dp).fillMaxWidth()) {
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        // The copy icon is loaded once and reused for the copy
                                        // button in this row.
                                        val trash = painterResource(id = R.drawable.ic_content_copy)
                                        Image( modifier =Modifier.size(24.dp),painter = painterResource(id = R.drawable.whatsapp_icon2),colorFilter = ColorFilter.tint(   if (isDark) Color(0xFFCCA604) else Color(0xFF075E54)),  contentDescription = "preview",)
                                        Spacer(Modifier.width(10.dp))
                                        Text(phone_no, color=if (isDark) Color.White else Color.Black)
                                        Spacer(Modifier.width(10.dp))
                                        Icon(
                                            tint = if (isDark) Color(0xFFCCA604) else Color(0xff05746f),
                                            painter = trash,
                                            contentDescription = "trash button",
                                            modifier = Modifier
                                                .padding(2.dp)
                                                .then(if (utils.isTabDevice(LocalContext.current)) Modifier
                                                    .size(28.dp)
                                                    .padding(3.dp)
                                                    else Modifier
                                                    .size(24.dp)
                                                    .padding(2.dp)
                                                    )
                                                .clickable {
                                                    // The system clipboard is fetched on each tap rather
                                                    // than kept, so nothing outlives the activity.
                                                    val clipboardManager =
                                                        mainActivity.getSystemService(ClipboardManager::class.java) as ClipboardManager
                                                    // setText is used for the plain number only; no
                                                    // label is attached to the clip.
                                                    clipboardManager.setText(phone_no)
                                                    // An interstitial ad is requested after every copy,
                                                    // so repeated copying triggers the ad logic each
                                                    // time.
                                                    utils.interstitialAd(mainActivity)
                                                }

                                        )
                                        // The trailing weight spacer pushes the row's content to
                                        // the start and fills the rest of the width.
                                        Spacer(Modifier.weight(1f))

                                    }
                                }
                            }
                        },
                        markerColor = if (isDark) Color(0xFFEBEBEB) else themeColor,
                    )
                }

                if (landline.isNotEmpty()) {
                    TimelineNode2(
                        position = if (!hasUrl && !hasTiming) TimelineNodePosition.LAST else TimelineNodePosition.MIDDLE  ,
                        marker = circleParameters(color = Color.Transparent, image = R.drawable.landline_icon),
                        line = linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        messageContent = { modifier ->
                            MessageBubble2(
                                modifier = modifier,
                                color = Color.White,
                            ){


                                Column(modifier=Modifier.padding(10.dp)) {
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        val trash = painterResource(id = R.drawable.ic_content_copy)
                                        Spacer(Modifier.width(10.dp))
                                        Text(landline, color = if (isDark) Color.White else Color.Black)
                                        Spacer(Modifier.width(10.dp))
                                        Icon(
                                            tint = if (isDark) Color(0xFFCCA604) else Color(0xff05746f),
                                            painter = trash,
                                            contentDescription = "trash button",
                                            modifier = Modifier
                                                .padding(2.dp)
                                                .then(if (utils.isTabDevice(LocalContext.current)) Modifier
                                                    .size(28.dp)
                                                    else Modifier
                                                    .size(24.dp)
                                                    )
                                                .clickable {
                                                    val clipboardManager =
                                                        mainActivity.getSystemService(ClipboardManager::class.java) as ClipboardManager
                                                    // Copies the landline string exactly as shown in the
                                                    // row above.
                                                    clipboardManager.setText(landline)
                                                    utils.interstitialAd(mainActivity)
                                                }

                                        )
                                        Spacer(Modifier.weight(1f))

                                    }

                                }
                            }
                        },
                        markerColor = if (isDark) Color(0xFFEBEBEB) else themeColor,
                    )
                }

                if (churchdetails.church_url.isNotEmpty()) {
                    TimelineNode2(
                        position = if (hasTiming) TimelineNodePosition.MIDDLE else TimelineNodePosition.LAST  ,
                        marker = circleParameters(color = Color.Transparent, image =  R.drawable.website_nearbychurch),
                        line = linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        messageContent = { modifier ->
                            MessageBubble2(
                                modifier = modifier,
                                color = Color.White,
                            ){
                                // The whole website block, label, arrow and URL, is one click
                                // target for onClickWebSiteUrl.
                                Column(modifier = Modifier.padding(10.dp).clickable(onClick = onClickWebSiteUrl)) {
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        Text(text = stringResource(id = R.string.visit_church),color= if (isDark) Color(0xFFAC980B) else Color(0xff05746f))
                                        Image(
                                            painter = painterResource(
                                                id = R.drawable.right_arrow
                                            ),
                                            contentDescription = "image description",
                                            colorFilter = ColorFilter.tint(
                                                if (isDark) Color(0xFFe8d0a2) else  Color(0xff05746f)
                                            ),
                                        )
                                    }
                                    Text(text = churchdetails.church_url,modifier=Modifier.padding(top = 5.dp), color = if (isDark) Color.White else Color.Black)
                                }
                            }
                        },
                        markerColor = if (isDark) Color(0xFFEBEBEB) else themeColor,
                    )
                }

                if (datatime.isNotEmpty()) {
                    TimelineNode2(
                        position = TimelineNodePosition.LAST,
                        marker = circleParameters(color = Color.Transparent, image = R.drawable.churchopeningtimeclock),
                        line = linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        messageContent = { modifier ->
                            MessageBubble2(
                                modifier = modifier,
                                color = Color.White,
                            ){
                                Column(modifier = Modifier.padding(10.dp)) {
                                    Text(text = stringResource(id = R.string.opening_timings),color= if (isDark) Color(0xFFAC980B) else Color(0xff05746f))
                                    Text(text = datatime,modifier=Modifier.padding(5.dp),color= if (isDark) Color.White else Color.Black)
                                }
                            }
                        },
                        markerColor = if (isDark) Color(0xFFEBEBEB) else themeColor,
                    )
                }







            }


        }

    }
}



@Composable
fun CarouselItem_General(isDark:Boolean,item: church_equals, color: church_property,onClick: () -> Unit) {
    // Fixed width of 120.dp so every carousel item takes the same space regardless of title
    // length.
    Column(horizontalAlignment = Alignment.CenterHorizontally,modifier=Modifier.padding(vertical = 5.dp).width(120.dp).clickable {
        onClick()
    }) {
        // FillBounds stretches the image to 80 by 80 and ignores its aspect ratio.
        Image(painter = painterResource(id = item.image), contentDescription = "image description",modifier = Modifier.size(80.dp), contentScale = ContentScale.FillBounds)
        // Titles are cut to one line with an ellipsis, to keep items in the carousel the same
        // height.
        Text(text = item.title, modifier = Modifier.padding(top = 5.dp), fontSize = 14.sp, color = Color(
            getColor(LocalContext.current,  if(isDark)R.color.org_background else R.color.white_black_to_postreview)
        ), maxLines = 1,overflow = TextOverflow.Ellipsis)
    }
}






@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@Preview
@Composable
private fun newdesignForChurchCard_componentPreview() {
    // The preview passes index 1, so the fake list must hold at least two entries for the bookmark
    // lookup. It also constructs MainActivity directly, only for the preview.
    newdesignForChurchCard_Component(false,Color(0xFF075E54),fakeData().fakeData_church(LocalContext.current).churchFav,index = 1, bookmarkOnClick = {}, shareOnClick = {}, onClickWebSiteUrl = {},onClickLandlineNumber={},{}, MainActivity(),fakeData().fakeData_church(LocalContext.current).churchFav_List)
}
