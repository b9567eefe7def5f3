package app.files.main.util;

import android.content.Context;
import android.os.PowerManager;

import app.files.core.utils.WakeLockHolder;

/**
 * Takes and releases the partial wake lock that is held while a file is edited.
 */
public class WakeLockHelper {

    public static void startWakeLock(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        WakeLockHolder.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "sdexplorer:editor");
        WakeLockHolder.wakeLock.acquire();
    }

    public static void stopWakeLock() {
        if (WakeLockHolder.wakeLock != null && WakeLockHolder.wakeLock.isHeld()) {
            WakeLockHolder.wakeLock.release();
        }
    }
}
