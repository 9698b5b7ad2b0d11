/*
 * Draws one cell of a grid of favourite images: a card showing the image URL at index in
 * getalldata, with a spinner while it loads, and a three-dot button over the card's corner.
 * Tapping the card navigates to the fav route for that index. Tapping the button passes
 * utils.highLighAlert to onCommonPopupValueAsign and stores the cell's image_id in the shared
 * libraryImageId.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.rsvbible.Entity.roomEntity.favourite
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.libraryImageId
import com.velrovan.rsvbible.view.utils

@Composable
fun FavouriteGridItem(
  isLanscape: Boolean,
  navController: NavController,
  getalldata: List<favourite>,
  onCommonPopupValueAsign: (String) -> Unit,
  index: Int,
) {
  Box(Modifier.wrapContentSize()) {
    Card(
      modifier = Modifier
        .then(
          if (isLanscape) {
            // Landscape applies the padding before the size, so the card spans the full row width
            // and is heightforimage plus 10 dp tall overall; portrait sets the size first, so the
            // 5 dp padding comes out of the heightforimage by widthforimage box.
            Modifier
              .padding(5.dp)
              .fillMaxWidth()
              .height(utils.heightforimage.dp)
          } else {
            Modifier
              .height(utils.heightforimage.dp)
              .width(utils.widthforimage.dp)
              .padding(5.dp)
          }
        )
        .clickable {
          // The route is the fav route followed by a space, a slash and the index, so index 3
          // gives the route plus " /3".
          navController.navigate(Screen.fav.route + " /" + index)
        },
    ) {
      SubcomposeAsyncImage(
        model = getalldata[index].favourite_imageurl,
        contentDescription = "",
        contentScale = ContentScale.FillBounds,
        content = {
          if (painter.state is AsyncImagePainter.State.Loading) {
            LoadingScreen()
          } else {
            SubcomposeAsyncImageContent()
          }
        },
      )
    }
    // It comes after the card inside the Box, so it is drawn on top of the image at its top-right
    // corner.
    IconButton(
      onClick = {
        onCommonPopupValueAsign(utils.highLighAlert)
        libraryImageId = getalldata[index].image_id
      },
      content = { ThreeDotsButtom() },
      modifier = Modifier.align(Alignment.TopEnd),
    )
  }
}

// Shown in an image cell while its picture loads.
@Composable
fun LoadingScreen() {
  CircularProgressIndicator()
}

// The three-dot icon of a cell's menu button.
@Composable
fun ThreeDotsButtom() {
  Icon(painter = painterResource(id = R.drawable.ic_3dot), contentDescription = "", tint = Color.DarkGray)
}
