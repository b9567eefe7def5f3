package f.a.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;

/**
 * Stand-in for the Play Billing library's service connection (not rebuilt here). a_4: its lock;
 * b: the connection was ended; c: the listener told of setup and disconnection.
 */
public class q_2 implements ServiceConnection {
    public final Object a_4 = new Object();
    public boolean b;
    public BillingClientStateListener c;
    private final BillingClientImpl client;

    public q_2(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.c = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        BillingClientStateListener listener;
        synchronized (a_4) {
            if (b) {
                return;
            }
            listener = c;
        }
        client.connected();
        if (listener != null) {
            listener.onBillingSetupFinished(r_2.a(0, ""));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.g = null;
        client.a_4 = 0;
        synchronized (a_4) {
            if (c != null) {
                c.onBillingServiceDisconnected();
            }
        }
    }
}
