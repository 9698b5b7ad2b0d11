/*
 * Builds the content lambda for each row of a lazy list of store Bible entries. For a given index
 * it reads the entry and keeps remembered state for three things: whether the entry is in
 * tempList, whether the download sheet is open, and an install percentage of 0 or 100. It then
 * registers a permission request. When permission is granted, the callback either starts a first
 * download, downloads again when checkIsDownloadCompleted passes or the update flag is 1, or adds
 * or removes the entry in tempList. BibleItems draws the row from this shared state, using a click
 * closure built from the same objects.
 */
package com.velrovan.rsvbible.view.versecompare

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.verseIndex
import com.velrovan.rsvbible.view.splashscreens.BibleApp_StoreData
import com.velrovan.rsvbible.view.utils
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * Returns the row lambda rather than being composable itself; each index it receives must lie
 * within items.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalPermissionsApi::class)
fun VersecompareBibleListViewInvokeInlinedItemsDefaultClosure1x4(
    items: List<BibleApp_StoreData>,
    permission: String,
    theme: Color,
    isDark: Boolean,
    mainActivity: MainActivity,
    cencelbutton: MutableState<Boolean>,
    dataListvalue: MutableState<ArrayList<BibleApp_StoreData>>,
    openStoragePermission: MutableState<Boolean>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    run {
        // The LazyItemScope receiver is captured so animateItemPlacement can be applied when the
        // row's modifier is built at the end.
        val item: LazyItemScope = this
        val data: BibleApp_StoreData = items[index]
        // The initial value is computed only once for this slot, so later changes to tempList
        // reach the row only through the handler below setting isExist.value.
        val isExist = remember {
            mutableStateOf(
                tempList.any { it.categoryid == data.bibleCategoryId },
            )
        }
        // rememberSaveable keeps the sheet's open state across recreation of the activity.
        val bibleBdModalBottomSheet = rememberSaveable { mutableStateOf(false) }
        // Shared with the click handler, which reads the current progress state
        val bibleinstalledPercentage = AtomicReference<MutableState<Int>?>()
        // Starts at 100 when checkIfTheBibleDownload reports the file, else 0; the file name drops
        // spaces and lowercases, so "King James" becomes "kingjames.zip".
        bibleinstalledPercentage.set(rememberSaveable {
            mutableStateOf(
                if (!checkIfTheBibleDownload(mainActivity, data.biblename,
                        "${data.biblename.replace(" ", "")}.zip".lowercase())
                ) 0 else 100
            )
        })
        // The callback acts only when permission is granted; a denial leaves every state
        // unchanged.
        val permissionState = rememberPermissionState(permission) { isGranted ->
            if (isGranted) {
                // For an entry not yet downloaded, it opens the sheet and starts downloadBible_
                // with the shared percentage state and dataListvalue.
                if (!checkIfTheBibleDownload(mainActivity, data.biblename,
                        "${data.biblename.replace(" ", "")}.zip".lowercase())
                ) {
                    bibleBdModalBottomSheet.value = true
                    downloadBible_(mainActivity,
                        bibleBdModalBottomSheet,
                        data.bibleContentURL_android,
                        data.biblename,
                        "${data.biblename.replace(" ", "")}.zip".lowercase(),
                        bibleinstalledPercentage.get()!!,
                        cencelbutton,
                        data.bibleCategoryId,
                        data.isUpdateavilable,
                        dataListvalue)
                    utils.ToastMessage(
                        mainActivity, mainActivity.resources.getString(R.string.Loading))
                }
                // Unlike the zip name, the folder keeps the Bible name with its spaces.
                val dbFile = File(mainActivity.obbDir.absolutePath + "/bibleList/${data.biblename}/bible.db")
                // Joins db_password with the db_password_android of the dataListvalue entry that
                // has the same category id, and is empty when there is no such entry.
                val password: String =
                    if (dataListvalue.value.firstOrNull { it.bibleCategoryId == data.bibleCategoryId } != null) {
                        val downloadedbibleKeyname =
                            dataListvalue.value.firstOrNull { it.bibleCategoryId == data.bibleCategoryId }!!
                        db_password + downloadedbibleKeyname.db_password_android
                    } else {
                        ""
                    }
                // Either test sends control to the download-again path; otherwise the tap toggles
                // whether the entry is in tempList.
                if (checkIsDownloadCompleted(mainActivity, dbFile,
                        password) || data.isUpdateavilable == 1
                ) {
                    // Downloading again needs a connection; without one, only a toast is shown.
                    if (checkForInternet(mainActivity)) {
                        // When the first-download branch above has just opened the sheet, this is
                        // skipped, so one tap does not start a second download.
                        if (!bibleBdModalBottomSheet.value) {
                            val zip = File(mainActivity.obbDir.absolutePath + "/bibleList/${data.biblename}/${
                                data.biblename.replace(" ", "")
                            }.zip")
                            val db = File(mainActivity.obbDir.absolutePath + "/bibleList/${data.biblename}/bible.dp")
                            // Removes any existing files before the new download writes them.
                            if (zip.exists()) zip.delete()
                            if (db.exists()) db.delete()
                            bibleBdModalBottomSheet.value = true
                            downloadBible_(mainActivity,
                                bibleBdModalBottomSheet,
                                data.bibleContentURL_android,
                                data.biblename,
                                "${data.biblename.replace(" ", "")}.zip".lowercase(),
                                bibleinstalledPercentage.get()!!,
                                cencelbutton,
                                data.bibleCategoryId,
                                data.isUpdateavilable,
                                dataListvalue)
                            utils.ToastMessage(
                                mainActivity, mainActivity.resources.getString(R.string.Loading))
                        }
                    } else utils.ToastMessage(
                        mainActivity, "No Internet connection, please try again later")
                } else {
                    // Toggles membership: an entry missing from tempList is added, and one already
                    // present is removed.
                    val dataInList = tempList.firstOrNull { it.categoryid == data.bibleCategoryId }
                    if (dataInList == null) {
                        val dbFile =
                            File(mainActivity.obbDir.absolutePath + "/bibleList/${data.biblename}/bible.db")
                        val password: String =
                            if (dataListvalue.value.firstOrNull { it.bibleCategoryId == data.bibleCategoryId } != null) {
                                val downloadedbibleKeyname =
                                    dataListvalue.value.firstOrNull { it.bibleCategoryId == data.bibleCategoryId }!!
                                db_password + downloadedbibleKeyname.db_password_android
                            } else {
                                ""
                            }
                        // Records the file, password and name together with the current book,
                        // chapter and verse index taken from the shared utils and home state.
                        tempList.add(
                            databaseDetail(dbFile,
                                password,
                                utils.booknum.value,
                                chapernum.intValue,
                                verseIndex.intValue,
                                data.biblename,
                                data.bibleCategoryId))
                        isExist.value = true
                    } else {
                        // Removes the entry from both tempList and dataList, using predicates
                        // built from data, and then marks the row as not selected.
                        tempList.removeIf(
                            VersecompareSamJavaUtilFunctionPredicateClosure0(
                                VersecompareBibleListViewStoragePermissionStateClosure1x3x1x6(data)))
                        dataList.removeIf(
                            VersecompareSamJavaUtilFunctionPredicateClosure0(
                                VersecompareBibleListViewStoragePermissionStateClosure1x3x1x7(data)))
                        isExist.value = false
                    }
                }
            }
        }
        // Reads the same percentage state and the current isExist value, so changes made by the
        // handlers show up on the next recomposition.
        BibleItems(data,
            theme,
            isDark,
            VersecompareBibleListViewClosure1x3x1(permissionState,
                openStoragePermission,
                mainActivity,
                data,
                bibleBdModalBottomSheet,
                bibleinstalledPercentage,
                cencelbutton,
                data,
                dataListvalue,
                isExist),
            bibleinstalledPercentage.get()!!,
            isExist.value,
            bibleBdModalBottomSheet,
            mainActivity,
            with(item) { Modifier.animateItemPlacement() })
    }
}
