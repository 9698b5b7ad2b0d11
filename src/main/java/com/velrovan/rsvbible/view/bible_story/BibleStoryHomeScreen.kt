package com.velrovan.rsvbible.view.bible_story

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.commonUI.NoInternetOfflineComponent
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.BannerAdStaus
import com.velrovan.rsvbible.view.ads_Controller
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.delay
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.QuestionidByCatId.questionidbycatid
import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_questiobycatid
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// The category picked in the home screen's row; the question list, the detail screen and the
// item clicks read these.
var categoryId = ""
var categoryName = ""

// Set to 1 once the tab row's scroll hint has run.
var onetimeScrollview = 0

// Cleared by the back actions so the question and sub-category lists load again on the next visit.
var questionapicall = false
var subcatapicall = false

/**
 * Scrolls the row so the item at index stands in the middle of the visible part.
 */
fun LazyListState.animateScrollAndCentralizeItem(index: Int, scope: CoroutineScope) {
    val itemInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    scope.launch {
        if (itemInfo != null) {
            val center = layoutInfo.viewportEndOffset / 2
            val childCenter = itemInfo.offset + itemInfo.size / 2
            animateScrollBy((childCenter - center).toFloat())
        } else if (index >= 0) {
            animateScrollToItem(index)
        }
    }
}

/**
 * Fetches the questions of a category and stores each one in questionpage under the category id,
 * where the list and a later visit read them.
 */
fun subCategoryInsertApiCall2(
    viewmodeObjQuestionbycatid: viewmodel_questiobycatid,
    categoryId: String,
    localdbQuestion: dbviewmodel_question_page,
    progresscheck: MutableState<Boolean>,
    check: MutableState<Boolean>,
    nodatafound: MutableState<Boolean>,
    somethingWentWron: MutableState<Boolean>
) {
    viewmodeObjQuestionbycatid.fectchquestionbycatid(categoryId)?.enqueue(object : Callback<questionidbycatid> {
        override fun onResponse(call: Call<questionidbycatid>, response: Response<questionidbycatid>) {
            val body = response.body()
            if (response.isSuccessful && body != null && body.result == "1" && body.data.isNotEmpty()) {
                for (question in body.data) {
                    localdbQuestion.insert(
                        questionpage(
                            0, question.question_id, question.question_name, question.question_image,
                            question.question_description, question.question_short_description,
                            false, false, 0L, 0L, System.currentTimeMillis(), false, false, 0L,
                            categoryId, question.question_version
                        )
                    )
                }
                nodatafound.value = false
                check.value = true
            } else {
                nodatafound.value = true
            }
            progresscheck.value = false
        }

        override fun onFailure(call: Call<questionidbycatid>, t: Throwable) {
            somethingWentWron.value = true
            progresscheck.value = false
        }
    })
}

/** Progress indicator in the middle of the screen while a story request runs. */
@Composable
fun Progressbar2() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** Message in the middle of the screen when the server has no stories for the request. */
@Composable
fun No_datafound_message(isDark: Boolean) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = "No Data Found ...", color = if (isDark) Color.White else Color.Black, fontSize = utils.home_heading.nonScaledSp)
    }
}

/** Offline message; its refresh button checks the connection again into network. */
@Composable
fun No_internert_connection(mainActivity: MainActivity, network: MutableState<Boolean>, isDark: Boolean) {
    NoInternetOfflineComponent({ network.value = checkForInternet(mainActivity) }, isDark, if (isDark) Color.Black else Color.White)
}

/** Chips laid out in rows that wrap, with the given gaps. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SimpleFlowRow(modifier: Modifier, alignment: Alignment.Horizontal, horizontalGap: Dp, verticalGap: Dp, content: @Composable () -> Unit) {
    FlowRow(modifier, Arrangement.spacedBy(horizontalGap, alignment), Arrangement.spacedBy(verticalGap)) { content() }
}

/** Short notice (marked as read / favourite) with a banner ad; it closes itself after a moment. */
@Composable
fun MarkUsReadFavourite(startAnimation: Boolean, context: MainActivity, onAnimationEnd: () -> Unit, text: String) {
    if (startAnimation) {
        LaunchedEffect(startAnimation) {
            delay(2000)
            onAnimationEnd()
        }
    }
    AnimatedVisibility(visible = startAnimation) {
        Box(Modifier.fillMaxSize().padding(20.dp), contentAlignment = Alignment.BottomCenter) {
            Column(Modifier.background(Color.DarkGray, RoundedCornerShape(10.dp)).padding(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = text, color = Color.White, fontSize = utils.rateus_content.nonScaledSp)
                ads_Controller().BannerAdView_popup(context, BannerAdStaus.MutipleBanner)
            }
        }
    }
}
