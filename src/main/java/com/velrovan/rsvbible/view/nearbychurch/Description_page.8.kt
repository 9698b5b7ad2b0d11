package com.velrovan.rsvbible.view.nearbychurch

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import kotlin.math.roundToInt

// A device counts as a tablet when its shorter side exceeds 480dp and its longer side exceeds 640dp.
fun TabDevice(context : Context): Boolean {
    val display: Display
    val size = Point()
    val width: Int
    val height: Int

    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    display = windowManager.defaultDisplay
    // getRealSize includes system bars, so the size is the full physical screen rather than the
    // app window.
    display.getRealSize(size);
    // Both sides are converted to dp in place, so the 480 and 640 thresholds below are compared in
    // dp, not raw pixels.
    size.x = pxToDp(windowManager, size.x);
    size.y = pxToDp(windowManager, size.y);
    // Taking the shorter side as width and the longer as height makes the result the same in
    // portrait and landscape.
    width = if (size.x > size.y) {
        size.y
    } else {
        size.x
    }
    height = if (size.x > size.y) {
        size.x
    } else {
        size.y
    }
    return if (width > 480 && height > 640) {
        return true
    } else {
        false
    }
}

fun pxToDp(windowManager: WindowManager, px: Int):Int {
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getRealMetrics(metrics)
    val densityDpi: Float = metrics.densityDpi.toFloat()
    // Converts pixels to dp with dp = px * 160 / densityDpi, so 1080px at 480dpi gives 360dp. The
    // result is rounded to the nearest whole dp.
    return (px.toFloat() / densityDpi * 160).roundToInt();
}

@Composable
fun AnnotatedClickableText(churchUrl: String, mainActivity: MainActivity, isDark: Boolean) {
    val annotatedString = buildAnnotatedString{

        val style = SpanStyle(
            color = if (isDark) Color.White else Color.Black,
            textDecoration = TextDecoration.Underline
        )
        withStyle(style = style) {
            appendLink( churchUrl, churchUrl)
        }
    }
    // Text is 20sp on tablets and 14sp on other devices, the same sizing that mobilenoclicked
    // uses.
    val textSize = if (TabDevice(mainActivity)) {
        20.sp
    } else {
        14.sp
    }

    ClickableText(text = annotatedString,style = TextStyle(
        fontSize = textSize,

        fontWeight =  FontWeight(400),
        fontFamily = FontFamily(Font(R.font.regular))
    ),               onClick = {
            offset ->  annotatedString.onLinkClick(offset, onClick = DescriptionPageAnnotatedClickableTextClosure1x1(mainActivity))
    })

}

@Composable
fun mobilenoclicked(mobileno: String, mainActivity: MainActivity, isDark: Boolean) {
    Text(text = mobileno,
        modifier = Modifier
            .clickable {
                utils.openDialPad(mainActivity, mobileno)
            },
        color = if (isDark) Color.White else Color.Black,
        style = TextStyle(
            fontSize = if (TabDevice(mainActivity)) {
                20.sp
            } else {
                14.sp
            },
            fontWeight =  FontWeight(400),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    )
}

fun AnnotatedString.Builder.appendLink(linkText: String, linkUrl: String) {
    // The URL is used as both the tag and the payload, so onLinkClick can read it back from any
    // character offset inside the link text.
    pushStringAnnotation(tag = linkUrl, annotation = linkUrl)
    append(linkText)
    // pop closes the annotation so that text appended later is not part of the link.
    pop()
}

fun AnnotatedString.onLinkClick(offset: Int, onClick: (String)->Unit) {
    // A click outside any annotated range finds no annotation and does nothing.
    getStringAnnotations(offset, offset).firstOrNull()?.let { stringAnnotation ->
        onClick(stringAnnotation.item)
    }
}
