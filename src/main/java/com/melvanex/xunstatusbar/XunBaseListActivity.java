/*
 * Puts a battery toolbar above the content of ListActivity subclasses. onCreate replaces the
 * window content with a vertical LinearLayout holding base_main, finds the toolbar, and reads the
 * sticky battery status to seed isCharging. It then registers ListBatteryReceiver until onDestroy.
 * setContentView appends subclass layouts into the LinearLayout and notifies the list activity,
 * and each battery or power broadcast recomputes the percentage and charging flag for the toolbar.
 */
package com.melvanex.xunstatusbar;

import android.app.ListActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import common.ui.util.PowerLevels;
import common.ui.util.StatusBarUtil;

public class XunBaseListActivity extends ListActivity{
	/**
	 * Registered in onCreate and unregistered in onDestroy, so both must use this same field.
	 */
	public ListBatteryReceiver batteryValueReceiver;
	public LinearLayout parentLinearLayout;
	public ToolbarControl toolbar;

	public boolean isCharging;

	/**
	 * 0 until the first broadcast; meanwhile the toolbar shows the 30% placeholder.
	 */
	public int mPowerValue;

	private void initBroadcast() {
		batteryValueReceiver = new ListBatteryReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_BATTERY_CHANGED);
		filter.addAction(Intent.ACTION_POWER_CONNECTED);
		filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
		registerReceiver(batteryValueReceiver, filter);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//初始化状态栏
		StatusBarUtil.init(this);
		//初始化Content
		initContentView(R.layout.base_main);
		// Registered last: the receiver dereferences toolbar, which initContentView assigns.
		initBroadcast();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(batteryValueReceiver);
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void setContentView(int layoutResID) {
		// Appends under base_main. parentLinearLayout exists only after super.onCreate.
		// onContentChanged lets ListActivity find the appended list, as Activity's own
		// setContentView does.
		LayoutInflater.from(this).inflate(layoutResID, parentLinearLayout, true);
		onContentChanged();
	}

	/**
	 * The inflate call adds base_main to parentLinearLayout, which is the only child left in
	 * android.R.id.content after removeAllViews.
	 */
	private void initContentView(int resId) {
		//获取R.id.content(即FrameLayout)
		ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
		//remove掉所有子View
		contentView.removeAllViews();
		//FrameLayout下增加LinearLayout
		parentLinearLayout = new LinearLayout(this);
		parentLinearLayout.setOrientation(LinearLayout.VERTICAL);
		contentView.addView(parentLinearLayout);
		//初始化View
		LayoutInflater.from(this).inflate(resId, parentLinearLayout, true);

		//初始化ToolBar
		toolbar = (ToolbarControl) findViewById(R.id.about_me_toolbar);
		toolbar.setPowerText("30%");
		toolbar.setTitleName("");
		// Placeholder values only; the receiver overwrites text and icon on its first run.
		toolbar.setPowerImage(PowerLevels.values[3],true);
		IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		Intent intent = registerReceiver(null, ifilter);
		int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
		// Charging and full both count; the value is only logged here and is recomputed from the
		// plug type on the first broadcast.
		isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL ;
		Log.d("zhj", "init isCharging ="+isCharging);
	}

	public void setXunShowBar() {
		if(toolbar!=null) {
			toolbar.setVisibility(View.VISIBLE);
		} else {
			Log.d("zhj", "XunToolBar is null");
		}
	}

	/**
	 * Hiding with GONE collapses the toolbar, so the list below uses its height.
	 */
	public void setXunHideBar() {
		if(toolbar!=null) {
			toolbar.setVisibility(View.GONE);
		} else {
			Log.d("zhj", "XunToolBar is null");
		}
	}

	public void setXunToolBarTitle(String name) {
		if(toolbar!=null) {
			toolbar.setTitleName(name);
		} else {
			Log.d("zhj", "XunToolBar is null");
		}
	}
	public void setXunToolBarBackGround(int resId) {
		if(toolbar!=null) {
			toolbar.setBackgroundResource(resId);
		}else {
			Log.d("zhj", "XunToolBar is null");
		}
	}
	public void setXunNullBar() {
		if(toolbar!=null) {
			toolbar.setNullTitle();
		} else {
			Log.d("zhj", "XunToolBar is null");
		}
	}



	public class ListBatteryReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Shows a toast instead of an update when no about_me_toolbar was found in base_main.
			if(null == toolbar){
				Toast.makeText(getApplicationContext(),"toolbar is bull ",Toast.LENGTH_LONG).show();
			}else {
				int plugType = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
				boolean isUsbCharge = plugType == BatteryManager.BATTERY_PLUGGED_USB;
				boolean isAcCharge = plugType == BatteryManager.BATTERY_PLUGGED_AC;
				// Plug type -1, the getIntExtra default, matches neither constant and so means not
				// charging.
				isCharging =  isUsbCharge || isAcCharge;
				Log.d("zhj", "====  2222 usbCharge" + "  ====" + isUsbCharge+", acCharge" + isAcCharge);
				// Fetches the current sticky battery intent; this call registers no receiver.
				final Intent batteryIntent = context.registerReceiver(null,
						new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
				if (batteryIntent != null) {
					int level = batteryIntent.getIntExtra(
							BatteryManager.EXTRA_LEVEL, -1);
					int scale = batteryIntent.getIntExtra(
							BatteryManager.EXTRA_SCALE, -1);
					// Example: level 20 with scale 40 yields 0.5 and an mPowerValue of 50.
					float valueForFloat = (float) level / scale;
					mPowerValue = (int) (valueForFloat * 100);
				}


				// These explicit actions override the plug-type flag.
				if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
					Log.d("zhj", "====   is isCharging  ====");
					isCharging = true;
				} else if (Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())) {
					Log.d("zhj", "====   no isCharging  ====");
					isCharging = false;
				}
				Log.d("zhj", "ListActivity"+"  mPowerValue =" + mPowerValue+",   isCharging =" + isCharging);
				toolbar.setPowerText(mPowerValue+"%");
				toolbar.setPowerImage(mPowerValue,isCharging);
			}
		}
	}
}
