/*
 * Callback contract for reporting upload progress, failure and a success response across
 * processes, built on the same Binder pattern as DownloadCallBack. Its stub is passed to
 * DownloadAidlInterface.startUpload. The receiving side calls it through an UploadCallBackProxy
 * that sends the arguments under codes 1 to 3, and onTransact reads them back in the same order.
 * Unlike the download callback, progress carries three ints rather than two longs.
 */
package com.solmerio.jimu;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UploadCallBack extends IInterface {
    /**
     * offset, slicesize and progress are each written and read as 32-bit ints, so every value must
     * fit within Integer.MAX_VALUE.
     */
    void progress(String taskUid, int offset, int slicesize, int progress) throws RemoteException;
    void onFail(String taskUid, int errorCode, String error) throws RemoteException;
    /**
     * The order of declarations differs from the transaction order: onSuccess is code 1, progress
     * is 2 and onFail is 3, as fixed in onTransact and the proxy.
     */
    void onSuccess(String taskUid, String response) throws RemoteException;

    abstract class UploadCallBackStub extends Binder implements UploadCallBack {
        public UploadCallBackStub() {
            this.attachInterface(this, "com.solmerio.jimu.IUploadCallBack");
        }

        /**
         * A null binder gives null, a local stub is returned as itself, and any other binder is
         * wrapped in a new UploadCallBackProxy on every call.
         */
        public static UploadCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.solmerio.jimu.IUploadCallBack");
                return iin != null && iin instanceof UploadCallBack ? (UploadCallBack)iin : new UploadCallBackStub.UploadCallBackProxy(obj);
            }
        }

        public static UploadCallBack getDefaultImpl() {
            return UploadCallBackStub.UploadCallBackProxy.defaultImpl;
        }

        /**
         * Stores impl only when no fallback exists and impl is non-null, returning true just in
         * that case; later calls leave the first value in place.
         */
        public static boolean setDefaultImpl(UploadCallBack impl) {
            if (UploadCallBackStub.UploadCallBackProxy.defaultImpl == null && impl != null) {
                UploadCallBackStub.UploadCallBackProxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case checks the token and then reads values in the proxy's order for that code; a
         * wrong order would pass misaligned values to the subclass.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1: {
                    data.enforceInterface("com.solmerio.jimu.IUploadCallBack");
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    this.onSuccess(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.solmerio.jimu.IUploadCallBack");
                    String _arg0 = data.readString();
                    // The three ints arrive as offset, slicesize and progress, the order in which
                    // the proxy writes them.
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    int _arg3 = data.readInt();
                    this.progress(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.solmerio.jimu.IUploadCallBack");
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    // The string is read after the int, matching the proxy's onFail, which writes
                    // taskUid, then the int, then error.
                    String _arg2 = data.readString();
                    this.onFail(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                // interface transaction: reply with the descriptor
                case 1598968902:
                    reply.writeString("com.solmerio.jimu.IUploadCallBack");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Holds only the remote binder; the process-wide defaultImpl is consulted when a
         * transaction goes unhandled.
         */
        private static class UploadCallBackProxy implements UploadCallBack {
            public static UploadCallBack defaultImpl;
            private IBinder remote;
            UploadCallBackProxy(IBinder remote) {
                this.remote = remote;
            }
            public IBinder asBinder() {
                return this.remote;
            }
            public String getInterfaceDescriptor() {
                return "com.solmerio.jimu.IUploadCallBack";
            }
            public void onSuccess(String taskUid, String response) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.solmerio.jimu.IUploadCallBack");
                    data.writeString(taskUid);
                    data.writeString(response);
                    // Flags 0 block the caller until the callback has handled code 1; a false
                    // result with a fallback stored sends the call to defaultImpl instead.
                    boolean status = this.remote.transact(1, data, reply, 0);
                    if (status || UploadCallBack.UploadCallBackStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    UploadCallBackStub.getDefaultImpl().onSuccess(taskUid, response);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            public void progress(String taskUid, int offset, int slicesize, int progress) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.solmerio.jimu.IUploadCallBack");
                    data.writeString(taskUid);
                    data.writeInt(offset);
                    data.writeInt(slicesize);
                    data.writeInt(progress);
                    // Code 2 must match the stub's progress case, which reads the string and then
                    // three ints.
                    boolean status = this.remote.transact(2, data, reply, 0);
                    if (status || UploadCallBack.UploadCallBackStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    UploadCallBackStub.getDefaultImpl().progress(taskUid, offset, slicesize, progress);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            public void onFail(String taskUid, int offset, String error) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.solmerio.jimu.IUploadCallBack");
                    data.writeString(taskUid);
                    data.writeInt(offset);
                    data.writeString(error);
                    // If the callback threw, readException rethrows that exception here, and the
                    // finally block still recycles both parcels.
                    boolean status = this.remote.transact(3, data, reply, 0);
                    if (status || UploadCallBack.UploadCallBackStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    UploadCallBackStub.getDefaultImpl().onFail(taskUid, offset, error);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
