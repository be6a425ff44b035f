/*
 * Keeps one process-wide stack of activities in creation order and offers lookups and bulk
 * finishing over it. The lifecycle callbacks push each activity on creation and remove it on
 * destruction. The last element counts as the current activity. exit shuts the app down once: it
 * cancels the music notification, stops the media service and payment, finishes every activity,
 * logs the user out and ends the VM.
 */
package com.brivetor.daoran.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.notification.MusicNotification;
import com.brivetor.daoran.pay.PayDelegate;
import com.brivetor.daoran.presenter.UserLoginPresenter;
import com.brivetor.daoran.service.PlayService;
import com.brivetor.dr.library_videoview.service.DrMediaService;

import java.util.List;
import java.util.Stack;

public class ActivityListManager {
    public String TAG = "ActivityListManager";
    /**
     * Eagerly created singleton; the stack is static, so it is shared no matter which instance is
     * used.
     */
    public static ActivityListManager activityListManager = new ActivityListManager();
    public static Stack<Activity> activityStack = new Stack<>();
    /**
     * Set by the first exit call and never reset, so any later exit returns at once.
     */
    public boolean isExit;
    /**
     * Created without a Looper argument, so it binds to the looper of the thread that first loads
     * this class.
     */
    public Handler handler = new Handler();
    public Runnable mRunnable = () -> {
        killProcess();
    };

    public static ActivityListManager getInstance(){
        return activityListManager;
    }

    public void pushActivity(Activity activity){
        activityStack.add(activity);
    }


    /**
     * 杀掉本App的其他进程
     */
    private void killOtherProcess(){
        Activity activity = currentActivity();

        if (activity != null) {
            ActivityManager mActivityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> mRunningProcessList = mActivityManager.getRunningAppProcesses();
            for(ActivityManager.RunningAppProcessInfo info : mRunningProcessList){
                int pid = info.pid;
                String processName = info.processName;
                if(pid!= android.os.Process.myPid() && processName.contains(activity.getPackageName())){
                    android.os.Process.killProcess(pid);
                }
            }
        }
    }


    public Activity currentActivity(){
        if (activityStack.empty()){
            return null;
        }
        // The most recently pushed activity, i.e. the newest one still alive.
        Activity activity = activityStack.lastElement();
        return activity;
    }

    public void popActivity(Activity activity){
        if (activity != null){
            // Removes only the first equal entry; a null argument is ignored.
            activityStack.remove(activity);
        }
    }

    public void removeCall(){
        if (handler!=null && mRunnable!=null){
            handler.removeCallbacks(mRunnable);
        }
    }

    /**
     * Removes entries from the top without finishing them, until the top is exactly of type cls
     * (subclasses don't match) or the stack is empty. For example, with [A, B, C] and cls B, C is
     * removed and A and B stay.
     */
    public void popAllActivityExceptOne(Class<? extends Activity> cls){
        while (true){
            Activity activity = currentActivity();
            if (activity==null){
                break;
            }
            if (activity.getClass().equals(cls)){
                break;
            }
            popActivity(activity);
        }
    }
    public Stack<Activity> getActivityStack(){
        return activityStack;
    }
    /**
     * Finishes every other activity that is not already finishing. Afterwards the stack holds only
     * the kept one, or nothing if there was none.
     */
    public Activity finishAllActivityExceptOne(Class<? extends Activity> cls){
        // Matched by simple class name, so the oldest instance of that name is the one kept.
        Activity keepActivity = getActivity(cls);
        for (Activity activity : activityStack) {
            // finish only schedules destruction, so the stack is not changed while it is being
            // iterated.
            if (activity != null && !activity.isFinishing() && activity != keepActivity) {
                activity.finish();
            }
        }
        // Emptied at once; the later destroy callbacks then remove nothing.
        activityStack.clear();
        if (keepActivity != null) {
            pushActivity(keepActivity);
        }
        return null;
    }

    public Activity getActivity(Class<? extends Activity> cls){
        return getActivity(cls.getSimpleName());
    }
    /**
     * Compares simple names only, so same-named classes in different packages match; returns the
     * oldest match, or null if none.
     */
    public Activity getActivity(String name){
        Activity activity = null;
        for (Activity temAct : activityStack) {
            if (TextUtils.equals(temAct.getClass().getSimpleName(),name)){
                activity = temAct;
                break;
            }
        }
        return activity;
    }

    /**
     * 关闭Application
     */
    public void exit(int code){
        if (isExit){
            return;
        }
        isExit = true;
        MusicNotification musicNotification = PlayService.getInstance().getMusicNotification();
        if (musicNotification != null) {
            musicNotification.cancelNotification();
        }
        DrMediaService.stopInstance();
        PayDelegate.getPayInterface().destroy();
        // Finishes each activity and clears the stack before the logout and the process exit.
        finishAllActivity();//销毁所有activity
        UserLoginPresenter userLoginPresenter = new UserLoginPresenter(GeneralDataSource.getInstance());
        userLoginPresenter.userLogout();
        handler.removeCallbacks(mRunnable);
        handler.postDelayed(mRunnable, 1000);
        System.exit(0);
    }

    /**
     * 关闭指定的Activity
     */
    public void endActivity(Activity cls){
        Log.i(TAG, "endActivity: "+cls);
        if (cls != null){
            cls.finish();
        }
    }

    /**
     * 关闭指定Activity之上的activity
     */
    public void finishAllActivityTopOne(Class<? extends Activity> cls){
        // Walks from the oldest entry up and finishes every activity above the first instance of
        // cls. For example, with [A, B, C, D] and cls B, C and D are finished. If cls is not
        // found, nothing is finished. Finished entries stay in the stack until their destroy
        // callback removes them.
        boolean isFinish = false;
        Activity topActivity = getActivity(cls);
        for (Activity activity : activityStack) {
            if (activity == topActivity) {
                isFinish = true;
                continue;
            }
            if (isFinish && !activity.isFinishing()){
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<? extends Activity> activity) {
        Activity activity1 = getActivity(activity);
        if (activity1!=null){
            activity1.finish();
        }
    }

    public void killProcess(){
        System.exit(0);
    }

    public void finishAllActivity() {
        for (Activity activity:activityStack
        ) {
            endActivity(activity);
        }
        // Cleared right away; finish takes effect later, so the loop above never sees the stack
        // change.
        activityStack.clear();
    }
}
