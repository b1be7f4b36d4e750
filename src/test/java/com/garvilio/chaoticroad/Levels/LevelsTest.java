/*
 * Drives the game without a device through a GameDriver rooted in a temporary folder, loading
 * levels either through the menus by tapping screen points or directly with loadLevel, then
 * checking level status, entity positions, medals and saved progress. The helpers build on one
 * another: start waits out loading and the overview until the level is INGAME, drive or steer runs
 * frames until the level leaves INGAME, and play chains these up to the medal screen. Private
 * fields are read by name with GameDriver.field.
 */
package com.garvilio.chaoticroad.Levels;

import static com.garvilio.chaoticroad.GameDriver.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.utils.ObjectMap;
import com.garvilio.chaoticroad.GameDriver;
import com.garvilio.chaoticroad.Entities.Entity;
import com.garvilio.chaoticroad.GameStates.MainMenu;
import com.garvilio.chaoticroad.GameStates.MenuRoad;
import com.garvilio.chaoticroad.Levels.Level.LevelStatus;
import com.garvilio.chaoticroad.Misc.Datos;
import com.garvilio.chaoticroad.Misc.Point;

public class LevelsTest
{
	/**
	 * Twenty-nine level names: the tutorial, four roads for each of four road sets, then twelve
	 * challenges; everyRoadFileLoadsWithAFinish loads each one in this order.
	 */
	private static final String[] LEVELS = {"Tutorial",
		"SandRoad1", "SandRoad2", "SandRoad3", "SandRoad4", "BuildingWork1", "BuildingWork2", "BuildingWork3", "BuildingWork4",
		"NightRoad1", "NightRoad2", "NightRoad3", "NightRoad4", "CityRoad1", "CityRoad2", "CityRoad3", "CityRoad4",
		"Challenge1", "Challenge2", "Challenge3", "Challenge4", "Challenge5", "Challenge6", "Challenge7", "Challenge8",
		"Challenge9", "Challenge10", "Challenge11", "Challenge12"};

	/**
	 * Each test gets a fresh folder as the driver's root, so progress saved by one test never
	 * reaches another; the first-world test opens a second driver on the same root to read back
	 * what it saved.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static Level level(GameDriver driver)
	{
		return field(driver.game, "nivel");
	}

	private static Datos data(GameDriver driver)
	{
		return field(driver.game, "data");
	}

	/** Waits out the loading screen, then leaves the overview with a touch. */
	private static Level start(GameDriver driver)
	{
		Level level = level(driver);
		// Allows at most ten frames of loading; a level still LOADING after them fails the
		// assertion below. A level loaded with OVERVIEW status needs the touch at (240, 400) to
		// begin, while one loaded as INGAME skips it.
		for (int i = 0; i < 10 && level.getStatus() == LevelStatus.LOADING; i++)
			driver.frames(1);
		if (level.getStatus() == LevelStatus.OVERVIEW)
			driver.tap(240, 400);
		assertEquals(LevelStatus.INGAME, level.getStatus());
		return level;
	}

	/** Keeps to the starting lane until the level ends. */
	private static LevelStatus drive(GameDriver driver, Level level)
	{
		// Runs at most 60 * 150 = 9000 frames with no input, so the car keeps its lane; the caller
		// checks which status ended the run.
		for (int i = 0; i < 60 * 150 && level.getStatus() == LevelStatus.INGAME; i++)
			driver.frames(1);
		return level.getStatus();
	}

	/** Steers as a player does until the level ends. */
	private static LevelStatus steer(GameDriver driver, Level level)
	{
		// The stop condition always returns false, so it never cuts the run short; the status is
		// read once drive returns.
		new Autopilot(level).drive(driver, 60 * 150, () -> false);
		return level.getStatus();
	}

	/** Plays the tutorial a little as a player does: reads on, or touches both checkpoints. */
	private static void followTutorial(GameDriver driver, Level tutorial)
	{
		boolean paused = field(tutorial, "pause");
		int step = field(tutorial, "step");
		// A paused tutorial is read on with a touch and 30 frames; at step 0 the car is held left
		// for 20 frames, right for 40 and left again for 16; any other step advances only one
		// frame, so callers call this in a loop.
		if (paused) {
			driver.tap(240, 400);
			driver.frames(30);
		} else if (step == 0) {
			driver.hold(Keys.A, 20);	// left checkpoint
			driver.hold(Keys.D, 40);	// right checkpoint
			driver.hold(Keys.A, 16);
		} else
			driver.frames(1);
	}

	/** Plays a level that the menus loaded, to its medal screen, and leaves it with a touch. */
	private static int play(GameDriver driver)
	{
		Level level = start(driver);
		assertEquals(LevelStatus.FINISHED, steer(driver, level));
		// The medal is read one frame after FINISHED, from the finished menu's medal field; the
		// tests expect 3, which is gold.
		driver.frames(1);
		int medal = field(level.menuFinished, "medal");
		driver.tap(240, 400);
		return medal;
	}

	@Test
	public void everyRoadFileLoadsWithAFinish()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		for (String name : LEVELS) {
			driver.game.loadLevel(name, LevelStatus.INGAME);
			Level level = start(driver);
			driver.frames(2);
			// Destino() above the car's y means the finish lies ahead, since the car drives toward
			// larger y.
			assertTrue(name, level.Destino() > level.player.getVehiculo().getPos().y);
		}
	}

	@Test
	public void firstWorldPlayedThroughTheMenusEarnsGoldAndItsRewards()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.tap(240, 475);		// play
		driver.tap(240, 625);		// campaign
		driver.tap(360, 475);		// no tutorial
		driver.tap(95, 575);		// first world
		// Each pair is a tap point on the world's road menu; after each road, play must return
		// gold (3) and the road menu must be showing again.
		float[][] roads = {{95, 525}, {385, 525}, {95, 275}, {385, 275}};	// traffic, gas, time, destruction
		for (float[] road : roads) {
			driver.tap(road[0], road[1]);
			assertEquals(3, play(driver));
			assertTrue(driver.screen() instanceof MenuRoad);
		}
		Datos data = data(driver);
		// Four golds alone leave world 1 locked; each tap at (250, 475) collects the next reward,
		// in the order bronze, silver, gold, and the assertions around each tap pin down which one
		// arrived.
		assertTrue(data.CampaignLocked(1));
		driver.tap(250, 475);		// bronze: the next world
		assertFalse(data.CampaignLocked(1));
		assertFalse(data.getCar(0));
		driver.tap(250, 475);		// silver: a car
		assertTrue(data.getCar(0));
		assertTrue(data.ChallengeLocked(0));
		driver.tap(250, 475);		// gold: the world's challenges
		assertFalse(data.ChallengeLocked(0) || data.ChallengeLocked(1) || data.ChallengeLocked(2));

		// A second driver on the same folder root reads the progress back, so the stars, the
		// unlocked world, challenge 2 and the car must all have been saved.
		Datos saved = data(GameDriver.toMainMenu(folder.getRoot()));
		for (int road = 0; road < 4; road++)
			assertEquals(3, saved.RoadStar(0, road));
		assertFalse(saved.CampaignLocked(1) || saved.ChallengeLocked(2));
		assertTrue(saved.getCar(0));
	}

	@Test
	public void conesLevelAndAChallengeEndOnTheirMedalScreens()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.game.loadLevel("CityRoad3", LevelStatus.OVERVIEW);
		assertEquals(3, play(driver));
		// RoadStar and ChallengeStar count from zero: CityRoad3 is road set 3, road 2, and
		// Challenge10 is challenge 9.
		assertEquals(3, data(driver).RoadStar(3, 2));

		driver.game.loadLevel("Challenge10", LevelStatus.OVERVIEW);
		assertEquals(3, play(driver));
		assertEquals(3, data(driver).ChallengeStar(9));
	}

	@Test
	public void sidewaysCarsCrossTheRoadFromTheSideTheyDriveFrom()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.game.loadLevel("Challenge10", LevelStatus.INGAME);
		Level level = start(driver);
		ObjectMap<Entity, Float> firstSeen = new ObjectMap<Entity, Float>();
		assertTrue(new Autopilot(level).drive(driver, 60 * 30, () -> {
			boolean crossed = false;
			for (Entity e : level.entities) {
				// middle is the x at which the entity's area is centred on x = 240, and firstSeen
				// keeps each entity's x from its first frame. With a width of 60, middle is 210,
				// so a car at angle 270 first seen at x = -50 counts once it reaches 210; a car at
				// angle 90 must come from the right and fall to it.
				float middle = 240 - e.getArea().width / 2, x = e.getPos().x, from = firstSeen.get(e, x);
				firstSeen.put(e, from);
				crossed |= e.getAngle() == 270 && from < middle && x >= middle || e.getAngle() == 90 && from > middle && x <= middle;
			}
			return crossed;
		}));
	}

	@Test
	public void ambulancesDriveOnTheirChallengesRoad()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.game.loadLevel("Challenge12", LevelStatus.INGAME);
		Level level = start(driver);
		assertTrue(new Autopilot(level).drive(driver, 60 * 40, () -> {
			// The run passes once any ambulance is inside the camera; drive's result must be true
			// within 60 * 40 = 2400 frames.
			for (Entity e : level.entities)
				if (e.sameType("Ambulancia") && level.getCamara().Contiene(e))
					return true;
			return false;
		}));
	}

	@Test
	public void everyCarShootsBackwardsOnTheAmbulancesRoad()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.tap(240, 475);		// play
		driver.tap(240, 325);		// the garage loads every car
		for (String car : new String[] {"Main Car", "Micro Car", "4x4", "Rocket Car", "Power Car"}) {
			// The car name is set before each loadLevel, so each new level is built with that car.
			data(driver).car = car;
			driver.game.loadLevel("Challenge12", LevelStatus.INGAME);
			Level level = start(driver);
			level.player.setPowerup(1);		// shoot, as a power-up box gives it
			// After five frames the first projectile must move to lower y over one more frame and
			// lie below the car, that is, behind it.
			driver.frames(5);
			Entity laser = level.proyectiles.first();
			float y = laser.getPos().y;
			driver.frames(1);
			assertTrue(car, laser.getPos().y < y && laser.getPos().y < level.player.getVehiculo().getPos().y);
		}
	}

	@Test
	public void tutorialIsPlayedToItsEndAndReturnsToTheMenu()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.tap(240, 475);		// play
		driver.tap(240, 425);		// tutorial
		Level tutorial = level(driver);
		assertTrue(tutorial instanceof TutorialLevel);
		// Up to 4000 calls of followTutorial, each running one frame or many; the test fails if
		// the main menu is not reached by then.
		for (int i = 0; i < 4000 && !(driver.screen() instanceof MainMenu); i++)
			followTutorial(driver, tutorial);
		assertTrue(driver.screen() instanceof MainMenu);
	}

	@Test
	public void tutorialBarrelsComeIntoViewAheadOfTheCarWhileItShoots()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.game.loadLevel("Tutorial", LevelStatus.INGAME);
		TutorialLevel tutorial = (TutorialLevel) start(driver);
		boolean inView = false;
		// Only steps 19 and beyond are checked: each barrel with id 507 to 510 still present must
		// lie ahead of the car, and at least one must be inside the camera. find gives a negative
		// value for an id no longer present.
		for (int i = 0; i < 4000 && (Integer) field(tutorial, "step") < 20; i++) {
			followTutorial(driver, tutorial);
			if ((Integer) field(tutorial, "step") < 19)
				continue;
			for (int id = 507; id <= 510; id++)
				if (tutorial.find(id) >= 0) {
					Entity barrel = tutorial.entities.get(tutorial.find(id));
					assertTrue(barrel.getPos().y > tutorial.player.getVehiculo().getPos().y);
					inView |= tutorial.camara.Contiene(barrel);
				}
		}
		assertTrue(inView);
	}

	@Test
	public void tutorialBlocksAndBarrelsDestroyedAreNotAddedAgain()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.game.loadLevel("Tutorial", LevelStatus.INGAME);
		TutorialLevel tutorial = (TutorialLevel) start(driver);
		Autopilot pilot = new Autopilot(tutorial);
		// Starts above any possible count, so only step-19 frames lower it.
		int fewest = 8;
		for (int i = 0; i < 4000 && (Integer) field(tutorial, "step") < 20; i++) {
			int step = field(tutorial, "step");
			// At steps 13 and 19 the pilot lines up with a target's lane; at other steps A is
			// released.
			if (step == 13 || step == 19)
				pilot.steerTo(step == 13 ? 170 : 90);	// lane of block 503, of barrel 507
			else
				tutorial.control.keyUp(Keys.A);
			followTutorial(driver, tutorial);
			int first = step < 19 ? 503 : 507, group = 0;	// ids of the four blocks, of the four barrels
			for (Entity e : tutorial.entities)
				if (e.getID() >= first && e.getID() <= first + 3)
					group++;
			// No step may show more than the four entities of a group, which would mean a
			// destroyed one was added back; fewest below four proves at least one barrel was
			// destroyed during step 19.
			assertTrue("step " + step, group <= 4);
			if (step == 19)
				fewest = Math.min(fewest, group);
		}
		assertTrue(fewest < 4);
	}

	@Test
	public void drivingStraightIntoTheTrafficLosesAllLivesAndRetryRestarts()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.game.loadLevel("SandRoad1", LevelStatus.INGAME);
		Level level = start(driver);
		assertEquals(LevelStatus.GAMEOVER, drive(driver, level));	// a traffic road takes steering
		driver.tap(240, 475);		// retry
		// Retry must build a new Level object, and that level starts with 3 lives again.
		Level again = start(driver);
		assertNotSame(level, again);
		assertEquals(3, again.player.getLives());
	}

	@Test
	public void pauseContinuesRestartsAndExits()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.game.loadLevel("SandRoad1", LevelStatus.INGAME);
		Level level = start(driver);
		// While paused, a played frame must leave the car's y exactly unchanged; continue, restart
		// and exit are then tapped from the pause menu in turn, each time after reopening it with
		// the tap at (45, 670).
		driver.play(1);
		driver.tap(45, 670);		// pause
		assertEquals(LevelStatus.PAUSED, level.getStatus());
		float y = level.player.getVehiculo().getPos().y;
		driver.play(1);
		assertEquals(y, level.player.getVehiculo().getPos().y, 0);
		driver.tap(240, 475);		// continue
		assertEquals(LevelStatus.INGAME, level.getStatus());
		driver.tap(45, 670);
		driver.tap(240, 375);		// restart
		assertNotSame(level, start(driver));
		driver.tap(45, 670);
		driver.tap(240, 275);		// exit
		assertTrue(driver.screen() instanceof MainMenu);
	}

	@Test
	public void tilesUnderAVehicleIncludeItsRightTopCorner()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.game.loadLevel("SandRoad1", LevelStatus.INGAME);
		Level level = start(driver);
		level.player.getVehiculo().setPos(270, 100);	// 60x120: corners in columns 3 and 4, rows 1 and 2
		assertTrue(level.Contains(level.Tiles(level.player.getVehiculo()), new Point(4, 2)));
	}

	@Test
	public void timeOverviewShowsEachMedalsOwnTime()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.game.loadLevel("SandRoad3", LevelStatus.OVERVIEW);
		driver.frames(3);
		Object overview = level(driver).MenuOverview;
		// Each medal line must show that medal's own time, so the silver and bronze texts differ.
		assertEquals("01 : 31 . 689", field(overview, "silverText"));
		assertEquals("01 : 35 . 424", field(overview, "bronzeText"));
	}
}
