/*
 * Connects to the Play Store in-app billing service and queries product details through it. The
 * constructor starts an asynchronous bind; the connection callback stores the service stub in
 * mService and then calls the onConnected hook, which subclasses can override. QueryItems needs
 * mService, so it belongs after that hook; onDestroy releases the binding.
 */
package com.garvilio.chaoticroad;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

public class IABManager
{
    Context activity;
    IInAppBillingService mService;

    public IABManager(Context context)
    {
        activity = context;
        Intent serviceIntent =
                new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // Binding returns before the service connects; mService stays null until the callback
        // runs.
        activity.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
    }
    ServiceConnection mServiceConn = new ServiceConnection()
    {
        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service)
        {
            mService = IInAppBillingService.Stub.asInterface(service);
            onConnected();
        }
    };

    /** Runs once the billing service is connected. */
    protected void onConnected()
    {
    }

    public void QueryItems()
    {
        Bundle querySkus = new Bundle();
        querySkus.putString("ITEM_ID_LIST", "premium");

        Bundle skuDetails = null;

        try
        {
            // 3 is the billing API version and "inapp" the item type; the bundle returned carries
            // details for the premium SKU.
            skuDetails = mService.getSkuDetails(3,
                    activity.getPackageName(),"inapp",querySkus);

            int response = skuDetails.getInt("RESPONSE_CODE");
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
    }

    public void onDestroy()
    {
        if (mServiceConn != null)
        {
            activity.unbindService(mServiceConn);
        }
    }
}
