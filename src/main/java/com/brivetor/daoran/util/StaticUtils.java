/*
 * Static view and data helpers for building item views: sizing and clearing views, reading screen
 * metrics, debouncing clicks, formatting dates, requesting focus, picking an image address by
 * aspect code and mapping list type names to numeric codes. setGeneralData combines several of
 * them: it sizes an item from dimension resources, resolves its image through getIMG or the raw
 * object, and loads it with GlideUtils. doubleClick keeps its state in the static lastTime, which
 * every caller shares.
 */
package com.brivetor.daoran.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;
import com.dr.iptv.msg.vo.ImgJson;
import com.brivetor.daoran.adapter.recycler.base.DRViewHolder;
import com.brivetor.daoran.transform.GlideRoundTransform;
import com.tgelec.zsxq.R;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class StaticUtils {
    public final static String TAG = StaticUtils.class.getSimpleName();

    public static final boolean isDebug = false;

    public static void setParams(View view, float width, float height) {

        if (view == null) {
            return;
        }
        // Only ViewGroup instances are resized, and any other View is left unchanged. The view
        // must already have layout params, and the floats are truncated, so 120.9 becomes 120.
        if (view instanceof ViewGroup) {

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = (int) width;
            layoutParams.height = (int) height;
            view.setLayoutParams(layoutParams);


        }
    }


    public static void cleanImageView(ViewGroup group) {
        int childCount = group.getChildCount();
        // Walks the tree depth first, descending into every nested ViewGroup and clearing the
        // drawable and tag of each ImageView so that it ends with no image.
        for (int i = 0; i < childCount; i++) {
            View view = group.getChildAt(i);
            if (view instanceof ViewGroup) {
                cleanImageView((ViewGroup) view);
            } else {

                if (view instanceof ImageView) {
                    ImageView image = (ImageView) view;
                    image.setImageDrawable(null);
                    image.setTag(null);
                    image.setImageResource(android.R.color.transparent);
                    image.setImageResource(0);
                }
            }
        }
    }


    public static void cleanImage(View view) {
        if (view == null) {
            return;
        }
        view.clearFocus();
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;

            // Images are cleared before removeAllViews because, once removed, the children can no
            // longer be reached from the group.
            cleanImageView(vg);
            vg.removeAllViews();

        }
    }


    public static DisplayMetrics getDisplayMetric(Context context) {
        if (context == null) {
            return null;
        }
        // Fills a new DisplayMetrics from the default display. A null context gives null, and the
        // width and height helpers turn that case into 0.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }


    public static int getDisplayMetricsWidth(Context activity) {
        if (activity == null) {
            return 0;
        }
        DisplayMetrics dm = getDisplayMetric(activity);
        return dm.widthPixels;

    }

    public static int getDisplayMetricsHeight(Context activity) {
        if (activity == null) {
            return 0;
        }
        DisplayMetrics dm = getDisplayMetric(activity);
        return dm.heightPixels;

    }

    public static long lastTime;


    /**
     * 短时间判断是否双击
     *
     * @return true 双击（距上次不足0.5s），false 否则
     */
    public static boolean doubleClick() {

        // lastTime is updated only when false is returned, so a burst of taps is measured from its
        // first accepted tap. For example, taps at 1000, 1300 and 1600 ms give false, true, false,
        // because 300 ms is under 500 and 600 ms is not.
        if (System.currentTimeMillis() - lastTime < CLICK_THRESHOLD) {
            return true;
        }
        lastTime = System.currentTimeMillis();
        return false;

    }

    public static final long CLICK_THRESHOLD = 500;


    public static final String getDate(Date date, String reg) {

        if (date == null) {
            return "";
        }

        // A new formatter is built on each call, so no SimpleDateFormat state is shared between
        // calls. A pattern it cannot parse throws IllegalArgumentException.
        SimpleDateFormat format = new SimpleDateFormat(reg);
        return format.format(date);

    }


    public static void setDefaultFocus(View v) {
        if (v == null) {
            return;
        }

        // requestFocus fails on a view that is not focusable, so both focusable flags are set
        // before focus is requested in normal and touch mode.
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.requestFocusFromTouch();
    }


    public static String getIMG(ImgJson imgJson, int wh) {
        if (null != imgJson) {
            String png169 = imgJson.getWh169();
            String png34 = imgJson.getWh34();
            String png11 = imgJson.getWh11();
            String jpgHD = imgJson.getHd();
            imgJson.getSd();
            // wh selects one variant: 169, 34, 11, or 1 for the HD image. There is no fallback, so
            // asking for 34 when wh34 is empty returns null even if wh169 is set, and any other wh
            // also returns null.
            if (wh == 169) {
                if (!TextUtils.isEmpty(png169)) {
                    return png169;
                }

            }
            if (wh == 34) {
                if (!TextUtils.isEmpty(png34)) {
                    return png34;
                }
            }
            if (wh == 11) {
                if (!TextUtils.isEmpty(png11)) {
                    return png11;
                }
            }
            if (wh == 1) {
                if (!TextUtils.isEmpty(jpgHD)) {
                    return jpgHD;
                }

            }
        }
        return null;

    }

    public static int getSourceType(String type) {
        // Unknown types, including null, map to 0, and chapter shares 100 with the three list
        // types.
        if ("vlist".equals(type) || "clist".equals(type) || "plist".equals(type)) {
            return 100;
        }
        if ("collection".equals(type)) {
            return 101;
        }

        if ("playbackrecord".equals(type)) {
            return 102;
        }
        if ("art".equals(type)) {
            return 103;
        }
        if ("recommend".equals(type)) {
            return 104;
        }

        if ("chapter".equals(type)) {
            return 100;
        }
        if ("album".equals(type)) {
            return 105;
        }

        if ("tag".equals(type)) {
            return 106;
        }
        return 0;
    }

    /**
     * 设置通用条目的尺寸、免费标记、图片和名称
     *
     * @param holder
     * @param widthId        宽度尺寸资源，0 为 MATCH_PARENT
     * @param heightId       高度尺寸资源，0 为 WRAP_CONTENT
     * @param name
     * @param vipStatus      1 时显示免费标记
     * @param object         ImgJson、图片地址或图片资源 id
     * @param defaultId      ImgJson 的图片比例
     * @param showName       为 true 时以 requestOptions 加载图片
     * @param useAlbum       为 true 时显示名称
     * @param requestOptions
     * @return
     */
    public static View setGeneralData(DRViewHolder holder, int widthId,
                                      int heightId, String name,
                                      int vipStatus, Object object,
                                      int defaultId, boolean showName,
                                      boolean useAlbum, RequestOptions requestOptions) {
        // Uses the item_root child when the layout has one, and otherwise the holder's whole
        // convert view.
        View view = holder.getView(R.id.item_root);
        if (view == null) {
            view = holder.getConvertView();
        }

        Context context = view.getContext();

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Resources resource = context.getResources();
        if (widthId != 0) {
            // getDimension returns pixels as a float and the cast truncates it. A resource id of 0
            // falls back to MATCH_PARENT for width and WRAP_CONTENT for height.
            layoutParams.width = (int) resource.getDimension(widthId);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        if (heightId != 0) {
            layoutParams.height = (int) resource.getDimension(heightId);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        view.setLayoutParams(layoutParams);


        ImageView imageView = (ImageView) holder.getView(R.id.image_view);
        View free = holder.getView(R.id.image_free_tag);
        if (free != null) {

            int visibility = vipStatus == 1 ? View.VISIBLE : View.GONE;
            free.setVisibility(visibility);
        }

        String img = null;
        int iconId = 0;
        // An ImgJson goes through getIMG with defaultId as the aspect code, and a String is used
        // as the image address. Any other non-null object is unboxed as an int, which throws
        // ClassCastException unless it is an Integer, and a null object leaves img null and iconId
        // 0.
        if (object instanceof ImgJson) {
            ImgJson imgJson = (ImgJson) object;
            img = StaticUtils.getIMG(imgJson, defaultId);
        } else if (object instanceof String) {
            img = (String) object;
        } else {
            if (object != null) {

                iconId = (int) object;
            }
        }
        if (showName) {
            // When no options are passed, default options with all four corners rounded are built;
            // otherwise the caller's options are used unchanged.
            requestOptions = requestOptions == null ? GlideUtils.getRequestOptions(false).transform(new GlideRoundTransform(true, true, true, true)) : requestOptions;
            GlideUtils.loadPicture(img, imageView, requestOptions);

        } else {
            GlideUtils.loadPicture(img, imageView, iconId, false);
        }

        TextView tvName = (TextView) holder.getView(R.id.text_view_name);
        if (tvName != null) {
            if (!TextUtils.isEmpty(name) && useAlbum) {
                tvName.setVisibility(View.VISIBLE);
                tvName.setText(name);


                // A fixed height switches the label to a transparent background with white text.
                if (heightId != 0) {
                    tvName.setBackgroundResource(android.R.color.transparent);
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
                }

            } else {
                tvName.setVisibility(View.GONE);
            }
            // The label's current pixel text size is handed to ToastUtils on every bind, whether
            // or not the label is shown.
            ToastUtils.setTextSize(tvName.getTextSize());

        }

        return view;
    }
}
