/*
 * Builds MainActivity under Robolectric and checks that the game it starts is a ChaoticRoad
 * holding the very same action and achievement resolvers as the activity, with a non-null action
 * resolver.
 */
package com.garvilio.chaoticroad;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startsTheGameWithBothResolvers() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ChaoticRoad game = (ChaoticRoad) activity.getApplicationListener();
		assertSame(activity.actionResolver, game.resolver);
		assertSame(activity.achievementResolver, game.achievementResolver);
		assertNotNull(game.resolver);
	}
}
