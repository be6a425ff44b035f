/*
 * Shows a member page as a grid. Position 0 is a header with the user's id, VIP end time, medal
 * count and an order button. The last position is a fixed "more medals" tile, and every other
 * position is a medal cell bound by convert. The header and footer still consume the first and
 * last MedalVo in the data but never read them. Callers push header data through setVipData and
 * setMedalInfo, each of which rebinds only position 0, and getSpanSize gives the header and footer
 * two spans.
 */
package com.brivetor.daoran.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.dr.iptv.msg.res.MedalResponse;
import com.dr.iptv.msg.vo.MedalVo;
import com.brivetor.daoran.adapter.recycler.GeneralAdapter;
import com.brivetor.daoran.adapter.recycler.base.DRViewHolder;
import com.brivetor.daoran.adapter.recycler.base.ItemViewDelegate;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.UserBean;
import com.brivetor.daoran.transform.GlideRoundTransform;
import com.brivetor.daoran.util.DateUtils;
import com.brivetor.daoran.util.GlideUtils;
import com.brivetor.daoran.util.OpenActivityUtil;
import com.brivetor.daoran.util.StaticUtils;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import java.util.Date;
import java.util.List;

public class MemberInfoAdapter extends GeneralAdapter<MedalVo> {
    public static final String TAG = "MemberInfoAdapter";

    /**
     * Raw end time from setVipData; the header binding shortens this field in place to its first
     * 10 characters.
     */
    public String mEndTime;
    public String mUserId;
    /**
     * Medal counts shown in the header; while null, the medal text is not set by this adapter.
     */
    public MedalResponse.InfoBean mInfo;

    /**
     * Footer delegate for type 2: it shows a static image whatever item is bound.
     */
    private ItemViewDelegate getBootDelegate() {
        ItemViewDelegate delegate = new ItemViewDelegate<Object>() {
            @Override
            public void convert(DRViewHolder holder, Object entity, int position, List<Object> payloads) {
                ImageView imageView = holder.getView(R.id.image_view);
                imageView.setImageResource(R.drawable.img_more_medal);


            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_general8;
            }
        };
        return delegate;

    }

    private ItemViewDelegate getHeaderDelegate() {
        ItemViewDelegate delegate = new ItemViewDelegate<Object>() {
            @Override
            public void convert(DRViewHolder holder, Object entity, int position, List<Object> payloads) {
                Log.i(TAG, "getHeaderDelegate convert: " + position);
                // User details come from the global ConfigManager, while the displayed id comes
                // from mUserId set through setVipData.
                UserBean bean = ConfigManager.getInstant().getUserBean();
                holder.setText(R.id.text_view_name, "id:" + mUserId);
                Log.i(TAG, "convert: userName=" + bean.getUserName());


                long time = bean.getVipEndTime();
                Log.i(TAG, "convert: " + time);
                DateUtils.getDateFormat(new Date(time));
                boolean vip = bean.isVIP();

                // keep only the date part of the end time
                if (mEndTime != null || !TextUtils.isEmpty(mEndTime)) {
                    // Truncation overwrites the field, so later rebinds see the shortened value; a
                    // 19-character string becomes its first 10 characters and stays that way.
                    if (mEndTime.length() > 10) {
                        mEndTime = mEndTime.substring(0, 10);
                    }
                }

                holder.setText(R.id.text_view_time, "有效期:" + mEndTime);
                if (mInfo != null) {

                    holder.setText(R.id.text_view_medal, "勋章:" + mInfo.getCount() + "/" + mInfo.getAllCount());

                }

                ImageView imageView = holder.getView(R.id.image_order);

                boolean isVIP = bean.isVIP();
                // Any non-zero auth value switches the button to the re-order image; 0 shows the
                // plain order image.
                if (ConfigManager.getInstant().getUserBean().getAuth() != 0) {
                    imageView.setImageResource(R.drawable.img_re_order);
                } else {
                    imageView.setImageResource(R.drawable.img_order);
                }

                imageView.setOnClickListener(v -> {
                    // The flag is written before the order tips activity is opened, so it is
                    // already stored when that page starts.
                    MMKV.defaultMMKV().putInt("placeOrderEntry", 1);
                    new OpenActivityUtil(mContext).openOrderTipsActivity("vip");
                });
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.layout_member_info_header;
            }
        };
        return delegate;
    }

    public MemberInfoAdapter(Context context, int layoutId) {
        super(context, layoutId);
        // Types 1 and 2 join the type 0 delegate that GeneralAdapter registers for this class's
        // own convert.
        addItemViewDelegate(1, getHeaderDelegate());
        addItemViewDelegate(2, getBootDelegate());

    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        // Position 0 is checked first, so a one-item list shows only the header and no footer. A
        // two-item list shows the header then the footer, with no medal cells.
        if (position == 0) {
            return 1;
        } else if (position == getDatas().size() - 1) {
            return 2;
        }
        return type;
    }

    /**
     * Returns 2 for the header and footer positions and 1 for medal cells.
     */
    public int getSpanSize(int position) {
        if (getItemViewType(position) == 1) {
            return 2;
        } else if (getItemViewType(position) == 2) {
            return 2;
        }
        return 1;
    }

    public void setMedalInfo(MedalResponse.InfoBean info) {
        mInfo = info;
        // Only position 0 is refreshed because these values appear solely in the header.
        notifyItemChanged(0);
    }

    public void setVipData(String endTime, String userId) {
        mEndTime = endTime;
        mUserId = userId;
        notifyItemChanged(0);
    }

    @Override
    public void convert(DRViewHolder holder, MedalVo entity, int position, List payloads) {
        Log.i(TAG, "convert: " + position);

        GlideRoundTransform glideRoundTransform = new GlideRoundTransform(false, false, false, false);
        RequestOptions requestOptions = GlideUtils.getRequestOptions(false).transform(glideRoundTransform);

        String imgUrl = entity.getImg();

        // Hands the medal name, image URL and rounded Glide options to StaticUtils, together with
        // the dp_130 and dp_150 dimension resources.
        StaticUtils.setGeneralData(holder, R.dimen.dp_130, R.dimen.dp_150, entity.getName(), 0, imgUrl, 0, true, true, requestOptions);
    }
}
