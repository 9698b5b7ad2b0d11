package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.utils

/*
 * Card for one nearby church in the list: the favourite toggle, share, dial and
 * navigation actions, plus the name, address, website, contact, opening time and
 * distance rows.
 */
@Composable
fun NewListScreen(
    mainActivity: MainActivity,
    churchdetails: Data,
    navHostController: NavHostController,
    index:Int,
    isDark: Boolean,
    theme: Color
) {

    if(utils.APPTHEME==8){
        newdesignForChurchCard_Component(
            isDark,
            theme,
            churchdetails,
            index,
            {

                // The favourite toggle does nothing to storage when the view model is null, yet
                // the refresh flag below still flips, so the card recomposes either way.
                if (utils.chrchFav_viewmodel!=null){
                    // Favourite state is keyed by the list item's id read from
                    // utils.homeScreenList at this index, not from churchdetails; the two must
                    // describe the same church or the wrong one is saved or removed.
                    if (utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean((utils.homeScreenList[index]as Data).id) == false)
                    {
                        //check is exists or not
                        //not exist
                        val favouriteData  = churchFav(
                            id=0,
                            bulk_images_filename=(utils.homeScreenList[index]as Data).bulk_images.map { it.filename }.joinToString(","),
                            bulk_images_image_file_url=(utils.homeScreenList[index]as Data).bulk_images.map { it.image_file_url }.joinToString(","),
                            bulk_videos_file_name=(utils.homeScreenList[index]as Data).bulk_videos.map { it.file_name }.joinToString(","),
                            bulk_videos_video_thumb_image=(utils.homeScreenList[index]as Data).bulk_videos.map { it.video_thumb_image }.joinToString(","),
                            bulk_videos_video_file_url=(utils.homeScreenList[index]as Data).bulk_videos.map { it.video_file_url }.joinToString(","),
                            chruch_address=(utils.homeScreenList[index]as Data).chruch_address,
                            chruch_address_detail=(utils.homeScreenList[index]as Data).street_name,
                            chruch_description=(utils.homeScreenList[index]as Data).chruch_description,
                            chruch_landmark=(utils.homeScreenList[index]as Data).chruch_landmark,
                            chruch_name=(utils.homeScreenList[index]as Data).chruch_name,
                            chruch_short_description=(utils.homeScreenList[index]as Data).chruch_short_description,
                            chruch_type=(utils.homeScreenList[index]as Data).chruch_type,
                            church_image=(utils.homeScreenList[index]as Data).church_image,
                            church_url=(utils.homeScreenList[index]as Data).church_url,
                            city=(utils.homeScreenList[index]as Data).city,
                            city_id=(utils.homeScreenList[index]as Data).city_id,
                            closing_time=(utils.homeScreenList[index]as Data).closing_time,
                            closing_time_e=(utils.homeScreenList[index]as Data).closing_time_e,
                            closing_time_s=(utils.homeScreenList[index]as Data).closing_time_s,
                            country=(utils.homeScreenList[index]as Data).country,
                            country_id=(utils.homeScreenList[index]as Data).country_id,
                            daySelection=(utils.homeScreenList[index]as Data).daySelection,
                            distance=(utils.homeScreenList[index]as Data).distance,
                            email=(utils.homeScreenList[index]as Data).email,
                            oriiginalid=(utils.homeScreenList[index]as Data).id,
                            landline_number=(utils.homeScreenList[index]as Data).landline_number,
                            latitude=(utils.homeScreenList[index]as Data).latitude,
                            longitude=(utils.homeScreenList[index]as Data).longitude,
                            members_list_member_designation=(utils.homeScreenList[index]as Data).members_list.map { it.member_designation }.joinToString(","),
                            members_list_member_name=(utils.homeScreenList[index]as Data).members_list.map { it.member_name }.joinToString(","),
                            members_list_member_number=(utils.homeScreenList[index]as Data).members_list.map { it.member_number }.joinToString(","),
                            opening_time=(utils.homeScreenList[index]as Data).opening_time,
                            opening_time_e=(utils.homeScreenList[index]as Data).opening_time_e,
                            opening_time_s=(utils.homeScreenList[index]as Data).opening_time_s,
                            phone_number=(utils.homeScreenList[index]as Data).phone_number,
                            pincode=(utils.homeScreenList[index]as Data).pincode,
                            state=(utils.homeScreenList[index]as Data).state,
                            state_id=(utils.homeScreenList[index]as Data).state_id,
                            time_day_name=(utils.homeScreenList[index]as Data).time.map { it.day_name }.joinToString(","),
                            time_day_number=(utils.homeScreenList[index]as Data).time.map { it.day_number }.joinToString(","),
                            time_e_end=(utils.homeScreenList[index]as Data).time.map { it.e_end }.joinToString(","),
                            time_e_start=(utils.homeScreenList[index]as Data).time.map { it.e_start }.joinToString(","),
                            time_is_closed=(utils.homeScreenList[index]as Data).time.map { it.`is_closed` }.joinToString(","),
                            time_m_end=(utils.homeScreenList[index]as Data).time.map { it.m_end }.joinToString(","),
                            time_m_start=(utils.homeScreenList[index]as Data).time.map { it.m_start  }.joinToString(","),
                            verified=(utils.homeScreenList[index]as Data).verified

                        )


                        // Insert and toast run back to back; the toast does not wait for the
                        // insert to finish.
                        utils.chrchFav_viewmodel?.inserFavChurch(favouriteData)
                        utils.ToastMessage(mainActivity,mainActivity.resources.getString(R.string.label_Added_To_Favourites))
                    }
                    else
                    {
                        // Exists
                        //delete church
                        val churchIdToDelet=utils.chrchFav_viewmodel?.getSingleChruchFav((utils.homeScreenList[index]as Data).id)
                        // Deletion uses the stored row's own id, not the API id; if no stored row
                        // is found, nothing is deleted but the removal toast still shows.
                        churchIdToDelet?.let {
                            utils.chrchFav_viewmodel?.deleteFavChurch(it.id)


                        }


                        utils.ToastMessage(mainActivity,mainActivity.resources.getString(R.string.label_remove_from_favourites))
                    }

                }

                // Toggling this shared flag is what forces the list to re-read favourite state
                // after an add or remove.
                utils.onpagerefaracy.value=!utils.onpagerefaracy.value


            },
            {

                // Raising the share state first makes the share sheet visible before its text is
                // set.
                customShare.targetState = true

                val url=churchdetails.church_url
                val churchname=churchdetails.chruch_name

                val streetName=churchdetails.street_name


                // Only the church name and a fixed line are shared; url and street name are read
                // but not included.
                contenttest = "${churchname}" + "\n"
                        + "\n" + "Unlock a world of community and faith in the churches nearby. Your journey to connection and shared experiences begins at your doorstep"

            },
            {
                // The web view reads the url stored here, so it must be set before the flag that
                // opens it.
                utils.homeChurchUrl = churchdetails.church_url
                webviewClicked.value=true

            },
            {
                // An empty landline is passed through as an empty string; the dial pad opens
                // without a number.
                utils.openDialPad(
                    mainActivity,
                    if (churchdetails.landline_number.isEmpty())
                        ""
                    else churchdetails.landline_number
                )
            },
            {
                // The detail screen finds the church through this stored position, so it is set
                // before navigating.
                utils.selectedImagePosition = index
                navHostController.navigate(Screen.fHomeScreen.route)
            },
            mainActivity

        )

    }
    else {
        // Phones get tighter side padding and no bottom padding; tablets get 20dp on three sides.
        val padding= if(!utils.TabDevice(mainActivity)) Modifier.padding(start=13.dp,end=13.dp,top=18.dp,bottom=0.dp) else Modifier.padding(start=20.dp,end=20.dp,top=20.dp)
        Box {
            Card(
                modifier = padding.fillMaxWidth()
                    .clickable {
                        // Same rule as the themed card: store the position, then navigate.
                        utils.selectedImagePosition = index
                        navHostController.navigate(Screen.fHomeScreen.route)
                    },
                shape = RoundedCornerShape(5.dp),
                backgroundColor = if (isDark) Color.Black else Color.White, elevation = 5.dp
            ) {

                val paddingSize=if(utils.TabDevice(mainActivity)) 20.dp else 10.dp
                Column(modifier = Modifier.fillMaxWidth().padding(paddingSize)) {

                    Row {
                        Text(
                            getAnnotatedString(
                                utils.churchNameHomeScreen, churchdetails.chruch_name
                            ), modifier = Modifier.fillMaxWidth().weight(1f),
                            fontSize = if (TabDevice(mainActivity)) 22.sp else 17.sp,
                            style = TextStyle(
                                color = if (isDark) { Color.White } else {
                                    Color.Black
                                },
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(
                                    Font(
                                        R.font.regular
                                    )
                                )
                            )
                        )

                        // The heart icon is hidden entirely when no favourite view model is
                        // available.
                        if (utils.chrchFav_viewmodel != null) {
                            val faviconDrawable =
                                if (utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean((utils.homeScreenList[index] as Data).id) == false)
                                    // The favourite lookup runs twice per recomposition, once for
                                    // the icon and once for the tint; both must agree on the same
                                    // id.
                                    R.drawable.unsaved
                                else
                                    R.drawable.saved

                            val image = painterResource(id = faviconDrawable)
                            // Determine the tint color based on isFavorite
                            val tintColor = if (utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean((utils.homeScreenList[index] as Data).id) == false) {

                                if (isDark) Color.White else Color.Black
                            } else {
                                Color.Red // Red tint when favorite
                            }
                            Image(painter = image, contentDescription = "image description",
                                modifier = Modifier
                                    .size(30.dp)
                                    .padding(3.dp)
                                    .clickable(onClick = DescriptionPageNewListScreenClosure6x2x1x1x1(index, mainActivity)),
                                colorFilter = ColorFilter.tint(tintColor)
                            )

                        }
                    }

                    // Presence is tested on chruch_address but the row shows street_name, so a
                    // church with an address and an empty street name shows a blank row.
                    if (churchdetails.chruch_address.length > 0) {
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            val image = painterResource(id = R.drawable.locationicon_church)
                            Image(painter = image, contentDescription = "image description",
                                modifier = Modifier.size(if(utils.TabDevice(mainActivity))18.dp else 13.dp),
                                colorFilter = if (isDark) ColorFilter.tint(Color.White) else ColorFilter.tint(
                                    Color.Black
                                )
                            )
                            // Spacing between icon and text is 3dp on phones and 6dp on tablets,
                            // matching every row below.
                            Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))3.dp else 6.dp))

                            Text(
                                text = " ${churchdetails.street_name}",
                                modifier = Modifier.weight(1f),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = TextStyle(
                                    color = if (isDark) Color.White else Color(0xFF000000),
                                    fontSize = if(!TabDevice(mainActivity))14.sp else 20.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            )
                        }
                        // The gap after a row is added only when the row is shown, so hidden rows
                        // leave no empty space.
                        Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))6.dp else 11.dp))
                    }

                    if (churchdetails.church_url.length > 0) {
                        Row (modifier = Modifier
                            .wrapContentSize()
                            .clickable(onClick = DescriptionPageNewListScreenClosure6x2x1x3(churchdetails)),
                            verticalAlignment = Alignment.CenterVertically){

                            val image = painterResource(id = R.drawable.website_nearbychurch)
                            Image(painter = image, contentDescription = "image description",
                                modifier = Modifier.size(if(utils.TabDevice(mainActivity))18.dp else 13.dp),
                                colorFilter = if (isDark) ColorFilter.tint(Color.White) else ColorFilter.tint(
                                    Color.Black
                                )
                            )

                            Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))3.dp else 6.dp))

                            AnnotatedClickableText(
                                churchdetails.church_url,
                                mainActivity,
                                isDark
                            )
                        }
                        Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))6.dp else 11.dp))

                    }

                    // Both fallbacks yield the same empty string, so these values are the raw
                    // numbers; the length checks below decide whether each row appears.
                    val mobileno = if (churchdetails.phone_number.isEmpty())
                        ""
                    else churchdetails.phone_number

                    val landlineno = if (churchdetails.landline_number.isEmpty())
                        ""
                    else churchdetails.landline_number


                    if (mobileno.length > 0) {
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            val image = painterResource(id = R.drawable.mobilephone)
                            Image(painter = image, contentDescription = "image description",
                                modifier = Modifier.size(if(utils.TabDevice(mainActivity))18.dp else 13.dp),
                                colorFilter = if (isDark) ColorFilter.tint(Color.White) else ColorFilter.tint(
                                    Color.Black
                                )
                            )
                            Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))3.dp else 6.dp))

                            // Mobile and landline share one clickable renderer, differing only in
                            // icon.
                            mobilenoclicked(mobileno, mainActivity, isDark)
                        }
                        Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))6.dp else 11.dp))

                    }

                    if (landlineno.length > 0) {
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            val image = painterResource(id = R.drawable.landline_icon)
                            Image(painter = image, contentDescription = "image description",
                                modifier = Modifier.size(if(utils.TabDevice(mainActivity))18.dp else 13.dp),
                                colorFilter = if (isDark) ColorFilter.tint(Color.White) else ColorFilter.tint(
                                    Color.Black
                                )
                            )

                            Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))3.dp else 6.dp))
                            mobilenoclicked(landlineno, mainActivity, isDark)

                        }
                        Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))6.dp else 11.dp))


                    }

                    // openingTiming returns a sentinel string or a time range; an empty result
                    // hides the row.
                    val success = openingTiming(index)

                    if (success.length > 0) {

                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            val image = painterResource(id = R.drawable.opening)
                            Image(painter = image, contentDescription = "image description",
                                modifier = Modifier.size(if(utils.TabDevice(mainActivity))18.dp else 13.dp),
                                colorFilter = if (isDark) ColorFilter.tint(Color.White) else ColorFilter.tint(
                                    Color.Black
                                )
                            )
                            Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))3.dp else 6.dp))

                            // "Always Open" shows as is, "Closed" becomes "Closed on today", and
                            // anything else is treated as today's time range, for example "Open
                            // today - 9:00 AM - 5:00 PM".
                            Text(
                                text = if (success == "Always Open") success else if (success == "Closed") "Closed on today" else "Open today - ${success}",
                                modifier = Modifier,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = TextStyle(
                                    color = if (isDark) Color.White else Color(0xFF000000),
                                    fontSize = if(!TabDevice(mainActivity))14.sp else 20.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            )
                        }
                        Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))6.dp else 11.dp))


                    }

                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {

                        // Distance is compared as the text "0.0", so a zero written any other way,
                        // such as "0", still shows icon and label.
                        if (churchdetails.distance != "0.0") {
                            val image = painterResource(id = R.drawable.distance_black)
                            Image(painter = image, contentDescription = "image description",
                                modifier = Modifier.size(if(utils.TabDevice(mainActivity))18.dp else 13.dp),
                                colorFilter = if (isDark) ColorFilter.tint(Color.White) else ColorFilter.tint(
                                    Color.Black
                                )
                            )
                            Spacer(modifier = Modifier.padding(if(!TabDevice(mainActivity))3.dp else 6.dp))
                        }

                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .align(alignment = Alignment.CenterVertically)) {
                            // The text is padded on top by 5dp so it sits level with the
                            // bottom-aligned button sharing this Box.
                            if (churchdetails.distance != "0.0") {
                                Text(
                                    text = " ${churchdetails.distance} km from your location",
                                    modifier = Modifier.fillMaxWidth().padding(top=5.dp),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    style = TextStyle(
                                        color = if (isDark) Color.White else Color(0xFF000000),
                                        fontSize = if(!TabDevice(mainActivity))14.sp else 20.sp,
                                        fontWeight = FontWeight(400),
                                        fontFamily = FontFamily(Font(R.font.regular))
                                    )
                                )

                            }

                            // The button is drawn even when the distance text is hidden, pinned to
                            // the bottom end of the Box.
                            IconButton(
                                onClick = DescriptionPageNewListScreenClosure6x2x1x8x1x1(success, mobileno, churchdetails),
                                modifier = Modifier
                                    .size(30.dp)
                                    .padding(3.dp).align(alignment = Alignment.BottomEnd)
                            ) {
                                DescriptionPageNewListScreenClosure6x2x1x8x1x2(isDark)
                            }
                        }


                    }


                }
            }
        }

    }

}
