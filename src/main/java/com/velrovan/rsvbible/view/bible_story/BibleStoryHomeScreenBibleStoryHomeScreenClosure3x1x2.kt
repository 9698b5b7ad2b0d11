/*
 * Supplies the content of a horizontal lazy row of category chips. Each entry of dbList becomes
 * one item. Its text and background colours animate over 700 ms toward a selected or unselected
 * value, chosen by comparing item.categoryId with the categoryId in scope. Each chip is a circular
 * Card. Its click handler receives the item, the shared progress, check, no-data and error states,
 * the view models, the row state, dbList and the scope.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.category_table
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_questiobycatid
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class BibleStoryHomeScreenBibleStoryHomeScreenClosure3x1x2 internal constructor(
	private val dbList: AtomicReference<List<category_table>?>,
	private val mainActivity: MainActivity,
	private val progresscheck: MutableState<Boolean>,
	private val localdbQuestion: dbviewmodel_question_page,
	private val viewmodeObjQuestionbycatid: viewmodel_questiobycatid,
	private val check: MutableState<Boolean>,
	private val nodatafound: MutableState<Boolean>,
	private val somethingWentWron: MutableState<Boolean>,
	private val lazyrowstate: LazyListState,
	private val scope: CoroutineScope,
) : Function1<LazyListScope, Unit> {
	override operator fun invoke(`$this$LazyRow`: LazyListScope) {
		// The `!!` throws if dbList still holds null, so the list must be set before the row
		// composes. The list is read once per invocation, so a later set() shows only after the
		// row content runs again.
		val items: List<category_table> = dbList.get()!!
		// The key is null, so items are identified by position. If dbList is reordered, each
		// animated colour state stays with its index and not with its category.
		`$this$LazyRow`.items(
			items.size,
			null,
			BibleStoryHomeScreenBibleStoryHomeScreenInvokeInlinedItemsDefaultClosure3x1x2x3(
				BibleStoryHomeScreenBibleStoryHomeScreenInvokeInlinedItemsDefaultClosure3x1x2x1,
				items,
			),
		) { index ->
			val item: category_table = items[index]
			// Selected category gets white text, the others grey
			val textColor: State<Color> =
				animateColorAsState(
					if (categoryId == item.categoryId) {
						Color.White
					} else {
						Color(4285624689L)
					},
					tween(durationMillis = 700),
				)
			// Selected category takes the theme colour as background
			val backgroundColor: State<Color> =
				animateColorAsState(
					if (categoryId == item.categoryId) {
						// The colour string is read through utils.sharedHelper under utils.theme.
						// parseColor throws IllegalArgumentException if the stored text is not a
						// recognised colour.
						Color(
							android.graphics.Color.parseColor(
								utils.sharedHelper.getString(
									mainActivity,
									utils.theme,
								),
							),
						)
					} else {
						Color(4292927712L)
					},
					tween(
						durationMillis = 700,
						easing = LinearEasing,
					),
				)
			// Clicks go through noRippleClickable, so the chip gives no ripple feedback.
			Card(
				modifier = Modifier
					.padding(
						start = 10.dp,
						end = 10.dp,
					)
					.noRippleClickable(
						onClick = BibleStoryHomeScreenBibleStoryHomeScreenClosure3x1x2x1x1(
							item,
							progresscheck,
							localdbQuestion,
							viewmodeObjQuestionbycatid,
							check,
							nodatafound,
							somethingWentWron,
							lazyrowstate,
							dbList,
							scope,
						),
					),
				shape = CircleShape,
				backgroundColor = backgroundColorOf(backgroundColor),
				elevation = 0.dp,
				content = { BibleStoryHomeScreenBibleStoryHomeScreenClosure3x1x2x1x2(
					item,
					mainActivity,
					textColor,
				)() },
			)
		}
	}

	/**
	 * Reading `.value` during composition makes the caller recompose on each animation frame.
	 */
	companion object {
		@JvmStatic
		internal fun textColorOf(textColor: State<Color>): Color {
			return textColor.value
		}

		@JvmStatic
		internal fun backgroundColorOf(backgroundColor: State<Color>): Color {
			return backgroundColor.value
		}
	}
}
