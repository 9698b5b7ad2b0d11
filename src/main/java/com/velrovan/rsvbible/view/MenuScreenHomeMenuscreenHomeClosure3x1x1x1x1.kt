/*
 * Renders one page of a home-screen banner pager. Page 0 shows a daily rotating drawable behind
 * the verse-of-the-day content, and every later page shows a remote festival banner taken from the
 * supplied list. The class is itself the composable page lambda and receives the page number.
 * Rotation state lives in two shared-preference entries, a last-rollover timestamp and a banner
 * index, which each page-0 composition reads and may rewrite.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.rememberAsyncImagePainter

import com.google.accompanist.pager.PagerScope
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.model.homebannerData

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope

/**
 * The activity serves as the context for database and preference access, while videoplay, scope
 * and popupfestival are only passed on to the festival click handler.
 */
class MenuScreenHomeMenuscreenHomeClosure3x1x1x1x1(private val mainActivity: MainActivity, private val array: ArrayList<homebannerData>, private val videoplay: MutableState<String>, private val scope: CoroutineScope, private val popupfestival: MutableState<Boolean>) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // Page 0 is reserved for the verse of the day, so festival entries are shifted by one
        // page.
        if (page == 0) {
            val bibledao = bibleDatabase.getInstance(mainActivity)

            if (!bibledao.verseofthedaydao().versenum(bibledao.verseofthedaydao().displayMaxTImeStam()).isNullOrEmpty()) {
                bibledao.verseofthedaydao().versenum(bibledao.verseofthedaydao().displayMaxTImeStam())
            }

            bibledao.verseofthedaydao().booknum(bibledao.verseofthedaydao().displayMaxTImeStam())
            bibledao.verseofthedaydao().booknum(bibledao.verseofthedaydao().displayMaxTImeStam())
            bibledao.verseofthedaydao().chapternum(bibledao.verseofthedaydao().displayMaxTImeStam())
            bibledao.verseofthedaydao().chapternum(bibledao.verseofthedaydao().displayMaxTImeStam())

            //imgae for day
            val modifier = Modifier.fillMaxWidth().height(utils.imagesize320.dp).clickable(
                onClick = MenuScreenHomeMenuscreenHomeClosure3x1x1x1x1x1
            )
            val context = mainActivity
            Box(modifier = modifier) {
                // This is the default drawable, and it is kept only on the first-run path.
                var bannerbgone = R.drawable.bannerbgone
                // the banner image moves on to the next one once a day
                if (utils.sharedHelper.getLong(context, "onetimeapicallbannertimestramp") == 0L) {
                    utils.sharedHelper.putLong(
                        context,
                        "onetimeapicallbannertimestramp",
                        Calendar.getInstance().timeInMillis
                    )
                    bannerbgone = R.drawable.bannerbgone
                    utils.sharedHelper.putInt(context, "bannerimageonetimeshow", 0)
                } else {
                    val currentDateTimeString = utils.CurrentDate();
                    val format1 = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    // The stored millis are reduced to a dd-MM-yyyy date, so only the date, not
                    // the time of day, is passed to utils.getCountOfDays along with
                    // utils.CurrentDate().
                    val dateTimeinMillsinLong = format1.format(
                        utils.sharedHelper.getLong(
                            context,
                            "onetimeapicallbannertimestramp"
                        )
                    )
                    val daycount = utils.getCountOfDays(
                        dateTimeinMillsinLong,
                        currentDateTimeString,
                        "dd-MM-yyyy"
                    )
                    // On a new day the timestamp is refreshed and the advanced index is saved, so
                    // the following day counts on from it.
                    if (daycount >= 1) {
                        utils.sharedHelper.putLong(
                            context,
                            "onetimeapicallbannertimestramp",
                            Calendar.getInstance().timeInMillis
                        )
                        // The candidate for this composition is the saved index plus one.
                        val previousadscount =
                            utils.sharedHelper.getInt(context, "bannerimageonetimeshow") + 1
                        // The index wraps to 0 once it reaches size - 1. For example, with 4
                        // entries a stored 0 gives 1 and a stored 1 gives 2. A stored 2 gives 3,
                        // which equals size - 1, so entry 0 is shown and 0 is stored.
                        if (previousadscount != utils.bannerimagearrary.size - 1) {
                            bannerbgone = utils.bannerimagearrary.get(previousadscount)
                            utils.sharedHelper.putInt(
                                context,
                                "bannerimageonetimeshow",
                                previousadscount
                            )
                        } else {
                            bannerbgone = utils.bannerimagearrary.get(0)
                            utils.sharedHelper.putInt(context, "bannerimageonetimeshow", 0)
                        }
                    } else {
                        // Within the same day the index is read as stored plus one but is saved
                        // only when it wraps, so the stored value stays the same until then.
                        val previousadscount =
                            utils.sharedHelper.getInt(context, "bannerimageonetimeshow") + 1
                        if (previousadscount != utils.bannerimagearrary.size - 1) {
                            bannerbgone = utils.bannerimagearrary.get(previousadscount)
                        } else {
                            bannerbgone = utils.bannerimagearrary.get(0)
                            utils.sharedHelper.putInt(context, "bannerimageonetimeshow", 0)
                        }
                    }
                }
                // The image fills the box and is stretched to its bounds regardless of aspect
                // ratio.
                Image(
                    painter = painterResource(bannerbgone),
                    contentDescription = "homescreen",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                // This empty box is painted with the bottom-sheet scrim colour. It is drawn after
                // the image and before the verse content, so it darkens the image beneath the
                // text.
                val modifier9 = Modifier.fillMaxSize()
                    .background(ModalBottomSheetDefaults.scrimColor)
                Box(modifier = modifier9) {
                }

                //main content
                verseoftheday_content(
                    mainActivity,
                    Modifier.padding(30.dp)
                )
            }
        } else {
            //this will be festivals
            val modifier = Modifier.fillMaxWidth().height(utils.imagesize320.dp).clickable(
                onClick = MenuScreenHomeMenuscreenHomeClosure3x1x1x1x1x3(
                    array,
                    page,
                    mainActivity,
                    videoplay,
                    scope,
                    popupfestival
                )
            )
            Box(modifier = modifier) {
                // Page n maps to array index n - 1, so page 3 shows array[2]. get throws an
                // IndexOutOfBoundsException when the page number exceeds the list size.
                val v = page - 1
                if (array.get(v) != null) {
                    SubcomposeAsyncImage(
                        model = array.get(v).banner_image_url,
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    ) {
                        SubcomposeAsyncImageContent()
                    }
                    val modifier9 = Modifier.fillMaxSize().background(ModalBottomSheetDefaults.scrimColor)
                    Box(modifier = modifier9) {
                    }
                    // Banners of type "5" get a centred 50 dp play icon drawn over the scrim.
                    if (array.get(v).banner_type == "5") {
                        val painter = rememberAsyncImagePainter(R.drawable.ic_play)

                        Image(
                            painter = painter,
                            contentDescription = "",
                            modifier = Modifier.size(50.dp).align(Alignment.Center).padding(bottom = 0.dp)
                        )
                    }
                }
            }
        }
    }
}
