/*
 * Holds Compose-observable state for a list of quotes fetched by category. Textedit launches a
 * coroutine in viewModelScope and calls Textedit1 on the service from Api.liveserverolybible. On
 * success it replaces quotecategory; on failure it keeps the old list and stores the exception
 * message in errormessage. Either way textcheck ends up true.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.model.textquotesApiData

import java.net.SocketException

import kotlinx.coroutines.launch

class Textquotes_viewmodel : ViewModel() {
    var quotecategory: List<textquotesApiData> by mutableStateOf(listOf())
    var errormessage by mutableStateOf("")
    var textcheck by mutableStateOf(false)

    /**
     * A successful call clears any earlier errormessage.
     */
    fun Textedit(category_id:String) {
        viewModelScope.launch {
            val apiService = Api.liveserverolybible()
            try {
                val response = apiService.Textedit1(category_id)
                quotecategory = response.data
                errormessage = ""
                textcheck = true
            } catch (sex: SocketException) {
                // Concatenating with "" turns a null message into the text "null" instead of
                // failing the String assignment.
                errormessage = "" + sex.message
                textcheck = true
            } catch (e: Exception) {
                errormessage = "" + e.message
                textcheck = true
            }
        }
    }
}
