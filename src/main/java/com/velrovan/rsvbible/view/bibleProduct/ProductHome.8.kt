package com.velrovan.rsvbible.view.bibleProduct

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.rsvbible.Entity.roomEntity.DbviewmodelProduct
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils


// Flipped on every favourite click so the favourite state is re-read.

@SuppressLint("UnrememberedMutableState")
@Composable
fun FavouriteIcon(click: () -> Unit, productId:String,darkThemeColor: Boolean) {

    // Keyed on the shared flag, so this effect reruns after every favourite click; the icon itself
    // reads favornot directly on each recomposition.
    LaunchedEffect(refreshh.value){
        productDBViewmodel!!.favornot(productId)
        println("OnClicked Function REFRESH ${refreshh.value} ${productDBViewmodel!!.favornot(productId)} ${productId}")
    }

    val imageVector = if (productDBViewmodel!!.favornot(productId)) {
        Icons.Filled.Favorite
    } else {
        Icons.Default.FavoriteBorder

    }

    // Red marks a favourite; otherwise the tint follows the theme, white on dark and gray on
    // light.
    val tint = if (productDBViewmodel!!.favornot(productId)) {
        Color.Red
    } else{
        if(darkThemeColor){
            Color.White
        }else{
            Color.Gray
        }

    }

    Icon(
        imageVector,
        contentDescription = null,
        modifier = Modifier.noRippleClickable {
          // The flag is flipped before click() runs, so the relaunched effect and the click
          // handler both act on the same product id.
          refreshh.value = !refreshh.value
            click()
        },
        tint = tint
    )
}

@SuppressLint("UnrememberedMutableState")
@Composable
fun BottomShareIcon(click: () -> Unit,darkThemeColor: Boolean) {

    val share = Icons.Default.Share
    val color = if (darkThemeColor) {
        Color.White
    } else{
        Color.Gray
    }
    Icon(
        share,
        contentDescription = "",
        modifier = Modifier.noRippleClickable {
            // Clears the shared product image state before the share handler runs, so the handler
            // starts with an empty image URL.
            productCheck = false
            productImgUrl.value = ""
            click()
        },
        tint = color
    )

}

@SuppressLint("ComposableNaming", "HardwareIds", "SuspiciousIndentation")
@Composable
fun BottomBuyNowIcon(productLink:String,darkThemeColor: Boolean,themeColor: Color) {
    val context = LocalContext.current

    TextButton(
        onClick = {
            if (checkForInternet(context)){
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(productLink)
                // If utils.activity is null the safe call skips startActivity, and the click does
                // nothing with no message.
                utils.activity?.startActivity(intent)
            }else{
                Toast.makeText(context, "Please check your network connection...", Toast.LENGTH_SHORT).show()
            }

        },

        colors = ButtonDefaults.buttonColors(backgroundColor = if(darkThemeColor){Color.White}else{themeColor})
    ) {

        Text(
            text = "Buy Now",
            color = if (darkThemeColor) {Color.Black}else{Color.White},
            fontSize = utils.size9to14.nonScaledSp,
            fontWeight = FontWeight.Bold)
    }
}
