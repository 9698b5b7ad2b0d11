/*
 * Holds an account-deletion reply made of a Data value plus error and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.deleteAccountApi

data class deleteUserAccount(
    val data: Data,
    val error: String,
    val result: String
)
