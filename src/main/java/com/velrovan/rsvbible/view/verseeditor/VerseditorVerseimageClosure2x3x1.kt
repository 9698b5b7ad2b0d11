/*
 * Draws one cell of a lazy image grid inside a card whose height comes from selectedheight. Cell 0
 * becomes an upload tile whose click handler gets the activity, the permission flag, the content
 * launcher and the selected-index state. Every later cell shows an image that Coil loads from
 * verseeditorvalue. That cell's click handler gets the selected-index state, the coroutine scope
 * and the share sheet. The class holds these collaborators so that invoke can be called once per
 * grid item.
 */
package com.velrovan.rsvbible.view.verseeditor

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.model.imagecatergoriesData
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class VerseditorVerseimageClosure2x3x1(
    val mainActivity: MainActivity,
    val customePermission: MutableState<Boolean>,

    val launcher: ManagedActivityResultLauncher<String, Uri?>,
    val indexxx: MutableState<Int>,
    val coroutineScope: CoroutineScope,
    val shareBottomSheet: ModalBottomSheetState
) {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope, index: Int) {

        Card(
            modifier = Modifier.height(selectedheight.dp).padding(5.dp)
        ) {
            // The first cell is the upload tile, the rest show the loaded images shifted by one
            if (index==0){

                Image(

                    painterResource(id = R.drawable.upload_gray), contentDescription = null, modifier = Modifier.clickable(onClick = VerseditorVerseimageClosure2x3x1x1x1(mainActivity, customePermission, launcher, indexxx, index)),

                    contentScale = ContentScale.FillBounds,


                    )
            }else{
                // This guard leaves the card empty when the shifted position is past the list. For
                // example, with 3 images, grid index 4 maps to position 3, and 3 > 3 fails.
                if (verseeditorvalue.size > index - 1 && index - 1 >= 0) {



                    Image(
                        rememberAsyncImagePainter(model = (verseeditorvalue[(index - 1)] as imagecatergoriesData).image),
                        contentDescription ="",
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier.clickable(
                            onClick = VerseditorVerseimageClosure2x3x1x1x2(indexxx, index, coroutineScope, shareBottomSheet )
                        )
                    )
                }
            }


        }
    }
}
