/*
 * Waits half a second on the IO dispatcher, then navigates back to the home screen.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.velrovan.rsvbible.navigation.navigateBackToHomeScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class NewMyLibararyScreenHighLightedTextListClosure1x1x1x1(
    private val navController: NavHostController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            delay(500)
        }

        // Navigate back
        navController.navigateBackToHomeScreen(
            navOptions {
                // popUpTo(0) clears the whole back stack, and launchSingleTop avoids stacking a
                // second copy of the home destination on top.
                popUpTo(0)
                launchSingleTop = true
            }

        )
    }
}
