/*
 * Binder glue for a callback that carries an int code and a Map. Stub receives calls in the
 * process that implements the callback. Proxy sends calls to a remote binder, and asInterface
 * picks one of the two. A process-wide fallback implementation, set at most once, handles calls
 * when the remote transaction is not handled.
 */
package com.huawei.hihealth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface IBaseCallback extends IInterface {

    void onResult(int code, Map map) throws RemoteException;

    abstract class Stub extends Binder implements IBaseCallback {
        private static final String DESCRIPTOR = "com.huawei.hihealth.IBaseCallback";

        public static final int TRANSACTION_onResult = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder that already holds an IBaseCallback in this process
         * is returned as is, so no Parcel is used. Any other binder is wrapped in a Proxy.
         */
        public static com.huawei.hihealth.IBaseCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }

            IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && (localInterface instanceof com.huawei.hihealth.IBaseCallback)) {
                return (com.huawei.hihealth.IBaseCallback) localInterface;
            }
            return new com.huawei.hihealth.IBaseCallback.Stub.Proxy(iBinder);
        }

        public static com.huawei.hihealth.IBaseCallback getDefaultImpl() {
            return com.huawei.hihealth.IBaseCallback.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Throws once a fallback exists, even if the argument is null. Otherwise a null argument
         * returns false and changes nothing.
         */
        public static boolean setDefaultImpl(com.huawei.hihealth.IBaseCallback iBaseCallback) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (iBaseCallback == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = iBaseCallback;
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public abstract void onResult(int code, Map map);

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_onResult) {
                // Rejects a Parcel whose interface token differs from DESCRIPTOR, so the Proxy
                // must write that token first. The map is read with this class's loader, so its
                // values must be types that loader can load.
                data.enforceInterface(DESCRIPTOR);
                onResult(data.readInt(), data.readHashMap(getClass().getClassLoader()));
                reply.writeNoException();
                return true;
            } else if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else {
                return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements com.huawei.hihealth.IBaseCallback {
            public static com.huawei.hihealth.IBaseCallback sDefaultImpl;

            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hihealth.IBaseCallback";
            }

            @Override
            public void onResult(int code, Map map) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hihealth.IBaseCallback");
                    data.writeInt(code);
                    data.writeMap(map);
                    // When transact returns false and a fallback is set, the same arguments go to
                    // the fallback. Otherwise readException rethrows any exception the remote side
                    // wrote into the reply.
                    if (!this.mRemote.transact(1, data, reply, 0) && com.huawei.hihealth.IBaseCallback.Stub.getDefaultImpl() != null) {
                        com.huawei.hihealth.IBaseCallback.Stub.getDefaultImpl().onResult(code, map);
                    } else {
                        reply.readException();
                    }
                } finally {
                    // Both Parcels come from a pool and are returned in finally, even when the
                    // call throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation: it has no binder and ignores every result.
     */
    class Default implements IBaseCallback {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onResult(int code, Map map) {
        }
    }
}
