/*
 * Gives activities a battery toolbar above their own layout. onCreate swaps the window content for
 * a vertical LinearLayout holding base_main, finds the toolbar there, and then registers a battery
 * receiver that onDestroy removes. setContentView appends subclass layouts into that LinearLayout.
 * The receiver pushes each new percentage and charging flag to the toolbar.
 */
package com.melvanex.xunstatusbar;

import android.app.Activity;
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

public class XunBaseActivity extends Activity {
    /**
     * Null until initContentView runs inside onCreate, so subclasses must call setContentView
     * after super.onCreate.
     */
    public LinearLayout parentLinearLayout;
    public ActivityBatteryReceiver batteryValueReceiver;
    public int mPowerValue;
    public boolean isCharging;
    public ToolbarControl toolbar;
    
    private void initBroadcast() {
        batteryValueReceiver = new ActivityBatteryReceiver();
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
    	// Registered after initContentView so toolbar is already set when the sticky
    	// ACTION_BATTERY_CHANGED is first delivered; otherwise the receiver would only show its
    	// toast.
    	initBroadcast();
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	unregisterReceiver(batteryValueReceiver);
    }
    @Override
    public void onStart() {
    	super.onStart();
    	
    }
	/**
	 * Skips Activity.setContentView, so base_main stays and the given layout is appended below it
	 * instead of replacing it.
	 */
	@Override
	public void setContentView(int layoutResID) {
		LayoutInflater.from(this).inflate(layoutResID, parentLinearLayout, true);
	}
    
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
    	toolbar = findViewById(R.id.about_me_toolbar);
    	// Placeholder text and icon, shown until the first battery broadcast replaces them.
    	toolbar.setPowerText("30%");
        toolbar.setTitleName("");
        toolbar.setPowerImage(PowerLevels.values[3],true);
       
    }

    public void setXunShowBar() {
        if(toolbar!=null) {
            toolbar.setVisibility(View.VISIBLE);
        } else {
            Log.d("zhj", "XunToolBar is null");
        }
    }

    /**
     * GONE also frees the toolbar's space, so the content below it moves up.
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
    
    /**
     * Inner class, so it writes the enclosing activity's mPowerValue and isCharging and uses its
     * toolbar.
     */
    public class ActivityBatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(null == toolbar){
                Toast.makeText(getApplicationContext(),"toolbar is bull ",Toast.LENGTH_LONG).show();
            }else {
                // Only USB and AC plug types count; any other value, including the -1 default,
                // gives false unless the action checks below override it.
                int plugType = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                boolean isUsbCharge = plugType == BatteryManager.BATTERY_PLUGGED_USB;
                boolean isAcCharge = plugType == BatteryManager.BATTERY_PLUGGED_AC;
                isCharging =  isUsbCharge || isAcCharge;
                // A null receiver only fetches the current sticky battery intent, so level and
                // scale are fresh whichever of the three actions arrived.
                final Intent batteryIntent = context.registerReceiver(null,
                        new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                if (batteryIntent != null) {
                    int level = batteryIntent.getIntExtra(
                            BatteryManager.EXTRA_LEVEL, -1);
                    int scale = batteryIntent.getIntExtra(
                            BatteryManager.EXTRA_SCALE, -1);
                    // Example: level 3 with scale 4 gives 0.75, stored as 75; the cast truncates
                    // rather than rounds.
                    float valueForFloat = (float) level / scale;
                    mPowerValue = (int) (valueForFloat * 100);
                }
                if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
                    isCharging = true;
                } else if (Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())) {
                    isCharging = false;
                }
                // setPowerImage gets the raw percentage here, while initContentView passed an
                // entry of PowerLevels.values.
                toolbar.setPowerText(mPowerValue+"%");
                toolbar.setPowerImage(mPowerValue,isCharging);
            }
        }
    }

	
}
