/*
 * Renders one pager page for a prayer: it reads the list held in miraclePrayer_data, takes the
 * entry at the page index, and shows its contents as a bold centered heading above its
 * description.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.PagerScope
import com.velrovan.rsvbible.Entity.ApiEntity.miracle_prayer.Data
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

object `ComposableSingletons$MiraclePrayersDetailedKt` {
    // Pager page: prayer title, then its description with the numbered title prefix removed
    internal val `lambda-1`: @Composable PagerScope.(Int) -> Unit = composableLambdaInstance(
        -104755789, false
    ) { index: Int ->
        val datum: Data? = (miraclePrayer_data.value as List<Data>?)?.get(index)
        // When the list is null, or the entry at this index is null, the page draws nothing.
        if (datum != null) {
            // Every exact match of the 1-based page number plus contents is deleted. For example,
            // at index 0 with contents "Prayer", each "1. Prayer" is removed from the description.
            val contents = datum.description.replace("${index + 1}. ${datum.contents}", "")
            // The 10 dp padding comes after verticalScroll, so it sits inside the scrolling
            // content.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = datum.contents,
                    modifier = Modifier.padding(top = 5.dp),
                    fontSize = utils.textcontent.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )
                // A zero-size Spacer padded 10 dp on every side leaves a 20 dp gap between heading
                // and body.
                Spacer(modifier = Modifier.padding(10.dp))
                // The body takes its size from utils.font rather than utils.textcontent, and keeps
                // the default alignment.
                Text(
                    text = contents,
                    modifier = Modifier.padding(start = 15.dp, end = 15.dp, bottom = 10.dp),
                    fontSize = utils.font.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }
    }
}
