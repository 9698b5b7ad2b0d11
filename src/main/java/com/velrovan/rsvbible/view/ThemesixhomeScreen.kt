package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import java.util.ArrayList
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils.Companion.dark
import com.velrovan.rsvbible.view.utils.Companion.isTabDevice
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper

lateinit var themesixmenuscreen: LazyListState
var listofmenus: ArrayList<menus> = ArrayList()
/**
 * Fills the shared listofmenus once per setup; appends only, so entries kept from an earlier call
 * stay, and contains() checks stop duplicates when called again.
 */
fun menulistArrangement (mainActivity: MainActivity){
    var iconValue:Int;
    var iconDesc:String;
    if (utils.isTabDevice(mainActivity)){
        iconValue=R.drawable.themesixvideo_tab;
    }
    else{
        iconValue=R.drawable.themesixvideos
    }
    iconDesc = mainActivity.resources.getString(R.string.biblevideoshortdesc);
    // The first number is the menu id and is not the list position; list order comes from the add
    // calls below.
    var videomenu= menus(1,"Bible videos",iconValue,iconDesc,"#9BCCCA","#88B6B4");
    if (utils.isTabDevice(mainActivity)){
        iconValue=R.drawable.themesiximage_tab;
    }
    else{
        iconValue=R.drawable.themesiximagemobile
    }
    iconDesc = mainActivity.resources.getString(R.string.bibleimageshortdesc);
    var imagemenu= menus(2,"Bible Images",iconValue,iconDesc,"#F0EBD4","#EEE6C5");

    if (utils.isTabDevice(mainActivity)){
        iconValue=R.drawable.themesixquotestab;
    }
    else{
        iconValue=R.drawable.themesixquotes_mobile
    }
    iconDesc = mainActivity.resources.getString(R.string.biblequotesshortdesc);
    var quotesmenu= menus(3,"Bible Quotes",iconValue,iconDesc,"#7AA0DB","#7AA0DB");


    if (utils.isTabDevice(mainActivity)){
        iconValue=R.drawable.themesixreadingplantab;
    }
    else{
        iconValue=R.drawable.themesixreadingplan_mobile
    }
    iconDesc = mainActivity.resources.getString(R.string.readingplanehortdesc);
    var readingplanmenu= menus(6,"Reading Plan",iconValue,iconDesc,"#CB97E7","#C196D8");

    if (utils.isTabDevice(mainActivity)){
        iconValue=R.drawable.themesixdailyverse_tab;
    }
    else{
        iconValue=R.drawable.themesixdailyverse_mobile
    }
    iconDesc = mainActivity.resources.getString(R.string.dailyversehortdesc);
    var dailyversemenu= menus(4,"Daily verse",iconValue,iconDesc,"#FFCBDF","#D3B2BD");

    if (utils.isTabDevice(mainActivity)){
        iconValue=R.drawable.themesixmylibrary_tab;
    }
    else{
        iconValue=R.drawable.themesixmylibrary
    }
    iconDesc = mainActivity.resources.getString(R.string.mulibraryhortdesc);
    var mylibrarymenu= menus(5,"My Library",iconValue,iconDesc,"#FF8C96","#FF8C96");

    val videocategoryid:String? = utils.sharedHelper.getString(mainActivity,"videocatid");
    if (videocategoryid!=null) {
        if (videocategoryid.length != 0) {
            // contains() relies on menus equality; if menus is not a data class, each call builds
            // new objects and this check never matches them.
            if (!listofmenus.contains(videomenu)) {
                listofmenus.add(videomenu);
            }
        }
    }
    val wallcategoryid:String? = utils.sharedHelper.getString(mainActivity,"wallcatid");
    if (wallcategoryid!=null){
        if (wallcategoryid.length!=0){
            if (!listofmenus.contains(imagemenu)){
                listofmenus.add(imagemenu);
            }
        }
    }
    // The quotes entry appears when either "imagecatid" or "textcatid" is a non-empty string; a
    // null or empty image id falls back to the text id.
    val imagecategoryid:String? = utils.sharedHelper.getString(mainActivity,"imagecatid");
    if (imagecategoryid!=null){
        if (imagecategoryid.length!=0){
            if (!listofmenus.contains(quotesmenu)){
                listofmenus.add(quotesmenu);
            }
        }
        else{
            val textcatid:String? = utils.sharedHelper.getString(mainActivity,"textcatid");
            if (textcatid!=null){
                if (textcatid.length!=0){
                    if (!listofmenus.contains(quotesmenu)){
                        listofmenus.add(quotesmenu);
                    }
                }
            }
        }
    }
    else{
        val textcatid:String? = utils.sharedHelper.getString(mainActivity,"textcatid");
        if (textcatid!=null){
            if (textcatid.length!=0){
                if (!listofmenus.contains(quotesmenu)){
                    listofmenus.add(quotesmenu);
                }
            }
        }
    }
    // Daily verse and My Library are always added, whatever the stored settings say.
    if (!listofmenus.contains(dailyversemenu)){
        listofmenus.add(dailyversemenu);
    }
    if (!listofmenus.contains(mylibrarymenu)){
        listofmenus.add(mylibrarymenu);
    }
    // Reading plan shows only when the stored int is exactly 1, and is appended last, so it
    // follows My Library in the list even though its id is 6.
    val readingplanisenable = utils.sharedHelper.getInt(mainActivity, "readingplanisenable");
    if(readingplanisenable==1){
        if (!listofmenus.contains(readingplanmenu)){
            listofmenus.add(readingplanmenu);
        }
    }
    // Records that the list has been filled; callers can check this to skip repeating the setup.
    onetimelistinsert=1;
}
var themesixversenumer=0
var bookshowingSheet= mutableStateOf(false)
var verseofthedaybottomsheet= androidx.compose.runtime.mutableStateOf(false)
var onetimelistinsert=0
var opendailyversepopup= mutableStateOf(false)


// Home-screen tile for the miracle prayers; tapping it opens the miracle prayer home.
@Composable
fun miraceleprayer(mainActivity: MainActivity, navController: NavHostController) {
    // The activity is used as the context for the shared dark-mode flag and for string lookups.
    val context = mainActivity

    // The outer Box gets the same theme colour as the card behind it, and its no-ripple click
    // makes the whole tile one tap target.
    Box(
        modifier = Modifier
            .background(
                if (sharedHelper.getBoolean(context, dark)) Color(
                    android.graphics.Color.parseColor("#454545")
                ) else
                    Color(
                        android.graphics.Color.parseColor("#F6F6F6")
                    )
            )
            .noRippleClickable {
                // Called with null before navigating, so the collapsible banner set for the
                // miracle prayer screen is cleared before that route opens; the function's own
                // body decides what null means.
                adView_CollapsibleBannerAds_MiraclePrayer_Main = null
                navController.navigate(Screen.miracelHome.route)
            },
        contentAlignment = Alignment.TopStart
    ) {

        // Empty card drawn first inside the Box, so it sits underneath the Column, a
        // half-transparent 155.dp band in the theme colour; the 165.dp Column runs 10.dp past its
        // bottom.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(0.5f)
                .height(155.dp),
            shape = RoundedCornerShape(0.dp),
            backgroundColor = if (sharedHelper.getBoolean(context, dark)) Color(
                android.graphics.Color.parseColor("#454545")
            ) else
                Color(
                    android.graphics.Color.parseColor("#F6F6F6")
                ),
            elevation = 0.dp
        ) {

        }

        // Fixed 165.dp height: 4.dp and 6.dp spacers (padding doubles each, so 8 + 12 + 12 =
        // 32.dp), about 20.dp of header text and the 105.dp card come to roughly 157.dp, so larger
        // text or a taller card would be clipped.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(165.dp)
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // padding(4.dp) on a Spacer gives 4.dp on every side, so this spacer takes 8.dp of
            // height.
            Spacer(modifier = Modifier.padding(4.dp))

            // One Box holds both texts so the title pins to the left edge and the "tap to see"
            // hint to the right, each inside the 10.dp side padding.
            Box(
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {

                Text(
                    text = context.resources.getString(R.string.label_miracle_prayers_menu),
                    modifier = Modifier.align(Alignment.TopStart),

                    color = if (sharedHelper.getBoolean(context, dark)) Color.White else Color.Black,
                    fontSize = 14.nonScaledSp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                )

                Text(
                    text = context.resources.getString(R.string.tabtosee),
                    modifier = Modifier.align(Alignment.TopEnd),

                    color = if (sharedHelper.getBoolean(context, dark)) Color.White else Color.Black,
                    fontSize = 12.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
            }

            Spacer(modifier = Modifier.padding(6.dp))

            // Padding comes after height, so the 105.dp height includes no vertical padding and
            // only the sides are inset by 10.dp.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(105.dp)
                    .padding(start = 10.dp, end = 10.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color(android.graphics.Color.parseColor("#f2efdf"))
            )
            {
                // Box instead of a bare Row so the four corner images can be aligned to the card's
                // corners over the row.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // Fixed 70.dp icon column; with the 7.dp outer padding the text column
                        // starts 84.dp from the card's left edge.
                        Card(
                            modifier = Modifier
                                .padding(7.dp)
                                .fillMaxHeight()
                                .width(70.dp),
                            backgroundColor = Color.Transparent,
                            elevation = 0.dp
                        ) {

                            // app image

                            Image(
                                painter =
                                painterResource(R.drawable.iconmiracle),
                                contentDescription = "",
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(7.dp),
                                contentScale = ContentScale.Fit
                            )
                        }

                        // SpaceEvenly spreads the title and description down the card's full
                        // height instead of stacking them at the top.
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(end = 7.dp),
                            verticalArrangement = Arrangement.SpaceEvenly,
                            horizontalAlignment = Alignment.Start
                        )
                        {

                            Text(
                                text = context.resources.getString(R.string.label_miracle_prayers_menu),
                                color = Color.Black,
                                fontSize = 18.nonScaledSp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular)),
                            )


                            // Tablets get 12 against 9 on phones; with maxLines = 2 and ellipsis,
                            // longer translations are cut off, not allowed to grow past the fixed
                            // card height.
                            Text(
                                text = context.resources.getString(R.string.miracleprayershortdesc),
                                color = Color.Black,
                                fontSize = (if (isTabDevice(context)) 12 else 9).nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular)),

                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                        }
                    }

                    // The corner images come after the Row in the Box, so they are drawn over the
                    // icon and text wherever they meet.
                    Image(
                        painter =
                        painterResource(R.drawable.miracleprayertopstart),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopStart)
                    )

                    Image(
                        painter =
                        painterResource(R.drawable.miracleprayertopend),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                    )

                    Image(
                        painter =
                        painterResource(R.drawable.miracleprayerbottomstart),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                    )

                    Image(
                        painter =
                        painterResource(R.drawable.miracleprayerbottomend),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                    )

                }
            }

            // Adds 12.dp at the bottom, which still falls within the Column's fixed 165.dp height.
            Spacer(modifier = Modifier.padding(6.dp))
        }
    }
}
