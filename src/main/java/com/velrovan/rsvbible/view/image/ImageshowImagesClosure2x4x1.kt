/*
 * Grid cell that shows one thumbnail from the view model's Imageshown list. When tapped, it
 * encodes the whole list into the route of the single image screen. Taps are gated by
 * imageRetrictDelegate: the card is clickable only while that value is null or empty. A navigation
 * then sets the value to the category id, so further taps on any cell sharing that state are
 * ignored until something else clears it. The thumbnail shows a spinner while Coil loads.
 */
package com.velrovan.rsvbible.view.image

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.google.gson.Gson
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.model.imagecatergoriesData
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.imageQuotesBottomAds
import com.velrovan.rsvbible.view.utils
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Grid cell for one image; index is the position in mainviewmodelObj.Imageshown.data, used both to
 * load the thumbnail and as the start position on the single image page.
 */
internal class ImageshowImagesClosure2x4x1(
    private val imageRetrictDelegate: MutableState<String?>,
    private val mainviewmodelObj: mainviewmodel,
    private val navController: NavHostController,
    private val imagecategoryName: String,
    private val imagecategoryId: String
) {
    /**
     * When the data list is non-null, index must be within its bounds, because the get call below
     * throws for an out-of-range index.
     */
    @Composable
    operator fun invoke(
        items: LazyGridItemScope,
        index: Int
    ) {
        val color = Color(AndroidColor.parseColor("#F0F0F0"))
        Card(
            backgroundColor = color,
            modifier = Modifier
                .height(utils.heightforimage.dp)
                .padding(5.dp)
                .width(utils.widthforimage.dp)
                .clickable(
                    enabled = imageRetrictDelegate.value.isNullOrEmpty(),
                    onClick = {
                        // Extract the necessary data from the imageshown object
                        val imageshown = mainviewmodelObj.Imageshown
                        val dataArrayList = imageshown?.data?.map {
                            // Each field is URL-encoded before JSON serialization. This stops a
                            // slash in an image URL from adding a path segment to the route: "a/b"
                            // becomes "a%2Fb" and a space becomes "+". If Imageshown or its data
                            // is null, Gson writes the literal null.
                            imagecatergoriesData(
                                URLEncoder.encode(it.copyright, StandardCharsets.UTF_8.toString()),
                                URLEncoder.encode(it.image, StandardCharsets.UTF_8.toString()),
                                URLEncoder.encode(it.image_id, StandardCharsets.UTF_8.toString()),
                                URLEncoder.encode(it.image_name, StandardCharsets.UTF_8.toString())
                            )
                        }
                        val data = Gson().toJson(dataArrayList)
                        imageQuotesBottomAds = null

                        // Check if the click should be retricted
                        if (imageRetrictDelegate.value.isNullOrEmpty()) {
                            // The restriction is checked again here because its value can change
                            // between composition and the click.
                            imdown = false
                            // Navigate to the single image page
                            navController.navigate(
                                Screen.singleimage.route + " /$data /$index /$imagecategoryName"
                            ) {
                                // If the single image screen is already at the top of the back
                                // stack, no second copy is pushed.
                                launchSingleTop = true
                            }

                            // Set the mutipleClick retriction to the imagecategoryId
                            imageRetrictDelegate.value = imagecategoryId
                        }
                    }
                )
        ){
            // The model is the raw, unencoded URL, read at composition rather than at click time.
            // A null list gives a null model.
            SubcomposeAsyncImage(
                model = mainviewmodelObj.Imageshown?.data?.get(index)?.image,
                contentDescription = "",
                contentScale = ContentScale.FillBounds
            ) {
                // Only the loading state shows the spinner. Success and error both go to
                // SubcomposeAsyncImageContent.
                if (painter.state is AsyncImagePainter.State.Loading) {
                    CircularProgressIndicator()
                } else {
                    SubcomposeAsyncImageContent()
                }
            }
        }
    }
}
