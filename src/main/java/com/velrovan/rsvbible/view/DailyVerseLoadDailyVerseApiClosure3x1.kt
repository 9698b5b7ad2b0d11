/*
 * Handles a daily-verse response: a body with result "1" replaces the stored daily verses with
 * converted ones, and in every case the loader state becomes ADD_LOCALLIST and loadDailyVerseApi
 * is launched in the given scope.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.ApiEntity.dailyver_verse_by_year.Data
import com.velrovan.rsvbible.Entity.ApiEntity.dailyver_verse_by_year.dailyverse_list
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.versevalues
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.dailyverse_by_year_viewmodel
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.dailyverse_viewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

class DailyVerseLoadDailyVerseApiClosure3x1(
    private val dailyVerseViewModel: dailyverse_viewmodel,
    private val bookViewModel: BibleViewModel,
    private val scope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val dailyverseByYearViewmodel: dailyverse_by_year_viewmodel
) : (Response<dailyverse_list>) -> Unit {
    override fun invoke(responce: Response<dailyverse_list>) {
        // Retrofit gives a null body for a non-2xx response, so such a response skips straight to
        // the state change below.
        val response = responce.body()
        if (response != null && response.result == "1") {
            // The store is cleared before conversion, so if convertToRoomList returns null the
            // store stays empty instead of keeping its old rows.
            dailyVerseViewModel.clearAll()
            val data: List<Data>? = response.data
            // toMutableList makes a fresh copy, so whatever convertToRoomList does to this list
            // leaves the shared versevalues untouched.
            val dynamicVersevaluesList = versevalues.toMutableList()
            val roomList = convertToRoomList(data, bookViewModel, dynamicVersevaluesList)
            if (roomList != null) {
                dailyVerseViewModel.insertDailyverseData(roomList)
            }
        }
        loaderContent = loaderContent.copy(first = DailyverseState.ADD_LOCALLIST)
        scope.launch {
            loadDailyVerseApi(
                mainActivity,
                dailyverseByYearViewmodel,
                dailyVerseViewModel,
                bookViewModel,
                scope
            )
        }
    }
}
