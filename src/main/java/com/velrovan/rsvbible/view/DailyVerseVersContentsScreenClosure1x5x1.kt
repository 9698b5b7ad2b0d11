/*
 * Supplies the per-item content for a lazy grid of daily verse entries, reading the entry at the
 * grid index from dailyversedatas. An entry whose created_at equals todayTimeStamp in milliseconds
 * is drawn with TodayView and a localized today caption. Any other entry is drawn with OtherDays,
 * which gets a formatted date string and three callback objects built from the same index.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

internal class DailyVerseVersContentsScreenClosure1x5x1(
    private val todayTimeStamp: Calendar,
    private val mainActivity: MainActivity,
    private val theme: Color,
    private val toast: MutableState<Boolean>,
    private val loadIssueHandler: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val colosList: List<Color>
) :
    @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyGridItemScope, index: Int) {
        // The test is exact equality of millisecond values, so an entry stamped even one
        // millisecond away from the Calendar's value falls to the else branch.
        if (dailyversedatas[index].created_at == todayTimeStamp.timeInMillis) {
            val stringResource =
                mainActivity.resources.getString(R.string.daily_verse_today_Captial)
            TodayView(
                theme,
                stringResource,
                index,
                mainActivity,
                toast,
                loadIssueHandler,
                scope,
                navController,
                isDark,
                modifier2 = Modifier.padding(10.dp),
                isTab = isTab
            )
        } else {
            val created_at =
                dailyversedatas[index].created_at
            // Each part uses its own SimpleDateFormat in the default time zone, so the day can
            // differ from the one the stored milliseconds give in another zone.
            val day = SimpleDateFormat("dd").format(created_at)
            val month = SimpleDateFormat("MMM").format(created_at).uppercase(Locale.getDefault())
            val year = SimpleDateFormat("yyyy").format(created_at)

            // The result is a two-digit day, the short month name upper-cased with the default
            // locale, and a four-digit year, separated by spaces.
            val date = "$day $month $year"

            OtherDays(
                theme,
                index,
                date,
                isDark,
                mainActivity,
                dailyVerseIssue = DailyVerseVersContentsScreenClosure1x5x1x1(index, mainActivity, loadIssueHandler, scope, navController),
                dailyVerseTip = DailyVerseVersContentsScreenClosure1x5x1x2(index, mainActivity, toast),
                dailyverseDelete = remember(index) { DailyVerseVersContentsScreenClosure1x5x1x3x1(index) },
                isTab = isTab
            )
        }
    }
}
