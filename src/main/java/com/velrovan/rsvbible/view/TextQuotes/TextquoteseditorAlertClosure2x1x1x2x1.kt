/*
 * Runs as a no-argument callback that checks READ_MEDIA_IMAGES on Android 13 and later, or
 * WRITE_EXTERNAL_STORAGE on older versions. Depending on the result, it sets alertr so a rationale
 * can be shown, requests the permission, or launches one of four suspending save blocks on
 * Dispatchers.IO. Every launched block gets the same captured MutableState flags, the activity and
 * the scope. On Android 13 and later a save only starts when checkForInternet reports a
 * connection; otherwise a no-internet toast is shown and nothing is launched.
 */
package com.velrovan.rsvbible.view.TextQuotes

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build

import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Checks the image/storage permission and, when granted, starts saving the screenshot.
 */
internal class TextquoteseditorAlertClosure2x1x1x2x1(
    private val mainActivity: MainActivity,
    private val alertr: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val buttonHider: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val screenshotState: ScreenshotState,
    private val toast: MutableState<Boolean>,
    private val imageDownloadPopup: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // READ_MEDIA_IMAGES exists only from API 33 (TIRAMISU); older devices take the
        // WRITE_EXTERNAL_STORAGE branch, which never checks connectivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            if (ActivityCompat.checkSelfPermission(mainActivity,Manifest.permission.READ_MEDIA_IMAGES)== PackageManager.PERMISSION_DENIED)
            {
                // shouldShowRequestPermissionRationale is true after an earlier refusal, so
                // instead of asking again the code sets alertr to true and leaves the explanation
                // to whatever observes that state.
                if (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity,
                        Manifest.permission.READ_MEDIA_IMAGES)
                )
                {
                    alertr.value = true
                }
                else
                {
                    if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_MEDIA_IMAGES)== PackageManager.PERMISSION_GRANTED)
                    {
                        if (checkForInternet(mainActivity))
                        {
                            // Unlike the granted branch below, this path launches the x1 block
                            // without changing buttonHider or hider first; each block's
                            // constructor takes the same values in its own order, so arguments
                            // must match that order.
                            coroutineScope.launch (Dispatchers.IO, block = TextquoteseditorAlertClosure2x1x1x2x1x1(buttonHider, hider, screenshotState, mainActivity, toast, coroutineScope, imageDownloadPopup))
                        }
                        else
                        {
                            // No permission request is made and no coroutine is launched; the user
                            // only sees the no_internet_desc string as a toast.
                            utils.ToastMessage(
                                mainActivity,
                                mainActivity.resources.getString(R.string.no_internet_desc)
                            )
                        }
                    }
                    else
                    {
                        // Request code 100 is what MainActivity receives in its permission-result
                        // callback; this call only shows the system dialog and does not start a
                        // save itself.
                        ActivityCompat.requestPermissions(mainActivity,
                            arrayOf(Manifest.permission.READ_MEDIA_IMAGES),100)
                    }
                }
            }
            else
            {
                if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_MEDIA_IMAGES)== PackageManager.PERMISSION_GRANTED)
                {
                    if (checkForInternet(mainActivity))
                    {
                        // The flags are set on the calling thread before the IO coroutine starts,
                        // so observers see buttonHider false and hider true at once.
                        buttonHider.value = false
                        hider.value = true
                        coroutineScope.launch(Dispatchers.IO, block = TextquoteseditorAlertClosure2x1x1x2x1x2(screenshotState, buttonHider, hider, mainActivity, toast, coroutineScope, imageDownloadPopup))
                    }
                    else
                    {
                        utils.ToastMessage(
                            mainActivity,
                            mainActivity.resources.getString(R.string.no_internet_desc)
                        )
                    }
                }
                else
                {
                    ActivityCompat.requestPermissions(mainActivity,
                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES),100)
                }

            }
        }
        else
        {
            // Below API 33 the same three-way decision is made with WRITE_EXTERNAL_STORAGE, and a
            // granted permission leads straight to a save.
            if (ActivityCompat.checkSelfPermission(mainActivity,Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_DENIED)
            {
                if (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                {
                    alertr.value = true
                }
                else
                {
                    if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED)
                    {
                        coroutineScope.launch(Dispatchers.IO, block = TextquoteseditorAlertClosure2x1x1x2x1x3(buttonHider, hider, screenshotState, mainActivity, toast, coroutineScope, imageDownloadPopup))
                    }
                    else
                    {
                        ActivityCompat.requestPermissions(mainActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),100)
                    }
                }
            }
            else
            {
                if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED)
                {
                    coroutineScope.launch(Dispatchers.IO, block = TextquoteseditorAlertClosure2x1x1x2x1x4(buttonHider, hider, screenshotState, mainActivity, toast, coroutineScope, imageDownloadPopup))
                    // The loading toast appears right after launch, without waiting for the
                    // coroutine, and only in this pre-33 granted path.
                    utils.ToastMessage(mainActivity,mainActivity.resources.getString(R.string.label_loading))
                }
                else
                {
                    ActivityCompat.requestPermissions(
                        mainActivity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        100
                    )
                }
            }
        }
    }
}
