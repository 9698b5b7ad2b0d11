/*
 * Top-bar callback that navigates the held NavHostController to the Screen.biblestory_mylibrary
 * route each time it is invoked.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.Screen

internal class CustomeTopBarMyLibraryNavigation(
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navHostController.navigate(Screen.biblestory_mylibrary.route)
    }
}
