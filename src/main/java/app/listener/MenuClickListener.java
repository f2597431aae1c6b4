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
		// The header's settings button opens Shezhi; the recommendation and back buttons share the
		// second case. Other ids are ignored.
		switch (paramView.getId()) {
		case R.id.back:
				i = new Intent();
				i.setClass(activity, Shezhi.class);
				activity.startActivity(i);
			break;
		case R.id.settings:
		case R.id.cook_btn_back:
		case R.id.collect_configuration:
			// A non-null extra shows the recommendation prompt instead of closing this activity.
			if (extra != null) {
				BaoerjiActivity.updateChecker.showRecommendPrompt(activity, true);
			} else {
				activity.finish();
			}
			break;
		}
	}
}
