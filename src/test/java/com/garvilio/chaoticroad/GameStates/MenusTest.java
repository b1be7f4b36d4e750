package com.garvilio.chaoticroad.GameStates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.GameDriver;
import com.garvilio.chaoticroad.GUI.CheckBoton;
import com.garvilio.chaoticroad.GUI.Selection;

public class MenusTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void splashGivesWayToTheMainMenu()
	{
		GameDriver driver = GameDriver.start(new ChaoticRoad(ChaoticRoad.Platform.PC), folder.getRoot());
		assertFalse(driver.screen() instanceof MainMenu);
		driver.play(5.2f);
		assertTrue(driver.screen() instanceof MainMenu);
	}

	@Test
	public void exitDialogYesEndsTheGame()
	{
		GameDriver driver = GameDriver.toMainMenu(folder.getRoot());
		driver.tap(240, 175);	// exit
		driver.tap(130, 475);	// yes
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

		Options options = openOptions();
		assertEquals("Español", ((Selection) options.items.get(0)).getValor());
		assertFalse(((CheckBoton) options.items.get(3)).activated());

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
		assertEquals(2, ((Selection) help.items.get(0)).getActual());
		driver.tap(192, 100);		// previous page
		assertEquals(1, ((Selection) help.items.get(0)).getActual());
	}
}
