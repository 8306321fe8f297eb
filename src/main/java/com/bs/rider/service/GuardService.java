/*
 * Watches DemoBackService by starting it and holding a BIND_IMPORTANT binding to it, then restarts
 * and rebinds it when that binding drops. onStartCommand starts and binds it, and
 * onServiceDisconnected repeats both. Clients binding here get a binder that reports this class's
 * name.
 */
package com.bs.rider.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

public class GuardService extends Service{
    private MyBinder mBinder;

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.i("ywl", "LocalService链接断开 重新启动");
            IMyAidlInterface iMyAidlInterface = IMyAidlInterface.Stub.asInterface(iBinder);
            try {
                String serviceName = iMyAidlInterface.getServiceName();
                Log.i("ywl", "connected with " + serviceName);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.i("ywl", "LocalService链接断开 重新启动");

            // From API 26 background starts are restricted, so startForegroundService is used
            // there.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                startForegroundService(new Intent(GuardService.this,DemoBackService.class));
            }else {
                startService(new Intent(GuardService.this,DemoBackService.class));
            }
            // Rebinding with the same connection object means the next drop triggers this handler
            // again.
            bindService(new Intent(GuardService.this,DemoBackService.class),mServiceConnection,BIND_IMPORTANT);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        mBinder = new MyBinder();
        return mBinder;
    }

    private class MyBinder extends IMyAidlInterface.Stub{
        @Override
        public String getServiceName() throws RemoteException {
            return GuardService.class.getName();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.i("ywl", "GuardService 启动");

        try {
            // A failed start is printed and the bind below is still attempted.
            startService(new Intent(GuardService.this,DemoBackService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        bindService(new Intent(GuardService.this,DemoBackService.class),mServiceConnection,BIND_IMPORTANT);

        // START_STICKY asks the system to recreate this service after killing it, which runs this
        // start-and-bind again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("ywl", "onDestroy2");

    }
}
