/*
 * Applies a highlight colour choice to one verse in local storage through verseColorSaver events,
 * and mirrors the change to a remote service when it can. If the verse already has the chosen
 * colour, the highlight is removed. A different stored colour is replaced and given a fresh
 * timestamp, and a verse with no highlight gets a new record. Before any change, the verse's
 * current colour is published to ticksetter, which the check-mark closure compares with its own
 * colour. commonpopupvariable is also flagged for about half a second.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.deleteDatasApi
import com.velrovan.rsvbible.view.home.homeViewmodel
import com.velrovan.rsvbible.view.home.ticksetter
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.viewModel.HighLightEvent
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class VerseReadingViewVerseDecorationViewTopAppBarClosure1x1x1
constructor(
    private val homeViewmodel: homeViewmodel,
    private val  scope:CoroutineScope,
    private  val verseColorSaver: verseColorSaver_viewModel,
    private val bookNum: Int,
    private val chapterNum: Int,
    private val verseIndex: Int,
    private val color: String,
    private val mainActivity: MainActivity,
    private val showSnacBarShow:() -> Unit,
    private val loginApis: LoginApis,
):Function0<Unit>
{
    override fun invoke() {
        // The marker is reset in a coroutine launched on scope, so invoke returns at once and the
        // value stays "HighLightPopup" for about 500 ms.
        homeViewmodel.commonpopupvariable = "HighLightPopup"
        // Clear the popup marker again after a short delay
        scope.launch {
            // delay suspends rather than blocks. After withContext returns, the reset runs back on
            // scope's own dispatcher.
            withContext(Dispatchers.IO) {
                delay(500)
            }
            homeViewmodel.commonpopupvariable = ""
        }
        // This captures the colour stored before this tap. A verse saved as "red" shows the check
        // mark on red swatches until ticksetter changes again.
        ticksetter.value = verseColorSaver.getColor(bookNum, chapterNum, verseIndex)

        // Example: with "red" stored, tapping red deletes the highlight and tapping blue updates
        // it to blue. With nothing stored, either tap inserts a new record.
        if (verseColorSaver.check(bookNum, chapterNum, verseIndex)) {

           if (verseColorSaver.getColor(bookNum, chapterNum, verseIndex) == color){
               verseColorSaver.onEvent(
                   HighLightEvent.DeleteHighLightColor(
                       bookNum,
                       chapterNum,
                       verseIndex
                   )
               )

               // Remote sync runs only when checkForInternet is true and a non-empty user_id is
               // stored; otherwise the change stays local.
               if (checkForInternet(mainActivity)) {
                   if (!utils.sharedHelper.getString(mainActivity,
                           "user_id")
                           .isNullOrEmpty()){
                       // The !! on user_id relies on the non-empty check just above. The app
                       // version id is read as a Long and sent as text, like the verse
                       // coordinates.
                       deleteDatasApi(
                           mainActivity, "4",
                           utils.sharedHelper.getLong(mainActivity,
                               "GLOBAL_APP_VERSION_ID").toString(),
                           bookNum.toString(),
                           chapterNum.toString(),
                           verseIndex.toString(),
                           utils.sharedHelper.getString(mainActivity,
                               "user_id")!!,
                           showSnacBarShow
                       )
                   }
               }

           }else {
               // Epoch milliseconds from Calendar, stored with the new colour as the highlight
               // time.
               val hightlightedTime = Calendar.getInstance().timeInMillis
               verseColorSaver.onEvent(
                   HighLightEvent.UpdateHightLightColor(
                       bookNum,
                       chapterNum,
                       verseIndex,
                       color,
                       hightlightedTime
                   )

               )

               if (checkForInternet(mainActivity)) {
                   if (!utils.sharedHelper.getString(mainActivity,
                           "user_id")
                           .isNullOrEmpty()){
                       // The trailing lambda calls showSnacBarShow. The same request is sent for
                       // new highlights further down, so any change to its arguments must be made
                       // in both places.
                       loginApis.socialServiceAddDatatoApi(
                           mainActivity,
                           "4",
                           utils.GetDevice_UDID(mainActivity),
                           "android",
                           mainActivity.resources.getString(R.string.app_name),
                           "",
                           color,
                           utils.sharedHelper.getLong(mainActivity,
                               "GLOBAL_APP_VERSION_ID").toString(),
                           bookNum.toString(),
                           chapterNum.toString(),
                           verseIndex.toString(),
                           utils.sharedHelper.getString(mainActivity,
                               "user_id") ?: ""

                       ) {
                           showSnacBarShow()
                       }
                   }
               }

           }

        } else {
            val highLightTime = Calendar.getInstance().timeInMillis
            // The record starts with 0 and ends with the result of checkForInternet taken at this
            // moment; the sync below checks the connection again.
            val highLightData = versecolorSaver(
                0,
                bookNum,
                chapterNum,
                verseIndex,
                color,
                highLightTime,
                checkForInternet(mainActivity)
            )




            verseColorSaver.onEvent(HighLightEvent.InsertHighLightColor(highLightData))
            if (checkForInternet(mainActivity)) {

                if (!utils.sharedHelper.getString(mainActivity,
                        "user_id")
                        .isNullOrEmpty()){
                    loginApis.socialServiceAddDatatoApi(
                        mainActivity,
                        "4",
                        utils.GetDevice_UDID(mainActivity),
                        "android",
                        mainActivity.resources.getString(R.string.app_name),
                        "",
                        color,
                        utils.sharedHelper.getLong(mainActivity,
                            "GLOBAL_APP_VERSION_ID").toString(),
                        bookNum.toString(),
                        chapterNum.toString(),
                        verseIndex.toString(),
                        utils.sharedHelper.getString(mainActivity,
                            "user_id") ?: ""
                    ) {
                        showSnacBarShow()
                    }

                }
            }

         }

    }
}
