/*
 * Fills a LazyColumn with the verse comparison screen: each of the three header items draws its
 * content from its own closure, and then the shared dataList is turned into rows. The last item's
 * callback writes to the shared cencelbutton and openBibleList states, which opens the Bible
 * picker.
 */
package com.velrovan.rsvbible.view.versecompare

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

/**
 * [LazyListScope] body of the verse comparison list. Items are emitted in order: three header
 * items, one row per compared verse (or the theme-8 compared verse card), a spacer and the
 * item for adding another Bible.
 */
internal class VersecompareVersecompareClosure1x2x1x1(
    private val BibleAppName: String,
    private val selectedverse: String,
    private val bookname: String,
    private val theme: Color,
    private val istab: Boolean,
    private val mainActivity: MainActivity,
    private val isDark: Boolean,
    private val isOtherBiblesAvilable: Boolean,
    private val openBibleList: AtomicReference<MutableState<Boolean>?>
) : (LazyListScope) -> Unit {
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item(
            content = VersecompareVersecompareClosure1x2x1x1x1(
                    BibleAppName,
                    selectedverse,
                    bookname,
                    theme,
                    istab,
                    mainActivity,
                    isDark
                )
        )
        LazyColumn.item(
            content = VersecompareVersecompareClosure1x2x1x1x2(isDark)
        )
        LazyColumn.item(
            content = VersecompareVersecompareClosure1x2x1x1x3(
                    theme,
                    isOtherBiblesAvilable,
                    openBibleList,
                    mainActivity
                )
        )

        // Rows are added only when dataList has entries. With null or an empty list, the spacer
        // and add-Bible item follow the headers directly.
        if (dataList != null && dataList.isNotEmpty()) {
            // With key = null, Compose keys each row by its position, so row state follows the
            // index and not a particular verse.
            LazyColumn.items(count = dataList.size,
                key = null,
                itemContent = { index ->
                    val data = dataList[index]
                    if (utils.APPTHEME == 8) {
                        // Chapter and verse are used zero-based and shown one-based. For example,
                        // chapternum 2 and versenum 0 display as "Genesis 3:1".
                        SelectedVerseComparedResult(
                            data.biblename,
                            data.versecontent,
                            data.bookname + " " + (data.chapternum + 1) + ":" + (data.versenum + 1),
                            theme,
                            istab
                        )
                    } else {
                        // Every theme other than 8 uses this row design, which also takes the
                        // activity and the dark-mode flag.
                        comparedverseDesign(
                            data, mainActivity, theme,isDark
                        )
                    }
                })
        }
        LazyColumn.item {
            verticleSpace(10.dp)
        }
        LazyColumn.item {
            addnewBible(
                true,
                onSearchEvent = {
                    if (isOtherBiblesAvilable) {
                        // cencelbutton is reset before the picker opens. openBibleList must
                        // already hold a state here, because get()!! throws on null.
                        cencelbutton.value = false
                        openBibleList.get()!!.value = true
                    } else {
                        // If no other Bibles are available, the user gets a toast and the picker
                        // stays closed.
                        utils.ToastMessage(
                            mainActivity, "No Bible Found..."
                        )
                    }
                },
                mainActivity,
                isDark,
                theme,
                (dataList == null || dataList.isEmpty())
            )

        }
    }
}
