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
        private static final String DESCRIPTOR = "com.velvatra.sdexplorer.util.IRemoteCallback";
        public static final int TRANSACTION_sendResult = 1;

        public Stub() {
            this.attachInterface(this, "com.velvatra.sdexplorer.util.IRemoteCallback");
        }

        public static IRemoteCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.velvatra.sdexplorer.util.IRemoteCallback");
                return (IRemoteCallback) ((localInterface != null) && (localInterface instanceof IRemoteCallback) ? (IRemoteCallback) localInterface : new Stub.Proxy(binder));
            }
        }

        public static IRemoteCallback getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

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
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString("com.velvatra.sdexplorer.util.IRemoteCallback");
                    return true;
                }
            } else {
                data.enforceInterface("com.velvatra.sdexplorer.util.IRemoteCallback");
                Bundle result;
                if (0 != data.readInt()) {
                    result = (Bundle) Bundle.CREATOR.createFromParcel(data);
                } else {
                    result = null;
                }

                this.sendResult(result);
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
                return "com.velvatra.sdexplorer.util.IRemoteCallback";
            }

            @Override
            public void sendResult(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.velvatra.sdexplorer.util.IRemoteCallback");
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().sendResult(bundle);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }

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
