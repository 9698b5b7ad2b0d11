/*
 * Share handler that fills the file-level share fields with a bookmark's reference and verse text,
 * then sets customShare's target state to true.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import java.util.concurrent.atomic.AtomicReference

internal class NewMyLibararyScreenBookMarkListInLibararyScreenClosure2x1x7(
    private val bookname: AtomicReference<String?>,
    private val item: Bookmarks,
    private val versecontent: AtomicReference<String?>
) :
    Function0<Unit> {
        override fun invoke() {
            // Zero-based numbers are shown plus one, so chapternum 0 and versenum 0 give " 1 : 1",
            // and APPTYPE 2 omits the chapter. A null book name yields "null" in the text.
            var title = bookname.get() +
                    " ${if (utils.APPTYPE == 2) "" else item.chapternum + 1} : ${item.versenum + 1}\n\n${versecontent.get()}"

            // A null verse text leaves customeShareVerse at its previous value.
            if (versecontent.get() != null)
                customeShareVerse = versecontent.get().toString()

            customeShareBookDetails = "${bookname.get()} ${if (utils.APPTYPE != 2) item.chapternum + 1 else ""} : ${item.versenum + 1}"
            bitmaptest = null
            contenttest = title
            customShare.targetState = true
            adView_CollapsibleBannerAds_CustomShare = null
        }
    }
