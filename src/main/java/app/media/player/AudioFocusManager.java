/*
 * Requests and releases media audio focus through the system AudioManager and passes focus changes
 * on to a FocusCallback. requestFocus creates a new listener each time. From API 26 it wraps that
 * listener in an AudioFocusRequest with media usage and music content; below 26 it asks for focus
 * on the music stream. The focused flag is shared by that request path and the listener: it blocks
 * a second request while set, takes the grant result, and is cleared by full or transient loss and
 * by abandonFocus. abandonFocus releases with whichever request or listener the latest
 * requestFocus stored.
 */
package app.media.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

public class AudioFocusManager {
    private static final String TAG = "AudioFocusManager";
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener focusListener;
    private AudioFocusRequest focusRequest;
    private FocusCallback callback;
    private boolean focused;

    public AudioFocusManager(Context context, FocusCallback callback) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.callback = callback;
    }

    /**
     * Ducking leaves focused as it is, while full and transient loss clear it so the next
     * requestFocus asks again. Any other focus code is only logged. Each callback call is skipped
     * when no callback was given.
     */
    private AudioManager.OnAudioFocusChangeListener createFocusListener() {
        return focusChange -> {
            Log.i(TAG, "onAudioFocusChange: " + focusChange);
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    if (callback != null) callback.onDuck();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    focused = false;
                    if (callback != null) callback.onLoss();
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    focused = true;
                    if (callback != null) callback.onGain();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    focused = false;
                    if (callback != null) callback.onTransientLoss();
                    break;
            }
        };
    }

    public int getRingerMode() {
        return audioManager.getRingerMode();
    }

    /**
     * 请求焦点
     **/
    public void requestFocus() {
        Log.i(TAG, "requestAudioFocus:req " + focused);
        // A request made while focused is already set makes no system call.
        if (!focused) {
            boolean result = false;
            focusListener = null;
            focusListener = createFocusListener();
            if (Build.VERSION.SDK_INT >= 26) {
                AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(attributes)
                        .setAcceptsDelayedFocusGain(false).setOnAudioFocusChangeListener(focusListener).build();
                int rc = audioManager.requestAudioFocus(focusRequest);
                result = rc == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
            } else {
                int rc = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                result = rc == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
            }
            focused = result;
        }
        Log.i(TAG, "requestAudioFocus:end " + focused);
    }

    /**
     * 放弃焦点
     **/
    public void abandonFocus() {
        if (audioManager != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                if (focusRequest != null) {
                    Log.i(TAG, "abandonAudioFocus:26 " + audioManager.abandonAudioFocusRequest(focusRequest));
                }
            } else {
                if (focusListener != null) {
                    int rc = audioManager.abandonAudioFocus(focusListener);
                    Log.i(TAG, "abandonAudioFocus: result=" + rc);
                }
            }
        }
        // Cleared even when there was nothing to abandon, so a later requestFocus reaches the
        // system.
        focused = false;
        Log.i(TAG, "abandonAudioFocus: " + focused);
    }

    public interface FocusCallback {
        void onGain();

        void onLoss();

        void onTransientLoss();

        /**
         * 降低音量播放
         **/
        void onDuck();
    }
}
