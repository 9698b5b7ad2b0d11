/*
 * Draws one row of the book list as a Compose content lambda, for the entry at index in readName.
 * The row is clickable, and the click is handled by a separate closure given the popup state,
 * activity, scope, loader flag and nav controller. From left to right the row shows a gray card,
 * the book title, a read-percentage badge when marker counts any chapters, and, unless APPTYPE is
 * 2, a tile with the chapter count. The darkmode value sets the badge background.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.readName
import com.velrovan.rsvbible.view.utils.Companion.APPTYPE
import com.velrovan.rsvbible.view.utils.Companion.booknum_key
import com.velrovan.rsvbible.view.utils.Companion.default_fontSize
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.viewModel.mark_viewModel
import kotlinx.coroutines.CoroutineScope

internal class MenuScreenMenuscreenClosure4x1x1x4x1x1x1x1(val index: Int, val commonpopupvariable: MutableState<String>, val mainActivity: MainActivity, val scope: CoroutineScope, val menuscreenToHomeLoader: MutableState<Boolean>, val navController: NavHostController, val isTab: Boolean, val statuebarColor: Int, val marker: mark_viewModel, val darkmode: MutableState<Boolean>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding comes before clickable, so the outer 5dp margin does not respond to taps.
        val modifier = Modifier.Companion.padding(5.dp).clickable(onClick = MenuScreenMenuscreenClosure4x1x1x4x1x1x1x1x1(index,commonpopupvariable,mainActivity,scope,menuscreenToHomeLoader,navController))
        Row(modifier, Arrangement.Start, Alignment.CenterVertically) {
            // The card's content is a nested closure built from the activity and index, and it is
            // invoked in place.
            Card(modifier = Modifier.Companion.height(55.dp).width(60.dp), RoundedCornerShape(0.dp), backgroundColor = Color.Companion.LightGray, content = { MenuScreenMenuscreenClosure4x1x1x4x1x1x1x1x2x1(mainActivity, index)() })
            // weight(1F) gives the title all the width the fixed cards and badge leave free, which
            // pushes them to the row's ends.
            val modifier2 = Modifier.Companion.weight(1F).padding(15.dp)
            val text = readName[index].title
            val textAlign = TextAlign.Start
            var fontSize: androidx.compose.ui.unit.TextUnit
            // The title uses 17 only for APPTYPE 2 on a non-tablet, and 20 in every other case.
            if ((APPTYPE==2)&&!isTab)
                fontSize = 17.nonScaledSp
            else
                fontSize = 20.nonScaledSp
            val fontFamily = FontFamily(Font(R.font.regular))
            val fontWeight = FontWeight.Bold
            Text(text, modifier2, Color(statuebarColor), fontSize, textAlign = textAlign, fontWeight = fontWeight, fontFamily = fontFamily)
            // Read progress badge, shown only once chapters of this book are marked
            if(marker.getCount(readName[index].book_num)!=0){
                // The count is fetched again here for the same book_num that the condition above
                // tested.
                val mycount=marker.getCount(readName[index].book_num)
                val totalcount=readName[index].chapter_count
                var containerColor=Color.White
                if( darkmode.value)
                    containerColor=Color.Black
                Card(Modifier.Companion.wrapContentSize().padding(top=5.dp, end = 20.dp, bottom=5.dp), RoundedCornerShape(10.dp),backgroundColor=containerColor, border = null) {
                    // Integer division truncates: 3 marked of 7 chapters gives 300/7 = 42. A
                    // chapter_count of 0 would throw ArithmeticException.
                    val percentage=((mycount *100)/totalcount)
                    // percentage is already whole, so rounding keeps it as is, and 42 becomes
                    // "42%".
                    var percentagestring=java.lang.Math.round(percentage.toDouble()).toString()+"%"
                    // The badge gets tighter padding (7dp) for APPTYPE 2 and 15dp otherwise.
                    val modifier = Modifier.Companion.padding((if(APPTYPE==2)7.dp else 15.dp))
                    val textAlign3 = TextAlign.Center
                    val fontFamily = FontFamily(Font(R.font.regular))
                    Text(percentagestring, modifier = modifier, color=Color.Companion.Green, fontSize = default_fontSize.nonScaledSp, textAlign = textAlign3, fontFamily=fontFamily)
                }
            }
            // The chapter-count tile exists only when APPTYPE is not 2.
            if(APPTYPE != 2) {
                Card(modifier = Modifier.Companion.height(55.dp).width(60.dp).padding(top = 6.dp, end = 6.dp), RoundedCornerShape(0.dp), backgroundColor = Color.Companion.LightGray) {
                    // The currently selected book gets a different highlight
                    val modifier4 = Modifier.fillMaxSize().clip(RoundedCornerShape(10.dp)).padding(2.dp).background(Color(android.graphics.Color.parseColor(if((sharedHelper.getInt(mainActivity, booknum_key))==readName[index].book_num) "#FCC2D0" else "#C0FAF6"    )))
                    Box(modifier4) {
                        val modifier3 = Modifier.Companion.align(Alignment.Companion.Center)
                        val text3 = readName[index].chapter_count.toString()
                        val textAlign = TextAlign.Center
                        val fontSize = 20.nonScaledSp
                        val fontWeight = FontWeight.Bold
                        val fontFamily = FontFamily(Font(R.font.regular))
                        // The count is always drawn in black, whatever the darkmode value.
                        Text(text3, modifier3, Color.Companion.Black, fontSize, textAlign = textAlign, fontWeight = fontWeight, fontFamily = fontFamily)
                    }
                }
            }
        }
    }

}
