package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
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
import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils


@Composable
fun DescrptionScreenFor_Fav(mainActivity: MainActivity, navHostController: NavHostController, theme: Color, isDark:Boolean){

    Column(modifier = Modifier.fillMaxWidth(),) {
        Card(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 6.dp),
            backgroundColor = theme.copy(alpha = 0.2F), elevation = 0.dp
        ) {
            // Bottom padding is zero because the trailing spacers inside the column supply the
            // bottom gap.
            Row(modifier = Modifier.padding(8.dp,8.dp,8.dp,0.dp), horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // The text column takes weight 1f so it fills the remaining width. This pushes the
                // favourite icon column to the far end of the row.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                    var favSelectedChruchTitle = if(getFavSelectedItem() != null){
                        getFavSelectedItem()!!.chruch_name
                    }else{
                        ""
                    }

                    var amstiming2 = ""
                    if(getFavSelectedItem() != null){
                        amstiming2 = getFavSelectedItem()!!.openingTiming_Fav()
                    }

                    // On tablets the text is larger: 22.sp for the title versus 17.sp on phones.
                    // The icon, spacer and timing sizes below follow the same tablet/phone split.
                    var txtSize = if(TabDevice(mainActivity)){
                        22.sp
                    }else{
                        17.sp
                    }
                    Text(text = favSelectedChruchTitle, Modifier.fillMaxWidth(), fontSize = txtSize, style = TextStyle(color = if(isDark) Color.White else Color.Black,fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(
                            Font(R.font.regular)
                        )))
                    Spacer(modifier = Modifier.padding(6.dp))
                    // The whole timing row and the spacer after it are skipped when there is no
                    // selected item or openingTiming_Fav() returns an empty string. That keeps an
                    // empty "Open today - " line from appearing.
                    if(amstiming2.length>0) {
                        Row(
                            Modifier.fillMaxWidth(),

                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painterResource(id = R.drawable.opening),
                                contentDescription = "image description",
                                modifier = Modifier.size(if(utils.TabDevice(mainActivity)){
                                    18.dp
                                }else{
                                    13.dp
                                }

                                ),
                                colorFilter = ColorFilter.tint(color = if (isDark) Color.White else Color.Black),
                            )
                            Spacer(
                                modifier = Modifier.padding(
                                    if(TabDevice(mainActivity)){
                                        6.dp
                                    }else{
                                        3.dp
                                    }
                                )
                            )
                            // The branch order matters. "Always Open" and "Closed" are shown as
                            // special cases, and any other non-empty timing string gets the
                            // prefix, so "9 AM - 5 PM" becomes "Open today - 9 AM - 5 PM".
                            amstiming2 = if(amstiming2 == "Always Open"){
                                amstiming2
                            }else if(amstiming2 == "Closed"){
                                "Closed on today"
                            }else{
                                "Open today - " + amstiming2
                            }

                            Text(
                                text = amstiming2,
                                modifier = Modifier,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyle(
                                    color = if (isDark) Color.White else Color.Black,
                                    fontSize = if(TabDevice(mainActivity)){
                                        18.sp
                                    }else{
                                        14.sp
                                    },
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(
                                        Font(R.font.regular)
                                    )
                                )
                            )
                        }
                        Spacer(modifier = Modifier.padding(if(TabDevice(mainActivity)){
                            11.dp
                        }else{
                            6.dp
                        }))
                    }


                    Spacer(modifier = Modifier.padding(6.dp))
                }
                // The favourite column is only added when a church is selected. Inside it, the
                // item is checked again before each use, so no `!!` call runs on null.
                if(getFavSelectedItem() != null){
                    Column(modifier = Modifier
                        , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){

                        var fav_chchImage = R.drawable.unsaved
                        // To check the current selcted chruch is favourite or not
                        if(utils.chrchFav_viewmodel != null){
                            // A favourite lookup by id picks the filled or outline drawable. The
                            // null branch inside this check is unreachable, because the enclosing
                            // check has already required a selected item.
                            fav_chchImage = if(getFavSelectedItem() != null){
                                if(utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(getFavSelectedItem()!!.id)){
                                    R.drawable.saved
                                }else{
                                    R.drawable.unsaved
                                }
                            }else{
                                R.drawable.saved
                            }

                            // Tapping hands both the activity and the nav controller to
                            // favClickAction. The icon image and tint here are recomputed only
                            // when this composable recomposes.
                            Image(
                                painterResource(id = fav_chchImage),
                                contentDescription = "image description",
                                modifier = Modifier
                                    .size(30.dp)
                                    .padding(3.dp)
                                    .clickable(onClick = { favClickAction(mainActivity, navHostController) }),
                                colorFilter = ColorFilter.tint(color = if(getFavSelectedItem()!=null){
                                    // The tint repeats the same lookup as the drawable choice, so
                                    // the red tint always goes with the saved drawable. If one of
                                    // these conditions is changed, the other must be changed to
                                    // match.
                                    if(utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(getFavSelectedItem()!!.id)){
                                        Color.Red
                                    }else{
                                        if(isDark) Color.White else Color.Black
                                    }
                                }else{
                                    Color.Red
                                })
                            )
                        }
                    }
                }
            }

        }
    }
}
