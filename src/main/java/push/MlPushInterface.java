/*
 * Defines a Binder IPC contract with a single call, sendPush(title, message). Stub is the
 * receiving side: it answers the descriptor query, and for a sendPush transaction it unpacks two
 * strings and calls the implementation. Proxy is the calling side: it writes the descriptor token
 * and both strings into a parcel, transacts, and rethrows any remote exception found in the reply.
 * asInterface returns the local object when the binder lives in the same process and wraps a
 * remote binder in a Proxy otherwise.
 */
package push;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * AIDL 生成的接口
 */
public  interface MlPushInterface extends IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements MlPushInterface {
        /**
         * Must be identical on both sides: the proxy writes it as the interface token and the stub
         * enforces it, so a mismatch makes enforceInterface throw.
         */
        private static final String DESCRIPTOR = "com.mltech.base.push.IMlPushInterface";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.mltech.base.push.IMlPushInterface interface,
         * generating a proxy if needed.
         */
        public static MlPushInterface asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A binder from the same process yields the real object, so calls skip parcelling
            // altogether.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof MlPushInterface))) {
                return ((MlPushInterface) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_sendPush: {
                    // Strings are read in the same order the proxy writes them: title first, then
                    // message.
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    this.sendPush(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown transaction codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements MlPushInterface {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }


            @Override
            public void sendPush(String title, String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(title);
                    _data.writeString(message);
                    boolean _status = remote.transact(Stub.TRANSACTION_sendPush, _data, _reply, 0);
                    // If transact reports failure and a default implementation has been set, the
                    // call is served by that implementation instead of reading the reply.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendPush(title, message);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static MlPushInterface sDefaultImpl;
        }


        /**
         * Transaction codes start at FIRST_CALL_TRANSACTION; sendPush takes the first and only
         * code.
         */
        static final int TRANSACTION_sendPush = (IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Retrieve the current implementation of IMlPushInterface.  If no
         * implementation has been provided, this will be null.
         */
        public static MlPushInterface getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    void sendPush(String title, String message) throws RemoteException;
}
