/*
 * Drives MainActivity under Robolectric and checks how the game's requests reach Android: the
 * banner and interstitial ads, Chartboost, the Play Games client, the billing service and the rate
 * and buy prompts. Each test launches the activity and runs the main looper so that posted work
 * finishes. Where menus are needed, it plays the game headless through GameDriver to the main menu
 * and taps buttons there. A Store bound in place of the billing service decides whether the
 * ad-free item counts as owned. BillingManager keeps the service's answer in a preference and
 * reads it back in its constructor, so such tests launch once to store the answer and check a
 * second launch.
 */
package com.garvilio.chaoticroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.garvilio.chaoticroad.GameDriver.field;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import com.android.vending.billing.IInAppBillingService;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.chartboost.sdk.Chartboost;
import com.garvilio.chaoticroad.GUI.Boton;
import com.garvilio.chaoticroad.GUI.Text;
import com.garvilio.chaoticroad.Levels.Autopilot;
import com.garvilio.chaoticroad.Levels.Level;
import com.garvilio.chaoticroad.Levels.Level.LevelStatus;
import com.garvilio.chaoticroad.Misc.AdManager;
import com.garvilio.chaoticroad.Misc.FileManager;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.android.gms.games.GamesClient;

@RunWith(RobolectricTestRunner.class)
public class AndroidJobsTest
{
	/**
	 * Milliseconds in a day, 86,400,000, used to move the prompts' first-launch times into the
	 * past.
	 */
	private static final long DAY = 1000L * 60 * 60 * 24;

	/**
	 * Gives each test a fresh folder for the game's local files, so saved options and achievements
	 * from one test are not seen by another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The store's answers on this machine, with the buy requests it was asked. */
	static class Store extends IInAppBillingService.UnpaidStore
	{
		/**
		 * Whether getPurchases lists the "premium" item that BillingManager.onConnected looks for.
		 */
		final boolean owned;
		/**
		 * Counts getBuyIntent calls, so a test can see that the buy button reached the store.
		 */
		int buyRequests;

		Store(boolean owned)
		{
			this.owned = owned;
		}

		@Override
		public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
		{
			// Starts from the superclass's answer and adds the item list only when owned, which is
			// what makes BillingManager treat the item as bought.
			Bundle answer = super.getPurchases(apiVersion, packageName, type, continuationToken);
			if (owned)
				answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>(Arrays.asList("premium")));
			return answer;
		}

		@Override
		public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
		{
			// Counted before delegating, so a request counts even when the answer carries no buy
			// intent.
			buyRequests++;
			return super.getBuyIntent(apiVersion, packageName, sku, type, developerPayload);
		}
	}

	private static Store store(boolean owned)
	{
		Store store = new Store(owned);
		// Every bind to this component now gets the store as its binder; tests call this before
		// the launches that should see it.
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName("com.android.vending", "InAppBillingService"), store);
		return store;
	}

	private static MainActivity launch()
	{
		// setup takes the activity through its whole start, and idle then runs what that start
		// posted to the main thread.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return activity;
	}

	private static void idle()
	{
		// Runs every task queued on the main looper; the game's requests to the activity only take
		// effect after this.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static ChaoticRoad game(MainActivity activity)
	{
		// The listener the activity was initialized with is the game itself.
		return (ChaoticRoad) activity.getApplicationListener();
	}

	/** Runs the activity's game headless to its main menu. */
	private GameDriver play(MainActivity activity)
	{
		GameDriver driver = GameDriver.start(game(activity), folder.getRoot());
		// A touch in the middle skips the splash, and three frames let the main menu take the
		// input.
		driver.tap(240, 400);
		driver.frames(3);
		idle();
		return driver;
	}

	private static void tap(GameDriver driver, float x, float y)
	{
		// The tap's request runs on the main thread first, then one frame lets the game show its
		// result, such as a button's new colour.
		driver.tap(x, y);
		idle();
		driver.frames(1);
	}

	private static GamesClient client(MainActivity activity)
	{
		// Reads the activity's private AchievementManager to reach the client it connects and
		// disconnects.
		return ((AchievementManager) field(activity, "achiev")).getGamesClient();
	}

	private static SharedPreferences prefs(String name)
	{
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
	}

	@Test
	public void bannerFollowsTheGameUnlessTheAdFreeItemIsOwned()
	{
		MainActivity activity = launch();
		AdView banner = field(activity, "adView");
		game(activity).resolver.showAdMob();
		idle();
		assertTrue(banner.isShown());
		game(activity).resolver.hideAdMob();
		idle();
		assertFalse(banner.isShown());

		store(true);
		launch();			// the store reports the item owned
		MainActivity owned = launch();
		AdView ownedBanner = field(owned, "adView");
		// With the item owned the banner is never put into a layout, and a later show request
		// leaves it hidden.
		assertNull(ownedBanner.getParent());
		game(owned).resolver.showAdMob();
		idle();
		assertFalse(ownedBanner.isShown());
	}

	@Test
	public void interstitialsShowUnlessTheAdFreeItemIsOwned()
	{
		MainActivity activity = launch();
		GameDriver driver = play(activity);
		tap(driver, 240, 475);		// play
		tap(driver, 240, 625);		// campaign
		tap(driver, 360, 475);		// no tutorial
		tap(driver, 95, 575);		// first world
		assertNull(shadowOf(activity).getNextStartedActivity());
		tap(driver, 95, 525);		// first road: the level's entry
		driver.frames(3);
		idle();
		// Entering the first level asks for an interstitial, which starts an activity with the
		// ad's show action.
		assertEquals(InterstitialAd.ACTION_SHOW, shadowOf(activity).getNextStartedActivity().getAction());
		AdManager ads = new AdManager(game(activity));
		Chartboost chartboost = Chartboost.sharedChartboost();
		boolean[] shown = new boolean[4];
		// Back reports whether a Chartboost view was open; the expected true, false, true, false
		// means a new AdManager shows the view on the first and third of four requests only.
		for (int i = 0; i < 4; i++) {
			ads.showCB();
			shown[i] = chartboost.onBackPressed();
		}
		assertTrue(Arrays.equals(new boolean[] {true, false, true, false}, shown));

		store(true);
		launch();
		MainActivity owned = launch();
		game(owned).resolver.loadAdMobInterstitial();
		game(owned).resolver.showCB();
		idle();
		assertNull(shadowOf(owned).getNextStartedActivity());
		assertFalse(chartboost.onBackPressed());
	}

	@Test
	public void backClosesAnOpenChartboostViewFirst()
	{
		MainActivity activity = launch();
		game(activity).resolver.showCB();
		// The first back press only closes the open Chartboost view; the second one finishes the
		// activity.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void achievementsReachPlayGamesWhenSignedIn()
	{
		MainActivity activity = launch();
		GameDriver driver = play(activity);
		GamesClient client = client(activity);
		AchievementObserver.unlockAchievement(1);
		// While signed out, an unlocked achievement never reaches the client.
		assertFalse(client.isUnlocked(activity.getString(R.string.achievement_1)));

		Array<?> buttons = field(driver.screen(), "items");
		tap(driver, 420, 75);		// connect
		assertTrue(client.isConnected());
		// Button 6 of the main menu is the connect button, green while connected and white after
		// disconnecting.
		assertEquals(Color.GREEN, ((Boton) buttons.get(6)).cactual);
		AchievementObserver.unlockAchievement(1);
		AchievementObserver.incrementAchievement(5, 2);
		assertTrue(client.isUnlocked(activity.getString(R.string.achievement_1)));
		// An increment of 2 on achievement 5 shows up as 2 steps on the client.
		assertEquals(2, client.getSteps(activity.getString(R.string.achievement_5)));

		tap(driver, 420, 75);		// disconnect
		assertFalse(client.isConnected());
		assertEquals(Color.WHITE, ((Boton) buttons.get(6)).cactual);

		tap(driver, 240, 275);		// extras
		tap(driver, 240, 375);		// achievements
		// The achievements screen is started for a result under RQNUMBER.
		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(AchievementManager.RQNUMBER, started.requestCode);
		assertEquals(GamesClient.ACTION_VIEW_ACHIEVEMENTS, started.intent.getAction());
	}

	@Test
	public void savedProgressIsNotCountedAgainAtTheNextLaunch()
	{
		MainActivity first = launch();
		play(first);
		game(first).achievementResolver.connect();
		idle();
		// Marking one flag of achievement 5 and saving while connected sends one step, as the
		// assertion below expects.
		AchievementObserver.achievements.setBoolean(5, 0, true);
		AchievementObserver.achievements.setBoolean(10, 1, true);
		new FileManager().SaveAchievements();
		assertEquals(1, client(first).getSteps(first.getString(R.string.achievement_5)));

		MainActivity next = launch();
		// The sign-in choice is kept in preferences, and AchievementManager.onStart connects again
		// when it is set.
		assertTrue(client(next).isConnected());
		play(next);
		// The new client gets no steps for progress that was loaded from the save instead of
		// earned.
		assertEquals(0, client(next).getSteps(next.getString(R.string.achievement_5)));
		assertEquals(0, client(next).getSteps(next.getString(R.string.achievement_10)));
		assertTrue(AchievementObserver.achievements.getBoolean(5, 0));
	}

	@Test
	public void aRepeatedGoldOnATimeRoadAddsNoStepToItsAchievement()
	{
		MainActivity activity = launch();
		GameDriver driver = play(activity);
		game(activity).achievementResolver.connect();
		idle();
		for (int run = 0; run < 2; run++) {
			driver.game.loadLevel("SandRoad3", LevelStatus.INGAME);
			Level level = field(driver.game, "nivel");
			// Waits up to ten frames for the level to leave LOADING before steering.
			for (int i = 0; i < 10 && level.getStatus() == LevelStatus.LOADING; i++)
				driver.frames(1);
			// Up to 150 seconds of play at 60 frames a second, with no early stop.
			new Autopilot(level).drive(driver, 60 * 150, () -> false);
			driver.frames(1);
			// Each run must end with medal 3, so both runs earn the same medal; the tap dismisses
			// the finish menu.
			assertEquals(3, (int) field(field(level, "menuFinished"), "medal"));
			driver.tap(240, 400);
		}
		// Two identical golds on the road count as one step.
		assertEquals(1, client(activity).getSteps(activity.getString(R.string.achievement_10)));
	}

	@Test
	public void buyButtonAsksTheStoreWhichAnswersUnpaid()
	{
		Store store = store(false);
		MainActivity activity = launch();
		GameDriver driver = play(activity);
		tap(driver, 60, 75);		// buy
		assertEquals(1, store.buyRequests);
		// Buy starts an intent only when the answer has response code 0 and a buy intent; the
		// unpaid store's answer starts nothing, and ads stay on.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(game(activity).resolver.isAct());
		game(activity).resolver.showAdMob();
		idle();
		assertTrue(((AdView) field(activity, "adView")).isShown());
	}

	@Test
	public void rateAsksEveryFifthLaunchAfterFiveDaysUntilTurnedOff()
	{
		ActionResolver resolver = game(launch()).resolver;
		// Four days back: five calls and still no prompt.
		prefs("rate").edit().putLong("date_firstlaunch", System.currentTimeMillis() - 4 * DAY).commit();
		for (int i = 0; i < 5; i++)
			assertFalse(resolver.Rate());
		prefs("rate").edit().putLong("date_firstlaunch", System.currentTimeMillis() - 6 * DAY).commit();
		StringBuilder asked = new StringBuilder();
		for (int i = 0; i < 10; i++)
			asked.append(resolver.Rate() ? 'y' : '-');
		// Six days back, ten calls expect prompts on the fourth and ninth, five calls apart.
		assertEquals("---y----y-", asked.toString());
		resolver.Rate_Dont_Ask();
		for (int i = 0; i < 5; i++)
			assertFalse(resolver.Rate());
	}

	@Test
	public void buyAsksAfterSevenDaysUnlessOwnedOrTurnedOff()
	{
		ActionResolver resolver = game(launch()).resolver;
		// A fresh first launch is not yet seven days old, so no prompt.
		assertFalse(resolver.Buy());
		prefs("buy").edit().putLong("date_firstlaunch", System.currentTimeMillis() - 8 * DAY).commit();
		assertTrue(resolver.Buy());
		resolver.Buy_Dont_Ask();
		assertFalse(resolver.Buy());

		// Clearing drops the don't-ask flag, so only ownership can stop the prompt now.
		prefs("buy").edit().clear().putLong("date_firstlaunch", System.currentTimeMillis() - 8 * DAY).commit();
		store(true);
		launch();
		// The first launch stores the owned answer; the second launch's resolver then refuses to
		// ask.
		assertFalse(game(launch()).resolver.Buy());
	}

	@Test
	public void promptButtonsOpenTheMarketPage()
	{
		long longAgo = System.currentTimeMillis() - 8 * DAY;
		// A count and a date set so that this launch shows the rate prompt at the main menu.
		prefs("rate").edit().putInt("launch_count", 3).putLong("date_firstlaunch", longAgo).commit();
		MainActivity rated = launch();
		tap(play(rated), 240, 465);	// rate now
		Intent market = shadowOf(rated).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.garvilio.chaoticroad", market.getDataString());

		prefs("buy").edit().putLong("date_firstlaunch", longAgo).commit();
		MainActivity bought = launch();
		GameDriver driver = play(bought);
		Object prompt = field(driver.screen(), "buy");
		Array<Text> labels = field(prompt, "labels");
		// The prompt on screen is the buy one, told apart by its first label.
		assertTrue(labels.get(0).getText().startsWith("Are the ads"));
		tap(driver, 240, 465);		// buy now
		assertEquals(market.getDataString(), shadowOf(bought).getNextStartedActivity().getDataString());
		// After buy now is tapped, the prompt does not ask again.
		assertFalse(game(bought).resolver.Buy());
	}

	@Test
	public void socialButtonsOpenTheirPagesInABrowser()
	{
		MainActivity activity = launch();
		GameDriver driver = play(activity);
		// Each social button, and more games under extras, starts a view intent for a web page.
		tap(driver, 180, 75);		// facebook
		assertEquals("http://www.facebook.com/examplestudio", shadowOf(activity).getNextStartedActivity().getDataString());
		tap(driver, 300, 75);		// twitter
		assertEquals("http://www.twitter.com/exampledev", shadowOf(activity).getNextStartedActivity().getDataString());
		tap(driver, 240, 275);		// extras
		tap(driver, 240, 275);		// more games
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://play.google.com/store/search?q=radioactive+wasp", page.getDataString());
	}
}
