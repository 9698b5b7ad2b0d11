/*
 * Declares a sign-in repository holding only a nullable Api reference.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.apiServices.Api

class SignInRepository {
    private var apiInterface: Api? = null


}
