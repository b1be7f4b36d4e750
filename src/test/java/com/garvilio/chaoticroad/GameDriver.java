package com.garvilio.chaoticroad;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;
import static org.mockito.AdditionalAnswers.delegatesTo;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.IntBuffer;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessFileHandle;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.GdxNativesLoader;

/**
 * Runs the real game headless as a player would: assets from the classpath, the game's local
 * files in a folder of the test's, a GPU that accepts every call, and the touches and keys a
 * player gives. Coordinates are the game's (480x800, y up) on a 480x800 screen unless the
 * screen is resized.
 */
public class GameDriver
{
	public static final float FRAME = 1 / 60f;

	public final ChaoticRoad game;
	public final Application app = mock(Application.class);
	private final Graphics graphics = mock(Graphics.class);
	private InputProcessor processor;
	private boolean touched;
	private int touchX, touchY;
	private int width = 480, height = 800;

	public GameDriver(ChaoticRoad game, File localDir)
	{
		GdxNativesLoader.load();
		MathUtils.random.setSeed(1);	// the same power-up boxes on every run
		this.game = game;
		Gdx.app = app;
		// A stub-only GL: glGen and glCreate calls return handle 1, so objects look created. The
		// shader and program status queries report success, so shaders load. Every other call gets
		// the default answer.
		Gdx.gl = Gdx.gl20 = mock(GL20.class, withSettings().stubOnly().defaultAnswer(invocation -> {
			String name = invocation.getMethod().getName();
			if (name.startsWith("glGen") || name.startsWith("glCreate"))
				return 1;
			if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
				int pname = invocation.getArgument(1);
				if (pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS)
					((IntBuffer) invocation.getArgument(2)).put(0, 1);
				return null;
			}
			return RETURNS_DEFAULTS.answer(invocation);
		}));
		Gdx.audio = new MockAudio();
		when(graphics.getDeltaTime()).thenReturn(FRAME);
		when(graphics.getWidth()).thenAnswer(i -> width);
		when(graphics.getHeight()).thenAnswer(i -> height);
		Gdx.graphics = graphics;
		Files files = mock(Files.class, delegatesTo(new HeadlessFiles()));
		// Local files go to the test's folder, so separate tests never share saves, but games
		// started on the same folder do.
		when(files.local(anyString())).thenAnswer(i -> new HeadlessFileHandle(new File(localDir, (String) i.getArgument(0)), FileType.Absolute));
		Gdx.files = files;
		Input input = mock(Input.class);
		when(input.isTouched()).thenAnswer(i -> touched);
		// Only pointer 0 is ever reported as touched.
		when(input.isTouched(anyInt())).thenAnswer(i -> touched && (int) i.getArgument(0) == 0);
		when(input.getX()).thenAnswer(i -> touchX);
		when(input.getY()).thenAnswer(i -> touchY);
		when(input.getX(anyInt())).thenAnswer(i -> touchX);
		when(input.getY(anyInt())).thenAnswer(i -> touchY);
		// Records the processor the game sets, so screen() and the key methods reach the current
		// screen.
		doAnswer(i -> processor = i.getArgument(0)).when(input).setInputProcessor(any());
		when(input.getInputProcessor()).thenAnswer(i -> processor);
		Gdx.input = input;
	}

	/** Starts the game as a launcher does: create, the window's size, the first frame. */
	public static GameDriver start(ChaoticRoad game, File localDir)
	{
		GameDriver driver = new GameDriver(game, localDir);
		game.create();
		// Resized before the first frame, as a launcher does.
		game.resize(driver.width, driver.height);
		driver.frames(1);
		return driver;
	}

	/** Starts the desktop game and skips the splash with a touch, to the main menu. */
	public static GameDriver toMainMenu(File localDir)
	{
		GameDriver driver = start(new ChaoticRoad(ChaoticRoad.Platform.PC), localDir);
		driver.tap(240, 400);
		driver.frames(3);
		return driver;
	}

	public void frames(int n)
	{
		for (int i = 0; i < n; i++)
			game.render();
	}

	/** Plays for the given game time, in seconds. */
	public void play(float seconds)
	{
		// For example, 5.2 seconds is 312 frames.
		frames(Math.round(seconds / FRAME));
	}

	/** Presses at a point of the screen in pixels (y down), then lets go. */
	public void tapScreen(int x, int y)
	{
		touched = true;
		touchX = x;
		touchY = y;
		// One frame held down so the press is seen, then three frames released so the release and
		// any screen change take effect.
		frames(1);
		touched = false;
		frames(3);
	}

	/** Presses at a point of the game's 480x800 field (y up), then lets go. */
	public void tap(float x, float y)
	{
		// Fits the field into the smaller ratio, centres it and flips y. On 1280x800 the scale is
		// 1 and the x offset is 400, so (84, 74) lands at (484, 726).
		float scale = Math.min(width / 480f, height / 800f);
		tapScreen(Math.round((width - 480 * scale) / 2 + x * scale), Math.round((height - 800 * scale) / 2 + (800 - y) * scale));
	}

	public void key(int keycode)
	{
		hold(keycode, 1);
		frames(3);
	}

	/** Holds a key down for the given number of frames. */
	public void hold(int keycode, int n)
	{
		// Keeps the processor taken at the press, so the key-up reaches it even if the screen
		// changes in between.
		InputProcessor target = processor;
		target.keyDown(keycode);
		frames(n);
		target.keyUp(keycode);
	}

	public void resizeScreen(int w, int h)
	{
		width = w;
		height = h;
		game.resize(w, h);
	}

	/** The screen that has the input now. */
	public InputProcessor screen()
	{
		return processor;
	}

	/** Reads a field that the game keeps to itself, as a player reads it off the screen. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name)
	{
		// Walks up the superclasses so inherited private fields are found too. The subclass's
		// field wins on a name clash, and an unknown name throws IllegalArgumentException.
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equals(name)) {
					f.setAccessible(true);
					try {
						return (T) f.get(owner);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
		throw new IllegalArgumentException(name);
	}
}
