/*
 * Builds the cells of the reading plans home screen as extension composables. Each cell either
 * draws a small layout itself or builds its closure and invokes it with this as the receiver
 * scope. Some closures take their arguments in holders, so plain values are wrapped at the call
 * site: planList is copied into a new mutable list inside a Ref.ObjectRef, and counter goes into
 * an AtomicReference or a Ref.IntRef. These holders are new on every call, so any change a closure
 * makes to them never reaches the caller's values.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.viewModel.popupimageEntity_viewmodel
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingbible_category
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

// The list items of readingplanshome, each running the closure that holds its body.

@Composable
fun LazyItemScope.readingplanshomeHeader(
    planstate: LazyListState, mainActivity: MainActivity, navController: NavHostController,
    playdurationclickaction: MutableIntState, statuebarColor: Int, scope: CoroutineScope, plansOfDays: MutableState<String>
) = ReadingplanshomeReadingplanshomeClosure1x1x3x1(planstate, mainActivity, navController, playdurationclickaction, statuebarColor, scope, plansOfDays)(this)

/**
 * itemSize.value passes the raw dp number as a Float, so 120.dp arrives as 120f. toMutableList
 * makes a copy, so the closure works on its own list.
 */
@Composable
fun BoxScope.plansGridCell(index: Int, mainActivity: MainActivity, planList: List<readingPlan_planDetails>, navController: NavHostController, itemSize: Dp) =
    PlanGridItem(mainActivity, Ref.ObjectRef<MutableList<readingPlan_planDetails>>().apply { element = planList.toMutableList() }, navController, itemSize.value)(this, index)

/**
 * The text colour comes from the saved dark setting, read on each recomposition: white when it is
 * set, black otherwise.
 */
@Composable
fun LazyItemScope.noPlansItem(mainActivity: MainActivity) {
    Column(modifier = Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(mainActivity.resources.getString(R.string.noPlans), fontFamily = FontFamily(Font(R.font.regular)),
            color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black)
    }
}

@Composable
fun LazyItemScope.noNetworkItem(mainActivity: MainActivity, networkStatus: MutableState<Boolean>) = NoInternetItem(mainActivity, networkStatus)(this)

/**
 * Draws lambda_3 of ComposableSingletonsReadingplanshomeKt in this item scope.
 */
@Composable
fun LazyItemScope.footerPlans(mainActivity: MainActivity) = ComposableSingletonsReadingplanshomeKt.lambda_3(this)

@Composable
fun LazyItemScope.noCategoriesItem(mainActivity: MainActivity, networkStatus: MutableState<Boolean>) = ReadingplanshomeReadingplanshomeClosure1x1x3x6(mainActivity, networkStatus)(this)

/**
 * categoryCell and currentCategoryCell take the same arguments. They differ in the closure they
 * run and in the counter holder: an AtomicReference<Int?> here and a Ref.IntRef below.
 */
@Composable
fun BoxScope.categoryCell(counter: Int, backgroundCatList: List<Int>, itemSize: Dp, mainActivity: MainActivity, categories: List<readingbible_category>, navController: NavHostController, index: Int) =
    ReadingplanshomeReadingplanshomeClosure1x1x3x7(AtomicReference<Int?>(counter), backgroundCatList, itemSize, mainActivity, categories, navController)(this, index)

@Composable
fun BoxScope.currentCategoryCell(counter: Int, backgroundCatList: List<Int>, itemSize: Dp, mainActivity: MainActivity, categories: List<readingbible_category>, navController: NavHostController, index: Int) =
    ReadingPlanCategoryItem(Ref.IntRef().apply { element = counter }, backgroundCatList, itemSize, mainActivity, categories, navController)(this, index)

// Body of alertdialogue: the message and an okay button that closes it.
@Composable
fun alertdialogueContent(mainActivity: MainActivity, popupImageViewmodelObj: popupimageEntity_viewmodel, content: String, bookmarkAlert: MutableState<Boolean>, statuebarColor: Int) {
    // The message is centred, extra bold, and fills the width above the button.
    Column(modifier = Modifier.fillMaxWidth().padding(6.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = content, modifier = Modifier.fillMaxWidth().padding(10.dp), fontWeight = FontWeight.ExtraBold, textAlign = TextAlign.Center)
        // The okay button only sets bookmarkAlert to false. Color(Int) reads statuebarColor as
        // ARGB, so its top byte is alpha and a zero there makes the button see-through.
        Button(
            onClick = { bookmarkAlert.value = false },
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(statuebarColor)),
            modifier = Modifier.fillMaxWidth().padding(start = 7.dp, end = 7.dp, bottom = 10.dp)
        ) {
            // The label is read from resources, so it follows the device language; it is white on
            // the theme colour.
            Text(text = mainActivity.resources.getString(R.string.label_okay), color = Color.White, fontSize = 18.nonScaledSp, fontWeight = FontWeight.ExtraBold)
        }
    }
}
