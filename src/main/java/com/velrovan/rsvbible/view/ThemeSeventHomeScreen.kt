package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.VerseScreenUiUpdate

// Index state shared by the theme seven screens
var IncrementVariable: MutableState<Int> = mutableStateOf(0)

@Composable
fun themeSevenHomeScreen(
    VerseList: VerseScreenUiUpdate,
    navController: NavHostController,
    darkmode: Boolean,
    themeColor: String,
    mainActivity: MainActivity,
    booknum: Int,
    chapternum: Int,
    bookname: String,
    booksOnClick: () -> Unit,
    chapteronClick: () -> Unit,
    navigationversenum: String,
    fonterFamily: FontFamily,
    openSettingMenu: () -> Unit
) {
    // The outer column fills the screen, and the inner verse column takes all height left by
    // siblings through weight(1f).
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Verse area filling the remaining height
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
                .background(Color.White)
        ) {

                // The verse list, activity and font family are handed through unchanged.
                VerseShowScreen(update=VerseList,mainActivity=mainActivity,fonterFamily=fonterFamily)

        }
    }
}



/**
 * Top-level Compose state like IncrementVariable, so writes recompose any composable that reads
 * it; reintializeThemeSevenIndexvalue resets it to 0.
 */
var tempNumber by mutableStateOf(0)
private var sizeEnd by  mutableStateOf(0)
private val screenHeight = 500f
private val bottom = Offset(0f, 500f)
private val center = Offset(0f, 0f)
/**
 * Resets both shared indexes to 0 together so the theme seven screens start from the first item;
 * sizeEnd is left unchanged.
 */
fun reintializeThemeSevenIndexvalue()
{
    IncrementVariable.value = 0
    tempNumber=0

}
