/*
 * Builds a Compose sheet with three parts stacked in a column: a coloured header card with a close
 * icon, then either one title row or a two-label tab row, and finally a HorizontalPager.
 * MenuScreenTabsLambda stores everything it needs in constructor fields, and Content only reads
 * them. The tab row and the pager share one PagerState, so each label's weight follows the page
 * the pager is showing. Clicks give the CoroutineScope to closure factories and then call or
 * launch whatever those factories return.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.viewModel.mark_viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * statuebarColor is a packed colour Int, converted with Color(Int) wherever it is used. The
 * MutableState fields, navController and marker are never read here; they are only forwarded to
 * each pager page.
 */
class MenuScreenTabsLambda(
    private val mainActivity: MainActivity,
    private val statuebarColor: Int,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val isTab: Boolean,
    private val darkmodeDelegate: MutableState<Boolean>,
    private val commonpopupvariable: MutableState<String>,
    private val menuscreenToHomeLoader: MutableState<Boolean>,
    private val navController: NavHostController,
    private val marker: mark_viewModel
) {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun Content() {
        // Only the size of this list (two) is used, as the pager count. The labels are read again
        // from resources inside each Text.
        val tabs = listOf(
            mainActivity.resources.getString(R.string.tabrow_oldtestament),
            mainActivity.resources.getString(R.string.tabrow_newtestament)
        )

        Column(
            Modifier,
            Arrangement.Top,
            Alignment.Start
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp),
                backgroundColor = Color(statuebarColor)
            ) {
                // Only scope is passed on, so the header's close action cannot reach the pager
                // state or the other fields.
                MenuScreenCardContent(scope)
            }
            // App type 2 shows a single titled page instead of the two testament tabs
            if(utils.APPTYPE==2)
            {
                // The title is centred in a white box that fills the width, sized at 25 with
                // nonScaledSp like the tab labels.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                    contentAlignment = Alignment.TopStart
                ){
                    Text(text = mainActivity.resources.getString(R.string.QuranBooks), modifier= Modifier.align(
                        Alignment.Center), color = Color(statuebarColor), fontSize = 25.nonScaledSp,fontWeight = FontWeight.ExtraBold)
                }
            }
            else
            {
                // Both label columns have weight 1f. Each therefore gets half of the width that
                // remains after the divider.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .background(Color.White),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {

                    // A new closure is built from the factory on every click and called at once.
                    // Nothing is built during composition.
                    Column(
                        Modifier
                            .clickable { MenuScreenMenuscreenClosure4x1x1x3x1(scope, pagerState)() }
                            .weight(1f)
                            .height(60.dp)
                            .background(Color(statuebarColor)),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center,
                    ) {

                        // The label turns ExtraBold only while currentPage is 0. For example, when
                        // the pager settles on page 1 this label becomes Light and the other
                        // becomes ExtraBold. Its size is 23 when isTab is true and 19 otherwise.
                        Text(
                            mainActivity.resources.getString(R.string.tabrow_oldtestament),
                            color = Color.White,
                            fontSize = if (isTab) 23.nonScaledSp else 19.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontWeight = if (pagerState.currentPage == 0) FontWeight.ExtraBold else FontWeight.Light
                        )
                    }

                    // A short separator between the two label columns, 8dp tall with 3dp of
                    // padding above and below.
                    Divider(
                        modifier = Modifier
                            .width(2.dp)
                            .height(8.dp)
                            .padding(top = 3.dp, bottom = 3.dp)
                    )

                    // Mirrors the first column, but it uses the factory ending 3x3 and is
                    // ExtraBold only when currentPage is 1.
                    Column(
                        Modifier
                            .clickable { MenuScreenMenuscreenClosure4x1x1x3x3(scope, pagerState)() }
                            .weight(1f)
                            .height(60.dp)
                            .background(Color(statuebarColor)),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center,
                    ) {
                        Text(
                            mainActivity.resources.getString(R.string.tabrow_newtestament),
                            color = Color.White,
                            fontSize = if (isTab) 23.nonScaledSp else 19.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontWeight = if (pagerState.currentPage == 1) FontWeight.ExtraBold else FontWeight.Light
                        )
                    }
                }
            }
            // The page count is 1 when APPTYPE is 2 and otherwise tabs.size, which is 2. The
            // pager's page count and the labels above are therefore tied only through pagerState.
            HorizontalPager(
                count = if(utils.APPTYPE==2) 1 else tabs.size,
                state = pagerState,
            ) { index ->
                MenuScreenMenuscreenClosure4x1x1x4(mainActivity,darkmodeDelegate,commonpopupvariable,scope,menuscreenToHomeLoader,navController,isTab,statuebarColor,marker)(this, index)
            }
        }
    }
}

/**
 * Header of the book sheet's tab bar: a close icon that hides the sheet (menuScreenBooks).
 */
@Composable
fun MenuScreenCardContent(scope: CoroutineScope) {
    // The box fills the width so that the icon can be pinned to the end edge.
    Box(modifier = Modifier.fillMaxWidth()) {
        // contentDescription is null, so screen readers get no label for this icon.
        androidx.compose.material.Icon(
            imageVector = androidx.compose.material.icons.Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(10.dp)
                .clickable { scope.launch(block = MenuScreenMenuscreenClosure8x1()) },
            tint = Color.White
        )
    }
}
