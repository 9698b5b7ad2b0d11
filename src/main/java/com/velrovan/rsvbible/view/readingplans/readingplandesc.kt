package com.velrovan.rsvbible.view.readingplans

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.relatedPlan.Data
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest
import java.util.Calendar

/**
 * Captured once, when this file's top-level properties are first initialized, not when the screen
 * opens; it keeps that instant until something reassigns it.
 */
var reminderTimeStamp = Calendar.getInstance().timeInMillis

var versereaderindex = 0
var relatedplanonetime = 0

var chapternum = 0
var booknum = 0

var versenum = ""
/**
 * Plain MutableState read through .value, unlike content below, which is a delegated property read
 * and written as a String.
 */
var openalert = mutableStateOf(false)
var content by mutableStateOf("")

var currentday = 0
var onetimevalueassignforday = 0
var ApiOneTimeRun = 0

var relatedplansapi = arrayListOf<Data>()

/**
 * Int-specialised state holders, both starting at zero until a value is assigned.
 */
var hourvalue: MutableIntState = mutableIntStateOf(0)
var minitesvalue: MutableIntState = mutableIntStateOf(0)

var beforestartplanpopup: MutableState<Boolean> = mutableStateOf(false)

/**
 * Reading this before it has been assigned throws UninitializedPropertyAccessException.
 */
lateinit var getplandayactivity_details_obj: List<planday_activity>

// Shows the plan description screen inside the shared share layout.
@Composable
fun readingplandesc(
    mainActivity: MainActivity,
    navController: NavHostController
) {
    // The plan description UI is passed as the content slot, while bitmaptest and contenttest go
    // to the share parameters.
    CustomShare(
        listofallimages = bitmaptest,
        shareview = contenttest,
        content = {
            readingplandescUI(mainActivity = mainActivity, navController = navController)

        },
        mainActivity = mainActivity
        )
}
