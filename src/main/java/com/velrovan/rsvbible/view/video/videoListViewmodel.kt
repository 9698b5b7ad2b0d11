/*
 * Reads dark mode, theme and device settings once at creation and fixes the screen's colours,
 * tablet flag and network state; these vals do not follow later preference changes.
 */
package com.velrovan.rsvbible.view.video

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class videoListViewmodel @Inject constructor(
@ApplicationContext context: Context,
): ViewModel(){

    var alert by mutableStateOf(true)
    val isDark: Boolean
    val isTab: Boolean

    val backgroundColor: Color
    val statuebarColor: Int



    init {
        isDark = utils.sharedHelper.getBoolean(context, utils.dark)
        // Dark mode gives a grey background, otherwise white.
        backgroundColor = if (isDark == true) Color(android.graphics.Color.parseColor("#454545"))
        else Color(android.graphics.Color.parseColor("#FFFFFF"))
        isTab = utils.isTabDevice(context)

        // Without a saved theme colour, the default depends on app type and theme
        statuebarColor = if (isDark)
            // Dark mode always wins, ignoring any saved theme colour.
            android.graphics.Color.parseColor("#000000")
        else if (utils.sharedHelper.getString(context, utils.theme).isNullOrEmpty()
        )
            // Example: app type 1 with theme 5 gets #043153, other themes #3e54af; any other app
            // type gets #009000.
            if (utils.APPTYPE == 1) {
                if (utils.APPTHEME == 5) android.graphics.Color.parseColor("#043153") else android.graphics.Color.parseColor("#3e54af")
            } else android.graphics.Color.parseColor("#009000")
        else
            android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme))
    }
    val network_status = mutableStateOf(checkForInternet(context))
    val arangement= mutableStateOf(selecte)
    /**
     * Initialisers and init blocks run in declaration order, so this runs after network_status and
     * arangement are set.
     */
    init {
        if (utils.TabDevice(context)) {
            height = 270
            heightimage = 200
        } else {
            height = 230
            heightimage = 90
        }
    }

}
