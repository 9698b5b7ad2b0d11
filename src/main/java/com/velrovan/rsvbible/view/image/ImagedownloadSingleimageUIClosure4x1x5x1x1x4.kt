/*
 * Handles a tap that saves the currently shown image. It first picks the storage permission that
 * matches the device's API level. If that permission is granted, the device is online and no file
 * exists yet for the chosen item's image_id, it clears the shared bitmap and passes the list,
 * index and UI state holders to Imagedownbitmap. Otherwise it does one of three things: sets alert
 * to true, requests the permission with request code 100, or shows a toast. The same
 * check-and-download sequence appears four times, once in each permission branch.
 */
package com.velrovan.rsvbible.view.image

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.app.ActivityCompat

import com.velrovan.rsvbible.Entity.gentral_model.nativead_model
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils.Companion.ToastMessage

import kotlinx.coroutines.CoroutineScope

/**
 * Implements () -> Unit, so an instance can be passed wherever a no-argument callback is expected.
 * Of the state holders, only alert and bitmapshare are written here, and only
 * indexForQuotesDelegate is read. The rest are forwarded unchanged to Imagedownbitmap.
 */
internal class ImagedownloadSingleimageUIClosure4x1x5x1x1x4(
    private val mainActivity: MainActivity,
    private val alert: MutableState<Boolean>,
    private val urlwithad: ArrayList<nativead_model>,
    private val bitmapshare: MutableState<Bitmap?>,
    private val imagedownlodaded: MutableState<Boolean>,
    private val bitmapconvert: MutableState<Boolean>,
    private val circlealert: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val toast: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val indexForQuotesDelegate: State<Int>
) : () -> Unit {
    override fun invoke() {

        // Set before any permission or network check, so indexsforscreen is 1 even when no
        // download starts.
        indexsforscreen = 1

        val permission: String
        // On API 33 and above the flow uses READ_MEDIA_IMAGES. Below that, the else branch uses
        // WRITE_EXTERNAL_STORAGE with the same logic.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // Permission to READ_MEDIA_IMAGES at higher API levels
            permission = Manifest.permission.READ_MEDIA_IMAGES
            // Denied branch. It either sets the rationale flag or falls through to a fresh status
            // query.
            if (ActivityCompat.checkSelfPermission(mainActivity, permission)
                == PackageManager.PERMISSION_DENIED
            ) {

                // Check if we should show the request
                // permission rationale dialog
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        mainActivity, permission
                    )
                ) {
                    // Only raises the flag for the caller's UI. No permission request is made on
                    // this path.
                    alert.value = true
                } else {
                    // Directly request for required permission
                    if (ActivityCompat.checkSelfPermission(mainActivity, permission)
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Reached only if the status queried just above is now GRANTED. The outer
                        // check found it DENIED, so this path is normally not taken and control
                        // goes to the request in the else branch.
                        if (checkForInternet(mainActivity)) {
                            if (!folderpath(
                                    urlwithad[if (urlwithad.size > indexForQuotesDelegate.value) {
                                        indexForQuotesDelegate.value
                                    }else{
                                        0
                                    }].image_id.toString(),
                                    mainActivity
                                ).exists()
                            ) {


                                // Clears the previous bitmap before Imagedownbitmap starts.
                                // Imagedownbitmap receives this same state holder.
                                bitmapshare.value = null



                                    Imagedownbitmap(mainActivity,indexForQuotesDelegate.value,
                                        urlwithad,imagedownlodaded,bitmapconvert,circlealert,hider,bitmapshare,toast,coroutineScope
                                        )



                            }else {
                                // The file for this image_id already exists, so nothing is
                                // downloaded and only a toast is shown.
                                ToastMessage(mainActivity,mainActivity.resources.getString(R.string.label_image_already_download))
                            }

                        } else {
                            // Offline, so the download is skipped and nothing else changes.
                            ToastMessage(mainActivity,mainActivity.resources.getString(R.string.no_internet_desc))
                        }
                    } else {
                        // Asks for the single permission with request code 100. The user's answer
                        // arrives through the activity's permission-result callback, not here.
                        ActivityCompat.requestPermissions(
                            mainActivity,
                            arrayOf(permission),
                            100
                        )
                    }
                }
            } else { 				// Do the required Task
                // Granted branch. The status is queried again before downloading, and a
                // non-granted result leads to the request below.
                if (ActivityCompat.checkSelfPermission(mainActivity, permission)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    if (checkForInternet(mainActivity)) {
                        if (!folderpath(
                                urlwithad[if (urlwithad.size > indexForQuotesDelegate.value) {
                                    indexForQuotesDelegate.value
                                }else{
                                    0
                                }].image_id.toString(),
                                mainActivity
                            )
                                .exists()
                        ) {
                            bitmapshare.value = null

                            Imagedownbitmap(mainActivity,indexForQuotesDelegate.value,
                                urlwithad,imagedownlodaded,bitmapconvert,circlealert,hider,bitmapshare,toast,coroutineScope
                            )

                        }else {
                            ToastMessage(mainActivity,mainActivity.resources.getString(R.string.label_image_already_download))
                        }

                    } else {
                        ToastMessage(mainActivity,mainActivity.resources.getString(R.string.no_internet_desc))
                    }
                } else {
                    ActivityCompat.requestPermissions(
                        mainActivity,
                        arrayOf(permission),
                        100
                    )
                }
            }
        } else {
            // Permission to WRITE_EXTERNAL_STORAGE at
            // lower API levels
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            // Same decision sequence as the API 33+ path above, but for WRITE_EXTERNAL_STORAGE on
            // older devices.
            if (ActivityCompat.checkSelfPermission(mainActivity, permission)
                == PackageManager.PERMISSION_DENIED
            ) {

                // Check if we should show the request
                // permission rationale dialog
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        mainActivity, permission
                    )
                ) {
                    // Rationale case on older API levels. It only sets the flag.
                    alert.value = true
                } else {
                    // Directly request for required permission
                    if (ActivityCompat.checkSelfPermission(mainActivity, permission)
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        if (checkForInternet(mainActivity)) {
                            if (!folderpath(
                                    urlwithad[if (urlwithad.size > indexForQuotesDelegate.value) {
                                        indexForQuotesDelegate.value
                                    }else{
                                        0
                                    }].image_id.toString(),
                                    mainActivity
                                ).exists()
                            ) {
                                bitmapshare.value = null

                                Imagedownbitmap(mainActivity,indexForQuotesDelegate.value,
                                    urlwithad,imagedownlodaded,bitmapconvert,circlealert,hider,bitmapshare,toast,coroutineScope
                                )

                            }else {
                                ToastMessage(mainActivity,mainActivity.resources.getString(R.string.label_image_already_download))
                            }

                        } else {
                            ToastMessage(mainActivity,mainActivity.resources.getString(R.string.no_internet_desc))
                        }

                    } else {
                        ActivityCompat.requestPermissions(
                            mainActivity,
                            arrayOf(permission),
                            100
                        )
                    }
                }
            } else { 				// Do the required Task
                // Granted branch for older API levels. It mirrors the API 33+ granted path.
                if (ActivityCompat.checkSelfPermission(mainActivity, permission)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    if (checkForInternet(mainActivity)) {
                        if (!folderpath(
                                urlwithad[if (urlwithad.size > indexForQuotesDelegate.value) {
                                    indexForQuotesDelegate.value
                                }else{
                                    0
                                }].image_id.toString(),
                                mainActivity
                            )
                                .exists()
                        ) {
                            bitmapshare.value = null

                            Imagedownbitmap(mainActivity,indexForQuotesDelegate.value,
                                urlwithad,imagedownlodaded,bitmapconvert,circlealert,hider,bitmapshare,toast,coroutineScope
                            )

                        }else {
                            ToastMessage(mainActivity,mainActivity.resources.getString(R.string.label_image_already_download))
                        }

                    } else {
                        ToastMessage(mainActivity,mainActivity.resources.getString(R.string.no_internet_desc))
                    }
                } else {
                    ActivityCompat.requestPermissions(
                        mainActivity,
                        arrayOf(permission),
                        100
                    )
                }
            }
        }
    }

}
