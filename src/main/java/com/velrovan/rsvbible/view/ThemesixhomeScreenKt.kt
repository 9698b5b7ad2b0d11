package com.velrovan.rsvbible.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.readingplans.setReadingplanhomescreenLazyListStatereinitialize


@Composable
fun cardcontent(modifier: Modifier,
                       index:Int,
                       navController: NavController,
                       mainActivity: MainActivity,){
    // Each tapped menu id routes to one screen; an id outside 1 to 6 matches no branch, so the tap
    // does nothing.
    Card(modifier.noRippleClickable {
        // Open the screen that belongs to the tapped menu id
        when(listofmenus[index].id){
            // Videos
            1->{
                // The back-press tag is set before navigating, so it is already in place when the
                // new screen starts handling back.
                utils.backpress = "videoBack"
                navController.navigate(Screen.videocategory.route)
                // The theme six page holder is recorded after navigate with the same route that
                // was opened.
                utils.ThemeSixPageHalder = Screen.videocategory.route
            }
            // Wallpapers
            2->{
                utils.backpress = "Wallaper"
                navController.navigate(Screen.wallpapercat.route)
                utils.ThemeSixPageHalder = Screen.wallpapercat.route
            }
            // Quotes
            3->{
                utils.backpress = "QuotesBack"
                navController.navigate(Screen.quotes.route)
                utils.ThemeSixPageHalder = Screen.quotes.route
            }
            // Daily verse
            4->{
                // The collapsible banner ad view is cleared to null before entering the daily
                // verse screen; this branch sets no back-press tag or page holder.
                setAdView_CollapsibleBannerAds_DailyVerse(null)
                navController.navigate(Screen.daily_verse.route)
            }
            // My library
            5->{
                utils.backpress = "Myliberary"
                setAdView_CollapsibleBannerAds_My_Libarary(null)
                // The library route takes a path argument, and "/0" is passed here.
                navController.navigate(Screen.mylib.route+"/0")
                // The page holder is set to an empty string instead of a route for the library
                // screen.
                utils.ThemeSixPageHalder = ""
            }
            // Reading plans
            6->{
                // The reading plans list state is reinitialized to 0 before navigating.
                setReadingplanhomescreenLazyListStatereinitialize(0)
                navController.navigate(Screen.readingplanshome.route)
            }

        }

    }.background(
        Brush.verticalGradient(listOf(Color(android.graphics.Color.parseColor(listofmenus[index].backgroundColor1)),Color(android.graphics.Color.parseColor(listofmenus[index].backgroundColor2))))).height(if(utils.isTabDevice(mainActivity)) 130.dp else 155.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.Transparent,
        elevation = 0.dp){
        Box(modifier = Modifier.fillMaxSize()) {
            // Empty transparent card with no elevation; it only occupies the top-left area.
            Card(modifier = Modifier
                .height(if(utils.isTabDevice(mainActivity)) 120.dp else 80.dp)
                .width(if(utils.isTabDevice(mainActivity)) 220.dp else 150.dp)
                .align(Alignment.TopStart),
                backgroundColor = Color.Transparent,
                elevation = 0.dp) {
            }
            Row(modifier = Modifier.align(Alignment.TopStart)) {
                // RoundedCornerShape(50) is a 50 percent corner radius, which makes the square
                // white icon holder a circle.
                Card(modifier = Modifier.padding(5.dp).size(if(utils.isTabDevice(mainActivity)) 70.dp else 50.dp),
                    shape = RoundedCornerShape(50),
                    backgroundColor = Color.White) {
                    Image(painter = painterResource(id = listofmenus[index].icon),
                        contentDescription = "cat",
                        modifier = Modifier.padding(3.dp).size(if(utils.isTabDevice(mainActivity)) 50.dp else 35.dp))
                }
                Box(modifier = Modifier.fillMaxHeight()) {
                    Column(modifier = Modifier.padding(end = 5.dp).align(Alignment.Center),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        // Font sizes use nonScaledSp, so the title and description sizes depend
                        // only on the device type branch.
                        Text(text = listofmenus[index].menuName,
                            modifier = Modifier,
                            fontSize = if(utils.isTabDevice(mainActivity)) 20.nonScaledSp else 15.nonScaledSp,
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = FontFamily(Font(R.font.regular)))
                        Spacer(modifier = Modifier.padding(2.dp))
                        Text(text = listofmenus[index].menuDesc,
                            fontSize = if(utils.isTabDevice(mainActivity)) 12.nonScaledSp else 9.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            lineHeight = 17.sp)
                    }
                }
            }
            // Empty transparent 26dp card pinned to the top-right corner with nothing inside it.
            Card(modifier = Modifier.size(26.dp).padding(3.dp).align(Alignment.TopEnd),
                shape = RoundedCornerShape(0.dp),
                backgroundColor = Color.Transparent,
                elevation = 0.dp) {
            }
        }
    }
}
