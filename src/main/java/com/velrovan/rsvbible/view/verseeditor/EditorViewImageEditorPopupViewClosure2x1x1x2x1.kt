/*
 * Click handler for saving the edited verse image. It picks the storage permission by API level:
 * READ_MEDIA_IMAGES on API 33 and up, WRITE_EXTERNAL_STORAGE below. When the permission is
 * granted, it starts a coroutine that flips hide/hider, captures through ScreenshotState, saves
 * the bitmap left in utils.screenShortbitmap and may show an interstitial ad. When it is missing,
 * it either raises alertr for a rationale dialog or asks the system with request code 100. The
 * hide, hider and alertpopup states are shared with the UI that owns them.
 */
package com.velrovan.rsvbible.view.verseeditor

import com.velrovan.rsvbible.view.TextQuotes.saveMediaToStorage1
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.intertialAdsCondition
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class EditorViewImageEditorPopupViewClosure2x1x1x2x1(
    private val mainActivity: MainActivity,
    private val alertr: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val hide: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val screenshotState: ScreenshotState,
    private val alertpopup: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // TIRAMISU is API 33, where READ_MEDIA_IMAGES takes the place of WRITE_EXTERNAL_STORAGE;
        // each branch below makes the same decision with its own permission.
        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if (ActivityCompat.checkSelfPermission(mainActivity, READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, READ_MEDIA_IMAGES)) {
                    // The system advises explaining the request first, so setting alertr lets the
                    // UI show that explanation instead of prompting.
                    alertr.value=true
                } else {
                    if (ActivityCompat.checkSelfPermission(mainActivity, READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                        coroutineScope.launch(
                            Dispatchers.IO,
                            block = EditorViewImageEditorPopupViewClosure2x1x1x2x1x1(hide, hider, screenshotState, alertpopup, mainActivity)
                        )

                    } else {
                        // The answer arrives through the activity's onRequestPermissionsResult
                        // with request code 100; nothing is saved during this call.
                        ActivityCompat.requestPermissions(mainActivity, arrayOf(READ_MEDIA_IMAGES), 100)
                    }
                }
            } else {
                if (ActivityCompat.checkSelfPermission(mainActivity, READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    // No dispatcher is given, so the block runs on coroutineScope's own context,
                    // unlike the IO launches in the other branches.
                    coroutineScope.launch(
                        block = EditorViewImageEditorPopupViewClosure2x1x1x2x1x2(hide, hider, screenshotState, mainActivity,alertpopup)
                    )
                    // launch returns at once, so this loading toast appears while the capture is
                    // still pending.
                    val toastMessage = mainActivity.resources.getString(R.string.label_loading)
                    utils.ToastMessage(mainActivity, toastMessage)
                } else {
                    ActivityCompat.requestPermissions(mainActivity, arrayOf(READ_MEDIA_IMAGES), 100)
                }
            }
        }
        else
        {
            // Permission is denied
            if (ActivityCompat.checkSelfPermission(mainActivity, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, WRITE_EXTERNAL_STORAGE)) {
                    alertr.value=true
                } else {
                    if (ActivityCompat.checkSelfPermission(mainActivity, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        coroutineScope.launch(
                            Dispatchers.IO,
                            block = EditorViewImageEditorPopupViewClosure2x1x1x2x1x3(hide, hider, screenshotState, mainActivity, alertpopup)
                        )
                    } else {
                        ActivityCompat.requestPermissions(mainActivity, arrayOf(WRITE_EXTERNAL_STORAGE), 100)
                    }
                }
            } else {
                if (ActivityCompat.checkSelfPermission(mainActivity, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Inline form of the same capture-and-save sequence, used for the branch below
                    // API 33.
                    coroutineScope.launch(Dispatchers.IO) {
                        hide.value = false
                        hider.value=true
                        // The 500 ms pause sits between toggling hide/hider and the capture, so
                        // the captured frame can reflect the new flags.
                        delay(500)
                        withContext(Dispatchers.Main) {
                            screenshotState.capture()
                            // capture is expected to fill utils.screenShortbitmap; if it is still
                            // null, the save is skipped but the flags are still reset below.
                            val get_screenshotImage = utils.screenShortbitmap

                            get_screenshotImage?.let {
                                saveMediaToStorage1(
                                    it,
                                    mainActivity,
                                    alertpopup
                                )
                            }
                            if (checkForInternet(mainActivity)) {
                                intertialAdsCondition(mainActivity, EditorViewImageEditorPopupViewClosure2x1x1x2x1x4x1x2(mainActivity))
                            }
                            // Restores the flags set before the capture and closes the popup, here
                            // after the ad check rather than before it.
                            hide.value = true
                            hider.value=false
                            alertpopup.value = false
                        }

                    }

                    val toastMessage = mainActivity.resources.getString(R.string.label_loading)
                    utils.ToastMessage(mainActivity, toastMessage)


                } else {
                    ActivityCompat.requestPermissions(mainActivity, arrayOf(WRITE_EXTERNAL_STORAGE), 100)
                }
            }
        }
    }
}
