/*
 * Wraps a list of per-verse user Data records with result and error strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.GetAllUserDatas

data class getAllUserDatas(
    val result: String,
    val error: String,
    val data: List<Data>
)
