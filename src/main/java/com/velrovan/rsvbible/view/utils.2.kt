package com.velrovan.rsvbible.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.view.utils.Companion.HomeScreen_intro_list
import com.velrovan.rsvbible.viewModel.chrchFav_viewmodel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

// The members of class utils (view/utils.kt) that wait for classes not yet in the build:
// MainActivity (activity, screenOrientationReq, shareImageBitmap, CopyText, and through
// exoplayer_handler / SongsAddToPlayList: exoPlayerHandlerObject, playListObject),
// Utils/Development (shareImageBitmap, CopyText), viewModel/chrchFav_viewmodel (chrchFav_viewmodel).
// R.drawable.home_screen_intro_one/two/three, not in R.java yet (homeScrenIntrodata); a class
// mutableState_model, declared nowhere and read by no file (userdevice_token).
// Move them into the companion of utils.kt and delete this piece once those compile.
class utils {
companion object {
/**
 * Single shared handler object, created once with the companion.
 */
val exoPlayerHandlerObject = exoplayer_handler()
    /**
     * One shared playlist object, so every screen that reads it sees the same state.
     */
    var playListObject = SongsAddToPlayList()
        var activity: MainActivity? = null
        fun shareImageBitmap(bitmap: Bitmap?, text: String, mainActivity: MainActivity) {
            if (bitmap != null) {
                try {
                    // Every share writes to the same file name, so a new share overwrites the
                    // image of the previous one.
                    val file = File(mainActivity.externalCacheDir, "/Image.jpg")
                    // A recycled bitmap is skipped rather than compressed, so the intent may point
                    // at an older or missing file.
                    if (!bitmap.isRecycled) {
                        // The output stream is never closed here, and quality 100 means the
                        // largest JPEG output for the bitmap.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, FileOutputStream(file))
                    }

                    // The authority string must match a FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException, which lands in the general
                    // catch and shows the toast.
                    val provider = FileProvider.getUriForFile(
                        mainActivity,
                        "com.velrovan.rsvbible",
                        file
                    )

                    // Create a share intent
                    val share = Intent()
                    // The shared text is the caller's text, then the share message, a newline, and
                    // the share URL with the package name appended.
                    val share_notes =
                        text + mainActivity.resources.getString(R.string.Image_Share_Content) + "\n" + Development().getShareUrl() + "com.velrovan.rsvbible"
                    // Add image to the Share intent
                    share.action = Intent.ACTION_SEND
                    share.putExtra(Intent.EXTRA_STREAM, provider)
                    share.putExtra(Intent.EXTRA_TEXT, share_notes)
                    // Set the MIME type
                    share.type = "image/*"
                    val chooser = Intent.createChooser(share, "Chooser Title")
                    // Create the URI permission so that app with below package name can receive the image.
                    val resInfoList = mainActivity.packageManager.queryIntentActivities(
                        chooser,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    // Every activity that resolves the chooser intent is granted read and write
                    // access to the cached file's URI, so the receiving app can open it outside
                    // this app's process.
                    for (resolveInfo in resInfoList) {
                        val packageName = resolveInfo.activityInfo.packageName
                        mainActivity.grantUriPermission(
                            packageName,
                            provider,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                    // The chooser is what launches, so any target missing from resInfoList gets no
                    // grant from the loop above, only what Android passes to chooser targets from
                    // the share intent's ClipData on newer versions.
                    mainActivity.startActivity(chooser)
                } catch (e: FileNotFoundException) {
                    // A missing file only prints the stack trace; unlike other failures, the user
                    // sees no toast.
                    e.printStackTrace()
                }catch (e:Exception){
                    ToastMessage(mainActivity,mainActivity.resources.getString(R.string.something_went_wrong))
                    e.printStackTrace()
                }
            } else {
                // A null bitmap produces the same message as a failed share.
                ToastMessage(mainActivity,mainActivity.resources.getString(R.string.something_went_wrong))
            }
        }

        fun CopyText(mainActivity: MainActivity,content: String) {
            val clipboard: ClipboardManager =
                mainActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text gets the same promotional suffix as a shared image, but with a space
            // after the second newline.
            val clip = ClipData.newPlainText(
                "label",
                content + "\n" + mainActivity.resources.getString(R.string.text_share_and_copy) + "\n " + Development().getShareUrl() + "com.velrovan.rsvbible"
            )
            clipboard.setPrimaryClip(clip)

        }
        /**
         * Nullable and set from outside this class; callers must handle null until a view model is
         * assigned.
         */
        var chrchFav_viewmodel: chrchFav_viewmodel? = null
        fun screenOrientationReq(mainActivity: MainActivity, isStatus: Boolean) {
            // Tablets may rotate freely when isStatus is true (-1) and are locked to portrait (1)
            // otherwise.
            if (isTabDevice(mainActivity)) {
                when (isStatus) {
                    true -> -1//SCREEN_ORIENTATION_UNSPECIFIED
                    false -> 1//SCREEN_ORIENTATION_PORTRAIT
                }.let {
                    mainActivity.requestedOrientation = it
                }
            }else{
                mainActivity.requestedOrientation = 1 //setting to portrait, because it is phone
            }

        }
        // The three intro pages are shown in list order, and the ids follow that order from 1 to
        // 3.
        val homeScrenIntrodata = listOf(
            HomeScreen_intro_list(
                id = 1,
                introimg = R.drawable.home_screen_intro_one,
                introHeading = "ShareVerse",
                introSubHeading = "Edit Bible Verses"
            ),
            HomeScreen_intro_list(
                id = 2,
                introimg = R.drawable.home_screen_intro_two,
                introHeading = "Photo Editor",
                introSubHeading = "Take Photos & Edit"
            ),
            HomeScreen_intro_list(
                id = 3,
                introimg = R.drawable.home_screen_intro_three,
                introHeading = "Social Media",
                introSubHeading = "Share Edited Verses"
            )
        )
        var userdevice_token: mutableState_model = mutableState_model("")
}
}
