/*
 * Defines a cross-process contract for starting, stopping and querying download and upload tasks,
 * along with the Binder code that carries those calls between processes. A client wraps the
 * service's IBinder with DownloadAidlStub.asInterface and calls methods on what it gets back. A
 * proxy writes the arguments into a Parcel, sends them under a numbered transaction code and reads
 * the reply. On the service side, a subclass of DownloadAidlStub receives each transaction in
 * onTransact, reads the arguments back in the same order and calls the matching abstract method.
 * Results come back later through DownloadCallBack and UploadCallBack binders passed in the calls,
 * so the transaction codes and the argument order must stay identical on both sides.
 */
package com.solmerio.jimu;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because, when reached through the proxy, the call can fail
 * in the Binder transport; a caller in the same process gets the stub itself from asInterface and
 * calls it directly.
 */
public interface DownloadAidlInterface extends IInterface {
    /**
     * Through the proxy the caller blocks until the service's startDownload returns; callBack
     * travels as a binder, so the service can later call back into the caller's process with
     * progress and results.
     */
    void startDownload(String downloadUrl, String savePath, String fileName, String taskUid, DownloadCallBack callBack) throws RemoteException;

    void stopDownload(String taskUid) throws RemoteException;

    /**
     * The boolean crosses the wire as an int, 1 or 0, and the proxy turns any nonzero value back
     * into true.
     */
    boolean hasDownloadTask(String taskUid) throws RemoteException;

    /**
     * The callback is sent as its binder, so the service side sees a wrapper built for this call,
     * not the caller's object.
     */
    void registerDownloadCallBack(String taskUid, DownloadCallBack callBack) throws RemoteException;

    /**
     * asInterface builds a fresh proxy for every remote binder it receives, so the callback seen
     * here is a different wrapper from the one passed to registerDownloadCallBack; matching the
     * two has to go through asBinder, which returns the same underlying binder.
     */
    void unRegisterDownloadCallBack(DownloadCallBack callBack) throws RemoteException;

    // upload interface
    void startUpload(String filePath, String uploadUrl, String taskUuid, String authorization, int slicesize, int max_retry_count, String token, UploadCallBack callBack) throws RemoteException;
    /**
     * stopUpload and hasUploadTaskByUuid are keyed by taskUuid, while hasUploadTask takes no
     * argument at all.
     */
    void stopUpload(String taskUuid) throws RemoteException;
    void unRegisterUploadCallBack(UploadCallBack callBack) throws RemoteException;
    boolean hasUploadTask() throws RemoteException;
    boolean hasUploadTaskByUuid(String taskUuid) throws RemoteException;

    /**
     * Base class for the service-side implementation: a subclass supplies the interface methods,
     * and an instance is the Binder that remote callers transact with.
     */
    abstract class DownloadAidlStub extends Binder implements DownloadAidlInterface {
        public DownloadAidlStub() {
            // Registering this object under the descriptor lets queryLocalInterface in asInterface
            // hand it straight back to callers in the same process, with no Parcel marshalling.
            this.attachInterface(this, "com.solmerio.jimu.IDownloadAidlInterface");
        }

        /**
         * Returns null for a null binder, the object itself when the binder is a local stub of
         * this interface, and otherwise a new DownloadAidlProxy wrapping the binder. Two calls
         * with the same remote binder therefore return two different proxy objects.
         */
        public static DownloadAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.solmerio.jimu.IDownloadAidlInterface");
                return iin != null && iin instanceof DownloadAidlInterface ? (DownloadAidlInterface)iin : new DownloadAidlStub.DownloadAidlProxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches on the code written by the matching proxy method, from 1 for startDownload to
         * 10 for hasUploadTaskByUuid. A Parcel carries no field names, so each case must read
         * values in exactly the order the proxy wrote them. Reading one value out of place shifts
         * every later value.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // interface transaction: reply with the descriptor
                case 1598968902:
                    reply.writeString("com.solmerio.jimu.IDownloadAidlInterface");
                    return true;
                case 1: {
                    // enforceInterface consumes the token the proxy wrote first and throws a
                    // SecurityException if it names a different interface, so no argument is read
                    // from a mismatched parcel.
                    data.enforceInterface("com.solmerio.jimu.IDownloadAidlInterface");
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    String _arg3 = data.readString();
                    // A null binder from the caller becomes a null callback here, so startDownload
                    // can receive callBack == null.
                    DownloadCallBack _arg4 = DownloadCallBack.DownloadCallBackStub.asInterface(data.readStrongBinder());
                    this.startDownload(_arg0, _arg1, _arg2, _arg3, _arg4);
                    // writeNoException puts a success header in the reply, so the proxy's
                    // readException returns normally. If startDownload throws, this line is
                    // skipped and the exception leaves onTransact.
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.solmerio.jimu.IDownloadAidlInterface");
                    String _arg0 = data.readString();
                    this.stopDownload(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.solmerio.jimu.IDownloadAidlInterface");
                    String _arg0 = data.readString();
                    boolean _result = this.hasDownloadTask(_arg0);
                    reply.writeNoException();
                    // The proxy reads this int only after readException has consumed the header
                    // written just above.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.solmerio.jimu.IDownloadAidlInterface");
                    String _arg0 = data.readString();
                    DownloadCallBack _arg1 = DownloadCallBack.DownloadCallBackStub.asInterface(data.readStrongBinder());
                    this.registerDownloadCallBack(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.solmerio.jimu.IDownloadAidlInterface");
                    DownloadCallBack _arg0 = DownloadCallBack.DownloadCallBackStub.asInterface(data.readStrongBinder());
                    this.unRegisterDownloadCallBack(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.solmerio.jimu.IDownloadAidlInterface");
                    String _arg0 = data.readString(); // filePath
                    String _arg1 = data.readString(); // uploadUrl
                    String _arg2 = data.readString(); // taskUuid
                    String _arg3 = data.readString(); // authorization
                    // The two ints sit between authorization and token, matching the proxy's
                    // writeInt calls; reading either as a string or in another slot would throw
                    // off every value after it.
                    int _arg4 = data.readInt();       // slicesize
                    int _arg5 = data.readInt();       // max_retry_count
                    String _arg6 = data.readString(); // token
                    UploadCallBack _arg7 = UploadCallBack.UploadCallBackStub.asInterface(data.readStrongBinder());
                    this.startUpload(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    data.enforceInterface("com.solmerio.jimu.IDownloadAidlInterface");
                    String _arg0 = data.readString();
                    this.stopUpload(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case 8: {
                    data.enforceInterface("com.solmerio.jimu.IDownloadAidlInterface");
                    UploadCallBack _arg0 = UploadCallBack.UploadCallBackStub.asInterface(data.readStrongBinder());
                    this.unRegisterUploadCallBack(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case 9: {
                    data.enforceInterface("com.solmerio.jimu.IDownloadAidlInterface");
                    // Nothing beyond the token is read, mirroring the proxy, which writes only the
                    // token for code 9.
                    boolean _result9 = this.hasUploadTask();
                    reply.writeNoException();
                    reply.writeInt(_result9 ? 1 : 0);
                    return true;
                }
                case 10: {
                    data.enforceInterface("com.solmerio.jimu.IDownloadAidlInterface");
                    String _arg0 = data.readString(); // taskUuid
                    boolean _result10 = this.hasUploadTaskByUuid(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result10 ? 1 : 0);
                    return true;
                }
                default:
                    // Codes not listed here fall through to the Binder base handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation that forwards every call over the wrapped binder. It holds no
         * state besides remote, and each method obtains and recycles its own pair of Parcels.
         */
        private static class DownloadAidlProxy implements DownloadAidlInterface {
            /**
             * A process-wide fallback shared by every proxy of this interface and consulted only
             * when transact returns false. It is normally set through
             * DownloadAidlStub.setDefaultImpl, which will not replace a value already stored.
             */
            public static DownloadAidlInterface defaultImpl;
            private IBinder remote;

            DownloadAidlProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.solmerio.jimu.IDownloadAidlInterface";
            }

            public void startDownload(String downloadUrl, String savePath, String filename, String taskUid, DownloadCallBack callBack) throws RemoteException {
                // Both parcels come from the platform pool and go back to it in the finally block,
                // even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.solmerio.jimu.IDownloadAidlInterface");
                    _data.writeString(downloadUrl);
                    _data.writeString(savePath);
                    _data.writeString(filename);
                    _data.writeString(taskUid);
                    // A null callback is sent as a null binder, which the stub turns back into a
                    // null argument.
                    _data.writeStrongBinder(callBack != null ? callBack.asBinder() : null);
                    // Flags 0 make this a two-way call: the thread waits until the service's
                    // onTransact has returned and filled the reply. transact returns false when
                    // the remote side did not handle code 1.
                    boolean _status = this.remote.transact(1, _data, _reply, 0);
                    // If the call was handled, or no fallback exists, readException rethrows any
                    // exception recorded in the reply. Otherwise the same arguments go to
                    // defaultImpl and nothing is read from the reply. For example, if transact
                    // returns false and a default impl is set, startDownload runs on that object
                    // in this process.
                    if (_status || DownloadAidlInterface.DownloadAidlStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    DownloadAidlInterface.DownloadAidlStub.getDefaultImpl().startDownload(downloadUrl, savePath, filename, taskUid, callBack);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void stopDownload(String taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.solmerio.jimu.IDownloadAidlInterface");
                    _data.writeString(taskId);
                    boolean _status = this.remote.transact(2, _data, _reply, 0);
                    if (_status || DownloadAidlInterface.DownloadAidlStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    DownloadAidlInterface.DownloadAidlStub.getDefaultImpl().stopDownload(taskId);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean hasDownloadTask(String taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.solmerio.jimu.IDownloadAidlInterface");
                    _data.writeString(taskId);
                    boolean _status = this.remote.transact(3, _data, _reply, 0);
                    // Here the test is inverted compared with the void methods: the fallback is
                    // used only when the transaction went unhandled and a default exists. In every
                    // other case readException must run before readInt, because the reply starts
                    // with the header written by writeNoException.
                    if (!_status && DownloadAidlInterface.DownloadAidlStub.getDefaultImpl() != null) {
                        return DownloadAidlInterface.DownloadAidlStub.getDefaultImpl().hasDownloadTask(taskId);
                    }

                    _reply.readException();
                    // A reply int of 1 gives true and 0 gives false; any other nonzero value would
                    // also read as true.
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public void registerDownloadCallBack(String taskUid, DownloadCallBack callBack) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.solmerio.jimu.IDownloadAidlInterface");
                    _data.writeString(taskUid);
                    _data.writeStrongBinder(callBack != null ? callBack.asBinder() : null);
                    boolean _status = this.remote.transact(4, _data, _reply, 0);
                    if (_status || DownloadAidlInterface.DownloadAidlStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    DownloadAidlInterface.DownloadAidlStub.getDefaultImpl().registerDownloadCallBack(taskUid, callBack);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void unRegisterDownloadCallBack(DownloadCallBack callBack) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.solmerio.jimu.IDownloadAidlInterface");
                    // Only the binder is sent, so the service can identify the registration only
                    // by binder identity.
                    _data.writeStrongBinder(callBack != null ? callBack.asBinder() : null);
                    boolean _status = this.remote.transact(5, _data, _reply, 0);
                    if (_status || DownloadAidlInterface.DownloadAidlStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    DownloadAidlInterface.DownloadAidlStub.getDefaultImpl().unRegisterDownloadCallBack(callBack);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            // upload proxy
            public void startUpload(String filePath, String uploadUrl, String taskUuid, String authorization, int slicesize, int max_retry_count, String token, UploadCallBack callBack) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.solmerio.jimu.IDownloadAidlInterface");
                    _data.writeString(filePath);
                    _data.writeString(uploadUrl);
                    _data.writeString(taskUuid);
                    _data.writeString(authorization);
                    _data.writeInt(slicesize);
                    _data.writeInt(max_retry_count);
                    _data.writeString(token);
                    _data.writeStrongBinder(callBack != null ? callBack.asBinder() : null);
                    // Code 6 matches the stub's startUpload case, which reads the eight values in
                    // this same order.
                    boolean _status = this.remote.transact(6, _data, _reply, 0);
                    if (_status || DownloadAidlInterface.DownloadAidlStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    DownloadAidlInterface.DownloadAidlStub.getDefaultImpl().startUpload(filePath, uploadUrl, taskUuid, authorization, slicesize, max_retry_count, token, callBack);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void stopUpload(String taskUuid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.solmerio.jimu.IDownloadAidlInterface");
                    _data.writeString(taskUuid);
                    boolean _status = this.remote.transact(7, _data, _reply, 0);
                    if (_status || DownloadAidlInterface.DownloadAidlStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    DownloadAidlInterface.DownloadAidlStub.getDefaultImpl().stopUpload(taskUuid);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean hasUploadTask() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.solmerio.jimu.IDownloadAidlInterface");
                    // Code 9 carries no payload after the interface token.
                    boolean _status = this.remote.transact(9, _data, _reply, 0);
                    if (!_status && DownloadAidlInterface.DownloadAidlStub.getDefaultImpl() != null) {
                        return DownloadAidlInterface.DownloadAidlStub.getDefaultImpl().hasUploadTask();
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public boolean hasUploadTaskByUuid(String taskUuid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.solmerio.jimu.IDownloadAidlInterface");
                    _data.writeString(taskUuid);
                    boolean _status = this.remote.transact(10, _data, _reply, 0);
                    if (!_status && DownloadAidlInterface.DownloadAidlStub.getDefaultImpl() != null) {
                        return DownloadAidlInterface.DownloadAidlStub.getDefaultImpl().hasUploadTaskByUuid(taskUuid);
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public void unRegisterUploadCallBack(UploadCallBack callBack) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.solmerio.jimu.IDownloadAidlInterface");
                    _data.writeStrongBinder(callBack != null ? callBack.asBinder() : null);
                    // This method sits after hasUploadTaskByUuid in the class but still uses code
                    // 8, because the codes are fixed by the stub's switch, not by the order of the
                    // methods.
                    boolean _status = this.remote.transact(8, _data, _reply, 0);
                    if (_status || DownloadAidlInterface.DownloadAidlStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    DownloadAidlInterface.DownloadAidlStub.getDefaultImpl().unRegisterUploadCallBack(callBack);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Returns null until a fallback is stored; the proxies look it up on every call instead of
         * caching it.
         */
        public static DownloadAidlInterface getDefaultImpl() {
            return DownloadAidlStub.DownloadAidlProxy.defaultImpl;
        }

        /**
         * Accepts the first non-null impl and returns true. A null impl, or any call after a value
         * is stored, returns false and leaves the field unchanged. For example, setDefaultImpl(a)
         * gives true, then setDefaultImpl(b) gives false and a stays in use.
         */
        public static boolean setDefaultImpl(DownloadAidlInterface impl) {
            if (DownloadAidlStub.DownloadAidlProxy.defaultImpl == null) {
                if (impl == null) {
                    return false;
                } else {
                    DownloadAidlStub.DownloadAidlProxy.defaultImpl = impl;
                    return true;
                }
            } else {
                return false;
            }
        }
    }
}
