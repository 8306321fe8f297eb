/*
 * Defines a one-call binder interface through which a service reports its name. Stub is the
 * serving side: it checks the caller's token, calls getServiceName and writes the result. Proxy is
 * the calling side: it sends the token and reads back the result. asInterface chooses between the
 * local Stub and a new Proxy.
 */
package com.bs.rider.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The interface the guard service and the socket service exchange, in the form the AIDL compiler
 * gives an interface with the single method getServiceName().
 */
public interface IMyAidlInterface extends IInterface {

    String getServiceName() throws RemoteException;

    abstract class Stub extends Binder implements IMyAidlInterface {
        /**
         * Both sides must use the same descriptor, because a call whose token differs is rejected.
         */
        private static final String DESCRIPTOR = "com.bs.rider.service.IMyAidlInterface";
        static final int TRANSACTION_getServiceName = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registering here lets queryLocalInterface find this object, which is how asInterface
            // skips the proxy inside one process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the binder lives in this process, otherwise a proxy that
         * transacts with it.
         */
        public static IMyAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMyAidlInterface) {
                return (IMyAidlInterface) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_getServiceName) {
                // Throws SecurityException when the token the caller wrote does not match
                // DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
                String result = getServiceName();
                // The reply order, first the exception marker and then the string, must mirror
                // readException followed by readString in Proxy.
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            // Other codes fall through to Binder, which handles its own system transactions and
            // returns false for the rest.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IMyAidlInterface {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String getServiceName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getServiceName, data, reply, 0);
                    // Rethrows any exception the remote side reported, instead of reading a
                    // string.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels return to the pool even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
