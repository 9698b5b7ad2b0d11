/*
 * Draws one filter thumbnail, or a please-wait label while imageEditRefresh.value is 0 or
 * imagefilterlist is empty. Tapping a thumbnail makes entry indexx the active filter. It writes
 * fill, utils.position, utils.imageEditerbitmap and circlealert, flips refresh, and renders the
 * full result into filteredBitmap through gpuImage.
 */
package com.velrovan.rsvbible.view.verseeditor

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

internal class ImageeditingpageFilterFilterComponetClosure2x1x1x2(
  private val indexx: Int,
  private val imageindex: MutableState<Int>,
  private val fill: MutableState<Int>,
  private val refresh: MutableState<Boolean>,
  private val circlealert: MutableState<Bitmap?>) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
        // The emptiness check guards the indexing below; indexx must still be below
        // imagefilterlist's size once the list is filled.
        if (imageEditRefresh.value == 0 ||!imagefilterlist.isNotEmpty()){

          // Keyed on the refresh counter; the effect body itself does nothing.
          LaunchedEffect(imageEditRefresh.value){

          }
          Text(stringResource(R.string.label_please_wait),fontSize = utils.default_fontSize.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))

        }else{


          Image(bitmap = imagefilterlist[indexx].filterPreview.asImageBitmap(), contentDescription = null,

            modifier = Modifier.clickable
            {

              // Checked again at click time because the list is read when the tap happens, not
              // when the thumbnail was drawn.
              if (imagefilterlist.isNotEmpty()){
                previous_index=imageindex.value

                fill.value=indexx


                utils.position = 1
                // Flipping rather than setting true means refresh changes on every tap, even when
                // the same thumbnail is tapped twice.
                when(refresh.value){
                  false->refresh.value=true
                  true->refresh.value=false
                }

                utils.imageEditerbitmap = imagefilterlist[indexx].filterPreview

                circlealert.value=imagefilterlist[indexx].filterPreview


                // The filter must be set first, since getBitmapWithFilterApplied renders with
                // whatever filter gpuImage currently holds.
                gpuImage.setFilter(imagefilterlist[indexx].filter)

                filteredBitmap.value =
                   gpuImage.getBitmapWithFilterApplied()
              }


            } ,contentScale = ContentScale.FillBounds)

        }
  }
}
