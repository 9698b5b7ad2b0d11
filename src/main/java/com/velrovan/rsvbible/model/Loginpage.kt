/*
 * Login response: a loginData payload with an error string and an integer result.
 */
package com.velrovan.rsvbible.model

data class Loginpage(
	val data: loginData,
	val error: String,
	val result: Int
)
