/*
 * Renders one row of the downloaded-audio list as a composable item lambda. It reads the file at
 * the given index from the shared list, derives a book title and chapter number from the
 * underscore-separated file name, and draws a card with those labels and a delete icon. The card
 * click and the icon click go to separate callback objects, which receive the same shared
 * references and the index.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.readName

import java.io.File
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

/**
 * The sample reference, its state and the list inside it must all be non-null whenever an item is
 * drawn. The filepaths and opendeletepopup values are not read here; they are only passed on to
 * the click handlers.
 */
internal class NewMyLibararyScreenDownLoadedAudioListClosure1x1x1x1(
    private val sample: AtomicReference<MutableState<List<File>?>?>,
    private val scope: CoroutineScope,
    private val filepaths: AtomicReference<MutableState<String>?>,
    private val mainActivity: MainActivity,
    private val opendeletepopup: MutableState<Boolean>
) : @Composable (LazyItemScope, Int) -> Unit {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {

        // This throws if any of the three layers is null or if the index is outside the list, so
        // the caller must pass an index below the list size.
        val name: String = sample.get()!!.value!![index].name
        val indexofdot: Int = name.lastIndexOf(".")
        // Only the last extension is stripped. A name with no dot, or whose only dot is first,
        // becomes empty, so the later part lookups fail and take their fallbacks.
        var namewithoutextn= if (indexofdot > 0){name.substring(0, indexofdot)} else ""

        // name parts: [1] book number, [2] zero-based chapter
        val splitlst = AtomicReference<List<String>?>(namewithoutextn.split("_"))
        // For example, "x_2_0.mp3" splits to [x, 2, 0], so the title comes from the readName entry
        // whose book_num is 2. A missing or non-numeric part [1] throws and is caught, giving the
        // fixed fallback title. A number with no matching entry gives null instead.
        val bookname = AtomicReference<String?>(try {
            val book=readName.filter { it.book_num==splitlst.get()!![1].trim().toInt() }.firstOrNull()
            book?.title
        }catch (e:java.lang.Exception){
            "Gensis"
        })

        Card(
            modifier = with(itemScope) {
                // animateItemPlacement animates the card over 600 ms when its position in the list
                // changes.
                Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = NewMyLibararyScreenDownLoadedAudioListClosure1x1x1x1x1(
                            bookname, splitlst, scope, filepaths, mainActivity,
                            sample, index
                        )
                    )
                    .animateItemPlacement(
                        animationSpec = tween(durationMillis = 600)
                    )
                    .height(100.dp)
                    .padding(10.dp)
            },
            shape = RoundedCornerShape(10.dp),
            elevation = 10.dp
        ) {
            // Part [2] is zero-based, so one is added before comparing. With the example above,
            // the card is marked when the stored book is 2 and the stored chapter is 1. A missing
            // or non-numeric part counts as not current.
            val isCurrentBible=try {
                mylibrary_booknum==splitlst.get()!![1].toInt() && mylibrary_chapternum==splitlst.get()!![2].toInt()+1
            }catch (e:Exception){
                false
            }

            // The current item gets a border in the theme colour stored in shared preferences, and
            // every other item gets a white border.
            var iscolor =
                if (isCurrentBible) Color(
                    android.graphics.Color.parseColor(
                        utils.sharedHelper.getString(
                            mainActivity,
                            utils.theme
                        )
                    )
                ) else Color.White

            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .border(4.dp, iscolor, RoundedCornerShape(10.dp)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {


                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {

                    // A null title from an unmatched book number shows as empty text.
                    val boOKname = bookname.get().let {
                        if (it.isNullOrEmpty()) "" else it

                    }

                  // The chapter shown is part [2] plus one, so 0 becomes "1". A missing or
                  // non-numeric part shows nothing.
                  val p =  try {
                        (splitlst.get()!![2].toInt() + 1).toString()
                    }catch (e:Exception){
                        ""
                    }

                    Text(
                        text = boOKname,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontWeight = FontWeight.ExtraBold
                    )
                    Spacer(Modifier.padding(10.dp))
                    Text(
                        text = p,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // Deletion is handed to its own handler, together with the file references, the
                // index and the popup flag.
                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_delete_24),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            onClick = NewMyLibararyScreenDownLoadedAudioListClosure1x1x1x1x2x1x2(
                                filepaths,
                                mainActivity,
                                sample,
                                index,
                                opendeletepopup
                            )
                        )
                )


            }
        }

    }
}
