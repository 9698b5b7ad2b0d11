/*
 * Turns a share-button click into one of three outcomes: it raises alertr, asks the system for a
 * permission, or hides the buttons and launches two coroutines on the shared scope. Which outcome
 * applies depends on the Android version and on the grant state of one permission. The launched
 * helpers receive buttonHider, hider, toast and the activity, so they share that state with the
 * composable that reads it.
 */
package com.velrovan.rsvbible.view.image

import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click handler for an Alerter share button. Selects the item, then checks the
 * image/storage permission for the running Android version: shows the rationale
 * dialog, starts the share work when granted, or requests the permission.
 */
internal class AlerterPermissionAction(
    private val selectedindex: MutableState<Int>,
    private val index: Int,
    private val mainActivity: MainActivity,
    private val alertr: MutableState<Boolean>,
    private val buttonHider: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val screenshotState: ScreenshotState,
    private val toast: MutableState<Boolean>
) : () -> Unit {
    /**
     * The method runs on the click itself, so each branch only sets state, requests a permission
     * or launches coroutines, and none waits for the launched work.
     */
    override fun invoke() {
        // The index is recorded before any permission check, so it is kept even when the click
        // ends in the rationale dialog or a permission request.
        selectedindex.value = index
        // TIRAMISU is API level 33, where READ_MEDIA_IMAGES is checked. Below it,
        // WRITE_EXTERNAL_STORAGE is checked, and the two outer branches mirror each other with the
        // matching permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    mainActivity,
                    android.Manifest.permission.READ_MEDIA_IMAGES
                )  == PackageManager.PERMISSION_DENIED) {
                // This is true after the user has denied the permission before without choosing
                // not to be asked again; only alertr is then raised, with nothing requested or
                // launched.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        mainActivity,
                        android.Manifest.permission.READ_MEDIA_IMAGES
                    )) {
                    alertr.value = true
                } else {
                    if (ActivityCompat.checkSelfPermission(
                            mainActivity,
                            android.Manifest.permission.READ_MEDIA_IMAGES
                        )  ==
                        PackageManager.PERMISSION_GRANTED) {
                        // Buttons are hidden and hider is set before the coroutines start, so the
                        // UI is already in its hidden state when the launched work begins.
                        buttonHider.value = false
                        hider.value = true
                        // The save job runs on Dispatchers.IO while alerterHide runs on the
                        // scope's own dispatcher. Both start at once and neither waits for the
                        // other.
                        coroutineScope.launch(Dispatchers.IO) {
                            ScreenshotSaveJob(screenshotState, mainActivity, toast).save()
                        }
                        coroutineScope.launch {
                            alerterHide(buttonHider, hider)
                        }
                    } else {
                        // Request code 100 identifies this request when the result comes back to
                        // the activity. The same code is used in every branch and for both
                        // permissions.
                        ActivityCompat.requestPermissions(
                            mainActivity,
                            arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES),
                            100
                        )
                    }
                }
            } else {
                // On this granted path, alerterCapture and alerterSave are launched instead, and a
                // loading toast is shown as well.
                if (ActivityCompat.checkSelfPermission(
                        mainActivity,
                        android.Manifest.permission.READ_MEDIA_IMAGES
                    )  ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    buttonHider.value = false
                    hider.value = true
                    coroutineScope.launch { alerterCapture(screenshotState, mainActivity, toast) }
                    coroutineScope.launch {
                        alerterSave(
                            buttonHider,
                            hider,
                            mainActivity,
                            toast,
                            coroutineScope
                        )
                    }
                    // The toast is shown at once because launch returns without waiting, so it
                    // appears while the two coroutines may still be running or not yet started.
                    utils.ToastMessage(
                        mainActivity,
                        mainActivity.resources.getString(R.string.label_loading)
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        mainActivity,
                        arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES),
                        100
                    )
                }
            }
        } else  {
            // Below API 33, the same decision tree runs against WRITE_EXTERNAL_STORAGE.
            if (ActivityCompat.checkSelfPermission(
                    mainActivity,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )  == PackageManager.PERMISSION_DENIED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        mainActivity,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )) {
                    alertr.value=true
                } else {
                    if (ActivityCompat.checkSelfPermission(
                            mainActivity,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )  ==
                        PackageManager.PERMISSION_GRANTED) {
                        buttonHider.value = false
                        hider.value = true
                        // These are two separate coroutines started in launch order, with no
                        // loading toast on this path.
                        coroutineScope.launch { captureAndSaveScreenshot(screenshotState, mainActivity, toast) }
                        coroutineScope.launch {
                            saveAndShowAd(
                                buttonHider, hider, mainActivity,
                                toast, coroutineScope
                            )
                        }


                    } else {
                        ActivityCompat.requestPermissions(
                            mainActivity,
                            arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            100
                        )
                    }
                }
            } else {
                if (ActivityCompat.checkSelfPermission(
                        mainActivity,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )  ==
                    PackageManager.PERMISSION_GRANTED
                ) {

                    buttonHider.value = false
                    hider.value = true
                    // This has the same shape as the matching API 33 branch, with its own helpers
                    // and the toast after both launches.
                    coroutineScope.launch { saveScreenshotAfterDelay(screenshotState, mainActivity, toast) }
                    coroutineScope.launch {
                        saveWithInterstitial(
                            buttonHider, hider, mainActivity,
                            toast, coroutineScope
                        )
                    }
                    utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.label_loading))


                } else {
                    ActivityCompat.requestPermissions(
                        mainActivity,
                        arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        100
                    )
                }
            }
        }

    }
}
