package com.velrovan.rsvbible.view

import android.util.Log
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Entity.ApiEntity.fontFamilyApi.fontFamilyApi
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.fontFamiyApiViewmodel

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URL

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// check for text size slider
@Composable
fun FontSizeSlider(
    fontSizeSeekbar: Float,
    themeColor: Color,
    modifier: Modifier,
    fontSizeOnvalueChange: (Float) -> Unit,
    fontSizeOnvalueChangeFinished: () -> Unit,
    isDark: Boolean,
) {
    // Text size is limited to 10 to 28; a fontSizeSeekbar value outside this range is clamped by
    // the Slider.
    val range = 10f..28f
    val sliderColors = SliderDefaults.colors(
        activeTrackColor =
        if (isDark) {
            Color.White
        } else {
            themeColor
        },
        thumbColor = Color.White,
        inactiveTickColor = if (isDark) {
            Color.White
        } else {
            // The 30% theme tint is blended onto white so the inactive ticks are an opaque light
            // shade, not see-through.
            themeColor
                .copy(alpha = 0.3f) // light/dark color
                .compositeOver(Color.White) // background color
        },
    )
    Slider(
        value = fontSizeSeekbar,
        onValueChange = fontSizeOnvalueChange,
        modifier = modifier.padding(start = 10.dp, end = 10.dp),
        valueRange = range,
        onValueChangeFinished = fontSizeOnvalueChangeFinished,
        colors = sliderColors
    )


}

fun fontFamilyApiCall(
    mainActivity: MainActivity,
    fontFamilyApiLoader: MutableState<Boolean>,
    fonterFamily: MutableState<FontFamily>,
    valuegetter: MutableState<String>
) {
    val viewModel =
        ViewModelProvider(mainActivity).get(fontFamiyApiViewmodel::class.java)
    // Without a saved language code no request is sent, and the loader is cleared straight away so
    // the spinner does not hang.
    if (utils.sharedHelper.getString(mainActivity, "LanguageCode") != null) {
        viewModel.fontfamilyApiViewmodel(
            "com.velrovan.rsvbible",
            utils.sharedHelper.getString(mainActivity, "LanguageCode") ?: ""
        )
            .enqueue(object : Callback<fontFamilyApi> {
                override fun onResponse(
                    call: Call<fontFamilyApi>,
                    response: Response<fontFamilyApi>
                ) {
                    // A response that is not successful leaves fontFamilyApiLoader unchanged.
                    if (response.isSuccessful) {
                        try {
                            if (response.body() != null) {
                                if (response.body()!!.result == "1") {
                                    if (response.body()!!.data != null && response.body()!!.data!!.isNotEmpty()) {
                                        // New items are appended to the existing list rather than
                                        // replacing it, so calling this again can add the same
                                        // entries twice.
                                        getFontFamilyListvalue()?.addAll(response.body()!!.data!!)
                                        // The list is saved and the flag set before
                                        // UnCheckRemoveFontFromApi runs, because that function
                                        // reads both back from shared preferences.
                                        utils.sharedHelper.setLists_fontFamily(
                                            getFontFamilyListvalue()!!,
                                            mainActivity,
                                            utils.fontListKey
                                        )
                                        utils.sharedHelper.putBoolean(
                                            mainActivity,
                                            utils.fontListValueCheckBooleanKey,
                                            true
                                        )
                                        fontFamilyApiLoader.value = false
                                        // check if font_name is exist in obbFolder and gettting that font is exist in api list
                                        UnCheckRemoveFontFromApi(
                                            mainActivity,
                                            valuegetter,
                                            fonterFamily
                                        )
                                    } else {
                                        fontFamilyApiLoader.value = false
                                    }
                                } else {
                                    fontFamilyApiLoader.value = false
                                }
                            } else {
                                fontFamilyApiLoader.value = false
                            }
                        } catch (e: SocketTimeoutException) {
                            fontFamilyApiLoader.value = false
                            e.printStackTrace()
                        } catch (e: SocketException) {
                            fontFamilyApiLoader.value = false
                            e.printStackTrace()
                        } catch (e: Exception) {
                            fontFamilyApiLoader.value = false
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<fontFamilyApi>, t: Throwable) {
                    fontFamilyApiLoader.value = false
                    try {
                        fontFamilyApiLoader.value = false
                    } catch (e: SocketTimeoutException) {
                        fontFamilyApiLoader.value = false
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        fontFamilyApiLoader.value = false
                        e.printStackTrace()
                    } catch (e: Exception) {
                        fontFamilyApiLoader.value = false
                        e.printStackTrace()
                    }
                }
            })
    } else {
        fontFamilyApiLoader.value = false
    }
}

fun UnCheckRemoveFontFromApi(
    mainActivity: MainActivity,
    valuegetter: MutableState<String>,
    fonterFamily: MutableState<FontFamily>
) {
    // Nothing is checked until the font list has been saved once, so an empty list can never reset
    // the user's font.
    if (utils.sharedHelper.getBoolean(mainActivity, utils.fontListValueCheckBooleanKey)) {
        // check list is function of getting font_name that is in obb_Folder and from api both and store only in check_list
        val checkList: List<String?> =
            utils.sharedHelper.getList_fontFamily(mainActivity, utils.fontListKey).map {
                // A font that is already in the obb Fonts folder is listed by its absolute path
                // and any other by its bare name, which matches the two forms that
                // downloadFromUrlFOnt stores under Fontis.
                if (File(mainActivity.obbDir.absolutePath + "/Fonts/" + it.font_name).exists()) {
                    File(mainActivity.obbDir.absolutePath + "/Fonts/" + it.font_name).absolutePath
                } else {
                    it.font_name
                }
            }
        // The list always holds the seven built-in names, so isNotEmpty is always true and the
        // choice rests on contains alone.
        if (checkList.plus(
                listOf(
                    mainActivity.resources.getString(R.string.fontfamily_euphemia),
                    mainActivity.resources.getString(R.string.fontfamily_athelas),
                    mainActivity.resources.getString(R.string.fontfamily_playfairdisplay),
                    mainActivity.resources.getString(R.string.fontfamily_opensans),
                    mainActivity.resources.getString(R.string.fontfamily_americantypewriter),
                    mainActivity.resources.getString(R.string.fontfamily_flamasemicondensed),
                    mainActivity.resources.getString(R.string.fontfamily_gillsans)
                )
            ).isNotEmpty() &&
            !checkList.plus(
                listOf(
                    mainActivity.resources.getString(R.string.fontfamily_euphemia),
                    mainActivity.resources.getString(R.string.fontfamily_athelas),
                    mainActivity.resources.getString(R.string.fontfamily_playfairdisplay),
                    mainActivity.resources.getString(R.string.fontfamily_opensans),
                    mainActivity.resources.getString(R.string.fontfamily_americantypewriter),
                    mainActivity.resources.getString(R.string.fontfamily_flamasemicondensed),
                    mainActivity.resources.getString(R.string.fontfamily_gillsans)
                )
            ).contains(utils.sharedHelper.getString(mainActivity, utils.fontis))
        ) {
            // A saved font that appears in neither the API list nor the built-ins is reset to the
            // first built-in, Euphemia, and the regular font resource.
            utils.sharedHelper.putString(
                mainActivity,
                utils.fontis,
                listOf(
                    mainActivity.resources.getString(R.string.fontfamily_euphemia),
                    mainActivity.resources.getString(R.string.fontfamily_athelas),
                    mainActivity.resources.getString(R.string.fontfamily_playfairdisplay),
                    mainActivity.resources.getString(R.string.fontfamily_opensans),
                    mainActivity.resources.getString(R.string.fontfamily_americantypewriter),
                    mainActivity.resources.getString(R.string.fontfamily_flamasemicondensed),
                    mainActivity.resources.getString(R.string.fontfamily_gillsans)
                ).first()
            )
            valuegetter.value = utils.sharedHelper.getString(mainActivity, utils.fontis)!!
            fonterFamily.value = FontFamily(
                Font(
                    R.font.regular
                )
            )

        }
    }
}


// download url and save it into obb folder
fun downloadFromUrlFOnt(
    mainActivity: MainActivity,
    percentage1: MutableState<Boolean>,
    url: String,
    name: String,
    fonterFamily: MutableState<FontFamily>,
    valuegetter: MutableState<String>
) {
    try {
        object :
            utils.Companion.AsyncTaskCoroutine<Int, Boolean>() {
            override fun doInBackground(vararg params: Int?): Boolean? {
                try {
                    // Without mkdirs the first download fails, because FileOutputStream does not
                    // create missing parent folders.
                    val allDirectory: File =
                        File(mainActivity.obbDir.absolutePath + "/Fonts/")
                    if (!allDirectory.exists()) {
                        allDirectory.mkdirs()
                    }

                    val fontUrl = URL(url)
                    val conn = FirebasePerfUrlConnection.instrument(fontUrl.openConnection()) as HttpURLConnection
                    conn.setRequestMethod("GET")
                    conn.setDoOutput(true)
                    conn.connect()
                    conn.getContentLength()

                    // A null here means the name would escape the Fonts folder, so nothing is
                    // written and onPostExecute still runs with the old state.
                    val fontFile = fontFileInDirectory(allDirectory, name) ?: return null
                    val fos =
                        FileOutputStream(fontFile)
                    val inputStream = conn.getInputStream()
                    val buffer = ByteArray(1024)
                    var len1 = 0
                    // The loop stops when read returns -1, and len1 bytes are written each pass
                    // because the last chunk is usually shorter than 1024.
                    while (inputStream.read(buffer).also { len1 = it } != -1) {
                        fos.write(buffer, 0, len1)
                    }
                    fos.close()
                } catch (e: Exception) {
                    Log.d("error", e.toString())
                }
                // This always returns null, so onPostExecute cannot tell success from failure and
                // instead checks whether the file exists.
                return null
            }

            override fun onPreExecute() {
                // onPreExecute sets the download flag and onPostExecute clears it, so it stays on
                // for the whole download.
                percentage1.value = true
            }

            override fun onPostExecute(result: Boolean?) {
                // This path is rebuilt from name, not from the checked file, so it has to match
                // the same "/Fonts/" layout that fontisExist and UnCheckRemoveFontFromApi use.
                val outFile =
                    mainActivity.obbDir.absolutePath + "/" + "Fonts" + "/" + name


                val toFile = File(outFile)
                percentage1.value = false
                // When the file is missing after the download, only the bare name is stored, so
                // the saved value can be either a bare name or an absolute path.
                utils.sharedHelper.putString(
                    mainActivity,
                    utils.fontis,
                    if (!toFile.exists()) {
                        toFile.name
                    } else {

                        toFile.absolutePath
                    }
                )
                // Only the file name is shown, whichever form was stored.
                valuegetter.value =
                    File(utils.sharedHelper.getString(mainActivity, utils.fontis)!!).name
                fonterFamily.value = FontFamily(
                    Font(
                        toFile

                    )
                )
                fonterFamily.value = FontFamily(
                    Font(
                        File(outFile)
                    )
                )

            }
        }.execute()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

private fun fontFileInDirectory(directory: File, name: String): File? {
    val file = File(directory, name)
    // The trailing separator rejects a name that resolves to the directory itself or to a sibling
    // sharing its prefix, and "../" segments are caught because canonicalPath resolves them first.
    return if (file.canonicalPath.startsWith(directory.canonicalPath + File.separator)) file else null
}

fun fontisExist(mainActivity: MainActivity, name: String): Boolean {
    val allDirectory: File =
        File(mainActivity.obbDir.absolutePath + "/Fonts/" + name)
    return allDirectory.exists()

}

@Composable
fun FontdownloadCircular(modifier: Modifier) {
    CircularProgressIndicator(modifier = modifier.size(26.dp))
}
