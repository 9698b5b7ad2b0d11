/*
 * Draws one verse-number cell of a lazy row and ties it to a separate commentary list. A tap
 * scrolls the row, stores the tapped index in colorhighlight and then scrolls commentryState to
 * that same index. Position i in items must therefore match entry i in the commentary list. Every
 * cell reads colorhighlight while composing, so one change restyles every cell.
 */
package com.velrovan.rsvbible.view.commentryBible

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.velrovan.rsvbible.Entity.roomEntity.commentrybibleEntity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Clickable verse number; the selected one is drawn in the theme color and extra bold.
class CommentryBibleCommentrybiblefunctionInvokeInlinedItemsIndexedDefaultClosure3x2x1x3(
    private val items: List<commentrybibleEntity>,
    private val mainActivity: MainActivity,
    private val colorhighlight: MutableIntState,
    private val theme: MutableState<*>,
    private val darkmode: Boolean,
    private val coroutineScope: CoroutineScope,
    private val lazyrowstate: LazyListState,
    private val commentryState: LazyListState,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when index is outside items.
        val item = items.get(index)

        // theme.value must be a String that parseColor accepts, for example #RRGGBB, or rendering
        // the highlighted cell throws.
        Text(
            modifier = Modifier

                .clickable(onClick = {
                    // Scrolls the verse row (larger offset on tablets), highlights the
                    // verse, then scrolls the commentary list to the same index.
                    coroutineScope.launch {
                        // A negative offset stops the tapped cell that many pixels in from the
                        // leading edge: 200 on phones and 400 on tablets.
                        lazyrowstate.animateScrollToItem(index, if (utils.isTabDevice(mainActivity)) -400 else -200)
                        // The three steps run in order inside one coroutine, so the highlight
                        // appears only after the row animation ends. If the coroutine is cancelled
                        // during the scroll, the highlight is never set.
                        colorhighlight.intValue = index
                        commentryState.animateScrollToItem(index)
                    }
                }),
            text = if (item.versenum == -1) " ${mainActivity.resources.getString(R.string.commentryIntro)} " else " ${item.versenum + 1} ",
            // -1 verse is the "intro/notes" pseudo-verse labeled
            // with the localized "commentryIntro" string.
            color = if (colorhighlight.intValue == index)
                Color(android.graphics.Color.parseColor(theme.value as String))
            else if (darkmode) Color(0xFFFFFFFF) else Color(0xFF000000),
            fontSize = 19.nonScaledSp,
            fontWeight = if (colorhighlight.intValue == index) FontWeight.ExtraBold
            else FontWeight.Medium
        )
    }
}
