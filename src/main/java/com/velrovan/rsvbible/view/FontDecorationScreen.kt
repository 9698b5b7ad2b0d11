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

/**
 * These are top-level and outlive the screen, so font data and the call counter stay the same
 * across recompositions and navigation.
 */
var FontFamilyListvalue = ArrayList<Data>()

var fontApiOneTimeCall = 0

@Composable
fun fontDecorationScreen(mainActivity: MainActivity, navHostController: NavHostController) {
    val sharedHelper= utils.sharedHelper
    // This assumes the stored theme string parses as a color; parseColor throws on an unparsable
    // value.
    val themeColor= Color(android.graphics.Color.parseColor(sharedHelper.getString(mainActivity, utils.theme)))
    val isDark=utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val fontFamilyApiLoader= remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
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
                // The bar sits under the app bar only while the loader flag is true. The content
                // component receives the same state, so it controls when loading starts and ends.
                if (fontFamilyApiLoader.value) {
                    val color=Color.White
                    // A theme color at 10% alpha composited over white gives a pale tint of the
                    // theme. This lets the moving bar show against the full theme-colored track.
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
    // Both checks must pass before the box is drawn; when the verse list is null or empty, nothing
    // is drawn at all, not even the box.
    if (versevalues?.isNotEmpty() == true) {
        if (versevalues.size > 0) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if(istab)85.dp else 100.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Only the first verse is shown as the sample text. The box has a fixed height,
                // 85.dp on tablets and 100.dp otherwise, so a longer verse scrolls inside it
                // instead of growing the box.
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
