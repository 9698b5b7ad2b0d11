/*
 * Retrofit callback for an image category request that stores the response body on the shared view
 * model and clears two flags. On a successful HTTP response the body replaces Imageshown. The
 * loading dialog always closes, but the alert closes only when the body's result is "1". On
 * failure both flags close.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.model.imagecatergories
import com.velrovan.rsvbible.view.home.loadinDialog
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ImageshowImagesClosure1x1 internal constructor(
    private val mainviewmodelObj: mainviewmodel,
    private val alert: MutableState<Boolean>
) : Callback<imagecatergories> {
    override fun onResponse(
        call: Call<imagecatergories>,
        response: Response<imagecatergories>
    ) {
        try {

            if (response.isSuccessful) {

                mainviewmodelObj.Imageshown = response.body()
                // A missing body or a null result falls back to "0", so the alert stays visible in
                // that case.
                val result = mainviewmodelObj.Imageshown?.result ?: "0"
                if (result == "1") {
                    alert.value = false
                }
                // This runs for every successful HTTP response, whatever the result value is. A
                // non-successful response leaves both flags as they are.
                loadinDialog.value = false

            }
        } catch (e: SocketTimeoutException) {
            alert.value = false
            e.printStackTrace()
        } catch (e: SocketException) {
            alert.value = false
            e.printStackTrace()
        } catch (e: Exception) {
            alert.value = false
            e.printStackTrace()
        }
    }

    /**
     * A transport failure clears both flags without touching Imageshown, so any earlier list stays
     * in place.
     */
    override fun onFailure(call: Call<imagecatergories>, t: Throwable) {
        try {

            alert.value = false
            loadinDialog.value = false

        } catch (e: SocketTimeoutException) {
            alert.value = false
            e.printStackTrace()
        } catch (e: SocketException) {
            alert.value = false
            e.printStackTrace()
        } catch (e: Exception) {
            alert.value = false
            e.printStackTrace()
        }
    }
}
