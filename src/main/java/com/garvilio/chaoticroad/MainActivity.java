/*
 * Hosts the libGDX game ChaoticRoad in a full-screen Android activity and connects it to billing,
 * achievement sign-in, Chartboost and AdMob helpers. onCreate builds the helpers, hands them to
 * ActionResolverAndroid and AchievementResolverAndroid, and stacks the game view with an optional
 * bottom banner in a RelativeLayout. Most IActivityRequestHandler methods post a message code to
 * the handler, whose switch then runs the matching helper call. onStart and onStop forward to the
 * Chartboost instance and AchievementManager so their sessions follow the activity.
 */
package com.garvilio.chaoticroad;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.chartboost.sdk.Chartboost;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class MainActivity extends AndroidApplication implements IActivityRequestHandler
{
	private RelativeLayout layout;
    private AdView adView;		
	private AchievementManager achiev;
	private BillingManager billing;
	private AdMobManager admanager;

	ActionResolverAndroid actionResolver;
	AchievementResolverAndroid achievementResolver;

	private Chartboost cb;
	private CBManager cbmanager;

    /**
     * Message codes read by the handler's switch; each must stay distinct, since showAds maps true
     * to SHOW_ADS and false to HIDE_ADS.
     */
    private final int INTERSTITIAL = 5;
	private final int DISCONNECT = 4;
	private final int CONNECT = 3;
    private final int VIEW_ACHIEVEMENTS = 2;
    private final int SHOW_ADS = 1;
    private final int HIDE_ADS = 0;

    //HANDLER
	protected Handler handler = new Handler()
	{
		// The handler is created during field setup, so it is bound to the thread that constructs
		// the activity, and messages are handled there rather than on the caller's thread.
		public void handleMessage(Message msg) 
		{
			switch(msg.what) 
			{
				case HIDE_ADS:
					adView.setVisibility(View.GONE);
					break;
				// The banner is made visible only when billing.getAheahea() is false, which is
				// also the only case in which onCreate attaches adView to the layout.
				case SHOW_ADS:
					//si no hemos comprado la versión sin anuncios
					if(!billing.getAheahea())
						adView.setVisibility(View.VISIBLE);
					break;
				case VIEW_ACHIEVEMENTS:
					startActivityForResult(achiev.getGamesClient().getAchievementsIntent(), AchievementManager.RQNUMBER);
					break;
				case CONNECT:
					achiev.beginUserInitiatedSignIn();
					break;
				case DISCONNECT:
					achiev.signOut();
					break;
				case INTERSTITIAL:
					admanager.threadInterstitial();
					break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView at the end of onCreate, or Android
		// rejects it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Billing is built first because getAheahea() decides further down whether the banner is
        // added; onDestroy releases it.
        billing = new BillingManager
        (									
        		this,
        		"vDrDXSJJEGsSMwhvGpVbUrVSH5A5AFczX20w50pW+p9KxgLAp2K11zwAyVZGLhghBOYcD0bD2yI0rPhnwc703+qDuMFVkTc0B",
        		"MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAwmqrfLbs59yMRrb1T3la13AEJlDuiTkxkF9j0Cw66IQzK6x145D9n",
        		"cMmA9Sxj5ZUM0AXskmj3AoaVDyhgQ+wLLW0D94iDzzni5dF8dm9Tk7C7O9FnHWDyiG7SZ9kH6/+8lWGfi06+24aI/hRPB6QIDAQAB",
        		"mAyfatv0r3PUZYTISouvKlxMjLi6eblY8LUSzWxUPvsX13rYZscKjVRKmgx9Ka6IsFHjuetotjrwN3OHSZ1OXUE8tpbUTubTF"
        );

        achiev = new AchievementManager(this);
		achiev.onCreate(savedInstanceState);

        //Chartboost
        cb = Chartboost.sharedChartboost();  
		String appId = "YOUR_CHARTBOOST_APP_ID";
		String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
		cb.onCreate(this, appId, appSignature, null);
		cb.startSession();
		cb.cacheInterstitial();
		
		cbmanager = new CBManager(cb);
		
		//ADMOB
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        AdRequest adRequest = new AdRequest();
        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
        adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");

        // adView is built even when the banner is not shown, because AdMobManager, the handler and
        // onDestroy all use it.
        admanager = new AdMobManager(this, adView);
        
        actionResolver = new ActionResolverAndroid(this, cbmanager, admanager, billing);
        achievementResolver = new AchievementResolverAndroid(this, achiev);

		View view = initializeForView(new ChaoticRoad(actionResolver, achievementResolver, ChaoticRoad.Platform.ANDROID));
		
		layout = new RelativeLayout(this);
        layout.addView(view);
        			
		// When getAheahea() returns true, adView stays detached and the game view alone fills the
		// layout.
		if(!billing.getAheahea())
		{
			RelativeLayout.LayoutParams adParams = 
					new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT ,LayoutParams.WRAP_CONTENT);
			adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			
	        layout.addView(adView, adParams);
		}

        setContentView(layout);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		cb.onStart(this);
		achiev.onStart();
	}

	@Override
	protected void onStop() 
	{
		super.onStop();
		achiev.onStop();		
		cb.onStop(this);
	}
	
	@Override
    public void onBackPressed() 
	{
        if (cb.onBackPressed())
        {
            // If a Chartboost view exists, close it and return
            return;
        }
        else 
        {
            // Call the super implementation: allow the ad to be closed, or the app to exit
            super.onBackPressed();
        }
    }	
	
	@Override
    public void onDestroy()
   	{
		super.onDestroy();
		cb = null;
    	// Views are removed before adView.destroy(), so the banner is no longer in the layout when
    	// it is destroyed.
    	layout.removeAllViews();
        adView.destroy();
   		adView = null;
   		billing.onDestroy();
   	}	
	
	//IActivityRequestHandler 
	@Override
	public void showAds(boolean show) 
	{
		// Maps the flag to a message, so the visibility change runs on the handler's thread rather
		// than the caller's.
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}
	
	public void showInterstitial()
	{
		handler.sendEmptyMessage(INTERSTITIAL);
	}
	
	public void showAchievements()
	{
		// Unlike the other requests, this starts the achievements screen at once on the calling
		// thread instead of posting VIEW_ACHIEVEMENTS.
		startActivityForResult(achiev.getGamesClient().getAchievementsIntent(), AchievementManager.RQNUMBER);
	}
	
	public void conectar()
	{
		// Only queues CONNECT; the sign-in starts later, when the handler processes the message.
		// desconectar queues DISCONNECT the same way.
		handler.sendEmptyMessage(CONNECT);
	}
	
	public void desconectar()
	{
		handler.sendEmptyMessage(DISCONNECT);
	}
}
