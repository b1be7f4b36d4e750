/*
 * Stand-in for the store's in-app billing service, a billing service that is not rebuilt here.
 * Stub.asInterface hands on to the service behind a binder that implements this interface (a
 * test's own); any other binder, or none, gets the machine's store, which answers unpaid: it owns
 * nothing and sells nothing.
 */
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface IInAppBillingService extends IInterface {
	int BILLING_RESPONSE_RESULT_OK = 0;
	int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

	Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

	Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

	Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

	abstract class Stub extends Binder implements IInAppBillingService {
		public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Unlike AIDL's generated asInterface, null gives a store here rather than null, and a
		 * remote binder gets no proxy.
		 */
		public static IInAppBillingService asInterface(IBinder obj) {
			IInterface local = (obj == null) ? null : obj.queryLocalInterface(DESCRIPTOR);
			if (local instanceof IInAppBillingService) return (IInAppBillingService) local;
			return new UnpaidStore();
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}

	/** The store on this machine: every item is unowned, and none can be bought. */
	class UnpaidStore extends Stub {
		@Override
		public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
			Bundle answer = new Bundle();
			answer.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
			answer.putStringArrayList("DETAILS_LIST", new ArrayList<String>());
			return answer;
		}

		@Override
		public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
			Bundle answer = new Bundle();
			answer.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE);
			return answer;
		}

		@Override
		public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
			Bundle answer = new Bundle();
			answer.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
			answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
			return answer;
		}
	}
}
