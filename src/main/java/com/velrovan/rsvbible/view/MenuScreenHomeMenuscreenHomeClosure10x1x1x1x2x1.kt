/*
 * Fills a lazy grid with one square, rounded cell per chapter of the current book. The cell colour
 * comes from the read markers, the label is the chapter number counted from one, and each click
 * handler is a new closure built with the zero-based chapter index and the navigation state it
 * carries.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.viewModel.mark_viewModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Chapter grid of the book chosen in the book list (booknumber, no_of_chapter): chapters marked
 * as read take the marked colour; a tap opens the reading screen at that chapter (closure 10x1x1x1x2x1x1x1).
 */
internal class MenuScreenHomeMenuscreenHomeClosure10x1x1x1x2x1(
    private val marker: mark_viewModel,
    private val selectedChapterBac: AtomicReference<Color?>,
    private val mainActivity: MainActivity,
    private val counter: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val menuscreenToHomeLoader: MutableState<Boolean>,
    private val navController: NavHostController
) : (LazyGridScope) -> Unit {
    /**
     * booknumber and no_of_chapter are package-level values read when the grid composes, not
     * constructor arguments.
     */
    override fun invoke(grid: LazyGridScope) {
        // Indexes run from 0, so no_of_chapter 50 gives cells 0 to 49. A marked chapter wins over
        // selectedChapterBac, and a null in that reference falls back to white.
        grid.items(no_of_chapter) { chapter ->
            Box(
                modifier = Modifier
                    .padding(5.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        if (marker.finder(booknumber, chapter)) Color(android.graphics.Color.parseColor("#C0FAF6"))
                        else selectedChapterBac.get() ?: Color.White
                    )
                    .clickable(
                        onClick = MenuScreenHomeMenuscreenHomeClosure10x1x1x1x2x1x1x1(
                            mainActivity, chapter, counter, scope, menuscreenToHomeLoader, navController
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The label adds one to the zero-based index, so cell 0 reads "1".
                Text(
                    text = "${chapter + 1}",
                    color = Color.Black,
                    fontSize = 18.nonScaledSp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
