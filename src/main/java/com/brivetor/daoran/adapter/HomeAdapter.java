/*
 * Binds ElementVo items into an endlessly repeating list. Whenever data exists, getItemCount
 * reports Integer.MAX_VALUE, and each adapter position is folded back onto the data with
 * getCurrentPosition. Ordinary items use view type 0, which convert binds by loading the element's
 * image through Glide. When an element's type counts as a link or an order entry and the project
 * config reports the ZSXQ project, getItemViewType returns 1. The delegate for type 1 shows a
 * fixed background and opens the member center when tapped.
 */
package com.brivetor.daoran.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.dr.iptv.msg.vo.ElementVo;
import com.brivetor.daoran.adapter.recycler.GeneralAdapter;
import com.brivetor.daoran.adapter.recycler.base.DRViewHolder;
import com.brivetor.daoran.adapter.recycler.base.ItemViewDelegate;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.util.GlideUtils;
import com.brivetor.daoran.util.ImgUtil;
import com.brivetor.daoran.util.OpenActivityUtil;
import com.tgelec.zsxq.R;

import java.util.List;

public class HomeAdapter extends GeneralAdapter<ElementVo> {
    public static final String TAG = "HomeAdapter";

    public final OpenActivityUtil mOpenActivityUtil;

    /**
     * Delegate for view type 1. It never reads the element and always renders the same member
     * entry, whose upper image opens the member center.
     */
    private ItemViewDelegate<ElementVo> getMemberPageDelegate() {
        ItemViewDelegate<ElementVo> delegate = new ItemViewDelegate<ElementVo>() {
            @Override
            public int getItemViewLayoutId() {
                Log.i(TAG, " 2 getItemViewLayoutId: ");
                return R.layout.item_general_6;
            }

            @Override
            public void convert(DRViewHolder holder, ElementVo ele, int position, List<Object> payloads) {
                holder.getConvertView().setBackgroundResource(R.drawable.img_bg);
                ImageView imageUp = holder.getView(R.id.image_view_up);
                imageUp.setOnClickListener(v -> mOpenActivityUtil.openMemberCenterActivity());

            }
        };
        return delegate;
    }

    private ItemViewDelegate<ElementVo> getMemberPageDelegate2() {
        ItemViewDelegate<ElementVo> delegate = new ItemViewDelegate<ElementVo>() {
            @Override
            public int getItemViewLayoutId() {
                Log.i(TAG, " 2 getItemViewLayoutId: ");
                return R.layout.item_general_6;
            }

            @Override
            public void convert(DRViewHolder holder, ElementVo ele, int position, List<Object> payloads) {
                holder.getConvertView().setBackgroundResource(R.drawable.img_bg);
                ImageView imageUp = holder.getView(R.id.image_view_up);
                imageUp.setOnClickListener(v -> mOpenActivityUtil.openMemberCenterActivity());
            }
        };
        return delegate;
    }

    public HomeAdapter(Context context, int layoutId) {
        super(context, layoutId);
        // Type 1 can be registered before mOpenActivityUtil is assigned because the delegate only
        // reads that field inside its click listener, when a tap happens.
        addItemViewDelegate(1, getMemberPageDelegate());
        mOpenActivityUtil = new OpenActivityUtil(mContext);
    }

    @Override
    public int getItemCount() {
        int dataSize = getDatas().size();
        // Empty data reports 0, so nothing binds. Otherwise the count is effectively unbounded and
        // positions wrap; with 3 items, position 7 binds item 7 % 3 = 1.
        return dataSize > 0 ? Integer.MAX_VALUE : dataSize;
    }

    @Override
    public int getItemViewType(int position) {
        int currentPosition = getCurrentPosition(position);

        int dataSize = getDatas().size();
        // Defaults to 0, the base RecyclerView value, which selects the GeneralAdapter delegate
        // registered for this class's own convert.
        int type = super.getItemViewType(position);
        // With empty data, currentPosition is 0 and this test fails, so the default type is kept
        // and no element is read.
        if (dataSize > currentPosition) {
            ElementVo elementVo = getDatas().get(currentPosition);
            if (elementVo != null && isVipButton(elementVo.getElementType(), elementVo.getElementType())) {
                //如果是自升桥判断是否是会员版本

                if (ConfigManager.getInstant().getProjectBean().isProjectZSXQ()) {
                    type = 1;
                }
            }

        }
        return type;
    }

    /**
     * True when OpenActivityUtil classifies linkType as a link or orderType as an order;
     * getItemViewType passes the element type as both arguments.
     */
    public boolean isVipButton(String linkType, String orderType) {
        return mOpenActivityUtil.isLink(linkType) || mOpenActivityUtil.isOrder(orderType);
    }

    @Override
    public void convert(DRViewHolder holder, ElementVo entity, int position, List payloads) {
        // Type 0 binding: resolves an image URL from the element's image JSON and loads it into
        // image_view.
        ImageView imageView = holder.getView(R.id.image_view);
        GlideUtils.loadPicture(ImgUtil.getImgUrl(entity.getImageJson()), imageView);
    }

}
