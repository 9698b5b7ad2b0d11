/*
 * Handles a tap on a bible entry in the verse-compare list. Without storage permission, it either
 * raises the rationale flag or asks the system for the permission. With permission, a bible
 * already on disk is toggled in or out of the comparison lists, or is downloaded again, depending
 * on checkIsDownloadCompleted and the update flag. A bible not on disk is downloaded. Every
 * download needs a network connection and no download already running, and it ends with a loading
 * toast.
 */
package com.velrovan.rsvbible.view.versecompare

import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.verseIndex
import com.velrovan.rsvbible.view.splashscreens.BibleApp_StoreData
import com.velrovan.rsvbible.view.utils
import java.io.File
import java.util.concurrent.atomic.AtomicReference

@OptIn(ExperimentalPermissionsApi::class)
internal class VersecompareBibleListViewClosure1x3x1(
    private val storagePermissionState: PermissionState,
    private val openStoragePermission: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val item: BibleApp_StoreData,
    private val isLoading: MutableState<Boolean>,
    private val progressPercentage: AtomicReference<MutableState<Int>?>,
    private val cencelbutton: MutableState<Boolean>,
    private val it: BibleApp_StoreData,
    private val dataListvalue: MutableState<ArrayList<BibleApp_StoreData>>,
    private val isSelected: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Get the current state of the permission
        val permissionState = storagePermissionState.status.isGranted
        // permission not granted

        if (!permissionState) {
            // If the rationale can be shown, open the permission dialog,
            // otherwise ask for the permission directly.
            if (storagePermissionState.status.shouldShowRationale) {
                // Raising this flag shows the rationale dialog instead of the system prompt.
                openStoragePermission.value = true
            } else {
                storagePermissionState.launchPermissionRequest()
            }
        } else {
            // The zip name drops the spaces, adds .zip and lowercases the result, so "New Bible"
            // becomes "newbible.zip".
            if (checkIfTheBibleDownload(
                    mainActivity,
                    item.biblename,
                    item.biblename.replace(" ", "").plus(".zip").lowercase()
                )
            ) {
                // Check whether the downloaded database is complete.
                val dbfile = File(
                    "${mainActivity.obbDir.absolutePath}/bibleList/${item.biblename}/bible.db"
                )
                // The password is db_password followed by db_password_android from the
                // dataListvalue entry with the same bibleCategoryId. If no entry matches, the
                // password is empty.
                val password= if (dataListvalue.value.find { it.bibleCategoryId == item.bibleCategoryId } != null) {
                    db_password + dataListvalue.value.find { it.bibleCategoryId == item.bibleCategoryId }!!.db_password_android
                } else ""
                // Toggling happens only when checkIsDownloadCompleted returns false for this file
                // and password and no update is flagged. Every other case downloads the bible
                // again.
                if (!checkIsDownloadCompleted(
                        mainActivity,
                        dbfile,
                        password
                    ) && item.isUpdateavilable != 1
                ) {
                    // A bible whose category id is not yet in tempList is added with the current
                    // book, chapter and verse numbers. A bible already there is removed instead,
                    // so repeated taps alternate between the two.
                    if (tempList.find { it.categoryid == item.bibleCategoryId } == null) {
                        val localdetails = databaseDetail(
                            path = File("${mainActivity.obbDir.absolutePath}/bibleList/${item.biblename}/bible.db"),
                            password =
                            if (dataListvalue.value.find { it.bibleCategoryId == item.bibleCategoryId } != null) {
                                db_password + dataListvalue.value.find { it.bibleCategoryId == item.bibleCategoryId }!!.db_password_android
                            } else "",
                            booknum = utils.booknum.value,
                            chapternum = chapernum.intValue,
                            versenum = verseIndex.intValue,
                            categoryid = item.bibleCategoryId,
                            biblename = item.biblename
                        )
                        // isSelected follows membership in tempList, so it is set to true here and
                        // to false in the removal branch.
                        tempList.add(localdetails)
                        isSelected.value = true
                    } else {
                        // Removal matches on biblename, while the lookup above matches on
                        // bibleCategoryId. Both lists drop every entry with this name.
                        tempList.removeIf { it.biblename == item.biblename }
                        dataList.removeIf { it.biblename == item.biblename }
                        isSelected.value = false
                    }
                } else {
                    if (checkForInternet(mainActivity)) {
                        // The isLoading check stops a second download from starting while one is
                        // running. The flag is set to true just before downloadBible_ and is also
                        // passed to it.
                        if (!isLoading.value) {
                            // Remove leftover files before downloading again.
                            val file = File(
                                mainActivity.obbDir.absolutePath + "/bibleList/${item.biblename}/${item.biblename.replace(
                                    " ",
                                    ""
                                )}.zip"
                            )
                            // Any zip and bible.dp file left in this bible's folder are deleted
                            // before the new download starts.
                            val dbpassword = File(
                                mainActivity.obbDir.absolutePath + "/bibleList/${item.biblename}/bible.dp"
                            )

                            if (file.exists()) {
                                file.delete()
                            }

                            if (dbpassword.exists()) {
                                dbpassword.delete()
                            }
                            isLoading.value = true
                            // progressPercentage.get()!! throws if the reference holds null. The
                            // category id and the update flag are read from it, not from item.
                            downloadBible_(
                                context = mainActivity,
                                isloading = isLoading,
                                url = item.bibleContentURL_android,
                                biblename = item.biblename,
                                downloadbiblename = item.biblename.replace(" ", "")
                                    .plus(".zip").lowercase(),
                                progress = progressPercentage.get()!!,
                                cencelbutton = cencelbutton,
                                biblecatagoryid = it.bibleCategoryId,
                                isUdateavilable = it.isUpdateavilable,
                                dataListvalue = dataListvalue
                            )
                            utils.ToastMessage(
                                mainActivity,
                                mainActivity.resources.getString(R.string.Loading)
                            )
                        }
                    } else {
                        // Without a connection nothing is deleted or started, and only this toast
                        // is shown.
                        utils.ToastMessage(mainActivity, "No Internet connection, please try again later")
                    }
                }
            } else {
                // A bible that is not found on disk is downloaded directly, under the same
                // connection and loading checks, with no file cleanup first.
                if (checkForInternet(mainActivity)) {
                    if (!isLoading.value) {
                        isLoading.value = true
                        downloadBible_(
                            context = mainActivity,
                            isloading = isLoading,
                            url = item.bibleContentURL_android,
                            biblename = item.biblename,
                            downloadbiblename = item.biblename.replace(" ", "")
                                .plus(".zip").lowercase(),
                            progress = progressPercentage.get()!!,
                            cencelbutton = cencelbutton,
                            biblecatagoryid = it.bibleCategoryId,
                            isUdateavilable = it.isUpdateavilable,
                            dataListvalue = dataListvalue
                        )
                        utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.Loading))
                    }
                } else {
                    utils.ToastMessage(mainActivity, "No Internet connection,please try again later")
                }
            }
        }
    }
}
