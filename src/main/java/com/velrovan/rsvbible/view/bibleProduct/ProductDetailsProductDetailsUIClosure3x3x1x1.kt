/*
 * Fills a lazy list with a product detail page. It adds a header item built by a nested closure,
 * then one item holding an action row and the product description. The description and favourite
 * state both come from the entry in listContent at indexProduct.intValue. The favourite and share
 * icons use noRippleClickable with handler objects built from this class's constructor values. The
 * description is wrapped in HTML whose text colour follows the theme and is shown in a WebView
 * through AndroidView. The class is itself a function value, so it can be passed wherever a
 * LazyListScope block is expected.
 */
package com.velrovan.rsvbible.view.bibleProduct

import android.content.Context
import android.webkit.WebView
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
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.velrovan.rsvbible.view.bible_story.loadHtmlContent
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor values are only stored and handed on. darkThemeColor and isTab go to the header
 * closure, and viewModel, context and scope go only to the share handler.
 */
internal class ProductDetailsProductDetailsUIClosure3x3x1x1(
    private val darkThemeColor: Boolean,
    private val isTab: Boolean,
    private val viewModel: productViewmodel,
    private val context: Context,
    private val scope: CoroutineScope,
) : (LazyListScope) -> Unit {
    /**
     * Adds exactly two items in this order: the header, then the actions and description.
     */
    override fun invoke(scope_arg: LazyListScope) {
        scope_arg.item(content = { ProductDetailsProductDetailsUIClosure3x3x1x1x1(darkThemeColor, isTab)(this) })
        scope_arg.item {
            Row(
                modifier = Modifier.fillMaxWidth().padding(10.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // When productDBViewmodel is null, neither the heart nor its spacer is drawn, so
                // share sits alone at the row's end. favornot is called twice with the same
                // product_id: once to pick the icon and once to pick the tint, which is red when
                // it returns true.
                productDBViewmodel?.let { dbViewmodel ->
                    Icon(
                        imageVector = if (dbViewmodel.favornot(listContent[indexProduct.intValue].product_id))
                            Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                        contentDescription = "",
                        modifier = Modifier.noRippleClickable(
                            onClick = ProductDetailsProductDetailsUIClosure3x3x1x1x2x1x1x1(dbViewmodel)
                        ),
                        tint = if (dbViewmodel.favornot(listContent[indexProduct.intValue].product_id))
                            Color.Red else (if (darkThemeColor) Color.White else Color.Gray)
                    )
                    Spacer(modifier = Modifier.padding(5.dp))
                }
                // Unlike the heart, the share tint depends only on the theme.
                Icon(
                    imageVector = Icons.Filled.Share,
                    contentDescription = "",
                    modifier = Modifier.noRippleClickable(
                        onClick = ProductDetailsProductDetailsUIClosure3x3x1x1x2x1x2(viewModel, context, scope)
                    ),
                    tint = if (darkThemeColor) Color.White else Color.Gray,
                )
            }

            // Product description rendered as HTML in a WebView
            val textColor = if (darkThemeColor) "White" else "Black"
            // Minimal HTML wrapper: body text colour follows the theme, and "&#39;" in the
            // description is turned into a plain apostrophe before it goes into the page.
            val html = "<meta name=viewport content=width=device-width, user-scalable=no></head>" +
                "<style>body {color:$textColor;" +
                "</style><body>" +
                "<p><b> </b></p> <p> ${listContent[indexProduct.intValue].product_desc.replace("&#39;", "'")} </p>" +
                "</body>"

            // alpha 0.8 dims the whole WebView, and the 50dp bottom padding keeps it apart from
            // the trailing spacer.
            val webviewModifier = Modifier.padding(bottom = 50.dp).wrapContentSize().alpha(.8f)
            // Keyed on html, so a new update lambda is built only when the markup differs, such as
            // after a theme switch or when indexProduct changes.
            val webViewUpdate: (WebView) -> Unit = remember(html) {
                { webView: WebView ->
                    webView.setBackgroundColor(Color.Transparent.toArgb())
                    // A transparent background lets the surrounding Compose colour show behind the
                    // themed text.
                    loadHtmlContent(webView, html)
                }
            }

            // The factory creates the WebView, and webViewUpdate then applies the background and
            // content.
            AndroidView(
                factory = ProductDetailsProductDetailsUIClosure3x3x1x1x2x2,
                modifier = webviewModifier,
                update = webViewUpdate
            )

            // Trailing space at the end of the item, sized by utils.size20to40.
            Spacer(modifier = Modifier.padding(utils.size20to40.dp))
        }
    }
}
