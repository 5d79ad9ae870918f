/*
 * Callback contract through which download success, progress and failure are reported across
 * processes, together with the Binder code that carries it. The party that wants updates extends
 * DownloadCallBackStub and passes it as a binder in DownloadAidlInterface calls. The receiving
 * side wraps that binder with asInterface and calls onSuccess, progress or onFail on the proxy it
 * gets back, which sends the arguments under codes 1 to 3. The stub's onTransact reads them back
 * in the same order and calls the subclass. Like the service interface, it keeps one optional
 * process-wide fallback, used when a transaction goes unhandled.
 */
package com.solmerio.jimu;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DownloadCallBack extends IInterface {
    void onSuccess(String taskUid, String savePath) throws RemoteException;

    /**
     * progress and total are written with writeLong and read with readLong, so values above
     * Integer.MAX_VALUE survive the crossing intact.
     */
    void progress(String taskUid, long progress, long total) throws RemoteException;

    void onFail(String taskUid, int errorCode, String error) throws RemoteException;

    /**
     * Base class for the receiving end: a subclass implements the three callbacks, and the
     * instance itself is the binder handed to the service.
     */
    abstract class DownloadCallBackStub extends Binder implements DownloadCallBack {
        public DownloadCallBackStub() {
            this.attachInterface(this, "com.solmerio.jimu.IDownloadCallBack");
        }

        /**
         * Follows the same rule as DownloadAidlStub.asInterface: a null binder gives null, a local
         * stub is returned as itself, and any other binder gets a new proxy.
         */
        public static DownloadCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.solmerio.jimu.IDownloadCallBack");
                return iin != null && iin instanceof DownloadCallBack ? (DownloadCallBack)iin : new DownloadCallBackStub.DownloadCallBackProxy(obj);
            }
        }

        public static DownloadCallBack getDefaultImpl() {
            return DownloadCallBackStub.DownloadCallBackProxy.defaultImpl;
        }

        /**
         * Uses the same first-wins rule as the service's setDefaultImpl, written as one condition:
         * it returns true only when no fallback is stored and impl is non-null.
         */
        public static boolean setDefaultImpl(DownloadCallBack impl) {
            if (DownloadCallBackStub.DownloadCallBackProxy.defaultImpl == null && impl != null) {
                DownloadCallBackStub.DownloadCallBackProxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * _arg0 is declared once and reused because every case reads the task id first. The
         * remaining reads follow the proxy's write order for that code; for example, code 3 reads
         * an int and then a string.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String _arg0;
            switch (code) {
                case 1:
                    data.enforceInterface("com.solmerio.jimu.IDownloadCallBack");
                    _arg0 = data.readString();
                    String _arg1_str = data.readString();
                    this.onSuccess(_arg0, _arg1_str);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.solmerio.jimu.IDownloadCallBack");
                    _arg0 = data.readString();
                    long _arg1_long = data.readLong();
                    long _arg2_long = data.readLong();
                    this.progress(_arg0, _arg1_long, _arg2_long);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.solmerio.jimu.IDownloadCallBack");
                    _arg0 = data.readString();
                    int _arg2_int = data.readInt();
                    String _arg2_str = data.readString();
                    this.onFail(_arg0, _arg2_int, _arg2_str);
                    reply.writeNoException();
                    return true;
                // interface transaction: reply with the descriptor
                case 1598968902:
                    reply.writeString("com.solmerio.jimu.IDownloadCallBack");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Used on the side that reports events: each method forwards over the wrapped binder, and
         * its parcels are recycled in finally.
         */
        private static class DownloadCallBackProxy implements DownloadCallBack {
            public static DownloadCallBack defaultImpl;
            private IBinder remote;

            DownloadCallBackProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.solmerio.jimu.IDownloadCallBack";
            }

            public void onSuccess(String taskUid, String savePath) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.solmerio.jimu.IDownloadCallBack");
                    _data.writeString(taskUid);
                    _data.writeString(savePath);
                    // With flags 0 the reporter blocks until the callback's onTransact returns, so
                    // a slow callback holds up the thread that sent the event.
                    boolean _status = this.remote.transact(1, _data, _reply, 0);
                    if (_status || DownloadCallBack.DownloadCallBackStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    DownloadCallBack.DownloadCallBackStub.getDefaultImpl().onSuccess(taskUid, savePath);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void progress(String taskUid, long progress, long total) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.solmerio.jimu.IDownloadCallBack");
                    _data.writeString(taskUid);
                    _data.writeLong(progress);
                    _data.writeLong(total);
                    boolean _status = this.remote.transact(2, _data, _reply, 0);
                    // As in the other methods, defaultImpl receives the call only when transact
                    // returns false and a fallback is stored; otherwise readException surfaces any
                    // exception the callback threw.
                    if (_status || DownloadCallBack.DownloadCallBackStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    DownloadCallBack.DownloadCallBackStub.getDefaultImpl().progress(taskUid, progress, total);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onFail(String taskUid, int errorCode, String error) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.solmerio.jimu.IDownloadCallBack");
                    _data.writeString(taskUid);
                    _data.writeInt(errorCode);
                    _data.writeString(error);
                    boolean _status = this.remote.transact(3, _data, _reply, 0);
                    if (_status || DownloadCallBack.DownloadCallBackStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    DownloadCallBack.DownloadCallBackStub.getDefaultImpl().onFail(taskUid, errorCode, error);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
