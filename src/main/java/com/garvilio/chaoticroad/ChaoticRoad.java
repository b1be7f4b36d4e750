/*
 * Runs the game as a libGDX application listener: create builds shared services and a fixed array
 * of menu states, and render drives whichever is current. Two fields coordinate transitions:
 * actual picks a menu by its array index or holds 20 for the level kept in nivel, and loading
 * makes the next frames load content instead of updating. The two loadState methods and loadLevel
 * only unload the outgoing screen and set these fields; render does the actual loading. Drawing
 * uses a 480 by 800 virtual screen letterboxed into the window through the rectangle that resize
 * computes, which render and touch unprojection both read.
 */
package com.garvilio.chaoticroad;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.garvilio.chaoticroad.Elements.Player;
import com.garvilio.chaoticroad.GameStates.Creditos;
import com.garvilio.chaoticroad.GameStates.Extras;
import com.garvilio.chaoticroad.GameStates.GameState;
import com.garvilio.chaoticroad.GameStates.Garaje;
import com.garvilio.chaoticroad.GameStates.Init;
import com.garvilio.chaoticroad.GameStates.Instrucciones;
import com.garvilio.chaoticroad.GameStates.Jugar;
import com.garvilio.chaoticroad.GameStates.LoadingScreen;
import com.garvilio.chaoticroad.GameStates.MainMenu;
import com.garvilio.chaoticroad.GameStates.MenuCampaign;
import com.garvilio.chaoticroad.GameStates.MenuChallenges;
import com.garvilio.chaoticroad.GameStates.MenuRoad;
import com.garvilio.chaoticroad.GameStates.Options;
import com.garvilio.chaoticroad.Levels.Challenge1;
import com.garvilio.chaoticroad.Levels.Challenge10;
import com.garvilio.chaoticroad.Levels.Challenge11;
import com.garvilio.chaoticroad.Levels.Challenge12;
import com.garvilio.chaoticroad.Levels.Challenge2;
import com.garvilio.chaoticroad.Levels.Challenge3;
import com.garvilio.chaoticroad.Levels.Challenge4;
import com.garvilio.chaoticroad.Levels.Challenge6;
import com.garvilio.chaoticroad.Levels.Challenge9;
import com.garvilio.chaoticroad.Levels.ConLevel;
import com.garvilio.chaoticroad.Levels.DestructionLevel;
import com.garvilio.chaoticroad.Levels.GasLevel;
import com.garvilio.chaoticroad.Levels.Level;
import com.garvilio.chaoticroad.Levels.TimeLevel;
import com.garvilio.chaoticroad.Levels.TrafficLevel;
import com.garvilio.chaoticroad.Levels.TutorialLevel;
import com.garvilio.chaoticroad.Misc.AdManager;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Datos;
import com.garvilio.chaoticroad.Misc.FileManager;
import com.garvilio.chaoticroad.Misc.LanguageStrings;
import com.garvilio.chaoticroad.Misc.Road;
import com.garvilio.chaoticroad.Misc.RoadLoader;
import com.garvilio.chaoticroad.Misc.Settings;

public class ChaoticRoad implements ApplicationListener
{
	/**
	 * Assigned only by the three-argument constructor; the code reads it only when platform is
	 * ANDROID.
	 */
	public ActionResolver resolver;
	public Platform platform;
	public AchievementResolver achievementResolver;
	/**
	 * Created only on Android when resolver.isAct() is false, otherwise null; it is handed as is
	 * to every level that loadLevel builds.
	 */
	private AdManager adManager;

	public ChaoticRoad(Platform platform)
	{
		this.platform = platform;
	}
	public ChaoticRoad(ActionResolver resolver, AchievementResolver achievementResolver, Platform platform)
	{
		this.resolver = resolver;
		this.platform = platform;
		this.achievementResolver = achievementResolver;

		if (this.platform == Platform.ANDROID && !this.resolver.isAct())
		{
			adManager = new AdManager(this);
		}
	}

	/**
	 * Virtual portrait resolution in which the camera, states and levels work, whatever the window
	 * size.
	 */
	private static final int VWIDTH = 480 , VHEIGHT = 800;
	/**
	 * 480 / 800 gives 0.6; resize compares the window ratio with this to decide which side gets
	 * bars.
	 */
	private static final float ASPECTRATIO = VWIDTH / (float) VHEIGHT;
	private OrthographicCamera camera;
	private SpriteBatch spb;
	
	/**
	 * Letterboxed area of the window in pixels, rebuilt by resize; render passes it to glViewport
	 * and the camera's unproject maps touches through it, so it must exist before the first frame
	 * or touch.
	 */
	private Rectangle vport;
	
	private Settings config;
	private Datos data;
	private LoadingScreen loadscreen;
	private AudioManager audio;
	private Player player;
	private LanguageStrings lenguaje;
	private FileManager bbdd;
	private AssetManager content;
	private Level nivel;
	
	/**
	 * While true, render loads content for the current screen instead of updating it; menus clear
	 * it within one frame through LoadContent, levels only once their status leaves LOADING.
	 */
	private boolean loading;

	private Array<GameState> states;
	/**
	 * Index into states, -1 before the first state and after exit, or 20 meaning the level held in
	 * nivel is current.
	 */
	private int actual;

	@Override
	public void create()
	{
		//inicializar
		loading = true;
		
		spb = new SpriteBatch();
		


		// Touches are unprojected into the letterboxed viewport that resize computes, where the
		// game is drawn.
		camera = new OrthographicCamera(VWIDTH, VHEIGHT)
		{
			@Override
			public Vector3 unproject(Vector3 screenCoords)
			{
				return unproject(screenCoords, vport.x, vport.y, vport.width, vport.height);
			}
		};
		camera.setToOrtho(false, VWIDTH, VHEIGHT); //posiciona el origen de coordenadas en la esquina inferior izquierda
		content = new AssetManager();
		// Registers the loader for Road so those assets can be queued through this same
		// AssetManager.
		content.setLoader(Road.class, new RoadLoader(new InternalFileHandleResolver()));


		config = new Settings();
		data = new Datos();

		bbdd = new FileManager();

		// Settings and saved data must be read before the player, audio and language objects below
		// use them.
		bbdd.LoadSettings(config);
		bbdd.LoadData(data);

		// -1 marks that no state is active yet.
		actual = -1;
		
		player = new Player(data.skin);
		audio = new AudioManager(config.getMusica(), config.getFX(), config.getSound());
		audio.Load();
		
		lenguaje = new LanguageStrings(config.getLenguaje());

		AchievementObserver.initialize(this);
		bbdd.LoadAchievements(data);
		bbdd.SaveAchievements();

		//crear los diferentes estados del juego
		states = new Array<GameState>();
		
		// Array position is the index callers pass to loadState: 0 Init, 1 MainMenu, 2 Jugar, 3
		// Options, 4 Extras, 5 MenuCampaign, 6 MenuRoad, 7 MenuChallenges, 8 Garaje, 9 Creditos,
		// 10 Instrucciones.
		states.add(new Init(this, audio));
		states.add(new MainMenu(this, lenguaje, audio));
		states.add(new Jugar(this, lenguaje, audio, bbdd, data));

		states.add(new Options(this, lenguaje, audio, bbdd, config));
		states.add(new Extras(this, lenguaje, audio));
		states.add(new MenuCampaign(this, lenguaje, audio, data));
		states.add(new MenuRoad(this, lenguaje, audio, bbdd, data));
		states.add(new MenuChallenges(this, lenguaje, audio, data));
        states.add(new Garaje(this, lenguaje, audio, bbdd, data));
		states.add(new Creditos(this, lenguaje, audio));
		states.add(new Instrucciones(this,lenguaje,audio));

		// With est 0, loadState sets actual to 0 and loads Init at once; loading is still true, so
		// the first frame also runs LoadContent.
		loadState(0);
		if (platform == Platform.ANDROID)
		{
			resolver.hideAdMob();
		}
	}
	
	/**
	 * Queues the shared textures and blocks in finishLoading until all are in memory, so the
	 * calling frame stalls for that time. The loading screen is built and given its assets only on
	 * the first call and reused afterwards. Clearing loading here is what ends a menu transition.
	 */
	public void LoadContent() //Contenido no serializado
	{
		if(lenguaje.getLenguaje().equals("Español"))
		{
		}
		
		content.load("data/fuente.png", Texture.class);
		content.load("data/Backgrounds/black.png", Texture.class);
		content.load("data/Backgrounds/fondo.png",Texture.class);
		content.load("data/Backgrounds/SR.png",Texture.class);
		content.load("data/Backgrounds/fondo_obras.png",Texture.class);
		content.load("data/Backgrounds/fondo_noche.png",Texture.class);
		content.load("data/Backgrounds/CR.png",Texture.class);

		
		content.finishLoading();
		
		if(loadscreen == null)
		{
			loadscreen = new LoadingScreen(lenguaje);
			loadscreen.Load(content);
		}
		
		loading = false;
	}
	
	public void UnloadContent()
	{}

	@Override
	public void dispose()
	{
		spb.dispose();

		// The loading screen's assets are released from content before content itself is disposed.
		loadscreen.Unload(content);
		loadscreen = null;

		content.dispose();
	}

	@Override
	public void render()
	{
		// Clearing to black before narrowing the viewport leaves the letterbox bars black.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		//actualizar en frame del juego
		camera.update();
		
		// All later drawing is confined to the letterboxed rectangle from resize.
		Gdx.gl.glViewport((int) vport.x, (int) vport.y, (int) vport.width, (int) vport.height);
		
		Gdx.graphics.setVSync(true);
		if(!loading) //Si no hay que subir contenido
		{
			// With actual at -1 nothing is updated.
			if(actual >= 0 && actual != 20)
					states.get(actual).Update(Gdx.graphics.getDeltaTime());
			else if(actual == 20)
				nivel.Update(Gdx.graphics.getDeltaTime());
		}
		else
		{
			if(actual == 0) //si es el inicio
				LoadContent();
				
			// A menu load runs LoadContent and the state's Load in this one frame, so loading is
			// already false again when drawing below.
			if(actual != 20)
			{
				LoadContent();
				states.get(actual).Load(content);
			}
			else
			{
				// A level is loaded and updated every frame until its status leaves LOADING, so
				// its load spans several frames.
				nivel.Load(content);
				nivel.Update(Gdx.graphics.getDeltaTime());

				if(nivel.getStatus() != Level.LevelStatus.LOADING)
					loading = false;
			}
		}
		


		//renderizar objetos del estado actual
		spb.setProjectionMatrix(camera.combined); //renderizar solo lo que vea la camara
		
		if(!loading)
		{
			if(actual!= 20 && actual >= 0)
				states.get(actual).Draw(Gdx.graphics.getDeltaTime(), spb);
			else if(actual == 20)
			{
				nivel.Draw(Gdx.graphics.getDeltaTime(), spb);
			}
		}
		else
		{	
			// During a level load the loading screen is drawn in place of the level.
			if(actual != 0)
				loadscreen.Draw(spb);
			else
				states.get(actual).Draw(Gdx.graphics.getDeltaTime(), spb);
		}


		// While resolver.isAct() is true the ad banner is hidden again every frame.
		if (this.platform == Platform.ANDROID)
		{
			if (resolver.isAct()) {
				resolver.hideAdMob();
			}
		}
	}

	@Override
	public void resize(int width, int height)
    {
		// For a 1080x1920 window the ratio 0.5625 is below 0.6, so scale is 1080 / 480 = 2.25, the
		// drawn height 1800 and crop.y (1920 - 1800) / 2 = 60, giving vport (0, 60, 1080, 1800); a
		// 1280x1600 window (0.8) gets scale 2, width 960 and crop.x 160 instead.
		float aspectratio = (float) width / (float) height;
		Vector2 crop = new Vector2(0f, 0f);
		float scale;
		
		if(aspectratio>ASPECTRATIO) //si se ancha demasiado, se centra el dibujado para que el ancho se amolde
		{
			scale = (float) height / VHEIGHT;
			crop.x = (width - VWIDTH * scale) / 2f;
		}
		else if(aspectratio < ASPECTRATIO) //Si se alarga demasiado, se centra el dibujado para que el alto se amolde
		{
			scale = (float) width / VWIDTH;
			crop.y = (height - VHEIGHT * scale) / 2f;
		}
		else
		{
			// Equal ratios need no bars; width and height give the same scale.
			scale = (float) width / VWIDTH;
		}
		
		float w = VWIDTH * scale;
		float h = VHEIGHT * scale;
		vport = new Rectangle(crop.x, crop.y, w, h);
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}
	
	/**
	 * Switches to the menu at index est. From a menu it unloads the current one; from a level it
	 * unloads it, saves data, checks campaign achievements when the level's campaign is 0 or more,
	 * saves achievements and resets the loading-screen texture. The new state's Load then happens
	 * in render because loading is set. With est above 0 and actual at -1 neither branch matches
	 * and nothing changes; est 0 sets actual to 0 and loads Init immediately without setting
	 * loading.
	 */
	public void loadState(int est)
	{
		if(est > 0) //No hay problema
		{
			if(actual > -1 && actual != 20) //cambio en el menu
			{
				loading = true;
				states.get(actual).Unload(content);
				actual = est;
			}
			else if(actual == 20 && nivel != null) //cambio desde un nivel
			{
				loading = true;
				
				// Read before Unload releases the level.
				int campaign = nivel.getCampaign();
				
				nivel.Unload(content);

				//campaña alcanzada
				bbdd.SaveData(data);
				if (campaign >= 0) //si la campaña es para charts
				{
					AchievementObserver.checkCampaigns(data,campaign);
				}
				bbdd.SaveAchievements();

				actual = est;
				// Texture 0 is the default image, also used for the tutorial.
				loadscreen.setTexture(0);//Por defecto
			}
		}
		else //un menu inicial
		{
			actual = 0;
			states.get(est).Load(content);
		}
	}
	/**
	 * Same transition as loadState but only for est 6, MenuRoad, with the campaign supplied by the
	 * caller instead of read from the level; any other est is ignored. The campaign is handed to
	 * MenuRoad even when neither branch ran.
	 */
	public void loadState(int est, int campaign)
	{
		if(est == 6) //menuRoad
		{
			if(actual > -1 && actual != 20) //cambio en el menu
			{
				loading = true;
				states.get(actual).Unload(content);
				actual = est;
			}
			else if(actual == 20 && nivel != null) //cambio desde un nivel
			{
				loading = true;
				
				nivel.Unload(content);

				//campaña alcanzada
				bbdd.SaveData(data);
				if (campaign >= 0) //si la campaña es para charts
				{
					//comprobar campaña
					AchievementObserver.checkCampaigns(data,campaign);
				}
				bbdd.SaveAchievements();

				actual = est;
				loadscreen.setTexture(0);//Por defecto
			}

			((MenuRoad) states.get(est)).setCampaign(campaign);
		}

	}
	/**
	 * Unloads the current menu or previous level, constructs the level matching nombre, picks the
	 * loading-screen texture for its area (0 tutorial, 1 desert, 2 building works, 3 night, 4
	 * city) and sets actual to 20 with loading on, so render loads it over the next frames. Each
	 * name is tested in a separate if; the literals are distinct, so at most one branch runs, and
	 * an unmatched name leaves nivel as it was.
	 */
	public void loadLevel(String nombre, Level.LevelStatus status)
	{
		// Menu indices stay below 13, while a current level (20) is handled on its own just after.
		if(actual >= -1 && actual < 13) //todos los menus
		{
            states.get(actual).Unload(content);
            UnloadContent();
		}
		if(actual == 20 && nivel != null) //nivel anterior
			nivel.Unload(content);

		//Cargar el nivel específico

		//***************Introduccion********************
        if(nombre.equals("Tutorial"))
        {
            nivel = new TutorialLevel(this, audio,adManager, nombre,config,lenguaje,player,data,status);
            loadscreen.setTexture(0);
        }

		//***************Desierto***********************
		if(nombre.equals("SandRoad1"))
		{
			nivel = new TrafficLevel(this,audio, adManager, nombre,0,0,config,lenguaje,player,data,status,3,2,1);
			loadscreen.setTexture(1);
		}
        if(nombre.equals("SandRoad2"))
        {
            nivel = new GasLevel(this,audio,adManager, nombre,0,1,config,lenguaje,player,data,status,40,33,28);
            loadscreen.setTexture(1);
        }
		if(nombre.equals("SandRoad3"))
		{
			nivel = new TimeLevel(this, audio,adManager,nombre,0,2,config,lenguaje,player,data,status,88920,91689,95424);
			loadscreen.setTexture(1);
		}
		if(nombre.equals("SandRoad4"))
		{
			nivel = new DestructionLevel(this, audio,adManager,nombre,0,3,config,lenguaje,player,data,status,10,7,5);
			loadscreen.setTexture(1);
		}

		//***************Obras***********************
        if(nombre.equals("BuildingWork1"))
        {
            nivel = new TimeLevel(this, audio,adManager,nombre,1,0,config,lenguaje,player,data,status,88700,90453,93625);
            loadscreen.setTexture(2);
        }
        if(nombre.equals("BuildingWork2"))
        {
            nivel = new GasLevel(this, audio,adManager, nombre,1,1,config,lenguaje,player,data,status,44,41,37);
            loadscreen.setTexture(2);
        }
        if(nombre.equals("BuildingWork3"))
        {
            nivel = new ConLevel(this, audio,adManager, nombre,1,2,config,lenguaje,player,data,status,65,51,43);
            loadscreen.setTexture(2);
        }
		if(nombre.equals("BuildingWork4"))
		{
			nivel = new TrafficLevel(this, audio, adManager, nombre,1,3,config,lenguaje,player,data,status,3,2,1);
			loadscreen.setTexture(2);
		}
		//***************Noche***********************
        if(nombre.equals("NightRoad1"))
        {
            nivel = new DestructionLevel(this, audio, adManager,nombre,2,0,config,lenguaje,player,data,status,10,7,5);
            loadscreen.setTexture(3);
        }
        if(nombre.equals("NightRoad2"))
        {
            nivel = new TrafficLevel(this, audio, adManager,nombre,2,1,config,lenguaje,player,data,status,3,2,1);
            loadscreen.setTexture(3);
        }
        if(nombre.equals("NightRoad3"))
        {
            nivel = new GasLevel(this, audio, adManager,nombre,2,2,config,lenguaje,player,data,status,47,42,39);
            loadscreen.setTexture(3);
        }
        if(nombre.equals("NightRoad4"))
        {
            nivel = new ConLevel(this, audio, adManager,nombre,2,3,config,lenguaje,player,data,status,57,50,44);
            loadscreen.setTexture(3);
        }
		//***************Ciudad***********************
        if(nombre.equals("CityRoad1"))
        {
            nivel = new TrafficLevel(this, audio, adManager,nombre,3,0,config,lenguaje,player,data,status,3,2,1);
            loadscreen.setTexture(4);
        }
        if(nombre.equals("CityRoad2"))
        {
            nivel = new TimeLevel(this, audio, adManager,nombre,3,1,config,lenguaje,player,data,status,81024,84225,87646);
            loadscreen.setTexture(4);
        }
        if(nombre.equals("CityRoad3"))
        {
            nivel = new ConLevel(this, audio, adManager,nombre,3,2,config,lenguaje,player,data,status,48,42,34);
            loadscreen.setTexture(4);
        }
        if(nombre.equals("CityRoad4"))
        {
            nivel = new DestructionLevel(this, audio, adManager,nombre,3,3,config,lenguaje,player,data,status,10,9,7);
            loadscreen.setTexture(4);
        }

        //***************Challenges***********************

        //*************Desierto********
        if(nombre.equals("Challenge1"))
        {
            // Challenge levels receive their zero-based position, from 0 for Challenge1 to 11 for
            // Challenge12, ahead of the name.
            nivel = new Challenge1(this, audio, adManager, 0, nombre, config, lenguaje, player, data, status,10,15,20);
            loadscreen.setTexture(1);
        }
        if(nombre.equals("Challenge2"))
        {
            nivel = new Challenge2(this, audio, adManager,1, nombre,config,lenguaje,player,data,status,60,54,48);
            loadscreen.setTexture(1);
        }
        if(nombre.equals("Challenge3"))
        {
            nivel = new Challenge3(this, audio, adManager,2, nombre,config,lenguaje,player,data,status,1,2,3);
            loadscreen.setTexture(1);
        }

        //**************Obras*********
        if(nombre.equals("Challenge4"))
        {
            nivel = new Challenge4(this, audio, adManager,3, nombre,config,lenguaje,player,data,status,84664,86345,89736);
            loadscreen.setTexture(2);
        }
        if(nombre.equals("Challenge5"))
        {
            // Challenges 5, 7 and 8 reuse TrafficLevel through the constructor that takes that
            // position before the name.
            nivel = new TrafficLevel(this, audio,adManager,4, nombre,config,lenguaje,player,data,status,3,2,1);
            loadscreen.setTexture(2);
        }
        if(nombre.equals("Challenge6"))
        {
            nivel = new Challenge6(this, audio, adManager,5, nombre,config,lenguaje,player,data,status,100,90,80);
            loadscreen.setTexture(2);
        }

        //**************Night********
        if(nombre.equals("Challenge7"))
        {
            nivel = new TrafficLevel(this, audio, adManager,6, nombre,config,lenguaje,player,data,status,3,2,1);
            loadscreen.setTexture(3);
        }
        if(nombre.equals("Challenge8"))
        {
            nivel = new TrafficLevel(this, audio, adManager, 7,nombre,config,lenguaje,player,data,status,3,2,1);
            loadscreen.setTexture(3);
        }
        if(nombre.equals("Challenge9"))
        {
            nivel = new Challenge9(this, audio, adManager, 8,nombre,config,lenguaje,player,data,status,65,60,55);
            loadscreen.setTexture(3);
        }

        //**************City*********
        if(nombre.equals("Challenge10"))
        {
            nivel = new Challenge10(this, audio, adManager,9, nombre,config,lenguaje,player,data,status,3,2,1);
            loadscreen.setTexture(4);
        }
        if(nombre.equals("Challenge11"))
        {
            nivel = new Challenge11(this, audio, adManager,10, nombre,config,lenguaje,player,data,status,9,12,18);
            loadscreen.setTexture(4);
        }
        if(nombre.equals("Challenge12"))
        {
            nivel = new Challenge12(this, audio, adManager,11, nombre,config,lenguaje,player,data,status,3,2,1);
            loadscreen.setTexture(4);
        }




		// Set only after nivel exists, since render reads nivel whenever actual is 20.
		loading = true;
		actual = 20;
	}
	
	/**
	 * Unloads only state 0, then sets actual to -1 so render neither updates nor draws any state
	 * while the application shuts down.
	 */
	public void exit() //sale del juego
	{
		states.get(0).Unload(content);
		actual = -1;
		Gdx.app.exit();
	}
	
	public OrthographicCamera getCamera()
	{
		return camera;
	}

	public LoadingScreen getLoadingScreen()
	{
		return loadscreen;
	}

	public AssetManager getContent()
	{
		return content;
	}
	/**
	 * Selects the Android-only paths: ad manager creation and the resolver calls in create and
	 * render.
	 */
	public enum Platform
	{
		PC,
		ANDROID;
	}
}
