package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmTonecategoryViewmodel
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmtoneviewmodel
import kotlinx.coroutines.CoroutineScope


@Composable
fun MusicSheetButtonSheet2(mainActivity:MainActivity,isDark: Boolean ,theme :Color ,pagerState: PagerState,backArrowOnClick:()->Unit,scope: CoroutineScope,alarmToneCategoryViewmodelObj:alarmTonecategoryViewmodel,alarmToneSongsTableViewmodelObj:alarmtoneviewmodel) {
    var playlistCategoryLoader = remember { mutableStateOf(false) }

    // Read from the table on every recomposition, before any API call below, so a fetch started in
    // this pass only shows up after a later recomposition.
    val tableCategoryCount = if (LiveCategoryIds.isEmpty())
        alarmToneCategoryViewmodelObj.getAllAlarmToneCategory()
    else
        alarmToneCategoryViewmodelObj.getSelectedCategoryIds(LiveCategoryIds)
    if (checkForInternet(mainActivity)) {
        // Call the API only when online
        if (onetimecall_api_category == 0) {
            // Cleared just before the first fetch so the list falls back to all stored categories.
            LiveCategoryIds.clear()
            onetimecall_api_category = 1
            alarmToneSongCategory(mainActivity,playlistCategoryLoader,alarmToneCategoryViewmodelObj)
        }
        // Check once for newly added categories
        if (removeAddApiCall == 0&& onetimecall_api_category != 0) {
            // Set before the check so the spinner shows even while the table is still empty; if
            // the table is empty, nothing called here clears it.
            playlistCategoryLoader.value =true
            removeAddApiCall = 1
            // With no stored categories there is nothing to compare against, so the new-category
            // lookup is skipped.
            if (alarmToneCategoryViewmodelObj.getAllAlarmToneCategory()
                    .isNotEmpty()
            ) {
                getnewaddedcategoryList( mainActivity, playlistCategoryLoader,alarmToneCategoryViewmodelObj,alarmToneSongsTableViewmodelObj)
          }
        }
    }

        val isDarkModeOn = isDark

        val backgroundColor = if (isDarkModeOn) Color(android.graphics.Color.parseColor("#454545")) else Color.White
         Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
         ) {
             TopAppBar(
                 title = {
                       LazyBarTitle()
                 },
                 navigationIcon = {
                     IconButton(onClick = backArrowOnClick) {
                          LazyBarNavigationIcon()
                     }

                 },
                 backgroundColor = if (isDarkModeOn) Color.Black else theme,
             )
           // The loader takes priority over the offline and empty states, so a stale table is
           // hidden while loading.
           if (playlistCategoryLoader.value) {
               // Loader while the categories are being fetched
               Column(
                   modifier = Modifier
                       .fillMaxSize()
                       .background(backgroundColor),
                   verticalArrangement = Arrangement.Center,
                   horizontalAlignment = Alignment.CenterHorizontally
               ) {
                   CircularProgressIndicator()

               }

           }
            else if (!checkForInternet(mainActivity) && tableCategoryCount.isEmpty()) {
               Column(
                   modifier = Modifier
                       .fillMaxSize()
                       .background(backgroundColor),
                   verticalArrangement = Arrangement.Center,
                   horizontalAlignment = Alignment.CenterHorizontally
               ) {
                   Image(
                       painter = painterResource(id = R.drawable.nowifi),
                       contentDescription = "",
                       modifier = Modifier.size(40.dp)
                   )
                   Spacer(modifier = Modifier.padding(10.dp))
                   val customFont = FontFamily(Font(R.font.regular))
                   Text(
                       text = "The system is offline. Please check your Internet connection and try again later.",
                       color = if(isDarkModeOn) Color.White else Color.Black,
                       fontSize =18.sp,
                       fontFamily = customFont,
                       textAlign = TextAlign.Center,
                       modifier = Modifier
                           .fillMaxWidth()
                           .padding(start = 10.dp, end = 10.dp)
                   )
               }
           }else if(tableCategoryCount.isNotEmpty()) {
               // Four columns on tablets and two otherwise, so a list of 6 categories fills 2 rows
               // on a tablet and 3 on a phone.
               LazyVerticalGrid(
                   columns = GridCells.Fixed( if(utils.isTabDevice(mainActivity)) 4 else 2),
                   modifier = Modifier.fillMaxSize()
               ) {
                   items(tableCategoryCount.size) { index ->
                       alarmCategoryItem(tableCategoryCount, index,scope,pagerState,isDarkModeOn,)
                   }
               }
           }
           else {
               // Online, not loading, and the table still empty.
               Column(
                   modifier = Modifier.fillMaxSize().background(backgroundColor),
                   verticalArrangement = Arrangement.Center,
                   horizontalAlignment = Alignment.CenterHorizontally
               ) {
                   val customFont = FontFamily(Font(R.font.regular))
                   Text(
                       text = "No data found ...",
                       color = if(isDarkModeOn) Color.White else Color.Black,
                       fontFamily = customFont,
                   )
               }
           }
        }

}
