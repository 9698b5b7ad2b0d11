package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun EmojiPopupScreen(showGreen: Boolean, theme: Color, onDismiss: () -> Unit) {
    // When showGreen is false nothing is composed, so the remembered selection is dropped and the
    // dialog reopens with no emoji selected.
    if (showGreen) {
        // Index of the chosen emoji, -1 while nothing is selected
        val selectedItemIndex = remember { mutableIntStateOf(-1) }

        // Both the outside-tap dismissal and the close button call onDismiss, so closing never
        // applies a selection by itself.
        AlertDialog(
            onDismissRequest = onDismiss,
            buttons = {

                Column(modifier = Modifier.shadow(0.dp)) {
                    Row(
                        modifier =
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End
                    ) {

                        IconButton(
                            onClick = onDismiss,
                            modifier = Modifier
                                .padding(2.dp)
                        ) {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = "Cancel Icon",
                                tint = Color.White
                            )
                        }
                    }

                    Spacer( modifier = Modifier
                        .padding(2.dp))
                    // Emoji grid; tapping an emoji stores its index in selectedItemIndex
                    val gridContent = remember { AlarmEditScreenEmojiPopupScreenClosure1x1x2x1(selectedItemIndex) }
                    // Three fixed columns keep the emoji cells the same width whatever the dialog
                    // width.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier
                            .padding(start = 9.dp, top = 9.dp, end = 9.dp)
                        ,
                        content = gridContent
                    )
                    // The click handler receives the same state holder as the grid, so it reads
                    // the index chosen there at tap time rather than a value captured when
                    // remembered.
                    val addEmojiClick = remember { AlarmEditScreenEmojiPopupScreenClosure1x1x3x1(selectedItemIndex) }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp)
                            .height(61.dp)
                            .clickable(enabled = selectedItemIndex.intValue != -1, onClick = addEmojiClick)
                            .background(
                                if(selectedItemIndex.intValue == -1 ){ Color.Gray}else{theme}
                            )
                    ) {
                        Text(
                            "Add Emoji",
                            modifier = Modifier.align(Alignment.Center),
                            color = Color(0xFFFFFFFF),
                            fontSize = 20.sp,
                            fontWeight = FontWeight(700)
                        )
                    }
                }
            },
            shape = RoundedCornerShape(10.dp),

            )
    }
}
