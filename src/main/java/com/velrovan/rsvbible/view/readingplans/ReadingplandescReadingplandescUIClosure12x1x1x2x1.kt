/*
 * Builds a click handler that navigates to utils.versereadscreenvalue and then sets the shared
 * plancompleted_all flag to false.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.view.home.plancompleted_all
import com.velrovan.rsvbible.view.utils

internal fun ReadingplandescReadingplandescUIClosure12x1x1x2x1(navController: NavHostController): () -> Unit = {
    navController.navigate(utils.versereadscreenvalue)
    plancompleted_all.value = false
}
