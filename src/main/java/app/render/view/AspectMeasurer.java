/*
 * Computes the size a video surface view should take from the current scaling mode, the video size
 * and the measure specs it is given. The owner calls setVideoSize and setAspectMode, then measure
 * with its width and height specs, and reads the result back through getMeasuredWidth and
 * getMeasuredHeight. Mode 0 keeps the spec-derived default size, mode 1 clamps the raw video size,
 * and every other mode fits a target aspect ratio into the specs.
 */
package app.render.view;

import android.view.View;

import app.core.Logger;

/**
 * 对视屏进行自动的测量
 * 并且使用者需要进行set视频大小
 */
public class AspectMeasurer {

    public String tag = AspectMeasurer.class.getSimpleName();

    /**
     * The default 0 is the same value as ASPECT_FILL_PARENT, so until setAspectMode is called,
     * measure keeps the default sizes.
     */
    public int aspectMode = RenderView.ASPECT_FIT_PARENT;

    /**
     * Both must be positive for any mode to apply; with the initial zero, measure stores the
     * View.getDefaultSize results unchanged.
     */
    public int videoWidth;
    public int videoHeight;

    /**
     * 用户计算缩放和坐标
     */
    public int measuredWidth;
    public int measuredHeight;

    public View view;

    public AspectMeasurer(View view) {
        this.view = view;
    }

    /**
     * 设置缩放模式
     *
     * @param mode 缩放模式
     */
    public void setAspectMode(int mode) {
        // Takes effect at the next measure call; values other than 0, 1, 3, 4 and 5 fall into the
        // ratio branch with a 16:9 target.
        aspectMode = mode;
    }

    /**
     * 设置视频的大小
     * @param videoWidth 视频大小
     * @param videoHeight 视频高
     */
    public void setVideoSize(int videoWidth, int videoHeight) {
        // 将实际的视频大小传递过来
        this.videoWidth = videoWidth;
        // Does not trigger measuring by itself; the new size is only used on the next measure
        // call.
        this.videoHeight = videoHeight;
    }

    /**
     * 根据视图的大小，自动调整渲染的尺寸大小，实际上还是view的测量过程
     * @param widthMeasureSpec 宽度的测量规格
     * @param heightMeasureSpec 高度的测量规格
     */
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取当前的尺寸设置
        int widthSpecSize;
        int heightSpecSize;
        // 获取当前界面
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);

        Logger.debug(tag, "doMeasure: width = " + width + ", height = " + height);
        if (videoWidth > 0 && videoHeight > 0) {
            int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
            widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
            heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);

            // Since ASPECT_FILL_PARENT and ASPECT_WRAP_CONTENT equal 0 and 1, those two values
            // select the first cases and 3, 4, 5 or anything else reach default.
            switch (aspectMode) {

                // 使用默认尺寸
                case RenderView.ASPECT_FILL_PARENT:
                    Logger.info(tag, "doMeasure: AR_ASPECT_FILL_PARENT");
                    break;
                // 使用视频尺寸，不超过限定的大小
                case RenderView.ASPECT_WRAP_CONTENT:
                    // Each axis is clamped to its own bound independently, so the ratio is not
                    // kept: a 1920x1080 video in AT_MOST 1080x1920 becomes 1080x1080.
                    width = videoWidth;
                    height = videoHeight;
                    // 宽度和高度上面的决定的是视频的高度，如果模式是精确，就使用精确的
                    if (heightSpecMode == View.MeasureSpec.AT_MOST || heightSpecMode == View.MeasureSpec.EXACTLY) {
                        if (height > heightSpecSize) {
                            height = heightSpecSize;
                        }
                    }
                    if (widthSpecMode == View.MeasureSpec.AT_MOST || widthSpecMode == View.MeasureSpec.EXACTLY) {
                        if (width > widthSpecSize) {
                            width = widthSpecSize;
                        }
                    }
                    Logger.info(tag, "doMeasure: AR_ASPECT_WRAP_CONTENT");
                    break;
                // 按比例适配视图
                default:
                    // Ratio of the available space, compared below with the target ratio to decide
                    // which side to shrink.
                    float specAspectRatio = widthSpecSize / (float) heightSpecSize;
                    float displayAspectRatio = 16.0f / 9.0f;
                    switch (aspectMode) {
                        // 16:9
                        case RenderView.ASPECT_16_9:
                            displayAspectRatio = 16.0f / 9.0f;
                            break;
                        // 4：3
                        case RenderView.ASPECT_4_3:
                            displayAspectRatio = 4.0f / 3.0f;
                            break;
                        default:
                            break;
                    }
                    // 按照视频的比例
                    if (RenderView.ASPECT_CUSTOM_RATIO == aspectMode) {
                        // Uses the video's own ratio, e.g. 1920x1080 gives about 1.78, overriding
                        // the 16:9 default.
                        displayAspectRatio = videoWidth * 1.0f / (videoHeight * 1.0f);
                    }
                    if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                        // 宽高都确定，按比例缩减其中一边
                        width = widthSpecSize;
                        height = heightSpecSize;
                        // Shrinks the side that would overflow: at exactly 1080x1920 with 16:9,
                        // the target 1.78 exceeds 0.5625, so height becomes (int)(1080 / 1.78) =
                        // 607.
                        if (displayAspectRatio > specAspectRatio) {
                            height = (int) (widthSpecSize / displayAspectRatio);
                        } else if (displayAspectRatio < specAspectRatio) {
                            width = (int) (heightSpecSize * displayAspectRatio);
                        }
                    } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                        // 宽度确定，按比例计算高度，超出上限时改为按高度计算宽度
                        width = widthSpecSize;
                        // With width 1080 at 16:9 the height is 607; if an AT_MOST height of 500
                        // caps it, the result becomes 888x500 instead.
                        height = (int) (widthSpecSize / displayAspectRatio);
                        if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                            height = heightSpecSize;
                            width = (int) (heightSpecSize * displayAspectRatio);
                        }
                    } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                        // 高度确定，按比例计算宽度，超出上限时改为按宽度计算高度
                        width = (int) (heightSpecSize * displayAspectRatio);
                        // Mirror of the width-exact case: width follows from the fixed height and
                        // is recomputed from the width bound when it overflows.
                        height = heightSpecSize;
                        if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                            width = widthSpecSize;
                            height = (int) (widthSpecSize / displayAspectRatio);
                        }
                    } else {
                        // 宽高都不确定，从视频尺寸出发，超出上限时按比例缩小
                        width = videoWidth;
                        // Starts from the video size and caps height first, then width, so the
                        // later width cap wins: a custom-ratio 1920x1080 video in AT_MOST
                        // 1080x1920 ends at 1080x607.
                        height = videoHeight;
                        if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                            height = heightSpecSize;
                            width = (int) (heightSpecSize * displayAspectRatio);
                        }
                        if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                            width = widthSpecSize;
                            height = (int) (widthSpecSize / displayAspectRatio);
                        }
                    }
                    break;
            }
        }
        // Stored for the getters, which return these values until the next measure call.
        this.measuredWidth = width;
        this.measuredHeight = height;
        Logger.debug(tag, "doMeasure: mMeasuredWidth = " + measuredWidth + ", mMeasuredHeight = " + measuredHeight);
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }
}
