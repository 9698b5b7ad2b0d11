package com.velrovan.rsvbible.view.bibleProduct

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.utils
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL


/**
 * Downloads productImgUrl in the background and stores the decoded bitmap in productBitmapShare.
 * If a bitmap is present afterwards, it is resized, watermarked, and onFinished is called.
 */
fun productBitmapConvert (viewModel: productViewmodel, onFinished: (() -> Unit)?) {
    lateinit var bitmap: Bitmap

    val task =
        object : utils.Companion.AsyncTaskCoroutine<Int?, Boolean>(){
            override fun onPreExecute() {
                super.onPreExecute()
                viewModel.circlealert.value = true
            }

            override fun doInBackground(vararg params: Int?): Boolean {
                try {
                    val url = URL(productImgUrl.value)
                    val connection = url.openConnection() as HttpURLConnection
                    connection.doInput = true
                    connection.connect()
                    val input = connection.inputStream
                    // decodeStream returns null for data it cannot decode, so productBitmapShare
                    // can be left null without any exception.
                    bitmap = BitmapFactory.decodeStream(input)
                    viewModel.productBitmapShare.value = bitmap
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // Returns true even after an IOException, so the result does not show whether the
                // download succeeded.
                return true
            }

            override fun onPostExecute(result: Boolean) {
                super.onPostExecute(result)
                // productCheck and the spinner are cleared on every outcome, but onFinished only
                // runs when a bitmap exists.
                productCheck = true
                viewModel.circlealert.value =false

                if (viewModel.productBitmapShare.value!=null){
                    bitmaptest = mark(getResizedBitmap(viewModel.productBitmapShare.value!!, 700))
                    bitmapLoader.value = false
                    downloadImg = true
                    onFinished?.invoke()
                }
            }
        }


    task.execute()
    indexsforscreenn=2
}





/**
 * Scales so the longer side equals maxSize and the aspect ratio is kept. For example, 1400x700
 * gives a ratio of 2, so the result is 700x350.
 */
fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {

    var width:Int = maxSize
    var height:Int = width
    val ratio:Float = image.width.toFloat() / image.height.toFloat()

    // Square images (ratio 1) take the else branch, so the height is set to maxSize.
    if (ratio > 1){
        width = maxSize
        height = (width / ratio).toInt()
    } else{
        height = maxSize
        width =(height * ratio).toInt()
    }


    return Bitmap.createScaledBitmap(image, width, height, true)
}

// Copies the bitmap and draws the app icon semi-transparent in its bottom-right corner
fun mark(src: Bitmap):Bitmap{
    val w = src.width
    val h = src.height
    val result = Bitmap.createBitmap(w, h, src.config!!)

    val canvas = Canvas(result)
    canvas.drawBitmap(src, 0f, 0f, null)

    val bmp2 = BitmapFactory.decodeResource(utils.activity?.resources, com.velrovan.rsvbible.R.drawable.playstoreicon)
    val bitmap = getResizedBitmap(bmp2,  102 )

    // Top-left position that makes the icon end flush with the bottom-right corner.
    val centreX: Int = src.width - bitmap.width
    val centreY: Int = src.height - bitmap.height
    val paint = Paint()
    // Alpha 100 out of 255 is about 39% opacity.
    paint.alpha = 100
    canvas.drawBitmap(bitmap, centreX.toFloat(), centreY.toFloat(), paint)

    // This matrix is never passed to a draw call, so it does not affect the result.
    val matrix = Matrix()
    matrix.postScale(0.13f, 0.13f) // resize to 13%
    matrix.postTranslate(w - w * 0.13f, h - h * 0.13f)

    return result
}


@Composable
fun Custom_AlertDialog(openDialog: MutableState<Boolean>){
    val sharedHelper = utils.sharedHelper
    val width = 150.dp
    // The stored theme string must be in a format parseColor accepts, or this throws.
    val themeColor = Color(android.graphics.Color.parseColor(sharedHelper.getString(utils.activity!! as Context, utils.theme)))
    // Main UI
    if (openDialog.value) {
        AlertDialog(onDismissRequest = { openDialog.value = false },
            buttons = {
                Card(modifier = Modifier.width(width).height(width)) {
                    customAlertDialogContent(themeColor)
                }
            },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false)
        )
    }
}

// The dialog's body: a spinner in the theme colour, centred in the card.
@Composable
fun customAlertDialogContent(themeColor: Color) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = themeColor)
    }
}
