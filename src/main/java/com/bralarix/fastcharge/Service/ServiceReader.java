/*
 * Bindable service. It hands callers in the same process a binder whose getService returns this
 * running instance. onBind returns that one binder for every intent, null included.
 */
package com.bralarix.fastcharge.Service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * The reader service that the home screen keeps running and its battery page binds to.
 */
public class ServiceReader extends Service {
    private final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public ServiceReader getService() {
            return ServiceReader.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
