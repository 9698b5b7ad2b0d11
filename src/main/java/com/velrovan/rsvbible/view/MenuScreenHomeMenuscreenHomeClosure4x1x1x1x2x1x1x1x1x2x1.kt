/*
 * Renders one rounded cell showing a book's 1-based position. It is a class implementing the
 * composable function type, so vm, mainActivity, readName and index are fixed at construction and
 * read on each call to invoke(). Each composition reads the stored book number through
 * utils.sharedHelper and asks vm for that book's name. It compares that name with this book's
 * title to pick the background, then centres the number in a Box.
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
 * Cell showing the 1-based position (`index + 1`) of a book in [readName].
 *
 * The cell is highlighted (`#FCC2D0`) when the title of `readName[index]` equals
 * the name of the book whose number is stored under [utils.booknum_key];
 * otherwise it uses `#C0FAF6`.
 */
internal class MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x1x1x1x1x2x1(
    private val vm:BibleViewModel,
    private val mainActivity: MainActivity,
    private val readName: List<Book>,
    private val index: Int
): @Composable () -> Unit {
    /**
     * The caller must pass an index in 0 until readName.size, because readName[index] is read
     * during composition and an out-of-range value throws there.
     */
    @Composable
    override fun invoke(){
        // clip comes before padding, so the 10 dp rounded outline is taken from the whole cell
        // while the colour fills only the area inset by 2 dp. Matching is by title string, so any
        // book whose title equals the stored book's name is highlighted.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(shape = RoundedCornerShape(10.dp))
                .padding(2.dp)
                .background(
                    Color(
                        if(vm.getBookname(utils.sharedHelper.getInt(mainActivity, utils.booknum_key)) == readName[index].title){
                            // current book
                            android.graphics.Color.parseColor("#FCC2D0")
                        }else{
                            android.graphics.Color.parseColor("#C0FAF6")
                        }
                    )
                )
        ) {
            // The label is the position, not a stored book number: index 0 shows "1" and index 65
            // shows "66".
            Text(
                text = (index+1).toString(),
                modifier = Modifier
                    .align(Alignment.Center),
                color = Color.Black,
                fontSize = 20.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}
