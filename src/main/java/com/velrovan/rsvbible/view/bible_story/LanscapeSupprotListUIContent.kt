/*
 * Fills a LazyListScope with one row for each element of data. It calls items with data.size as
 * the count, a null key so rows are keyed by position, LanscapeSupprotListUIContentType for
 * content types, and a tracked composableLambdaInstance that wraps
 * LanscapeSupprotListUIItemContent. Every row gets the whole itemlist, the question view model,
 * the controller, subCatName and isDark.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page

class LanscapeSupprotListUIContent(
    private val data: List<Any?>,
    private val isDark: Boolean,
    private val itemlist: List<Any?>,
    private val localdbQuestion: dbviewmodel_question_page,
    private val navHostController: NavHostController,
    private val subCatName :String
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(
            data.size,
            null,
            LanscapeSupprotListUIContentType(data),
            composableLambdaInstance(
                -1091073711,
                true,
                LanscapeSupprotListUIItemContent(
                    data, isDark, itemlist, localdbQuestion, navHostController,
                    subCatName
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }


}
