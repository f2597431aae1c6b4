/*
 * Applies the user's seek bar drags on the volume step to the music stream, and derives the volume
 * percentage that Step4 shows and stores.
 */
package com.valvador.baoerji;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekListener
implements android.widget.SeekBar.OnSeekBarChangeListener
{
	final Step4 step4;

	VolumeSeekListener(Step4 step)
	{
		step4 = step;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		// Checking fromUser keeps the setProgress call below from running this block again.
		if(fromUser)
		{
			step4.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
			step4.currentVolume = step4.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			// The bar snaps to the volume the system actually applied.
			step4.volumeSeekBar.setProgress(step4.currentVolume);
			// Multiplying before dividing keeps precision in integer math: 5 of 15 gives 33.
			step4.volumePercent = (100 * step4.currentVolume) / step4.maxVolume;
			step4.volumePercentText.setText(step4.volumePercent + " %");
			System.out.println("%:" + step4.volumePercent + " %");
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekbar)
	{
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekbar)
	{
	}
}
