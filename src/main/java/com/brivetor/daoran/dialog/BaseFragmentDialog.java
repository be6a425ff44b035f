/*
 * Base for DialogFragments whose layout and window look are configured through chained setters
 * before show. onCreate fixes a no-title style and asks the subclass for the layout id.
 * onCreateView inflates that layout and hands a DialogViewHolder to the subclass's convertView.
 * onStart then applies dim, gravity, size, animation and cancelability to the dialog window. The
 * context stored in onAttach is what the size calculation reads, and the optional listeners are
 * told about start, destroy and dismiss.
 */
package com.brivetor.daoran.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.FloatRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tgelec.zsxq.R;

public abstract class BaseFragmentDialog extends DialogFragment
{
    public Context mContext;
    @LayoutRes
    public int mLayoutResId;//布局layoutId
    public float mDimAmount = 0.5f;//灰色背景的值
    public int mGravity;//位置
    /**
     * A value of 0 means screen width minus both margins, MATCH_PARENT means the full screen
     * width, and any other value is used as pixels.
     */
    public int mWidth;//宽度
    /**
     * A value of 0 means WRAP_CONTENT, MATCH_PARENT means the full screen height, and any other
     * value is used as pixels.
     */
    public int mHeight;//高度
    public int mMarginLeft = 0;             //横向边距
    public int mMarginRight = 0;             //横向边距
    public int mAnimStyle = 0;//进入退出动画
    public boolean mOutCancel = true;//是否可以取消

    public OnDialogLifeListener onDialogLifeListener;
    public DialogInterface.OnDismissListener onDismissListener;

    /**
     * When true, it overrides mGravity with Gravity.BOTTOM.
     */
    public boolean mShowBottomEnable;

    /**
     * 初始化弹框属性
     */
    private void initParams()
    {
        // This is called from onStart, after the dialog has been created.
        Window window = getDialog().getWindow();
        if (window != null)
        {
            // Width example: with mWidth 0 on a 1080-pixel-wide screen and margins of 40 and 40,
            // the width becomes 1080 - 80 = 1000 pixels. Margins have an effect only in this
            // zero-width case.
            WindowManager.LayoutParams params = window.getAttributes();
            // 背景昏暗度
            params.dimAmount = mDimAmount;
            // 显示的位置
            if (mShowBottomEnable)
            {
                // The bottom flag wins over mGravity. With neither set, the window keeps its own
                // gravity.
                params.gravity = Gravity.BOTTOM;
            }
            else if (mGravity != 0)
            {
                params.gravity = mGravity;
            }
            // 宽度
            if (mWidth == 0)
            {
                // 填充一个屏幕宽
                params.width = getScreenWidth(mContext) - (mMarginLeft + mMarginRight);
            }
            else if (mWidth == ViewGroup.LayoutParams.MATCH_PARENT)
            {
                params.width = getScreenWidth(mContext);
            }
            else
            {
                params.width = mWidth;
            }
            // 高度
            if (mHeight == 0)
            {
                // 自适应
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            else if (mHeight == ViewGroup.LayoutParams.MATCH_PARENT)
            {
                // This is the full display height in pixels, not the height of a parent view.
                params.height = getScreenHeight(mContext);
            }
            else
            {
                params.height = mHeight;
            }
            // 设置动画
            if (mAnimStyle != 0)
            {
                // A style id of 0 leaves the window's default animations.
                window.setWindowAnimations(mAnimStyle);
            }
            // Edits to the LayoutParams object take effect only once they are written back here.
            window.setAttributes(params);
        }

        // On a DialogFragment, this controls both back-key and outside-touch cancelling.
        setCancelable(mOutCancel);
    }

    public abstract void convertView(DialogViewHolder holder, BaseFragmentDialog dialog);

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseFragmentDialog);
        // The layout id comes from the subclass here, after any setter has run, so setUpLayoutId
        // decides the final value.
        mLayoutResId = setUpLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(mLayoutResId, container, false);
        // The subclass binds texts and listeners once per view creation, before the view is
        // returned to the fragment.
        convertView(DialogViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (onDialogLifeListener != null)
            onDialogLifeListener.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        if (onDismissListener != null)
            onDismissListener.onDismiss(dialog);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The window params are reapplied on every start, after super.onStart() has shown the
        // dialog, so setter changes made while hidden apply on the next start.
        initParams();
        if (onDialogLifeListener != null)
            onDialogLifeListener.onStart();
    }

    /**
     * 设置布局
     */
    public abstract int setUpLayoutId();


    /**
     * 设置屏幕背景透明度
     */
    public BaseFragmentDialog setDimAmount(@FloatRange(from = 0.0, to = 1.0) float dimAmount)
    {
        mDimAmount = dimAmount;
        return this;
    }

    /**
     * 设置显示位置
     */
    public BaseFragmentDialog setGravity(int gravity)
    {
        mGravity = gravity;
        return this;
    }

    /**
     * 设置显示在底部
     */
    public BaseFragmentDialog setShowBottom(boolean showBottomEnable)
    {
        mShowBottomEnable = showBottomEnable;
        return this;
    }

    /**
     * 设置宽高
     */
    public BaseFragmentDialog setSize(int width, int height)
    {
        mWidth = width;
        mHeight = height;
        return this;
    }

    /**
     * 设置横向边距
     */
    public BaseFragmentDialog setMargin(int leftMargin, int rightMargin)
    {
        mMarginLeft = leftMargin;
        mMarginRight = rightMargin;
        return this;
    }

    /**
     * 设置进入退出动画
     */
    public BaseFragmentDialog setAnimStyle(@StyleRes int animStyle)
    {
        mAnimStyle = animStyle;
        return this;
    }

    /**
     * 点击外部是否可以取消
     */
    public BaseFragmentDialog setOutCancel(boolean outCancel)
    {
        mOutCancel = outCancel;
        return this;
    }

    /**
     * dimiss监听事件
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener)
    {
        this.onDismissListener = onDismissListener;
    }

    /**
     * 生命周期监听事件
     */
    public void setOnDialogLifeListener(OnDialogLifeListener listener)
    {
        this.onDialogLifeListener = listener;
    }

    /**
     * 显示
     */
    public BaseFragmentDialog show(FragmentManager fragmentManager)
    {
        // The tag is the current time in milliseconds, so each show normally gets a different tag.
        super.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    /**
     * 获取屏幕宽
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context)
    {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高
     *
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context)
    {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 生命周期监听接口
     */
    public interface OnDialogLifeListener
    {
        void onDestroy();

        void onStart();
    }

    /**
     * dp转换成为px
     *
     * @param context
     * @param dpVal
     */
    public static int dp2px(Context context, float dpVal)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpVal * scale + 0.5f);
    }
}
