/*
 * Builds size highlight-colour items for one verse, identified by booknum, chapterNum and
 * verseIndex, and emits them only while ticksetter is non-empty. A tap on item index takes the
 * colour utils.color_popup_highlight[index], sets commonpopupvariable to HighLightPopup, launches
 * a coroutine on homeViewmodelObj and refreshes ticksetter from colorSaver. It then deletes,
 * replaces or inserts the verse's stored colour through colorSaver.onEvent. When the device is
 * online and a user id is stored, the same change is also sent to the server, with showSnacBarShow
 * handed along as the callback.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListScope

import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.utils.Companion.GetDevice_UDID
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.viewModel.HighLightEvent
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every item acts on the same verse key given here; index only selects the colour, and size sets
 * the item count.
 */
internal class HomeToppopupviewClosure1x1(
    private val size: Int,
    private val homeViewmodelObj: homeViewmodel,
    private val scope: CoroutineScope,
    private val colorSaver: verseColorSaver_viewModel,
    private val booknum: Int,
    private val chapterNum: Int,
    private val verseIndex: Int,
    private val mainActivity: MainActivity,
    private val showSnacBarShow: () -> Unit,
    private val loginApis: LoginApis
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // With size 0 no items are emitted; on tap, index also indexes
        // utils.color_popup_highlight, so size must not exceed that list's length.
        lazyListScope.items(size) { index ->
            if (ticksetter.value.isNotEmpty()) {
                HighLightItem(
                    index,
                    isSelectedHighlightAPI = homeViewmodelObj.commonpopupvariable == "",
                    {
                        // The colour is read before any state below changes and is used for the
                        // comparison, the update and the insert alike.
                        val highliteHlite=  utils.color_popup_highlight[index]
                        homeViewmodelObj.commonpopupvariable = "HighLightPopup"
                        // launch returns without waiting, so the steps below do not wait for this
                        // coroutine to finish.
                        scope.launch(block = HomeToppopupviewClosure1x1x1x1x1(homeViewmodelObj))
                        // ticksetter is refreshed from colorSaver here, before this tap's event is
                        // sent below.
                        ticksetter.value =
                            colorSaver.getColor(booknum, chapterNum, verseIndex)
                        val highlightColor = colorSaver
                        // Example, when check is true: if getColor returns
                        // color_popup_highlight[2] and item 2 is tapped, the highlight is deleted,
                        // while tapping item 3 replaces it with entry 3's colour. When check is
                        // false, a new row is inserted.
                        val chekWithCondiion =
                            highlightColor.check(booknum, chapterNum, verseIndex)
                        // A user counts as logged in when the stored user_id is neither null nor
                        // empty; the user_id!! reads below are reached only when this is true.
                        val getKey_Of_UserID =
                            if (sharedHelper.getString(mainActivity, "user_id")
                                    .isNullOrEmpty()
                            ) false else true

                        if (chekWithCondiion) {
                            // Tapping the verse's current colour removes the highlight; another colour replaces it
                            if (highlightColor.getColor(
                                    booknum,
                                    chapterNum,
                                    verseIndex
                                ) == highliteHlite
                            ) {
                                // The local delete happens whether or not the device is online;
                                // only the server call below depends on connectivity and login.
                                highlightColor.onEvent(
                                    HighLightEvent.DeleteHighLightColor(
                                        booknum = booknum,
                                        chapternum = chapterNum,
                                        versenum =verseIndex
                                    )
                                )
                                if (checkForInternet(mainActivity)) {
                                    if (getKey_Of_UserID) {
                                        // The server delete gets the literal "4", the stored
                                        // GLOBAL_APP_VERSION_ID as text, the verse key as strings
                                        // and the user id, plus showSnacBarShow.
                                        deleteDatasApi(mainActivity, "4",
                                            (sharedHelper.getLong(mainActivity,
                                                "GLOBAL_APP_VERSION_ID")).toString(),
                                            booknum.toString(),chapterNum.toString(),verseIndex.toString(),
                                            sharedHelper.getString(mainActivity, "user_id")!!,
                                            showSnacBarShow)
                                    }
                                }
                            } else {

                                // The replacement stores the new colour with the tap time in epoch
                                // milliseconds.
                                highlightColor.onEvent(
                                    HighLightEvent.UpdateHightLightColor(
                                        booknum = booknum,
                                        chapternum = chapterNum,
                                        versenum =verseIndex,
                                        versecolor = highliteHlite,
                                        timestamp = Calendar.getInstance()
                                            .getTimeInMillis()
                                    )
                                )
                                if (checkForInternet(mainActivity)) {
                                    if (getKey_Of_UserID) {
                                        // Sends the device id, platform, app name, an empty
                                        // string, the new colour, version id, verse key and user
                                        // id; the wrapper class carries showSnacBarShow as the
                                        // callback.
                                        loginApis.socialServiceAddDatatoApi(
                                            mainActivity,
                                            "4",
                                            GetDevice_UDID(mainActivity),
                                            "android",
                                            mainActivity.resources.getString(R.string.app_name),
                                            "",
                                            highliteHlite,
                                            (sharedHelper.getLong(mainActivity,
                                                "GLOBAL_APP_VERSION_ID")).toString(),
                                            booknum.toString(),chapterNum.toString(),verseIndex.toString(),
                                            sharedHelper.getString(mainActivity,"user_id")!!,
                                            HomeToppopupviewClosure1x1x1x1x2(showSnacBarShow)
                                        )
                                    }
                                }
                            }

                        } else {
                            // Id 0 is passed for a new row; isOnline records whether the
                            // device was online at save time, even when no user is logged in and
                            // nothing is uploaded.
                            val savingColor =
                                versecolorSaver(
                                    0,
                                    booknum = booknum,
                                    chapternum = chapterNum,
                                    versenum = verseIndex,
                                    verseColor = highliteHlite,
                                    timestamp = Calendar.getInstance().getTimeInMillis(),
                                    isOnline = checkForInternet(mainActivity)
                                )
                            // The insert is sent before the connectivity check, so the row is
                            // saved locally even when offline.
                            highlightColor.onEvent(HighLightEvent.InsertHighLightColor(savingColor))
                            // Connectivity is checked again here, so it may differ from the value
                            // stored in isOnline.
                            if (checkForInternet(mainActivity)) {
                                if (getKey_Of_UserID) {

                                    // Same arguments as in the update branch, but showSnacBarShow
                                    // is called through a lambda instead of the wrapper class.
                                    loginApis.socialServiceAddDatatoApi(
                                        mainActivity,
                                        "4",
                                        GetDevice_UDID(mainActivity),
                                        "android",
                                        mainActivity.resources.getString(R.string.app_name),
                                        "",
                                        highliteHlite,
                                        (sharedHelper.getLong(mainActivity,
                                            "GLOBAL_APP_VERSION_ID")).toString(),
                                        booknum.toString(),chapterNum.toString(),verseIndex.toString(),
                                        sharedHelper.getString(mainActivity,"user_id")!!
                                    ) { showSnacBarShow() }
                                }
                            }
                        }
                    }, ticksetter.value
                )
            }
        }
    }

}
