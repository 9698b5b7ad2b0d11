/*
 * Handles a tap on a category tab. It publishes the tapped category in the shared categoryId and
 * categoryName and turns the progress flag on. If the local store lacks that category's questions,
 * it requests them through subCategoryInsertApiCall2; otherwise it sets check and clears progress
 * straight away. Finally it scrolls the tapped tab toward the centre of the row.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.category_table
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_questiobycatid
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

internal class BibleStoryHomeScreenBibleStoryHomeScreenClosure3x1x2x1x1(
    private val category: category_table,
    private val progresscheck: MutableState<Boolean>,
    private val localdbQuestion: dbviewmodel_question_page,
    private val viewmodeObjQuestionbycatid: viewmodel_questiobycatid,
    private val check: MutableState<Boolean>,
    private val nodatafound: MutableState<Boolean>,
    private val somethingWentWron: MutableState<Boolean>,
    private val lazyrowstate: LazyListState,
    private val dbList: AtomicReference<List<category_table>?>,
    private val scope: CoroutineScope
) : () -> Unit {

    override fun invoke() {
        categoryId = category.categoryId
        categoryName = category.categoryName
        progresscheck.value = true
        // Only a category missing from the local store triggers a request; otherwise progress ends
        // here.
        if (!localdbQuestion.categoryIdIsHere(category.categoryId)) {
            progresscheck.value = true
            subCategoryInsertApiCall2(
                viewmodeObjQuestionbycatid,
                category.categoryId,
                localdbQuestion,
                progresscheck,
                check,
                nodatafound,
                somethingWentWron
            )
        } else {
            check.value = true
            progresscheck.value = false
        }

        // dbList must already hold the category list, because a null value makes the !! throw.
        lazyrowstate.animateScrollAndCentralizeItem(
            dbList.get()!!.indexOf(category),
            scope
        )
    }
}
