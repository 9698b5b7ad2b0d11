package com.velrovan.rsvbible.view.bible_story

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
