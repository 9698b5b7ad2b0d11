/*
 * Builds the font settings screen: a top bar with back navigation and a loading bar, a preview of
 * the first verse, a font picker and sliders for text size, line height and letter spacing.
 * fontFamilyApiCall fetches the fonts offered for the stored language code, appends them to
 * FontFamilyListvalue and saves that list in shared preferences along with a flag. It then calls
 * UnCheckRemoveFontFromApi, which resets the saved font if it is no longer offered.
 * fontFamilyComponets reads the saved list back only once the flag is set. downloadFromUrlFOnt
 * writes a chosen font into obbDir/Fonts, stores its path under utils.fontis and updates the name
 * and FontFamily states that callers pass in.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.fontFamilyApi.Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.versevalues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.Font
import com.velrovan.rsvbible.Entity.roomEntity.fontsetter
import com.velrovan.rsvbible.R
import android.util.Log
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.velrovan.rsvbible.Entity.ApiEntity.fontFamilyApi.fontFamilyApi
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.fontFamiyApiViewmodel
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URL
import retrofit2.Call
import java.util.concurrent.atomic.AtomicReference
import retrofit2.Callback
import retrofit2.Response

/**
 * Process-wide list of API font entries; fontFamilyApiCall only appends to it and then saves the
 * whole list to shared preferences.
 */
var FontFamilyListvalue = ArrayList<Data>()

var fontApiOneTimeCall = 0

@Composable
fun fontDecorationScreen(mainActivity: MainActivity, navHostController: NavHostController) {
    // Every colour choice on this screen follows the saved theme string and the dark flag read
    // here, once per composition.
    val sharedHelper= utils.sharedHelper
    // The theme is stored as a colour string such as "#1E88E5" and parsed by
    // android.graphics.Color.parseColor, which throws on a string it cannot parse.
    val themeColor= Color(android.graphics.Color.parseColor(sharedHelper.getString(mainActivity, utils.theme)))
    val isDark=utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // Remembered across recompositions and handed to ContentCompoent as the same state object, so
    // setting it there shows or hides the progress bar in this top bar.
    val fontFamilyApiLoader= remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The background is applied before the clip, so the gray (dark) or white fill
                // shows through the two rounded bottom corners cut from the bar's own colour.
                TopAppBar(
                    modifier = Modifier
                        .background(if (isDark) Color(0xFF454545) else Color.White)
                        .clip(RoundedCornerShape(bottomStart = 15.dp, bottomEnd =15.dp )),
                    backgroundColor = if(isDark)Color.Black else themeColor,
                    content = {
                        IconButton(onClick = { navHostController.popBackStack() }) {
                            Icon(
                                imageVector = Icons.Filled.ArrowBack,
                                contentDescription = null,
                                tint = Color.White
                            )
                        }
                    },
                )
                // The bar sits under the top bar only while the loader flag is true;
                // fontFamilyApiCall clears the flag on each outcome of the request.
                if (fontFamilyApiLoader.value) {
                    val color=Color.White
                    // Theme colour at 10% alpha over white gives a pale tint; for a theme of
                    // #FF0000 this is about (255, 230, 230), drawn over a full-strength theme
                    // track.
                    val indicatorColor = themeColor.copy(alpha = 0.1f).compositeOver(color)
                    LinearProgressIndicator(modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, end = 15.dp), // Full width progress bar
                        color = indicatorColor,
                        backgroundColor = themeColor
                    )
                }
            }
        },
        content = { paddingValues ->
            ContentCompoent(paddingValues,themeColor,mainActivity,isDark,fontFamilyApiLoader)
        }
    )
}

@Composable
fun fontPreview(
    fontSize: Int,
    lineHeight: Int,
    letterSpacing: Int,
    fontFamily: FontFamily,
    isDark: Boolean,
    istab: Boolean
) {
    // Nothing is drawn when versevalues is null or empty; otherwise the preview uses the content
    // of its first verse.
    if (versevalues?.isNotEmpty() == true) {
        if (versevalues.size > 0) {
            // Fixed height (85dp on tablets, 100dp otherwise) with a vertical scroll on the text,
            // so large sizes or spacing scroll inside the box instead of growing the layout.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if(istab)85.dp else 100.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = versevalues.first().content,
                    modifier = Modifier.padding(start = 5.dp, end =5.dp).verticalScroll(rememberScrollState()),
                    color = if(isDark) Color.White else Color.Black,
                    fontSize = fontSize.nonScaledSp,           // Font size
                    fontWeight = FontWeight.Medium,
                    fontFamily = fontFamily,
                    letterSpacing = letterSpacing.nonScaledSp,
                    lineHeight = lineHeight.nonScaledSp
                )
            }
        }
    }
}

@Composable
fun fontFamilyComponets(
    modifier: Modifier,
    themeColor: Color,
    onClickRadioButton: (fontsetter) -> Unit,
    selectedFont: MutableState<String>,
    isDark: Boolean,
    istab: Boolean,
    otherFontText : String,
    mainActivity: MainActivity,
    alert: MutableState<Boolean>,
fontFamilyType: MutableState<FontFamily>,
) {

    // Bundled fonts, each pairing a display name from string resources with a font resource;
    // rebuilt on every recomposition, and an entry is passed whole to onClickRadioButton when
    // chosen.
    val textlist = listOf(
        fontsetter(mainActivity.resources.getString(R.string.fontfamily_euphemia), FontFamily(Font(R.font.regular))),
        fontsetter(mainActivity.resources.getString(R.string.fontfamily_playfairdisplay), FontFamily(Font(R.font.playfairdisplayregular))),
        fontsetter(mainActivity.resources.getString(R.string.fontfamily_opensans), FontFamily(Font(R.font.opensans))),
        fontsetter(mainActivity.resources.getString(R.string.fontfamily_americantypewriter), FontFamily(Font(R.font.americantypewriterregular))),
        fontsetter(mainActivity.resources.getString(R.string.fontfamily_flamasemicondensed), FontFamily(Font(R.font.flamasemicondensed))),
        fontsetter(mainActivity.resources.getString(R.string.fontfamily_gillsans), FontFamily(Font(R.font.gillsansmedium)))
    )

    val fontColor = if (isDark) Color.White else Color.Black

    // The saved API list is used only after fontFamilyApiCall has set the check flag; before that
    // the list is empty and no API rows are added.
    val fontFamilyList =
        if (utils.sharedHelper.getBoolean(
                mainActivity,
                utils.fontListValueCheckBooleanKey
            )
        ) utils.sharedHelper.getList_fontFamily(
            mainActivity,
            utils.fontListKey
        ) else listOf()

    Box(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = "Choose Font",
                modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                color = if (isDark) Color.White else Color.Black,
                fontSize = 20.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )

            Spacer(modifier = Modifier.height(10.dp))

            // Shadows the modifier parameter: the font list box is 500dp tall on tablets and 300dp
            // otherwise, black in dark mode and a pale theme tint in light mode.
            val modifier = Modifier
                .height(if (istab) 500.dp else 300.dp)
                .padding(10.dp)
                .clip(RoundedCornerShape(9.dp))
                .background(
                    if (isDark) {
                        Color.Black
                    } else {
                        themeColor.copy(alpha = 0.1f).compositeOver(Color.White)
                    }
                )

            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {

                // Item order: a header built from the API list, the API font rows, one item that
                // shows otherFontText, then the six bundled font rows.
                LazyColumn {

                    item {
                        FontFamilyHeaderItem(fontFamilyList, mainActivity, istab, isDark)
                    }

                    // API rows are added only when a non-empty LanguageCode is stored, the same
                    // key fontFamilyApiCall sends with its request.
                    if (!utils.sharedHelper.getString(mainActivity, "LanguageCode")
                            .isNullOrEmpty()
                    ) {
                        // Each row builds a closure over the list, wrapped in an AtomicReference,
                        // together with the shared selection, alert and font states, then calls it
                        // with the item scope and the row index.
                        items(fontFamilyList.size) { index ->

                            FontDecorationScreenFontFamilyComponetsClosure1x1x1x1x2(
                                AtomicReference(fontFamilyList),
                                mainActivity,
                                alert,
                                selectedFont,
                                fontFamilyType,
                                fontColor,
                                isDark,
                                themeColor
                            )(this, index)
                        }
                    }

                    item {
                        // A single item placed between the API rows and the bundled rows; it
                        // receives the API list and otherFontText.
                        FontDecorationScreenFontFamilyComponetsClosure1x1x1x1x3(AtomicReference(fontFamilyList), mainActivity, istab, isDark, otherFontText)(this)
                    }

                    // Bundled rows take their content type from a closure over textlist; only
                    // these rows receive onClickRadioButton.
                    items(textlist.size, contentType = FontDecorationScreenFontFamilyComponetsInvokeInlinedItemsDefaultClosure1x1x1x1x3(
                        FontDecorationScreenFontFamilyComponetsInvokeInlinedItemsDefaultClosure1x1x1x1x1, textlist)) { index ->

                        FontDecorationScreenFontFamilyComponetsInvokeInlinedItemsDefaultClosure1x1x1x1x4(
                            textlist,
                            onClickRadioButton,
                            fontColor,
                            selectedFont,
                            themeColor
                        )(this, index)
                    }
                }
            }
        }
    }
}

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
    // Text size runs from 10 to 28; onValueChange fires on each drag step and
    // onValueChangeFinished once on release, so a caller can update the preview live and save only
    // at the end.
    val range = 10f..28f
    // In dark mode both the track and the inactive ticks are white; in light mode the ticks are
    // the theme colour at 30% alpha over white.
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
    // ViewModelProvider scoped to the activity returns the same view model instance on every call
    // while the activity lives.
    val viewModel =
        ViewModelProvider(mainActivity).get(fontFamiyApiViewmodel::class.java)
    // With no stored language code, no request is made and the loader is cleared straight away.
    if (utils.sharedHelper.getString(mainActivity, "LanguageCode") != null) {
        // The request carries the application id and the stored language code; Retrofit's enqueue
        // runs it asynchronously and calls back on Android's main thread, so the state writes
        // below happen there.
        viewModel.fontfamilyApiViewmodel(
            "com.velrovan.rsvbible",
            utils.sharedHelper.getString(mainActivity, "LanguageCode") ?: ""
        )
            .enqueue(object : Callback<fontFamilyApi> {
                override fun onResponse(
                    call: Call<fontFamilyApi>,
                    response: Response<fontFamilyApi>
                ) {
                    // A response that is not successful only clears fontFamilyApiLoader.
                    if (response.isSuccessful) {
                        try {
                            if (response.body() != null) {
                                // The list is stored only when the body reports result "1" and
                                // carries at least one entry; every other outcome just clears the
                                // loader.
                                if (response.body()!!.result == "1") {
                                    if (response.body()!!.data != null && response.body()!!.data!!.isNotEmpty()) {
                                        // Entries are appended, not replaced, so a second
                                        // successful call in the same process saves the earlier
                                        // entries again; for example, three fonts fetched twice
                                        // are saved as six.
                                        FontFamilyListvalue.addAll(response.body()!!.data!!)
                                        utils.sharedHelper.setLists_fontFamily(
                                            FontFamilyListvalue,
                                            mainActivity,
                                            utils.fontListKey
                                        )
                                        utils.sharedHelper.putBoolean(
                                            mainActivity,
                                            utils.fontListValueCheckBooleanKey,
                                            true
                                        )
                                        // The loader is cleared before reconciling, so the bar
                                        // hides whether or not the saved font then has to be
                                        // reset.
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
                    } else {
                        fontFamilyApiLoader.value = false
                    }
                }

                // A network failure only clears the loader; FontFamilyListvalue and the saved list
                // are left as they were.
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
    // Acts only after an API list has been saved; before then the selected font is never reset
    // here.
    if (utils.sharedHelper.getBoolean(mainActivity, utils.fontListValueCheckBooleanKey)) {
        // check list is function of getting font_name that is in obb_Folder and from api both and store only in check_list
        val checkList: List<String?> =
            utils.sharedHelper.getList_fontFamily(mainActivity, utils.fontListKey).map {
                if (File(mainActivity.obbDir.absolutePath + "/Fonts/" + it.font_name).exists()) {
                    File(mainActivity.obbDir.absolutePath + "/Fonts/" + it.font_name).absolutePath
                } else {
                    it.font_name
                }
            }
        // The saved font is kept when it matches a bundled name or an entry of checkList. For
        // example, a saved path ending in Fonts/A.ttf is kept while A.ttf is still offered and its
        // file exists; it is reset once A.ttf leaves the list or its file is gone.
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
            // Reset target is the first bundled name, fontfamily_euphemia.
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
            // Read back right after putString, and the UI states are switched to the bundled
            // regular font to match.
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
    // Any exception thrown while setting up or starting the task is only printed, and percentage1
    // is left unchanged.
    try {
        object :
            utils.Companion.AsyncTaskCoroutine<Int?, Boolean?>() {
            override fun doInBackground(vararg params: Int?): Boolean? {
                var fontFile: File? = null
                try {
                    // The Fonts folder under obbDir is created on first use; mkdirs also creates
                    // any missing parent folders.
                    val allDirectory: File =
                        File(mainActivity.obbDir.absolutePath + "/Fonts/")
                    if (!allDirectory.exists()) {
                        allDirectory.mkdirs()
                    }

                    val fontUrl = URL(url)
                    // FirebasePerfUrlConnection.instrument wraps the connection so Firebase
                    // Performance Monitoring records the request; the result is cast to
                    // HttpURLConnection for the HTTP settings below.
                    val conn = FirebasePerfUrlConnection.instrument(fontUrl.openConnection()) as HttpURLConnection
                    conn.setRequestMethod("GET")
                    conn.setDoOutput(true)
                    conn.connect()
                    conn.getContentLength()

                    // A name that resolves outside the Fonts folder makes the task return null
                    // before any file is opened, so no download is written.
                    fontFile = fontFileInDirectory(allDirectory, name) ?: return null
                    val fos =
                        FileOutputStream(fontFile)
                    val inputStream = conn.getInputStream()
                    val buffer = ByteArray(1024)
                    var len1 = 0
                    // Copies the response body in 1024-byte chunks until read returns -1 at end of
                    // stream.
                    while (inputStream.read(buffer).also { len1 = it } != -1) {
                        fos.write(buffer, 0, len1)
                    }
                    fos.close()
                    return true
                } catch (e: Exception) {
                    // A partial file is removed on error, so fontisExist does not report a font
                    // whose download broke off.
                    fontFile?.delete()
                    Log.d("error", e.toString())
                }
                // Only a completed download returns true; onPostExecute keeps the old state
                // otherwise.
                return null
            }

            override fun onPreExecute() {
                // Raises the download flag so a spinner can show while the download is in
                // progress.
                percentage1.value = true
            }

            override fun onPostExecute(result: Boolean?) {
                // On a null result the spinner is cleared and the saved font and both states stay
                // as they were.
                if (result != true) {
                    percentage1.value = false
                    return
                }
                val outFile =
                    mainActivity.obbDir.absolutePath + "/" + "Fonts" + "/" + name


                val toFile = File(outFile)
                percentage1.value = false
                // After a completed download the file exists, so its absolute path is saved; the
                // bare file name is saved only if the file is missing at this point.
                utils.sharedHelper.putString(
                    mainActivity,
                    utils.fontis,
                    if (!toFile.exists()) {
                        toFile.name
                    } else {

                        toFile.absolutePath
                    }
                )
                // The displayed name is the last path segment of what was saved, e.g. A.ttf for
                // obbDir/Fonts/A.ttf.
                valuegetter.value =
                    File(utils.sharedHelper.getString(mainActivity, utils.fontis)!!).name
                // The preview and the selection switch to a FontFamily built directly from the
                // downloaded file.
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

/**
 * Returns the file for name inside directory, or null when name resolves elsewhere.
 */
private fun fontFileInDirectory(directory: File, name: String): File? {
    val file = File(directory, name)
    // Comparing canonical paths resolves ".." and links; requiring the directory path plus a
    // separator rejects "../x.ttf", a sibling folder such as Fonts2, and "." which resolves to the
    // folder itself.
    return if (file.canonicalPath.startsWith(directory.canonicalPath + File.separator)) file else null
}

/**
 * True when a file named name already exists in obbDir/Fonts; only existence is checked, not size
 * or content.
 */
fun fontisExist(mainActivity: MainActivity, name: String): Boolean {
    val allDirectory: File =
        File(mainActivity.obbDir.absolutePath + "/Fonts/" + name)
    return allDirectory.exists()

}

@Composable
fun FontdownloadCircular(modifier: Modifier) {
    // A fixed 26dp spinner laid out with the caller's modifier, shown beside a font while its
    // download runs.
    CircularProgressIndicator(modifier = modifier.size(26.dp))
}

// Text size row of the font settings: its title over FontSizeSlider.
@Composable
fun FontSizeComponent(
    themeColor: Color,
    fontSize: Float,
    fontSizeOnvalueChange: (Float) -> Unit,
    fontSizeOnvalueChangeFinished: () -> Unit,
    isDark: Boolean,
) {
    // Full-width column with the title above the text size slider; the value and both callbacks go
    // straight to FontSizeSlider.
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        FontSettingTitle("Text Size", isDark)
        FontSizeSlider(fontSize, themeColor, Modifier, fontSizeOnvalueChange, fontSizeOnvalueChangeFinished, isDark)
    }
}

// Line height row (stored under "letterspace" by the caller).
@Composable
fun FontLineHeightComponent(
    modifier: Modifier,
    themeColor: Color,
    lineHeight: Float,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
    isDark: Boolean,
) {
    // Line height runs from 15 to 45; apart from the white thumb, only the active track colour
    // differs from the Slider defaults.
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        FontSettingTitle("Line Height", isDark)
        Slider(
            value = lineHeight,
            onValueChange = onValueChange,
            valueRange = 15f..45f,
            onValueChangeFinished = onValueChangeFinished,
            colors = SliderDefaults.colors(activeTrackColor = if (isDark) Color.White else themeColor, thumbColor = Color.White)
        )
    }
}

// Letter spacing row (stored under "font_space" by the caller).
@Composable
fun fontSpacingComponent(
    modifier: Modifier,
    themeColor: Color,
    letterSpacing: Float,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
    isDark: Boolean,
) {
    // Letter spacing runs from 0 to 10, using the same slider colouring as the line height row.
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        FontSettingTitle("Letter Spacing", isDark)
        Slider(
            value = letterSpacing,
            onValueChange = onValueChange,
            valueRange = 0f..10f,
            onValueChangeFinished = onValueChangeFinished,
            colors = SliderDefaults.colors(activeTrackColor = if (isDark) Color.White else themeColor, thumbColor = Color.White)
        )
    }
}

/**
 * Shared title style for the three slider rows: 16 in the bundled regular font, white in dark mode
 * and black otherwise.
 */
@Composable
private fun FontSettingTitle(title: String, isDark: Boolean) {
    Text(
        text = title,
        modifier = Modifier.padding(start = 10.dp, end = 10.dp),
        color = if (isDark) Color.White else Color.Black,
        fontSize = 16.nonScaledSp,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
