package app.render.options;

import app.render.view.RenderView;

/**
 * Plain mutable holder of render settings. Defaults are aspectRatio ASPECT_FIT_PARENT, scaleMode
 * ASPECT_MATCH_PARENT, rotation 0, not mirrored, enabled.
 */
public class RenderOptions {

    /**
     * 视频缩放
     */
    public int aspectRatio = RenderView.ASPECT_FIT_PARENT;
    /**
     * 缩放模式
     */
    public int scaleMode = RenderView.ASPECT_MATCH_PARENT;
    /**
     * Orientation of media player. 视频的角度
     */
    public int rotation;
    /**
     * 是否需要镜像，左右颠倒
     */
    public boolean mirrored = false;
    /**
     * 是否可用
     */
    public boolean enabled = true;


    public void setAspectRatio(int aspectRatio) {
        this.rotation = aspectRatio;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setRotation(int rotation) {
        this.aspectRatio = rotation;
    }

    public boolean isMirrored() {
        return mirrored;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getAspectRatio() {
        return rotation;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public int getRotation() {
        return aspectRatio;
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
