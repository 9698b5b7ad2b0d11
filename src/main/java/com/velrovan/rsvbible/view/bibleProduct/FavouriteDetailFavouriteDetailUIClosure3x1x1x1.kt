/*
 * Builds the lazy-list content of a favourite product's detail screen. It adds a header item built
 * by another closure, then one item holding a favourite icon and a share icon, the product
 * description shown through an AndroidView, and a bottom spacer. The product is always read from
 * viewModel.filterFavourite at indexProduct.intValue, so that index must be in range whenever the
 * list composes. Click handlers, the view factory and the update step are separate closure classes
 * that take the constructor's values. Colours follow isDark.
 */
package com.velrovan.rsvbible.view.bibleProduct

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing Function1<LazyListScope, Unit> lets an instance be passed wherever a LazyListScope
 * content lambda is expected.
 */
internal class FavouriteDetailFavouriteDetailUIClosure3x1x1x1(
    private val isDark: Boolean,
    private val viewModel: productViewmodel,
    private val isTab: Boolean,
    private val navController: NavHostController,
    private val context: Context,
    private val scope: CoroutineScope
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        // The header content comes from its own closure, which gets only the theme flag, view
        // model and tablet flag.
        lazyColumn.item(content = FavouriteDetailFavouriteDetailUIClosure3x1x1x1x1(isDark, viewModel, isTab))

        lazyColumn.item {
            /// favourite /share button
            Row(
                modifier = Modifier.fillMaxWidth().padding(10.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // favornot returns a Boolean for the product id; the !! throws
                // NullPointerException if productDBViewmodel is null at composition time.
                val imageVector = when {
                    productDBViewmodel!!.favornot(viewModel.filterFavourite[indexProduct.intValue].product_id) -> Icons.Filled.Favorite
                    else -> Icons.Default.FavoriteBorder
                }
                // Red wins over the theme: a favourited product is red even when isDark is true;
                // otherwise the tint is white in dark theme and gray in light.
                val tint = when {
                    productDBViewmodel!!.favornot(viewModel.filterFavourite[indexProduct.intValue].product_id) -> Color.Red
                    isDark -> Color.White
                    else -> Color.Gray
                }
                Icon(
                    imageVector = imageVector,
                    contentDescription = "",
                    modifier = Modifier.noRippleClickable(
                        onClick =
                        FavouriteDetailFavouriteDetailUIClosure3x1x1x1x2x1x1(
                            navController, viewModel )
                    ),
                    tint = tint
                )
                Spacer(Modifier.padding(5.dp))
                val imageVector2: ImageVector = Icons.Default.Share
                // The share icon has no favourite state, so only the theme decides its tint.
                val tint2: Color = when {
                    isDark -> Color.White
                    else -> Color.Gray
                }

                Icon(
                    imageVector = imageVector2,
                    contentDescription = "",
                    modifier = Modifier.noRippleClickable(
                        onClick = FavouriteDetailFavouriteDetailUIClosure3x1x1x1x2x1x2(viewModel, context, scope)
                    ),

                    tint = tint2
                )
            }
            // HTML page for the product description, coloured to match the theme
            val style =
                "<meta name=viewport content=width=device-width, user-scalable=no></head>" +
                        "<style>body {background-color:${if (isDark) "#454545" else "White"};" +
                        "color:${if (isDark) "White" else "Black"};</style>" +
                        "<body><p><b> </b></p> <p> ${viewModel.filterFavourite[indexProduct.intValue].product_desc.replace("&#39;", "\'")} </p></body>"
            // remember(style) keeps the same update object across recompositions and makes a new
            // one only when the HTML string changes, for example after the theme or the selected
            // product changes.
            AndroidView(
                factory =
                FavouriteDetailFavouriteDetailUIClosure3x1x1x1x2x2,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(bottom = 50.dp)
                    .alpha(0.8f),
                update =
                remember(style) { FavouriteDetailFavouriteDetailUIClosure3x1x1x1x2x3x1(style) })
            // The bottom gap comes from utils.size20to40 rather than a fixed dp value.
            Spacer(modifier = Modifier.padding(utils.size20to40.dp))


        }
    }

}
