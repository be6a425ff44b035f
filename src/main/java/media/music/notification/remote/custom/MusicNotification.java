/*
 * Builds one notification whose content is a RemoteViews layout. The Builder gathers the layout,
 * view ids, icons and intents, and build hands them to the constructor, which inflates the
 * RemoteViews and binds the four click intents a single time. The content setters only edit that
 * shared RemoteViews, and nothing reaches the screen until show builds a fresh Notification from
 * it and posts it under NOTIFICATION_ID. Every instance posts and cancels under that one id, so
 * each show replaces whatever was posted before it, and cancel removes it.
 */
package media.music.notification.remote.custom;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import com.brirevan.system.music.notification.R;

/**
 * Music notification drawn from a custom layout (RemoteViews). The Builder names the layout, the
 * ids of its title, subtitle and buttons, the buttons' intents and the play/pause icons.
 * setTitle, setPicture, setPlaying and setPaused change the content; show posts it, cancel
 * removes it.
 */
public class MusicNotification {
    /**
     * One id for both notify and cancel, so at most one such notification is posted at a time.
     */
    public static final int NOTIFICATION_ID = 20;

    public final Context context;
    public final NotificationManager notificationManager;
    /**
     * The content shared by every show. The setters change it in place, and a change made after
     * show is only seen once show is called again.
     */
    public final RemoteViews remoteViews;
    /**
     * Used by show for a tap on the notification body; it is not bound to any view of the layout.
     */
    public final PendingIntent contentIntent;
    /**
     * Kept after construction because setTitle writes to this view and setPlaying/setPaused swap
     * this view's image.
     */
    public final int titleId;
    public final int playPauseId;
    public final int pauseIcon;
    public final int playIcon;
    /**
     * Picture of the playing item as given to setPicture; the layout has no view showing it.
     */
    public String picture;

    /**
     * Copies the builder's values into final fields, so later changes to the builder do not reach
     * this instance. setContext must have been called, since the context is used at once on the
     * next line.
     */
    public MusicNotification(Builder builder) {
        context = builder.context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The layout is resolved from this app's package, so layoutId must be a layout resource of
        // this package.
        remoteViews = new RemoteViews(context.getPackageName(), builder.layoutId);
        contentIntent = builder.contentIntent;
        titleId = builder.titleId;
        playPauseId = builder.playPauseId;
        pauseIcon = builder.pauseIcon;
        playIcon = builder.playIcon;
        // Binds the click intents here and only here, so the buttons keep the same broadcasts for
        // the notification's whole life.
        remoteViews.setOnClickPendingIntent(builder.titleId, builder.titleIntent);
        remoteViews.setOnClickPendingIntent(builder.previousId, builder.previousIntent);
        remoteViews.setOnClickPendingIntent(builder.nextId, builder.nextIntent);
        remoteViews.setOnClickPendingIntent(builder.playPauseId, builder.playPauseIntent);
    }

    /**
     * Returns the live RemoteViews rather than a copy, so edits made through it show up on the
     * next show like those of the setters.
     */
    public RemoteViews getRemoteViews() {
        return remoteViews;
    }

    /**
     * Returns this so calls chain, for example setTitle(name).setPlaying().show().
     */
    public MusicNotification setTitle(String title) {
        remoteViews.setTextViewText(titleId, title);
        return this;
    }

    /**
     * Only stores the value; nothing here places it in the RemoteViews.
     */
    public MusicNotification setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    /**
     * While playing, the play/pause button shows the pause icon.
     */
    public MusicNotification setPlaying() {
        // Only the drawable changes; the play/pause view keeps the intent bound in the
        // constructor, so the same broadcast fires in both states.
        remoteViews.setImageViewResource(playPauseId, pauseIcon);
        return this;
    }

    public MusicNotification setPaused() {
        // The counterpart of setPlaying: while paused, the button shows playIcon.
        remoteViews.setImageViewResource(playPauseId, playIcon);
        return this;
    }

    /**
     * Builds a new Notification on each call from the current RemoteViews and contentIntent.
     */
    public void show() {
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(R.drawable.xtc_music_notification)
                .setContent(remoteViews)
                .setContentIntent(contentIntent)
                .build();
        // Posting again under the same id replaces the notification already shown.
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    public void cancel() {
        // Leaves remoteViews as it is, so a later show brings back the same title and icon.
        notificationManager.cancel(NOTIFICATION_ID);
    }

    /**
     * A plain holder of public fields whose setters each return this. Each build makes a separate
     * MusicNotification, but all of them share NOTIFICATION_ID, so their notifications replace one
     * another.
     */
    public static class Builder {
        public Context context;
        /**
         * The int fields are 0 and the intents null until their setters run.
         */
        public int layoutId;
        public int titleId;
        public PendingIntent titleIntent;
        public int previousId;
        public PendingIntent previousIntent;
        public int nextId;
        public PendingIntent nextIntent;
        public int playPauseId;
        public PendingIntent playPauseIntent;
        public int pauseIcon;
        public int playIcon;
        public int subtitleId;
        public PendingIntent contentIntent;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * titleId serves twice: the click on it sends titleIntent, and setTitle writes the text
         * into it.
         */
        public Builder setTitleIntent(int titleId, PendingIntent titleIntent) {
            this.titleId = titleId;
            this.titleIntent = titleIntent;
            return this;
        }

        /**
         * Each button setter pairs a view id with the intent its click sends; the pair is bound in
         * the constructor.
         */
        public Builder setPrevious(int previousId, PendingIntent previousIntent) {
            this.previousId = previousId;
            this.previousIntent = previousIntent;
            return this;
        }

        public Builder setNext(int nextId, PendingIntent nextIntent) {
            this.nextId = nextId;
            this.nextIntent = nextIntent;
            return this;
        }

        public Builder setPlayPause(int playPauseId, PendingIntent playPauseIntent) {
            this.playPauseId = playPauseId;
            this.playPauseIntent = playPauseIntent;
            return this;
        }

        /**
         * pauseIcon is shown while playing, playIcon while paused.
         */
        public Builder setPlayPauseIcons(int pauseIcon, int playIcon) {
            this.pauseIcon = pauseIcon;
            this.playIcon = playIcon;
            return this;
        }

        public Builder setSubtitleId(int subtitleId) {
            this.subtitleId = subtitleId;
            return this;
        }

        /**
         * Stored for show, where it becomes the intent of the whole notification rather than of
         * one view.
         */
        public Builder setContentIntent(PendingIntent contentIntent) {
            this.contentIntent = contentIntent;
            return this;
        }

        /**
         * Passes this builder to the constructor, which reads every value at that moment.
         */
        public MusicNotification build() {
            return new MusicNotification(this);
        }
    }
}
