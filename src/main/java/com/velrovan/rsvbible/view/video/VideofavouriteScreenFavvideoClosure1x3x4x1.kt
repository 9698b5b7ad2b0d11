/*
 * Draws one cell of a favourite-videos lazy grid: a card with a thumbnail, a play icon over it,
 * the title and a duration label. All of these come from the entry at the given index in the list
 * held by tempArray1. The class is itself the composable item lambda, taking the grid item scope
 * and an index, so a grid builder can pass an instance in directly. Tapping the card runs
 * VideofavouriteScreenFavvideoClosure1x3x4x1x1, which gets the same atomic references, the index
 * and the view model. Each read uses !! on tempArray1, so the reference must be set and the list
 * must hold more than index entries before this cell is composed.
 */
package com.velrovan.rsvbible.view.video

import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.rsvbible.Entity.roomEntity.VideoEntity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Videoviewable
import java.util.concurrent.atomic.AtomicReference

/**
 * Each AtomicReference wraps a Compose state holder that is shared with the click handler. This
 * class reads only tempArray1 and passes the rest, along with viewmodelv, to the click handler
 * unchanged.
 */
internal class VideofavouriteScreenFavvideoClosure1x3x4x1(
    private val vid: AtomicReference<MutableState<String>?>,
    private val tempArray1: AtomicReference<SnapshotStateList<VideoEntity>?>,
    private val videoname: AtomicReference<MutableState<String>?>,
    private val url1: AtomicReference<MutableState<String>?>,
    private val valuev: AtomicReference<MutableState<Boolean>?>,
    private val viewmodelv: Videoviewable
) : @Composable (LazyGridItemScope, Int) -> Unit {
    /**
     * itemScope is never used; index alone selects the entry. Reading the SnapshotStateList during
     * composition means a change to that list recomposes the cell.
     */
    @Composable
    override fun invoke(itemScope: LazyGridItemScope, index: Int) {
        // clickable comes before padding in the chain, so the padded margin is also part of the
        // tap area. A new click handler is built on each recomposition, so it always holds the
        // current index.
        Card(
            modifier = Modifier
                .width(300.dp)
                .wrapContentHeight()
                .clickable(
                    onClick = VideofavouriteScreenFavvideoClosure1x3x4x1x1(
                        vid,
                        tempArray1,
                        index,
                        videoname,
                        url1,
                        valuev,
                        viewmodelv
                    )
                )
                .padding(
                    start = 20.dp,
                    top = 10.dp,
                    end = 20.dp,
                    bottom = 10.dp
                ),
            shape = RoundedCornerShape(
                5.dp,
            ),
            elevation = 5.dp
        ) {
            // This column and both of its children paint the same background, so the card looks
            // like one flat surface behind the image and the text.
            Column(
                modifier = Modifier
                    .background(color = ComposeColor(Color.parseColor("#FAFAFA")))
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalAlignment = Alignment.Start,
            ) {
                // Box draws its children in order, so the play icon is drawn after the thumbnail
                // and sits on top of it. Both are centred in the box.
                Box(
                    modifier = Modifier
                        .background(color = ComposeColor(Color.parseColor("#FAFAFA")))
                        .padding(
                            start = 20.dp,
                            top = 5.dp,
                            end = 20.dp
                        )
                        .fillMaxWidth()
                        .wrapContentHeight(),
                ) {
                    // Coil loads the thumbnail URL asynchronously. ContentScale.Fit keeps the
                    // whole picture inside the 120dp height, which can leave empty bands on the
                    // sides.
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .data(tempArray1.get()!![index].video_thumb_img_url)
                                .apply {
                                    // The same drawable is used while loading and after a failed
                                    // load, so a missing or broken URL still fills the image slot.
                                    placeholder(R.drawable.placeholder_reading_plan)
                                    error(R.drawable.placeholder_reading_plan)
                                }
                                .build()
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .height(120.dp)
                            .fillMaxWidth()
                            .align(alignment = Alignment.Center),
                        contentScale = ContentScale.Fit
                    )

                    // The icon comes from a resource id loaded through Coil. It is drawn at a
                    // fixed 50dp whatever size the thumbnail has.
                    Image(
                        painter = rememberAsyncImagePainter(model = R.drawable.ic_play),
                        contentDescription = "",
                        modifier = Modifier
                            .size(50.dp)
                            .align(alignment = Alignment.Center)
                            .padding(bottom = 0.dp),
                    )
                }

                // Holds the title and duration lines, both left aligned under the image.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .background(color = ComposeColor(Color.parseColor("#FAFAFA")))
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title and the duration use the same font and the same size source, so
                    // changing utils.fontsizeformylibrary resizes both lines together.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 10.dp, bottom = 0.dp),
                        text = tempArray1.get()!![index].video_title,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = utils.fontsizeformylibrary.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Left,
                    )

                    // Duration is stored as "minutes:seconds"
                    val (minutes, seconds) = if (tempArray1.get()!!.isNotEmpty() && tempArray1.get()!![index].video_duration?.isNotEmpty() == true) {

                        // Example: "3:45" gives minutes "3" and seconds "45". The parts stay as
                        // text and are not padded, so the label reads "3 mins:45 sec". An empty or
                        // null duration skips the split and shows "00 mins:00 sec"; a value
                        // without a colon keeps "00" seconds.
                        val parts = tempArray1.get()!![index].video_duration!!.split(":")
                        // Parts after the second are dropped. For example, "1:02:30" gives minutes
                        // "1" and seconds "02", and the label reads "1 mins:02 sec".
                        parts[0] to parts.getOrElse(1) { "00" }
                    } else {
                        "00" to "00"
                    }
                    // Shown in grey so it reads as secondary to the bold title above it.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 10.dp, end = 0.dp, bottom = 0.dp),
                        text = "$minutes mins:$seconds sec",
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = utils.fontsizeformylibrary.nonScaledSp,
                        color = ComposeColor(Color.parseColor("#808080")),
                        textAlign = TextAlign.Left,
                    )
                }
            }
        }
    }
}
