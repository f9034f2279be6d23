/*
 * Binder glue for a service that, given a name, returns another IBinder. Stub answers the request
 * in the serving process, and Proxy forwards it over a remote binder. asInterface picks the local
 * object or a Proxy. An optional fallback, settable once, answers when the remote transaction is
 * not handled.
 */
package com.huawei.hihealth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBinderInterceptor extends IInterface {

    IBinder getServiceBinder(String name) throws RemoteException;

    abstract class Stub extends Binder implements IBinderInterceptor {
        private static final String DESCRIPTOR = "com.huawei.hihealth.IBinderInterceptor";

        public static final int TRANSACTION_getServiceBinder = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in gives null out. An IBinderInterceptor in the same process is returned directly.
         * Anything else is wrapped in a Proxy that marshals each call.
         */
        public static IBinderInterceptor asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }

            IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && (localInterface instanceof IBinderInterceptor)) {
                return (IBinderInterceptor) localInterface;
            }
            return new com.huawei.hihealth.IBinderInterceptor.Stub.Proxy(iBinder);
        }

        public static IBinderInterceptor getDefaultImpl() {
            return com.huawei.hihealth.IBinderInterceptor.Stub.Proxy.sDefaultImpl;
        }

        /**
         * A second call throws even when its argument is null. A null first argument returns false
         * and leaves the fallback unset.
         */
        public static boolean setDefaultImpl(IBinderInterceptor iBinderInterceptor) {
            if (com.huawei.hihealth.IBinderInterceptor.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (iBinderInterceptor == null) {
                return false;
            } else {
                com.huawei.hihealth.IBinderInterceptor.Stub.Proxy.sDefaultImpl = iBinderInterceptor;
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public abstract IBinder getServiceBinder(String name);

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                // The name is read after the token check, and the returned binder, which may be
                // null, is written after the no-exception marker. Proxy reads them back in that
                // order.
                data.enforceInterface(DESCRIPTOR);
                IBinder serviceBinder = getServiceBinder(data.readString());
                reply.writeNoException();
                reply.writeStrongBinder(serviceBinder);
                return true;
            } else if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else {
                return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IBinderInterceptor {
            public static IBinderInterceptor sDefaultImpl;

            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public IBinder getServiceBinder(String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    // The reply is read when the transaction was handled or when no fallback
                    // exists. readException rethrows a remote failure before the binder is read.
                    if (this.mRemote.transact(1, data, reply, 0) || com.huawei.hihealth.IBinderInterceptor.Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readStrongBinder();
                    }
                    // Reached only when transact returned false and a fallback is set; the
                    // fallback gets the same name.
                    return com.huawei.hihealth.IBinderInterceptor.Stub.getDefaultImpl().getServiceBinder(name);
                } finally {
                    // Pooled Parcels are handed back in finally, after the returned binder has
                    // already been read.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation with no binder that answers every name with null.
     */
    class Default implements IBinderInterceptor {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public IBinder getServiceBinder(String name) {
            return null;
        }
    }
}
