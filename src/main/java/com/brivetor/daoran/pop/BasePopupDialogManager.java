/*
 * Picks which popup from a server popup list to show: the one with the highest layer, subject to a
 * once-per-key rule stored in SharedPreferences. It also holds an optional click listener set
 * through setViewOnClickListener.
 */
package com.brivetor.daoran.pop;

import android.view.View;

import com.dr.iptv.msg.res.PopupListResponse;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.PopupVo;
import com.brivetor.daoran.activity.BaseActivity;
import com.brivetor.daoran.adapter.recycler.GeneralAdapter;
import com.brivetor.daoran.dialog.BaseFragmentDialog;
import com.brivetor.daoran.util.DateUtils;
import com.brivetor.daoran.util.SharedPreferencesUtils;

import java.util.List;

public class BasePopupDialogManager {
    public BaseActivity activity;
    public String TAG = "BasePopupDialogManager";

    public GeneralAdapter<ElementVo> mGeneralAdapter;

    public BasePopupDialogManager(BaseActivity activity) {
        this.activity = activity;
    }

    public PopupVo getShowPopup(PopupListResponse popupListResponse) {
        if (popupListResponse != null && popupListResponse.getPopups() != null && popupListResponse.getPopups().size() != 0) {
            List<PopupVo> data = popupListResponse.getPopups();
            int maxLayer = 0;
            int maxLayerIndex = 0;
            // Strict > keeps the first of equal layers, and if no layer is above 0, index 0 wins;
            // e.g. layers [2, 5, 5] pick index 1.
            for (int i = 0; i < data.size(); i++) {
                PopupVo popupVo = data.get(i);
                if(popupVo.getLayer() > maxLayer) {
                    maxLayer = popupVo.getLayer();
                    maxLayerIndex = i;
                }

            }
            PopupVo popup = data.get(maxLayerIndex);

            //今日不再弹窗
            if (popup.getRule() == 1) {
                // The key is DateUtils.getToday() joined with the element id, so each popup gets
                // its own flag for each getToday value.
                if (SharedPreferencesUtils.getBoolean(activity, DateUtils.getToday()+popup.getEleId(), false)) {
                    return null;
                } else {
                    // The flag is written here when the popup is chosen, so a later call with the
                    // same key returns null whatever the caller did with this result.
                    SharedPreferencesUtils.saveBoolean(activity, DateUtils.getToday()+popup.getEleId(), true);
                }
            }
            return popup;
        }
        return null;
    }

    public IViewOnClickListener mViewOnClickListener;
    public void setViewOnClickListener(IViewOnClickListener viewOnClickListener) {
        mViewOnClickListener = viewOnClickListener;
    }

    public interface IViewOnClickListener {
        void onClick(BaseFragmentDialog dialog, View view, Object o);
    }
}
