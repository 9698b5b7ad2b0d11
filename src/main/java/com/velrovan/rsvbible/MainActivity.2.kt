package com.velrovan.rsvbible

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.popupimageEntity_viewmodel
import com.velrovan.rsvbible.view.video.videoViewModule
import com.velrovan.rsvbible.viewModel.Videoviewable

@Composable
fun alerttoast(
    startAnimation: MutableState<Boolean>,
    mainActivity: MainActivity, EnableDisablesSaveButton: (() -> Unit)? = null ){

    val popupImageViewModel: popupimageEntity_viewmodel = ViewModelProvider(mainActivity).get(popupimageEntity_viewmodel::class.java)

    // The order is the same as in NotficationAlert: dark first, then the stored theme, then the
    // app-type default.
    val scheme_color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    )
        android.graphics.Color.parseColor("#000000")
    else if (!utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) {
        android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
    } else{
        android.graphics.Color.parseColor(if (utils.APPTYPE == 1) {
            if (utils.APPTHEME == 5) {
                "#043153"
            } else {
                "#3e54af"
            }
        }
        else{
            "#009000"
        })
    }

    if (startAnimation.value) {
        AlertDialog(onDismissRequest = MainActivityAlerttoastClosure,
            buttons = {
                Card(
                    modifier = Modifier
                        .height(510.dp)
                        .width(width = 450.dp),
                    shape = RoundedCornerShape(20.dp),
                    content = MainActivityAlerttoastClosure2x1(
                        mainActivity, popupImageViewModel, scheme_color, startAnimation, EnableDisablesSaveButton
                    )
                )
            },
            shape = RoundedCornerShape(10.dp)
        )
    }
}

fun viewModuleDeclare(mainActivity: MainActivity) {
    // The view model is created once from the activity and reused on later calls.
    if (videoViewModule == null) {
        videoViewModule = ViewModelProvider(mainActivity).get(Videoviewable::class.java)
    }
}
