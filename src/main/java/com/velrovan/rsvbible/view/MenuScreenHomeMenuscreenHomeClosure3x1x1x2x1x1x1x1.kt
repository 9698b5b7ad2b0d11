/*
 * Draws one menu tile, an icon above a bold centered label, and handles taps on it. A tap first
 * launches a coroutine that saves the item's id with false through the menu status controller. It
 * then either navigates to the item's screen route or acts on the id: it opens the book list popup
 * on a pager page or sets the rate-us flag. All the state it reads or writes comes in through the
 * constructor.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.MenuStatusController
import com.velrovan.rsvbible.nonScaledSp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MenuScreenHomeMenuscreenHomeClosure3x1x1x2x1x1x1x1(private val scope: CoroutineScope,
                               private val item: MenuSetter,
                               private val navController: NavHostController,
                               private val rateUs: MutableState<Boolean>,
                               private val menuStatusController: MenuStatusController,
                               private val pagerState: PagerState,
                               private val darkmode: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The same 20 dp goes above and below the content, inside the clickable area, so the tap
        // target is 40 dp taller than the icon and label.
        val aPadding = 20
        // Modifier order matters here: the bottom padding before clickable lies outside the tap
        // area as space below the tile, while the later padding lies inside it.
        Column(modifier = Modifier
            .padding(0.dp, 0.dp, 0.dp, utils.size10Padding.dp)
            .clickable(
                onClick = {
                    scope.launch { menuStatusController.saveMenuName(item.id, false) }
                    if (item.isScreen) {
                        // The save launched above runs on its own coroutine, so navigation does
                        // not wait for it to finish.
                        navController.navigate(item.Screen)
                    } else {
                        // Ids 0 and 1 open the book list popup on the matching pager page
                        when(item.id){
                            // The flag is set before the scroll starts, and both share one
                            // coroutine because animateScrollToPage suspends.
                            0-> scope.launch {
                                bookListPopup_MenuScreenHome.targetState = true
                                pagerState.animateScrollToPage(0) }
                            1-> scope.launch {
                                bookListPopup_MenuScreenHome.targetState = true
                                pagerState.animateScrollToPage(1) }
                            // Any other non-screen id matches no branch, so the tap does nothing
                            // beyond the save.
                            20 ->  rateUs.value = true
                        }
                    }
                }
            )
            .padding(top = aPadding.dp, bottom = aPadding.dp)
            .wrapContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top) {
            Image(painter = painterResource(item.MenuIcon),
                contentDescription = "painters",
                modifier = Modifier
                    .size(utils.settingIcons.dp))
            Column(modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center){
                // The label color is read from darkmode on each recomposition, so flipping the
                // flag redraws the text in white or black.
                Text(text = item.menuName,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = if (darkmode.value) Color.White else Color.Black,
                    fontSize = 14.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center)
            }
        }
    }
}
