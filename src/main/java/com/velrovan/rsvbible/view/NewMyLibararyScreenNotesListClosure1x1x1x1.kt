/*
 * Suspending effect that waits half a second, then navigates back to the home screen with the back
 * stack cleared.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.velrovan.rsvbible.navigation.navigateBackToHomeScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class NewMyLibararyScreenNotesListClosure1x1x1x1(
  private val navController: NavHostController
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The pause runs on the IO dispatcher, and withContext then returns to the caller's context,
    // so navigation is not issued from IO.
    withContext(Dispatchers.IO) { delay(500) }
    navController.navigateBackToHomeScreen(
      navOptions {
        // Clear the whole back stack before returning home
        popUpTo(0)
        // Avoids stacking a second home entry when home is already on top.
        launchSingleTop = true
      }
    )
  }
}
