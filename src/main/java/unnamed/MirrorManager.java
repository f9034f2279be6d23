package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.fenvinia.CastApp;

/**
 * Ties the cast session to the app: while the phone is being mirrored the floating view stays on
 * screen, and a tap on it ("start.app") brings the app back to the front.
 */
public class MirrorManager {
    private static final String TAG = "MirrorManager";
    private static final MirrorManager INSTANCE = new MirrorManager();
    private Context context;

    public static MirrorManager get() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction("local.cast.started");
        filter.addAction("start.app");
        BroadcastUtil.registerLocalReceiver(context, receiver, filter);
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            Log.d(TAG, "onReceive() " + intent.getAction());
            if ("local.cast.started".equals(intent.getAction())) {
                CastApp.getInstance().showFloatingView(context);
            } else {
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (launch != null) {
                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(launch);
                }
            }
        }
    };
}
