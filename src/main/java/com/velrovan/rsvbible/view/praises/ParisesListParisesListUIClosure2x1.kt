package com.velrovan.rsvbible.view.praises

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.parises_viewmodel

// Checks the internet connection and starts loading when the list is still empty
class ParisesListParisesListUIClosure2x1(
    private val mainActivity: MainActivity,
    private val parisesViewmodelObj: parises_viewmodel,
    private var checkForInternetConnectionDelegate: MutableState<Boolean>,
    private var apiLoaderDelegate: MutableState<Boolean>
): () -> Unit {

    /**
     * Refreshes the internet state on each call, but only raises the loader flag when connected
     * and the list is null or empty, so an already loaded list is not fetched again.
     */
    override fun invoke() {

        // The result is stored in shared state so the screen can show the offline message when
        // this is false.
        checkForInternetConnectionDelegate.value = checkForInternet(mainActivity)

        // check for internet connection
        if(checkForInternetConnectionDelegate.value){

            // if the praises list is not loaded yet, fetch it from the api
            if (parisesViewmodelObj.pariseslist.value.isNullOrEmpty()) {
                // Setting this to true is what triggers the fetch; the success and failure
                // callbacks reset it to false.
                apiLoaderDelegate.value = true
            }
        }
    }

}
