package app.render.view;

import android.view.View;

/**
 * Values 0 and 1 each name two modes, so code that switches on the value treats each pair as one
 * mode. Value 2 is not assigned.
 */
public interface RenderView {

    /**
     * 比例填充屏幕，多余的区域会被剪切掉
     */
    int ASPECT_FIT_PARENT = 0;
    /**
     * 比例填充屏幕，旁边会有留白
     */
    int ASPECT_MATCH_PARENT = 1;
    /**
     * 比例填充视图，旁边也会有留白
     */
    int ASPECT_WRAP_CONTENT = 1;
    /**
     * Fill parent 宽高
     */
    int ASPECT_FILL_PARENT = 0;
    /**
     * 按视频自身的宽高比
     */
    int ASPECT_CUSTOM_RATIO = 3;
    /** 16:9 */
    int ASPECT_16_9 = 4;
    /** 4:3 */
    int ASPECT_4_3 = 5;


    /**
     * 获取真实可见的view
     * @return View
     */
    View getView();

    /**
     * 设置拉伸模式
     * @param mode 模式
     */
    void setAspectRatio(int mode);

    /**
     * 渲染回调
     * @param callback 接口
     */
    void addRenderCallback(RenderSurface.RenderCallback callback);
    /**
     * 移除回调
     * @param callback 需要移除的接口
     */
    void removeRenderCallback(RenderSurface.RenderCallback callback);

    /**
     * 设置视频的大小
     * @param videoWidth 视频宽
     * @param videoHeight 视频高
     */
    void setVideoSize(int videoWidth, int videoHeight);
}
