/*
 * Header for the list of additional fonts, which shows otherFontText between two spacers. It
 * renders only when the font list holds at least one item and a non-empty "LanguageCode" is stored
 * through utils.sharedHelper; otherwise it emits nothing.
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

import java.util.concurrent.atomic.AtomicReference

/**
 * istab only picks the title size, and isDark picks white or black text.
 */
internal class FontDecorationScreenFontFamilyComponetsClosure1x1x1x1x3(
    private val fontFamilyList: AtomicReference<List<Data>?>,
    private val mainActivity: MainActivity,
    private val istab : Boolean,
    private val isDark: Boolean,
    private val otherFontText: String,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        it: LazyItemScope
    ) {
        if (!fontFamilyList.get().isNullOrEmpty()) {
            // Only whether the stored code is present matters; its value is not used.
            val locale = utils.sharedHelper.getString(mainActivity, "LanguageCode")
            if (!locale.isNullOrEmpty()) {
                // A Spacer with no size of its own is padded 6 dp on each side, which leaves a 12
                // dp gap.
                Spacer(modifier = Modifier
                    .padding(6.dp))
                val fontfamily = otherFontText
                Text(
                    text = fontfamily,
                    modifier = Modifier
                        .padding(6.dp),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = (if (istab) 25 else 20).nonScaledSp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                )

                Spacer(modifier = Modifier
                    .padding(6.dp))
            }
        }
    }
}
