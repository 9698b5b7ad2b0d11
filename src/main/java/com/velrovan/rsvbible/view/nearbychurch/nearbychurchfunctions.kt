/*
 * Builds the Compose screens of the nearby-church search and the favourite-church pages, together
 * with the Retrofit calls that feed them. The country, state and city pickers show labels from
 * utils (country_texts, state_texts, city_texts) and take their options from lists in utils
 * (homeCountryList, state_array, city_array). Each loader helper refills one list and then sets a
 * MutableState<Boolean> flag. SearchScreen watches that flag and swaps a grey placeholder for the
 * live picker. Church searches write into utils.homeScreenList. The favourite pages read the
 * global favSelectedItem and utils.chrchFav_viewmodel, which mylibararyNearbyChurhc or
 * nearbychurchDescriptionFromMyLib_UI assign first.
 */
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.ui.draw.shadow
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.nearby_long_lat_church
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.stateList.stateList
import com.velrovan.rsvbible.viewModel.nearbychutch.nearbychurchApi_viewmodel
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.IconButton
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.activity.compose.BackHandler
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.readingplans.gridItems
import androidx.compose.ui.draw.blur
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import com.velrovan.rsvbible.view.home.noRippleClickable
import android.content.Context
import androidx.compose.runtime.LaunchedEffect
import com.velrovan.rsvbible.viewModel.chrchFav_viewmodel
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.countryList.countryListmodel
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Time
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.wrapContentHeight
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.city.getCity
import com.velrovan.rsvbible.viewModel.nearbychutch.citySearchViewModel
import java.net.SocketException
import java.net.SocketTimeoutException

/**
 * Top-level lateinit: it must be assigned before its first read, or Kotlin throws
 * UninitializedPropertyAccessException. None of the functions here assign it.
 */
lateinit var fusedLocationProviderClient: FusedLocationProviderClient
/**
 * Follows the same lateinit rule as fusedLocationProviderClient, so reading it before any
 * assignment throws.
 */
lateinit var currentLocation: Location


/**
 * Bottom sheet over a scrim with Country, State and City pickers and a Search button. stateLoader
 * and cityLoader both start false, so at first only the country picker is live. State and City
 * stay as inert grey boxes until their loader flag turns true, which the picker above them
 * triggers through the list-loading helpers.
 */
@Composable
fun SearchScreen( mainActivity: MainActivity,theme: Color,isDark: Boolean) {
    // screenWidthDp is measured in dp, for example 360 on a common phone. The theme-8 Search
    // button takes half of it.
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // remember keeps both flags across recompositions of this sheet, but not after the sheet
    // leaves composition. Reopening the sheet therefore starts with State and City locked again.
    var stateLoader =  remember { mutableStateOf(false) }
    var cityLoader =  remember { mutableStateOf(false) }

   // remember runs its initializer only once. Later changes to utils.state_texts or
   // utils.city_texts do not flow into these states on their own. The states are handed down to
   // the pickers, which can write them.
   val state_text = remember { mutableStateOf(utils.state_texts) }
    val city_text= remember { mutableStateOf(utils.city_texts) }
    Box(
        modifier = Modifier

            .fillMaxSize()
            .background(ModalBottomSheetDefaults.scrimColor)
           ) {
        // Sheet colour: black in dark mode, white on theme 8, and the theme colour for any other
        // theme. For example, isDark=false with APPTHEME=3 gives the theme colour. That is why the
        // non-theme-8 labels below are near-white.
        val contentColorRs=if(isDark) Color.Black else if(utils.APPTHEME==8) Color.White else theme
        // Only the top corners are rounded: 10 dp on theme 8 and 5 dp otherwise. The bottom
        // corners are 0 because the card is aligned to the bottom edge of the full-screen scrim.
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
                // A Spacer sized only by padding ends up twice the padding in height. So 10 dp
                // gives a 20 dp gap on tablets, and 5 dp gives 10 dp on phones.
                Spacer(Modifier.padding(if(utils.TabDevice(mainActivity)) 10.dp else 5.dp))

                    Row(
                        Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Theme-8 labels use utils.default_fontSize, bold, black or white by
                        // isDark, to contrast with the white or black sheet. Other themes use 14
                        // non-scaled sp at weight 400 in 0xFFFEFEFE, on top of the theme-coloured
                        // sheet.
                        val fontSizeV=if(utils.APPTHEME==8	) utils.default_fontSize.nonScaledSp else 14.nonScaledSp
                        val fontFamilyV=FontFamily(Font(R.font.regular))
                        val fontWeightV=if(utils.APPTHEME==8	) FontWeight.Bold else FontWeight(400)
                        var ColorV = if(utils.APPTHEME==8) {
                            if(isDark) Color.White else Color.Black
                        } else {
                            Color(0xFFFEFEFE)
                        }
                        // weight(1f) lets the heading take all remaining width in the row.
                        Text(
                        text = "Country",
                        modifier = Modifier.weight(1f),
                        style = TextStyle(color = ColorV, fontSize = fontSizeV, fontWeight = fontWeightV,fontFamily=fontFamilyV)
                    )
                }

                Spacer(Modifier.padding(if(utils.TabDevice(mainActivity)) 10.dp else 5.dp))

                    // country_drop receives both loaders and both text states. It is the only
                    // route by which this sheet's State and City rows learn about a country
                    // choice.
                    country_drop( mainActivity,  stateLoader,  cityLoader,  state_text,  city_text,theme ,isDark)

                // Padding of 18 dp makes a 36 dp gap on tablets, and 9 dp makes an 18 dp gap on
                // phones. This gap separates the country picker from the State heading.
                Spacer(Modifier.padding((if(utils.TabDevice(mainActivity)) 18 else 9).dp))

                // Same styling rules as the Country heading, recomputed here for the State
                // heading.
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

                // The live state picker replaces the placeholder only once stateLoader is true.
                // The state-list loader sets it true after any successful HTTP response, even when
                // the list it stored is empty.
                if(stateLoader.value )
                {
                    state_drop( mainActivity,  cityLoader,  state_text,  city_text,theme,isDark)
                }
                else {
                    // Placeholder while State is locked. Modifiers draw in chain order, so the
                    // LightGray background, applied after the height, paints over the white or
                    // black one within the same 60 or 40 dp box. No click handler is attached, so
                    // tapping it opens nothing.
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
                        val fontSizeV=if(utils.isTabDevice(mainActivity)) 18.nonScaledSp else 14.nonScaledSp
                        val fontFamilyV=FontFamily(Font(R.font.regular))

                        // Reads utils.state_texts directly, not the state_text state. It is drawn
                        // in black whatever the theme.
                        Text(
                            text = utils.state_texts,
                            color = Color.Black,
                            modifier = Modifier
                                .padding(start = 10.dp)
                                .align(Alignment.CenterStart),
                            fontSize =fontSizeV,fontFamily=fontFamilyV
                        )
                        // Theme 8 still draws the down arrow on the locked box. It is sized
                        // utils.iconfortopbar minus 5 dp and tinted white in dark mode, black
                        // otherwise.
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
                // Gap before the City heading: 36 dp on tablets, 18 dp on phones.
                Spacer(Modifier.padding(if(utils.TabDevice(mainActivity)) 18.dp else 9.dp))

                // The same heading style rules again, this time for the City heading.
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


                // city_drop appears only once cityLoader is true. state_drop holds the path that
                // raises this flag, so no city list can open before a state is chosen.
                if(cityLoader.value )
                {
                    city_drop(city_text,mainActivity,theme,isDark )
                }
                else
                {
                    // Locked City placeholder, built the same way as the State one. The LightGray
                    // layer paints last and there is no click handler.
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

                        // Reads utils.city_texts, not the city_text state that the enable check
                        // below uses.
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

                    // enable compares utils.country_texts and utils.state_texts with their
                    // placeholder strings, but reads the city from city_text. For example, with
                    // country and state chosen while city_text still reads "Select city", enable
                    // is false. Only the colour depends on enable: green 0xFF1CD142 when true,
                    // otherwise the theme colour here or LightGray in the other branch. onClick is
                    // attached either way.
                    if(utils.APPTHEME==8)
                    {
                        // This branch only runs when APPTHEME is 8, so then(...) always applies
                        // half the screen width (180 dp on a 360 dp screen) before the 10 dp
                        // padding.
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
                            // Button label as an annotated string: bold white text at
                            // utils.default_fontSize, converted with nonScaledSp like the other
                            // sizes here.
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
                        // In this branch then(...) always resolves to wrapContentSize, so the
                        // button is only as wide as its content. That content comes from a closure
                        // built with city_text.
                        Button(
                            modifier = Modifier
                                .then(if ((utils.APPTHEME==8)) Modifier.width((screenWidth / 2).dp) else Modifier.wrapContentSize())
                                .align(Alignment.Center)

                                .padding(10.dp),
                            onClick = NearbychurchfunctionsSearchScreenClosure1x1x1x4x2(mainActivity, city_text, state_text),

                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = if(enable) Color(0xFF1CD142) else Color.LightGray
                            ),
                            content = { NearbychurchfunctionsSearchScreenClosure1x1x1x4x3(city_text)(this) }
                        )
                    }

                }

            }

        }
    }

}

// Gallery and church address screens for the favourite church.

@Composable
fun GalleryScreenFor_Fav(
    mainActivity: MainActivity,
    isDark: Boolean
) {
    // utils.imageArray is shared and rebuilt on every composition. It is cleared first so
    // recompositions do not stack duplicates. galleryFavContent stores indices into it, so the
    // order built here (all pictures, then videos) fixes what each index means.
    utils.imageArray.clear()
    // Each field holds a comma-separated list. For example, an image_file_url of "a.jpg,b.jpg"
    // yields two picture entries. With no selected favourite, all three lists are empty and the
    // gallery falls back to noGalleryCard.
    val images: List<String> = if (favSelectedItem == null) emptyList() else favSelectedItem!!.image_file_url.split(",")
    val video_thumb: List<String> = if (favSelectedItem == null) emptyList() else favSelectedItem!!.video_thumb_image.split(",")
    val video_file: List<String> = if (favSelectedItem == null) emptyList() else favSelectedItem!!.video_file_url.split(",")

    for (j in images.indices) {
        // Pictures are added with "0" and an empty third argument. Videos below are added with "1"
        // and their file url, so the second argument separates the two kinds.
        utils.imageArray.add(
            galleryShow(
                images.get(j),
                "0",
                ""
            )
        )
    }
    // Videos are only shown when both the thumbnail and the file url are present
    for (i in video_thumb.indices) {
        // Thumbnails and files are paired by position, so video_file needs at least as many
        // entries as video_thumb. A pair with either side empty is skipped.
        if (video_thumb[i].isNotEmpty() && video_file[i].isNotEmpty()) {
            utils.imageArray.add(
                galleryShow(
                    video_thumb[i],
                    "1",
                    video_file[i]
                )
            )
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 10.dp, end = 10.dp)
    ) {
        // With nothing collected, a single noGalleryCard item is shown. Otherwise the count and 2
        // go to gridItems, and each cell is drawn by galleryFavContent with its index into
        // utils.imageArray.
        if (utils.imageArray.size == 0){
            item { noGalleryCard(mainActivity) }
        } else {
            gridItems(utils.imageArray.size, 2) { index ->
                galleryFavContent(utils.imageArray[index], index, mainActivity)
            }
        }
    }
}
////endregion/////////////

//region/////////////////////Church Address///////////////////////////////////////////////////
@Composable
fun ChruchAddressFor_fav(mainActivity: MainActivity, isDark: Boolean) {
    // The stored theme string goes through android.graphics.Color.parseColor, which throws
    // IllegalArgumentException for text it cannot parse. A value such as "#1565C0" parses to a
    // colour.
    val colorcode = Color(
        android.graphics.Color.parseColor(
            utils.sharedHelper.getString(
                mainActivity,
                utils.theme
            )
        )
    )
    // Side padding is 25 dp on tablets and 10 dp on phones.
    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .padding(start = if (utils.TabDevice(mainActivity)) 25.dp else 10.dp, end = if (utils.TabDevice(
            mainActivity)) 25.dp else 10.dp)) {
        // Both theme branches add the same single item, built from isDark, the parsed theme colour
        // and mainActivity.
        if (utils.APPTHEME == 8){
            item{ NearbychurchfunctionsChruchAddressForFavClosure1x1(isDark, colorcode, mainActivity) }
        } else {
            item{ NearbychurchfunctionsChruchAddressForFavClosure1x1(isDark, colorcode, mainActivity) } }}}
////endregion///////////////////////////////////////////////////////////////////////////////////////////////////////////

@Composable
fun AboutusScreenFor_Fav(mainActivity: MainActivity,isDark:Boolean)
{
    // Wider side padding on tablets
    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .padding(
            start = if (utils.TabDevice(mainActivity)) 20.dp else 10.dp,
            end = if (utils.TabDevice(mainActivity)) 20.dp else 10.dp
        ))
    {

        item(content = NearbychurchfunctionsAboutusScreenForFavClosure1x1(mainActivity, isDark))



    }
}
@Composable
 fun overScreenFor_fav(mainActivity : MainActivity ,isDark:Boolean) {
    // A list with one item, so the favourite's overview content scrolls when it is taller than the
    // screen.
    LazyColumn()
    {

        item(content = { NearbychurchfunctionsOverScreenForFavClosure1x1(mainActivity, isDark)(this) })


    }
}

/**
 * Header card for favSelectedItem, tinted with the theme colour at 20% alpha. It shows the name, a
 * line for today's hours and a heart. When favSelectedItem is null, the title is empty and neither
 * the hours row nor the heart is drawn.
 */
@Composable
fun DescrptionScreenFor_Fav(mainActivity: MainActivity, navHostController: NavHostController, theme: Color, isDark:Boolean){

    Column(modifier = Modifier.fillMaxWidth(),) {
        Card(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 6.dp),
            backgroundColor = theme.copy(alpha = 0.2F), elevation = 0.dp
        ) {
            Row(modifier = Modifier.padding(8.dp,8.dp,8.dp,0.dp), horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                    var favSelectedChruchTitle = if(favSelectedItem != null){
                        favSelectedItem!!.chruch_name
                    }else{
                        ""
                    }

                    var amstiming2 = ""
                    if(favSelectedItem != null){
                        // openingTiming_Fav derives the hours text from the item. An empty result
                        // hides the whole hours row and its trailing spacer.
                        amstiming2 = openingTiming_Fav(favSelectedItem!!)
                    }

                    // Title size is 22 sp on tablets and 17 sp on phones. Plain sp follows the
                    // user's font scale.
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
                            // Rewrites the raw hours into a sentence. "Always Open" stays as is,
                            // and "Closed" becomes "Closed on today". Any other value, for example
                            // "08:00 - 18:00", becomes "Open today - 08:00 - 18:00".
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
                        // Extra space under the hours row, added only when that row is drawn: 22
                        // dp on tablets, 12 dp on phones.
                        Spacer(modifier = Modifier.padding(if(TabDevice(mainActivity)){
                            11.dp
                        }else{
                            6.dp
                        }))
                    }


                    Spacer(modifier = Modifier.padding(6.dp))
                }
                if(favSelectedItem != null){
                    Column(modifier = Modifier
                        , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){

                        // Starts as the unsaved drawable. The heart is drawn only when
                        // utils.chrchFav_viewmodel has been set, which mylibararyNearbyChurhc and
                        // nearbychurchDescriptionFromMyLib_UI both do.
                        var fav_chchImage = R.drawable.unsaved
                        // To check the current selcted chruch is favourite or not
                        if(utils.chrchFav_viewmodel != null){
                            // favSelectedItem is non-null in this branch, so the result rests on
                            // getSingleChruchFavBoolean(id). True gives the saved drawable tinted
                            // red; false gives the unsaved drawable tinted white in dark mode or
                            // black otherwise. The lookup runs twice per composition: once for the
                            // drawable and once for the tint.
                            fav_chchImage = if(favSelectedItem != null){
                                if(utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(favSelectedItem!!.id)){
                                    R.drawable.saved
                                }else{
                                    R.drawable.unsaved
                                }
                            }else{
                                R.drawable.saved
                            }

                            // A tap always calls favClickAction, which removes the favourite and
                            // navigates back, whichever drawable is showing.
                            Image(
                                painterResource(id = fav_chchImage),
                                contentDescription = "image description",
                                modifier = Modifier
                                    .size(30.dp)
                                    .padding(3.dp)
                                    .clickable(onClick = { favClickAction(mainActivity, navHostController) }),
                                colorFilter = ColorFilter.tint(color = if(favSelectedItem!=null){
                                    if(utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(favSelectedItem!!.id)){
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

// Helpers that read the first address from a geocoder result, draw a shimmering
// loading background, and build an annotated string that highlights a search match.

 fun above33(geocoder: Geocoder, lat:Double,lng:Double):String{
     // Holds the result: written from the geocoder callback and read after the wait. It stays
     // empty on error, on timeout, or when the SDK check below does not pass.
     var fullAddress:String = ""


 // A latch with a count of one. Whichever callback fires counts it down, which releases the await
 // below.
 val latch = CountDownLatch(1)
 try {
    val listener = object : Geocoder.GeocodeListener {
      override fun onGeocode(p0: MutableList<Address>) {
       // The finally releases the waiting caller even if reading p0[0] throws, for example on an
       // empty result list. That keeps the wait from running to its timeout.
       try {

         var countryLong = p0[0].adminArea
         var countryShort = p0[0].featureName
         var  countryName = p0[0].countryName
           // Joins the first match as "featureName,locality,adminArea", for example
           // "221,Springfield,Illinois".
           fullAddress = "${p0[0].featureName},${p0[0].locality},${p0[0].adminArea}"
       } finally {
           latch.countDown()
       }

      }

      override fun onError(errorMessage: String?) {
          latch.countDown()
      }

  }
    // The listener-based lookup only exists on API 33 and above
    if (Build.VERSION.SDK_INT >= 33) {
        // Asks for at most one result. getAddress calls this function only when SDK_INT is above
        // 33, so on that path this check always passes.
        geocoder.getFromLocation(lat, lng, 1, listener)
        // Waits for the answer as long as the platform's own blocking lookup does (60 s).
        latch.await(60, TimeUnit.SECONDS)
    }
} catch (e: Exception) {

    }

     // Exceptions from the request or the wait are swallowed above, so the caller always gets a
     // string, possibly empty.
     return fullAddress



}

/**
 * Returns textName with only its first case-insensitive match of searchQuery in red bold. For
 * example, "john" in "St John's Church" gives startIndex 3 and endIndex 7, so "John" is styled.
 * When indexOf returns -1 (no match), the text is appended unstyled.
 */
fun getAnnotatedString(searchQuery:String,textName:String):AnnotatedString{
    val startIndex = textName.indexOf(searchQuery, 0, ignoreCase = true)

    return buildAnnotatedString {
        append(textName)
        if (startIndex >= 0) {
            val endIndex = startIndex + searchQuery.length
            if (endIndex >= 0) {
                addStyle(
                    style = SpanStyle(color = Color.Red, fontWeight = FontWeight.Bold ), // Highlight the match
                    start = startIndex,
                    end = endIndex
                )
            }
        }
    }




}
@Composable
fun Modifier.shimmerBackground(shape: Shape = RectangleShape): Modifier = composed {
    // The transition lives while the modified element is in composition. The float runs from 0 to
    // 400 px over 1500 ms with LinearOutSlowInEasing, then restarts at 0.
    val transition = rememberInfiniteTransition()
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 400f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, delayMillis = 0, easing = LinearOutSlowInEasing),
            repeatMode = RepeatMode.Restart
        )
    )
    // The gradient runs from (v, v) to (v + 100, v + 100), and mirror tiling repeats it beyond
    // that span. Alpha therefore goes 0.9 → 0.4 → 0.9 along the diagonal every 200 px, and the
    // bands slide as v grows. At v = 200 the first stop sits at (200, 200) and the second at (300,
    // 300).
    val brush = Brush.linearGradient(
        colors = listOf(
            Color.LightGray.copy(alpha = 0.9f),
            Color.LightGray.copy(alpha = 0.4f),
        ),
        start = Offset(translateAnimation.value, translateAnimation.value),
        end = Offset(translateAnimation.value + 100f, translateAnimation.value + 100f),
        tileMode = TileMode.Mirror
    )
    // Adds the moving brush as a background clipped to shape, which is a rectangle unless a shape
    // is passed.
    this.then(background(brush = brush, shape = shape))
}

/**
 * Loads the states of countryId through the activity-scoped nearbychurchApi_viewmodel. When
 * getstateListByCountry returns null, nothing is enqueued and apiLoader keeps its current value.
 */
fun getStateListByCountryId(
    countryId: String,
    apiLoader: MutableState<Boolean>,
    mainActivity: MainActivity
) {
    val call = ViewModelProvider(mainActivity as ViewModelStoreOwner).get(
        nearbychurchApi_viewmodel::class.java
    ).getstateListByCountry(countryId)

    call?.enqueue(object : Callback<stateList> {
        override fun onResponse(
            call: Call<stateList>,
            response: Response<stateList>
        ) {
            // A non-2xx response returns here, leaving both state_array and apiLoader untouched.
            if (!response.isSuccessful) return

            // Any 2xx response clears the list, refills it only when result is "1", and then sets
            // apiLoader true even if the list is empty. For example, result "0" leaves an empty
            // list with the flag true, so the picker shows but has no menu.
            utils.state_array.clear()
            response.body()?.let { data ->
                if (data.result == "1") {
                    utils.state_array.addAll(data.data)
                }
            }
            apiLoader.value = true
        }

        override fun onFailure(
            call: Call<stateList>,
            t: Throwable
        ) {
            // A transport failure keeps the State picker locked by setting the flag false.
            apiLoader.value = false
        }
    })
}

/**
 * Searches churches for a country, state and city triple, putting matches into
 * utils.homeScreenList.
 */
fun getChurchListBycountryid_stateId_cityId(
    countryId: String,
    stateId: String,
    cityid: String,
    ApiLoader: MutableState<Boolean>,
    activity: MainActivity
) {
    // Raised before the request and lowered in both callbacks.
    ApiLoader.value = true
    // currentChurchIds is emptied before every search, before the request is even built.
    currentChurchIds.clear()
    val nearbychurchApi_viewmodel =
        ViewModelProvider(activity as ViewModelStoreOwner).get(
            nearbychurchApi_viewmodel::class.java
        )
    val call = nearbychurchApi_viewmodel.getchurch_country_state_city(
        countryId,
        stateId,
        cityid
    )

    call?.enqueue(object : Callback<nearby_long_lat_church> {
        override fun onResponse(
            call: Call<nearby_long_lat_church>,
            response: Response<nearby_long_lat_church>
        ) {
            // An unsuccessful response lowers ApiLoader before returning.
            if (!response.isSuccessful) {
                ApiLoader.value = false
                return
            }

            // homeScreenList is replaced only when result is "1". A null body or any other result
            // keeps the previous list, while the flag still drops below.
            response.body()?.let { data ->
                if (data.result == "1") {
                    utils.homeScreenList.clear()
                    utils.homeScreenList.addAll(data.data)
                }
            }
            ApiLoader.value = false
        }

        override fun onFailure(
            call: Call<nearby_long_lat_church>,
            t: Throwable
        ) {
            ApiLoader.value = false
        }
    })
}

/**
 * Country picker for SearchHomeScreen. Its row is inset 8 dp per side on theme 8 and 15 dp
 * otherwise, with shadow, border and white background drawn inside that inset. The row shows
 * utils.country_texts, and clicks go through a closure holding countryExp. The menu is attached
 * only when utils.homeCountryList has entries, which countryApiCall provides.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun countrySearchDrop(mainActivity: MainActivity, theme: Color) {

    // Shared with the drop-down content, which updates it when a country is picked
    val stateLoader = AtomicReference<MutableState<Boolean>?>(remember {
        mutableStateOf(false)
    })
    val countryExp = remember {
        mutableStateOf(false)
    }
    ExposedDropdownMenuBox(
        expanded = countryExp.value,
        onExpandedChange = NearbychurchfunctionsCountrySearchDropClosure,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(
                        start = if (utils.APPTHEME == 8)
                            8.dp else 15.dp, end = if (utils.APPTHEME == 8)
                            8.dp else 15.dp
                    )
                    .shadow(10.dp, RoundedCornerShape(5.dp))
                    .border(1.dp, Color.LightGray, RoundedCornerShape(5.dp))
                    .background(Color.White)
                    .clickable(
                        onClick = NearbychurchfunctionsCountrySearchDropClosure2x1(mainActivity, countryExp)
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,

                ) {
                // Theme 8 prefixes a flag icon tinted with the theme colour. The icon is 27 dp
                // with 5 dp padding, so the drawing itself is 17 dp.
                if (utils.APPTHEME == 8) {
                    Spacer(Modifier.padding(7.dp))
                    Icon(
                        painter = painterResource(R.drawable.nearbychurch_flag),
                        contentDescription = null,
                        tint = theme,
                        modifier = Modifier
                            .size(27.dp)
                            .padding(5.dp),

                        )
                }
                // Shows the chosen country or its placeholder. On theme 8, weight(1f) also leaves
                // room for the flag and the arrow.
                Text(
                    utils.country_texts,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp)
                        .then(if (utils.APPTHEME == 8) Modifier.weight(1f) else Modifier),
                    color = Color.Black,
                    fontSize = (if (utils.TabDevice(mainActivity)) 18 else 14).nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),

                    )
                Icon(
                    imageVector = Icons.Rounded.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier
                        .size(utils.icon_size.dp)
                )
                Spacer(Modifier.width(5.dp))
            }
            if (!utils.homeCountryList.isNullOrEmpty()) {
                // onDismissRequest is remembered, so the same closure instance is reused across
                // recompositions. The menu content receives the AtomicReference and countryExp.
                ExposedDropdownMenu(
                    expanded = countryExp.value,
                    onDismissRequest = remember {
                        NearbychurchfunctionsCountrySearchDropClosure2x3x1(countryExp)
                    },
                    content = { NearbychurchfunctionsCountrySearchDropClosure2x4(stateLoader, countryExp)(this) }
                )
            }
        }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun state_drop(
    mainActivity: MainActivity,
    city_loader: MutableState<Boolean>,
    state_text: MutableState<String>,
    city_text: MutableState<String>,
    theme: Color,
    isDark: Boolean
) {
    // Expanded state local to this picker. It starts closed again whenever the picker re-enters
    // composition.
    val state_expanded = remember { mutableStateOf(false) }

    ExposedDropdownMenuBox(
        expanded = state_expanded.value,
        onExpandedChange = NearbychurchfunctionsStateDropClosure
    ) {
        // Modifier order sets the tap area. Height (60 or 40 dp) is fixed first, then
        // padding(10.dp), then clickable. So only the inner region responds: 40 dp tall on tablets
        // and 20 dp on phones.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    if (utils.isTabDevice(mainActivity)) {
                        60.dp
                    } else {
                        40.dp
                    }
                )
                .border(
                    1.dp,
                    if (isDark) {
                        Color(0xFFAEBAC8)
                    } else {
                        Color.LightGray
                    },
                    RoundedCornerShape(5.dp)
                )
                .background(
                    if (utils.APPTHEME == 8) {
                        if (isDark) {
                            Color.Black
                        } else {
                            Color.White
                        }
                    } else {
                        Color.White
                    },
                    RoundedCornerShape(5.dp)
                )
                .padding(10.dp)
                .clickable(onClick = NearbychurchfunctionsStateDropClosure2x1(mainActivity, state_expanded)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(2f) is the row's only weight, so the text takes all width the arrow and the 5
            // dp spacer leave.
            Text(
                modifier = Modifier.weight(2f),
                text = utils.state_texts,
                color = if (utils.APPTHEME == 8) {
                    if (isDark) {
                        Color.White
                    } else {
                        Color.Black
                    }
                } else {
                    Color.Black
                },
                fontSize = if (utils.isTabDevice(mainActivity)) {
                    18.nonScaledSp
                } else {
                    14.nonScaledSp
                },
                fontFamily = FontFamily(Font(R.font.regular)),
            )

            if (utils.APPTHEME == 8) {
                // Inside the theme-8 branch the inner APPTHEME check always holds, so the tint is
                // white in dark mode and black otherwise.
                Icon(
                    Icons.Rounded.KeyboardArrowDown,
                    null,
                    modifier = Modifier.size((utils.iconfortopbar - 5).dp),
                    tint = if (utils.APPTHEME == 8) {
                        if (isDark) {
                            Color.White
                        } else {
                            Color.Black
                        }
                    } else {
                        Color(0xFFFEFEFE)
                    }
                )
            }

            Spacer(modifier = Modifier.width(5.dp))


        }
        // A null or empty state list builds no menu; tapping the row then only shows a toast.
        if (!utils.state_array.isNullOrEmpty()) {
            // Choosing a state stores it in utils and loads that state's cities, which city_loader
            // reports.
            ExposedDropdownMenu(expanded = state_expanded.value,
                onDismissRequest = remember { NearbychurchfunctionsStateDropClosure2x3x1(state_expanded) },
                content = { NearbychurchfunctionsStateDropClosure2x4(city_loader, city_text, mainActivity, state_text, state_expanded, theme)(this) })
        }
    }

}

/**
 * Same flow as getStateListByCountryId, for cities: the call comes from
 * getCityListByCountry(stateId). A non-2xx response returns with nothing changed. Any 2xx clears
 * utils.city_array, refills it only when result is "1", and sets apiLoader true. A failure sets it
 * false.
 */
fun getCityListByStateId(stateId: String, apiLoader: MutableState<Boolean>, mainActivity: MainActivity) {
    val countryListCall = ViewModelProvider(mainActivity).get(nearbychurchApi_viewmodel::class.java).getCityListByCountry(stateId)
    countryListCall?.enqueue(object : Callback<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.cityList.cityList?> {
        override fun onResponse(
            call: Call<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.cityList.cityList?>,
            response: Response<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.cityList.cityList?>
        ) {
            if (!response.isSuccessful) return
            utils.city_array.clear()
            if (response.body()!=null) {
                if (response.body()!!.result=="1"){
                    utils.city_array.addAll(response.body()!!.data)
                }
            }
            apiLoader.value=true
        }
        override fun onFailure(
            call: Call<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.cityList.cityList?>,
            t: Throwable
        ) {
            apiLoader.value=false
        }
    })
}

/**
 * Top card over a scrim: church-name field, country picker, city search and a green Search button.
 * On theme 8 the text headings above the fields are left out, and the button is half the screen
 * wide.
 */
@Composable
fun SearchHomeScreen(
    mainActivity: MainActivity,
    theme: Color,
    isAnyLocationProviderEnabled: Boolean,
    isDark: Boolean,
)
{
    val keyboardController = LocalSoftwareKeyboardController.current
    // Background blurred layer
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ModalBottomSheetDefaults.scrimColor)
            .noRippleClickable(onClick = NearbychurchfunctionsSearchHomeScreenClosure)
    ){
        Box(
            modifier = Modifier
                .blur(15.dp) // Apply blur effect
                .fillMaxSize()
        ) {}

        // Rounded only at the bottom corners because the card hangs from the top edge. It is black
        // in dark mode and the theme colour otherwise.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 5.dp, bottomStart = 5.dp),
            backgroundColor = if (isDark) Color.Black else theme
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(
                    modifier = Modifier.padding(6.dp)
                )
                Row (

                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                )
                {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowUp,
                        contentDescription = "Uparrow",
                        modifier = Modifier
                            .size(if (utils.TabDevice(mainActivity)) 45.dp else 25.dp)
                            .clickable(onClick = NearbychurchfunctionsSearchHomeScreenClosure2x2x1x1x1),
                        tint = Color.White
                    )

                    Text(
                        text = stringResource(R.string.label_search),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        style = TextStyle(
                            color = Color(0xFFFFFFFF),
                            fontSize = if (utils.TabDevice(mainActivity)) 21.nonScaledSp else 17.nonScaledSp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center,
                        )
                    )
                }

                Spacer(
                    modifier = Modifier.padding(9.dp)
                )
                //Church Name
                if (utils.APPTHEME != 8) {
                    Text(
                        text = stringResource(R.string.label_church_name),
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                        style = TextStyle(
                            color = Color(0xFFFEFEFE),
                            fontSize = if (utils.TabDevice(mainActivity)) 18.nonScaledSp else  14.nonScaledSp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    )
                    Spacer(
                        modifier = Modifier.padding(5.dp)
                    )
                }
                // Church Text Field
                TextField(
                    value = utils.churchName.value,
                    onValueChange = NearbychurchfunctionsSearchHomeScreenClosure2x2x1x3,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, end = 10.dp)
                        .border(
                            1.dp,
                            Color.LightGray,
                            RoundedCornerShape(5.dp)
                        )
                        .shadow(10.dp, RoundedCornerShape(5.dp)),
                    placeholder = { NearbychurchfunctionsSearchHomeScreenClosure2x2x1x4(mainActivity)() },
                    leadingIcon = { NearbychurchfunctionsSearchHomeScreenClosure2x2x1x5(theme)() },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        imeAction = ImeAction.Search
                    ),
                    keyboardActions = KeyboardActions(
                        onSearch = NearbychurchfunctionsSearchHomeScreenClosure2x2x1x2(keyboardController, mainActivity)
                    ),
                    colors = TextFieldDefaults.textFieldColors(  // set colors
                        backgroundColor = Color.White,   // used background color
                        focusedIndicatorColor = Color.Transparent,  // hides the focused underline
                        unfocusedIndicatorColor = Color.Transparent  // hides the unfocused underline
                    )
                )

                Spacer(
                    modifier = Modifier.padding(9.dp)
                )

                // Country Field
                if (utils.APPTHEME != 8) {
                    Text(
                        text = "Country",
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                        style = TextStyle(
                            color = Color(0xFFFEFEFE),
                            fontSize = if (utils.TabDevice(mainActivity)) 18.nonScaledSp else  14.nonScaledSp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    )
                    Spacer(
                        modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 10.dp else 5.dp)
                    )
                }
                // Country dropdown
                countrySearchDrop(mainActivity, theme)

                // Both branches give 9 dp, which is an 18 dp gap after the country picker.
                Spacer(
                    modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 9.dp else 9.dp)
                )
                if (utils.APPTHEME != 8) {
                    // City Name
                    Text(
                        text = stringResource(R.string.label_city),
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                        style = TextStyle(
                            color = Color(0xFFFEFEFE),
                            fontSize = if (utils.TabDevice(mainActivity)) 18.nonScaledSp else  14.nonScaledSp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    )
                    Spacer(
                        modifier = Modifier.padding(5.dp)
                    )
                }
                // City Result Text Field
                CountryResult(mainActivity, isAnyLocationProviderEnabled, theme)
                Spacer(
                    modifier = Modifier.padding(5.dp)
                )

                // Screen width in dp. On theme 8 the button below is half of it, for example 200
                // dp on a 400 dp screen.
                val configuration = LocalConfiguration.current

                val screenWidth = configuration.screenWidthDp

                Box(modifier = Modifier.fillMaxWidth())
                {
                    // Always green with no enabled check. The click behaviour comes from a closure
                    // built with mainActivity.
                    Button(
                        onClick = NearbychurchfunctionsSearchHomeScreenClosure2x2x1x6x1(mainActivity),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .then(if (utils.APPTHEME == 8) {
                                (Modifier.width((screenWidth / 2).dp))
                            } else {
                                (Modifier.fillMaxWidth())
                            })
                            .padding(10.dp)
                        ,
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF1CD142))

                    ) {
                        Text(
                            text = stringResource(R.string.label_search),
                            style = TextStyle(
                                color = Color(0xFFFFFFFF),
                                fontSize = if (utils.TabDevice(mainActivity)) 18.nonScaledSp else 14.nonScaledSp,
                                fontWeight = FontWeight(400),
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        )
                    }
                }
            }
        }
    }
}

// My Library screen: lists saved churches, newest first, or an empty-state view.
@Composable
fun mylibararyNearbyChurhc(mainActivity: MainActivity, navController: NavHostController) {
    // Dark mode and theme colour are read from shared preferences on each composition. parseColor
    // throws if the stored theme text is not a colour.
    val isDarkMode =
        utils.sharedHelper.getBoolean(mainActivity as Context, utils.dark)

    val theme_color = Color(
        android.graphics.Color.parseColor(
            utils.sharedHelper.getString(
                mainActivity as Context,
                utils.theme
            )
        )
    )
    // A Long state handed to every list row's closure, so rows can change it and trigger
    // recomposition here.
    val showpopup  = remember{mutableStateOf(0L)}
    val viewModel = ViewModelProvider(mainActivity as ViewModelStoreOwner)
        .get(chrchFav_viewmodel::class.java)
    // Publishes the view model in utils, where DescrptionScreenFor_Fav and favClickAction read it.
    utils.chrchFav_viewmodel = viewModel
    // Phones use 13 dp sides with an 18 dp top; tablets use 20 dp for both. Both values feed
    // textModifier, which every row receives.
    var l1padding = if (!utils.TabDevice(mainActivity as Context))
        13.dp
    else
        20.dp

    var textpadding = if (!utils.TabDevice(mainActivity as Context))
        18.dp
    else
        20.dp


    val textModifier = Modifier.padding(start = l1padding, top = textpadding, end = l1padding, bottom = 0.dp)

    // Queried during composition and re-sorted each time by P_id, highest first. For example, P_id
    // values 3, 7, 5 come out as 7, 5, 3.
    val churchList = viewModel.getAllChruchFav().sortedByDescending {
        it.P_id
    }
    if (churchList.isNotEmpty()) {
        LaunchedEffect(showpopup.value) {

        }
        // Dark background 0xFF454545, the same grey the empty view below parses from "#454545".
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .background(
                if (isDarkMode) Color(
                    0XFF454545
                ) else Color.White
            )) {
            items(
                churchList.size,
                contentType = NearbychurchfunctionsMylibararyNearbyChurhcInvokeInlinedItemsDefaultClosure3x3(
                    NearbychurchfunctionsMylibararyNearbyChurhcInvokeInlinedItemsDefaultClosure3x1, churchList
                ),
                itemContent = { p1 -> NearbychurchfunctionsMylibararyNearbyChurhcInvokeInlinedItemsDefaultClosure3x4(
                    churchList,
                    isDarkMode,
                    theme_color,
                    churchList,
                    mainActivity,
                    showpopup,
                    navController,
                    textModifier
                )(this, p1) }
            )

            // One trailing item after the saved rows, built from mainActivity.
            item(content = NearbychurchfunctionsMylibararyNearbyChurhcClosure3x2(mainActivity))

        }
    }
    else{
        Column (
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (isDarkMode) Color(
                        android.graphics.Color.parseColor("#454545")
                    ) else Color.White
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        )
        {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (isDarkMode) Color(
                            android.graphics.Color.parseColor("#454545")
                        ) else Color.White
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The empty view layers a 250 dp centred picture and the no-data text, 100 dp
                // above the bottom edge, inside one Box.
                androidx.compose.foundation.Image(
                    painter = painterResource(id = R.drawable.nochurch_found_in_mylibrary),
                    contentDescription = "",
                    modifier = Modifier
                        .size(250.dp)
                        .align(Alignment.Center)
                )
                Text(
                    stringResource(id = R.string.label_No_data_found),
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 100.dp),
                    color = if (utils.sharedHelper.getBoolean(
                            mainActivity as Context,
                            utils.dark
                        )
                    ) Color.White else Color.Black,
                    fontSize = utils.fontsizefortoppar.nonScaledSp
                    , fontFamily = FontFamily(Font(R.font.regular))
                    , textAlign = TextAlign.Center
                )
            }
        }
    }

}

@Composable
fun nearbychurchDescriptionFromMyLib(
	mainActivity: MainActivity, navController: NavHostController
	) {
	// Wraps the description screen in the shared share container
	CustomShare(
		bitmap = bitmaptest,
		description = contenttest,
		mainActivity = mainActivity,
		content = {
			//pass the composable that needs to be loaded(nearbychurchDescriptionFromMyLib_UI())
			nearbychurchDescriptionFromMyLib_UI(
				mainActivity,
				navController
			)
		}
	)
}

/**
 * Requests the country list only while utils.countryApiOneTimeCall is 0 and homeCountryList is
 * empty.
 */
fun countryApiCall(mainActivity: MainActivity) {

    val api_viewmodel = ViewModelProvider(mainActivity)[nearbychurchApi_viewmodel::class.java]

    if (utils.countryApiOneTimeCall == 0 && utils.homeCountryList.isEmpty()) {
        // The flag becomes 1 before the request, and neither callback resets it. Later calls skip
        // the request even if this one fails.
        utils.countryApiOneTimeCall = 1
        getCountryListApi(api_viewmodel)
    }


}


/**
 * Appends to homeCountryList without clearing it, which is why countryApiCall checks for an empty
 * list first. Only a 2xx body with result "1" adds anything, and a failure is ignored. The list
 * fills asynchronously, after this function has returned.
 */
fun getCountryListApi(nearbychurchapiViewmodel: nearbychurchApi_viewmodel) {


    val countryListApi = nearbychurchapiViewmodel.getCountryList()
    countryListApi.enqueue(object : retrofit2.Callback<countryListmodel> {
        override fun onResponse(
            call: Call<countryListmodel>,

            response: Response<countryListmodel>

        ) {

            if (response.isSuccessful) {
                if (response.body() == null) {
                } else {
                    if (response.body()!!.result == "1") {
                        utils.homeCountryList.addAll(response.body()!!.data)
                    }
                }
            }

        }


        override fun onFailure(call: Call<countryListmodel>, t: Throwable) {

        }

    })


}

/**
 * Searches around utils.latitude and utils.longitude within km, which defaults to "5". ApiLoader
 * is raised for the length of the request.
 */
fun getnearchrch_by_using_lat_Long(
    km:String ="5",
    nearbychurchapiViewmodel: nearbychurchApi_viewmodel,
    ApiLoader: MutableState<Boolean>
) {

    // Clears currentChurchIds but not homeScreenList. Results are appended to whatever that list
    // already holds.
    currentChurchIds.clear()
    ApiLoader.value = true
    // The last location reading, kept in utils by the location request.
    val lati = utils.latitude.value.toString()
    // Both coordinates are sent as plain strings, for example 12.97 becomes "12.97".
    val longi = utils.longitude.value.toString()

   // The request takes longitude first, then latitude, then the radius.
   val api=nearbychurchapiViewmodel.getchurchbyLong_lat(longi,lati,km)

    api?.enqueue(object : retrofit2.Callback<nearby_long_lat_church> {
        override fun onResponse(
            call: Call<nearby_long_lat_church>,

            response: Response<nearby_long_lat_church>

        ) {

            if (response.isSuccessful) {
                if (response.body() == null) {
                } else {
                    if (response.body()!!.result == "1") {
                        utils.homeScreenList.addAll(response.body()!!.data)
                    }
                }
            }

            // The flag drops after any response, successful or not, and also in onFailure.
            ApiLoader.value = false

        }


        override fun onFailure(call: Call<nearby_long_lat_church>, t: Throwable) {
            ApiLoader.value = false

        }

    })


}


/**
 * Country picker for SearchScreen, built like state_drop and city_drop. The row is 60 or 40 dp,
 * with the border colour set by dark mode and the background set by theme and dark mode.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun country_drop(
    mainActivity: MainActivity,
    state_loader: MutableState<Boolean>,
    city_loader: MutableState<Boolean>,
    state_text: MutableState<String>,
    city_text: MutableState<String>,
    theme: Color,
    isDark: Boolean
) {
    // Expanded flag local to this picker. Clicks on the row reach it through a closure.
    val country_exp = remember { mutableStateOf(false) }

    ExposedDropdownMenuBox(
        expanded = country_exp.value,
        onExpandedChange = NearbychurchfunctionsCountryDropClosure
    ) {

        // As in state_drop, clickable follows padding(10.dp). Taps count only inside the inner
        // area: 40 dp tall on tablets and 20 dp on phones.
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(if (utils.isTabDevice(mainActivity)) 60.dp else 40.dp)
            .border(
                1.dp,
                if (isDark) Color(0xFFAEBAC8) else Color.LightGray,
                RoundedCornerShape(5.dp)
            )
            .background(
                if (utils.APPTHEME == 8) {
                    if (isDark) Color.Black else Color.White
                } else {
                    Color.White
                }, RoundedCornerShape(5.dp)
            )
            .padding(10.dp)

            .clickable(onClick = NearbychurchfunctionsCountryDropClosure2x1(mainActivity, country_exp)), verticalAlignment = Alignment.CenterVertically){
            // Shows utils.country_texts, white on theme 8 in dark mode and black otherwise.
            Text(modifier = Modifier.weight(1f),
                text = utils.country_texts,
                color = if (utils.APPTHEME == 8) {
                    if (isDark) Color.White else Color.Black
                } else {
                    Color.Black
                },
                 fontSize = (if (utils.isTabDevice(mainActivity)) {
                    18.nonScaledSp
                } else {
                    14.nonScaledSp
                }),
                fontFamily = FontFamily(Font(R.font.regular)))

            Spacer(modifier = Modifier.width(5.dp))

            if (utils.APPTHEME == 8) {
                // Uses the same iconfortopbar minus 5 size as the other pickers, passed through
                // Float before conversion to dp.
                Icon(
                    Icons.Rounded.KeyboardArrowDown,
                    contentDescription = null,

                    modifier = Modifier.size((utils.iconfortopbar - 5).toFloat().dp),

                    tint = if (utils.APPTHEME == 8) {

                        if (isDark) Color.White else Color.Black

                    } else {
                        Color(0xFFFEFEFE)
                    }
                )
            }

        }
        // With no countries loaded, no menu is attached; tapping the row then only shows a toast.
        if (!utils.homeCountryList.isNullOrEmpty()) {
            // Choosing a country resets the state and city choices and loads that country's states,
            // which state_loader reports.
            ExposedDropdownMenu(
                expanded = country_exp.value,
                onDismissRequest = remember { NearbychurchfunctionsCountryDropClosure2x3x1(country_exp) },
                content = { NearbychurchfunctionsCountryDropClosure2x4(state_loader, city_loader, state_text, city_text, mainActivity, country_exp, theme)(this) }
            )
        }

    }

}

/**
 * Part of the nearby-church functions: this section draws the city dropdown,
 * its trigger row with the current city text (plus an arrow on theme 8), and the city menu.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun city_drop(city_text: MutableState<String>, mainActivity: MainActivity, theme: Color, isDark: Boolean) {
    val city_exp = remember { mutableStateOf(false) }
    // Row height is 60 dp on tablets and 40 dp on phones.
    val heightFraction = if (utils.isTabDevice(mainActivity)) 60.dp else 40.dp

    ExposedDropdownMenuBox(
        expanded = city_exp.value,
        onExpandedChange = NearbychurchfunctionsCityDropClosure
    ) {
        // Same tap-area rule as state_drop: clickable after padding(10.dp) leaves 40 or 20 dp of
        // height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(heightFraction)
                .border(
                    1.dp, if (isDark) Color(0xFFAEBAC8) else Color.LightGray,
                    RoundedCornerShape(5.dp)
                )
                .background(
                    if (utils.APPTHEME == 8) {
                        if (isDark) Color.Black else Color.White
                    } else {
                        Color.White
                    },
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(10.dp)
                .clickable(onClick = NearbychurchfunctionsCityDropClosure2x1(mainActivity, city_exp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                utils.city_texts, modifier = Modifier.weight(2f),
                color = if (utils.APPTHEME == 8) {
                    if (isDark) Color.White else Color.Black
                } else {
                    Color.Black
                },
                fontSize = (if (utils.isTabDevice(mainActivity)) 18 else 14).nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular))
            )

            if (utils.APPTHEME == 8) {
                Icon(
                    Icons.Rounded.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.size((utils.iconfortopbar - 5).dp),
                    tint = if (utils.APPTHEME == 8) {
                        if (isDark) Color.White else Color.Black
                    } else {
                        Color(0xFFFEFEFE)
                    }
                )
            }
            Spacer(Modifier.width(5.dp))
        }
        // With no cities loaded no menu is attached, so the row opens nothing.
        if (!utils.city_array.isNullOrEmpty()) {
            ExposedDropdownMenu(
                expanded = city_exp.value,
                onDismissRequest = remember { NearbychurchfunctionsCityDropClosure2x3x1(city_exp) },
                content = { NearbychurchfunctionsCityDropClosure2x4(city_text, city_exp, theme, mainActivity)(this) }
            )
        }
    }
}

/**
 * Full opening-hours block for favSelectedItem: an "Opening Time" heading, then one of three
 * layouts chosen by daySelection. Nothing below the heading is drawn when favSelectedItem is null.
 */
@Composable
fun openingTimingDealiedScreenForFav(mainActivity: MainActivity, isDark: Boolean) {

    Column {
        Row( modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.drawable.opening),
                "image description",
                modifier = Modifier
                    .size(
                        if (utils.TabDevice(mainActivity)) 18.dp
                        else 13.dp
                    ),
                colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black)
            )
            // Here phones get the wider gap (12 dp) and tablets the narrower one (6 dp).
            Spacer(
                modifier = Modifier.padding(
                    if (TabDevice(mainActivity)) 3.dp
                    else 6.dp
                )
            )
            // Tablets use 19 sp, which follows the font scale; phones use 14 non-scaled sp.
            // lineHeight stays 20 either way.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                text = "Opening Time",
                style = TextStyle(
                    fontSize = if (TabDevice(mainActivity)) {
                        19.sp
                    } else 14.nonScaledSp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(
                        Font(R.font.regular),
                    ),
                    color = (if (isDark) Color.White else Color.Black),
                    lineHeight = 20.nonScaledSp
                ),
            )
        }
        Spacer(modifier = Modifier.padding(10.dp))
        favSelectedItem?.let {

            // daySelection "1": one daily range, "2": per-day timings, otherwise split daily opening/closing ranges
            if (favSelectedItem != null) {
                if (favSelectedItem!!.daySelection == "1") {
                    var timerext = ""
                    // Drawn only when opening_time is non-empty. For example, opening "08:00" and
                    // closing "18:00" give "Open Every day : 08:00 - 18:00".
                    if (favSelectedItem!!.opening_time.length > 0)
                        timerext = favSelectedItem?.opening_time + " - " + favSelectedItem?.closing_time
                    else
                        timerext = ""
                    if (timerext.isNotEmpty()) {
                        Text(
                            text = "Open Every day : " + timerext,
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = if (TabDevice(mainActivity)) {
                                19.sp
                            } else 14.nonScaledSp,
                            lineHeight = 20.nonScaledSp,
                            style = TextStyle(
                                fontFamily = FontFamily(Font(R.font.regular)),
                                color = (if (isDark) Color.White else Color.Black)
                            ),
                        )
                    }

                } else if (favSelectedItem?.daySelection == "2") {
                    // Built fresh on each composition, so the isEmpty check always passes. The
                    // list is rebuilt from the item's comma-separated fields every time.
                    val timings = ArrayList<Time>()

                    if (favSelectedItem != null) {
                        if (timings.isEmpty()) {
                            val dayname = favSelectedItem!!.day_name.split(",")
                            val daynumber = favSelectedItem!!.day_number.split(",")
                            val e_end = favSelectedItem!!.e_end.split(",")
                            val e_start = favSelectedItem!!.e_start.split(",")
                            val is_closed = favSelectedItem!!.is_closed.split(",")
                            val m_end = favSelectedItem!!.m_end.split(",")
                            val m_start = favSelectedItem!!.m_start.split(",")

                            // Indexed by day_name, with every other list read at the same index.
                            // Each of those lists needs at least as many entries as day_name.
                            for (j in dayname.indices) {
                                timings.add(
                                    Time(
                                        dayname.get(j),
                                        daynumber.get(j),
                                        e_end.get(j),
                                        e_start.get(j),
                                        is_closed.get(j),
                                        m_end.get(j),
                                        m_start.get(j)
                                    )
                                )
                            }
                        }
                    }

                    if (timings.isNotEmpty()) {
                        for (i in timings) {

                            var strTime = ""

                            // Only days with is_closed "0" get a line; closed days produce
                            // nothing. The cascade joins whichever of the four times are set. For
                            // example, m_start "06:00", m_end "09:00", e_start "17:00" and e_end
                            // "19:00" give "06:00 - 09:00 , 17:00 - 19:00 . ". With only e_start
                            // "17:00" and e_end "19:00", it falls through to "17:00 - 19:00 . ".
                            if (i.is_closed.equals("0")) {
                                if (i.m_start.length > 0 && i.m_end.length > 0 && i.e_start.length > 0 && i.e_end.length > 0)
                                    strTime =
                                        i.m_start + " - " + i.m_end + " , " + i.e_start + " - " + i.e_end + " . "
                                else if (i.m_start.length == 0 && i.m_end.length > 0 && i.e_start.length > 0 && i.e_end.length > 0)
                                    strTime =
                                        i.m_end + " , " + i.e_start + " - " + i.e_end + " . "
                                else if (i.m_start.length > 0 && i.m_end.length == 0 && i.e_start.length > 0 && i.e_end.length > 0)
                                    strTime =
                                        i.m_start + " , " + i.e_start + " - " + i.e_end + " . "
                                else if (i.m_start.length > 0 && i.m_end.length > 0 && i.e_start.length > 0 && i.e_end.length == 0)
                                    strTime =
                                        i.m_start + " - " + i.m_end + " , " + i.e_start + " - "
                                else if (i.m_start.length > 0 && i.m_end.length > 0 && i.e_start.length == 0 && i.e_end.length == 0)
                                    strTime = i.m_start + " - " + i.m_end + " . "
                                else if (i.e_start.length > 0 && i.e_end.length == 0)
                                    strTime = i.e_start + " . "
                                else if (i.e_end.length > 0 && i.e_start.length > 0)
                                    strTime = i.e_start + " - " + i.e_end + " . "
                                else if (i.m_start.length > 0 && i.m_end.length == 0)
                                    strTime = i.m_start + " ."
                                else if (i.m_end.length > 0 && i.m_start.length == 0)
                                    strTime = i.m_end + " . "
                                else
                                    strTime = ""
                                // Upper-cases the first letter with the default locale, for
                                // example "sunday" becomes "Sunday". day_name must not be empty,
                                // or substring(0, 1) throws.
                                val names = i.day_name.substring(0, 1)
                                    .uppercase(Locale.getDefault()) + i.day_name.substring(1)
                                Text(
                                    text = names + " - " + strTime,
                                    modifier = Modifier.fillMaxWidth(),
                                    fontSize = if (TabDevice(mainActivity)) {
                                        19.sp
                                    } else 14.nonScaledSp,
                                    lineHeight = 20.nonScaledSp,
                                    style = TextStyle(
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                        color = if (Calendar.getInstance()
                                                .get(Calendar.DAY_OF_WEEK) == Integer.parseInt(
                                                i.day_number
                                            )
                                        ) if (isDark) Color.White else Color.Black else Color(
                                            0xFFC4C4C4
                                        )
                                    ),
                                )
                                Spacer(modifier = Modifier.padding(2.dp))
                            }
                        }

                    }

                } else {
                    // Split layout: the same cascade over opening_time_s/e and closing_time_s/e.
                    // For example, "06:00", "09:00", "17:00" and "19:00" give "Open Every day :
                    // 06:00 - 09:00 , 17:00 - 19:00 . ". An empty result draws nothing.
                    var wholeEveryDay = ""
                    if (favSelectedItem!!.opening_time_s.length > 0 && favSelectedItem!!.opening_time_e.length > 0 && favSelectedItem!!.closing_time_s.length > 0 && favSelectedItem!!.closing_time_e.length > 0)
                        wholeEveryDay =
                            favSelectedItem!!.opening_time_s + " - " + favSelectedItem!!.opening_time_e + " , " + favSelectedItem!!.closing_time_s + " - " + favSelectedItem!!.closing_time_e + " . "
                    else if (favSelectedItem!!.opening_time_s.length == 0 && favSelectedItem!!.opening_time_e.length > 0 && favSelectedItem!!.closing_time_s.length > 0 && favSelectedItem!!.closing_time_e.length > 0)
                        wholeEveryDay =
                            favSelectedItem!!.opening_time_e + " , " + favSelectedItem!!.closing_time_s + " - " + favSelectedItem!!.closing_time_e + " . "
                    else if (favSelectedItem!!.opening_time_s.length > 0 && favSelectedItem!!.opening_time_e.length == 0 && favSelectedItem!!.closing_time_s.length > 0 && favSelectedItem!!.closing_time_e.length > 0)
                        wholeEveryDay =
                            favSelectedItem!!.opening_time_s + " , " + favSelectedItem!!.closing_time_s + " - " + favSelectedItem!!.closing_time_e + " . "
                    else if (favSelectedItem!!.opening_time_s.length > 0 && favSelectedItem!!.opening_time_e.length > 0 && favSelectedItem!!.closing_time_s.length > 0 && favSelectedItem!!.closing_time_e.length == 0)
                        wholeEveryDay =
                            favSelectedItem!!.opening_time_s + " - " + favSelectedItem!!.opening_time_e + " , " + favSelectedItem!!.closing_time_s + " - "
                    else if (favSelectedItem!!.opening_time_s.length > 0 && favSelectedItem!!.opening_time_e.length > 0 && favSelectedItem!!.closing_time_s.length == 0 && favSelectedItem!!.closing_time_e.length == 0)
                        wholeEveryDay =
                            favSelectedItem!!.opening_time_s + " - " + favSelectedItem!!.opening_time_e + " . "
                    else if (favSelectedItem!!.closing_time_s.length > 0 && favSelectedItem!!.closing_time_e.length == 0)
                        wholeEveryDay = favSelectedItem!!.closing_time_s + " . "
                    else if (favSelectedItem!!.closing_time_e.length > 0 && favSelectedItem!!.closing_time_s.length > 0)
                        wholeEveryDay = favSelectedItem!!.closing_time_e + " . "
                    else if (favSelectedItem!!.opening_time_s.length > 0 && favSelectedItem!!.opening_time_e.length == 0)
                        wholeEveryDay = favSelectedItem!!.opening_time_s + " ."
                    else if (favSelectedItem!!.opening_time_e.length > 0 && favSelectedItem!!.opening_time_s.length == 0)
                        wholeEveryDay = favSelectedItem!!.opening_time_e + " . "
                    else
                        wholeEveryDay = ""
                    if (wholeEveryDay.length > 0) {
                        Text(
                            text = "Open Every day : " + wholeEveryDay,
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = if (TabDevice(mainActivity)) {
                                19.sp
                            } else 14.nonScaledSp,
                            lineHeight = 20.nonScaledSp,
                            style = TextStyle(
                                fontFamily = FontFamily(Font(R.font.regular)),
                                color = if (isDark) Color.White else Color.Black
                            ),
                        )
                    }
                }
            }
        }
    }

}

/**
 * City search box for SearchHomeScreen. Its card contents and its menu come from closures sharing
 * countrySearch (whether the menu is open) and countrtyApiCall.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CountryResult(
    mainActivity: MainActivity,
    isAnyLocationProviderEnabled: Boolean,
    theme: Color
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    val countrySearch = remember { mutableStateOf(false) }
    val countrtyApiCall = remember { mutableStateOf(false) }


    // Side inset is 8 dp on theme 8 and 10 dp otherwise.
    val adjustedPaddingFilter = if(utils.APPTHEME == 8) 8f else 10f

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = adjustedPaddingFilter.dp,
                end =adjustedPaddingFilter.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        ExposedDropdownMenuBox(
            expanded = countrySearch.value,
            onExpandedChange = NearbychurchfunctionsCountryResultClosure1x1,
            modifier = Modifier.fillMaxWidth()
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(
                        elevation = 10.dp,
                        shape = RoundedCornerShape(5.dp)
                    ),
                border = BorderStroke(1.dp, Color.LightGray),
                content = { NearbychurchfunctionsCountryResultClosure1x2x1(
                    theme,
                    keyboardController,
                    mainActivity,
                    countrtyApiCall,
                    countrySearch,
                    isAnyLocationProviderEnabled
                )() }
            )
            // Unlike the other pickers, this menu is attached without checking whether any list
            // has entries.
            ExposedDropdownMenu(
                expanded = countrySearch.value,
                onDismissRequest = remember { NearbychurchfunctionsCountryResultClosure1x2x2x1(countrySearch) },
                content = { NearbychurchfunctionsCountryResultClosure1x2x3(
                    countrtyApiCall,
                    countrySearch,
                    keyboardController
                )(this) }
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * Searches cities for designation within country_id and fills utils.country_select_array.
 */
fun SearchCityApi(
    designation: String,
    designation_api_loading: MutableState<Boolean>,
    mainActivity: MainActivity,
    country_id: String
) {
    val model = ViewModelProvider(mainActivity).get(citySearchViewModel::class.java)
    // utils.countryApiCall gates the request. It becomes true before enqueueing and neither
    // callback here resets it, so while it stays true further calls do nothing.
    if (!utils.countryApiCall) {
        utils.countryApiCall = true
        // !! turns a null call from getCitySearchVM into a NullPointerException.
        val call = model.getCitySearchVM(designation, country_id)!!
        call.enqueue(object : Callback<getCity> {
            override fun onResponse(call: Call<getCity>, response: Response<getCity>) {
                try {
                    if (response.isSuccessful) {
                        val res: getCity? = response.body()
                        // A 2xx response clears the list and refills it when result is "1" with
                        // data. It then sets designation_api_loading true, even for an empty
                        // result. A non-2xx response or a failure changes nothing.
                        utils.country_select_array.clear()
                        if (res != null && res.result == "1" && res.data.isNotEmpty()) {
                            utils.country_select_array.addAll(res.data)
                        }
                        designation_api_loading.value = true
                    }
                } catch (error: SocketTimeoutException) {
                    error.printStackTrace()
                } catch (error: SocketException) {
                    error.printStackTrace()
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

            override fun onFailure(call: Call<getCity>, t: Throwable) {

            }

        })

    }

}
/**
 * Searches churches by name, sending utils.search_fields_icons along. It is gated by
 * utils.searchCityViceApiCall the same way SearchCityApi is gated by its flag.
 */
fun SearchNameViceAPI(chruchName: String, designation_api_loading: MutableState<Boolean>, mainActivity: MainActivity, country_id: String) {
    val searchCityViceViewModel = ViewModelProvider(mainActivity).get(citySearchViewModel::class.java)
    if (utils.searchCityViceApiCall == false) {
        utils.searchCityViceApiCall = true
        val call = searchCityViceViewModel.getSearchChurch(chruchName, utils.search_fields_icons)!!
        call.enqueue(object : Callback<nearby_long_lat_church> {
            override fun onResponse(call: Call<nearby_long_lat_church>, response: Response<nearby_long_lat_church>) {
                try {
                    if (response.isSuccessful) {
                        val res: nearby_long_lat_church? = response.body()
                        // A 2xx response replaces homeScreenList. The list is left empty when
                        // result is not "1" or data is empty. designation_api_loading is then set
                        // false.
                        utils.homeScreenList.clear()
                        if (res != null && res.result == "1" && res.data.isNotEmpty()) {
                            utils.homeScreenList.addAll(res.data)
                        } else {
                            utils.homeScreenList.clear()

                        }
                        designation_api_loading.value = false

                    }
                } catch (error: SocketTimeoutException) {
                    error.printStackTrace()
                } catch (error: SocketException) {
                    error.printStackTrace()
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

            // A transport failure clears homeScreenList but leaves designation_api_loading
            // unchanged.
            override fun onFailure(call: Call<nearby_long_lat_church>, t: Throwable) {
                try {
                    utils.homeScreenList.clear()

                } catch (error: SocketTimeoutException) {
                    error.printStackTrace()
                } catch (error: SocketException) {
                    error.printStackTrace()
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }
        })
    }

}

/**
 * Returns "featureName,locality,adminArea" for the first geocoder match. It returns an empty
 * string when there is no match or anything throws.
 */
@Suppress("DEPRECATION")
fun getAddress(lat: Double, lng: Double, context: Context): String {
    var address = ""
    try {
        val geocoder = Geocoder(context, Locale.getDefault())
        // Above API 33 it takes the listener form through above33, which can wait up to 60 s. API
        // 33 and below use the deprecated synchronous getFromLocation. Either way the calling
        // thread blocks until the lookup ends.
        address = if (Build.VERSION.SDK_INT > 33) {
            above33(geocoder, lat, lng)
        } else {
            val list = geocoder.getFromLocation(lat, lng, 1)
            // !! throws on a null list, and the catch below turns that into the empty result.
            if (list!!.isNotEmpty()) {
                val address1 = list[0]
                "${address1.featureName},${address1.locality},${address1.adminArea}"
            } else {
                address
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return address
}

// A saved church's page opened from My library: top bar (back, share), its description card and pages,
// and its web page over them when asked.
@Composable
fun nearbychurchDescriptionFromMyLib_UI(mainActivity: MainActivity, navController: NavHostController) {
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val theme = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
    // Must be set before DescrptionScreenFor_Fav runs below, because that screen draws the heart
    // only when this view model is present.
    utils.chrchFav_viewmodel = ViewModelProvider(mainActivity as ViewModelStoreOwner).get(chrchFav_viewmodel::class.java)
    Box(modifier = Modifier.fillMaxSize().background(if (isDark) Color(0XFF454545) else Color.White)) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { navController.navigateBack() }) {
                    Icon(Icons.Default.KeyboardArrowLeft, contentDescription = "back arrow", tint = if (isDark) Color.White else Color.Black)
                }
                Spacer(modifier = Modifier.weight(1f))
                Row {
                    IconButton(onClick = NearbychurchfunctionsNearbychurchDescriptionFromMyLibUIClosure1x1x1x3x3) {
                        Icon(Icons.Default.Share, contentDescription = "share", tint = if (isDark) Color.White else Color.Black)
                    }
                }
            }
            // The description card comes first, with HomeScreenAPICallForFav below it in the same
            // column.
            DescrptionScreenFor_Fav(mainActivity, navController, theme, isDark)
            HomeScreenAPICallForFav(mainActivity, navController, theme, isDark)
        }
        // The web-view overlay and the enlarged image come after the column inside the Box, so
        // they draw on top of it. Their visibility follows webviewClicked and
        // utils.churchimageDeatiled.
        AnimatedVisibility(
            visible = webviewClicked.value,
            enter = fadeIn() + slideInVertically(initialOffsetY = NearbychurchfunctionsNearbychurchDescriptionFromMyLibUIClosure1x2),
            exit = fadeOut() + slideOutVertically(targetOffsetY = NearbychurchfunctionsNearbychurchDescriptionFromMyLibUIClosure1x3)
        ) {
            ScreenAnimaion(mainActivity)
        }
        if (utils.churchimageDeatiled.value) {
            DeatiledImage(mainActivity)
        }
    }
    // Back closes the web view when it is open and navigates back only otherwise. This handler
    // does not close the enlarged-image overlay.
    BackHandler {
        if (webviewClicked.value) webviewClicked.value = false else navController.navigateBack()
    }
}

// The saved church's heart: removes it from the favourites and goes back to My library.
fun favClickAction(mainActivity: MainActivity, navHostController: NavHostController) {
    // favSelectedItem must be non-null, or !! throws. The stored row is looked up by the item's id
    // and deleted by that row's own id. If no row is found nothing is deleted, but the toast and
    // the navigation below still happen.
    utils.chrchFav_viewmodel?.getSingleChruchFav(favSelectedItem!!.id)?.let {
        utils.chrchFav_viewmodel?.deleteFavChurch(it.id)
    }
    // The toast text comes from the string resources, so it follows the app's locale.
    utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.label_remove_from_favourites))
    navHostController.navigateBack()
}

// One picture or video of a saved church's gallery; a tap shows it large.
@Composable
fun galleryFavContent(item: galleryShow, index: Int, mainActivity: MainActivity) {
    // Loads item.imageurl with Coil, cropped into 6 dp rounded corners. A tap stores this cell's
    // index in utils.chrchimageSize before raising utils.churchimageDeatiled, which
    // nearbychurchDescriptionFromMyLib_UI reads to show DeatiledImage.
    coil.compose.SubcomposeAsyncImage(
        model = item.imageurl,
        contentDescription = "",
        modifier = Modifier
            .padding(if (TabDevice(mainActivity)) 4.dp else 3.dp)
            .clip(shape = RoundedCornerShape(6.dp))
            .clickable(onClick = {
                utils.chrchimageSize.value = index
                utils.churchimageDeatiled.value = true
            }),
        contentScale = androidx.compose.ui.layout.ContentScale.Crop
    )
}

// Full-screen scrim with a card asking the user to allow location access,
// offering "don't allow" and "allow" actions.

@Composable
fun LocationRedirectPermissionDialog(mainActivity: MainActivity,theme: Color) {

    // Taps anywhere on the scrim go to a closure, so the scrim also catches touches meant for the
    // screen underneath.
    Box(modifier = Modifier
        .fillMaxSize()
        .clickable(
            onClick = NearbychurchfunctionsLocationRedirectPermissionDialogClosure
        )
        .background(ModalBottomSheetDefaults.scrimColor)) {

        // Card width is 580 dp on tablets and 380 dp on phones. The 10 dp padding is applied after
        // the width, so it is taken from inside that width.
        Card(modifier = Modifier
            .width(
                if (utils.isTabDevice(mainActivity)) {
                    580.dp

                } else {
                    380.dp
                }
            )
            .align(Alignment.Center)
            .padding(10.dp),
            shape = RoundedCornerShape(6.dp)
        ) {

            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .background(Color(0xFFE2E9F7)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Spacer(modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 15.dp  else 8.dp))

                Text(
                    text = "We need access to your location to show you relevant search result?",
                    modifier = Modifier
                        .padding(start = 10.dp,end = 10.dp),
                    style = TextStyle(
                        color = Color(0xFF000000),
                        fontSize = if (utils.TabDevice(mainActivity)) 18.nonScaledSp  else 14.nonScaledSp,
                        fontWeight = FontWeight(700), fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                )

                Spacer(modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 10.dp  else 8.dp))


                // Padding-only spacer: 15 + 2 dp gives a 34 dp gap on tablets, and 10 + 2 dp gives
                // 24 dp on phones.
                Spacer(modifier = Modifier.padding(
                    if (utils.isTabDevice(mainActivity)) {
                        15.dp + 2.dp

                    } else {
                        10.dp + 2.dp
                    }
                ))

                Row(modifier = Modifier
                    .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically) {


                    // Each action gets 22 dp (tablets) or 12 dp (phones) of side padding before
                    // clickable. Only the text itself responds to taps, and the spacer keeps the
                    // two actions 40 dp or 20 dp apart.
                    Text(
                        text = stringResource(id = R.string.label_dont_allow),
                        modifier = Modifier
                            .padding(
                                start = if (utils.isTabDevice(mainActivity)) {
                                    20.dp + 2.dp

                                } else {
                                    10.dp + 2.dp
                                },
                                end = if (utils.isTabDevice(mainActivity)) {
                                    20.dp + 2.dp

                                } else {
                                    10.dp + 2.dp
                                }
                            )
                            .clickable(
                                onClick = NearbychurchfunctionsLocationRedirectPermissionDialogClosure2x1x1x1x1
                            ),

                        color = theme,
                        fontSize = if (utils.isTabDevice(mainActivity)) {
                            19.nonScaledSp

                        } else {
                            15.nonScaledSp
                        },
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.padding(if (utils.isTabDevice(mainActivity)) 20.dp else 10.dp))

                    // The allow action's closure is built with mainActivity, while the don't-allow
                    // closure takes no arguments.
                    Text(
                        text = stringResource(id = R.string.allow),
                        modifier = Modifier
                            .padding(
                                start = if (utils.isTabDevice(mainActivity)) {
                                    20.dp + 2.dp

                                } else {
                                    10.dp + 2.dp
                                },
                                end = if (utils.isTabDevice(mainActivity)) {
                                    20.dp + 2.dp

                                } else {
                                    10.dp + 2.dp
                                }
                            )
                            .clickable(
                                onClick = NearbychurchfunctionsLocationRedirectPermissionDialogClosure2x1x1x1x2(mainActivity)
                            ),
                        color = theme,
                        fontSize = if (utils.isTabDevice(mainActivity)) {
                            19.nonScaledSp

                        } else {
                            15.nonScaledSp
                        },
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )


                }

                Spacer(modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 15.dp  else 8.dp))

            }

        }
    }

}
