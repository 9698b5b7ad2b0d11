/*
 * Clears the search: empties the package-level search text and result list, resets the text field
 * state and publishes "Start" through peforeresult.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference

internal class ReadingplansearchScreenReadingplansearchScreenClosure3x5x1x1(peforeresult: AtomicReference<MutableState<String>?>,
                                 searchfieldDelegate: MutableState<String>) : () -> Unit {

    private val peforeresult = peforeresult
    private val searchfieldDelegate = searchfieldDelegate


    override fun invoke() {
        searchvalue = ""
        searchfieldDelegate.value = searchvalue
        searchvaluelist.clear()
        resultCalculation = "Start"
        // peforeresult must already hold a state, since get()!! throws on null.
        peforeresult.get()!!.value = resultCalculation
    }
}
