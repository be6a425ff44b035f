package app.render.options;

import app.render.view.RenderView;

/**
 * Plain mutable holder of player and render settings. Defaults are renderViewType
 * ASPECT_FIT_PARENT (0, SurfaceRenderView), playerType ASPECT_MATCH_PARENT (1, Android's
 * MediaPlayer), aspectRatio 0, no background play, screen kept on while playing.
 */
public class RenderOptions {

    /**
     * Render view type: 1 TextureRenderView, any other value SurfaceRenderView.
     */
    public int renderViewType = RenderView.ASPECT_FIT_PARENT;
    /**
     * Player engine: 2 ijkplayer, 3 ExoPlayer, 4 the factory's player, any other value Android's
     * MediaPlayer.
     */
    public int playerType = RenderView.ASPECT_MATCH_PARENT;
    /**
     * Aspect ratio handed to the render view.
     */
    public int aspectRatio;
    /**
     * Whether playback runs through DrMediaService in the background, without a render view.
     */
    public boolean backgroundPlay = false;
    /**
     * Passed to the player's setScreenOnWhilePlaying.
     */
    public boolean screenOnWhilePlaying = true;


    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setRenderViewType(int renderViewType) {
        this.renderViewType = renderViewType;
    }

    public boolean isBackgroundPlay() {
        return backgroundPlay;
    }

    public boolean isScreenOnWhilePlaying() {
        return screenOnWhilePlaying;
    }

    public int getAspectRatio() {
        return aspectRatio;
    }

    public int getPlayerType() {
        return playerType;
    }

    public int getRenderViewType() {
        return renderViewType;
    }

    public void setBackgroundPlay(boolean backgroundPlay) {
        this.backgroundPlay = backgroundPlay;
    }

    public void setScreenOnWhilePlaying(boolean screenOnWhilePlaying) {
        this.screenOnWhilePlaying = screenOnWhilePlaying;
    }
}
