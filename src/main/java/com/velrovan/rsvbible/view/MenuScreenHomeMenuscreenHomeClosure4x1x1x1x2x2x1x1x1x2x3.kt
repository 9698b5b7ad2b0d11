/*
 * Builds a composable lambda that draws one rounded, tinted cell showing how many chapters the
 * book at index has. Highlighting uses the same test as the book number cell. The saved book
 * number, read via utils.sharedHelper and utils.booknum_key, is turned into a name by
 * vm.getBookname and compared with readName[index].title, which chooses "#FCC2D0" on a match and
 * "#C0FAF6" otherwise. Here the colour string is picked first and parsed only once.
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

// Chapter count cell; highlighted when it is the book currently saved as selected.
internal fun MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x2x1x1x1x2x3(vm: BibleViewModel, mainActivity: MainActivity, readName: List<Book>, index: Int): @Composable () -> Unit = {
		Box(modifier = Modifier
			.fillMaxSize()
			.clip(RoundedCornerShape(10.dp))
			.padding(2.dp)
			.background(Color(android.graphics.Color.parseColor(if (vm.getBookname(utils.sharedHelper.getInt(mainActivity,
					utils.booknum_key)) == readName[index].title) "#FCC2D0" else "#C0FAF6")))){
			// chapter_count is shown as it is stored. The index must be within readName, because
			// it is read both here and in the colour test.
			Text(text = readName[index].chapter_count.toString(),modifier = Modifier.align(Alignment.Center), color = Color.Black, fontSize = 20.nonScaledSp,
				fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)), textAlign = TextAlign.Center
			)
		}
	}
