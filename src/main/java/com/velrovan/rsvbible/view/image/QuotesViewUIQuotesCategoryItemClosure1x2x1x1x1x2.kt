/*
 * Draws one category thumbnail: a 50 dp image, loaded asynchronously with Coil from the image
 * string held by the closure, centered in a box that fills its parent. The composable body is
 * built inside invoke and then run with the incoming composer and flags, between trace events when
 * tracing is on. When the masked flags report no change and the composer is skipping, the whole
 * group is skipped instead.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.rsvbible.R

internal class QuotesViewUIQuotesCategoryItemClosure1x2x1x1x1x2(
  val image: String,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Masking with 0b1011 keeps bits 0, 1 and 3. Only a result of exactly 2, together with a
    // skipping composer, reaches the skip branch.
    if (changed and 0b1011 != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(524355943, changed, -1,
            "com.velrovan.rsvbible.view.image.quotesCategoryItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (quotesViewUI.kt:161)")
      }
      // LocalContext is read inside the body because ImageRequest.Builder needs an Android
      // Context.
      val content: @Composable () -> Unit = {
      val context = LocalContext.current
      Box(modifier = Modifier
          .shadow(
               elevation = 0.dp
          )
          .fillMaxSize(), content = {
          Image(
               modifier = Modifier.size(50.dp),
               painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(context)
                        .data(image)
                        .apply {
                            // The same drawable is used while the image loads and after a failed
                            // load, so a failure looks the same as loading.
                            placeholder(R.drawable.popup_backupimage)
                            error(R.drawable.popup_backupimage)
                        }
                        .build()
               ),
               contentDescription = null,
               contentScale = ContentScale.Fit
          )
      }, contentAlignment = Alignment.Center)
      }
      // A composable lambda takes the composer and its change flags as arguments
      @Suppress("UNCHECKED_CAST")
      val composableContent = content as (Composer, Int) -> Unit
      composableContent(composer, changed)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
