package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.deleteAccountApi

/**
 * The data object of the delete-account response; no caller reads a field of it.
 */
class Data
