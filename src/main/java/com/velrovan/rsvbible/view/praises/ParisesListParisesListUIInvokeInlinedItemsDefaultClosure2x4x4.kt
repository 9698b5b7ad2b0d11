/*
 * Draws one card of the praises list from items[index]. On a tap it packs the same praise into a
 * ShareContentProvide for the dialog and raises verseDetails. Card colour, text colour, font size
 * and the tablet flag all come from the caller, so every card follows the list's theme. The
 * reference label is built once and used both on the card and in the shared text, so the two
 * always agree.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.parises_viewmodel

/**
 * One praise of the list: its picture, title and verse; a tap opens it in the share dialog.
 */
internal class ParisesListParisesListUIInvokeInlinedItemsDefaultClosure2x4x4(
    private val items: List<ParisesDetailsClass>,
    private val mainActivity: MainActivity,
    private val cardColor: Color,
    private val parisesViewModel: parises_viewmodel,
    private val shareVerseComponent: MutableState<ShareContentProvide>,
    private val verseDetails: MutableState<Boolean>,
    private val textColor: Color,
    private val fontSize: TextUnit,
    private val isTab: Boolean
) {
    /**
     * index must lie inside items, or items[index] throws.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val data = items[index]
        // Chapter and verse are zero-based in the data, so the label adds 1 to each.
        val reference = data.bookName + " " + (data.chapter_number.toInt() + 1) + ":" + (data.verse_number.toInt() + 1)
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = if (isTab) 20.dp else 10.dp, vertical = 8.dp)
                .noRippleClickable {
                    // The shared text is the verse, a blank line, then the reference, for example
                    // verse + "\n \n  -John 3:16". The card shows praise_image while the share
                    // gets Image. The index is looked up in the view model's current list, which
                    // the dialog arrows compare against; a praise missing from that list gets -1.
                    shareVerseComponent.value = ShareContentProvide(
                        data.verse + "\n \n  -" + reference,
                        data.book_number,
                        data.chapter_number,
                        data.verse_number,
                        data.bookName,
                        parisesViewModel.pariseslist.value.indexOf(data),
                        data.Image,
                        data.praises_name
                    )
                    // This flag is what shows the dialog; the dialog's back handler clears it
                    // again.
                    verseDetails.value = true
                },
            shape = RoundedCornerShape(10.dp),
            backgroundColor = cardColor
        ) {
            Column {
                // No loading or error slot is given here, so an image that fails leaves an empty
                // block of the fixed height.
                AsyncImage(
                    model = data.praise_image,
                    contentDescription = data.praises_name,
                    modifier = Modifier.fillMaxWidth().height(utils.heightforimage.dp),
                    contentScale = ContentScale.Crop
                )
                Text(
                    text = data.praises_name,
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp, top = 10.dp),
                    color = textColor,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
                Text(
                    text = data.verse,
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                    color = textColor,
                    fontSize = fontSize,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
                // TextAlign.End only moves the reference to the right edge because fillMaxWidth
                // makes the text as wide as the card.
                Text(
                    text = "- $reference",
                    modifier = Modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
                    color = textColor,
                    fontSize = fontSize,
                    textAlign = TextAlign.End,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }
    }
}
