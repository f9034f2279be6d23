/*
 * Binder glue for a callback that carries an int code and a String result. Stub is extended by the
 * party receiving results, and Proxy sends results to a remote receiver. asInterface chooses
 * between them. Proxy.sDefaultImpl holds a fallback that can be set once and is used when the
 * remote transaction is not handled.
 */
package com.huawei.hihealth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICommonCallback extends IInterface {

    void onResult(int code, String result) throws RemoteException;

    abstract class Stub extends Binder implements ICommonCallback {
        private static final String DESCRIPTOR = "com.huawei.hihealth.ICommonCallback";

        public static final int TRANSACTION_onResult = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. A same-process ICommonCallback is returned without wrapping,
         * which skips Parcel marshalling. Other binders get a new Proxy each call.
         */
        public static com.huawei.hihealth.ICommonCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }

            IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && (localInterface instanceof com.huawei.hihealth.ICommonCallback)) {
                return (com.huawei.hihealth.ICommonCallback) localInterface;
            }
            return new com.huawei.hihealth.ICommonCallback.Stub.Proxy(iBinder);
        }

        public static com.huawei.hihealth.ICommonCallback getDefaultImpl() {
            return com.huawei.hihealth.ICommonCallback.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Any call made after a fallback exists throws IllegalStateException. Before that, null
         * returns false and a non-null value is stored and returns true.
         */
        public static boolean setDefaultImpl(com.huawei.hihealth.ICommonCallback iCommonCallback) {
            if (com.huawei.hihealth.ICommonCallback.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (iCommonCallback == null) {
                return false;
            } else {
                com.huawei.hihealth.ICommonCallback.Stub.Proxy.sDefaultImpl = iCommonCallback;
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public abstract void onResult(int code, String result) throws RemoteException;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_onResult) {
                // The token check must pass before the int and then the String are read, matching
                // the order the Proxy writes them.
                data.enforceInterface(DESCRIPTOR);
                onResult(data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            } else if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else {
                return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements com.huawei.hihealth.ICommonCallback {
            public static com.huawei.hihealth.ICommonCallback sDefaultImpl;

            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hihealth.ICommonCallback";
            }

            /**
             * The int goes in before the String, and Stub.onTransact reads them in that order.
             * Changing one side alone misreads the arguments.
             */
            @Override
            public void onResult(int code, String result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hihealth.ICommonCallback");
                    data.writeInt(code);
                    data.writeString(result);
                    // An unhandled transaction is passed to the fallback when one is set.
                    // Otherwise readException surfaces any error the receiver reported.
                    if (!this.mRemote.transact(1, data, reply, 0) && com.huawei.hihealth.ICommonCallback.Stub.getDefaultImpl() != null) {
                        com.huawei.hihealth.ICommonCallback.Stub.getDefaultImpl().onResult(code, result);
                    } else {
                        reply.readException();
                    }
                } finally {
                    // Pooled Parcels are returned in finally on every path, including a thrown
                    // RemoteException.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation whose asBinder is null and whose onResult discards its arguments.
     */
    class Default implements ICommonCallback {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onResult(int code, String result) {
        }
    }
}
