/*
 * Fills a lazy vertical grid with one Lazyitemss cell per element of data, passing isDark,
 * itemlist and the cell index. Tapping a cell opens the detail screen for the locally stored
 * question at the same index in the current category.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page

class BibleStoryHomeScreenBibleStoryHomeScreenInvokeLambdaInlinedLanscapeSupprotListUIClosure3x2x1(
	private val data: List<Any>,
	private val isDark: Boolean,
	private val itemlist: List<Any>,
	private val localdbQuestion: dbviewmodel_question_page,
	private val navHostController: NavHostController,
	private val subCatName: String,
) : Function1<LazyGridScope, Unit> {
	override operator fun invoke(`$this$LazyVerticalGrid`: LazyGridScope) {
		val items: List<Any> = this.data
		`$this$LazyVerticalGrid`.items(
			items.size,
			null,
			null,
			{ i: Int ->
				items[i]
				null
			},
		) { index ->
			Lazyitemss(
				isDark,
				itemlist,
				index,
				localdbQuestion,
				{
					// Opens the question only when it is stored locally for the current category
					if (localdbQuestion.categoryIdIsHere(categoryId)) {
						// The route is built from the questionId, the index, subCatName,
						// categoryId and the questionVersion. The grid is sized by data, so the
						// index must also be valid in displayquestionbyid's list, or the lookup
						// throws.
						navHostController.navigate(
							"${Screen.detailScreen.route}/${
								localdbQuestion.displayquestionbyid(categoryId)[index].questionId
							}/$index/$subCatName/$categoryId/${
								localdbQuestion.displayquestionbyid(categoryId)[index].questionVersion
							}",
						)
					}
				},
				Modifier,
			)
		}
	}
}
