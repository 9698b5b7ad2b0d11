/*
 * Shows a settings screen where the reader picks a font and sets text size, line height and letter
 * spacing, with a live preview above the controls. ContentCompoent keeps three float states and a
 * selected-font string, fills them once from shared preferences in a LaunchedEffect, and writes
 * default values first when nothing is stored. The FontFamily state is resolved from the stored
 * preference when the screen first composes. Slider moves update only the local states the preview
 * reads; the second callback of each slider copies the value into the shared holders imported from
 * the home package and saves it. A font pick saves its name, publishes it and rebuilds the
 * FontFamily.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.fontSpacing
import com.velrovan.rsvbible.view.home.lineheight
import com.velrovan.rsvbible.view.home.share_pref_valueis
import com.velrovan.rsvbible.view.home.sliderPosition
import java.io.File


/**
 * Thin read and write wrappers around Compose state; the three pairs are identical and differ only
 * in which state the call sites pass to them.
 */
private fun fontSizeValue(state: androidx.compose.runtime.State<Float>): Float = state.value
private fun setFontSize(state: androidx.compose.runtime.MutableState<Float>, value: Float) {
    state.value = value
}

/**
 * The call sites pass the state named letterspace here, so this pair carries the line height and
 * not the letter spacing.
 */
private fun lineHeightValue(state: androidx.compose.runtime.State<Float>): Float = state.value
private fun setLineHeight(state: androidx.compose.runtime.MutableState<Float>, value: Float) {
    state.value = value
}

private fun letterSpacingValue(state: androidx.compose.runtime.State<Float>): Float = state.value
private fun setLetterSpacing(state: androidx.compose.runtime.MutableState<Float>, value: Float) {
    state.value = value
}

/**
 * fontFamilyApiLoader is set to true just before the font API call is started. Recomposition
 * happens whenever any of the states below change.
 */
@Composable
fun ContentCompoent(
    paddingValues: PaddingValues,
    themeColor: Color,
    mainActivity: MainActivity,
    isDark: Boolean,
    fontFamilyApiLoader: androidx.compose.runtime.MutableState<Boolean>
) {
    val context = mainActivity
    // isLandscape and isTab together decide below whether the outer column scrolls.
    val isLandscape = ScreenOreientation(context)
    val isTab = utils.isTabDevice(context)
    // All three sliders start at 0 until the LaunchedEffect runs, so the first frame sends 0 for
    // size, line height and spacing to fontPreview.
    val textsizevariable = remember { mutableStateOf(0f) }
    // Holds the line height and is saved under the preference key "letterspace".
    val letterspace = remember { mutableStateOf(0f) }
    // Holds the letter spacing and is saved under the preference key "font_space".
    val spacefont = remember { mutableStateOf(0f) }
    val getselected = remember { mutableStateOf("") }

    // Load the stored text settings, writing the defaults first when none are stored yet.
    LaunchedEffect(true) {
        // The key true never changes, so this block runs once each time the screen enters
        // composition. The !! and toFloat calls throw on a null or non-numeric stored value. A
        // stored "18.0" becomes 18f here.
        if (utils.sharedHelper.getString(mainActivity, "textsize") == "") {
            utils.sharedHelper.putString(mainActivity, "textsize", utils.textcontent.toString())
            setFontSize(textsizevariable, utils.sharedHelper.getString(mainActivity, "textsize")!!.toFloat())
        } else {
            setFontSize(textsizevariable, utils.sharedHelper.getString(mainActivity, "textsize")!!.toFloat())
        }

        if (utils.sharedHelper.getString(mainActivity, "font_space") == "") {
            utils.sharedHelper.putString(mainActivity, "font_space", utils.letterlinespacing.toString())
            setLetterSpacing(spacefont, utils.sharedHelper.getString(mainActivity, "font_space")!!.toFloat())
        } else {
            setLetterSpacing(spacefont, utils.sharedHelper.getString(mainActivity, "font_space")!!.toFloat())
        }

        // The key "letterspace" stores the line height, and its default comes from
        // utils.lineHightspacing.
        if (utils.sharedHelper.getString(mainActivity, "letterspace") == "") {
            utils.sharedHelper.putString(mainActivity, "letterspace", utils.lineHightspacing.toString())
            setLineHeight(letterspace, utils.sharedHelper.getString(mainActivity, "letterspace")!!.toFloat())
        } else {
            setLineHeight(letterspace, utils.sharedHelper.getString(mainActivity, "letterspace")!!.toFloat())
        }

        // The stored font is either one of the bundled font names or a path to a font file.
        if (utils.sharedHelper.getString(mainActivity, utils.fontis) == "") {
            utils.sharedHelper.putString(mainActivity, utils.fontis, mainActivity.resources.getString(R.string.fontfamily_euphemia))
            getselected.value = utils.sharedHelper.getString(mainActivity, utils.fontis)!!
        } else {
            // When the stored value is an existing file, only the file name is kept for display,
            // so getselected then differs from the full path held in preferences.
            getselected.value = if (!File(utils.sharedHelper.getString(mainActivity, utils.fontis)!!).exists()) {
                utils.sharedHelper.getString(mainActivity, utils.fontis)!!
            } else {
                File(utils.sharedHelper.getString(mainActivity, utils.fontis)).name
            }
        }
    }

    // This runs on first composition, before the LaunchedEffect above has filled getselected. So
    // it matches on the stored preference directly rather than on getselected.
    val fonterFamily = remember {
        mutableStateOf(when (utils.sharedHelper.getString(context, utils.fontis)) {
            // Two of these names, the euphemia one and "Kohinoordevanagar", map to the same
            // regular resource. Any other value is treated as a file path and falls back to
            // regular when no such file exists.
            mainActivity.resources.getString(R.string.fontfamily_euphemia) -> FontFamily(Font(R.font.regular))
            "PlayfairDisplay" -> FontFamily(Font(R.font.playfairdisplayregular))
            "OpenSans" -> FontFamily(Font(R.font.opensans))
            "AmericanTypewriter" -> FontFamily(Font(R.font.americantypewriterregular))
            "FlamaSemicondensed" -> FontFamily(Font(R.font.flamasemicondensed))
            "Kohinoordevanagar" -> FontFamily(Font(R.font.regular))
            mainActivity.resources.getString(R.string.fontfamily_gillsans) -> FontFamily(Font(R.font.gillsansmedium))
            else -> {
                if (File(utils.sharedHelper.getString(context, utils.fontis)).exists()) {
                    FontFamily(Font(File(utils.sharedHelper.getString(context, utils.fontis))))
                } else {
                    FontFamily(Font(R.font.regular))
                }
            }
        })
    }

    // Starts false and is handed to fontFamilyComponets as its loading flag.
    val fontsloading = remember { mutableStateOf(false) }
    // fontApiOneTimeCall is set to 1 right after the call, so later recompositions skip this block
    // while it stays 1. When LanguageCode is empty, the flag stays 0 and the check repeats on
    // every recomposition.
    if (fontApiOneTimeCall == 0) {
        if (!utils.sharedHelper.getString(context, "LanguageCode").isNullOrEmpty()) {
            fontFamilyApiLoader.value = true
            // fonterFamily and getselected are passed in, so the API call can change both the
            // preview font and the highlighted choice.
            fontFamilyApiCall(mainActivity, fontFamilyApiLoader, fonterFamily, getselected)
            fontApiOneTimeCall = 1
        }
    }

    // Tablets in portrait get no vertical scroll; every other case wraps the content in a
    // scrollable column.
    Column(
        Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .then(if (isTab && !isLandscape) Modifier else Modifier.verticalScroll(rememberScrollState()))
            .background(if (isDark) Color(0xFF454545) else Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier = Modifier.padding(7.dp))
            Text(
                text = "Preview",
                modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                color = if (isDark) Color.White else Color.Black,
                fontSize = 20.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            Spacer(modifier = Modifier.padding(10.dp))
            // The float values are cut with toInt, so a line height of 17.6 reaches the preview as
            // 17.
            fontPreview(fontSizeValue(textsizevariable).toInt(), lineHeightValue(letterspace).toInt(), letterSpacingValue(spacefont).toInt(), fonterFamily.value, isDark, isTab)
            Spacer(modifier = Modifier.padding(10.dp))
        }

        fontFamilyComponets(
            Modifier,
            themeColor,
            {
                // The picked text is saved before the when runs, so the else branch reads back
                // this same value. A pick whose text is an existing file path loads that file; any
                // other unknown text falls back to regular. Unlike at startup, getselected keeps
                // the full text here.
                getselected.value = it.text
                utils.sharedHelper.putString(mainActivity, utils.fontis, getselected.value)
                share_pref_valueis.value = getselected.value
                fonterFamily.value = when (getselected.value) {
                    mainActivity.resources.getString(R.string.fontfamily_euphemia) -> FontFamily(Font(R.font.regular))
                    "PlayfairDisplay" -> FontFamily(Font(R.font.playfairdisplayregular))
                    "OpenSans" -> FontFamily(Font(R.font.opensans))
                    "AmericanTypewriter" -> FontFamily(Font(R.font.americantypewriterregular))
                    "FlamaSemicondensed" -> FontFamily(Font(R.font.flamasemicondensed))
                    "Kohinoordevanagar" -> FontFamily(Font(R.font.regular))
                    mainActivity.resources.getString(R.string.fontfamily_gillsans) -> FontFamily(Font(R.font.gillsansmedium))
                    else -> {
                        if (File(utils.sharedHelper.getString(mainActivity, utils.fontis)).exists()) {
                            FontFamily(Font(File(utils.sharedHelper.getString(mainActivity, utils.fontis))))
                        } else {
                            FontFamily(Font(R.font.regular))
                        }
                    }
                }
            },
            getselected,
            isDark,
            isTab,
            mainActivity.resources.getString(R.string.otherFonts),
            mainActivity,
            fontsloading,
            fonterFamily
        )

        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = "Font Settings",
                modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                color = if (isDark) Color.White else Color.Black,
                fontSize = 20.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            Spacer(modifier = Modifier.height(10.dp))

            Column(modifier = Modifier, horizontalAlignment = Alignment.Start) {
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                    // The first lambda updates only the local state that the preview reads. The
                    // second copies the current value into sliderPosition and then saves it under
                    // "textsize".
                    FontSizeComponent(themeColor, fontSizeValue(textsizevariable), { setFontSize(textsizevariable, it) }, {
                        sliderPosition.value = fontSizeValue(textsizevariable)
                        utils.sharedHelper.putString(mainActivity, "textsize", fontSizeValue(textsizevariable).toString())
                    }, isDark)
                }

                // Each of the two controls takes weight 1f, so they split the row width equally
                // after the 10 dp gap.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(15.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Saves the line height under the key "letterspace" after publishing it
                    // through lineheight.
                    FontLineHeightComponent(Modifier.weight(1f), themeColor, lineHeightValue(letterspace), { setLineHeight(letterspace, it) }, {
                        lineheight.value = lineHeightValue(letterspace)
                        utils.sharedHelper.putString(mainActivity, "letterspace", lineheight.value.toString())
                    }, isDark)

                    // Saves the letter spacing under the key "font_space" after publishing it
                    // through fontSpacing.
                    fontSpacingComponent(Modifier.weight(1f), themeColor, letterSpacingValue(spacefont), { setLetterSpacing(spacefont, it) }, {
                        fontSpacing.value = letterSpacingValue(spacefont)
                        utils.sharedHelper.putString(mainActivity, "font_space", fontSpacing.value.toString())
                    }, isDark)
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
