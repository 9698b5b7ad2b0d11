/*
 * Shows the miracle prayers one per page in a horizontal pager that opens at the page given by the
 * route index. The outer composable wraps that screen in CustomShare and places a collapsible
 * banner ad below it. The inner screen runs the interstitial-ad check once, draws a themed top bar
 * with back and share icons, and renders each prayer's text from MiraclePrayer_data.
 * customShare.targetState is read in both composables: it hides the banner and decides what the
 * back button does. loadinDialogAds is passed to both the ad closure and GifImage.
 */
package com.velrovan.rsvbible.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.rsvbible.Entity.ApiEntity.miracle_prayer.Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.home.GifImage
import com.velrovan.rsvbible.view.utils.Companion.dark
import com.velrovan.rsvbible.view.utils.Companion.fontsizefortoppar
import com.velrovan.rsvbible.view.utils.Companion.iconfortopbar
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.view.utils.Companion.theme
import kotlinx.coroutines.launch

@Composable
fun MiraclePrayersDetailed(mainActivity: MainActivity, navHostController: NavHostController,index:String)
{
    // The page layout is passed in as a lambda, along with the shared bitmaptest, contenttest and
    // mainActivity values.
    CustomShare(bitmaptest,null,contenttest, {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ){
            // weight(1f) gives the prayer screen all the height the banner box leaves, so the ad
            // stays pinned at the bottom.
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ){
                MiraclePryerDScreen(mainActivity,navHostController,index)
            }
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // The banner is left out of composition while customShare.targetState is true, so
                // it is removed rather than just hidden.
                if (!customShare.targetState) {
                    ads_Controller().CollapsibleBannerAdView_MiraclePrayer_SubClass(mainActivity, BannerAdStaus.MutipleBanner)
                }
            }
        }
    },mainActivity)
}
@OptIn(ExperimentalPagerApi::class)
@Composable
fun MiraclePryerDScreen(mainActivity:MainActivity,navHostController: NavHostController,index:String){
    val scope= rememberCoroutineScope()
    // The route index becomes the starting page; index.toInt() throws NumberFormatException if the
    // string is not a whole number.
    val pagerState= rememberPagerState(index.toInt())
    // This flag is passed to the ad closure and to GifImage at the end, which lets the ad flow
    // drive the loading GIF.
    val loadinDialogAds= remember { mutableStateOf(false) }
    // With a constant key the block runs once when the screen enters composition, not on
    // recomposition; any exception is printed, so the pager still shows.
    LaunchedEffect(key1 = true, block ={

        try {
            intertialAdsCondition(mainActivity, MiraclePrayersDetailedMiraclePryerDScreenClosure1x1(mainActivity, loadinDialogAds, scope), null)
        }catch (e:Exception)
        {
            e.printStackTrace()
        }

    })
    Column(modifier = Modifier.fillMaxSize(),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // In light mode the stored theme string is parsed as a color, and parseColor throws if it
        // is not a valid color string; in dark mode the bar is black.
        val background=
            if (!sharedHelper.getBoolean(mainActivity, dark)) Color(android.graphics.Color.parseColor(sharedHelper.getString(mainActivity, theme))) else Color.Black
        // Only the bottom corners of the bar are rounded, by 10 dp.
        val cornerRadius = 10f
        TopAppBar(modifier = Modifier.clip(
            RoundedCornerShape(bottomStart = cornerRadius.dp, bottomEnd = cornerRadius.dp)
        ),
            backgroundColor = background) {
            Box(
                Modifier
                    .fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                Icon(imageVector = Icons.Default.KeyboardArrowLeft, contentDescription = "back arrow",
                    modifier =
                    Modifier
                        .align(Alignment.CenterStart)
                        .size(iconfortopbar.dp)
                        .clickable { navHostController.navigateBack() },
                    tint = Color.White
                )
                Text(
                    text = stringResource(id = R.string.label_miracle_prayers_menu), modifier = Modifier.align(Alignment.Center),
                    color = Color.White, fontSize = fontsizefortoppar.nonScaledSp, fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
                // The share icon opens the share sheet on the shown prayer's text
                Icon(painter = painterResource(id = R.drawable.share),contentDescription = "", Modifier.align(Alignment.CenterEnd).padding(end=14.dp)
                    .clickable(onClick = MiraclePrayersDetailedMiraclePryerDScreenClosure2x1x1x2x1(pagerState)), tint = Color.White)
            }
        }
        // If MiraclePrayer_data is null, the count is 0 and the pager shows no pages; the same
        // list is read again for each page.
        HorizontalPager(
            count = MiraclePrayer_data.value?.size?:0,
            modifier = Modifier.weight(1f),
            state = pagerState) { page ->
            val prayer: Data? = MiraclePrayer_data.value?.get(page)
            // A missing prayer or null contents shows as empty text instead of failing.
            Text(text = prayer?.contents ?: "")
        }
    }
    // Back first closes the open share state, which also brings the banner back; a second press
    // leaves the screen.
    BackHandler {
        if (customShare.targetState) {
            customShare.targetState = false
        } else {
            navHostController.navigateBack()
        }
    }
    // GifImage is drawn after the Column so it sits over the page content.
    GifImage(loadinDialogAds)
}
