/*
 * Sends requests to an Android MediaPlayer by calling its invoke(Parcel, Parcel) method through
 * reflection. Each call writes the interface token, a request code and an int argument into a
 * request parcel, invokes, and reads the first int of the reply, treating 0 as success. Both
 * parcels are recycled in finally on every path.
 */
package app.media.player;

import android.media.MediaPlayer;
import android.os.Parcel;

import java.lang.reflect.Method;

import app.core.Logger;

public class MediaPlayerHelper {
    public static final int FLAG_AUDIO = 0x0001;
    public static final int FLAG_VIDEO = 0x0002;
    public int trackType;
    public String tag = "MediaPlayTrackInfo";

    /**
     * trackType keeps the unclamped request, so getTrackType can return a value the player never
     * received.
     */
    public boolean setAudioChannel(MediaPlayer mp, int type) {
        if (mp == null) return false;
        trackType = type;

        Parcel p1 = Parcel.obtain();
        Parcel p2 = Parcel.obtain();

        try {
            type = trackType;
            // Values above 6 or below 1 become 0: 7 and -2 both send 0, while 3 is sent as 3.
            if (type > 6)
                type = 0;
            if (type <= 0)
                type = 0;

            p1.writeInterfaceToken("android.media.IMediaPlayer");
            p1.writeInt(5006);
            p1.writeInt(type);

            Class c_media = Class.forName("android.media.MediaPlayer"); //类全名，包括包名
            if (c_media == null) {
                return false;
            }

            // getMethod throws when the method is absent; that exception, like any failure in
            // invoke or readInt, is caught below and the call returns false.
            Method method = c_media.getMethod("invoke", new Class[]{Parcel.class, Parcel.class});
            method.invoke(mp, new Object[]{p1, p2});

            p2.setDataPosition(0);
            // The reply is rewound before reading; only a first int of 0 yields true.
            int val = p2.readInt();
            if (val != 0) {
                Logger.info(tag, "get audio channel failed");
                return false;
            } else {
                Logger.info(tag, "get audio channel sucessful");
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p1.recycle();
            p2.recycle();
        }
        return false;
    }

    /**
     * Uses the same request protocol with a different code; the argument is sent unclamped,
     * trackType is not touched, and the result is only logged.
     */
    public void setUnderrunEnabled(MediaPlayer mp, int type) {
        if (mp == null) return;

        Parcel p1 = Parcel.obtain();
        Parcel p2 = Parcel.obtain();

        try {
            p1.writeInterfaceToken("android.media.IMediaPlayer");
            p1.writeInt(5316);
            p1.writeInt(type);

            Class c_media = Class.forName("android.media.MediaPlayer"); //类全名，包括包名
            if (c_media == null) {
                return;
            }

            Method method = c_media.getMethod("invoke", new Class[]{Parcel.class, Parcel.class});
            method.invoke(mp, new Object[]{p1, p2});

            p2.setDataPosition(0);
            int val = p2.readInt();
            if (val != 0) {
                Logger.info(tag, "get player underrun failed");
            } else {
                Logger.info(tag, "get audio channel sucessful");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p1.recycle();
            p2.recycle();
        }
    }

    public int getTrackType() {
        return trackType;
    }

}
