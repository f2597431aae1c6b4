/*
 * Drives the burn-in playback screen: it reads the selected cook setting from the diydata2 table,
 * shows the remaining minutes as two digit images and the percent done on a progress bar, and
 * starts or stops PlayService from one toggle button. initViews, run from onCreate only while no
 * other instance is alive, finds the views, registers a PlayServiceReceiver for five actions and
 * restores progress saved in the baoerji_xml preferences. maxProgress and currentProgress hold
 * seconds and are shared by loadCurrentEntry, timechange and onClick. timechange touches views, so
 * it may run only after initViews has found them.
 */
package com.valvador.baoerji;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.support.UpdateChecker;
import entity.CookSetting;
import app.listener.MenuClickListener;
import service.PlayService;
import util.DbHelper;
import util.PlayUtils;

import java.io.File;

public class BaoerjiActivity extends Activity implements View.OnClickListener {

	// 服务的播放状态，初始为false
	boolean isPaused = false;
	/**
	 * Static, so one value is shared by every instance in the process; onCreate reads and sets it
	 * and onDestroy clears it.
	 */
	public static boolean isInitialized = false;

	private Button settingsButton;
	Button recommendButton;
	// 广播接收器
	PlayServiceReceiver playReceiver;
	/**
	 * Static and replaced on each initViews run, with a RecommendListener bound to the newest
	 * instance.
	 */
	public static UpdateChecker updateChecker;
	// 当前烹饪设置
	CookSetting currentEntry;
	TextView modeLabel; // 当前模式
	String updateAction = "updata_tv2";
	private TextView progressText;// 进度文字
	private Button playButton;// 开始/暂停按钮
	Handler progressHandler;
	private ImageView tensDigitView, onesDigitView;// 时间
	private int minuteTens, minuteOnes;// 十位,个位分钟
	/**
	 * Index i holds the image for digit i, so timechange can pick a digit image straight from a
	 * number 0 to 9.
	 */
	private int[] coverImages;// 数字透明图片数组
	private String percentText = ""; // 当前烹饪进度的百分比(%)
	ProgressBar progressBar;// 进度条
	int currentProgress = 0;// 当前进度
	/**
	 * Both progress fields count seconds; loadCurrentEntry sets maxProgress to the stored minutes
	 * times 60.
	 */
	int maxProgress;// 最大进度
	PlayUtils settings;
	// 数据库的名字与表的名字
	String dbName = "diy", tableName = "diydata2";

	@Override
	protected void onStart() {
		super.onStart();
		// 必须检查文件Document是否存在，否则不准进入该类
		String path = getFilesDir().getParent() + "/Document";
		File file = new File(path);
		// Runs on every start, not only on creation, so the screen closes whenever no file named
		// Document exists in the parent of getFilesDir, which is the app's data directory.
		if (file.exists() == false) {
			BaoerjiActivity.this.finish();
		} else {
			if (UpdateChecker.isPromptEnabled) {
				if (file.exists() == false) {
					BaoerjiActivity.this.finish();
				}
			}
		}
	}

	public void initExtra() {
	}

	/**
	 * 初始化界面内容
	 */
	public void initViews() {
		// 数字透明图片数组
		coverImages = new int[] { R.drawable.shipin_num_0,
				R.drawable.shipin_num_1, R.drawable.shipin_num_2,
				R.drawable.shipin_num_3, R.drawable.shipin_num_4,
				R.drawable.shipin_num_5, R.drawable.shipin_num_6,
				R.drawable.shipin_num_7, R.drawable.shipin_num_8,
				R.drawable.shipin_num_9 };
		settings = new PlayUtils();
		settings.warnIfNoHeadset(this);
		// 设置按钮
		settingsButton = (Button) findViewById(R.id.back);
		settingsButton.setVisibility(View.VISIBLE);
		settingsButton.setOnClickListener(new MenuClickListener(this, "re"));
		updateChecker = new UpdateChecker(this,6);
		updateChecker.setListener(new RecommendListener(this));
		// 下面是注册广播接收器
		playReceiver = new PlayServiceReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("baoerjiType_action");
		intentFilter.addAction("close_baoerji_action");
		intentFilter.addAction("playfinish");
		intentFilter.addAction("playservice_pause");
		intentFilter.addAction("updata_time_action");
		// Unregistered in onDestroy only when playReceiver is non-null, so an instance that
		// skipped initViews has nothing to unregister.
		BaoerjiActivity.this.registerReceiver(playReceiver, intentFilter);
		playButton = (Button) findViewById(R.id.startbtn);
		tensDigitView = (ImageView) findViewById(R.id.shipin_minute_tens);
		onesDigitView = (ImageView) findViewById(R.id.shipin_minute_ones);
		tensDigitView.setBackgroundResource(coverImages[0]);
		onesDigitView.setBackgroundResource(coverImages[0]);
		modeLabel = (TextView) findViewById(R.id.temptext);
		playButton.setOnClickListener(this);
		progressText = (TextView) findViewById(R.id.shipin_trText);
		progressHandler = new RefreshHandler(this);
		progressBar = (ProgressBar) findViewById(R.id.shipin_progressbar);
		// 根据屏幕宽度调整进度条的大小
		if (settings.getScreenWidth(this) > 480) {
			LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(256, 256);
			progressBar.setLayoutParams(layoutParam);
		} else if (settings.getScreenWidth(this) < 480) {
			// 如果文字出来后,遮住进度条,修改如下;
			RelativeLayout.LayoutParams textlayout = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			View progressLayout = findViewById(R.id.baoerji_linear2);
			textlayout.bottomMargin = 60;
			textlayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			textlayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
			// On narrow screens the block holding the bar is pinned to the bottom centre with a 60
			// margin, the bar shrinks to 90 by 85 and the mode label is hidden.
			progressLayout.setLayoutParams(textlayout);
			LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(90, 85);
			layoutParam2.topMargin = 1;
			modeLabel.setVisibility(View.GONE);
			progressBar.setLayoutParams(layoutParam2);
		}
		// 查询当前模式
		currentEntry = loadCurrentEntry();
		// loadCurrentEntry has just set maxProgress and zero progress; saved MAX and position
		// values, when MAX is not "none", replace them so the screen shows where the last run
		// stopped.
		if (!settings.getPref(this, "MAX", "baoerji_xml").equals("none")) {
			maxProgress = Integer.parseInt(settings.getPref(this, "MAX",
					"baoerji_xml"));
			currentProgress = Integer.parseInt(settings.getPref(this,
					"position", "baoerji_xml"));
			timechange();
			System.out.println("timechange()");
		}
		// 服务状态，用于控制按钮
		isPaused = true;
		// 如果服务在系统中正在运行
		if (PlayService.running) {
			// While PlayService.running is set the button shows the pause face and isPaused
			// becomes false, so the next click stops the service; the startService call here
			// carries no extras.
			showPauseState();
			// 立刻通知服务
			Intent intent_onstart = new Intent(this, PlayService.class);
			isPaused = false;
			startService(intent_onstart);
		}
	}

	/**
	 * 更新数字图片和进度条
	 */
	public void timechange() {
		progressBar.setMax(maxProgress);
		progressBar.setProgress(currentProgress);
		// Precondition: maxProgress is above zero. Example: maxProgress 1800 and currentProgress
		// 450 give 45000 / 1800 = 25 percent.
		int percent = (currentProgress * 100) / maxProgress;
		percentText = Integer.toString(percent);
		System.out.println("煲烫进度:" + percentText + "%");
		progressText.setText("煲烫进度:" + percentText + "%");
		// 使用分钟和秒来求数字图片的取值范围
		minuteOnes = (currentProgress / 60);
		minuteOnes = (maxProgress / 60) - minuteOnes;
		minuteTens = minuteOnes / 10;
		tensDigitView.setBackgroundResource(coverImages[minuteTens]);
		// The ones digit is the remainder: 23 - 2 * 10 = 3, so the views show 2 and 3.
		int i = minuteOnes - minuteTens * 10;
		onesDigitView.setBackgroundResource(coverImages[i]);
	}

	// 是否开启第三方服务
	public boolean isThirdServiceOpen() {
		String thirdService = settings.getPref(this, "shezhi_third",
				"baoerji_xml");
		// True only for the exact value "shezhi_service_open"; any other stored text gives false.
		return thirdService.equals("shezhi_service_open");
	}

	// 显示暂停状态
	public void showPauseState() {
		playButton.setText("暂停煲烫");
		Drawable drawable = BaoerjiActivity.this.getResources().getDrawable(
				R.drawable.bofang_started_37);
		// setCompoundDrawables draws using the drawable's bounds, so they are set to its minimum
		// size first or the icon would not appear.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		playButton.setCompoundDrawables(null, null, drawable, null);
	}

	// 显示开始状态
	public void showStartState() {
		playButton.setText("开始煲烫");
		Drawable drawable = BaoerjiActivity.this.getResources().getDrawable(
				R.drawable.bofang_start_37);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		playButton.setCompoundDrawables(null, null, drawable, null);
	}

	/**
	 * 当前烹饪设置
	 */
	public CookSetting loadCurrentEntry() {
		// Queries rows whose imageV01state is "1"; when several match, the loop keeps the last
		// one, and when none match it returns null and leaves the label and progress unchanged.
		CookSetting entry = null;
		DbHelper dbHelper = new DbHelper(this, dbName, 2);
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String[] projection = { "name", "time", "volumSize", "mp3name",
				"num_mapname", "mp3url" };
		String selection = "imageV01state=?";
		String[] selectionArgs = { "1" };
		Cursor cursor = db.query(tableName, projection, selection,
				selectionArgs, null, null, null);
		while (cursor.moveToNext()) {
			entry = new CookSetting();
			String name = cursor.getString(cursor
					.getColumnIndex("name"));
			// Numeric columns are read as text and parsed, so a null or non-numeric value throws
			// NumberFormatException.
			int time = Integer.parseInt(cursor.getString(cursor
					.getColumnIndex("time")));
			int volumSize = Integer.parseInt(cursor.getString(cursor
					.getColumnIndex("volumSize")));
			int num_mapName = Integer.parseInt(cursor.getString(cursor
					.getColumnIndex("num_mapname")));
			String mp3Url = cursor.getString(cursor
					.getColumnIndex("mp3url"));
			entry.setName(name);
			entry.setTime(time);
			entry.setVolume(volumSize);
			entry.setType(num_mapName);
			entry.setPath(mp3Url);
		}
		if (entry != null) {
			modeLabel.setText("当前播放模式：" + entry.getName());
			System.out.println("当前播放模式：" + entry.getName());
			// 将分钟换算为秒
			maxProgress = entry.getTime() * 60;
			currentProgress = 0;
			// Redraws with zero progress, so a freshly chosen entry shows its full time, for
			// example 30 minutes as digits 3 and 0.
			timechange();
		}
		cursor.close();
		db.close();
		dbHelper.close();
		return entry;
	}

	public void onClick(View v) {
		// 获得服务
		Intent intent = new Intent(this, PlayService.class);
		switch (v.getId()) {
		// 开始按钮
		case R.id.startbtn:
			// isPaused false means the service was started from here, so this click stops it;
			// otherwise the click starts it with the entry under "diycook" and the elapsed seconds
			// under "time".
			if (isPaused == false) {
				isPaused = true;
				System.out.println("ispause:" + isPaused);
				showStartState();
				stopService(intent);
			} else {
				isPaused = false;
				showPauseState();
				intent.putExtra("diycook", currentEntry);
				intent.putExtra("time", currentProgress);
				startService(intent);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 建立活动
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baoerji);
		// The flag is static, so views, the receiver and listeners are set up only for the first
		// instance alive in the process; onDestroy clears it for the next one.
		if (!isInitialized) {
			initViews();
			initExtra();
			System.out.println("baoerji init :");
		}
		isInitialized = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (playReceiver != null)
			unregisterReceiver(playReceiver);
		isInitialized = false;
	}

}
