/*
 * Lists the user's custom burn-in presets stored in the diydata2 table and lets the user select,
 * delete or add one. initViews loads every row through loadItems and inflates one tickbox row per
 * entry in createItemView, giving the row's views ids read from the stored columns, so the
 * imageV_id value ties a row on screen to its record. The imageV01state column keeps the
 * selection, "1" for chosen and "0" otherwise; updateSelected and deleteItem find rows by that id.
 * Tapping the header opens Step1 with a new CookSetting holding default values.
 */
package com.valvador.baoerji;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.support.UpdateChecker;
import entity.CookSetting;
import entity.PlaylistEntry;
import app.listener.MenuClickListener;
import util.DbHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaoerjiTypeActivity extends Activity implements View.OnClickListener {
	public static boolean isRecommendShown;
	public static boolean isCreated = false;
	Button recommendButton;
	RelativeLayout headerLayout;
	ImageView headerImage;
	LinearLayout itemContainer;
	StepReceiver typeReceiver;
	CookSetting currentEntry;
	/**
	 * Each element is a one-entry map from an image id to its ImageView, added by addImageMapping;
	 * initViews recreates the list.
	 */
	List imageViewMaps;
	/**
	 * Set by createItemView to the image id of a row that loaded with state "1"; if several rows
	 * carry "1", the last one built wins.
	 */
	int selectedImageId;
	// 数据库的名字
	String dbName = "diy";
	// 建表语句
	String createTableSql = "CREATE TABLE diydata2 (id int,name varchar(20),time int,volumSize int,mp3name varchar(50),num_mapname int,mp3url varchar(50),relativeLayout_id int,linearLayout_id int,btn_id int,imageV_id int,textview01 int,textview02 int,imageV01state varchar(20))";
	// 数据库表的名字
	String tableName = "diydata2";
	// 数据库Id的起点
	int lastId = 0;
	// 表单项目此时的选中状态，初始为"1"
	private String activeState = "1";
	// 表单项目此时的非选中状态，初始为"0"
	String inactiveState = "0";
	// 项目本来的大小，布局的高为90像素，宽充满父类
	RelativeLayout.LayoutParams itemLayoutParams = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.FILL_PARENT, 90);
	// 头布局的大小，高为包含的内容,宽为包含的内容
	LinearLayout.LayoutParams headerLayoutParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	// 菜单上的按钮
	private Button settingsButton;
	// 菜单上的文字
	private TextView modeText;
	// 项目的个数
	int itemCount = 0;

	@Override
	protected void onStart() {
		super.onStart();
		// 必须检查文件Document是否存在，否则不准进入该类
		String path = getFilesDir().getParent() + "/Document";
		File file = new File(path);
		// Like the playback screen, the check runs on every start and closes this list when the
		// Document file in the app's data directory is missing.
		if (file.exists() == false) {
			BaoerjiTypeActivity.this.finish();
		} else {
			if (UpdateChecker.isPromptEnabled) {
				if (file.exists() == false) {
					BaoerjiTypeActivity.this.finish();
				}
			}
		}
	}

	public int parseInt(String str) {
		// Throws NumberFormatException on null or non-numeric text, which loadItems passes
		// straight up.
		return Integer.parseInt(str);
	}

	/*** 创建列表项目 */
	public RelativeLayout createItemView(PlaylistEntry item) {
		/*** 新建列表项目 ****************************************/
		// 布局解析管理器 ;到达tickbox.xml
		LayoutInflater inflater = LayoutInflater.from(BaoerjiTypeActivity.this);
		// 将布局解析进来
		RelativeLayout layout = (RelativeLayout) inflater.inflate(
				R.layout.tickbox, null);
		// 寻找包含ID的内容
		RelativeLayout relativeLayout = (RelativeLayout) layout
				.findViewById(R.id.relativeLayout);
		// 寻找包含ID的内容
		TextView nameView = (TextView) layout
				.findViewById(R.id.cook_textview_name);
		// 寻找包含ID的内容
		TextView titleView = (TextView) layout
				.findViewById(R.id.cook_textview_title);
		// 寻找包含ID的内容
		Button deleteButton = (Button) layout.findViewById(R.id.btn);
		// 寻找包含ID的内容
		ImageView imageView = (ImageView) layout.findViewById(R.id.cook_image);
		// 设定布局的id数，可以区别其他的relativeLayout
		relativeLayout.setId(item.getRelativeLayoutId());
		// 设定布局的id数，可以区别其他的cook_textview_nameid
		nameView.setId(item.getNameViewId());
		// 设定布局的id数，可以区别其他的textview02
		titleView.setId(item.getTitleViewId());
		// 设定布局的id数，可以区别其他的btnid
		// relativeLayout的id不为2时才显示删除按钮
		if (item.getRelativeLayoutId() != 2) {
			deleteButton.setVisibility(View.VISIBLE);
		}
		deleteButton.setId(item.getButtonId());
		// 设定布局的id数，可以区别其他的imageV_id
		int imageViewId = item.getImageViewId();
		// imageViewId is the key that ties this row to its record: it goes into imageViewMaps and
		// to both click listeners, and updateSelected and deleteItem match it against the
		// imageV_id column.
		imageView.setId(imageViewId);
		// 每一项的内部具体设置
		nameView.setText(item.getName() + "");
		String soundName = item.getSoundName();
		// Names longer than 8 characters become their first 7 plus "...", so a 10-character name
		// shows as 10 characters; a name of exactly 8 is kept whole.
		if (item.getSoundName().length() > 8) {
			soundName = item.getSoundName().substring(0, 7);
			soundName += "...";
		}
		// The summary line shows volume as a percent, the sound name and the play time in minutes.
		titleView.setText("播放音量" + item.getVolume() + "%，"
				+ "播放" + soundName + "，\n" + "播放" + item.getTime() + "分钟");
		// 不选中图设定
		imageView.setBackgroundResource(R.drawable.diy_item_rb_nopressed);
		// A null state keeps the unpressed image; only the exact value in activeState switches to
		// the pressed image and records selectedImageId.
		if (item.getSelectionState() != null) {
			if (item.getSelectionState().equals(activeState)) {
				imageView.setBackgroundResource(R.drawable.diy_item_rb_pressed);
				selectedImageId = imageViewId;
			}
		}
		// 将选中图对象ImageView 放到 imageViewMaps 集合中
		addImageMapping(item.getImageViewId(), imageView);
		/*** 点击列表项目，列表项目紧接着发生变化 ****************************************/
		relativeLayout.setOnClickListener(new TypeClickListener(this, imageView,
				imageViewId, item));
		/*** 点击删除按钮 ****************************************/
		deleteButton.setOnClickListener(new TypeDeleteClickListener(this, imageViewId,
				layout));
		System.out.println("add imagevid:" + imageViewId);
		// 返回列表项目
		return layout;

	}

	public void initExtra() {
	}

	/**
	 * 点击表单项目后，将数据库状态更新
	 * @param imageViewId 表单项目的ImageView的id
	 */
	public void updateSelected(int imageViewId) {
		// 调用dbName数据库，数据库版本号2
				DbHelper dbHelper = new DbHelper(this, dbName, 2);
				SQLiteDatabase db = dbHelper.getWritableDatabase();

				ContentValues values = new ContentValues();
				// Order matters: every row is cleared first, then rows with the given imageV_id
				// are set, so afterwards only those rows are "1". Done the other way round, the
				// clear would undo the new choice; if no row has the id, every row ends up "0".
				values.put("imageV01state", inactiveState);
				// 将所有行的状态设定为 inactiveState
				db.update(tableName, values, null, null);

				ContentValues values1 = new ContentValues();
				values1.put("imageV01state", activeState);
				String whereClause = "imageV_id=?";
				String[] whereArgs = { Integer.toString(imageViewId) };
				// 将imageV_id值为 imageViewId 的行设定为 activeState 的值
				db.update(tableName, values1, whereClause, whereArgs);
				System.out.println("-----------update------------");
				db.close();
				dbHelper.close();
	}

	// 删除项目
	public void deleteItem(int imageViewId, View itemView) {
		DbHelper dbHelper = new DbHelper(this, dbName, 2);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// 删除数据库中imageV_id等于子项ImageView的id值的所有数据
		String whereClause = "imageV_id=?";
		String[] whereArgs = { Integer.toString(imageViewId) };
		// Deletes every row with that imageV_id, then removes the row's view from itemContainer.
		db.delete(tableName, whereClause, whereArgs);
		System.out.println("----------delete----------");
		itemContainer.removeView(itemView);
		db.close();
		dbHelper.close();
	}

	/**
	 * 将选中图对象ImageView 放到 imageViewMaps 集合中
	 * 
	 * @param imageViewId
	 *            父类的项目的id值
	 * @param imageView
	 */
	public void addImageMapping(Integer imageViewId,
			ImageView imageView) {
		// Each call adds a new one-entry map instead of filling a shared map, so finding an
		// ImageView by id means scanning the list.
		Map mappings = new HashMap();
		mappings.put(imageViewId, imageView);
		imageViewMaps.add(mappings);
	}

	/**
	 * 初始化界面内容
	 */
	public void initViews() {
		// The list is rebuilt here before any row is created, because createItemView adds to it.
		imageViewMaps = new ArrayList();
		// 要显示的界面的当前模式内容
		modeText = (TextView) findViewById(R.id.btn_bg);
		modeText.setText("当前模式：智能煲烫");
		settingsButton = (Button) findViewById(R.id.back);
		settingsButton.setVisibility(View.VISIBLE);
		settingsButton.setOnClickListener(new MenuClickListener(this, "re"));
		// 找到第一个可以点击的布局
		headerLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
		// 找到包括每一个子界面的联接层
		itemContainer = (LinearLayout) findViewById(R.id.itemContainer);
		headerImage = (ImageView) findViewById(R.id.cook_image);
		headerImage.setBackgroundResource(R.drawable.baoerjitype_bg);

		// The header is found before any rows are added; rows inflated from tickbox carry the same
		// id until createItemView replaces it, so findViewById returns the header, and only the
		// header reaches the R.id.relativeLayout case in onClick.
		headerLayout.setOnClickListener(this);
		// 下面是各种广播的接收
		typeReceiver = new StepReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("step4");
		// 手机推荐软件
		intentFilter.addAction("recommend");
		intentFilter.addAction("close_baoerjiType_action");
		// Unregistered in onDestroy only when typeReceiver is non-null, which holds only for an
		// instance that ran initViews.
		BaoerjiTypeActivity.this.registerReceiver(typeReceiver, intentFilter);
		System.out.println("myreceiver" + typeReceiver);
		// 初始化行数表单的数目
		List list = this.loadItems();
		System.out.println("list.size()" + list.size());
		// 行数表单的数目
		itemCount = list.size();
		// Rows are added in the order the query returns them; the query asks for no ordering.
		for (int i = 0; i < list.size(); i++) {
			PlaylistEntry item = (PlaylistEntry) list.get(i);
			// 创建一个列表项目，并将其添加到 itemContainer 中
			itemContainer.addView(createItemView(item));
		}

	}

	/**
	 * 将项目插入数据库
	 */
	public void insertItem(PlaylistEntry entry) {
		ContentValues values = new ContentValues();
		// The new row always starts as "0", so adding a preset never changes which one is
		// selected.
		values.put("id", lastId + 1);
		values.put("name", entry.getName());
		values.put("time", entry.getTime());
		values.put("volumSize", entry.getVolume());
		values.put("mp3name", entry.getSoundName());
		values.put("num_mapname", entry.getType());
		values.put("mp3url", entry.getPath());
		values.put("relativeLayout_id", entry.getRelativeLayoutId());
		values.put("linearLayout_id", entry.getLinearLayoutId());
		values.put("btn_id", entry.getButtonId());
		values.put("imageV_id", entry.getImageViewId());
		values.put("textview01", entry.getNameViewId());
		values.put("textview02", entry.getTitleViewId());
		values.put("imageV01state", inactiveState);
		// 调用dbName数据库，数据库版本号2
		DbHelper dbHelper = new DbHelper(this, dbName, 2);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.insert(tableName, null, values);
		db.close();
		dbHelper.close();
	}
	/**
	 * 查询最后一行的textview02值，作为数据库Id的起点
	 */
	public void loadSelectedId() {
		DbHelper dbHelper = new DbHelper(this, dbName, 2);
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String[] projection = { "name", "textview02" };
		Cursor cursor = db.query(tableName, projection, null, null, null, null,
				null);
		// Scans every row and keeps the last one's textview02 and name; with rows holding 5 and
		// then 9, lastId becomes 9. An empty table leaves name null and lastId unchanged.
		String id = null;
		String name = null;
		while (cursor.moveToNext()) {
			id = cursor.getString(cursor.getColumnIndex("textview02"));
			name = cursor.getString(cursor.getColumnIndex("name"));
		}
		System.out.println("-------------select------------");
		System.out.println("id: " + id);
		System.out.println("name: " + name);
		if (name != null) {
			lastId = Integer.parseInt(id);
		}
		cursor.close();
		db.close();
		dbHelper.close();
	}

	public List loadItems() {
		// 调用dbName数据库，数据库版本号2
		DbHelper dbHelper = new DbHelper(this, dbName, 2);
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// 数据库的表名，查询语句，列名字
		String[] projection = { "name", "time",
				"volumSize", "mp3name",
				"num_mapname", "mp3url",
				"relativeLayout_id", "linearLayout_id",
				"btn_id", "imageV_id",
				"textview01", "textview02",
				"imageV01state" };
		Cursor cursor = db.query(tableName, projection, null, null, null, null,
				null);
		// Every column listed in the projection is copied into one PlaylistEntry per row; integer
		// columns go through parseInt.
		List list = new ArrayList();

		// 查询每一个数据
		while (cursor.moveToNext()) {
			PlaylistEntry item = new PlaylistEntry();
			item.setName(cursor.getString(cursor
					.getColumnIndex("name")));
			item.setTime(parseInt(cursor.getString(cursor
					.getColumnIndex("time"))));
			item.setVolume(parseInt(cursor.getString(cursor
					.getColumnIndex("volumSize"))));
			item.setSoundName(cursor.getString(cursor
					.getColumnIndex("mp3name")));
			item.setType(parseInt(cursor.getString(cursor
					.getColumnIndex("num_mapname"))));
			item.setPath(cursor.getString(cursor
					.getColumnIndex("mp3url")));
			item.setRelativeLayoutId(parseInt(cursor.getString(cursor
					.getColumnIndex("relativeLayout_id"))));
			item.setLinearLayoutId(parseInt(cursor.getString(cursor
					.getColumnIndex("linearLayout_id"))));
			item.setButtonId(parseInt(cursor.getString(cursor
					.getColumnIndex("btn_id"))));
			item.setImageViewId(parseInt(cursor.getString(cursor
					.getColumnIndex("imageV_id"))));
			item.setNameViewId(parseInt(cursor.getString(cursor
					.getColumnIndex("textview01"))));
			item.setTitleViewId(parseInt(cursor.getString(cursor
					.getColumnIndex("textview02"))));
			item.setSelectionState(cursor.getString(cursor
					.getColumnIndex("imageV01state")));

			list.add(item);
		}
		cursor.close();
		db.close();
		dbHelper.close();
		return list;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		// The 110 case only prints.
		case 110:
			System.out.println("110");
			break;
		// 如果头布局被按下
		case R.id.relativeLayout:
			// Step1 opens only when checkAndShowPrompt returns true.
			if (UpdateChecker.checkAndShowPrompt(BaoerjiTypeActivity.this, 1,
					100, "baoerji100", null)) {
				intent.setClass(this, Step1.class);
				// 新建一个烹饪对象，设定名字、类型、音频、时间与音量的初始值
				CookSetting diyCook = new CookSetting();
				// 数据库表的个数
				DbHelper dbHelper = new DbHelper(this, dbName, tableName,
						createTableSql);
				// The row count numbers the new preset's name: with 3 rows it is named with the
				// suffix 3.
				int count = dbHelper.countRows();
				diyCook.setName("自定义" + count);
				diyCook.setType(0);
				diyCook.setSoundName("粉红噪");
				// The path holds the raw resource id as decimal text rather than a file path.
				diyCook.setPath(Integer.toString(R.raw.pink_noise));
				diyCook.setTime(30);
				diyCook.setVolume(30);
				// The key "diycook" is the same one the playback screen uses when it starts
				// PlayService.
				intent.putExtra("diycook", diyCook);
				this.startActivity(intent);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baoerjitype);
		// Static flag: only the first instance alive in the process builds the list and registers
		// the receiver; onDestroy clears it.
		if (!isCreated) {
			initViews();
			initExtra();
		}
		isCreated = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (typeReceiver != null)
			unregisterReceiver(typeReceiver);
		isCreated = false;
	}

}
