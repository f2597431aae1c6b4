/*
 * Dialog button handler for the settings screen that only dismisses its dialog.
 */
package com.valvador.baoerji;

import android.content.DialogInterface;

class ShezhiDialogListener
implements android.content.DialogInterface.OnClickListener
{
	final Shezhi shezhi;

	ShezhiDialogListener(Shezhi shezhiActivity)
	{
		shezhi = shezhiActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
