/*
 * Emits a bold, theme-coloured heading for the font list with a spacer above and below. It appears
 * only when the list is non-null and non-empty and a non-empty language code is stored; in any
 * other case the item draws nothing.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.ApiEntity.fontFamilyApi.Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

@Composable
fun LazyItemScope.FontFamilyHeaderItem(fontFamilyList: List<Data>?,
                                       mainActivity: MainActivity,
                                       istab: Boolean,
                                       isDark: Boolean) {
    val fontfamily = fontFamilyList
    // Read through utils.sharedHelper on every recomposition; only its presence and non-emptiness
    // matter, and the value itself is never used.
    val language = utils.sharedHelper.getString(mainActivity,"LanguageCode")
    val activity = mainActivity
    val istab = istab
    if (fontfamily != null && !fontfamily.isEmpty()) {
        if (language != null) {
            if (!language.isEmpty()) {
                Spacer(modifier = Modifier.padding(6.dp))
                // Tablets get 25 and other devices 20 in nonScaledSp; the text is white on dark
                // themes and black otherwise.
                Text(text = activity.resources.getString(R.string.fontfamilApicontents),
                    fontWeight = FontWeight.ExtraBold,
                    fontSize = if(istab) 25.nonScaledSp else 20.nonScaledSp,
                    modifier = Modifier.padding(6.dp),
                    color = if(isDark) Color.White else Color.Black,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
                Spacer(modifier = Modifier.padding(6.dp))
            }
        }
    }
}
