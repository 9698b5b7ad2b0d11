package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.CircleParametersDefaults
import com.velrovan.rsvbible.view.LineParametersDefaults
import com.velrovan.rsvbible.view.TimelineNodePosition
import com.velrovan.rsvbible.view.TimelineNode2
import com.velrovan.rsvbible.view.MessageBubble2
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

@Composable
fun newdesignForChurchCard_Component(
    isDark: Boolean,
    themeColor: Color,
    churchdetails: Data,
    index: Int,
    bookmarkOnClick: () -> Unit,
    shareOnClick: () -> Unit,
    onClickWebSiteUrl: () -> Unit,
    onClickLandlineNumber: () -> Unit,
    onClickCardView: () -> Unit,
    mainActivity: MainActivity,
) {


    // contentColor is reused as the timeline line colour for every row. It is a fixed light grey
    // in dark mode and the theme colour otherwise.
    val contentColor =
        if (isDark) Color(0xFFEBEBEB) else themeColor


    // Background is applied before clip, so the black or white fill is not rounded. Only the
    // content drawn after the clip gets the 8dp corners. The padding is 15dp on tablets and 10dp
    // otherwise.
    Column(
        modifier = Modifier
            .clickable(onClick = {
                onClickCardView()
            })
            .background(if (isDark) Color.Black else Color.White)
            .clip(RoundedCornerShape(8.dp))
            .then(
                if (utils.isTabDevice(mainActivity)) Modifier.padding(15.dp) else Modifier.padding(10.dp)

            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(if (isDark) Color(0xFF414141) else themeColor.copy(alpha = 0.1f)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {

            // In light mode the 20%-alpha theme colour is composited over white to get an opaque
            // border tint. In dark mode a fixed grey matches the header background.
            val borderColor = if (isDark) Color(0xFF5C5C5C) else themeColor.copy(alpha = 0.2f)
                .compositeOver(Color.White)

            // Only the top corners are rounded, so the header joins flat to the detail rows
            // beneath it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (isDark) Color(0xFF5C5C5C) else Color.White)
                    .border(
                        1.dp,
                        borderColor,
                        shape = RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 8.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The church name is styled with utils.churchNameHomeScreen, the current
                // home-screen search text, which getAnnotatedString uses to mark matches in the
                // title.
                val annotatedString = getAnnotatedString(
                    edittext_txt = utils.churchNameHomeScreen,
                    title = churchdetails.chruch_name
                )
                Text(
                    text = annotatedString,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp, top = 5.dp, bottom = 5.dp),
                    color = if (isDark) Color.White else Color.Black,
                    fontWeight = FontWeight.Bold,
                )

                // Saved or unsaved icon depending on the bookmark state
                val faviconResource = if (utils.chrchFav_viewmodel?.getSingleChruchFavBoolean(
                        id = utils.homeScreenList[index].id) == false) {
                    R.drawable.unsaved
                } else {
                    R.drawable.saved

                }

                // The bookmark icon is drawn only when the favourites view model is non-null. The
                // share button below is always shown.
                utils.chrchFav_viewmodel?.apply {
                    Image(
                        painter = painterResource(id = faviconResource),
                        contentDescription = "image description",
                        modifier = Modifier
                            .size(30.dp)
                            .clickable { bookmarkOnClick() }
                            .padding(3.dp),
                        colorFilter = ColorFilter.tint(
                            if (isDark) Color(0xFFEBEBEB) else themeColor
                        )
                    )
                }

                IconButton(
                    onClick = shareOnClick
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.share),
                        contentDescription = null,
                        tint = if (isDark) Color(0xFFEBEBEB) else themeColor
                    )

                }


            }


        }


        Column(
            modifier = Modifier.padding(6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            // Both branches give the same value. phoneNumber is just the field, with emptiness
            // deciding whether the phone row is shown.
            val phoneNumber =
                if (churchdetails.phone_number.isEmpty()) "" else churchdetails.phone_number
            val landLineNumber =
                if (churchdetails.landline_number.isNotEmpty()) churchdetails.landline_number else ""
            // openingTiming is looked up by index, not from churchdetails. It relies on index
            // matching this church's position in the list that openingTiming reads.
            val openingTiming = openingTiming(index)
            val churchUrl = churchdetails.church_url.isNotEmpty()
            val distance0 =
                churchdetails.distance == "0.0" // Check if churchDistance is 0.0 km away

            // Each row picks FIRST, MIDDLE or LAST by checking whether any later row will be
            // drawn, so the final visible row closes the timeline. If a row is added, reordered or
            // its show condition changes, every earlier row's position test must be updated to
            // match.
            if (churchdetails.street_name.isNotEmpty()) {
                TimelineNode2(
                    position = if (distance0 && phoneNumber.isEmpty() && landLineNumber.isEmpty() && !churchUrl && openingTiming.isEmpty()) {
                        TimelineNodePosition.LAST
                    } else {
                        TimelineNodePosition.FIRST
                    },
                    circleParameters = CircleParametersDefaults.circleParameters(
                        color = Color.Transparent,
                        imageResourse = R.drawable.locationicon_church
                    ),
                    lineParameters = LineParametersDefaults.linearGradient(
                        startColor = Color(0xFF9FA4BA),
                        endColor = Color(0xFF9FA4BA),
                    ),
                    messageBubbleParameters = { modifier ->
                        MessageBubble2(
                            modifier = modifier.noRippleClickable(
                                onClick = DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x1x1
                            ),
                            surfaceColor = Color.White,
                            content = DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x1x2(
                                churchdetails,
                                isDark
                            )
                        )
                    },
                    timelineLineColor = contentColor
                )
            }

            // Distance is compared as the exact string "0.0", so values like "0" or "0.00" still
            // show this row.
            if (!distance0) {
                TimelineNode2(
                    position = if (phoneNumber.isEmpty() && landLineNumber.isEmpty() && !churchUrl && openingTiming.isEmpty()) {
                        TimelineNodePosition.LAST
                    } else {
                        TimelineNodePosition.MIDDLE
                    },
                    circleParameters = CircleParametersDefaults.circleParameters(
                        color = Color.Transparent,
                        imageResourse = R.drawable.distance_icon
                    ),
                    lineParameters = LineParametersDefaults.linearGradient(

                        startColor = Color(0xFF9FA4BA),
                        endColor = Color(0xFF9FA4BA),

                        ),
                    messageBubbleParameters = { modifier ->
                        MessageBubble2(
                            modifier = modifier.noRippleClickable(
                                onClick = DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x2x1
                            ),
                            surfaceColor = Color.White,
                            content = DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x2x2(
                                churchdetails,
                                isDark
                            )
                        )
                    },
                    timelineLineColor = contentColor
                )
            }

            if (phoneNumber.isNotEmpty()) {
                TimelineNode2(
                    position = if (landLineNumber.isEmpty() && !churchUrl && openingTiming.isEmpty()) {
                        TimelineNodePosition.LAST
                    } else {
                        TimelineNodePosition.MIDDLE
                    },
                    circleParameters = CircleParametersDefaults.circleParameters(

                        color = Color.Transparent,
                        imageResourse = R.drawable.landline_icon

                    ),
                    lineParameters = LineParametersDefaults.linearGradient(
                        startColor = Color(0xFF9FA4BA),
                        endColor = Color(0xFF9FA4BA),

                        ),
                    messageBubbleParameters = { modifier ->
                        MessageBubble2(
                            modifier = modifier,
                            surfaceColor = Color.White,
                            content = DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x3x1(
                                phoneNumber,
                                mainActivity,
                                isDark
                            )
                        )
                    },
                    timelineLineColor = contentColor


                )

            }

            if (landLineNumber.isNotEmpty()) {
                TimelineNode2(
                    position = if (!churchUrl && openingTiming.isEmpty()) {
                        TimelineNodePosition.LAST
                    } else {
                        TimelineNodePosition.MIDDLE
                    },
                    circleParameters = CircleParametersDefaults.circleParameters(
                        color = Color.Transparent,
                        imageResourse = R.drawable.landline_icon

                    ),
                    lineParameters = LineParametersDefaults.linearGradient(
                        startColor = Color(0xFF9FA4BA),
                        endColor = Color(0xFF9FA4BA),

                        ),
                    messageBubbleParameters = { modifier ->
                        MessageBubble2(
                            modifier = modifier,
                            surfaceColor = Color.White,
                            content = DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x4x1(
                                landLineNumber,
                                mainActivity,
                                isDark
                            )
                        )
                    },
                    timelineLineColor = contentColor


                )

            }

            if (churchdetails.church_url.isNotEmpty()) {
                TimelineNode2(
                    position = if (openingTiming.isEmpty()) {
                        TimelineNodePosition.LAST
                    } else {
                        TimelineNodePosition.MIDDLE
                    },
                    circleParameters = CircleParametersDefaults.circleParameters(
                        color = Color.Transparent,
                        imageResourse = R.drawable.website_nearbychurch

                    ),
                    lineParameters = LineParametersDefaults.linearGradient(
                        startColor = Color(0xFF9FA4BA),
                        endColor = Color(0xFF9FA4BA),

                        ),
                    messageBubbleParameters = { modifier ->
                        MessageBubble2(
                            modifier = modifier,
                            surfaceColor = Color.White,
                            content = DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x5x1(
                                churchdetails,
                                onClickWebSiteUrl,
                                isDark
                            )
                        )
                    },
                    timelineLineColor = contentColor


                )

            }

            // Opening times are always the bottom row, so when shown they are always LAST and no
            // later check is needed.
            if (openingTiming.isNotEmpty()) {
                TimelineNode2(
                    position = TimelineNodePosition.LAST,
                    circleParameters = CircleParametersDefaults.circleParameters(
                        color = Color.Transparent,
                        imageResourse = R.drawable.churchopeningtimeclock

                    ),
                    lineParameters = LineParametersDefaults.linearGradient(
                        startColor = Color(0xFF9FA4BA),
                        endColor = Color(0xFF9FA4BA),

                        ),
                    messageBubbleParameters = { modifier ->
                        MessageBubble2(
                            modifier = modifier,
                            surfaceColor = Color.White,
                            content = DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x6x1(
                                openingTiming,
                                isDark
                            )
                        )
                    },
                    timelineLineColor = contentColor

                )

            }


        }


    }


}
