package com.velrovan.rsvbible.view.AppActivity

import android.icu.text.SimpleDateFormat
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.subscription.SharedTextComponent
import com.velrovan.rsvbible.view.utils
import java.util.Date
import java.util.Locale

// Draws one day and date inside a card, coloured by the selection and theme state.
@Composable
fun DayDateRow(
    mainActivity: MainActivity,
    day: String,
    date: String,
    on: Boolean,
    isDark: Boolean,
    isTab: Boolean

) {
    // Tablets get a wider column, 45dp against 40dp, to fit the 15sp text used there.
    val llWidth: Int = if(isTab) 45 else 40
    val currentDate = Date()
    val formatter = SimpleDateFormat("dd", Locale.getDefault())

    // The stored theme string goes straight to parseColor, which throws IllegalArgumentException
    // if it is not a colour string such as "#RRGGBB".
    val border = if (on) BorderStroke(2.dp, Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))) else BorderStroke(
        0.dp,
        Color.Transparent
    )
    // The date is matched as text against the current day-of-month in two-digit form, so "05" is
    // marked as today but "5" is not; the month is not compared, so the same day number in another
    // month also gets the theme fill.
    val innerColor: Color = if (isDark && formatter.format(currentDate) == date) Color(
        android.graphics.Color.parseColor(
            utils.sharedHelper.getString(
                mainActivity, utils.theme
            )
        )
    ) else if (isDark) Color.Black else if (!isDark && formatter.format(currentDate) == date) Color(
        android.graphics.Color.parseColor(
            utils.sharedHelper.getString(
                mainActivity, utils.theme
            )
        )
    ) else Color(
        0xFFEEEEEE
    )
    Card(
        shape = RoundedCornerShape(20.dp),
        backgroundColor = innerColor,
        border = border
    ) {
        Column(
            Modifier
                .width(llWidth.dp)
                .height(utils.size70to80.dp)
            , verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.CenterHorizontally
        ){
            val fontSize = if(isTab) 15.nonScaledSp else 12.nonScaledSp
            // The day label is white in dark mode and on today's theme-filled card, otherwise
            // black on the light grey background.
            SharedTextComponent(day , color = if (isDark) Color.White else if (!isDark && formatter.format(currentDate) == date) Color.White else Color.Black, fontSize = fontSize)
            val font = FontFamily(Font(R.font.regular))
            val fontSize2 = if(isTab) 15.nonScaledSp else 12.nonScaledSp
            // This colour reads the stored dark flag rather than isDark, so the two can disagree
            // if a caller passes a value that differs from the saved setting.
            val colors =
                if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else if (!isDark && formatter.format(
                        currentDate
                    ) == date
                ) Color.White else Color.Black
            Text(
                text = date, color = colors, fontFamily = font, fontSize = fontSize2
            )
        }

    }
}
