/*
 * Emits hand-built response pages straight into prayerVM's PaginationApiCollector and checks the
 * view model's state after each one. A page below the last leaves the state IDLE and moves pageNum
 * on. The page that reaches lastPage appends its posts and sets STOP. A result of "0" sets ERROR
 * and leaves canPaginate true. Posts accumulate across emits in the global apiprayerReqListData.
 */
package com.velrovan.rsvbible.data

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.PrayerRequest.PaginationListState
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.PaginationApiCollector
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayerReqListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job: prayer requests list: prayerVM's collector fills the list page by page and stops after the last page. */
@RunWith(RobolectricTestRunner::class)
class PrayerPaginationTest {

    /**
     * Only the id varies; every other field is fixed filler.
     */
    private fun post(id: String) =
        prayerreqpostModelClassData(0, "1", "1", 0, 0, 0, "", 0, id, "text $id", 0, "", "", id, "", "")

    /**
     * One response carrying a result code, the last page number as a string, and one post per id.
     */
    private fun page(result: String, lastPage: String, vararg ids: String) =
        prayerreqpostModelClass("", ids.map { post(it) }, lastPage, "", "", result, "")

    @Test
    fun pagesAppendUntilTheLastThenStop() {
        TestServer.start() // prayerVM's repository takes its base address from Development()
        val vm = prayerVM(RuntimeEnvironment.getApplication())
        val collector = PaginationApiCollector(vm)

        runBlocking { collector.emit(page("1", "2", "a", "b")) }
        // After page 1 of 2, the state is IDLE and the next page to request is 2.
        assertEquals(PaginationListState.IDLE, vm.paginateState.value)
        assertEquals(2, vm.pageNum.value)

        runBlocking { collector.emit(page("1", "2", "c")) }
        assertEquals(listOf("a", "b", "c"), apiprayerReqListData.map { it.post_id })
        // The second page appends "c" after "a" and "b", and since it is the last page the state
        // becomes STOP.
        assertEquals(PaginationListState.STOP, vm.paginateState.value)

        runBlocking { collector.emit(page("0", "")) }
        // A result of "0" with no posts gives ERROR, and canPaginate stays true.
        assertEquals(PaginationListState.ERROR, vm.paginateState.value)
        assertEquals(true, vm.canPaginate.value)
    }
}
