/*
 * A suspend block that asks prayerVM for the comments of one verse, but only while the device is
 * online. The first run goes through at once because of the shared apigetcommentCallInitial flag,
 * which it clears. Later runs need shouldPaginate to be true and a pagination state of IDLE or
 * NODATA.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.State
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.PrayerRequest.PaginationListState
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apigetcommentCallInitial
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import kotlinx.coroutines.CoroutineScope

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x2(
    private val mainActivity: MainActivity,
    private val shouldPaginate: State<Boolean>,
    private val vm: prayerVM,
    private val app_id: String,
    private val user_id: String,
    private val booknum: String,
    private val chapternum: String,
    private val versenum: String
) : suspend (CoroutineScope) -> Unit {

    // loads the first page, then further pages while pagination is idle
    override suspend fun invoke(scope: CoroutineScope) {
        if (checkForInternet(mainActivity)) {
            // Example: after the first load, with shouldPaginate true and the state IDLE, another
            // request is made. With the state STOP or ERROR, or with shouldPaginate false, nothing
            // is fetched.
            if (apigetcommentCallInitial || (((shouldPaginate.value) && (vm.getcommentpaginateState.value == PaginationListState.IDLE||vm.getcommentpaginateState.value == PaginationListState.NODATA) &&(vm.getcommentpaginateState.value != PaginationListState.STOP)&&(vm.getcommentpaginateState.value != PaginationListState.ERROR)))) {

                // The flag is cleared before the request, so every later run must pass the
                // pagination test.
                apigetcommentCallInitial = false

                vm.getcomment(
                    app_id,
                    user_id,
                    booknum,
                    chapternum,
                    versenum
                )
            }

        }
    }
}
