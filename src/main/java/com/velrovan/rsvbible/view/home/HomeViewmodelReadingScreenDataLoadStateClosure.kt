/*
 * Builds the reading screen content for the selected book and chapter and emits it as one update.
 * Unless the incoming state is READINGSCREENDATEUPDATE, it first checks on the IO dispatcher
 * whether the cached chapter video data already matches the selection. If it does not, it runs a
 * Main-thread closure and then requests the video data, with a failure callback that stores a
 * placeholder. It then filters the shared verse and chapter title lists by the same book and
 * chapter and emits them through the view model's reading screen flow. Exceptions in these steps
 * are caught, so the emit is still reached, with empty lists where filtering failed.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.chapterwisevideo
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.GroupModel
import com.velrovan.rsvbible.view.chapterTitlename
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.chapterwise_viewmodelclass
import java.util.ConcurrentModificationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class HomeViewmodelReadingScreenDataLoadStateClosure(
    private val state: ReadingScreenDataState,
    private val viewmodel: homeViewmodel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state != ReadingScreenDataState.READINGSCREENDATEUPDATE) {
            try {
                // The block is awaited at once, so the verse filtering below starts only after it
                // returns.
                scope.async(Dispatchers.IO) {
                    // Skip the request when the cached video data already belongs to the current chapter
                    val alreadyLoaded = (viewmodel.chapterwisevideoData.second as chapterwisevideo)
                        .data
                        .let { data ->
                            data.book_num == utils.booknum.value.toInt().toString() &&
                                data.chapter_id == chapernum.value.toString()
                        }
                    if (!alreadyLoaded) {
                        withContext(
                            Dispatchers.Main,
                            HomeViewmodelReadingScreenDataLoadStateChapterWiseVideoDataClosure1x1x1x1(viewmodel),
                        )
                        // The numbers are read once, so the request and the fallback placeholder
                        // use the same book and chapter.
                        val bookNumber = utils.booknum.value.toInt()
                        val chapterNumber = chapernum.intValue
                        viewmodel.ChapterwiseVideoApi(
                            chapterwise_viewmodelclass(),
                            bookNumber,
                            chapterNumber,
                            HomeViewmodelReadingScreenDataLoadStateChapterWiseVideoDataClosure1x1x1x2(
                                viewmodel,
                                bookNumber,
                                chapterNumber,
                            ),
                            {
                                // The placeholder keeps the requested book and chapter, leaves the
                                // other fields empty and carries the localized error message and
                                // "0". A later call for the same selection therefore counts as
                                // already loaded and skips the request.
                                viewmodel.chapterwisevideoData = Pair(
                                        false,
                                        chapterwisevideo(
                                            Data(
                                                bookNumber.toString(),
                                                chapterNumber.toString(),
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                            ),
                                            viewmodel.context.resources.getString(
                                                R.string.something_went_wrong,
                                            ),
                                            "0",
                                        ),
                                    )
                            },
                        )
                    }
                }.await()
            } catch (throwable: Exception) {
                // The error is only printed, so the verse and title filtering still run.
                throwable.printStackTrace()
            }
        }

        val filteredVerse = try {
            // Verses match on zero-based numbers, unlike the titles below. For book 0 and chapter
            // 2, a verse needs book_num 0 and chapter_num 2.
            versevalues.toMutableList().filter { verse ->
                verse.book_num == utils.booknum.value.toInt() &&
                    verse.chapter_num == chapernum.value.toInt()
            }
        } catch (throwable: Exception) {
            // Any failure while filtering leaves the screen with no verses instead of stopping the
            // emit.
            emptyList()
        }

        // Chapter titles are stored with one-based book and chapter numbers
        val filteredTitles = try {
            chapterTitlename.toMutableList()
                .filter { title ->
                    title.Book_Num == utils.booknum.value.toInt() + 1 &&
                        title.Chapter_No == chapernum.value.toInt() + 1
                }
                .map { title ->
                    GroupModel(
                        title.Book_Num,
                        title.Chapter_No,
                        if (title.Verse_No.contains("@")) {
                            // Text before the first "@@" becomes the start verse, so "5@@9" gives
                            // "5". A Verse_No with no "@" defaults to "1".
                            title.Verse_No.split("@@").firstOrNull().orEmpty()
                        } else {
                            "1"
                        },
                        title.Title,
                    )
                }
        } catch (throwable: ConcurrentModificationException) {
            // A list changed during filtering is handled the same way as any other failure: no
            // titles.
            emptyList()
        } catch (throwable: Exception) {
            emptyList()
        }

        // The emitted update carries false with both lists, whether they were filled or left
        // empty.
        viewmodel._readingScreencontent.emit(
            VerseScreenUiUpdate(
                false,
                filteredVerse,
                filteredTitles,
            ),
        )
    }
}
