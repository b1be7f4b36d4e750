package com.garvilio.chaoticroad;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Owns the ad-free item's state. What the billing service last reported is kept in a preference,
 * so the next start knows it before the service connects.
 */
public class BillingManager extends IABManager
{
	private static final String ITEM = "premium";
	private static final int BUY_REQUEST = 1001;

	private final SharedPreferences prefs;
	private boolean owned;

	/**
	 * key1 to key4 are the store's public key in the pieces MainActivity hands in; this class
	 * verifies no purchase signature with them, so they are not kept.
	 */
	public BillingManager(Activity act, String key1, String key2, String key3, String key4)
	{
		super(act);
		prefs = act.getSharedPreferences("billing", 0);
		owned = prefs.getBoolean(ITEM, false);
	}

	@Override
	protected void onConnected()
	{
		try
		{
			// Only API version 3 and one page of in-app purchases are asked for; no continuation
			// token is followed.
			Bundle purchases = mService.getPurchases(3, activity.getPackageName(), "inapp", null);
			ArrayList<String> items = purchases.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
			// The item counts as owned only on response code 0 with a list that contains it. Any
			// other answer, including a missing list, stores false.
			owned = purchases.getInt("RESPONSE_CODE") == 0 && items != null && items.contains(ITEM);
			// Kept so the next start reports ownership before the service connects.
			prefs.edit().putBoolean(ITEM, owned).commit();
		}
		catch (RemoteException e)
		{
			// On a remote failure both the field and the preference keep their previous value.
			e.printStackTrace();
		}
	}

	/**
	 * Whether the ad-free item is owned, as the billing service last reported it.
	 */
	public boolean getAheahea()
	{
		return owned;
	}

	/**
	 * Asks the billing service for the ad-free item's buy intent and starts it.
	 */
	public void Buy()
	{
		// Before the service connects, a buy request is dropped without notice.
		if (mService == null)
			return;
		try
		{
			Bundle answer = mService.getBuyIntent(3, activity.getPackageName(), ITEM, "inapp", "");
			PendingIntent buyIntent = answer.getParcelable("BUY_INTENT");
			// The buy flow starts only on response code 0 with an intent; any other answer does
			// nothing.
			if (answer.getInt("RESPONSE_CODE") == 0 && buyIntent != null)
				((Activity) activity).startIntentSenderForResult(buyIntent.getIntentSender(), BUY_REQUEST, new Intent(), 0, 0, 0);
		}
		catch (RemoteException | IntentSender.SendIntentException e)
		{
			e.printStackTrace();
		}
	}
}
