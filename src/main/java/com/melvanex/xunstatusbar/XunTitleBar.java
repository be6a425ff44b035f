/*
 * A title bar view that inflates the toolbar layout into itself, takes its title from an XML
 * attribute, and tracks battery state while attached to a window. The two-argument constructor
 * finds the percentage text and the battery icon. onAttachedToWindow registers
 * TitleBarBatteryReceiver when that text exists, and onDetachedFromWindow removes it. Each
 * broadcast recomputes powerValue and charging and passes them to setPowerLevel, which writes the
 * percentage and picks between showLevel and showCharging; getPowerIconIndex maps a percentage to
 * an index into powerDrawables.
 */
package com.melvanex.xunstatusbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.os.BatteryManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class XunTitleBar extends RelativeLayout {
	
    /**
     * Eleven icons in 10% steps; getPowerIconIndex returns an index from 0 to 10 into this array.
     */
    public int[] powerDrawables= {
		R.drawable.power0, R.drawable.power10, R.drawable.power20, R.drawable.power30, R.drawable.power40, R.drawable.power50,
				R.drawable.power60, R.drawable.power70, R.drawable.power80, R.drawable.power90, R.drawable.power100
	};

	/**
	 * Set by the one- and two-argument constructors and used to register and unregister the
	 * receiver.
	 */
	public Context context;

	public int powerValue;

	public boolean charging;

	public BatteryView powerIcon;

	public TextView powerText;

	public AnimationDrawable animationDrawable;

	public TitleBarBatteryReceiver batteryReceiver;

	public XunTitleBar(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * Only this constructor, the one used for XML inflation, inflates R.layout.toolbar and
	 * enables the receiver, which is registered while attached. With the other constructors
	 * powerText stays null, and no receiver is registered.
	 */
	public XunTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Passing this as root with attach true puts the toolbar layout's children directly inside
		// this RelativeLayout.
		View v = LayoutInflater.from(context).inflate(R.layout.toolbar, this);

		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XunTitleBar);
			String titleName = typedArray.getString(R.styleable.XunTitleBar_Title_name);
			TextView toolbarName = v.findViewById(R.id.toolbar_name);
			
			powerText = v.findViewById(R.id.power_text);
			// The percentage text is hidden at construction, though setPowerLevel keeps updating
			// it.
			powerText.setVisibility(View.GONE);
			powerIcon = v.findViewById(R.id.power_icon);
			
			// A missing or empty title attribute clears the name view.
			if (TextUtils.isEmpty(titleName)) {
				toolbarName.setText("");
			} else {
				toolbarName.setText(titleName);
			}

			// The TypedArray must be recycled after its values are read.
			typedArray.recycle();
		}
	}
	
	/**
	 * Uses the context captured at construction, the same one onDetachedFromWindow unregisters
	 * with.
	 */
	private void registerBatteryReceiver(Context context) {
        batteryReceiver = new TitleBarBatteryReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        context.registerReceiver(batteryReceiver, filter);
    }

    /**
     * Sets neither context nor powerText, so the attach hook never registers a receiver for views
     * built this way.
     */
    public XunTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    /**
     * Examples: 100 while charging shows the level, 80 while charging shows charging, and 80 while
     * not charging shows the level; a charging value above 100 calls neither.
     */
    private void setPowerLevel(int level, boolean isCharging) {
		powerText.setText(level + "%");
		if (isCharging) {
			if (level == 100) {
				showLevel(level);
			} else if (level < 100) {
				showCharging();
			}
		} else {
			showLevel(level);
		}
	}
    
    private void showCharging() {
	}
    
    private void showLevel(int level) {
	}
    
    //将电量百分比换算为powerDrawables的下标，超出0~100时为3
    public int getPowerIconIndex(int powerValue){
    	// Examples: 45 gives 4, 25 and 35 both give 3, 5 gives 1, 100 gives 10, and 150 falls back
    	// to 3.
    	int imageIcon =3;
		if (powerValue == 0 ){
			imageIcon=0;
		}
	  else if (powerValue > 0 && powerValue < 10){
		  imageIcon= 1;
		}
	  else if (powerValue>=10 && powerValue<20){
		  imageIcon= 2;
		}
	  else if ((powerValue>=20 && powerValue<30) ||(powerValue>=30 && powerValue<40)){
		  imageIcon= 3;
		}
	  else if (powerValue >= 40 && powerValue < 50) {
	  	imageIcon= 4;
	  }
	  else if (powerValue >= 50 && powerValue < 60) {
	  	imageIcon= 5;
	  }
	  else if (powerValue >= 60 && powerValue < 70) {
	  	imageIcon= 6;
	  }
	  else if (powerValue >= 70 && powerValue < 80) {
	  	imageIcon= 7;
	  }
	  else if (powerValue >= 80 && powerValue < 90) {
	  	imageIcon= 8;
	  }
	  else if (powerValue >= 90 && powerValue < 100) {
	  	imageIcon= 9;
	  }
	  else if (powerValue == 100) {
	  	imageIcon= 10;
	  }
		return imageIcon;
    }



	/**
	 * These overrides, down to onLayout, only delegate to RelativeLayout and change no behavior.
	 */
	@Override
	public CharSequence getAccessibilityClassName() {
		return super.getAccessibilityClassName();
	}

	@Override
	public boolean shouldDelayChildPressedState() {
		return super.shouldDelayChildPressedState();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The null check keeps a second attach from registering a second receiver; powerText is
		// set only by the two-argument constructor when attrs is non-null.
		if (powerText != null && batteryReceiver == null)
			registerBatteryReceiver(context);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// batteryReceiver is set only while attached and only when the two-argument constructor got non-null attrs.
		if (batteryReceiver != null) {
			context.unregisterReceiver(batteryReceiver);
			// Cleared so that the next attach registers again.
			batteryReceiver = null;
		}
	}

	@Override
	public void setIgnoreGravity(int viewId) {
		super.setIgnoreGravity(viewId);
	}

	@Override
	public int getBaseline() {
		return super.getBaseline();
	}

	@Override
	public void requestLayout() {
		super.requestLayout();
	}

	@Override
	public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return super.checkLayoutParams(p);
	}

	@Override
	public RelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return super.generateLayoutParams(attrs);
	}

	@Override
	public int getGravity() {
		return super.getGravity();
	}

	@Override
	public void setGravity(int gravity) {
		super.setGravity(gravity);
	}

	@Override
	public void setVerticalGravity(int verticalGravity) {
		super.setVerticalGravity(verticalGravity);
	}

	@Override
	public void setHorizontalGravity(int horizontalGravity) {
		super.setHorizontalGravity(horizontalGravity);
	}

	@Override
	public ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return super.generateDefaultLayoutParams();
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return super.generateLayoutParams(p);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

    public class TitleBarBatteryReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (powerText != null) {
				// A USB or AC plug sets charging; anything else, including the -1 default, clears
				// it before the action checks.
				int plugType = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
				boolean isUsbCharge = plugType == BatteryManager.BATTERY_PLUGGED_USB;
				boolean isAcCharge = plugType == BatteryManager.BATTERY_PLUGGED_AC;
				charging = isUsbCharge || isAcCharge;
				// A null receiver just returns the current sticky battery intent, giving level and
				// scale regardless of the action received.
				Intent batteryStatus = context.registerReceiver(null,
						new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
				if (batteryStatus != null) {
					int level = batteryStatus.getIntExtra(
							BatteryManager.EXTRA_LEVEL, -1);
					int scale = batteryStatus.getIntExtra(
							BatteryManager.EXTRA_SCALE, -1);
					// Example: level 30 with scale 60 gives 0.5, so powerValue is 50; the cast
					// truncates.
					float valueForFloat = (float) level / scale;
					powerValue = (int) (valueForFloat * 100);
				}
				// Connect and disconnect actions set charging directly, overriding the plug type.
				if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
					charging = true;
				} else if (Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())) {
					charging = false;
				}
				setPowerLevel(powerValue, charging);

			}
		}
	}
	
}
