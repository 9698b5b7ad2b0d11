/*
 * Zero-argument callback that clears the shared catapicall flag, then goes back through
 * navigateBack on the held NavHostController.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack

internal class LibraryBiblestoryMylibraryClosure1x1x1x1(val navHostController: NavHostController) : () -> Unit {
    override operator fun invoke() {
        catapicall = false
        navHostController.navigateBack()
    }
}
