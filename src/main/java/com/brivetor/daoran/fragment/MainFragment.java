/*
 * Shows one element's image and logs its type and value when tapped. newInstance puts the
 * element's value, image, type and name into the argument bundle, and init reads them back into
 * fields. initView then loads the image into ib and sends clicks to onClick. initView uses
 * rootView, so the layout from setLayoutView must already be inflated before init runs.
 */
package com.brivetor.daoran.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dr.iptv.msg.vo.ElementVo;
import com.brivetor.daoran.presenter.UnitPresenter;
import com.brivetor.daoran.util.GlideUtils;
import com.tgelec.zsxq.R;

public class MainFragment extends BaseFragment implements View.OnClickListener {
    public UnitPresenter mUnitPresenter;
    /**
     * Bundle key for the element name; newInstance and init both use it, so the two always agree.
     */
    public static String name = "name";

    public String mValue;
    public String mType;
    public String mEleName;
    public String mExtra;

    @Override
    public void init() {
        Bundle arguments = getArguments();
        // With no arguments, every field stays null and initView still runs with a null image
        // source.
        if (arguments != null) {
            mValue = arguments.getString("value");
            mType = arguments.getString("type");
            mExtra = arguments.getString("extra");
            mEleName = arguments.getString(name);
        }

        initView();
    }

    public ImageView ib;

    private void initView() {
        ib = rootView.findViewById(R.id.ib);
        GlideUtils.loadPicture(mExtra, ib);
        // Taps on the root and on view_click both reach the same onClick, which only logs.
        rootView.setOnClickListener(this::onClick);
        rootView.findViewById(R.id.view_click).setOnClickListener(this::onClick);
    }

    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.main_item, container, false);
    }

    @Override
    public void onClick(View v) {
        Log.i(TAG, "onClick: " + mType + "  " + mValue);
    }

    public static MainFragment newInstance(ElementVo elementVo) {
        MainFragment fragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("value", elementVo.getEleValue());
        bundle.putString("value", elementVo.getEleValue());
        // Stored under "extra", which init reads into mExtra and initView loads as the picture.
        bundle.putString("extra", elementVo.getImageVA());
        bundle.putString("type", elementVo.getEleType());
        bundle.putString(name, elementVo.getEleName());
        fragment.setArguments(bundle);
        return fragment;
    }

}
