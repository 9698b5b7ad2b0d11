/*
 * Renders the image editor popup body: a ScreenshotBox wrapping the verse image editor, with a row
 * of action buttons below it. Most state arrives as MutableState holders shared with the caller
 * and passed on to nested closure classes, so their writes show up here on recomposition. The Done
 * button's closure and the share menu's item closure both receive screenshotState, the same holder
 * given to ScreenshotBox. The Share button's closure and the menu's dismiss closure both get
 * expand, and the menu reads expand.value to decide whether it shows.
 */
package com.velrovan.rsvbible.view.verseeditor

import android.graphics.Bitmap
import android.net.Uri

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ScreenshotBox
import com.velrovan.rsvbible.view.ScreenshotState

import kotlinx.coroutines.CoroutineScope

internal class EditorViewImageEditorPopupViewClosure2x1(
    private val screenshotState: ScreenshotState,
    private val imageIndex: MutableState<Int>,
    private val refresh: MutableState<Boolean>,
    private val circleAlert: MutableState<Bitmap?>,
    private val imageUri: MutableState<Uri?>,
    private val mainActivity: MainActivity,
    private val loadingDialog: MutableState<Boolean>,
    private val hide: MutableState<Boolean>,
    private val alertPopup: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val theme: MutableState<String>,
    private val slider: MutableState<Float>,
    private val sharePrefValueIs1: MutableState<FontFamily?>,
    private val sliderPosition: MutableState<Float>,
    private val letterSpace: MutableState<Int>,
    private val lineHeight: MutableState<Int>,
    private val verse: String,
    private val bookNameAndChapterDetails: String,
    private val expand: MutableState<Boolean>,
    private val alertR: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val textShareHandle: MutableState<Boolean>,
    private val buttonClick: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(Modifier.wrapContentHeight().fillMaxWidth(), Arrangement.SpaceEvenly, Alignment.CenterHorizontally) {
            // The editor content is built inside ScreenshotBox with screenshotState, the same
            // holder later handed to the Done and menu closures.
            ScreenshotBox(
                screenshotState = screenshotState,
                content = { EditorViewImageEditorPopupViewClosure2x1x1x1(
                    imageIndex, refresh, circleAlert, imageUri, mainActivity, loadingDialog,
                    hide, alertPopup, hider, theme, slider, sharePrefValueIs1, sliderPosition,
                    letterSpace, lineHeight, verse, bookNameAndChapterDetails
                )() }
            )

            Row(Modifier.padding(Dp(value = 7f)).fillMaxWidth(1f), Arrangement.SpaceEvenly, Alignment.Top) {

                // Created with remember so it survives recomposition; it starts false, and while
                // it is false the Done button stays enabled.
                val menuExpanded = remember { mutableStateOf(false) }

                // Both buttons carry weight 1, so they split the row width equally after the 7 dp
                // padding.
                IconButton(
                    onClick = EditorViewImageEditorPopupViewClosure2x1x1x2x1(
                        mainActivity, alertR, coroutineScope, hide, hider, screenshotState,
                        alertPopup
                    ),
                    modifier = Modifier.weight(1F),
                    enabled = !menuExpanded.value
                ) {
                    Icon(Icons.Filled.Done, contentDescription = null)
                }

                // The click closure is remembered keyed on expand, so a new closure is made only
                // when a different expand holder is passed in.
                IconButton(
                    onClick = remember(expand) { EditorViewImageEditorPopupViewClosure2x1x1x2x2x1(expand) },
                    modifier = Modifier.weight(1F)
                ) {
                    Icon(Icons.Filled.Share, contentDescription = null)
                }

                Column(horizontalAlignment = Alignment.End) {

                    // Shown while expand.value is true; the content closure is invoked with the
                    // menu's column scope as receiver so its items lay out in that scope.
                    DropdownMenu(
                        expanded = expand.value,
                        onDismissRequest = remember(expand) { EditorViewImageEditorPopupViewClosure2x1x1x2x3x1x1(expand) },
                        content = { EditorViewImageEditorPopupViewClosure2x1x1x2x3x2(
                            textShareHandle, buttonClick, verse,
                            alertPopup, expand, coroutineScope, hide, hider,
                            screenshotState, mainActivity
                        )(this) }
                    )
                }
            }
        }
    }
}
