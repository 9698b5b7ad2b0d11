/*
 * Wraps a NavHostController as a no-argument callback that navigates to Screen.mylib's route with
 * the fixed segment /7 appended.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.Screen

internal class LawsCategoryLawsHomeClosure2x1x1x2(
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        // The target is plain string concatenation, so a route of "mylib" would become "mylib/7".
        navController.navigate(Screen.mylib.route + "/7")
    }
}
