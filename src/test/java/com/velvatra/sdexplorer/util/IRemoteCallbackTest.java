/*
 * Checks the IRemoteCallback binder interface. A Stub implementation collects each Bundle it
 * receives in a list, and a Proxy wrapped around it carries calls through transact. The test also
 * covers the descriptor transaction and the Default implementation.
 */
package com.velvatra.sdexplorer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IRemoteCallbackTest {
    /**
     * Bundles in the order the stub received them; a null argument is stored as null.
     */
    private final List<Bundle> received = new ArrayList<>();
    private final IRemoteCallback.Stub stub = new IRemoteCallback.Stub() {
        @Override
        public void sendResult(Bundle bundle) {
            received.add(bundle);
        }
    };

    @Test
    public void proxySendsTheBundleAcrossTheBinder() throws Exception {
        // For a local stub, asInterface hands back the stub itself rather than a proxy. The Proxy
        // is therefore built directly so that calls are parceled.
        assertSame(stub, IRemoteCallback.Stub.asInterface(stub));
        IRemoteCallback proxy = new IRemoteCallback.Stub.Proxy(stub);
        Bundle bundle = new Bundle();
        bundle.putString("result", "done");
        proxy.sendResult(bundle);
        // A null bundle crosses the binder as null and arrives second, after the "done" bundle.
        proxy.sendResult(null);
        assertEquals(2, received.size());
        assertEquals("done", received.get(0).getString("result"));
        assertNull(received.get(1));
    }

    @Test
    public void answersTheDescriptorAndDefaultDoesNothing() throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The interface transaction writes the descriptor into reply. Rewinding the reply to
        // position 0 lets it be read back.
        assertTrue(stub.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
        reply.setDataPosition(0);
        assertEquals("com.velvatra.sdexplorer.util.IRemoteCallback", reply.readString());
        // Default's sendResult does nothing, and its asBinder answers null.
        new IRemoteCallback.Default().sendResult(new Bundle());
        assertNull(new IRemoteCallback.Default().asBinder());
    }
}
