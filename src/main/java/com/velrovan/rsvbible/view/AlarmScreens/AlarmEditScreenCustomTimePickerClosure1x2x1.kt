package com.velrovan.rsvbible.view.AlarmScreens


internal object AlarmEditScreenCustomTimePickerClosure1x2x1 : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Throws NumberFormatException when the text is not an integer, for example an empty
        // field.
        minites_Time = (it.toInt())
    }
}
