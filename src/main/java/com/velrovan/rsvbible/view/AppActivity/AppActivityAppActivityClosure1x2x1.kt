/*
 * Draws one lazy-list item: a flat card with rounded corners, tinted with the stored theme colour.
 * Inside, a row holds a column of three bold text lines beside an image. The constructor supplies
 * the sizes in dp and the activity used to read the theme setting through utils.sharedHelper. The
 * remaining sizes come from utils, and the text sizes use nonScaledSp.
 */
package com.velrovan.rsvbible.view.AppActivity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * Each Int is a dp count. padd30 is the card's start and end margin, padd10 the gap between text
 * lines, and size95to145 both the width and the height of the image.
 */
internal class AppActivityAppActivityClosure1x2x1(
    private val padd30: Int,
    private val mainActivity: MainActivity,
    private val size95to145: Int,
    private val padd10: Int
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The theme string is read during composition, so a changed setting shows on this card only
     * after the item recomposes.
     */
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // parseColor throws IllegalArgumentException for a string it cannot parse, which fails
        // this composition. The tint blends each channel as 0.2 times the theme value plus 0.8
        // times 255. For example, a theme of #FF0000 keeps red at 255 and sets green and blue to
        // 204, a pale pink. In the row, weight(1f) gives the text column whatever width the
        // fixed-size image leaves. Bottom alignment lines the image up with the column's lower
        // edge.
        Card(
            modifier = Modifier
                .padding(start = padd30.dp, top = utils.size20.dp, end = padd30.dp, bottom = utils.size20.dp),
            // Light tint of the selected theme colour over white
            backgroundColor = Color(
                android.graphics.Color.parseColor(
                    utils.sharedHelper.getString(mainActivity, utils.theme)
                )
            ).copy(alpha = 0.2f).compositeOver(Color.White),
            shape = RoundedCornerShape(8.dp),
            elevation = 0.dp,
            content = {
                Row(
                    modifier = Modifier
                        .padding(
                            start = 10.dp,
                            end = 10.dp
                        ),
                    verticalAlignment = Alignment.Bottom,
                    content = {
                        Column(
                            modifier = Modifier
                                .padding(
                                    top = utils.size15.dp,
                                    bottom = utils.size15.dp
                                )
                                .weight(1f),
                            verticalArrangement = Arrangement.SpaceEvenly,
                            content = {
                                Text(
                                    text = stringResource(R.string.line1),
                                    fontSize = utils.size18.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    color = Color(0xFF272727),
                                    fontWeight = FontWeight.Bold
                                )
                                Spacer(modifier = Modifier.height(padd10.dp))
                                Text(
                                    text = stringResource(R.string.line2),
                                    fontSize = utils.size18.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    color = Color(0xFF272727),
                                    fontWeight = FontWeight.Bold
                                )
                                Spacer(modifier = Modifier.height(padd10.dp))
                                Text(
                                    text = stringResource(R.string.line3),
                                    fontSize = utils.size18.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    color = Color(0xFF272727),
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        )
                        Image(
                            painter = painterResource(R.drawable.appactivityimg),
                            contentDescription = "plc",
                            modifier = Modifier
                                .size(size95to145.dp)
                        )
                    }
                )
            }
        )
    }

}
