package app.render.view;

import app.player.MediaPlayerInterface;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface MediaPlayerFactory {

    /**
     * 创建其他的媒体播放器.
     *
     * @return the other medias
     */
    MediaPlayerInterface createOtherMedia();
}
