/*
 * Draws the search icon button, which starts a search from the current text field value. On click
 * it copies the field text into the package-level searchvalue and sets resultCalculation to
 * "Search". Only non-empty text goes on to publish that result to peforeresult, clear
 * searchvaluelist, hide the keyboard and write a fresh connectivity check into networkStatus.
 * Empty text shows a toast asking for input instead.
 */
package com.velrovan.rsvbible.view.readingplans

import android.widget.Toast
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet

import java.util.concurrent.atomic.AtomicReference

internal class ReadingplansearchScreenReadingplansearchScreenClosure3x5x1x2(peforeresult: AtomicReference<MutableState<String>?>,
                                keyboardController: SoftwareKeyboardController?,
                                networkStatus: AtomicReference<MutableState<Boolean>?>,
                                mainActivity: MainActivity,
                                searchfieldDelegate: MutableState<String>) : @Composable () -> Unit {
    /**
     * Nullable like its parameter; when it is null, the safe call below skips hiding the keyboard.
     */
    private var keyboardController : SoftwareKeyboardController? = null
    private val networkStatus: AtomicReference<MutableState<Boolean>?>
    private val mainActivity: MainActivity


    private val peforeresult: AtomicReference<MutableState<String>?>
    private val searchfieldDelegate = searchfieldDelegate

    init {
        this.keyboardController = keyboardController
        this.networkStatus = networkStatus
        this.mainActivity = mainActivity

        this.peforeresult = peforeresult
    }


    /**
     * Search icon button that starts a search for the entered text.
     */
    @Composable
    override fun invoke() {
        // searchvalue and resultCalculation are assigned before the emptiness check. An empty
        // click therefore still leaves them as "" and "Search", but publishes nothing.
        IconButton(
            onClick = {
                searchvalue = searchfieldDelegate.value
                resultCalculation = "Search"

                if (!searchfieldDelegate.value.isNullOrEmpty()) {
                    peforeresult.get()!!.value = resultCalculation

                    searchvaluelist.clear()
                    keyboardController?.hide()

                    // Connectivity is checked once per click and written into the shared state, so
                    // composables that read networkStatus recompose. Both references must be set,
                    // since get()!! throws on null.
                    val network: Boolean = checkForInternet(mainActivity)

                    networkStatus.get()!!.value = network

                } else {
                    Toast.makeText(
                        mainActivity,
                        mainActivity.getString(R.string.please_enter_text),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            content = {
                Icon(Icons.Filled.Search, contentDescription = null)
            }
        )
    }
}
