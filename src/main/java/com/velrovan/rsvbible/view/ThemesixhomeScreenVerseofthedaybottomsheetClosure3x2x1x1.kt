/*
 * Builds the four action cards of the verse-of-the-day sheet, each a full-size, centred, bold
 * label whose tap runs one action through sheetCardText. Every action sets
 * verseofthedaybottomsheet to false, so the sheet closes whatever else happens. Sharing as text
 * runs on the CoroutineScope passed in and reads the reference from the database. Sharing as an
 * image only switches top-level flags and leaves the work to whatever reads sharebottomimages.
 */
package com.velrovan.rsvbible.view

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.sharebottomimages
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.viewModel.BibleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The cards of the verse-of-the-day sheet (ThemesixhomeScreenVerseofthedaybottomsheetClosure3x2x1),
// written from the arguments that sheet hands them.

/** First card: read the whole chapter of the verse of the day. */
internal fun ThemesixhomeScreenVerseofthedaybottomsheetClosure3x2x1x1x1(
    mainActivity: MainActivity,
    navController: NavController,
    counter: MutableState<Boolean>
): @Composable () -> Unit = {
    readchapterbutton(mainActivity, navController, counter)
}

/** Second card: share the verse of the day's reference as text. */
internal fun ThemesixhomeScreenVerseofthedaybottomsheetClosure3x2x1x1x2(
    mainActivity: MainActivity,
    scope: CoroutineScope
): @Composable () -> Unit = {
    sheetCardText(mainActivity.resources.getString(R.string.share_as_text), Color.Black) {
        scope.launch {
            // The sheet is closed before the lookup, so it goes away even if the query fails.
            verseofthedaybottomsheet.value = false
            try {
                val dao = bibleDatabase.getInstance(mainActivity).verseofthedaydao()
                // The newest row by timestamp picks the verse, and its book, chapter and verse are
                // each fetched by that timestamp in separate calls.
                val time = dao.displayMaxTImeStam()
                val bookname = ViewModelProvider(mainActivity)[BibleViewModel::class.java].getBookname(dao.booknum(time))
                // The chapter is stored zero-based, hence the + 1, while the verse number is used
                // as stored. Book 0, chapter 2 and verse 16 give the bookname followed by 3:16.
                val text = "$bookname ${dao.chapternum(time) + 1}:${dao.versenum(time)}"
                // createChooser always shows the app picker, titled with share_to, instead of
                // going to a default handler.
                mainActivity.startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
                        mainActivity.resources.getString(R.string.share_to)
                    )
                )
            } catch (e: Exception) {
                // Any failure in the lookup or the share is printed and dropped. The sheet stays
                // closed and the user is shown nothing.
                e.printStackTrace()
            }
        }
    }
}

/** Third card (the compiler's lambda-9): share as image; closes the verse popups and opens the share sheet. */
internal val ThemesixhomeScreenVerseofthedaybottomsheetClosure3x2x1x1x9: @Composable () -> Unit = {
    sheetCardText(androidx.compose.ui.res.stringResource(R.string.share_as_image), Color.Black) {
        // Both the daily verse popup and this sheet close before sharebottomimages is raised, so
        // only the image share sheet remains on screen.
        opendailyversepopup.value = false
        verseofthedaybottomsheet.value = false
        sharebottomimages.value = true
        // Setting this to null here means the share sheet has no stored banner view until one is
        // assigned again.
        adView_CollapsibleBannerAds_ShareBottomSheet = null
    }
}

/** Last card, in the theme colour: close the sheet. */
internal fun ThemesixhomeScreenVerseofthedaybottomsheetClosure3x2x1x1x3(
    mainActivity: MainActivity
): @Composable () -> Unit = {
    sheetCardText(mainActivity.resources.getString(R.string.cancel), Color.White) {
        verseofthedaybottomsheet.value = false
    }
}

@Composable
private fun sheetCardText(text: String, color: Color, onClick: () -> Unit) {
    // fillMaxSize makes the whole card the tap target, not just the label, and the click shows no
    // ripple.
    Box(modifier = Modifier.fillMaxSize().noRippleClickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Text(
            text = text,
            color = color,
            fontSize = 17.nonScaledSp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular)),
        )
    }
}
