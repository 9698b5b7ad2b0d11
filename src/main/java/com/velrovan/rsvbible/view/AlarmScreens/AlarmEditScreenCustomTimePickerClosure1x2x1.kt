package com.velrovan.rsvbible.view.AlarmScreens


internal object AlarmEditScreenCustomTimePickerClosure1x2x1 : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Throws NumberFormatException when the text is not an integer, for example an empty
        // field.
        // The wheel lists 1..60 and draws 60 as "00": that is minute 0 of the hour shown.
        minites_Time = (it.toInt()) % 60
    }
}
