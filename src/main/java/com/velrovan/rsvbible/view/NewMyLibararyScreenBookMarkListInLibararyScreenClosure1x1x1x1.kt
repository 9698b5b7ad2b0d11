/*
 * Waits half a second, then goes back to the home screen with the back stack popped to destination
 * id 0 and single-top launch; the coroutine scope argument is not read.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.velrovan.rsvbible.navigation.navigateBackToHomeScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NewMyLibararyScreenBookMarkListInLibararyScreenClosure1x1x1x1(
    private val navController: NavHostController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The wait runs on the IO dispatcher, but navigation happens after withContext returns, on
        // the caller's dispatcher.
        withContext(Dispatchers.IO) {
            delay(500)
        }
        navController.navigateBackToHomeScreen( navOptions {
        popUpTo(0)  // Clears the back stack
        launchSingleTop = true
        })
    }
}
