/*
 * Keyboard-action handler for the church-name search: it hides the keyboard, then runs a name
 * search only if utils.churchName is non-empty and checkForInternet passes. Otherwise it shows a
 * short toast and changes no state.
 */
package com.velrovan.rsvbible.view.nearbychurch

import android.widget.Toast
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

class NearbychurchfunctionsSearchHomeScreenClosure2x2x1x2(
    private val keyboardController: SoftwareKeyboardController?,
    private val mainActivity: MainActivity
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // Runs before any check, so the keyboard is hidden even when a toast follows; a null
        // controller skips it.
        keyboardController?.hide()
        if (utils.churchName.value.isNotEmpty()) {
            if (checkForInternet(mainActivity)) {
                utils.churchNameHomeScreen = utils.churchName.value
                utils.countrySearchenable = true
                utils.apiLoader.value = true
                utils.searchCityViceApiCall = false

                // Old results are removed before SearchNameViceAPI runs; the button handler in the
                // 2x2x1x6x1 class leaves this list as it is.
                utils.homeScreenList.clear()
                SearchNameViceAPI(
                    utils.churchName.value,
                    utils.apiLoader,
                    mainActivity,
                    utils.country_id
                )
                // The filter is closed only after a search starts, so it stays open on either
                // toast.
                SearchFilterHomeClicked.value = false
            } else{
                Toast.makeText(mainActivity, "Please check your internet Connection.", Toast.LENGTH_SHORT).show()
            }
        }else{
            Toast.makeText(mainActivity, "Choice any one Categories.", Toast.LENGTH_SHORT).show()
        }
    }
}
