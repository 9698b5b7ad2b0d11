package com.velrovan.rsvbible.view.nearbychurch

import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.google.android.gms.location.FusedLocationProviderClient
import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * lateinit means reading this before it is assigned throws UninitializedPropertyAccessException,
 * so a location must be set before any use.
 */
lateinit var fusedLocationProviderClient: FusedLocationProviderClient
/**
 * Same rule as above: any read before the first fix has been stored throws instead of returning
 * null.
 */
lateinit var currentLocation: Location


@Composable
fun SearchScreen( mainActivity: MainActivity,theme: Color,isDark: Boolean) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    var stateLoader =  remember { mutableStateOf(false) }
    var cityLoader =  remember { mutableStateOf(false) }

   // remember seeds these holders from utils only on the first composition. Later changes to
   // utils.state_texts or utils.city_texts do not refresh them unless the holders are written
   // directly.
   val state_text = remember { mutableStateOf(utils.state_texts) }
    val city_text= remember { mutableStateOf(utils.city_texts) }
    // The full-screen scrim dims whatever is behind. The card below is pinned to the bottom edge
    // to look like a bottom sheet.
    Box(
        modifier = Modifier

            .fillMaxSize()
            .background(ModalBottomSheetDefaults.scrimColor)
           ) {
        // Dark mode always wins with black. Theme 8 uses white, and every other theme paints the
        // card in the passed theme colour.
        val contentColorRs=if(isDark) Color.Black else if(utils.APPTHEME==8) Color.White else theme
        // Only the top corners are rounded because the card sits flush against the bottom of the
        // screen.
        val topStart=if(utils.APPTHEME==8) 10.dp else 5.dp
        val topend=if(utils.APPTHEME==8) 10.dp else 5.dp
        val bottomend=0.dp
        val bottomstart=0.dp
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd),
            backgroundColor = contentColorRs,
            shape = RoundedCornerShape(topStart = topStart,topEnd=topend, bottomEnd = bottomend, bottomStart = bottomstart),

            ) {
            Column(modifier= Modifier
                .fillMaxWidth()
                .padding(start = 10.dp,end= 10.dp),

            ) {
                // Padding on a Spacer applies to all four sides, so 10.dp yields a 20dp gap on
                // tablets and 5.dp yields 10dp on phones.
                Spacer(Modifier.padding(if(utils.TabDevice(mainActivity)) 10.dp else 5.dp))

                    Row(
                        Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // getNonScaledSp keeps the label size fixed regardless of the system font
                        // scale. Theme 8 uses the app default size, and other themes use 14.
                        val fontSizeV=if(utils.APPTHEME==8	) utils.default_fontSize.nonScaledSp else 14.nonScaledSp
                        val fontFamilyV=FontFamily(Font(R.font.regular))
                        val fontWeightV=if(utils.APPTHEME==8	) FontWeight.Bold else FontWeight(400)
                        var ColorV = if(utils.APPTHEME==8) {
                            if(isDark) Color.White else Color.Black
                        } else {
                            // Near-white text is used for non-8 themes because the card behind it
                            // is filled with the theme colour.
                            Color(0xFFFEFEFE)
                        }
                        Text(
                        text = "Country",
                        modifier = Modifier.weight(1f),
                        style = TextStyle(color = ColorV, fontSize = fontSizeV, fontWeight = fontWeightV,fontFamily=fontFamilyV)
                    )
                }

                Spacer(Modifier.padding(if(utils.TabDevice(mainActivity)) 10.dp else 5.dp))

                    // The loader flags and text holders are passed in so that picking a country
                    // can switch on the state dropdown and reset the state and city labels.
                    country_drop( mainActivity,  stateLoader,  cityLoader,  state_text,  city_text,theme ,isDark)

                // Same doubling as above: 18 gives a 36dp gap on tablets and 9 gives 18dp on
                // phones.
                Spacer(Modifier.padding((if(utils.TabDevice(mainActivity)) 18 else 9).dp))

                val fontSizeState=if(utils.APPTHEME==8	) utils.default_fontSize.nonScaledSp else 14.nonScaledSp
                val fontFamilyState=FontFamily(Font(R.font.regular))
                val fontWeightState=if(utils.APPTHEME==8	) FontWeight.Bold else FontWeight(400)
                var ColorState = if(utils.APPTHEME==8) {
                    if(isDark) Color.White else Color.Black
                } else {
                    Color(0xFFFEFEFE)
                }
                Text(
                    text = "State",
                    style = TextStyle(color = ColorState, fontSize = fontSizeState, fontWeight = fontWeightState,fontFamily=fontFamilyState)
                )

                Spacer(Modifier.padding(if(utils.TabDevice(mainActivity)) 10.dp else 5.dp))

                // The real state dropdown is composed only after stateLoader turns true. Until
                // then, this static box only shows utils.state_texts and cannot be tapped.
                if(stateLoader.value )
                {
                    state_drop( mainActivity,  cityLoader,  state_text,  city_text,theme,isDark)
                }
                else {
                    // The modifier order matters here. The second LightGray background is drawn
                    // after the white one, so the unloaded state box shows as light gray inside
                    // the border.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                width = 1.dp,
                                color = if(isDark) Color(0xFFAEBAC8) else Color.LightGray,
                                shape = RoundedCornerShape(5.dp)
                            )
                           .background(
                                color = if(utils.APPTHEME==8) { if(isDark) Color.Black else Color.White} else {Color.White},
                                shape = RoundedCornerShape(5.dp)
                            )

                            .height(if(utils.isTabDevice(mainActivity)) 60.dp else 40.dp)
                            .background(
                                color = Color.LightGray,
                                shape = RoundedCornerShape(5.dp)
                            )


                    )
                    {
                        // Tablets get 18 and phones 14 to match the taller 60dp box against 40dp
                        // on phones.
                        val fontSizeV=if(utils.isTabDevice(mainActivity)) 18.nonScaledSp else 14.nonScaledSp
                        val fontFamilyV=FontFamily(Font(R.font.regular))

                        Text(
                            text = utils.state_texts,
                            color = Color.Black,
                            modifier = Modifier
                                .padding(start = 10.dp)
                                .align(Alignment.CenterStart),
                            fontSize =fontSizeV,fontFamily=fontFamilyV
                        )
                        // The arrow icon is drawn only in theme 8. Other themes show the
                        // placeholder text alone.
                        if(utils.APPTHEME==8)
                        {
                            val iconc=if(isDark) Color.White else Color.Black
                            Icon(
                                imageVector = Icons.Rounded.KeyboardArrowDown,
                                contentDescription = null,
                                modifier = Modifier
                                    .size((utils.iconfortopbar-5).dp)
                                    .align(Alignment.CenterEnd),

                                tint = iconc
                            )
                        }

                    }
                }
                Spacer(Modifier.padding(if(utils.TabDevice(mainActivity)) 18.dp else 9.dp))

                val fontSizeCity=if(utils.APPTHEME==8	) utils.default_fontSize.nonScaledSp else 14.nonScaledSp
                val fontFamilyCity=FontFamily(Font(R.font.regular))
                val fontWeightCity=if(utils.APPTHEME==8	) FontWeight.Bold else FontWeight(400)
                var ColorCity = if(utils.APPTHEME==8) {
                    if(isDark) Color.White else Color.Black
                } else {
                    Color(0xFFFEFEFE)
                }
                Text(
                    text = "City",
                    style = TextStyle(color = ColorCity, fontSize = fontSizeCity, fontWeight = fontWeightCity,fontFamily=fontFamilyCity)
                )

                Spacer(Modifier.padding(if(utils.TabDevice(mainActivity)) 10.dp else 5.dp))


                // This is the city counterpart of the state switch. The dropdown appears only once
                // cityLoader is true, and a static light gray box is shown until then.
                if(cityLoader.value )
                {
                    city_drop(city_text,mainActivity,theme,isDark )
                }
                else
                {
                    // Same layering as the state box: border, white fill, fixed height, then a
                    // LightGray fill painted on top.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .border(
                                width = 1.dp,
                                color = if(isDark) Color(0xFFAEBAC8) else Color.LightGray,
                                shape = RoundedCornerShape(5.dp)
                            )
                            .background(
                                color = if (utils.APPTHEME == 8) {
                                    if (isDark) Color.Black else Color.White
                                } else {
                                    Color.White
                                },
                                shape = RoundedCornerShape(5.dp)
                            )
                            .height(if (utils.isTabDevice(mainActivity)) 60.dp else 40.dp)

                            .background(
                                color = Color.LightGray,
                                shape = RoundedCornerShape(5.dp)

                            )

                    )
                    {
                        val fontSizeV = if (utils.isTabDevice(mainActivity)) 18.nonScaledSp else 14.nonScaledSp
                        val fontFamilyV = FontFamily(Font(R.font.regular))

                        Text(
                            text = utils.city_texts,
                            color = Color.Black,
                            modifier = Modifier
                                .padding(start = 10.dp)
                                .align(Alignment.CenterStart),
                            fontSize = fontSizeV, fontFamily = fontFamilyV
                        )
                        if(utils.APPTHEME==8)
                        {
                            val iconc=if(isDark) Color.White else Color.Black
                            Icon(
                                imageVector = Icons.Rounded.KeyboardArrowDown,
                                contentDescription = null,
                                modifier = Modifier
                                    .size((utils.iconfortopbar-5).dp)
                                    .align(Alignment.CenterEnd),

                                tint = iconc
                            )
                        }

                    }
                }


                Spacer(Modifier.padding( (if (utils.TabDevice(mainActivity)) 18 else 9).dp))
                Box(
                    modifier=Modifier.fillMaxWidth()
                ){
                    // The search button is highlighted only once a full location is chosen
                    val enable=  (!(utils.country_texts.equals("Select country") ||utils.state_texts.equals("Select state") || city_text.value.equals("Select city")))

                    if(utils.APPTHEME==8)
                    {
                        Button(
                            modifier = Modifier
                                .then(if ((utils.APPTHEME==8)) Modifier.width((screenWidth / 2).dp) else Modifier.fillMaxWidth())
                                .align(Alignment.Center)

                                .padding(10.dp),
                            onClick = NearbychurchfunctionsSearchScreenClosure1x1x1x4x1(mainActivity, city_text, state_text),

                            colors = ButtonDefaults.buttonColors(
                                backgroundColor =if(enable) Color(0xFF1CD142) else theme
                            )
                        ) {
                            // The label is always bold white at the app default size, whatever the
                            // enable state.
                            val fontSize = utils.default_fontSize.nonScaledSp
                            val text = buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        fontSize = fontSize,
                                        fontWeight = FontWeight.Bold,
                                        color = Color.White
                                    )
                                ) {
                                    append("Search")
                                }
                            }
                            Text(text)
                        }
                    }
                    else
                    {
                        Button(
                            modifier = Modifier
                                .then(if ((utils.APPTHEME==8)) Modifier.width((screenWidth / 2).dp) else Modifier.wrapContentSize())
                                .align(Alignment.Center)

                                .padding(10.dp),
                            onClick = NearbychurchfunctionsSearchScreenClosure1x1x1x4x2(mainActivity, city_text, state_text),

                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = if(enable) Color(0xFF1CD142) else Color.LightGray
                            ),
                            content = NearbychurchfunctionsSearchScreenClosure1x1x1x4x3(city_text)
                        )
                    }

                }

            }

        }
    }

}
