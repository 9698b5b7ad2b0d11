package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.ui.graphics.Color
import java.text.SimpleDateFormat
import java.util.Locale

// Date formats and colours of the calendar screen, read by the calendar cards and by My library's
// calendar notes. Day, month and year come out as digits ("7", "03", "2024") and are joined as
// "day-month-year" for formatter12 to parse.
val current_date_format = SimpleDateFormat("d", Locale.ENGLISH)
val month_number = SimpleDateFormat("M", Locale.ENGLISH)
val current_year_format = SimpleDateFormat("yyyy", Locale.ENGLISH)
val formatter12 = SimpleDateFormat("d-M-yyyy", Locale.ENGLISH)

val blackcolor = Color.Black
val card_color = Color.White
// Colours of the strip at the left of a note card, one picked at random for each card.
val random_color = listOf("#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#2196F3", "#009688", "#4CAF50", "#FF9800")
