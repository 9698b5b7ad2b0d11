/*
 * Handles a tap that saves the current wallpaper to storage. invoke sets indexsforscreenn to 1 and
 * picks the storage permission for the running Android version: READ_MEDIA_IMAGES from API 33,
 * WRITE_EXTERNAL_STORAGE below that. It then raises the alert flag, requests the permission with
 * code 100, or runs the download path. The download path checks that getindexForWallpaper points
 * inside urlwithad and that checkForInternet passes, then builds the target file with folderpath4.
 * Only if that file is absent does it clear bitmapshare and hand the index, list, state holders
 * and coroutineScope to walldownbitmap; otherwise it shows a toast.
 */
package com.velrovan.rsvbible.view.wallpaper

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
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the activity, the wallpaper list and the Compose state holders that walldownbitmap
 * updates. None of them is read until invoke runs, so getindexForWallpaper is sampled when the
 * user taps, not when the closure is built.
 */
internal class WallpaperDownloadWallpaperdownloadIUIClosure5x4x1x1x3(
    private val mainActivity: MainActivity,
    private val alert: MutableState<Boolean>,
    private val urlwithad: ArrayList<nativead_model>,
    private val bitmapshare: MutableState<Bitmap?>,
    private val wallpaperdownload: MutableState<Boolean>,
    private val bitmapconvert: MutableState<Boolean>,
    private val circlealert: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val bitmapconver: MutableState<Boolean>,
    private val toast: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val getindexForWallpaper: State<Int>
) : () -> Unit {
    /**
     * The four download blocks below repeat the same guards, file name and walldownbitmap
     * arguments, so a change to one must be made in all four or the API levels will behave
     * differently.
     */
    override fun invoke() {
        // Set before any permission check, so it is 1 even when this call ends in the rationale
        // alert or a permission request; the share closure sets it to 0 instead.
        indexsforscreenn = 1
        // API 33 and above check the media-images read permission; older versions take the
        // write-external-storage branch at the else.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    mainActivity,
                    android.Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // True when the user has refused before without blocking further prompts; this
                // branch only sets alert and leaves any explanation or new request to whatever
                // observes that state.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        mainActivity,
                        android.Manifest.permission.READ_MEDIA_IMAGES
                    )
                ) {
                    alert.value = true
                } else {
                    if (ActivityCompat.checkSelfPermission(
                            mainActivity, android.Manifest.permission.READ_MEDIA_IMAGES
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {

                        // Guards the list access below: with size 5, index 4 passes and index 5
                        // fails, and that failure shows no_internet_desc, the same message used
                        // when offline.
                        if (urlwithad.isNotEmpty() && urlwithad.size > getindexForWallpaper.value) {
                            if (checkForInternet(mainActivity)) {
                                // The inner if always picks getindexForWallpaper.value here
                                // because the guard above already proved size > index; with size 5
                                // and index 2, the name is the img_ string followed by
                                // urlwithad[2].image_id.
                                val file = folderpath4(
                                    mainActivity.resources.getString(R.string.img_) + (urlwithad[if (urlwithad.size > getindexForWallpaper.value) getindexForWallpaper.value else 0].image_id),
                                    mainActivity
                                )
                                // An existing file means this wallpaper was saved before, so no
                                // download starts and the user only sees the already-downloaded
                                // toast.
                                if (!file.exists()) {
                                    bitmapshare.value = null // Reset bitmap state here
                                    // Gets the index read at this moment plus every state holder
                                    // and coroutineScope, so the download targets the wallpaper
                                    // that was current at the tap.
                                    walldownbitmap(
                                        mainActivity,
                                        getindexForWallpaper.value,
                                        urlwithad,
                                        wallpaperdownload,
                                        bitmapconvert,
                                        circlealert,
                                        hider,
                                        bitmapconver,
                                        bitmapshare, toast, coroutineScope
                                    )
                                } else {
                                    utils.ToastMessage(
                                        mainActivity, "" + mainActivity.resources
                                            .getString(R.string.label_image_already_download)
                                    )
                                }

                            } else {
                                utils.ToastMessage(
                                    mainActivity,
                                    "" + mainActivity.resources.getString(R.string.no_internet_desc)
                                )
                            }
                        } else {
                            utils.ToastMessage(
                                mainActivity,
                                "" + mainActivity.resources.getString(R.string.no_internet_desc)
                            )

                        }

                    } else {
                        // Asks the system for READ_MEDIA_IMAGES; the answer goes to the activity's
                        // permission callback under request code 100, and nothing is downloaded
                        // during this call.
                        ActivityCompat.requestPermissions(
                            mainActivity,
                            arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES),
                            100
                        )
                    }
                }
            } else {
                // Permission not denied, so the download path runs directly without asking.
                if (ActivityCompat.checkSelfPermission(
                        mainActivity, android.Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Same index guard as the denied branch; an out-of-range index also shows
                    // no_internet_desc.
                    if (urlwithad.isNotEmpty() && urlwithad.size > getindexForWallpaper.value) {
                        if (checkForInternet(mainActivity)) {
                            val file = folderpath4(
                                mainActivity.resources.getString(R.string.img_) + (urlwithad[if (urlwithad.size > getindexForWallpaper.value) getindexForWallpaper.value else 0].image_id),
                                mainActivity
                            )
                            if (!file.exists()) {
                                bitmapshare.value = null // Reset bitmap state here
                                walldownbitmap(
                                    mainActivity,
                                    getindexForWallpaper.value,
                                    urlwithad,
                                    wallpaperdownload,
                                    bitmapconvert,
                                    circlealert,
                                    hider,
                                    bitmapconver,
                                    bitmapshare, toast, coroutineScope
                                )
                            } else {
                                utils.ToastMessage(
                                    mainActivity, "" + mainActivity.resources
                                        .getString(R.string.label_image_already_download)
                                )
                            }

                        } else {
                            utils.ToastMessage(
                                mainActivity,
                                "" + mainActivity.resources.getString(R.string.no_internet_desc)
                            )
                        }
                    } else {
                        utils.ToastMessage(
                            mainActivity,
                            "" + mainActivity.resources.getString(R.string.no_internet_desc)
                        )
                    }
                    // Runs after whichever inner outcome happened, so on this branch the saving
                    // toast also follows the already-downloaded and no-internet toasts, not only a
                    // started download.
                    utils.ToastMessage(
                        mainActivity,
                        "" + mainActivity.resources.getString(R.string.saving)
                    )
                } else {
                    // Only reached when the permission is neither denied nor granted; the result
                    // comes back under request code 100.
                    ActivityCompat.requestPermissions(
                        mainActivity,
                        arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES),
                        100
                    )
                }
            }
        } else {

            // Below API 33 the same flow runs with WRITE_EXTERNAL_STORAGE in place of
            // READ_MEDIA_IMAGES.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(
                        mainActivity,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            mainActivity,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        // Same rationale case as on API 33: only the alert flag is raised.
                        alert.value = true
                    } else {
                        if (ActivityCompat.checkSelfPermission(
                                mainActivity,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            if (urlwithad.isNotEmpty() && urlwithad.size > getindexForWallpaper.value) {
                                if (checkForInternet(mainActivity)) {
                                    // Same file-name rule as the API 33 branch, so the exists
                                    // check matches files saved on either path.
                                    val file = folderpath4(
                                        mainActivity.resources.getString(R.string.img_) + (urlwithad[if (urlwithad.size > getindexForWallpaper.value) getindexForWallpaper.value else 0].image_id),
                                        mainActivity
                                    )
                                    if (!file.exists()) {
                                        bitmapshare.value = null // Reset bitmap state here
                                        walldownbitmap(
                                            mainActivity,
                                            getindexForWallpaper.value,
                                            urlwithad,
                                            wallpaperdownload,
                                            bitmapconvert,
                                            circlealert,
                                            hider,
                                            bitmapconver,
                                            bitmapshare,
                                            toast,
                                            coroutineScope
                                        )
                                    } else {
                                        utils.ToastMessage(
                                            mainActivity, "" + mainActivity.resources
                                                .getString(R.string.label_image_already_download)
                                        )
                                    }

                                } else {
                                    utils.ToastMessage(
                                        mainActivity,
                                        "" + mainActivity.resources.getString(R.string.no_internet_desc)
                                    )
                                }
                            } else {
                                utils.ToastMessage(
                                    mainActivity,
                                    "" + mainActivity.resources.getString(R.string.no_internet_desc)
                                )
                            }

                        } else {
                            // Requests write access with the same code 100 the media-images
                            // request uses.
                            ActivityCompat.requestPermissions(
                                mainActivity,
                                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                100
                            )
                        }

                    }

                } else {
                    // Write permission not denied: the download path runs directly.
                    if (ActivityCompat.checkSelfPermission(
                            mainActivity,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Same range guard; an out-of-range index shows the no-internet toast.
                        if (urlwithad.isNotEmpty() && urlwithad.size > getindexForWallpaper.value) {
                            if (checkForInternet(mainActivity)) {
                                val file = folderpath4(
                                    mainActivity.resources.getString(R.string.img_) + (urlwithad[if (urlwithad.size > getindexForWallpaper.value) getindexForWallpaper.value else 0].image_id),
                                    mainActivity
                                )
                                if (!file.exists()) {
                                    bitmapshare.value = null // Reset bitmap state here
                                    walldownbitmap(
                                        mainActivity,
                                        getindexForWallpaper.value,
                                        urlwithad,
                                        wallpaperdownload,
                                        bitmapconvert,
                                        circlealert,
                                        hider,
                                        bitmapconver,
                                        bitmapshare, toast, coroutineScope
                                    )
                                } else {
                                    utils.ToastMessage(
                                        mainActivity, "" + mainActivity.resources
                                            .getString(R.string.label_image_already_download)
                                    )
                                }

                            } else {
                                utils.ToastMessage(
                                    mainActivity,
                                    "" + mainActivity.resources.getString(R.string.no_internet_desc)
                                )
                            }
                        } else {
                            utils.ToastMessage(
                                mainActivity,
                                "" + mainActivity.resources.getString(R.string.no_internet_desc)
                            )

                        }
                    } else {
                        // Same code 100 request when the permission is not yet granted.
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
}
