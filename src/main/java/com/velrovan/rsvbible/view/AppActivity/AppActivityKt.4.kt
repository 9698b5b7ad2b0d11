package com.velrovan.rsvbible.view.AppActivity

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * Draws a streak badge: a bordered circle holding an image and a count,
 * followed by a streak title and a centred caption.
 */
@Composable
fun Pop2(img:Int,streakname:Int,content:Int,borderColor:String,modifier:Modifier,streakImgModifier: Modifier){
    // Only horizontal padding is set; the vertical gaps come from the Spacers, 13dp above the
    // badge and 10dp between each text.
    Column(
        modifier = Modifier.padding(start =utils.size30.dp, top =0.dp, end =utils.size30.dp,bottom=0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(13.dp))
        // borderColor goes to android.graphics.Color.parseColor, which throws
        // IllegalArgumentException on a string it cannot parse, such as one missing the leading
        // '#'.
        Card(modifier = modifier,
            shape = CircleShape,
            backgroundColor = Color(android.graphics.Color.parseColor("#F1F6FF")),
            border = BorderStroke(2.dp, Color(android.graphics.Color.parseColor(borderColor)))) {
            // The circle's size comes from the caller's modifier.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center) {
                // img and streakname must be valid drawable and string resource ids, or loading
                // them fails at composition.
                Image (
                    painter = painterResource(id = img ),
                    contentDescription = "fire",streakImgModifier)
                // The count is always the literal "1"; no parameter feeds it, so every badge shows
                // the same number.
                Text(text = "1", color = Color(0xFF272727), fontSize =utils.size20to25.nonScaledSp ,fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)),modifier = Modifier.padding(start=3.dp))
            }

        }
        Spacer(modifier = Modifier.height(10.dp))
        // Both titles are white; they are readable only over a dark backdrop drawn by the caller.
        Text(text = stringResource(id = streakname), color = Color.White, fontSize =utils.size25.nonScaledSp ,fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)))
        Spacer(modifier = Modifier.height(10.dp))
        Text(text = stringResource(id = content), color = Color.White, fontSize = utils.size12.nonScaledSp ,fontWeight = FontWeight.Normal, fontFamily = FontFamily(Font(R.font.regular)),textAlign = TextAlign.Center,
            lineHeight=utils.size20.nonScaledSp)
    }
}
