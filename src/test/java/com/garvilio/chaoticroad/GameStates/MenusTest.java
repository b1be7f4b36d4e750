/*
 * Plays the desktop game headless through GameDriver and checks the menus by tapping their buttons
 * at game coordinates. It covers screen changes, button states, and the option and garage choices
 * that are written to the game's local files and read back. Each test gets its own temporary
 * folder. A second GameDriver on the same folder acts as the next start of the game: the saved
 * files carry over, and the screens start fresh.
 */
package com.garvilio.chaoticroad.GameStates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.garvilio.chaoticroad.GameDriver.field;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.GameDriver;
import com.garvilio.chaoticroad.GUI.Boton;
import com.garvilio.chaoticroad.GUI.CheckBoton;
import com.garvilio.chaoticroad.GUI.Selection;
import com.garvilio.chaoticroad.GUI.Slider;
import com.garvilio.chaoticroad.Levels.TutorialLevel;
import com.garvilio.chaoticroad.Misc.Datos;

public class MenusTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void splashGivesWayToTheMainMenu()
	{
		GameDriver driver = GameDriver.start(new ChaoticRoad(ChaoticRoad.Platform.PC), folder.getRoot());
		assertFalse(driver.screen() instanceof MainMenu);
		// 5.2 seconds is 312 frames of 1/60 s; the splash is still up at the first frame and gone
		// by then.
		driver.play(5.2f);
		assertTrue(driver.screen() instanceof MainMenu);
	}

	@Test
	public void connectButtonShowsTheStateItWasSwitchedTo()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		// Item 6 of the main menu is the connect button.
		Boton connect = (Boton) ((MainMenu) driver.screen()).items.get(6);
		driver.tap(420, 75);
		assertEquals(Color.GREEN, connect.cactual);
		driver.tap(420, 75);
		assertEquals(Color.WHITE, connect.cactual);
	}

	@Test
	public void exitDialogYesEndsTheGame()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.tap(240, 175);	// exit
		driver.tap(130, 475);	// yes
		// Exit reaches the game only as a call to the mocked Application's exit.
		verify(driver.app).exit();
	}

	private Options openOptions()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.tap(240, 375);
		return (Options) driver.screen();
	}

	@Test
	public void optionsSavedOnConfirmAreReadBackAndRestoredOnCancel()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.tap(240, 375);		// options
		driver.tap(358, 610);		// next language
		driver.tap(240, 210);		// sound off
		driver.tap(84, 74);		// back
		driver.tap(130, 475);		// yes, save
		assertTrue(driver.screen() instanceof MainMenu);

		// A new driver on the same folder, so the values come from the saved file and not from
		// screens still in memory.
		Options options = openOptions();
		assertEquals("Español", ((Selection) options.items.get(0)).getValor());
		assertFalse(((CheckBoton) options.items.get(3)).activated());

		// Changes the language without saving, to check that cancel restores the saved value both
		// on screen and in the file.
		GameDriver again = GameDriver.toMainMenu(folder.getRoot());
		again.tap(240, 375);
		again.tap(358, 610);		// next language
		assertEquals("English", ((Selection) ((Options) again.screen()).items.get(0)).getValor());
		again.tap(84, 74);		// back
		again.tap(360, 475);		// no, cancel
		again.tap(240, 375);
		assertEquals("Español", ((Selection) ((Options) again.screen()).items.get(0)).getValor());
		assertEquals("Español", ((Selection) openOptions().items.get(0)).getValor());
	}

	@Test
	public void garageCarAndColourAreSavedAndReadBack()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.tap(240, 475);		// play
		driver.tap(240, 325);		// garage
		Garaje garage = (Garaje) driver.screen();
		int colour = ((Selection) garage.items.get(0)).getActual();
		driver.tap(358, 200);		// next colour
		driver.tap(84, 74);		// back, saves
		assertTrue(driver.screen() instanceof Jugar);

		GameDriver again = GameDriver.toMainMenu(folder.getRoot());
		again.tap(240, 475);
		again.tap(240, 325);
		Garaje reopened = (Garaje) again.screen();
		// Five colours wrap around, so one step from colour 4 gives 0; the car stays the default
		// one.
		assertEquals((colour + 1) % 5, ((Selection) reopened.items.get(0)).getActual());
		assertEquals("Main Car", ((Selection) reopened.items.get(1)).getValor());
	}

	@Test
	public void extrasOpensCreditsAndPagesThroughInstructions()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.tap(240, 275);		// extras
		driver.tap(240, 575);		// credits
		assertTrue(driver.screen() instanceof Creditos);
		driver.tap(84, 74);		// back
		assertTrue(driver.screen() instanceof Extras);
		driver.tap(240, 475);		// instructions
		Instrucciones help = (Instrucciones) driver.screen();
		driver.tap(428, 100);		// next page
		driver.tap(428, 100);
		// Two next taps from the first page reach page 2, and one previous tap goes back to 1.
		assertEquals(2, ((Selection) help.items.get(0)).getActual());
		driver.tap(192, 100);		// previous page
		assertEquals(1, ((Selection) help.items.get(0)).getActual());
	}

	@Test
	public void tutorialPromptAnsweredYesDoesNotComeBack()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.tap(240, 475);		// play
		driver.tap(240, 625);		// campaign: the tutorial prompt
		driver.tap(130, 475);		// yes
		// Yes loads the tutorial level, and from then on campaign goes straight to its menu
		// without the prompt.
		assertTrue(field(driver.game, "nivel") instanceof TutorialLevel);
		driver.key(Keys.BACK);		// pause
		driver.tap(240, 275);		// exit
		driver.tap(240, 475);		// play
		driver.tap(240, 625);		// campaign
		assertTrue(driver.screen() instanceof MenuCampaign);
	}

	@Test
	public void tapsHitTheirButtonsInTheLetterboxedField()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.tap(240, 375);		// options
		// At 1280x800 the scale is min(1280/480, 800/800) = 1 and the field is centred 400 pixels
		// in, so tap(84, 74) lands at screen pixel (484, 726).
		driver.resizeScreen(1280, 800);
		driver.tap(84, 74);		// back
		driver.tap(360, 475);		// no
		assertTrue(driver.screen() instanceof MainMenu);
	}

	@Test
	public void sliderValueFollowsThePositionAlongTheBar()
	{
		Options options = openOptions();
		// Screen coordinates, y down; the drag's position along the music bar gives the slider
		// value.
		options.touchDragged(215, 345, 0);	// 40% along the music bar
		assertEquals(40, ((Slider) options.items.get(1)).getValor());
	}

	@Test
	public void savedVolumesOpenAndSaveUnchanged() throws Exception
	{
		// The file holds language, music volume, sound volume and the sound switch; 0.53 and 0.29
		// must come back as 53 and 29, and saving writes them back with no rounding drift.
		Files.write(new File(folder.getRoot(), "config.cfg").toPath(), "English,0.53,0.29,true".getBytes("UTF-8"));
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.tap(240, 375);		// options
		Options options = (Options) driver.screen();
		assertEquals(53, ((Slider) options.items.get(1)).getValor());
		assertEquals(29, ((Slider) options.items.get(2)).getValor());
		driver.tap(84, 74);		// back
		driver.tap(130, 475);		// yes, save
		assertEquals("English,0.53,0.29,true", new String(Files.readAllBytes(new File(folder.getRoot(), "config.cfg").toPath()), "UTF-8"));
	}

	@Test
	public void garageDrawsTheMicroCarWithItsOwnRegion() throws Exception
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		((Datos) field(driver.game, "data")).unlockCar(3);
		SpriteBatch batch = spy((SpriteBatch) field(driver.game, "spb"));
		// The batch is private, so a spy is put in its place by reflection to record draw calls.
		Field spb = ChaoticRoad.class.getDeclaredField("spb");
		spb.setAccessible(true);
		spb.set(driver.game, batch);
		driver.tap(240, 475);		// play
		driver.tap(240, 325);		// garage
		// Before the micro car is chosen, nothing is drawn from a 32x64 source region.
		verify(batch, never()).draw(any(Texture.class), anyFloat(), anyFloat(), anyFloat(), anyFloat(), anyFloat(), anyFloat(), anyFloat(), anyFloat(), anyFloat(), anyInt(), anyInt(), eq(32), eq(64), anyBoolean(), anyBoolean());
		driver.tap(358, 390);		// next car: the micro car, second in the list
		assertEquals("Micro Car", ((Selection) ((Garaje) driver.screen()).items.get(1)).getValor());
		// The micro car is drawn at (270, 500), 32x64, turned 90 degrees, from the region at (0,
		// 0) of size 32x64.
		verify(batch, atLeastOnce()).draw(any(Texture.class), eq(270f), eq(500f), eq(0f), eq(0f), eq(32f), eq(64f), eq(1f), eq(1f), eq(90f), eq(0), eq(0), eq(32), eq(64), eq(false), eq(false));
	}
}
