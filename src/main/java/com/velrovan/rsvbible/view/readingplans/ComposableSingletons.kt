/*
 * Holds fixed composable content blocks, each a parameterless lambda stored in a val, so the same
 * instance is reused on every recomposition instead of being rebuilt. Every block sets
 * contentDescription to null, so accessibility services get no label for these graphics.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

object ComposableSingletons {

    object ActivePlanScreenKt {

        /**
         * Back arrow drawn white at the size in utils.iconfortopbar, read as dp; the AutoMirrored
         * variant flips direction in right-to-left layouts.
         */
        internal val lambda_1: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = null,
                modifier = Modifier.size(utils.iconfortopbar.dp),
                tint = Color.White
            )
        }

        /**
         * No modifier is given, so this search icon takes Icon's default Material size.
         */
        internal val lambda_2: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
                tint = Color.White
            )
        }

        /**
         * Coil loads planImage asynchronously, and the remembered painter reloads when that model
         * changes; FillBounds stretches the result to the image bounds, ignoring its aspect ratio.
         */
        internal val lambda_3: @Composable () -> Unit = {
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(planImage)
                        .apply {
                            // One drawable serves both the loading state and a failed load, so the
                            // slot shows the placeholder instead of an empty box.
                            placeholder(R.drawable.placeholder_reading_plan)
                            error(R.drawable.placeholder_reading_plan)
                        }.build()
                ),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )
        }

        /**
         * White tint replaces the drawable's own colours.
         */
        internal val lambda_4: @Composable () -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.cancel),
                contentDescription = null,
                tint = Color.White
            )
        }

        /**
         * Image applies no tint, unlike the Icon blocks, so this drawable keeps its own colours
         * and intrinsic size.
         */
        internal val lambda_5: @Composable () -> Unit = {
            Image(
                painter = painterResource(id = R.drawable.active),
                contentDescription = null
            )
        }

        internal val lambda_6: @Composable () -> Unit = {
            Image(
                painter = painterResource(
                    id = R.drawable.ic_notification_disable
                ),
                contentDescription = null
            )
        }
    }
}
