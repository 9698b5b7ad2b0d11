/*
 * Click handler that loads the comparison for the Bible at index_recuraion in tempList. It checks
 * a saved flag and reads the stored Bible list. Inside a coroutine it turns on loading and empties
 * dataList. It then builds the database path and password and passes them to passwordER, along
 * with the current book, chapter and verse.
 */
package com.velrovan.rsvbible.view.versecompare

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.verseIndex
import com.velrovan.rsvbible.view.utils
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Takes the current selection from [tempList] and runs [passwordER] against its `bible.db`,
 * after clearing [dataList]. Only acts when the stored Bible list has been saved before.
 */
internal class VersecompareVersecompareClosure1x2x1x3(
    private val mainActivity: MainActivity,
    private val scope: CoroutineScope,
    private val load: AtomicReference<MutableState<Boolean>?>,
    private val openBibleList: AtomicReference<MutableState<Boolean>?>
) : () -> Unit {
    override fun invoke() {
        // If tempList is null or empty, nothing loads and a toast asks the user to pick a Bible.
        if (tempList != null && tempList.isNotEmpty()) {
            val getAddedBibleList = utils.sharedHelper.getBoolean(
                mainActivity, "BIBLEALL_DBLIST_IS_DATA_ADDED_"
            )

            // If the saved flag is false, the click does nothing and shows no message.
            if (getAddedBibleList) {
                val bibleList = utils.sharedHelper.getList_bibleAllList(
                    mainActivity, "BIBLEALL_DBLIST_"
                )
                scope.launch {
                    // load must already hold a state, because get()!! throws on null; the same
                    // applies to openBibleList below.
                    load.get()!!.value = true
                    dataList.clear()

                    // The path has the form <obbDir>/bibleList/<biblename>/bible.db, with one
                    // folder per Bible name.
                    val file = File(
                        mainActivity.obbDir.absolutePath + "/bibleList/" + tempList[index_recuraion].biblename + "/bible.db"
                    )

                    // The password is db_password followed by db_password_android from the stored
                    // entry with the same category id. If no entry matches, an empty string is
                    // passed.
                    val password = if (bibleList.find { it.bibleCategoryId == tempList[index_recuraion].categoryid } != null)
                        (db_password + bibleList.find { it.bibleCategoryId == tempList[index_recuraion].categoryid }!!.db_password_android)
                    else ""

                    // booknum is converted to Int, while chapter and verse come from the home
                    // screen's state holders. The unwrapped load and picker states and the scope
                    // go along too.
                    passwordER(
                        mainActivity,
                        file,
                        password,
                        (utils.booknum.value).toInt(),
                        chapernum.intValue,
                        verseIndex.intValue,
                        tempList[index_recuraion].biblename,
                        load = load.get()!!,
                        openBibleList = openBibleList.get()!!,
                        scope = scope
                    )
                }
            }
        } else {
            utils.ToastMessage(
                mainActivity, "Please Select Any Bible"
            )
        }

    }
}
