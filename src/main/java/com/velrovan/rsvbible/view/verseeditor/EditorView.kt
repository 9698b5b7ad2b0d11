/*
 * Holds the editor's global snackbar flag and snackbar composable, plus a class that shows the
 * verse image editor as an alert dialog. The dialog's content is built by a separate closure that
 * receives every piece of caller-owned state, so all edits flow back to the caller through those
 * MutableState objects. The screenshot state is created here and passed into that closure.
 */
package com.velrovan.rsvbible.view.verseeditor

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.rsvbible.MainActivity
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.velrovan.rsvbible.R
import kotlinx.coroutines.CoroutineScope

/** Whether the editor's snackbar shows; its dismiss action turns it off. */
var snacViewer by mutableStateOf(false)

/** The editor popup's snackbar, shown while snacViewer is true, with action as its button. */
@Composable
fun SancBarView(mainActivity: MainActivity, snacViewer: Boolean, action: @Composable () -> Unit, modifier: Modifier) {
    // The parameter shadows the top-level snacViewer, so the snackbar only appears when the caller
    // passes the current flag value.
    if (snacViewer) {
        Snackbar(modifier = modifier, action = action) {
            Text(mainActivity.resources.getString(R.string.label_saved_in_Gallery))
        }
    }
}

/**
 * Groups the image editor popup composable; it keeps no fields, and all state comes in as
 * parameters.
 */
class EditorView {
    @Composable
    fun ImageEditorPopupView(
        coroutineScope: CoroutineScope,
        mainActivity: MainActivity,
        hide: MutableState<Boolean>,
        hider: MutableState<Boolean>,
        alertr: MutableState<Boolean>,
        alertpopup: MutableState<Boolean>,
        buttonclick: MutableState<Boolean>,
        expand: MutableState<Boolean>,
        textsharehandle: MutableState<Boolean>,
        imageindex: MutableState<Int>,
        refresh: MutableState<Boolean>,
        circlealert: MutableState<Bitmap?>,
        imageUri: MutableState<Uri?>,
        loadinDilaog: MutableState<Boolean>,
        themee: MutableState<String>,
        Slider: MutableState<Float>,
        sliderPosition: MutableState<Float>,
        share_pref_valueis1: MutableState<FontFamily?>,
        letterspace: MutableState<Int>,
        lineeheight: MutableState<Int>,
        verse: String,
        bookName_and_chapterDetails: String,

    ) {
        // Created once per composition of the popup and handed to the buttons content, so a later
        // capture works against this same state.
        val screenshotState = rememberScreenshotStates()

        // The dismiss request is empty, so back presses and outside taps do not close the dialog;
        // it stays until the caller stops composing it. The closure is built and invoked
        // immediately in the buttons slot, and its arguments are positional, so their order must
        // match its constructor.
        AlertDialog(
            onDismissRequest = { },
            buttons = {
                EditorViewImageEditorPopupViewClosure2(
                    mainActivity,
                    screenshotState,
                    imageindex,
                    refresh,
                    circlealert,
                    imageUri,
                    loadinDilaog,
                    hide,
                    alertpopup,
                    hider,
                    themee,
                    Slider,
                    share_pref_valueis1,
                    sliderPosition,
                    letterspace,
                    lineeheight,
                    verse,
                    bookName_and_chapterDetails,
                    expand,
                    alertr,
                    coroutineScope,
                    textsharehandle,
                    buttonclick
                )()

            })

    }

}
