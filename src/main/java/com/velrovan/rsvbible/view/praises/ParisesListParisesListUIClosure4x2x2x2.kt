/*
 * Renders a share sheet as a composable object: a banner ad, then a preview drawn inside a
 * ScreenshotBox, then a row of read, save and share buttons followed by a dropdown menu. Each
 * action is handed off to a separate closure object built from the constructor's state handles.
 * The same MutableState objects (buttonHider, expanded, shareVerseComponet, toast, alert) and the
 * one screenshotState are passed to several of those closures, so a write in one closure is seen
 * here and by the others on the next recomposition.
 */
package com.velrovan.rsvbible.view.praises

import android.graphics.Color.parseColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.CommonUIObjects
import com.velrovan.rsvbible.commonUI.PermissionController
import com.velrovan.rsvbible.view.BannerAdStaus
import com.velrovan.rsvbible.view.ScreenshotBox
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.ads_Controller
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.parises_viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ParisesListParisesListUIClosure4x2x2x2(private val mainActivity: MainActivity, private val screenshotState: ScreenshotState, private val isDark: Boolean, private val buttonHider : MutableState<Boolean>, private val randomcolor : List<Color>, private val shareVerseComponet : MutableState<ShareContentProvide>, private val updateSize : MutableState<Int>, private val verseDetails : MutableState<Boolean>, private val parisesViewmodel: parises_viewmodel, private val coroutineScope: CoroutineScope, private val loaderController: (Boolean) -> Unit, private val navController : NavHostController, private val toast : MutableState<Boolean>, private val alert : MutableState<Boolean>, private val expanded : MutableState<Boolean>, private val textsharehandle: MutableState<Boolean>, private val buttonclick: MutableState<Boolean>) : @Composable () -> Unit {
    // Share sheet: banner ad, screenshot preview, then the read / save / share buttons with the share menu
    @Composable
    override fun invoke() {

        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier){
            // The ad is the first child of the outer Column, so it sits above the preview and the
            // button row.
            ads_Controller().NormalBannerAdView_ShareBottomSheet(mainActivity, BannerAdStaus.MutipleBanner)

            Column(verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth()) {
                // The screenshotState handed to this box is the same object passed to the download
                // closure below and to the dropdown content, so all three work with the same
                // capture state.
                ScreenshotBox(
                    screenshotState = screenshotState,
                    content = { ParisesListParisesListUIClosure4x2x2x2x1x1x1(
                        isDark,
                        buttonHider,
                        randomcolor,
                        shareVerseComponet,
                        mainActivity,
                        updateSize,
                        verseDetails,
                        parisesViewmodel
                    )() }
                )

                // The row colour comes from the stored dark flag read through utils.sharedHelper
                // on every composition, not from the isDark constructor value: "#454545" when that
                // flag is true, "#ffffff" otherwise.
                Row(modifier = Modifier.background( Color(parseColor(if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) "#454545" else "#ffffff"))),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top){


                    // Each of the three buttons takes weight 1f, so they split the row width
                    // equally. Their editableval is the negation of buttonHider, so it is false
                    // for all three whenever buttonHider is true.
                    ShareRoundedCornerButton(
                        onclickHandle = ParisesListParisesListUIClosure4x2x2x2x1x1x2x1(mainActivity, coroutineScope, shareVerseComponet, loaderController, navController),
                        modifier = Modifier.weight(1f),
                        title = mainActivity.resources.getString(R.string.label_read),
                        context = mainActivity,
                        color = Color(0xFF2196F5),
                        editableval = !buttonHider.value
                    )

                    // The controller and the download closure are built anew on every composition
                    // of this row, not remembered.
                    val permissionController = PermissionController(CommonUIObjects.storagePermission, mainActivity)
                    val downloadImage = ParisesListParisesListUIDownloadImageClosure4x2x2x2x1x1x2x1(buttonHider, coroutineScope, mainActivity, screenshotState, toast)
                    // The permission callback is remembered with downloadImage as its key, so it
                    // is rebuilt whenever the key does not match the one from the previous
                    // composition.
                    val launcher = permissionController.rememberPermissionStateController(remember(
                        downloadImage
                    ) { ParisesListParisesListUIPermissionStateClosure4x2x2x2x1x1x2x1x1(downloadImage) })

                    // The save click receives the permission controller, the direct download
                    // action, the alert state and the launcher together.
                    ShareRoundedCornerButton(
                        onclickHandle = ParisesListParisesListUIClosure4x2x2x2x1x1x2x2(permissionController, downloadImage, alert, launcher),

                        modifier = Modifier.weight(1f),
                        title = mainActivity.resources.getString(R.string.save),
                        context = mainActivity,
                        color = Color(0xFF419B41),
                        editableval = !buttonHider.value
                    )

                    // Remembered without keys, so this closure is created once while the button
                    // stays in composition. It keeps the expanded state object rather than its
                    // value, so it still acts on the current value.
                    ShareRoundedCornerButton(
                        onclickHandle = remember { ParisesListParisesListUIClosure4x2x2x2x1x1x2x3x1(expanded) },
                        modifier = Modifier.weight(1f),
                        title = mainActivity.resources.getString(R.string.daily_verse_share),
                        context = mainActivity,
                        color = Color(0xFFEA7041),
                        editableval = !buttonHider.value
                    )

                    // The End-aligned Column places the dropdown after the three weighted buttons
                    // in the row.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End,
                        modifier = Modifier
                    ){
                        // The menu is shown while expanded.value is true, and its dismiss closure
                        // is remembered once, like the share click. The content closure is built
                        // with the sheet's state and then called with this menu's ColumnScope as
                        // its argument.
                        DropdownMenu(
                            expanded = expanded.value,
                            onDismissRequest = remember { ParisesListParisesListUIClosure4x2x2x2x1x1x2x4x1x1(expanded) },
                            content = { ParisesListParisesListUIClosure4x2x2x2x1x1x2x4x2(
                                textsharehandle,
                                buttonclick,
                                coroutineScope,
                                shareVerseComponet,
                                expanded,
                                mainActivity,
                                buttonHider,
                                screenshotState
                            )(this) }
                        )
                    }
                }
            }
        }
    }
}
