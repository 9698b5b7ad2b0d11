/*
 * A no-argument action that wipes the search from both the stored "search" entry and the field
 * state, then leaves the screen through the navigation controller.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.utils

/**
 * Clears the stored search text, resets the on-screen text field, and navigates back.
 */
internal class SearchBibleStorySearchScreenClosure1x1x1x1(private val mainActivity: MainActivity, private val text: MutableState<TextFieldValue>, private val navHostController: NavHostController): Function0<Unit> {
    override fun invoke() {
        utils.sharedHelper.putString(mainActivity, "search", "")
        text.value = TextFieldValue("")
        // Runs last, after both resets, so the search is already cleared when the screen is left.
        navHostController.navigateBack()
    }
}
