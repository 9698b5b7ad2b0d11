/*
 * Renders one rounded cell holding the chapter count of the book at readName[index]. It is a class
 * implementing the composable function type, whose constructor captures the view model, activity,
 * list and position. On each composition it reads the stored book number through
 * utils.sharedHelper and gets that book's name from vm. It compares that name with this book's
 * title to choose the background, then centres the count in a Box.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.viewModel.BibleViewModel

/**
 * Cell showing the chapter count of `readName[index]`.
 *
 * Uses the same highlight rule as [MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x1x1x1x1x2x1]:
 * `#FCC2D0` when the book's title equals the name of the book whose number is
 * stored under [utils.booknum_key], `#C0FAF6` otherwise.
 */
internal class MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x1x1x1x1x2x3(
    private val vm:BibleViewModel,
    private val mainActivity: MainActivity,
    private val readName: List<Book>,
    private val index: Int
): @Composable () -> Unit {
    /**
     * index must lie in 0 until readName.size, since readName[index] is read both for the colour
     * test and for the label; an out-of-range value throws during composition.
     */
    @Composable
    override fun invoke() {
        // Because clip comes before padding, the rounded 10 dp outline belongs to the whole cell
        // and the colour fills only the part inset by 2 dp. parseColor receives whichever hex
        // string the title comparison picks.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(shape = RoundedCornerShape(10.dp))
                .padding(2.dp)
                .background(
                    Color(
                        android.graphics.Color.parseColor(
                            if(vm.getBookname(utils.sharedHelper.getInt(mainActivity, utils.booknum_key)) == readName[index].title){
                                // current book
                                "#FCC2D0"
                            }else{
                                "#C0FAF6"
                            }
                        )
                    )
                ),
        ) {
            // The count comes straight from the Book's chapter_count field through toString, so a
            // book with 150 chapters shows "150".
            Text(
                text = readName[index].chapter_count.toString(),
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 20.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }

}
