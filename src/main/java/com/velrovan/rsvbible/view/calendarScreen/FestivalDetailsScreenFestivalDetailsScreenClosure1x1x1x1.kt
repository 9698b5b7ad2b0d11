/*
 * Top bar for the festival details screen, drawn in a Box tinted with the status bar colour. A
 * left arrow calls the supplied back handler. The bold calendar label sits in the centre, and a
 * share button sits at the end. The share button builds text from festival_name, date and
 * description. It hands that text off through the shared contenttest, bitmaptest,
 * adView_CollapsibleBannerAds_CustomShare and customShare values rather than calling a share API
 * itself.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.rounded.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.utils

/**
 * statuebarColor is an ARGB Int turned into a Compose Color. calendarDetailScreenBackHandler is
 * what the back arrow runs.
 */
internal class FestivalDetailsScreenFestivalDetailsScreenClosure1x1x1x1(
    private val statuebarColor:Int,
    private val calendarDetailScreenBackHandler:()->Unit
):@Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // Padding comes before background, so the colour fills only the area inside the 10 dp
        // inset.
        Box(modifier = Modifier.Companion.padding(10.dp).fillMaxWidth().background(Color(statuebarColor))) {

            Icon(
                modifier = Modifier.Companion.size(utils.iconfortopbar.dp).clickable {
                    calendarDetailScreenBackHandler.invoke()
                }.align(Alignment.CenterStart), contentDescription = null, imageVector = Icons.Default.KeyboardArrowLeft,
                tint = Color.Companion.White
            )
            Text(
                color = Color.Companion.White, text =  stringResource(R.string.label_calendar),
                fontFamily = FontFamily(Font(R.font.regular)),
                fontSize = utils.fontsizefortoppar.nonScaledSp,
                fontWeight = FontWeight.Companion.Bold,
                modifier = Modifier.Companion.align(Alignment.Center)
            )
            // With festival_name "A", date "B" and description "C", the content becomes "A ( B
            // )\n\nC...\n". bitmaptest is set to null so that only this text is passed on.
            IconButton(modifier = Modifier.Companion.align(alignment = Alignment.CenterEnd), onClick = {

                val content =
                    festival_name + " ( " + date + " )" + "\n\n" + description + "...\n";

                bitmaptest = null
                contenttest = content

                customShare.targetState=true
                adView_CollapsibleBannerAds_CustomShare=null

            }) {
                // The icon uses the same utils.iconfortopbar size as the back arrow.
                Icon(
                    modifier = Modifier.Companion.size(utils.iconfortopbar.dp),imageVector = Icons.Rounded.Share,
                    contentDescription = "Localized description",
                    tint =Color.White,
                )
            }
        }
    }

}
