package com.velrovan.rsvbible.view.commentryBible

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.commentrybibleEntity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

// One commentary entry: its verse number (the highlighted one in the theme colour) and the commentary text.
class CommentryBibleCommentrybiblefunctionInvokeInlinedItemsIndexedDefaultClosure3x3x3(
    private val items: List<commentrybibleEntity>,
    private val mainActivity: MainActivity,
    private val theme: MutableState<String>,
    private val colorhighlight: MutableIntState,
    private val darkmode: Boolean,
    private val closeCommentryBible: () -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        val item = items[index]
        val textColor = if (darkmode) Color.White else Color.Black
        Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
            Text(
                text = if (item.versenum == -1) mainActivity.resources.getString(R.string.commentryIntro) else "${item.versenum + 1}",
                color = if (colorhighlight.intValue == index) Color(android.graphics.Color.parseColor(theme.value)) else textColor,
                fontSize = 19.nonScaledSp,
                fontWeight = FontWeight.ExtraBold
            )
            Text(
                text = AnnotatedString.fromHtml(item.verse_details),
                color = textColor,
                fontSize = utils.default_fontSize.nonScaledSp
            )
        }
    }
}
