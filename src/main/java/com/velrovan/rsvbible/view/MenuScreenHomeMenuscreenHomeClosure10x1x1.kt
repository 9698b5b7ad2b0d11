/*
 * Builds the home menu column: a white, full-width card 46 dp tall above a box holding a
 * five-column lazy grid. Both children receive the counter state. The grid's content closure also
 * receives the view model, activity, coroutine scope, loader state, navigation controller and a
 * color reference made here, so all shared values pass down from the constructor.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.mark_viewModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class MenuScreenHomeMenuscreenHomeClosure10x1x1(
	private val counter: MutableState<Boolean>,
	private val marker: mark_viewModel,
	private val mainActivity: MainActivity,
	private val scope: CoroutineScope,
	private val menuscreenToHomeLoader: MutableState<Boolean>,
	private val navController: NavHostController
	) : @Composable () -> Unit {
	@Composable override fun invoke() {
		// Children stack from the top and align to the start, so the card always sits above the
		// grid.
		Column(Modifier,verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start) {
			
			Card(
				modifier = Modifier
					.fillMaxWidth()
					.height(46.dp),
				backgroundColor = Color(android.graphics.Color.parseColor("#FFFFFF")),
				content = { MenuScreenHomeMenuscreenHomeClosure10x1x1x1x1(counter)() }
				)
			Box(
				modifier = Modifier,
				contentAlignment = Alignment.TopStart
			) {
				
				// Background of the selected chapter, shared with the grid items
				val selectedChapterBac = AtomicReference<Color?>(Color.White)
				// With five fixed columns, 12 items would fill rows of 5, 5 and 2.
				LazyVerticalGrid(
					columns = GridCells.Fixed(5),
					modifier = Modifier.padding(bottom = 5.dp),
					content = MenuScreenHomeMenuscreenHomeClosure10x1x1x1x2x1(marker,selectedChapterBac,mainActivity,counter,scope,menuscreenToHomeLoader,navController)
				)
			}
		}
		
	}
}
