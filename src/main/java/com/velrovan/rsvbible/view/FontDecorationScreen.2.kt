package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.fontsetter
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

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

    // These six fonts are built from bundled font resources and are always listed after the stored
    // fonts. Their display names come from string resources, so they follow the app's locale.
    val textlist = listOf(
        fontsetter(mainActivity.resources.getString(R.string.fontfamily_euphemia), FontFamily(Font(R.font.regular))),
        fontsetter(mainActivity.resources.getString(R.string.fontfamily_playfairdisplay), FontFamily(Font(R.font.playfairdisplayregular))),
        fontsetter(mainActivity.resources.getString(R.string.fontfamily_opensans), FontFamily(Font(R.font.opensans))),
        fontsetter(mainActivity.resources.getString(R.string.fontfamily_americantypewriter), FontFamily(Font(R.font.americantypewriterregular))),
        fontsetter(mainActivity.resources.getString(R.string.fontfamily_flamasemicondensed), FontFamily(Font(R.font.flamasemicondensed))),
        fontsetter(mainActivity.resources.getString(R.string.fontfamily_gillsans), FontFamily(Font(R.font.gillsansmedium)))
    )

    val fontColor = if (isDark) Color.White else Color.Black

    // The stored font list is read only when the boolean flag under fontListValueCheckBooleanKey
    // is set. Otherwise the list is empty, and the language-specific section below adds zero
    // items.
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
            // The title size comes from getNonScaledSp.
            Text(
                text = "Choose Font",
                modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                color = if (isDark) Color.White else Color.Black,
                fontSize = 20.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )

            Spacer(modifier = Modifier.height(10.dp))

            // This modifier shadows the function's modifier parameter inside this block. The outer
            // Box keeps using the caller's modifier, and the inner Column uses this one.
            val modifier = Modifier
                .height(if (istab) 500.dp else 300.dp)
                .padding(10.dp)
                .clip(RoundedCornerShape(9.dp))
                .background(
                    if (isDark) {
                        Color.Black
                    } else {
                        // In light mode, a 10% tint of the theme color is composited over white.
                        // The result is an opaque pale shade of the theme color rather than a
                        // see-through fill.
                        themeColor.copy(alpha = 0.1f).compositeOver(Color.White)
                    }
                )

            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {

                LazyColumn {

                    item {
                        fontPreviewHeader(fontFamilyList, mainActivity, istab, isDark)
                    }

                    // Items from the stored font list are added only when a non-empty
                    // "LanguageCode" string is stored. Otherwise they are skipped, though the
                    // header and the other-font item are still built.
                    if (!utils.sharedHelper.getString(mainActivity, "LanguageCode")
                            .isNullOrEmpty()
                    ) {
                        items(fontFamilyList.size) { index ->

                            fontFamilyListItem(
                                fontFamilyList,
                                index,
                                mainActivity,
                                alert,
                                selectedFont,
                                fontFamilyType,
                                fontColor,
                                isDark,
                                themeColor
                            )
                        }
                    }

                    item {
                        fontOtherItem(fontFamilyList, mainActivity, istab, isDark, otherFontText)
                    }

                    // The radio-button callback receives the chosen fontsetter. Which font is
                    // marked selected is read from selectedFont.
                    items(textlist) { item ->

                        fontSetterItem(
                            item,
                            onClickRadioButton,
                            fontColor,
                            selectedFont,
                            themeColor
                        )
                    }
                }
            }
        }
    }
}
