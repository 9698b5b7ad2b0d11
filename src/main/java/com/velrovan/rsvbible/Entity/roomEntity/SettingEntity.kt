package com.velrovan.rsvbible.Entity.roomEntity

import androidx.compose.ui.graphics.painter.Painter
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Queries must use the column names "settinImg" and "settinName", which differ from the property
 * names.
 */
@Entity(tableName = "SettingsEntity")
data class SettingEntity(
    @PrimaryKey(autoGenerate = true)    val id: Int,
    @ColumnInfo(name = "settinImg")        val img :  Painter,
    @ColumnInfo(name = "settinName")    val name :String,
)
