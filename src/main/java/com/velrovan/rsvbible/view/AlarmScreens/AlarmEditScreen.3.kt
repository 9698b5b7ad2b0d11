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
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest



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

/**
 * One row per tone. Here index is the stored selected index and indexS is this row's position, and
 * SelectedSong compares the two to pick the playing icon.
 */
@Composable
fun AlarmToneItem(onSongClick: () -> Unit,  alarmToneSong: alarmToneSong,
                  isDark: Boolean, theme: Color,
                  index: Int,
                  indexS: Int,){

    Row(modifier = Modifier.clickable { onSongClick() }
        .padding(start = 10.dp, end = 10.dp).fillMaxWidth().wrapContentHeight(), verticalAlignment = Alignment.CenterVertically) {
        Card(modifier = Modifier.width(45.dp).height(50.dp), backgroundColor = Color.Transparent, elevation = 0.dp) {
            val  context = LocalContext.current
            // The placeholder and error images are the same, so a missing or failed cover image
            // looks the same as one that is still loading.
            Image(
                painter = rememberAsyncImagePainter( ImageRequest.Builder(context).data(alarmToneSong.songImage)
                    .apply(fun ImageRequest.Builder.() {
                        placeholder(R.drawable.placeholder_reading_plan)
                        error(R.drawable.placeholder_reading_plan)
                    }).build()),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }

        // The weight lets the text take the space that is left, so the image on the left and the
        // play box on the right keep their fixed widths.
        Row(modifier = Modifier.padding(start = 16.dp).weight(1f), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {

            SongNameAndArtist(modifier = Modifier.weight(1f), alarmToneSong = alarmToneSong, isDark)
        }


        Spacer(modifier =  Modifier.padding(10.dp) )


        SelectedSong(theme, indexS, index)
    }
    // This spacer sits outside the Row, so in the parent it adds a gap after each row rather than
    // inside it.
    Spacer(modifier =  Modifier.padding(7.dp) )
}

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
