/*
 * Renders the share sheet's content from a shared index state. When the index is 0 and an image
 * uri has been picked, it decodes that uri into the bitmap state on the IO dispatcher and then
 * navigates to the image editor route. For any other index it fills the sheet with the image of
 * entry index - 1 from verseeditorvalue, loaded by Coil.
 */
package com.velrovan.rsvbible.view.verseeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.Screen
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VerseditorShareBottomSheetvClosure2x1(
    private val index: MutableState<Int>,
    private val imageUri: MutableState<Uri?>,
    private val bitmap: MutableState<Bitmap?>,
    private val context: AtomicReference<Context?>,
    private val navController: NavHostController,
    private val indexText: String?,
    private val bookNum: String?,
    private val chapterNum: String?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if(index.value==0){
           val uri= imageUri.value
            if(uri!=null) {
                // Decode the chosen image off the main thread, then open it in the image editor;
                // once for each picked uri, however often the sheet recomposes.
                LaunchedEffect(uri) {
                    withContext(Dispatchers.IO) {
                        // API levels below 32 decode through MediaStore.Images.Media.getBitmap and
                        // newer ones through ImageDecoder; both throw if context holds null,
                        // because of the !! on get().
                        if (Build.VERSION.SDK_INT < 32) {
                            bitmap.value =
                                MediaStore.Images.Media.getBitmap(
                                    context.get()!!.contentResolver, uri
                                )
                        } else {
                            val source = ImageDecoder.createSource(context.get()!!.contentResolver, uri)
                            bitmap.value = ImageDecoder.decodeBitmap(source)

                        }
                    }
                    // This runs only after withContext returns, so the bitmap state is already set
                    // when the editor opens. The route joins the values with " /" and passes 0 in
                    // the second slot, e.g. "<route> /0 /5 /1 /3".
                    navController.navigate(Screen.Imageeditor.route + " /" + 0 + " /" + indexText + " /" + bookNum + " /" + chapterNum)
                }
            }
        }else{

            // Guards the list lookup: index 3 reads entry 2 and needs a size of at least 3. A
            // negative index passes here but is stopped by the next check.
            if (verseeditorvalue.size > (index.value - 1)) {
                if (index.value - 1 >= 0) {

                    Image(
                        painter = coil.compose.rememberAsyncImagePainter(
                            model = verseeditorvalue[index.value - 1].image,
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(),
                        contentScale = ContentScale.FillBounds,
                    )
                }
            }


        }
    }
}
