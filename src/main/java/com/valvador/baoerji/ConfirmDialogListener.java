/*
 * Dialog button handler that closes its dialog and then asks the main page activity to exit the
 * app.
 */
package com.valvador.baoerji;

import android.content.DialogInterface;

class ConfirmDialogListener
implements android.content.DialogInterface.OnClickListener
{
	final MainPageActivity activity;

	ConfirmDialogListener(MainPageActivity mainpageactivity)
	{
		activity = mainpageactivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		activity.exitApp();
	}
}
