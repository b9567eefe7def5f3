/*
 * Passes a single Bundle result across a Binder connection. Stub is the receiving side: its
 * onTransact unpacks a sendResult call and hands the Bundle, or null, to the subclass. Proxy is
 * the sending side and writes the same parcel layout: interface token, presence flag, then the
 * Bundle. asInterface returns the local object when the binder is in this process and wraps it in
 * a Proxy otherwise. A default implementation can be registered once and is used when a transact
 * call returns false.
 */
package com.velvatra.sdexplorer.util;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteCallback extends IInterface
{
    void sendResult(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteCallback {
        /**
         * Both sides must agree on this token. Proxy writes it first, and enforceInterface checks
         * it before any data is read.
         */
        private static final String DESCRIPTOR = "com.velvatra.sdexplorer.util.IRemoteCallback";
        public static final int TRANSACTION_sendResult = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null.
         */
        public static IRemoteCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                return (localInterface != null) && (localInterface instanceof IRemoteCallback) ? (IRemoteCallback) localInterface : new Stub.Proxy(binder);
            }
        }

        public static IRemoteCallback getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * Only the first non-null implementation is stored; every later call returns false.
         */
        public static boolean setDefaultImpl(IRemoteCallback impl) {
            if (Stub.Proxy.sDefaultImpl == null && impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_sendResult) {
                // The interface query transaction is answered with the descriptor string.
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            } else {
                data.enforceInterface(DESCRIPTOR);
                Bundle result;
                // A non-zero int means a Bundle follows; zero delivers null to sendResult.
                if (0 != data.readInt()) {
                    result = Bundle.CREATOR.createFromParcel(data);
                } else {
                    result = null;
                }

                this.sendResult(result);
                // Writing "no exception" lets the Proxy's readException return normally.
                reply.writeNoException();
                return true;
            }
        }

        public static class Proxy implements IRemoteCallback {
            public static IRemoteCallback sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void sendResult(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // When transact returns false and a default is registered, the call goes to
                    // that default. Otherwise readException rethrows any exception the remote side
                    // recorded.
                    if (!this.mRemote.transact(TRANSACTION_sendResult, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().sendResult(bundle);
                    } else {
                        reply.readException();
                    }
                } finally {
                    // Both parcels are recycled in finally, whether or not the call threw.
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }

    /**
     * No-op implementation whose asBinder returns null.
     */
    class Default implements IRemoteCallback {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void sendResult(Bundle bundle) {
        }
    }

}
