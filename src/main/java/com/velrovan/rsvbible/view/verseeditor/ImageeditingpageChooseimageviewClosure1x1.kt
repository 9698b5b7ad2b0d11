/*
 * Draws one cell of an image-choosing grid as a Card, with a red 5 dp border when the cell's index
 * equals imageindex and no border otherwise. The selected cell hands its content to
 * ImageeditingpageChooseimageviewClosure1x1x2. An unselected cell draws its content here: index 0
 * is an upload image whose click handler is built from launcher, and every later index shows an
 * image from verseeditorvalue whose click handler gets circlealert. imageindex is shared state
 * that this cell reads and also passes into each of those helpers.
 */
package com.velrovan.rsvbible.view.verseeditor

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.velrovan.rsvbible.R

internal class ImageeditingpageChooseimageviewClosure1x1(
  private val imageindex: MutableState<Int>,
  private val launcher: ManagedActivityResultLauncher<String, Uri?>,
  private val circlealert: MutableState<Bitmap?>) {
  @Composable
  operator fun invoke(
    @Suppress("UNUSED_PARAMETER")
    items: LazyGridItemScope,
    index: Int,
  ) {
      // Reading imageindex.value here makes the cell recompose whenever the selection changes.
      if(imageindex.value==index){
        Card(modifier = Modifier
          .height(selectedheight.dp)
          .padding(5.dp)
          .clickable(onClick = ImageeditingpageChooseimageviewClosure1x1x1), border= BorderStroke(5.dp, Color.Red),
          content = { ImageeditingpageChooseimageviewClosure1x1x2(index, imageindex, launcher)() })
      }
      else{
        Card(modifier = Modifier
          .height(selectedheight.dp)
          .padding(5.dp)
          .clickable(onClick = ImageeditingpageChooseimageviewClosure1x1x3)){
          // The first cell is the upload button, the others show the editor's images.
          if (index == 0){
            Image(painter = painterResource(R.drawable.upload_gray), contentDescription = null,
              modifier = Modifier.clickable(onClick = ImageeditingpageChooseimageviewClosure1x1x4x1(launcher, imageindex, index)),
              contentScale = ContentScale.FillBounds)
          }
          else{

            // Grid positions are shifted by one for the upload cell, so index 3 reads
            // verseeditorvalue[2]; index must not exceed verseeditorvalue's size.
            val image= verseeditorvalue[index-1].image

            Image(painter = rememberAsyncImagePainter(image), contentDescription="",
              modifier=Modifier.clickable(onClick = remember(circlealert, imageindex, index) {
                ImageeditingpageChooseimageviewClosure1x1x4x2x1(circlealert, imageindex, index)
              }),contentScale= ContentScale.FillBounds)
          }
        }
      }
  }
}
