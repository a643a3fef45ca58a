/*
 * Remote service binding that hands the binder, interface descriptor and an int code to its base
 * class.
 */
package app.ipc;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.E_2;

public final class ServiceProxy extends E_2 implements RemoteService {
    public ServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
