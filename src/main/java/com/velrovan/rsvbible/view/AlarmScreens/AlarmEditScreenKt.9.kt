package com.velrovan.rsvbible.view.AlarmScreens

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.alarm_AlarmReceiver
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils
import java.util.Calendar


@RequiresApi(Build.VERSION_CODES.S)
fun cancelAlarm(
    context: Context,
    alarmId: Int
) {
    val alarmManger = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val intent = Intent(
        context,
        alarm_AlarmReceiver::class.java,
    )

    // The request code alarmId and an Intent with the same component must match the PendingIntent
    // used when the alarm was set, or AlarmManager.cancel finds nothing to cancel. FLAG_IMMUTABLE
    // is required when targeting Android 12 and later.
    val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
        context,
        alarmId,
        intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    alarmManger.cancel(pendingIntent)
}
@RequiresApi(Build.VERSION_CODES.S)
fun setAlarm(
    mainActivity: MainActivity,
    hours: Int,
    minites: Int,
    context: Context,
    alarmDetails: alarmclockentity,
    repeatDoggle:Boolean,
    notificationTimeSelect:Int,
    convertCal: Calendar
) {
    // The utilities are built from mainActivity, while the scheduling calls below receive the
    // separate context argument.
    val alarmUtils = alarm_AlarmUtils(context = mainActivity)

    // A false repeatDoggle schedules through initRepeatingAlarm and a true one through
    // repeatAlarmenable; both get the same calendar and alarm entity.
    if (!repeatDoggle){
        alarmUtils.initRepeatingAlarm(
            calendar = convertCal,
            context,
            alarm = alarmDetails,
        )
    }else {
        alarmUtils.repeatAlarmenable(
            calendar = convertCal,
            context = context,
            alarm = alarmDetails,
        )
    }
    var ntfNintes = 0

    // Offset of the notification minute from the alarm minute; it does not carry into the hour or
    // wrap below zero. With minites=30 and notificationTimeSelect=10 this gives 20. With minites=5
    // and notificationTimeSelect=10 the else branch gives 60-(5-10)=65, and Calendar.set leniently
    // rolls 65 minutes into the next hour.
    if (notificationTimeSelect<minites){
        ntfNintes = minites - notificationTimeSelect
    }else{
        ntfNintes =60- (minites-notificationTimeSelect)
    }
    // Calendar for the notification minute; it is not used further
    Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hours)
        set(Calendar.MINUTE, ntfNintes)
    }
}

@RequiresApi(Build.VERSION_CODES.R)
fun storagePermission(
    mainActivity: MainActivity,
    alert: MutableState<Boolean>,
    whenPermissionGranted: () -> Unit,
) {
    // Android 13 (API 33) replaced broad storage access with per-media permissions, so images need
    // READ_MEDIA_IMAGES there and WRITE_EXTERNAL_STORAGE below it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val permission: String = Manifest.permission.READ_MEDIA_IMAGES
        if (ActivityCompat.checkSelfPermission(
                mainActivity,
                permission
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // When the user has denied before, alert is raised so the caller can explain the need
            // first; no request is made and the callback is not run on this path.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mainActivity,
                    permission
                )
            ) {
                alert.value = true
            } else {
                // This sits inside the denied branch, so this check is expected to fail and the
                // request below to run.
                if (ActivityCompat.checkSelfPermission(
                        mainActivity,
                        permission
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    whenPermissionGranted.invoke()
                } else {
                    // Request code 100 is shared by both permission branches; the result arrives
                    // in the activity's onRequestPermissionsResult, not here.
                    ActivityCompat.requestPermissions(
                        mainActivity,
                        arrayOf(permission),
                        100
                    )
                }
            }
        } else {
            if (ActivityCompat.checkSelfPermission(
                    mainActivity,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // whenPermissionGranted runs synchronously only when the permission is already
                // held; after a request it is not called from this function.
                whenPermissionGranted.invoke()
            } else {
                ActivityCompat.requestPermissions(mainActivity, arrayOf(permission), 100)
            }
        }
    } else {
        // Build.VERSION.SDK_INT < 33
        val permission: String = Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (ActivityCompat.checkSelfPermission(
                mainActivity,
                permission
            ) == PackageManager.PERMISSION_DENIED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mainActivity,
                    permission
                )
            ) {
                alert.value = true
            } else {
                if (ActivityCompat.checkSelfPermission(
                        mainActivity,
                        permission
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    whenPermissionGranted.invoke()
                } else {
                    ActivityCompat.requestPermissions(
                        mainActivity,
                        arrayOf(permission),
                        100
                    )
                }
            }
        } else {
            if (ActivityCompat.checkSelfPermission(
                    mainActivity,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                whenPermissionGranted.invoke()
            } else {
                ActivityCompat.requestPermissions(mainActivity, arrayOf(permission), 100)
            }
        }
    }
}
@Composable
 fun TitleSetField(
    mainActivity: MainActivity,
    value:String,
    onValueChange:(String)->Unit,
    theme:Color,
    isDark:Boolean,
    modifier: Modifier,
    keyboardController: SoftwareKeyboardController
) {
    // The field takes 80% of the width the passed modifier allows. Border, cursor and label use
    // theme in light mode and white in dark mode.
    OutlinedTextField(
        modifier = modifier.fillMaxWidth(0.8f),
        value = value,
        onValueChange = onValueChange,
        label = {
            Text(
                text = mainActivity.resources.getString(R.string.alarm_title),
                color = if (!isDark) theme else Color.White,
            )
        },
        trailingIcon = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clickable {
                    }
            ) {

                // The trailing icon shows the emoji at getSelectEmojiIndex() in the getEmojiUi()
                // list, so that index must stay within the list's bounds.
                Image(
                    painter = painterResource(
                        id = getEmojiUi().get(
                            getSelectEmojiIndex()
                        )
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp)
                )
                Icon(
                    imageVector = Icons.Default.ArrowDropDown,
                    contentDescription = null,
                    tint = if (!isDark) theme else Color.White
                )
            }
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = if (!isDark) theme else Color.White,    //>selected color here
            unfocusedBorderColor = if (!isDark) theme else Color.White,   // color for not selected ones
            cursorColor = if (!isDark) theme else Color.White
        ),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = { keyboardController.hide() }
        ),
        textStyle = TextStyle(color = if (!isDark) Color.Black else Color.White)
    )
}
