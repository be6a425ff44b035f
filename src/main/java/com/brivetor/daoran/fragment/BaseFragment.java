/*
 * Base for fragments that build their view through two abstract hooks. onCreateView calls
 * setLayoutView, rejects a null result, then calls init, so init can use rootView. onCreate caches
 * the host activity as both context and parentActivity, and onResume and onPause keep
 * isFragmentOnResume in step with the resumed state. Lifecycle logging from onStart onward runs
 * only when debug is true.
 */
package com.brivetor.daoran.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brivetor.daoran.activity.BaseActivity;

/**
 * fragment基类
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Instance field set from BaseFragment.class, so it reads "BaseFragment" in every subclass
     * unless reassigned; a subclass's static TAG only hides it.
     */
    public String TAG = BaseFragment.class.getSimpleName();

    public Activity context;
    public BaseActivity parentActivity;
    public boolean debug = false;
    //self rootLayout
    public View rootView;

    public abstract View setLayoutView(LayoutInflater inflater, ViewGroup container);

    public abstract void init();

    public boolean isFragmentOnResume;


    @Override
    public void onAttach(Context context) {
        Log.i(TAG, "onAttach: ");
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: 创建fragment = " + this);
        context = getActivity();
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException here.
        parentActivity = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView: 创建fragment_view = " + this);

        rootView = setLayoutView(inflater, container);


        if (rootView == null) {
            throw new NullPointerException("root is null, please initialize root");
        }

        init();

        return rootView;
    }

    @Override
    public void onStart() {
        if (debug) Log.i(TAG, "onStart: ");
        super.onStart();
    }

    @Override
    public void onResume() {
        // Set before super.onResume so handlers see true as soon as resuming starts; onPause
        // clears it.
        isFragmentOnResume = true;
        if (debug) Log.i(TAG, "onResume: ");
        super.onResume();
    }

    @Override
    public void onPause() {
        isFragmentOnResume = false;
        if (debug) Log.i(TAG, "onPause: ");
        super.onPause();
    }

    @Override
    public void onStop() {
        if (debug) Log.i(TAG, "onStop: ");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (debug) Log.i(TAG, "onDestroyView: 销毁fragment_view");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (debug) Log.i(TAG, "onDestroy: 销毁结束");
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        if (debug) Log.i(TAG, "onDetach: ");
        super.onDetach();
    }
}
