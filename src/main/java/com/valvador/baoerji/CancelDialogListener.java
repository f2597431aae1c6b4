/*
 * Dialog button handler that only closes the dialog it belongs to, leaving the main page activity
 * untouched.
 */
package com.valvador.baoerji;

import android.content.DialogInterface;

class CancelDialogListener
implements android.content.DialogInterface.OnClickListener
{
	final MainPageActivity activity;

	CancelDialogListener(MainPageActivity mainpageactivity)
	{
		activity = mainpageactivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
