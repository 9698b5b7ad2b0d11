/*
 * Suspend block that emits the current productContentList to productContent and then stores the
 * result of checkForInternet in internetCheck.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope

internal class ProductHomeProductHomeUIClosure2x2x3(
    private val internetCheck:MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        productContent.emit(productContentList)
         // utils.activity!! throws if no activity is set, and by then the emit has already
         // happened.
         internetCheck.value=checkForInternet(utils.activity!!)
    }
}
