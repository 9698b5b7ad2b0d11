/*
 * Decides what the save button does, based on the Android version and the permission state. On
 * TIRAMISU and later it checks READ_MEDIA_IMAGES, and on older versions it checks
 * WRITE_EXTERNAL_STORAGE. Each path ends in one of three outcomes: setting alert to true,
 * launching an IO coroutine that leads to onClickSaveButton, or asking mainActivity for the
 * permission with request code 100.
 */
package com.velrovan.rsvbible.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Checks the image/storage permission for the running Android version and saves once it is granted.
internal class ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x3(
    private val mainActivity: MainActivity,
    private val alert: MutableState<Boolean>,
    private val buttonHider: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val onClickSaveButton: () -> Unit
) : () -> Unit {

    /**
     * Works as a plain () -> Unit and returns nothing. All effects go through the two MutableState
     * flags, the coroutine scope, a toast or a permission request.
     */
    override fun invoke() {
        // Example: SDK_INT 33 takes this branch and checks READ_MEDIA_IMAGES, while SDK_INT 32
        // falls to the WRITE_EXTERNAL_STORAGE branches below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_MEDIA_IMAGES) ==
                PackageManager.PERMISSION_DENIED
            ) {
                // When the platform says a rationale should be shown, only alert is set, with no
                // request and no save.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        mainActivity,
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                ) {
                    alert.value = true
                } else {
                    // Reached when the permission was denied and no rationale is due. The
                    // permission is read again, and only a grant at this point leads to saving;
                    // otherwise the system request is made.
                    if (ActivityCompat.checkSelfPermission(
                            mainActivity,
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        // buttonHider is set before the coroutine starts, so it is already true
                        // when the launched block runs.
                        buttonHider.value = true
                        coroutineScope.launch(
                            Dispatchers.IO,
                            block = ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x3x1(onClickSaveButton)
                        )
                    } else {
                        ActivityCompat.requestPermissions(
                            mainActivity,
                            arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                            100
                        )
                    }
                }
            } else {
                // With the permission already held, buttonHider is handed to the launched block
                // instead of being set here. The saving toast is shown right after the launch,
                // without waiting for it.
                if (ActivityCompat.checkSelfPermission(
                        mainActivity,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    coroutineScope.launch(
                        Dispatchers.IO,
                        block = ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x3x2(
                            buttonHider,
                            onClickSaveButton
                        )
                    )
                    utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.saving))
                } else {
                    ActivityCompat.requestPermissions(
                        mainActivity,
                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                        100
                    )
                }
            }
        } else if (ActivityCompat.checkSelfPermission(
                mainActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) ==
            PackageManager.PERMISSION_DENIED
        ) {
            // Same rationale rule as the READ_MEDIA_IMAGES path, applied to WRITE_EXTERNAL_STORAGE
            // below TIRAMISU.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mainActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                alert.value = true
            } else {
                if (ActivityCompat.checkSelfPermission(
                        mainActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    buttonHider.value = true
                    coroutineScope.launch(
                        Dispatchers.IO,
                        block = ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x3x3(onClickSaveButton)
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        mainActivity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        100
                    )
                }
            }
        } else {
            // Below TIRAMISU with storage permission granted, buttonHider is set, the save is
            // scheduled and the saving toast appears at once.
            if (ActivityCompat.checkSelfPermission(
                    mainActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                buttonHider.value = true
                coroutineScope.launch(Dispatchers.IO) {
                    // The launch returns immediately, so the toast below is shown well before
                    // onClickSaveButton, which runs after 800 ms on the main dispatcher.
                    delay(800)
                    withContext(Dispatchers.Main) { onClickSaveButton() }
                }
                utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.saving))
            } else {
                ActivityCompat.requestPermissions(
                    mainActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    100
                )
            }
        }
    }
}
