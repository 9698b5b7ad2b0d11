/*
 * Renders one editor popup screen as a composable function object: invoking it draws a full-width
 * white card whose body is produced by EditorViewImageEditorPopupViewClosure2x1, then a
 * SancBarView below that card. The constructor only stores the activity, verse text and state
 * handles, and invoke hands all of them on to the card's content. Because the same MutableState
 * objects are passed down rather than copied, a write made inside the card's content is seen by
 * every other holder of those states.
 */
package com.velrovan.rsvbible.view.verseeditor

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ScreenshotState
import kotlinx.coroutines.CoroutineScope

internal class EditorViewImageEditorPopupViewClosure2(private val mainActivity: MainActivity, private val screenshotState: ScreenshotState,
                                           private val imageIndex: MutableState<Int>, private val refresh: MutableState<Boolean>,
                                           private val circleAlert: MutableState<Bitmap?>, private val imageUri: MutableState<Uri?>,
                                           private val loadingDialog: MutableState<Boolean>,
                                           private val hide: MutableState<Boolean>, private val alertPopup: MutableState<Boolean>,
                                           private val hider: MutableState<Boolean>, private val theme: MutableState<String>,
                                           private val slider: MutableState<Float>, private val fontFamily: MutableState<FontFamily?>,
                                           private val sliderPosition: MutableState<Float>, private val letterSpace: MutableState<Int>,
                                           private val lineHeight: MutableState<Int>, private val verse: String,
                                           private val bookNameAndChapterDetails: String,
                                           private val expand: MutableState<Boolean>, private val alertR: MutableState<Boolean>,
                                           private val coroutineScope: CoroutineScope,
                                           private val textShareHandle: MutableState<Boolean>,  private val buttonClick: MutableState<Boolean>) : @Composable
    () -> Unit {

    @Composable
    override fun invoke() {

        // Modifier.padding() with no arguments adds zero padding, and the 0.dp corner radius gives
        // square corners.
        Card( modifier = Modifier.wrapContentHeight().padding().fillMaxWidth(),
            shape = RoundedCornerShape(0.dp),
            backgroundColor = Color.White,
            content = { EditorViewImageEditorPopupViewClosure2x1(screenshotState, imageIndex, refresh, circleAlert, imageUri, mainActivity, loadingDialog, hide, alertPopup, hider,
                theme, slider, fontFamily, sliderPosition, letterSpace, lineHeight, verse, bookNameAndChapterDetails, expand, alertR, coroutineScope,
                textShareHandle, buttonClick)() } )

        // The lambda builds a new EditorViewImageEditorPopupViewClosure2x2 on each call and
        // invokes it at once, passing only the activity.
        SancBarView(mainActivity, snacViewer, { EditorViewImageEditorPopupViewClosure2x2(mainActivity)() }, Modifier.padding(5.dp))
    }
}
