/*
 * Puts a battery toolbar above the layouts of FragmentActivity subclasses. onCreate replaces the
 * window content with a vertical LinearLayout holding base_main, locates the toolbar, and seeds
 * isCharging from the sticky battery status. It then registers FragmentBatteryReceiver, which
 * onDestroy unregisters. Later setContentView calls append into that LinearLayout, and every
 * battery or power broadcast recomputes mPowerValue and isCharging and updates the toolbar.
 */
package com.melvanex.xunstatusbar;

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

import androidx.fragment.app.FragmentActivity;

import common.ui.util.PowerLevels;
import common.ui.util.StatusBarUtil;

public class XunBaseFragmentActivity extends FragmentActivity {
	public LinearLayout parentLinearLayout;
	 /**
	  * Created and registered in onCreate; onDestroy unregisters this same instance.
	  */
	 public FragmentBatteryReceiver batteryValueReceiver;
	 public int mPowerValue;
	 public boolean isCharging;
	 public ToolbarControl toolbar;

	    private void initBroacast() {
	        batteryValueReceiver = new FragmentBatteryReceiver();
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
	    	// Must follow initContentView: the receiver touches toolbar, which is only assigned
	    	// there.
	    	initBroacast();
	    }
	 
	 @Override
	public void setContentView(int layoutResID) {
		// Inflates into parentLinearLayout with attachToRoot true, so repeated calls stack layouts
		// vertically under base_main rather than replacing them.
		LayoutInflater.from(this).inflate(layoutResID, parentLinearLayout, true);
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
	    /**
	     * Called once from onCreate; clearing android.R.id.content drops whatever the window held,
	     * so the new LinearLayout becomes its only child.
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
	    	toolbar =  (ToolbarControl) findViewById(R.id.about_me_toolbar);
	    	toolbar.setPowerText("30%");
	        toolbar.setTitleName("");
	        toolbar.setPowerImage(PowerLevels.values[3],true);
	        // Passing a null receiver returns the current sticky battery intent without
	        // registering anything.
	        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
	        Intent intent = registerReceiver(null, ifilter);
	        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
	        // Charging and full statuses both count here, while the receiver later decides from
	        // the plug type; the toolbar keeps the placeholder set just above until a broadcast
	        // arrives.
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

	    public void setXunHideBar() {
	        if(toolbar!=null) {
	            // GONE rather than INVISIBLE, so the appended content takes the toolbar's place.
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
	    

	    public class FragmentBatteryReceiver extends BroadcastReceiver {
	        @Override
	        public void onReceive(Context context, Intent intent) {
	            // Reached when base_main has no about_me_toolbar view, because toolbar is assigned
	            // before the receiver is registered.
	            if(null== toolbar){
	                Toast.makeText(getApplicationContext(),"toolbar is bull ",Toast.LENGTH_LONG).show();
	            }else {
	                // A USB or AC plug gives true; wireless, unplugged, or the -1 default when the
	                // extra is missing all give false.
	                int plugType = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
	                boolean isUsbCharge = plugType == BatteryManager.BATTERY_PLUGGED_USB;
	                boolean isAcCharge = plugType == BatteryManager.BATTERY_PLUGGED_AC;
	                isCharging =  isUsbCharge || isAcCharge;
	                // Reads the sticky battery state rather than the received intent, so the level
	                // is available whichever of the three actions arrived.
	                final Intent batteryIntent = context.registerReceiver(null,
	                        new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	                if (batteryIntent != null) {
	                    int level = batteryIntent.getIntExtra(
	                            BatteryManager.EXTRA_LEVEL, -1);
	                    int scale = batteryIntent.getIntExtra(
	                            BatteryManager.EXTRA_SCALE, -1);
	                    // Example: level 50 with scale 100 gives 0.5 and a shown value of 50.
	                    float valueForFloat = (float) level / scale;
	                    mPowerValue = (int) (valueForFloat * 100);
	                }
	                
	              
	                // An explicit connect or disconnect action wins over the plug-type result.
	                if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
	                	 Log.d("zhj", "====   is isCharging  ====");
	                    isCharging = true;
	                } else if (Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())) {
	                	Log.d("zhj", "====   no isCharging  ====");
	                    isCharging = false;
	                }
	                Log.d("zhj", "FragmentActivity"+"  mPowerValue =" + mPowerValue+",   isCharging =" + isCharging);
	                toolbar.setPowerText(mPowerValue+"%");
	                toolbar.setPowerImage(mPowerValue,isCharging);
	            }
	        }
	    }
}
