/*
 * Sizes itself through AspectMeasurer and passes TextureView surface events to every registered
 * RenderCallback. The Surface is made in onSurfaceTextureAvailable and released in
 * onSurfaceTextureDestroyed, so getSurface and setMediaPlayer see null outside that span. Unlike
 * the SurfaceView version, setVideoSize leaves the buffer size alone, size changes report format
 * 0, and getSurfaceHolder always returns null.
 */
package com.brivetor.dr.library_videoview.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

import app.player.MediaPlayerInterface;
import app.render.view.AspectMeasurer;
import app.render.view.RenderSurface;
import app.render.view.RenderView;

import java.util.ArrayList;
import java.util.List;

/**
 * RenderView on a TextureView. The view is also the RenderSurface handed to the callbacks; a
 * player draws into a Surface made from its SurfaceTexture.
 */
public class TextureRenderView extends TextureView implements RenderView, RenderSurface, TextureView.SurfaceTextureListener {

    public AspectMeasurer measurer;
    public List<RenderSurface.RenderCallback> callbacks = new ArrayList<>();
    /**
     * Non-null only from onSurfaceTextureAvailable until onSurfaceTextureDestroyed.
     */
    public Surface surface;

    public TextureRenderView(Context context) {
        super(context);
        measurer = new AspectMeasurer(this);
        setSurfaceTextureListener(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measurer.measure(widthMeasureSpec, heightMeasureSpec);
        // The size computed by the measurer replaces the default TextureView measurement.
        setMeasuredDimension(measurer.getMeasuredWidth(), measurer.getMeasuredHeight());
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setAspectRatio(int mode) {
        measurer.setAspectMode(mode);
        requestLayout();
    }

    @Override
    public void addRenderCallback(RenderSurface.RenderCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeRenderCallback(RenderSurface.RenderCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        measurer.setVideoSize(videoWidth, videoHeight);
        // Only the measured size changes; the texture buffer size is left as it is.
        requestLayout();
    }

    @Override
    public void setMediaPlayer(MediaPlayerInterface player) {
        if (player != null) {
            // Passes the current surface, which is null if the texture is not yet available.
            player.setSurface(surface);
        }
    }

    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public SurfaceHolder getSurfaceHolder() {
        return null;
    }

    @Override
    public RenderView getRenderView() {
        return this;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Created before the callbacks run, so they can get it through getSurface.
        surface = new Surface(surfaceTexture);
        for (RenderSurface.RenderCallback callback : callbacks) {
            callback.onSurfaceCreated(this, width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        for (RenderSurface.RenderCallback callback : callbacks) {
            // The texture listener gives no pixel format, so 0 is passed.
            callback.onSurfaceChanged(this, 0, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Callbacks run before the release, so they can detach the player while the surface is
        // still valid.
        for (RenderSurface.RenderCallback callback : callbacks) {
            callback.onSurfaceDestroyed(this);
        }
        // Returning true lets the TextureView release the texture; the Surface made from it goes too.
        surface.release();
        // Set to null so getSurface never returns a released surface.
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
