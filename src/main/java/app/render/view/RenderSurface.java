/*
 * Abstracts a drawing target that a player can be bound to, exposing a Surface, SurfaceHolder or
 * SurfaceTexture depending on the implementation, plus a callback type for surface lifecycle
 * events.
 */
package app.render.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.player.MediaPlayerInterface;

/**
 * 渲染用的Surface接口
 */
public interface RenderSurface {

    /**
     * 设置对应的播放器
     *
     * @param player 播放器
     */
    void setMediaPlayer(MediaPlayerInterface player);

    /**
     * 返回控件的Surface
     *
     * @return surface
     */
    Surface getSurface();

    /**
     * 返回控件的SurfaceHolder
     *
     * @return surface holder
     */
    SurfaceHolder getSurfaceHolder();

    /**
     * 纹理视图获取其对应的纹理
     *
     * @return 对应的纹理
     */
    SurfaceTexture getSurfaceTexture();


    /**
     * Lifecycle callbacks, each receiving the RenderSurface that raised it so one callback object
     * can serve several surfaces.
     */
    interface RenderCallback {

        /** 视图创建 */
        void onSurfaceCreated(RenderSurface surface, int width, int height);

        /** 视图更改回调 */
        void onSurfaceChanged(RenderSurface surface, int format, int width, int height);

        /** 不再有可见表面 */
        void onSurfaceDestroyed(RenderSurface surface);
    }

    /**
     * Links this surface back to its RenderView.
     */
    RenderView getRenderView();
}
