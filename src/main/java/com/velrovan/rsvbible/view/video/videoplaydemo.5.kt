package com.velrovan.rsvbible.view.video

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.subscription.SharedTextComponent
import com.velrovan.rsvbible.view.utils

@Composable
fun CustomReport(isSelected:Boolean,onvaluechange:(String) -> Unit,report: String){
    // The field is removed while unselected, but the text stays with the caller and reappears on
    // reselecting.
    if(isSelected){
        OutlinedTextField(
            value = report,
            onValueChange = onvaluechange,
            modifier=Modifier.fillMaxWidth().height(100.dp)
        )
    }
}
@Composable
fun ReportDatas(content:String,isSelected: Boolean,onClickSelect:(String) -> Unit,themeColor:Color){

    Row(
        modifier = Modifier.noRippleClickable {
            // The whole row is the click target and hands back only its text, so the caller tells
            // rows apart by content alone.
            onClickSelect(content)
        },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        CustomPointer(isSelected = isSelected, color =  themeColor)

        SharedTextComponent(
            modifier = Modifier.padding(start = 5.dp),
            color = Color.Black, text = content, fontSize = utils.size13.nonScaledSp
        )

    }

}

// Round selection marker: filled with the theme color when selected, outlined otherwise.
@Composable
fun CustomPointer(isSelected: Boolean,color:Color){
    if(isSelected){
        Canvas(
            modifier = Modifier
                .size(18.dp)
                .background(color, shape = CircleShape),
            onDraw = {
                val gradientColors = listOf(Color.Magenta, Color.Red, Color.Gray)
                val gradient = Brush.sweepGradient(gradientColors, center)
                rotate(degrees = 45f, pivot = center) {
                    // Rotating by 45° moves the arc's start from 110° to 155°. A 290° sweep then
                    // ends at 85°, so a 70° gap stays open, drawn over the filled circle.
                    drawArc(
                        brush = gradient,
                        startAngle = 110f,
                        sweepAngle = 290f,
                        useCenter = false,
                        style = Stroke(width = 3.dp.toPx(), cap = StrokeCap.Round)
                    )
                }
            }
        )
    }else{
        // Same 18dp size as the selected marker, so switching selection never shifts the row's
        // text.
        Spacer(
            modifier = Modifier
                .size(18.dp)
                .border(
                    1.dp, Color(0xFF6F6F73), shape =  CircleShape
                )
        )
    }

}

/**
 * Opens the system share sheet with videoUrl as plain text; a null URL is passed on unchanged.
 */
fun shareTextContent(activity: Context, videoUrl: String?) {

    val shareIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, "title")
        }
        putExtra(Intent.EXTRA_TEXT, videoUrl)

    }

    // A chooser is shown every time rather than reusing a default app.
    activity.startActivity(
        Intent.createChooser(
            shareIntent, "Share"
        )
    )
}

@Composable
fun SimpleAlertDialog(mainActivity: MainActivity,openDialog: MutableState<Boolean>){
    val interactionSource = MutableInteractionSource()

    // The dialog exists only while the flag is true; every dismissal route clears it.
    if (openDialog.value) {

        AlertDialog(
            onDismissRequest = {
                // Dismiss the dialog when the user clicks outside the dialog or on the back
                // button. If you want to disable that functionality, simply use an empty
                // onDismissRequest.
                openDialog.value = false
            },
            buttons = {

                Card(modifier = Modifier.width(300.dp)
                    .height(150.dp)) {
                    VideoplaydemoSimpleAlertDialogClosure2x1(interactionSource,openDialog,mainActivity)()
                }

            }
        )
    }
}
