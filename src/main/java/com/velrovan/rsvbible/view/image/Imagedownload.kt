/*
 * Holds helpers shared by the image and wallpaper screens. Two globals carry the last recorded
 * route and the id of the medium being acted on. reportApi posts a report for that id. folderpath
 * and addWaterMark prepare an image for the gallery. AlertDialog and BottomSheetimage are the
 * modal pieces. reportApi reads imageid when it is called, so the sheet sends whatever id is
 * stored at the moment of the tap.
 */
package com.velrovan.rsvbible.view.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Environment
import android.widget.Toast
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavController
import com.velrovan.rsvbible.view.video.CommonReportCompoent
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.ApiEntity.reportApi.report_Api
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.api_festival_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * The route of the last screen that recorded itself on entry (images, wallpapers, terms, privacy).
 */
var findPrevious_Screen = ""

/**
 * Id of the image (or video) the open sheet acts on; set before the sheet shows.
 */
var imageid = ""

/**
 * Sends the chosen report reason for the medium in imageid from this device, and shows the server's
 * answer as a toast.
 */
fun reportApi(mainActivity: MainActivity, report: String) {
    // The report text fills two argument positions of the request, and the device id comes from
    // utils.GetDevice_UDID.
    ViewModelProvider(mainActivity).get(api_festival_viewmodel::class.java)
        .reportApi(imageid, utils.GetDevice_UDID(mainActivity), report, report)
        .enqueue(object : Callback<report_Api> {
            override fun onResponse(call: Call<report_Api>, response: Response<report_Api>) {
                // A toast appears only for a non-null body; an error response shows nothing.
                response.body()?.let { Toast.makeText(mainActivity, it.message, Toast.LENGTH_SHORT).show() }
            }

            override fun onFailure(call: Call<report_Api>, t: Throwable) {
                // A failed request is only printed; the user sees nothing.
                t.printStackTrace()
            }
        })
}

/**
 * The file a saved image of this name has in the gallery: DCIM/<app name without spaces>/Images/<name>.jpg.
 * Neither creates the folder nor checks whether the file exists.
 */
fun folderpath(name: String, mainActivity: MainActivity): File {
    // Uses the public DCIM directory, with spaces removed from the app name: "My App" gives
    // DCIM/MyApp/Images.
    val folder = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator +
                mainActivity.getString(R.string.app_name).replace(" ", "") + File.separator + "Images"
    )
    // name is used unchanged as the file name; callers pass the image id.
    return File(folder, "$name.jpg")
}

/**
 * A copy of a downloaded image with the app icon drawn faintly in its bottom-right corner, before it is saved or shared.
 */
fun addWaterMark(bitmap: Bitmap, mainActivity: MainActivity): Bitmap {
    // copy leaves the input untouched and gives a mutable ARGB_8888 bitmap that a Canvas can draw
    // on.
    val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
    // If the icon does not decode, the copy is returned without a mark.
    val icon = BitmapFactory.decodeResource(mainActivity.resources, R.drawable.playstoreicon) ?: return result
    // The mark is an eighth of the shorter side: a 1080x1920 image gets a 135 px square.
    val size = minOf(result.width, result.height) / 8
    // coerceAtLeast(1) keeps the scale valid for images under 8 px, where the size would come out
    // as 0.
    val mark = Bitmap.createScaledBitmap(icon, size.coerceAtLeast(1), size.coerceAtLeast(1), true)
    // The mark is drawn flush with the right and bottom edges; alpha 100 of 255 makes it about 39%
    // opaque.
    Canvas(result).drawBitmap(mark, (result.width - mark.width).toFloat(), (result.height - mark.height).toFloat(), Paint().apply { alpha = 100 })
    return result
}

/**
 * A blank, content-free card used as a modal while circlealert is true. Dismissing it clears the
 * flag early.
 */
@Composable
fun AlertDialog(mainActivity: MainActivity, openDialog: MutableState<Boolean>){
    if(openDialog.value){
        androidx.compose.material.AlertDialog(onDismissRequest = {  openDialog.value=false}, buttons = {
            Card(
                Modifier
                    .width(300.dp)
                    .height(150.dp), elevation = 0.dp
            ) { }
        })
    }
}

/**
 * The report sheet of the single image and wallpaper screens: a reason sent for the medium in imageid
 * (reportApi), then the sheet hides; cancel hides it too.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun BottomSheetimage(navController: NavController, sheetState: ModalBottomSheetState, mainActivity: MainActivity) {
    // The keyboard controller and the sheet state go to both closures.
    val keyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    CommonReportCompoent(
        reportOnClick = { report ->
            reportApi(mainActivity, report)
            coroutineScope.launch { ImagedownloadBottomSheetimageClosure1x1x1(keyboardController, sheetState)(this) }
        },
        CancelButtonOnClick = {
            coroutineScope.launch { ImagedownloadBottomSheetimageClosure1x2x1(keyboardController, sheetState)(this) }
        },
        mainActivity = mainActivity
    )
}
