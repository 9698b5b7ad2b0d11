/*
 * Draws one card in a lazy list of related videos. The item at the given index is copied field by
 * field into the chapterwise_videos Data type. SingleVideoCard then gets that copy, a border
 * modifier, a ripple colour and two closure objects built from the same view model and index.
 * Selection is read from viewModel.SelectedVideoData.index each time this runs, so the border and
 * the interaction flag follow whatever index the view model holds when the list recomposes.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.relatedvideos.Data
import com.velrovan.rsvbible.MainActivity

import kotlinx.coroutines.CoroutineScope

class ChapterwiseVideoChapterwiseVideoDetailsInvokeInlinedItemsIndexedDefaultClosure1x5x3x3(
    private val items: List<Data>,
    private val viewModel: chapterwise_video_viewmodel,
    private val themeColor: Color,
    private val isDark: Boolean,
    private val screenWidth: Int,
    private val mainActivity: MainActivity,
    private val coroutineScope: CoroutineScope,
    private val lazyRowState: LazyListState
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // index must be within items, otherwise this throws IndexOutOfBoundsException.
        val item: Data = items[index]
        // The fields are passed by position, so their order must match the target constructor's
        // parameter order; fields of the same type would be silently swapped if either class
        // changed its order.
        val data = com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data(
            item.book_num,
            item.chapter_id,
            item.id,
            item.version_id,
            item.videoDuration,
            item.video_name,
            item.video_thumbimage,
            item.video_url
        )
        // The selected video gets a border in the theme colour
        val modifier: Modifier
        // Only the card whose index equals the stored selected index gets the 2 dp border with 10
        // dp rounded corners.
        if (viewModel.SelectedVideoData.index == index) {
            val width = 2.dp
            val shape: RoundedCornerShape = RoundedCornerShape(10.dp)
            val border: Modifier = Modifier.border(width, themeColor, shape)
            modifier = border
        } else {
            modifier = Modifier
        }
        // Chaining onto the empty Modifier leaves the chain unchanged, so unselected cards get no
        // decoration.
        val mainModifier = Modifier.then(modifier)
        // True for every card except the selected one: with selected index 2, only the card at
        // index 2 gets false.
        val showCustomInteractionSource =
            viewModel.SelectedVideoData.index != index
        // The ripple is chosen to contrast with the theme: white when dark, black when light.
        val ripple = if (isDark) Color.White else Color.Black
        SingleVideoCard(
            screenWidth,
            ChapterwiseVideoChapterwiseVideoDetailsClosure1x5x3x2x1(
                mainActivity,
                coroutineScope,
                viewModel,
                data,
                index,
                item,
                lazyRowState
            ),
            data,
            mainModifier,
            showCustomInteractionSource,
            ripple,
            ChapterwiseVideoChapterwiseVideoDetailsClosure1x5x3x2x2(viewModel, index)
        )
    }
}
