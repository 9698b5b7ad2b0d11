package com.velrovan.rsvbible.view.nearbychurch

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

// Helpers that read the first address from a geocoder result, draw a shimmering
// loading background, and build an annotated string that highlights a search match.

 fun above33(geocoder: Geocoder, lat:Double,lng:Double):String{
     var fullAddress:String = ""


 // Any exception thrown while setting up or starting the lookup is swallowed, and the function
 // returns whatever fullAddress holds.
 try {
    val listener = object : Geocoder.GeocodeListener {
      override fun onGeocode(p0: MutableList<Address>) {

         var countryLong = p0[0].adminArea
         var countryShort = p0[0].featureName
         var  countryName = p0[0].countryName
           fullAddress = "${p0[0].featureName},${p0[0].locality},${p0[0].adminArea}"

      }

  }
    // The listener-based lookup only exists on API 33 and above
    if (Build.VERSION.SDK_INT >= 33) {
        geocoder.getFromLocation(lat, lng, 1, listener)
    }
} catch (e: Exception) {

    }

     return fullAddress



}

fun getAnnotatedString(searchQuery:String,textName:String):AnnotatedString{
    // Matching ignores case, so "church" in "Grace Church" gives start 6 and end 12. An empty
    // query matches at 0 and gives a zero-length span.
    val startIndex = textName.indexOf(searchQuery, 0, ignoreCase = true)

    return buildAnnotatedString {
        append(textName)
        // indexOf returns -1 when there is no match; the text is then appended with no highlight.
        if (startIndex >= 0) {
            val endIndex = startIndex + searchQuery.length
            if (endIndex >= 0) {
                addStyle(
                    style = SpanStyle(color = Color.Red, fontWeight = FontWeight.Bold ), // Highlight the match
                    start = startIndex,
                    end = endIndex
                )
            }
        }
    }




}
@Composable
fun Modifier.shimmerBackground(shape: Shape = RectangleShape): Modifier = composed {
    val transition = rememberInfiniteTransition()
    // The gradient origin moves from 0 to 400 px along the diagonal every 1500 ms, then jumps back
    // to 0.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 400f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, delayMillis = 0, easing = LinearOutSlowInEasing),
            repeatMode = RepeatMode.Restart
        )
    )
    // Start and end are 100 px apart on both axes, so each light-to-dark band spans a 100 px
    // diagonal step. TileMode.Mirror reflects that band across the rest of the shape, so the whole
    // area shimmers.
    val brush = Brush.linearGradient(
        colors = listOf(
            Color.LightGray.copy(alpha = 0.9f),
            Color.LightGray.copy(alpha = 0.4f),
        ),
        start = Offset(translateAnimation.value, translateAnimation.value),
        end = Offset(translateAnimation.value + 100f, translateAnimation.value + 100f),
        tileMode = TileMode.Mirror
    )
    this.then(background(brush = brush, shape = shape))
}
