package com.velrovan.rsvbible.view.bible_story

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

/**
 * Keeps the search text, the trending-words panel, and the stored search entry in sync
 * with the search text field. Clears the results store and resets the API flag when the
 * text is emptied.
 */
internal class SearchBibleStorySearchScreenClosure1x2x1x3(private val text: MutableState<TextFieldValue>, private val showtrendingword: MutableState<Boolean>, private val mainActivity: MainActivity, private val apienable: MutableState<Boolean>, private val check: MutableState<Boolean>): Function1<TextFieldValue, Unit> {
    override fun invoke(newvalue: TextFieldValue) {
        text.value = newvalue
        if (text.value.text.isEmpty()) {
            showtrendingword.value = true
            // Stores the empty text, so the saved search entry is cleared together with the
            // results in store.
            utils.sharedHelper.putString(mainActivity, "search", text.value.text)
            store.clear()
            apienable.value = false
            showtrendingword.value = true
        }
        // Checked after the empty branch rather than as an else, so text changed above is read
        // again.
        if (text.value.text.isNotEmpty()) {
            utils.sharedHelper.putString(mainActivity, "search", text.value.text)
            // Any non-empty edit clears check and hides the trending panel until the field is
            // emptied again.
            check.value = false
            showtrendingword.value = false
        }
    }
}
