/*
 * Publishes a loaded page: after a debug print of the range, it emits a verseListState with STOP,
 * the verses, endIndex and the response's total item count.
 */
package com.velrovan.rsvbible.view.Popularverse

import com.velrovan.rsvbible.mainviewmodel
import kotlinx.coroutines.CoroutineScope

internal class PopularverseLoadCoroutine(
    private val nonEmptyVerseList: List<versedetail>,
    private val startIndex: Int,
    private val endIndex: Int,
    private val viewModel: mainviewmodel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        println("Index value $nonEmptyVerseList startIndex ---- $startIndex, EndIndex ---- $endIndex")
        // The !! throws NullPointerException while popularverseresponse is null.
        viewModel.get_verselist().emit(
            verseListState(
                LoadingState.STOP,
                nonEmptyVerseList,
                "",
                endIndex,
                popularverseresponse!!.data.size
            )
        )
    }
}
