/*
 * Holds an account-deleted check reply whose data, error and result fields are all strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.check_account_deleted

data class  check_account_is_deleted(
    val data: String,
    val error: String,
    val result: String
)
