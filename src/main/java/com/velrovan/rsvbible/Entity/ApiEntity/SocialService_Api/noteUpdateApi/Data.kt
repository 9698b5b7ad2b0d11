package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.noteUpdateApi

/**
 * The data object of the note-update response; no caller reads a field of it.
 */
class Data
