/*
 * Draws the label of one category tab. Padding and font size grow on tablet devices, and the
 * colour follows the textcolor state. The label turns extra bold when its category matches the
 * shared categoryId that the tab click handler sets.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.category_table
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

internal class BibleStoryHomeScreenBibleStoryHomeScreenClosure3x1x2x1x2(
    private val category: category_table,
    private val mainActivity: MainActivity,
    private val textcolor: State<Color>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val text = category.categoryName

        // Tablets get 14 dp of vertical padding and phones 10 dp, while the 42 dp horizontal
        // padding is the same on both.
        val modifier = Modifier.padding(start = 42.dp,
            top= if(utils.isTabDevice(mainActivity)) 14.dp else 10.dp,
            end = 42.dp,
            bottom = if(utils.isTabDevice(mainActivity)) 14.dp else 10.dp)
        val color = textcolor.value
        // Picks 20 on tablets and 17 otherwise, converted through nonScaledSp.
        val fontsize = (if(utils.isTabDevice(mainActivity)) 20
        else 17).nonScaledSp
        val fontWeight =  if (categoryId != category.categoryId) FontWeight.Normal
        else FontWeight.ExtraBold
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontsize,
            fontWeight = fontWeight
        )
    }
}
