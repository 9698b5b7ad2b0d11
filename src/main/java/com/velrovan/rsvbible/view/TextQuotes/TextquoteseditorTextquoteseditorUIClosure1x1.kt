/*
 * Handles the Retrofit callback for a textquotesApi request. A successful response is stored in
 * the package-level textresponseedit, and alerte is raised when its result is "1" or when the call
 * fails. loadinDialog is cleared on every path that returns normally.
 */
package com.velrovan.rsvbible.view.TextQuotes

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.model.textquotesApi
import com.velrovan.rsvbible.view.home.loadinDialog
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TextquoteseditorTextquoteseditorUIClosure1x1(
    private val alerte: MutableState<Boolean>
) : Callback<textquotesApi> {

    override fun onResponse(call: Call<textquotesApi>, response: Response<textquotesApi>) {
        try {
            // Only on an unsuccessful HTTP status does this return early, after clearing
            // loadinDialog.
            if (!response.isSuccessful) {
                loadinDialog.value = false
                return
            }
            textresponseedit = response.body()

            // Any other result, and a null body, leave alerte unchanged. textresponseedit is still
            // replaced, so a null body clears the earlier response.
            when (textresponseedit?.result) {
                "1" -> {
                    alerte.value = true
                }
            }

            loadinDialog.value = false
        } catch (timeout: SocketTimeoutException) {
            timeout.printStackTrace()
        } catch (noConnection: SocketException) {
            noConnection.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call<textquotesApi>, t: Throwable) {
        try {
            println("Comming Inside Api Exceo")
            // Any failure Retrofit reports here raises alerte, the same flag that a result of "1"
            // sets.
            alerte.value = true
            loadinDialog.value = false
        } catch (timeout: SocketTimeoutException) {
            timeout.printStackTrace()
        } catch (noConnection: SocketException) {
            noConnection.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
