package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valvador.baoerji.BaoerjiActivity;
import com.valvador.baoerji.R;
import com.valvador.baoerji.Shezhi;

public class MenuClickListener implements View.OnClickListener {

	Activity activity;
	String extra;

	public MenuClickListener(Activity c, String extra) {
		activity = c;
		this.extra = extra;
	}

	@Override
	public void onClick(View paramView) {
		Intent i;
		// Ids other than these two are ignored.
		switch (paramView.getId()) {
		case R.id.menu_save:
				i = new Intent();
				i.setClass(activity, Shezhi.class);
				activity.startActivity(i);
			break;
		case R.id.menu_back:
			// A non-null extra hands the back action to the player SDK instead of closing this
			// activity.
			if (extra != null) {
				BaoerjiActivity.playerSdk.cgakkihblllb13(activity, true);
			} else {
				activity.finish();
			}
			break;
		}
	}
}
