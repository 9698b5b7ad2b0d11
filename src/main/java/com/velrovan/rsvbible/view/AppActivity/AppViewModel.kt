package com.velrovan.rsvbible.view.AppActivity

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel

/** View model that Pop2 takes; Pop2 reads none of its members. */
class AppViewModel : ViewModel()

/** The picture slot at the foot of Pop2; nothing in the code names what it shows, so it draws nothing. */
@Composable
fun Img() {
}
