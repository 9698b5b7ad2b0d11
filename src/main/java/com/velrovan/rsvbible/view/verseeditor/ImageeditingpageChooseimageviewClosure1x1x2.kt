/*
 * Renders one image-chooser tile and updates shared selection state when it is tapped. Tile 0
 * shows an upload icon that opens a picker through the launcher, and other tiles load a stock
 * image with Coil. Both paths write imageindex and previous_index.
 */
package com.velrovan.rsvbible.view.verseeditor

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import java.util.Calendar

// Item of the image picker: index 0 opens the gallery, the others select a stock image.
internal class ImageeditingpageChooseimageviewClosure1x1x2(
    private val index: Int,
    private val imageindex: MutableState<Int>,
    private val launcher: ManagedActivityResultLauncher<String, Uri?>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (index == 0) {
            Image(painter = painterResource(id = R.drawable.upload_gray),
                contentDescription = null, modifier = Modifier
                    .clickable {
                        // This stores a timestamp truncated to Int rather than a tile index, and
                        // keeping only the low 32 bits can yield a negative value.
                        previous_index = Calendar.getInstance().timeInMillis.toInt()

                        // launch returns at once, so the selection is recorded while the picker is
                        // still open.
                        launcher.launch("image/*")
                        imageindex.value = index
                    },
                contentScale = ContentScale.FillBounds)
        } else {
            // Tiles are offset by one, so tile 1 shows verseeditorvalue[0].
            val image = verseeditorvalue[index - 1].image
            Image(painter = rememberAsyncImagePainter(model = image), contentDescription = "", modifier = Modifier.clickable(onClick = {
                if (imageindex.value != null) {
                    utils.position = 0
                    // The outgoing selection is saved first, so with 3 selected, tapping tile 5
                    // leaves previous_index 3 and imageindex 5.
                    previous_index = imageindex.value!!.toInt()
                    imageindex.value = index
                }

            }), contentScale = ContentScale.FillBounds)
        }
    }
}
