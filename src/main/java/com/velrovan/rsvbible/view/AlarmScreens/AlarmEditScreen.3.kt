package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmToneSong
import com.velrovan.rsvbible.R



@Composable
fun SongName(songName: String, isDark: Boolean) {
    Text(
        text = songName,
        color = if (SongName == songName) Color.Green else if (isDark) Color.White else Color.Black,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

@Composable
fun ArtistNameOfSon(isDark: Boolean, musicDirectorName: String) {
    Text(
        text = musicDirectorName,
        color = if (isDark) Color.White else Color.Gray,
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(R.font.regular)),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
