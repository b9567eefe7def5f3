package app.files.core.utils;

import android.os.PowerManager;

/**
 * Holds the app's wake lock, taken while a file is edited.
 */
public class WakeLockHolder {
    public static PowerManager.WakeLock wakeLock;
}
