/*
 * Copy handler for a library bookmark that builds the reference-and-verse text and sets the copied
 * message. It turns toast on and adchanger off, clears the popup banner, then copies the text.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.adchanger
import java.util.concurrent.atomic.AtomicReference

internal class NewMyLibararyScreenBookMarkListInLibararyScreenClosure2x1x5(
    private val bookname: AtomicReference<String?>,
    private val item: Bookmarks,
    private val versecontent: AtomicReference<String?>,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>
) :
    Function0<Unit> {
        override fun invoke() {
            // Unlike the share handlers, a null or empty book name becomes an empty string here,
            // while a null verse text still appears as "null". For example, chapternum 0 and
            // versenum 4 give " 1 : 5".
            var title = "${if (bookname.get().isNullOrEmpty()) "" else bookname.get()}" +
                    " ${if (utils.APPTYPE == 2) "" else item.chapternum + 1} : ${item.versenum + 1}\n\n${versecontent.get()}"

            // ALERTCONTENT is set before toast becomes true, so the message is already in place
            // when the flag changes.
            utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_copied_successfully)
            adchanger.value = false
            toast.value = true
            adView_BannerAds_popup = null
            utils.CopyText(mainActivity, title)
        }
    }
