/*
 * Loads the images for a category into Compose state. images() starts a coroutine in
 * viewModelScope that calls Image_Show1 and awaits the result. On success it stores the returned
 * data and clears errormessage; on failure it stores the exception's message. Either way it then
 * sets vars. Composables that read these fields recompose when they change.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.model.imagecatergoriesData

import java.net.SocketException

import kotlinx.coroutines.launch

import retrofit2.await

class images_viewmodel  : ViewModel(){
    var images  by  mutableStateOf(emptyList<imagecatergoriesData>())
    var errormessage: String by mutableStateOf("")
    var vars:Boolean by mutableStateOf(false)
    fun images(category_id: String){
        val respose = Api.liveserverolybible()
        viewModelScope.launch {
            try {
                // await suspends the coroutine without blocking the main thread and throws if the
                // request fails. In that case images keeps its previous list.
                images = respose.Image_Show1(category_id).await().data
                errormessage = ""
                // vars turns true whether the request succeeds or fails, so it marks completion,
                // not success; the result of Image_Show1 is stored in images.
                vars  = true
            }catch (e :SocketException){
                errormessage = e.message.toString()
                vars  = true
            }
            catch (e : Exception){
                errormessage = e.message.toString()
                vars  = true

            }
        }

    }






}
