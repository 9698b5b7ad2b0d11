/*
 * Retrofit response callback that stores a chapter video result in
 * `homeViewmodel.chapterwisevideoData`, always with false as the pair's first element. This is the
 * opposite of the companion closure, which sets that element to true. When the response is usable,
 * the body is kept. Otherwise a fallback `chapterwisevideo` is stored, built from the book and
 * chapter numbers as strings, six empty fields, the localized "something went wrong" text and "0".
 * If the call succeeds but the body is null, `chapterwisevideoData` is left unchanged.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.chapterwisevideo
import com.velrovan.rsvbible.R
import retrofit2.Response

internal class HomeViewmodelReadingScreenDataLoadStateChapterWiseVideoDataClosure1x1x1x2(
    private val viewmodel: homeViewmodel,
    private val bookNum: Int,
    private val ChapterNum: Int,
) : (Response<chapterwisevideo>) -> Unit {
    override fun invoke(data: Response<chapterwisevideo>) {
        if (data.isSuccessful) {
            println("Responce Data ${data.body().toString()}")
            data.body()?.let { body ->
                viewmodel.apply {
                    // A body counts as usable only when `data.video_name` is non-null and
                    // non-empty. For example, a successful response with an empty video name takes
                    // the fallback branch.
                    chapterwisevideoData = if (!body.data.video_name.isNullOrEmpty()) {
                        Pair(
                            false, data.body()
                                ?: chapterwisevideo(
                                    Data(
                                        bookNum.toString(),
                                        ChapterNum.toString(),
                                        "", "", "", "", "", ""
                                    ),
                                    "${context.resources.getString(R.string.something_went_wrong)}",
                                    "0"
                                )
                        )
                    } else {
                        // The response succeeded but named no video, so the fallback is stored
                        // with the requested book and chapter.
                        Pair(
                            false, chapterwisevideo(
                                Data(
                                    bookNum.toString(),
                                    ChapterNum.toString(),
                                    "", "", "", "", "", ""
                                ),
                                "${context.resources.getString(R.string.something_went_wrong)}",
                                "0"
                            )
                        )
                    }
                }
            }
        } else {
            // A non-2xx HTTP status also stores the fallback. `data.body()` is not read on this
            // path.
            viewmodel.apply {
                chapterwisevideoData = Pair(
                    false, chapterwisevideo(
                        Data(
                            bookNum.toString(),
                            ChapterNum.toString(),
                            "", "", "", "", "", ""
                        ),
                        "${context.resources.getString(R.string.something_went_wrong)}",
                        "0"
                    )
                )
            }
        }
    }
}
