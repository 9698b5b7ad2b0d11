/*
 * Suspending block that loads the chapter video for the book and chapter numbers stored in shared
 * preferences and publishes the result through the view model's chapterwisevideoData pair. It
 * first sets the pair's first element to true on the main dispatcher, then calls
 * ChapterwiseVideoApi with a response callback and a second callback. Every write in those
 * callbacks stores false as the first element. When the response is unsuccessful, the video name
 * is empty, or the second callback runs, the second element becomes a placeholder record that
 * holds the book and chapter numbers, the something-went-wrong message and "0".
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.chapterwisevideo
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.chapterwise_viewmodelclass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeViewmodelReadingScreenDataStoreINQueueClosure4x3(
    private val mainActivity: MainActivity,
    private val viewmodel: homeViewmodel,
    private val chapterwise_viewmodelObj: chapterwise_viewmodelclass
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first element changes here, because copy keeps the previous video data in place
        // until a callback replaces it.
        withContext(Dispatchers.Main) {
            viewmodel.chapterwisevideoData = viewmodel.chapterwisevideoData.copy(first = true)
        }
        // Both numbers are read once and captured by the callbacks, so each placeholder names the
        // chapter that was requested, even if the stored values change later.
        val bookNum = utils.sharedHelper.getInt(mainActivity, utils.booknum_key)
        val chapterNum = utils.sharedHelper.getInt(mainActivity, utils.chapternum)

        viewmodel.ChapterwiseVideoApi(
            chapterwise_viewmodelObj,
            bookNum,
            chapterNum,
            { data ->
                if (data.isSuccessful) {
                    println("Datavalue $data")
                    // A successful response without a body leaves the data untouched
                    data.body()?.let {
                        // A body whose video name is null or empty is handled like a failure: for
                        // book 1, chapter 3, the pair becomes false to a record holding "1", "3",
                        // the error message and "0".
                        if (it.data.video_name.isNullOrEmpty()) {
                            val dataAA = Data(
                                bookNum.toString(), chapterNum.toString() ?: "",
                                "",
                                "", "",
                                "", "", ""
                            )
                            val data = chapterwisevideo(
                                dataAA,
                                viewmodel.context.resources.getString(R.string.something_went_wrong),
                                "0"
                            )
                            viewmodel.chapterwisevideoData = false to data
                        } else {
                            // body() is read a second time here, and a null result falls back to
                            // the same placeholder, so the second element written on this path is
                            // never null.
                            var databody = data.body()
                            if (databody == null) {
                                val dataAA = Data(
                                    bookNum.toString(), chapterNum.toString() ?: "",
                                    "",
                                    "", "",
                                    "", "", ""
                                )
                                databody = chapterwisevideo(
                                    dataAA,
                                    viewmodel.context.resources.getString(R.string.something_went_wrong),
                                    "0"
                                )
                            }
                            viewmodel.chapterwisevideoData = false to databody
                        }
                    }
                } else {
                    // An unsuccessful response builds the same placeholder, but it takes the
                    // message from the activity's resources instead of the view model's context.
                    val dataAA = Data(
                        bookNum.toString(), chapterNum.toString() ?: "",
                        "",
                        "", "",
                        "", "", ""
                    )
                    val data = chapterwisevideo(
                        dataAA,
                        mainActivity.resources.getString(R.string.something_went_wrong),
                        "0"
                    )
                    viewmodel.chapterwisevideoData = false to data
                }
            }, {
                // The second lambda, which is ChapterwiseVideoApi's other outcome, writes the same
                // placeholder as an unsuccessful response does.
                val dataAA = Data(
                    bookNum.toString(), chapterNum.toString() ?: "",
                    "",
                    "", "",
                    "", "", ""
                )
                val data = chapterwisevideo(
                    dataAA,
                    mainActivity.resources.getString(R.string.something_went_wrong),
                    "0"
                )
                viewmodel.chapterwisevideoData = false to data

            }
        )
    }
}
