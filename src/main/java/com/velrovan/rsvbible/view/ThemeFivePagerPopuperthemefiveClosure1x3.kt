/*
 * Draws a full-width, 80 dp dark card inside an animated-visibility scope, holding one bold white
 * line chosen from the search text and searchByTopicCategoryId. When no topic category is selected
 * (value -1), an empty text asks the user to enter text, and a text of one or two characters
 * states the three-character minimum. Otherwise the line shows totalbookcount followed by the
 * localized record-found string.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

class ThemeFivePagerPopuperthemefiveClosure1x3(
    private val word: TextFieldValue,
    private val mainActivity: MainActivity,
    private val fonterFamily: FontFamily
) :
    @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
            backgroundColor = Color(android.graphics.Color.parseColor("#303030")),
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The first branch needs both an empty or short text and no selected category. A
                // selected category, such as id 4, shows the count even when the text is empty.
                if ((word.text.isNullOrEmpty() || word.text.count() < 3) && searchByTopicCategoryId.value == -1) {
                    // Splits the short case: non-empty text like "ab" (2 characters) goes to the
                    // length message, and empty text goes to the prompt below.
                    if (!word.text.isNullOrEmpty()) {
                        if (word.text.count() < 3) {
                            Text(
                                text = "The search text must be at least 3 characters long",
                                color = Color.White,
                                fontSize = 18.nonScaledSp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = fonterFamily
                            )

                        } else {
                            Text(
                                text = mainActivity.resources.getString(R.string.pleaseentertext),
                                color = Color.White,
                                fontSize = 18.nonScaledSp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = fonterFamily
                            )

                        }
                    } else {
                        // Reached for empty text with category -1; this prompt is a literal and is
                        // not read from resources.
                        Text(
                            text = "please enter text to search",
                            color = Color.White,
                            fontSize = 18.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = fonterFamily
                        )
                    }
                } else {
                    // Reached when the text has at least 3 characters, such as "lamb", or when a
                    // category is selected.
                    Text(
                        text = totalbookcount.toString() +
                                " " + mainActivity.resources.getString(R.string.recordfound),
                        color = Color.White,
                        fontSize = 18.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fonterFamily
                    )


                }


            }

        }

    }
}
