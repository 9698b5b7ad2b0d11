package com.velrovan.rsvbible.view.bibleProduct;
import androidx.compose.foundation.Image;
import androidx.compose.foundation.clickable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Column;
import androidx.compose.foundation.layout.Row;
import androidx.compose.foundation.layout.Spacer;
import androidx.compose.foundation.layout.fillMaxSize;
import androidx.compose.foundation.layout.fillMaxWidth;
import androidx.compose.foundation.layout.padding;
import androidx.compose.foundation.layout.size;
import androidx.compose.material.Card;
import androidx.compose.material.Text;
import androidx.compose.runtime.Composable;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.painterResource;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.dp;
import coil.compose.rememberAsyncImagePainter;
import com.velrovan.rsvbible.Entity.roomEntity.ProductData;
import com.velrovan.rsvbible.R;
import com.velrovan.rsvbible.nonScaledSp;
import com.velrovan.rsvbible.view.utils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.launch;
import androidx.compose.ui.platform.LocalContext

/**
 * Draws one product row: image, name, short description, and favourite, share and buy actions.
 * Tapping anywhere on the card outside these actions calls onClickProduct.
 */
@Composable
fun ListView(item: ProductData, viewModel: productViewmodel, scope: CoroutineScope,
                     darkThemeColor: Boolean, themeColor: Color, onClickProduct: () -> Unit, isTab:Boolean) {

    Card(modifier = Modifier
        .padding(10.dp)
        .clickable { onClickProduct() },
        backgroundColor = if (darkThemeColor) Color.Black else Color.White,
        elevation = 5.dp,
    )
    {

        Row(modifier = Modifier
            .fillMaxSize()
            .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        )
        {

            // Both the loading state and a failed or empty image URL show the same bundled backup
            // image, so the row keeps its 100dp image slot either way.
            Image(
                painter = rememberAsyncImagePainter(
                    model = item.product_image,
                    placeholder = painterResource(id = R.drawable.popup_backupimage),
                    error = painterResource(id = R.drawable.popup_backupimage)
                ),
                contentDescription = "",
                modifier = Modifier
                    .size(100.dp),
                contentScale = ContentScale.Fit
            )

            // Tablets get double the gap between the image and the text.
            Spacer(modifier = Modifier.padding(if (isTab) 6.dp else 3.dp))

            Column(
                modifier = Modifier
            , verticalArrangement = Arrangement.SpaceBetween
                , horizontalAlignment = Alignment.Start
            )
            {
                // Name and short description are each held to two lines so long entries can't make
                // cards different heights.
                Text(
                    text = item.product_name,
                    color = if (darkThemeColor) Color.White else Color.Black,
                    fontSize = utils.size17to22.nonScaledSp  ,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                Spacer(modifier = Modifier.padding(5.dp))

                Text(
                    text = item.product_shortdesc,
                    color = if (darkThemeColor) Color.White else Color.Black,
                    fontSize = utils.size12to17.nonScaledSp,
                  
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2

                    )

                Row(modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween)
                {

                    Row(modifier = Modifier,
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top)
                    {

                        // Adds the product to the favourites, or removes it when it is one.
                        FavouriteIcon(click = ProductHomeMotherCareClosure1x2x1x2(item, listOf(item), 0)
                            , productId = item.product_id
                            , darkThemeColor = darkThemeColor
                        )

                            Spacer(modifier = Modifier.padding(utils.size5to10.dp))

                            BottomShareIcon(click = ProductHomeMotherCareClosure1x2x1x3(viewModel, item, LocalContext.current, scope),darkThemeColor)
                 
                        }

                    // The buy button sits at the far end of the row, opposite the favourite and
                    // share icons, because of SpaceBetween.
                    BottomBuyNowIcon(item.product_link, darkThemeColor, themeColor)

                }



            }


        }
    }
}
