/*
 * Creates a private sign-in repository and exposes no members, so outside code cannot reach it.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.rsvbible.repository.SignInRepository

class SingInViewModel(application: Application) : AndroidViewModel(application)
{

    private var signInRepository = SignInRepository()
}
