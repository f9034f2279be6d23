package unnamed;

import android.content.Context;
import android.os.PowerManager;

/**
 * Keeps the CPU awake while the cast service runs, so discovery and the command channel go on
 * with the screen off.
 */
public class WakeLockHolder {
    private PowerManager.WakeLock wakeLock;

    public void acquire(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "cast:MainService");
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
    }

    public void release() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
