/*
 * Sizes itself through AspectMeasurer from the video size and aspect mode. It listens to its own
 * SurfaceHolder and passes each surface lifecycle event to every registered RenderCallback, in the
 * order they were added. A callback added after surfaceCreated has fired does not get that event.
 * setMediaPlayer hands the holder to the player. getSurfaceTexture always returns null, because
 * this view has no texture.
 */
package com.brivetor.dr.library_videoview.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import app.player.MediaPlayerInterface;
import app.render.view.AspectMeasurer;
import app.render.view.RenderSurface;
import app.render.view.RenderView;

import java.util.ArrayList;
import java.util.List;

/**
 * RenderView on a SurfaceView. The view is also the RenderSurface handed to the callbacks; a
 * player draws into it through its SurfaceHolder.
 */
public class SurfaceRenderView extends SurfaceView implements RenderView, RenderSurface, SurfaceHolder.Callback {

    public AspectMeasurer measurer;
    /**
     * Iterated on each surface event, so callbacks must not add or remove themselves while they
     * are being notified: ArrayList iteration fails fast.
     */
    public List<RenderSurface.RenderCallback> callbacks = new ArrayList<>();

    public SurfaceRenderView(Context context) {
        super(context);
        measurer = new AspectMeasurer(this);
        // Registered in the constructor so the first surfaceCreated is not missed.
        getHolder().addCallback(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measurer.measure(widthMeasureSpec, heightMeasureSpec);
        // The size computed by the measurer from the video size and mode replaces the default
        // SurfaceView measurement.
        setMeasuredDimension(measurer.getMeasuredWidth(), measurer.getMeasuredHeight());
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setAspectRatio(int mode) {
        measurer.setAspectMode(mode);
        // requestLayout runs onMeasure again, so the new mode takes effect.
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
        // The surface buffer takes the video size; surfaceChanged then reports it.
        getHolder().setFixedSize(videoWidth, videoHeight);
        requestLayout();
    }

    @Override
    public void setMediaPlayer(MediaPlayerInterface player) {
        if (player != null) {
            // A null player is ignored. Otherwise the player draws through the holder, not a
            // Surface.
            player.setDisplay(getHolder());
        }
    }

    @Override
    public Surface getSurface() {
        return getHolder().getSurface();
    }

    @Override
    public SurfaceHolder getSurfaceHolder() {
        return getHolder();
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        // Callers of this view must use getSurfaceHolder or getSurface instead.
        return null;
    }

    @Override
    public RenderView getRenderView() {
        return this;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        for (RenderSurface.RenderCallback callback : callbacks) {
            // Passes the view's current width and height, not values from the holder.
            callback.onSurfaceCreated(this, getWidth(), getHeight());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        for (RenderSurface.RenderCallback callback : callbacks) {
            callback.onSurfaceChanged(this, format, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        for (RenderSurface.RenderCallback callback : callbacks) {
            callback.onSurfaceDestroyed(this);
        }
    }
}
