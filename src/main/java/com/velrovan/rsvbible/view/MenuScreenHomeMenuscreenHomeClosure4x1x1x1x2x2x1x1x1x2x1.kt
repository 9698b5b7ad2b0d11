/*
 * Builds a composable lambda that draws one rounded, tinted cell showing the 1-based position of a
 * book in the list. When the lambda runs, it reads the saved book number through
 * utils.sharedHelper with utils.booknum_key and asks vm.getBookname for that number's name. It
 * then compares that name with readName[index].title: a match paints the cell "#FCC2D0", and
 * anything else paints it "#C0FAF6". The index must lie within readName, or the lookup throws when
 * the lambda runs.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.viewModel.BibleViewModel

// Book number cell; highlighted when it is the book currently saved as selected.
internal fun MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x2x1x1x1x2x1(vm: BibleViewModel, mainActivity: MainActivity, readName: List<Book>, index: Int): @Composable () -> Unit = {
		Box(modifier = Modifier
			.fillMaxSize()
			.clip(RoundedCornerShape(10.dp))
			.padding(2.dp)
			.background(Color(if (vm.getBookname(utils.sharedHelper.getInt(mainActivity, utils.booknum_key)) == readName[index].title) android.graphics.Color.parseColor("#FCC2D0") else android.graphics.Color.parseColor(
				"#C0FAF6")))){
			// Padding comes before background, so the colour fills only the area inset by 2dp
			// inside the clipped box. The label is index+1, so index 0 shows "1".
			Text(text = (index+1).toString(),modifier = Modifier.align(Alignment.Center), color = Color.Black, fontSize = 20.nonScaledSp,
				fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)), textAlign = TextAlign.Center
			)
		}
	}
