/*
 * Visualizer listener that replaces the Compose state with each captured waveform as a byte list;
 * FFT captures are ignored.
 */
package com.velrovan.rsvbible.view.FM

import android.media.audiofx.Visualizer

import androidx.compose.runtime.MutableState

class FMhomeSetupExoPlayerAndVisualizerOnPlaybackStateChangedVisualizerClosure1x1x1 internal constructor(
    private val visualizerData: MutableState<List<Byte>>
) : Visualizer.OnDataCaptureListener {
    override fun onWaveFormDataCapture(visualizer: Visualizer?, waveform: ByteArray?, samplingRate: Int) {
        // A null waveform keeps the previous frame in the state.
        waveform?.let {
            visualizerData.value = it.toList()
        }
    }

    override fun onFftDataCapture(visualizer: Visualizer?, fft: ByteArray?, samplingRate: Int) {
    }
}
