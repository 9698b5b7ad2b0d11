/*
 * Copies a bookmarked verse to the clipboard as text headed by book, chapter and verse, and raises
 * the copied toast.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.adchanger
import java.util.concurrent.atomic.AtomicReference

class NewMyLibararyScreenBookMarkListInLibararyScreenClosure2x1x1(
    private val bookname: AtomicReference<String?>,
    private val item: Bookmarks,
    private val versecontent: AtomicReference<String?>,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val currentBookname = bookname.get()
        // A null or empty book name becomes "", so the header never shows the word null.
        val bookNm: String = if (!currentBookname.isNullOrEmpty()) currentBookname else ""

        // The stored numbers are zero-based and shown plus one, so chapternum 2 prints as 3; when
        // APPTYPE is 2 the chapter part is left blank.
        val versenumber: Any = if (utils.APPTYPE != 2) {
            item.chapternum + 1
        } else {
            ""
        }
        // With chapternum 2 and versenum 4, the header reads "<book> 3 : 5", then a blank line and
        // the verse text.
        val message =
            "$bookNm $versenumber : ${item.versenum + 1}\n\n${versecontent.get()}"


        val copiedtxt = mainActivity.resources.getString(R.string.label_copied_successfully)
        // The alert text is stored before the toast flag is set, so it is in place when the flag
        // turns on.
        utils.ALERTCONTENT = copiedtxt
        adchanger.value = false

        toast.value = true
        adView_BannerAds_popup = null

        utils.CopyText(mainActivity, message)
    }
}
