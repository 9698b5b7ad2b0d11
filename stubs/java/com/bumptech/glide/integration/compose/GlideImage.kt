// Stand-in for Glide's Compose integration (glide compose is not served here): GlideImage hands the
// image on to Coil (coil-compose), showing the caller's loading content while the image loads.
package com.bumptech.glide.integration.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope

@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalGlideComposeApi

@ExperimentalGlideComposeApi
@Composable
fun GlideImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    loading: (@Composable () -> Unit)? = null,
) {
    val coilLoading: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)? =
        loading?.let { content -> { content() } }
    // Unlike Glide's GlideImage, this stub takes no failure content, alignment, alpha or colour
    // filter.
    SubcomposeAsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        loading = coilLoading,
    )
}
