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
fun SongNameAndArtist(modifier: Modifier, alarmToneSong: alarmToneSong, isDark: Boolean) {

    Column(modifier = modifier.fillMaxHeight(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start,
    ) {
        SongName(alarmToneSong.songName,isDark)
        ArtistNameOfSon(isDark, alarmToneSong.musicDirectorName)
    }
    // The spacer sits beside the Column, not inside it, so it spaces this block from the next
    // sibling in the caller's layout.
    Spacer(modifier = Modifier.padding(10.dp))
}

/**
 * File-level mutable state shared by every caller; SongName compares against it to highlight the
 * matching song. Writing it does not trigger recomposition, so rows only recolor when they
 * recompose for another reason.
 */
var SongName = ""
@Composable
fun SelectedSong(theme: Color, indexS: Int, index: Int) {
    // Shows the check mark only on the row whose index equals the selected index; every other row
    // renders nothing here.
    if (indexS == index) {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null,
            tint = theme
        )
    }
}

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
