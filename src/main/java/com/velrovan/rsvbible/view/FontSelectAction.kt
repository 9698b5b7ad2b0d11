/*
 * Handles a tap on one font entry. If the font is already stored, it is applied at once; otherwise
 * storage permission is checked and the download is started. Results go back to the caller only
 * through the four MutableState holders: alert asks for a rationale dialog, selectedFont records
 * the chosen name, and fontDownloading and fontFamilyType are handed to downloadFromUrlFOnt. On
 * Android 13 and later the permission checked is READ_MEDIA_IMAGES, and on older versions it is
 * WRITE_EXTERNAL_STORAGE; both use request code 100, which reaches the activity's permission
 * result callback.
 */
package com.velrovan.rsvbible.view

import android.Manifest
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.core.app.ActivityCompat
import com.velrovan.rsvbible.Entity.ApiEntity.fontFamilyApi.Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import java.io.File

class FontSelectAction(private val mainActivity: MainActivity,
                       private val font: Data,
                       private val alert: MutableState<Boolean>,
                       private val selectedFont: MutableState<String>,
                       private val fontDownloading: MutableState<Boolean>,
                       private val fontFamilyType: MutableState<FontFamily>) : Function0<Unit> {
    override fun invoke() {

            val view = mainActivity
            val name = font

            // fontisExist, keyed only on font_name, chooses between the permission and download
            // paths and the local-apply branch at the end.
            if(!fontisExist(this@FontSelectAction.mainActivity,name.font_name)) {

                // TIRAMISU is API 33, from which READ_MEDIA_IMAGES is the media permission checked
                // instead of broad storage access.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // -1 is PackageManager.PERMISSION_DENIED and 0 is PERMISSION_GRANTED; these
                    // are the values compared throughout.
                    if (ActivityCompat.checkSelfPermission(
                            this@FontSelectAction.mainActivity,
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) == -1
                    ) {
                        // True when the user denied the permission before without choosing not to
                        // be asked again; then only the alert flag is raised, and nothing is
                        // requested or downloaded here.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this@FontSelectAction.mainActivity,
                                Manifest.permission.READ_MEDIA_IMAGES
                            )
                        ) {
                            alert.value = true
                        } else {
                            if (ActivityCompat.checkSelfPermission(
                                    this@FontSelectAction.mainActivity,
                                    Manifest.permission.READ_MEDIA_IMAGES
                                ) == 0
                            ) {
                                selectedFont.value = name.font_name
                                // selectedFont already holds font_name when downloadFromUrlFOnt
                                // starts; the download receives font_file and font_name along with
                                // the downloading, font-family and selection states.
                                downloadFromUrlFOnt(
                                    this@FontSelectAction.mainActivity,fontDownloading, name.font_file, name.font_name,fontFamilyType,selectedFont
                                )

                                utils.ToastMessage(
                                    this@FontSelectAction.mainActivity,
                                    view.resources.getString(R.string.Loading)
                                )
                            } else {
                                // This call neither selects nor downloads the font; the grant or
                                // refusal arrives in the activity's result callback with code 100.
                                ActivityCompat.requestPermissions(
                                    this@FontSelectAction.mainActivity,
                                    arrayOf<String>(Manifest.permission.READ_MEDIA_IMAGES),
                                    100
                                )
                            }
                        }
                    } else if (ActivityCompat.checkSelfPermission(
                            this@FontSelectAction.mainActivity,
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) == 0
                    ) {
                        // Granted on Android 13 and later: the same selection and download as
                        // above, but two toasts are shown, loading and then saving.
                        selectedFont.value = name.font_name
                        downloadFromUrlFOnt(
                            this@FontSelectAction.mainActivity,fontDownloading, name.font_file, name.font_name,fontFamilyType,selectedFont
                        )
                        utils.ToastMessage(
                            this@FontSelectAction.mainActivity,
                            view.resources.getString(R.string.Loading)
                        )
                        utils.ToastMessage(
                            this@FontSelectAction.mainActivity,
                            view.resources.getString(R.string.saving)
                        )
                    } else {
                        ActivityCompat.requestPermissions(
                            this@FontSelectAction.mainActivity,
                            arrayOf<String>(Manifest.permission.READ_MEDIA_IMAGES),
                            100
                        )
                    }
                } else if (ActivityCompat.checkSelfPermission(
                        this@FontSelectAction.mainActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == -1
                ) {
                    // Pre-33 counterpart of the rationale check, using WRITE_EXTERNAL_STORAGE;
                    // again only the alert flag is set.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this@FontSelectAction.mainActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        alert.value = true
                    } else {
                        if (ActivityCompat.checkSelfPermission(
                                this@FontSelectAction.mainActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == 0
                        ) {
                            selectedFont.value = name.font_name
                            downloadFromUrlFOnt(
                                this@FontSelectAction.mainActivity,fontDownloading, name.font_file, name.font_name,fontFamilyType,selectedFont
                            )
                            utils.ToastMessage(
                                this@FontSelectAction.mainActivity,
                                view.resources.getString(R.string.Loading)
                            )
                        } else {
                            ActivityCompat.requestPermissions(
                                this@FontSelectAction.mainActivity,
                                arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                100
                            )
                        }
                    }
                } else if (ActivityCompat.checkSelfPermission(
                        this@FontSelectAction.mainActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == 0
                ) {
                    // Storage already granted below API 33: select the font, start the download,
                    // and show the loading and saving toasts in turn.
                    selectedFont.value = name.font_name
                    downloadFromUrlFOnt(
                        this@FontSelectAction.mainActivity,fontDownloading, name.font_file, name.font_name,fontFamilyType,selectedFont
                    )
                    utils.ToastMessage(
                        this@FontSelectAction.mainActivity,
                        view.resources.getString(R.string.Loading)
                    )
                    utils.ToastMessage(
                        this@FontSelectAction.mainActivity,
                        view.resources.getString(R.string.saving)
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        this@FontSelectAction.mainActivity,
                        arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        100
                    )
                }
            }
            else
            {
                // The font is looked up in a Fonts folder under the app's OBB directory; for
                // example, obbDir /x/obb/pkg and font_name Lato.ttf give
                // /x/obb/pkg/Fonts/Lato.ttf.
                val androidDir = mainActivity.obbDir.absolutePath
                val deleteFontDir = "/Fonts"
                val file = File(androidDir + deleteFontDir, "/" + name.font_name)
                // The value stored under utils.fontis is the bare file name when the file is
                // missing and the absolute path when it exists, so readers of that key must handle
                // both forms.
                utils.sharedHelper.putString(mainActivity,utils.fontis,
                    if(!file.exists())file.name else file.absolutePath
                )
                // Taking .name of the stored value yields font_name in either case; for example,
                // Lato.ttf comes from both Lato.ttf and /x/obb/pkg/Fonts/Lato.ttf.
                selectedFont.value = File(utils.sharedHelper.getString(mainActivity,utils.fontis)!!).name
                // The FontFamily is built from the computed File whatever value was stored, and
                // assigning it hands the new family to every reader of fontFamilyType.
                fontFamilyType.value = FontFamily(Font(file))
            }
        }
    }
