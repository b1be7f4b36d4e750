/*
 * Runs one playable road. Load queues every texture and the road file and blocks until they are
 * loaded. Initialize then builds a six-column tile grid from the road data, spawns entities from
 * two-character cell codes, and creates the HUD and menus. Each Update steps a status machine:
 * LOADING leads to AD or the requested status, and from then on either a menu or the level
 * simulation advances. Draw renders the world through the camera matrix and then the HUD in screen
 * space. The entities array order decides draw order and feeds NextID, and slowmo/slowFactor halve
 * or double every vehicle's speed.
 */
package com.garvilio.chaoticroad.Levels;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.garvilio.chaoticroad.AchievementObserver;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.Elements.Camara;
import com.garvilio.chaoticroad.Elements.Fog;
import com.garvilio.chaoticroad.Elements.HUD;
import com.garvilio.chaoticroad.Elements.Player;
import com.garvilio.chaoticroad.Elements.Powerup;
import com.garvilio.chaoticroad.Elements.Powerup.Power;
import com.garvilio.chaoticroad.Elements.Tile;
import com.garvilio.chaoticroad.Elements.Tile.Sentido;
import com.garvilio.chaoticroad.Elements.Tile.Tipo;
import com.garvilio.chaoticroad.Elements.Trigger;
import com.garvilio.chaoticroad.Entities.Ambulancia;
import com.garvilio.chaoticroad.Entities.Barril;
import com.garvilio.chaoticroad.Entities.Bus;
import com.garvilio.chaoticroad.Entities.CBasura;
import com.garvilio.chaoticroad.Entities.CCisterna;
import com.garvilio.chaoticroad.Entities.Camion;
import com.garvilio.chaoticroad.Entities.Camioneta;
import com.garvilio.chaoticroad.Entities.Charco;
import com.garvilio.chaoticroad.Entities.Coche_Objetivo;
import com.garvilio.chaoticroad.Entities.Coche_T1;
import com.garvilio.chaoticroad.Entities.Coche_T2;
import com.garvilio.chaoticroad.Entities.Cono;
import com.garvilio.chaoticroad.Entities.Entity;
import com.garvilio.chaoticroad.Entities.Excavadora;
import com.garvilio.chaoticroad.Entities.Explosion;
import com.garvilio.chaoticroad.Entities.Furgoneta;
import com.garvilio.chaoticroad.Entities.GasCan;
import com.garvilio.chaoticroad.Entities.Ghost;
import com.garvilio.chaoticroad.Entities.Hormigonera;
import com.garvilio.chaoticroad.Entities.Kamikaze;
import com.garvilio.chaoticroad.Entities.PWBox;
import com.garvilio.chaoticroad.Entities.Proyectil;
import com.garvilio.chaoticroad.Entities.Vehicle;
import com.garvilio.chaoticroad.GameStates.GameOver;
import com.garvilio.chaoticroad.GameStates.GameState;
import com.garvilio.chaoticroad.GameStates.MenuEnd;
import com.garvilio.chaoticroad.GameStates.Overview;
import com.garvilio.chaoticroad.GameStates.Pausa;
import com.garvilio.chaoticroad.Misc.AdManager;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Control;
import com.garvilio.chaoticroad.Misc.Datos;
import com.garvilio.chaoticroad.Misc.Fuente;
import com.garvilio.chaoticroad.Misc.LanguageStrings;
import com.garvilio.chaoticroad.Misc.Point;
import com.garvilio.chaoticroad.Misc.Road;
import com.garvilio.chaoticroad.Misc.Settings;

public class Level extends GameState{
	
	/**
	 * LOADING is always the starting status. AD is a single-frame step used only on Android before
	 * the overview; the rest are chosen by menus or by UpdateLevel.
	 */
	public enum LevelStatus{OVERVIEW, INGAME, PAUSED, GAMEOVER, FINISHED, LOADING, AD}
	
	protected Player player;
	protected Vehicle playerObject;
	/**
	 * Index order is draw order, because DrawLevel walks this array from 0 upward. addEntity keeps
	 * puddles at the front and pickups just after the leading run, so later entities are drawn
	 * over them.
	 */
	protected Array<Entity> entities;
	protected Array<Proyectil> proyectiles;
	protected Array<Explosion> explosiones;
	protected Texture exp_ts;
	
	/**
	 * Checked against the player's vehicle each frame in UpdateLevel, and dropped once dead.
	 */
	protected Array<Trigger> triggers;

	/**
	 * Stored by Load and reused later by Update to poll loading, and by addEntity/addProyectil so
	 * that entities spawned mid-game can load their own assets.
	 */
	protected AssetManager _content;
	protected LanguageStrings lenguaje;
	protected Control control;
	protected Fuente fuente, fuente2;
	/**
	 * Indexed [column][row]: C columns by F rows, each cell 80 units square, with the cell's
	 * position at (column*80, row*80).
	 */
	protected Tile[][] tiles;
	protected Texture tsheet;
	
	protected Settings settings;
	
	protected Camara camara = new Camara(0,0);
	
	protected Overview MenuOverview;
	protected GameOver gameOver;
	protected Pausa menuPausa;
	protected MenuEnd menuFinished;

	/**
	 * Handed to the HUD every frame to colour the score, and to the Overview menu once during
	 * Initialize.
	 */
	protected int ACHIEVED, GOLD_OBJECTIVE, SILVER_OBJECTIVE, BRONZE_OBJECTIVE;
	
	protected HUD hud;
	/**
	 * Copied from the road file. It selects tile orientation, fog (11), ghost draw ordering (7),
	 * and HUD/menu behaviour.
	 */
	protected int mode;
	protected Road road;
	/**
	 * F is the row count read from the road file, and C is fixed at 6 columns.
	 */
	protected int F,C;

	protected Fog niebla;
	
	/**
	 * Stays -1 until Initialize finds the first cell whose tile number is 5 (sheet row 0, column
	 * 5); it then holds that cell's y. Reaching it finishes the level, and entities beyond it are
	 * discarded.
	 */
	protected int MAXY;
	
	/**
	 * lastDead is set when a vehicle is removed after dying, and lastRemoved when a vehicle leaves
	 * the view and is discarded.
	 */
	protected Vehicle lastDead = null;
	protected Vehicle lastRemoved = null;
	
	/**
	 * 1 at normal speed and 2 while slow motion is active; read by others through getSlowFactor.
	 */
	protected float slowFactor;
	protected boolean slowmo = false;
	
	/**
	 * status is what Update dispatches on. nextstatus is where LOADING goes once assets are ready.
	 */
	protected LevelStatus status, nextstatus;
	
	protected Datos datos;
	
	protected String name;
	
	/**
	 * campaign is -1 for challenge roads, and then roadint is the challenge index. Otherwise
	 * campaign picks the campaign and roadint the road within it.
	 */
	protected int campaign,roadint;
	
	protected AudioManager audio;
	
	/**
	 * A random value from 1 to 6 inclusive. It is re-rolled for every A9 power-up box, so each box
	 * gets its own draw.
	 */
	protected int powerup_number;
	
	protected AdManager ad;
	
	/**
	 * Challenge constructor: it sets campaign to -1, so Load and Initialize read the road from the
	 * Challenges folder, and roadint holds the challenge index.
	 */
	public Level(ChaoticRoad manager, AudioManager sm, AdManager ads, int challenge, String nombre, Settings config, LanguageStrings l, Player p, Datos d, LevelStatus stat){
		super(manager);
		
		settings = config;
		
		player = p;
		entities = new Array<Entity>();
		proyectiles = new Array<Proyectil>();
		explosiones = new Array<Explosion>();
		triggers = new Array<Trigger>();
		lenguaje = l;
		
		MAXY = -1;
		
		powerup_number = MathUtils.random(1, 6);
		
		status = LevelStatus.LOADING;
		nextstatus = stat;
		datos = d;
		name = nombre;
		campaign = -1;
		roadint = challenge;
		audio = sm;
		
		// Assigning PWupLabel here is legal even though the field is declared further down the
		// class, because field declaration order does not matter for constructors.
		PWupLabel = "";
		
		slowFactor = 1;
		
		ad = ads;
		
	}
	
	
	/**
	 * Campaign constructor: camp selects the Campaign folder and the music set, and road_level
	 * becomes roadint.
	 */
	public Level(ChaoticRoad manager, AudioManager sm, AdManager ads, String nombre, int camp, int road_level, Settings config, LanguageStrings l, Player p, Datos d, LevelStatus stat){
		super(manager);
		
		settings = config;
		
		player = p;
		entities = new Array<Entity>();
		proyectiles = new Array<Proyectil>();
		explosiones = new Array<Explosion>();
		triggers = new Array<Trigger>();
		lenguaje = l;

		MAXY = -1;
		
		powerup_number = MathUtils.random(1, 6);
		
		status = LevelStatus.LOADING;
		nextstatus = stat;
		datos = d;
		name = nombre;
		campaign = camp;
		roadint = road_level;
		audio = sm;
		
		PWupLabel = "";
		
		slowFactor = 1;
		
		ad = ads;
	}
	
	/**
	 * Queues every texture the level may need, plus the road file, then blocks until all are
	 * loaded. Only one player-car texture is queued, picked by datos.car and datos.skin 0–4. Any
	 * other car name or skin queues no car texture.
	 */
	@Override
	public void Load(AssetManager content){
		_content = content;

		content.load("data/Tilesheet.png", Texture.class);
		content.load("data/Effects/Explosion2.png", Texture.class);
		
		//Objetos
		content.load("data/entities/objects/General/basura.png", Texture.class);
		content.load("data/entities/objects/Desert/Barril.png", Texture.class);
		content.load("data/entities/objects/General/Pup.png", Texture.class);
		content.load("data/entities/objects/Desert/charco.png", Texture.class);
		content.load("data/entities/objects/General/CanGas.png", Texture.class);
		content.load("data/entities/objects/General/cono_pie.png", Texture.class);
		content.load("data/entities/objects/General/cono_tirado.png", Texture.class);
		content.load("data/entities/objects/General/cono_malo_pie.png", Texture.class);
		content.load("data/entities/objects/General/cono_malo_tirado.png", Texture.class);
		//Coche común 1
		content.load("data/entities/vehicles/Coche_Comun/S1_BL.png", Texture.class);
		content.load("data/entities/vehicles/Coche_Comun/S1_R.png", Texture.class);
		content.load("data/entities/vehicles/Coche_Comun/S1_G.png", Texture.class);
		//Coche común 2
		content.load("data/entities/vehicles/Coche_Comun/S2_B.png", Texture.class);
		content.load("data/entities/vehicles/Coche_Comun/S2_R.png", Texture.class);
		content.load("data/entities/vehicles/Coche_Comun/S2_Y.png", Texture.class);	
		//Camioneta
		content.load("data/entities/vehicles/Camioneta/Camioneta_O.png", Texture.class);
		content.load("data/entities/vehicles/Camioneta/Camioneta_B.png", Texture.class);
		content.load("data/entities/vehicles/Camioneta/Camioneta_G.png", Texture.class);
		content.load("data/entities/vehicles/Camioneta/Camioneta_W.png", Texture.class);
		//Camión
		content.load("data/entities/vehicles/Camion/Camion_Basura.png", Texture.class);
		content.load("data/entities/vehicles/Camion/Camion_Cisterna.png", Texture.class);
		content.load("data/entities/vehicles/Camion/CamionG.png", Texture.class);
		content.load("data/entities/vehicles/Camion/CamionB.png", Texture.class);
		content.load("data/entities/vehicles/Camion/CamionR.png", Texture.class);
		//Furgoneta
		content.load("data/entities/vehicles/Furgoneta/FlagoG.png", Texture.class);
		content.load("data/entities/vehicles/Furgoneta/FlagoB.png", Texture.class);
		content.load("data/entities/vehicles/Furgoneta/FlagoR.png", Texture.class);
		//Bus
		content.load("data/entities/vehicles/Bus/Autocar.png", Texture.class);
		//Coche tutorial y como power up
		content.load("data/entities/vehicles/Coches_Especiales/Coche_objetivo.png", Texture.class);
		//Excavadora y hormigonera
		content.load("data/entities/vehicles/Obras/Excavadora.png", Texture.class);
		content.load("data/entities/vehicles/Obras/Hormigonera.png", Texture.class);
		//Coche kamikaze
		content.load("data/entities/vehicles/Noche/Kamikaze.png", Texture.class);
		//Ambulancia
		content.load("data/entities/vehicles/Ciudad/Ambulancia.png", Texture.class);
		//Flechas
		content.load("data/HUD/flechas.png", Texture.class);
		//Coche fantasma
		if(campaign == -1 && roadint == 2)
			content.load("data/entities/vehicles/Coches_Especiales/Ghost.png", Texture.class);
		//Laser
		content.load("data/Proyectil/Laser.png", Texture.class);
		//Car
		if(datos.car.equals("Main Car")){
			switch(datos.skin){
				case 0:
					content.load("data/entities/vehicles/maincar/Car_Red.png", Texture.class);
					break;
				case 1:
					content.load("data/entities/vehicles/maincar/Car_Blue.png", Texture.class);
					break;
				case 2:
					content.load("data/entities/vehicles/maincar/Car_Pink.png", Texture.class);
					break;	
				case 3:
					content.load("data/entities/vehicles/maincar/Car_Green.png", Texture.class);
					break;
				case 4:
					content.load("data/entities/vehicles/maincar/Car_Black.png", Texture.class);
					break;
			}
		}
		else if(datos.car.equals("4x4")){
			switch(datos.skin){
				case 0:
					content.load("data/entities/vehicles/4x4/4x4_red.png", Texture.class);
					break;
				case 1:
					content.load("data/entities/vehicles/4x4/4x4_blue.png", Texture.class);
					break;
				case 2:
					content.load("data/entities/vehicles/4x4/4x4_pink.png", Texture.class);
					break;	
				case 3:
					content.load("data/entities/vehicles/4x4/4x4_green.png", Texture.class);
					break;
				case 4:
					content.load("data/entities/vehicles/4x4/4x4_black.png", Texture.class);
					break;
			}			
		}
		else if(datos.car.equals("Rocket Car")){
			switch(datos.skin){
				case 0:
					content.load("data/entities/vehicles/rocketcar/rocketcar_red.png", Texture.class);
					break;
				case 1:
					content.load("data/entities/vehicles/rocketcar/rocketcar_blue.png", Texture.class);
					break;
				case 2:
					content.load("data/entities/vehicles/rocketcar/rocketcar_pink.png", Texture.class);
					break;	
				case 3:
					content.load("data/entities/vehicles/rocketcar/rocketcar_green.png", Texture.class);
					break;
				case 4:
					content.load("data/entities/vehicles/rocketcar/rocketcar_black.png", Texture.class);
					break;
			}			
		}
		else if(datos.car.equals("Power Car")){
			switch(datos.skin){
				case 0:
					content.load("data/entities/vehicles/powercar/power_red.png", Texture.class);
					break;
				case 1:
					content.load("data/entities/vehicles/powercar/power_blue.png", Texture.class);
					break;
				case 2:
					content.load("data/entities/vehicles/powercar/power_pink.png", Texture.class);
					break;	
				case 3:
					content.load("data/entities/vehicles/powercar/power_green.png", Texture.class);
					break;
				case 4:
					content.load("data/entities/vehicles/powercar/power_black.png", Texture.class);
					break;
			}			
		}
		else if(datos.car.equals("Micro Car")){
			switch(datos.skin){
				case 0:
					content.load("data/entities/vehicles/microcar/microcar_red.png", Texture.class);
					break;
				case 1:
					content.load("data/entities/vehicles/microcar/microcar_blue.png", Texture.class);
					break;
				case 2:
					content.load("data/entities/vehicles/microcar/microcar_pink.png", Texture.class);
					break;	
				case 3:
					content.load("data/entities/vehicles/microcar/microcar_green.png", Texture.class);
					break;
				case 4:
					content.load("data/entities/vehicles/microcar/microcar_black.png", Texture.class);
					break;
			}			
		}
		//Coratzón
		content.load("data/HUD/Cor.png", Texture.class);
		//Pausa
		content.load("data/HUD/Pausa.png", Texture.class);
		
		//Barra
		content.load("data/gui/barra_2.png", Texture.class);
		content.load("data/gui/barra.png", Texture.class);
		
		//Power up Logos
		content.load("data/Powerup/logo_shoot.png", Texture.class);
		content.load("data/Powerup/logo_reverse.png", Texture.class);
		content.load("data/Powerup/logo_overpower.png", Texture.class);
		content.load("data/Powerup/logo_slowmotion.png", Texture.class);
		content.load("data/Powerup/logo_turbo.png", Texture.class);
	
		//Estrellas
		content.load("data/stars/TB.png", Texture.class);
		content.load("data/stars/TE.png", Texture.class);
		content.load("data/stars/TG.png", Texture.class);
		content.load("data/stars/TS.png", Texture.class);
		
		//Niebla
		content.load("data/Effects/Niebla2.png", Texture.class);
		
		//Carretera
		if(campaign >= 0)
			content.load("data/Levels/Campaign/"+name+".rd", Road.class);
		else
			content.load("data/Levels/Challenges/"+name+".rd", Road.class);
		
		// Because everything is loaded synchronously here, the LOADING branch of Update normally
		// sees update() succeed on its first call.
		content.finishLoading();
		
	}
	
	/**
	 * Called from Update once loading completes; it reads the assets that Load queued through the
	 * same paths.
	 */
	@Override
	public void Initialize(AssetManager content){

		// Fog is built only for challenge road 6. UpdateLevel and DrawLevel use it whenever mode
		// is 11.
		if(campaign < 0){
			if(roadint == 6){
				niebla = new Fog();
				niebla.Load(content);
			}
		}
		
		exp_ts = content.get("data/Effects/Explosion2.png", Texture.class);
		
		control = new Control(player, this);
		
		// Both fonts use the same texture; the second argument is 16 for the normal font and 40
		// for the large power-up label.
		fuente = new Fuente(content.get("data/fuente.png", Texture.class), 16);
		fuente2 = new Fuente(content.get("data/fuente.png", Texture.class), 40);
		
		tsheet = content.get("data/Tilesheet.png", Texture.class);
		if(campaign >= 0)
			road = content.get("data/Levels/Campaign/"+name+".rd", Road.class);
		else
			road = content.get("data/Levels/Challenges/"+name+".rd", Road.class);
		
		mode = road.mode;
		
		F = road.filas;
		C = 6;

		tiles = new Tile[C][F];
		
		// The grid is filled row by row (i) and, within a row, column by column (j). The
		// orientation rules below look at the tile to the left and the tile in the previous row,
		// so this order matters.
		String car, tile;
		int x, f, c;
		int id_generator = 1;
		for(int i = 0; i < F; i++){
			for(int j = 0; j < C; j++){

				// Each cell is a tile number, optionally prefixed by a two-character entity code.
				// A trailing carriage return from CRLF road files is stripped before parsing.
				car = road.getData(j, i);
				if(car.contains("\r"))
					car = car.substring(0, car.length()-1);

				// Example: cell "A034" gives entity code "A0" and tile 34, so f = 3 and c = 4, and
				// the tile uses sheet cell Vector2(4,3). The cell "34" gives the same tile with no
				// entity.
				if(car.length() > 2){
					tile = car.substring(2);
					car = car.substring(0, 2);
					x = Integer.parseInt(tile);
					f = x / 10;
					c = x % 10;
					// Campaigns 0 and 1, and challenge modes below 11, make every tile ARRIBA;
					// challenge mode 12 makes them all ABAJO. Any other case works the sense out
					// per tile.
					if((campaign >= 0 && campaign < 2) || (campaign == -1 && mode < 11))
						tiles[j][i] = new Tile(new Vector2(j*80,i*80), new Vector2(c,f), Sentido.ARRIBA, tsheet);
					else if(campaign == -1 && mode == 12)
						tiles[j][i] = new Tile(new Vector2(j*80,i*80), new Vector2(c,f), Sentido.ABAJO, tsheet);
					else{
						// A tile is IZQUIERDA when its own sheet cell is (c 0, f 4), when the tile
						// to its left is IZQUIERDA, or when it is in column 0 and the previous
						// row's column 0 tile has type (0,4). So once one tile turns IZQUIERDA,
						// the rest of its row follows. DERECHA works the same way with (1,4) and
						// (7,4). Anything else is ABAJO in columns 0–2 and ARRIBA in columns 3–5.
						if((c == 0 && f == 4) || (j > 0 && tiles[j-1][i].getSentido() == Sentido.IZQUIERDA) || (i > 0 && j == 0 && tiles[j][i-1].getType().equals(new Vector2(0,4))))
							tiles[j][i] = new Tile(new Vector2(j*80,i*80), new Vector2(c,f), Sentido.IZQUIERDA, tsheet);
						else if((c == 1 && f == 4) || (j > 0 && tiles[j-1][i].getSentido() == Sentido.DERECHA) || (j == 0 && i > 0 && tiles[j][i-1].getType().equals(new Vector2(7,4))))
							tiles[j][i] = new Tile(new Vector2(j*80,i*80), new Vector2(c,f), Sentido.DERECHA, tsheet);
						else if(j < 3)
							tiles[j][i] = new Tile(new Vector2(j*80,i*80), new Vector2(c,f), Sentido.ABAJO, tsheet);
						else
							tiles[j][i] = new Tile(new Vector2(j*80,i*80), new Vector2(c,f), Sentido.ARRIBA, tsheet);
					}
					// Runs after the tile exists, because the spawned entity takes its position
					// and direction from the tile.
					addEntityById(car, id_generator, tiles[j][i]);
					
				}
				else{
					x = Integer.parseInt(car);
					f = x / 10;
					c = x % 10;
					if((campaign >= 0 && campaign < 2) || (campaign == -1 && mode < 11))
						tiles[j][i] = new Tile(new Vector2(j*80,i*80), new Vector2(c,f), Sentido.ARRIBA, tsheet);
					else if(campaign == -1 && mode == 12)
						tiles[j][i] = new Tile(new Vector2(j*80,i*80), new Vector2(c,f), Sentido.ABAJO, tsheet);
					else{
						if((c == 0 && f == 4) || (j > 0 && tiles[j-1][i].getSentido() == Sentido.IZQUIERDA) || (i > 0 && j == 0 && tiles[j][i-1].getType().equals(new Vector2(0,4))))
							tiles[j][i] = new Tile(new Vector2(j*80,i*80), new Vector2(c,f), Sentido.IZQUIERDA, tsheet);
						else if((c == 1 && f == 4) || (j > 0 && tiles[j-1][i].getSentido() == Sentido.DERECHA) || (i > 0 && j == 0 && tiles[j][i-1].getType().equals(new Vector2(7,4))))
							tiles[j][i] = new Tile(new Vector2(j*80,i*80), new Vector2(c,f), Sentido.DERECHA, tsheet);
						else if(j < 3)
							tiles[j][i] = new Tile(new Vector2(j*80,i*80), new Vector2(c,f), Sentido.ABAJO, tsheet);
						else
							tiles[j][i] = new Tile(new Vector2(j*80,i*80), new Vector2(c,f), Sentido.ARRIBA, tsheet);
					}
				}
				
				// Here f and c still hold the current cell's values from either branch. Example:
				// the first "05" cell at row 120 gives MAXY = 120*80 = 9600. Later tile-5 cells do
				// not change it.
				if(MAXY == -1)
					if(f == 0 && c == 5)
						MAXY = (int) tiles[j][i].getPos().y; 

				// Every cell, with or without an entity, consumes an ID. Map entities therefore
				// get IDs between 1 and F*C, in row-major order.
				id_generator++;
				
			}
		}
		
		hud = new HUD(this, player, fuente, lenguaje, mode);
		hud.Load(content);
		
		menuPausa = new Pausa(juego, lenguaje, audio, this);
		menuPausa.Load(content);
		
		gameOver = new GameOver(juego, lenguaje, audio, this);
		gameOver.Load(content);
		
		menuFinished = new MenuEnd(juego, lenguaje, audio, this, mode, datos);
		menuFinished.Load(content);
		
		// The overview menu exists only for non-negative roadint, and Update's OVERVIEW case calls
		// it.
		if(roadint >= 0){
			MenuOverview = new Overview(juego, lenguaje, audio, mode, GOLD_OBJECTIVE, SILVER_OBJECTIVE, BRONZE_OBJECTIVE, this);
			MenuOverview.Load(content);
		}
		
	}

	/**
	 * Entities are cleared before RestoreMotion, so only the player's vehicle gets its speed
	 * doubled back if slow motion was on. Textures are then released by the same paths Load used,
	 * and the car path is chosen from datos again.
	 */
	@Override
	public void Unload(AssetManager content){
		
		entities.clear();
		proyectiles.clear();
		explosiones.clear();
		
		RestoreMotion();
		
		player.Reset();
		
		if(menuPausa != null)
			menuPausa.Unload(content);
		
		if(gameOver != null)
			gameOver.Unload(content);
		
		audio.stopAllSounds();
		
		content.unload("data/Tilesheet.png");
		content.unload("data/Effects/Explosion2.png");
		
		//Objetos
		content.unload("data/entities/objects/General/basura.png");
		content.unload("data/entities/objects/Desert/Barril.png");
		content.unload("data/entities/objects/General/Pup.png");
		content.unload("data/entities/objects/Desert/charco.png");
		content.unload("data/entities/objects/General/CanGas.png");
		content.unload("data/entities/objects/General/cono_pie.png");
		content.unload("data/entities/objects/General/cono_tirado.png");
		content.unload("data/entities/objects/General/cono_malo_pie.png");
		content.unload("data/entities/objects/General/cono_malo_tirado.png");
		//Coche común 1
		content.unload("data/entities/vehicles/Coche_Comun/S1_BL.png");
		content.unload("data/entities/vehicles/Coche_Comun/S1_R.png");
		content.unload("data/entities/vehicles/Coche_Comun/S1_G.png");
		//Coche común 2
		content.unload("data/entities/vehicles/Coche_Comun/S2_B.png");
		content.unload("data/entities/vehicles/Coche_Comun/S2_R.png");
		content.unload("data/entities/vehicles/Coche_Comun/S2_Y.png");	
		//Camioneta
		content.unload("data/entities/vehicles/Camioneta/Camioneta_O.png");
		content.unload("data/entities/vehicles/Camioneta/Camioneta_B.png");
		content.unload("data/entities/vehicles/Camioneta/Camioneta_G.png");
		content.unload("data/entities/vehicles/Camioneta/Camioneta_W.png");
		//Camión
		content.unload("data/entities/vehicles/Camion/Camion_Basura.png");
		content.unload("data/entities/vehicles/Camion/Camion_Cisterna.png");
		content.unload("data/entities/vehicles/Camion/CamionG.png");
		content.unload("data/entities/vehicles/Camion/CamionB.png");
		content.unload("data/entities/vehicles/Camion/CamionR.png");
		//Furgoneta
		content.unload("data/entities/vehicles/Furgoneta/FlagoG.png");
		content.unload("data/entities/vehicles/Furgoneta/FlagoB.png");
		content.unload("data/entities/vehicles/Furgoneta/FlagoR.png");
		//Bus
		content.unload("data/entities/vehicles/Bus/Autocar.png");
		//Coche tutorial y como power up
		content.unload("data/entities/vehicles/Coches_Especiales/Coche_objetivo.png");
		//Excavadora y hormigonera
		content.unload("data/entities/vehicles/Obras/Excavadora.png");
		content.unload("data/entities/vehicles/Obras/Hormigonera.png");
		//Coche kamikaze
		content.unload("data/entities/vehicles/Noche/Kamikaze.png");
		//Ambulancia
		content.unload("data/entities/vehicles/Ciudad/Ambulancia.png");
		//Flechas
		content.unload("data/HUD/flechas.png");
		//Coche fantasma
		if(campaign == -1 && roadint == 2)
			content.unload("data/entities/vehicles/Coches_Especiales/Ghost.png");
		//Laser
		content.unload("data/Proyectil/Laser.png");
		//Car
		if(datos.car.equals("Main Car")){
			switch(datos.skin){
				case 0:
					content.unload("data/entities/vehicles/maincar/Car_Red.png");
					break;
				case 1:
					content.unload("data/entities/vehicles/maincar/Car_Blue.png");
					break;
				case 2:
					content.unload("data/entities/vehicles/maincar/Car_Pink.png");
					break;	
				case 3:
					content.unload("data/entities/vehicles/maincar/Car_Green.png");
					break;
				case 4:
					content.unload("data/entities/vehicles/maincar/Car_Black.png");
					break;
			}
		}
		else if(datos.car.equals("4x4")){
			switch(datos.skin){
				case 0:
					content.unload("data/entities/vehicles/4x4/4x4_red.png");
					break;
				case 1:
					content.unload("data/entities/vehicles/4x4/4x4_blue.png");
					break;
				case 2:
					content.unload("data/entities/vehicles/4x4/4x4_pink.png");
					break;	
				case 3:
					content.unload("data/entities/vehicles/4x4/4x4_green.png");
					break;
				case 4:
					content.unload("data/entities/vehicles/4x4/4x4_black.png");
					break;
			}			
		}
		else if(datos.car.equals("Rocket Car")){
			switch(datos.skin){
				case 0:
					content.unload("data/entities/vehicles/rocketcar/rocketcar_red.png");
					break;
				case 1:
					content.unload("data/entities/vehicles/rocketcar/rocketcar_blue.png");
					break;
				case 2:
					content.unload("data/entities/vehicles/rocketcar/rocketcar_pink.png");
					break;	
				case 3:
					content.unload("data/entities/vehicles/rocketcar/rocketcar_green.png");
					break;
				case 4:
					content.unload("data/entities/vehicles/rocketcar/rocketcar_black.png");
					break;
			}			
		}
		else if(datos.car.equals("Power Car")){
			switch(datos.skin){
				case 0:
					content.unload("data/entities/vehicles/powercar/power_red.png");
					break;
				case 1:
					content.unload("data/entities/vehicles/powercar/power_blue.png");
					break;
				case 2:
					content.unload("data/entities/vehicles/powercar/power_pink.png");
					break;	
				case 3:
					content.unload("data/entities/vehicles/powercar/power_green.png");
					break;
				case 4:
					content.unload("data/entities/vehicles/powercar/power_black.png");
					break;
			}			
		}
		else if(datos.car.equals("Micro Car")){
			switch(datos.skin){
				case 0:
					content.unload("data/entities/vehicles/microcar/microcar_red.png");
					break;
				case 1:
					content.unload("data/entities/vehicles/microcar/microcar_blue.png");
					break;
				case 2:
					content.unload("data/entities/vehicles/microcar/microcar_pink.png");
					break;	
				case 3:
					content.unload("data/entities/vehicles/microcar/microcar_green.png");
					break;
				case 4:
					content.unload("data/entities/vehicles/microcar/microcar_black.png");
					break;
			}			
		}
		//Coratzón
		content.unload("data/HUD/Cor.png");
		//Pausa
		content.unload("data/HUD/Pausa.png");
		
		//Barra
		content.unload("data/gui/barra_2.png");
		content.unload("data/gui/barra.png");
		
		//Power up Logos
		content.unload("data/Powerup/logo_shoot.png");
		content.unload("data/Powerup/logo_reverse.png");
		content.unload("data/Powerup/logo_overpower.png");
		content.unload("data/Powerup/logo_slowmotion.png");
		content.unload("data/Powerup/logo_turbo.png");
		
		//Niebla
		content.unload("data/Effects/Niebla2.png");
		
		//Carretera
		if(campaign >= 0)
			content.unload("data/Levels/Campaign/"+name+".rd");
		else
			content.unload("data/Levels/Challenges/"+name+".rd");
		
	}
	
	public int getCampaign(){ return campaign; }
	public int getMode(){ return mode; }
	public int ROAD_INT(){ return roadint; }
	
	/**
	 * Maps a two-character map code to an entity placed on tile t. Codes with no match add
	 * nothing. b is false on ACERA tiles and true otherwise, and is passed on to vehicle
	 * constructors. Direction follows the tile: ARRIBA uses the constructor without an angle,
	 * ABAJO uses 180, IZQUIERDA 270, and any other sense 90.
	 */
	public void addEntityById(String s, int id, Tile t){
		
		boolean b = true;
		if(t.getTipo() == Tile.Tipo.ACERA)
			b = false;
		
		// A0–A2 are Coche_T1 variants 0–2, A3–A5 are Coche_T2 variants 0–2, and A6 is a bus.
		if(s.equals("A0")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Coche_T1(id, (int)t.getPos().x, (int)t.getPos().y, 0, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Coche_T1(id, (int)t.getPos().x, (int)t.getPos().y, 0, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Coche_T1(id, (int)t.getPos().x, (int)t.getPos().y, 0, 270.f, this, b));
			else
				addEntity(new Coche_T1(id, (int)t.getPos().x, (int)t.getPos().y, 0, 90.f, this, b));
		}
		if(s.equals("A1")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Coche_T1(id, (int)t.getPos().x, (int)t.getPos().y, 1, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Coche_T1(id, (int)t.getPos().x, (int)t.getPos().y, 1, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Coche_T1(id, (int)t.getPos().x, (int)t.getPos().y, 1, 270.f, this, b));
			else
				addEntity(new Coche_T1(id, (int)t.getPos().x, (int)t.getPos().y, 1, 90.f, this, b));
		}
		if(s.equals("A2")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Coche_T1(id, (int)t.getPos().x, (int)t.getPos().y, 2, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Coche_T1(id, (int)t.getPos().x, (int)t.getPos().y, 2, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Coche_T1(id, (int)t.getPos().x, (int)t.getPos().y, 2, 270.f, this, b));
			else
				addEntity(new Coche_T1(id, (int)t.getPos().x, (int)t.getPos().y, 2, 90.f, this, b));
		}
		if(s.equals("A3")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Coche_T2(id, (int)t.getPos().x, (int)t.getPos().y, 0, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Coche_T2(id, (int)t.getPos().x, (int)t.getPos().y, 0, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Coche_T2(id, (int)t.getPos().x, (int)t.getPos().y, 0, 270.f, this, b));
			else
				addEntity(new Coche_T2(id, (int)t.getPos().x, (int)t.getPos().y, 0, 90.f, this, b));
		}
		if(s.equals("A4")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Coche_T2(id, (int)t.getPos().x, (int)t.getPos().y, 1, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Coche_T2(id, (int)t.getPos().x, (int)t.getPos().y, 1, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Coche_T2(id, (int)t.getPos().x, (int)t.getPos().y, 1, 270.f, this, b));
			else
				addEntity(new Coche_T2(id, (int)t.getPos().x, (int)t.getPos().y, 1, 90.f, this, b));
		}
		if(s.equals("A5")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Coche_T2(id, (int)t.getPos().x, (int)t.getPos().y, 2, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Coche_T2(id, (int)t.getPos().x, (int)t.getPos().y, 2, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Coche_T2(id, (int)t.getPos().x, (int)t.getPos().y, 2, 270.f, this, b));
			else
				addEntity(new Coche_T2(id, (int)t.getPos().x, (int)t.getPos().y, 2, 90.f, this, b));

		}
		if(s.equals("A6")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Bus(id, (int)t.getPos().x, (int)t.getPos().y, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Bus(id, (int)t.getPos().x, (int)t.getPos().y, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Bus(id, (int)t.getPos().x, (int)t.getPos().y, 270.f, this, b));
			else
				addEntity(new Bus(id, (int)t.getPos().x, (int)t.getPos().y, 90.f, this, b));
		}
		// A7 puddles, A8 barrels and A9 boxes have no angle. The barrel sits 12 units into the
		// tile in column 0, and 40 units in elsewhere.
		if(s.equals("A7")){
			addEntity(new Charco(id, (int)t.getPos().x, (int)t.getPos().y, this));
		}
		if(s.equals("A8")){
			if(t.getPos().x == 0)
				addEntity(new Barril(id, (int)t.getPos().x + 12, (int)t.getPos().y, this));
			else
				addEntity(new Barril(id, (int)t.getPos().x + 40, (int)t.getPos().y, this));
		}
		if(s.equals("A9")){
			// The assignment re-rolls powerup_number for this box and passes the new value to it.
			addEntity(new PWBox(id, (int)t.getPos().x + 25, (int)t.getPos().y, powerup_number = MathUtils.random(1, 6), this));
		}
		if(s.equals("B0")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new CBasura(id, (int)t.getPos().x, (int)t.getPos().y, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new CBasura(id, (int)t.getPos().x, (int)t.getPos().y, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new CBasura(id, (int)t.getPos().x, (int)t.getPos().y, 270.f, this, b));
			else
				addEntity(new CBasura(id, (int)t.getPos().x, (int)t.getPos().y, 90.f, this, b));
		}
		if(s.equals("B1")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new CCisterna(id, (int)t.getPos().x, (int)t.getPos().y, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new CCisterna(id, (int)t.getPos().x, (int)t.getPos().y, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new CCisterna(id, (int)t.getPos().x, (int)t.getPos().y, 270.f, this, b));
			else
				addEntity(new CCisterna(id, (int)t.getPos().x, (int)t.getPos().y, 90.f, this, b));
		}
		// B2–B4 are Camion variants 0–2. They shift 5 units right only on the vertical senses,
		// ARRIBA and ABAJO.
		if(s.equals("B2")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Camion(id, (int)t.getPos().x + 5, (int)t.getPos().y, 0, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Camion(id, (int)t.getPos().x + 5, (int)t.getPos().y, 0, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Camion(id, (int)t.getPos().x, (int)t.getPos().y, 0, 270.f, this, b));
			else
				addEntity(new Camion(id, (int)t.getPos().x, (int)t.getPos().y, 0, 90.f, this, b));
		}
		if(s.equals("B3")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Camion(id, (int)t.getPos().x + 5, (int)t.getPos().y, 1, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Camion(id, (int)t.getPos().x + 5, (int)t.getPos().y, 1, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Camion(id, (int)t.getPos().x, (int)t.getPos().y, 1, 270.f, this, b));
			else
				addEntity(new Camion(id, (int)t.getPos().x, (int)t.getPos().y, 1, 90.f, this, b));
		}
		if(s.equals("B4")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Camion(id, (int)t.getPos().x + 5, (int)t.getPos().y, 2, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Camion(id, (int)t.getPos().x + 5, (int)t.getPos().y, 2, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Camion(id, (int)t.getPos().x, (int)t.getPos().y, 2, 270.f, this, b));
			else
				addEntity(new Camion(id, (int)t.getPos().x, (int)t.getPos().y, 2, 90.f, this, b));
		}
		if(s.equals("B5")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Furgoneta(id, (int)t.getPos().x, (int)t.getPos().y, 0, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Furgoneta(id, (int)t.getPos().x, (int)t.getPos().y, 0, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Furgoneta(id, (int)t.getPos().x, (int)t.getPos().y, 0, 270.f, this, b));
			else
				addEntity(new Furgoneta(id, (int)t.getPos().x, (int)t.getPos().y, 0, 90.f, this, b));
		}
		if(s.equals("B6")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Furgoneta(id, (int)t.getPos().x, (int)t.getPos().y, 1, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Furgoneta(id, (int)t.getPos().x, (int)t.getPos().y, 1, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Furgoneta(id, (int)t.getPos().x, (int)t.getPos().y, 1, 270.f, this, b));
			else
				addEntity(new Furgoneta(id, (int)t.getPos().x, (int)t.getPos().y, 1, 90.f, this, b));
		}
		if(s.equals("B7")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Furgoneta(id, (int)t.getPos().x, (int)t.getPos().y, 2, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Furgoneta(id, (int)t.getPos().x, (int)t.getPos().y, 2, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Furgoneta(id, (int)t.getPos().x, (int)t.getPos().y, 2, 270.f, this, b));
			else
				addEntity(new Furgoneta(id, (int)t.getPos().x, (int)t.getPos().y, 2, 90.f, this, b));
		}
		if(s.equals("B8")){
			if(t.getSentido() == Sentido.ARRIBA){
				addEntity(new Excavadora(id, (int)t.getPos().x, (int)t.getPos().y, this, b));
			}
			else if(t.getSentido() == Sentido.ABAJO){
				addEntity(new Excavadora(id, (int)t.getPos().x, (int)t.getPos().y, 180.f, this, b));
			}
			else if(t.getSentido() == Sentido.IZQUIERDA){
				addEntity(new Excavadora(id, (int)t.getPos().x, (int)t.getPos().y, 270.f, this, b));
			}
			else{
				addEntity(new Excavadora(id, (int)t.getPos().x, (int)t.getPos().y, 90.f, this, b));	
			}
		}	
		if(s.equals("B9")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Hormigonera(id, (int)t.getPos().x, (int)t.getPos().y, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Hormigonera(id, (int)t.getPos().x, (int)t.getPos().y, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Hormigonera(id, (int)t.getPos().x, (int)t.getPos().y, 270.f, this, b));
			else
				addEntity(new Hormigonera(id, (int)t.getPos().x, (int)t.getPos().y, 90.f, this, b));
		}
		if(s.equals("C0")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Camioneta(id, (int)t.getPos().x, (int)t.getPos().y, 0, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Camioneta(id, (int)t.getPos().x, (int)t.getPos().y, 0, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Camioneta(id, (int)t.getPos().x, (int)t.getPos().y, 0, 270.f, this, b));
			else
				addEntity(new Camioneta(id, (int)t.getPos().x, (int)t.getPos().y, 0, 90.f, this, b));
		}
		if(s.equals("C1")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Camioneta(id, (int)t.getPos().x, (int)t.getPos().y, 1, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Camioneta(id, (int)t.getPos().x, (int)t.getPos().y, 1, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Camioneta(id, (int)t.getPos().x, (int)t.getPos().y, 1, 270.f, this, b));
			else
				addEntity(new Camioneta(id, (int)t.getPos().x, (int)t.getPos().y, 1, 90.f, this, b));
		}
		if(s.equals("C2")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Camioneta(id, (int)t.getPos().x, (int)t.getPos().y, 2, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Camioneta(id, (int)t.getPos().x, (int)t.getPos().y, 2, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Camioneta(id, (int)t.getPos().x, (int)t.getPos().y, 2, 270.f, this, b));
			else
				addEntity(new Camioneta(id, (int)t.getPos().x, (int)t.getPos().y, 2, 90.f, this, b));
		}
		if(s.equals("C3")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Camioneta(id, (int)t.getPos().x, (int)t.getPos().y, 3, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Camioneta(id, (int)t.getPos().x, (int)t.getPos().y, 3, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Camioneta(id, (int)t.getPos().x, (int)t.getPos().y, 3, 270.f, this, b));
			else
				addEntity(new Camioneta(id, (int)t.getPos().x, (int)t.getPos().y, 3, 90.f, this, b));
		}
		// The offsets written as 40 minus a value place the object relative to the tile's centre
		// line, since 40 is half of an 80-unit tile. For example, the gas can lands 27 units in
		// and the kamikaze 15 units in.
		if(s.equals("C4")){
			addEntity(new GasCan(id, (int)t.getPos().x + 40 - 13, (int)t.getPos().y, this));
		}
		if(s.equals("C5")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Kamikaze(id, (int)t.getPos().x + 40 - 25, (int)t.getPos().y, this));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Kamikaze(id, (int)t.getPos().x + 40 - 25, (int)t.getPos().y, 180.f, this));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Kamikaze(id, (int)t.getPos().x + 40 - 25, (int)t.getPos().y, 270.f, this));
			else
				addEntity(new Kamikaze(id, (int)t.getPos().x + 40 - 25, (int)t.getPos().y, 90.f, this));
		}
		if(s.equals("C6")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Ambulancia(id, (int)t.getPos().x + 40 - 35, (int)t.getPos().y, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Ambulancia(id, (int)t.getPos().x + 40 - 35, (int)t.getPos().y, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Ambulancia(id, (int)t.getPos().x + 40 - 35, (int)t.getPos().y, 270.f, this, b));
			else
				addEntity(new Ambulancia(id, (int)t.getPos().x + 40 - 35, (int)t.getPos().y, 90.f, this, b));
		}
		if(s.equals("Z0")){
			if(t.getSentido() == Sentido.ARRIBA)
				addEntity(new Coche_Objetivo(id, (int)t.getPos().x, (int)t.getPos().y, this, b));
			else if(t.getSentido() == Sentido.ABAJO)
				addEntity(new Coche_Objetivo(id, (int)t.getPos().x, (int)t.getPos().y, 180.f, this, b));
			else if(t.getSentido() == Sentido.IZQUIERDA)
				addEntity(new Coche_Objetivo(id, (int)t.getPos().x, (int)t.getPos().y, 270.f, this, b));
			else
				addEntity(new Coche_Objetivo(id, (int)t.getPos().x, (int)t.getPos().y, 90.f, this, b));
		}
		if(s.equals("Z1")){
			addEntity(new Cono(id, (int)t.getPos().x + 40, (int)t.getPos().y, 0, this));
		}
		if(s.equals("Z2")){
			addEntity(new Cono(id, (int)t.getPos().x + 40, (int)t.getPos().y, 1, this));
		}
		// Z3 and T2 add triggers of types 1 and 2. Each spans x 0 to 480, the full six-column
		// road, and one 80-unit row at the tile's y.
		if(s.equals("Z3")){
			triggers.add(new Trigger(1,0,(int)t.getPos().y,480,80,t,this));
		}
		if(s.equals("T2")){
			triggers.add(new Trigger(2,0,(int)t.getPos().y,480,80,t,this));
		}
		// R0 ghost cars are the entities addEntity orders specially in mode 7.
		if(s.equals("R0")){
			addEntity(new Ghost(id, (int)t.getPos().x, (int)t.getPos().y, this, b));
		}
		
	}
	/**
	 * Loads the entity's assets through _content, so Load must already have run. It then places
	 * the entity in the draw order. On campaign 2 and challenges 6–8, the entity is tinted dark
	 * grey (0.3 on each colour channel).
	 */
	public void addEntity(Entity e){
		e.Load(_content);
		
		if((campaign == 2) || (campaign == -1 && roadint>=6 && roadint<9)){
			e.setColorPrev(new Color(0.3F,0.3F,0.3F,1.0F));
		}
		
		// Puddles go to index 0 so they are drawn beneath everything else.
		if(e.sameType("Charco")){
			entities.insert(0, e);
		}
		else if(e.sameType("PWBox") || e.sameType("BolsaBasura") || e.sameType("GasCan") || e.sameType("Cono")){
			if(entities.size > 0)
				entities.insert(endOfLeadingRun(entities.get(0).getType()), e);
			else
				entities.add(e);
		}
		else{
			if(mode != 7)
				entities.add(e);
			else{
				// In mode 7, ghosts are appended at the end. Any other entity is inserted at the
				// index of the last non-ghost, or at 0 when there are only ghosts, so ghosts stay
				// after it and are drawn on top.
				if(entities.size > 0){
					if(!e.sameType("Ghost")){
						// Example: with [Ghost, Car], a new car stops at i=1 and gives [Ghost,
						// NewCar, Car]. With [Car, Ghost, Ghost], it reaches i=0 and gives
						// [NewCar, Car, Ghost, Ghost].
						for(int i = entities.size-1; i >= 0; i--){
							if(i == 0 || !entities.get(i).sameType("Ghost")){
								entities.insert(i, e);
								break;
							}
						}
					}else
						entities.add(e);
				}else
					entities.add(e);
			}
		}

	}
	/**
	 * Explosions use the current entity count as their ID and a 200-by-200 area of the explosion
	 * sheet. The large variant passes 2 as an extra argument, and both play the same sound.
	 */
	public void addExplosion(Vector2 v){
		explosiones.add(new Explosion(NextID(), (int)v.x, (int)v.y, 200, 200, exp_ts, this));
		audio.PlaySound("Explosion");
	}
	public void addExplosionGrande(Vector2 v){
		explosiones.add(new Explosion(NextID(), (int)v.x, (int)v.y, 200, 200, exp_ts, this, 2));
		audio.PlaySound("Explosion");
	}
	/**
	 * Loads the projectile's assets before storing it, so it can be drawn on the next frame.
	 */
	public void addProyectil(Proyectil p){
		p.Load(_content);
		proyectiles.add(p);
		audio.PlaySound("Laser");
	}
	
	/**
	 * The current size of entities, so the value can match an ID already given out once entities
	 * have been removed.
	 */
	public int NextID(){ return entities.size; }

	/**
	 * Spawns an angle-0 ambulance at the tile's x, with y 2700 less than the player's. UpdateLevel
	 * updates angle-0 entities every frame even out of view, so this ambulance moves before it is
	 * seen.
	 */
	public void addAmbulancia(Tile t){
		addEntity(new Ambulancia(NextID(), (int)t.getPos().x, (int)player.getVehiculo().getPos().y -2700, 0.f, this, true));
		audio.PlaySound("Ambulance");
	}
	/**
	 * The objective car is offset 10 units into the tile, with y 700 less than the player's.
	 */
	public void addCocheObjetivo(Tile t){
		addEntity(new Coche_Objetivo(NextID(), (int)t.getPos().x + 40 - 30, (int)player.getVehiculo().getPos().y -700, 0.f, this, true));
	}
	
	@Override
	public void Update(float gameTime){
		
		// Initialize runs exactly once, on the frame loading is reported complete. The two
		// following tests are complementary: an overview on Android detours through AD, and every
		// other case goes straight to nextstatus.
		if(status == LevelStatus.LOADING){
			if(_content.update()){
				Initialize(_content);
				if(nextstatus == LevelStatus.OVERVIEW && juego.platform == ChaoticRoad.Platform.ANDROID)
					status = LevelStatus.AD;
				if(nextstatus != LevelStatus.OVERVIEW || juego.platform != ChaoticRoad.Platform.ANDROID)
					status = nextstatus;
				
			}
		}
		else if(status == LevelStatus.AD){
			// AD lasts a single frame: it asks for an interstitial and then moves to the requested
			// status.
			if(ad != null)
				ad.loadAdMobInterstitial();
			status = nextstatus;
		}
		else{
			if(ad != null){
				if(!ad.CBCanShow())
					ad.setCB(true);
				ad.showAdMob();
			}
			
			// Music is re-requested every frame while playing or in the overview, unless overpower
			// is active; UpdateLevel plays the overpower track in that case. Challenges -1–2, 3–5,
			// 6–8 and 9–11 map to the same four tracks as campaigns 0–3.
			if((status == LevelStatus.INGAME || status == LevelStatus.OVERVIEW) && player.getPowerup().getPoder() != Power.OVERPOWER){
				if(campaign == -1){
					if(roadint >= -1 && roadint <= 2)
						audio.PlayMusic("SandRoad");
					if(roadint >= 3 && roadint <= 5)
						audio.PlayMusic("BuildingWork");
					if(roadint >= 6 && roadint <= 8)
						audio.PlayMusic("Night");
					if(roadint >= 9 && roadint <= 11)
						audio.PlayMusic("City");
				}
				if(campaign == 0)
					audio.PlayMusic("SandRoad");
				if(campaign == 1)
					audio.PlayMusic("BuildingWork");
				if(campaign == 2)
					audio.PlayMusic("Night");
				if(campaign == 3)
					audio.PlayMusic("City");
			}
			else if(status == LevelStatus.GAMEOVER){
				// The game-over track is passed false as a second argument, unlike the level
				// tracks.
				audio.PlayMusic("GameOver", false);
			}
			
			switch(status){
			case OVERVIEW:
				MenuOverview.Update(gameTime);
				break;
			case INGAME:
				UpdateLevel(gameTime);
				break;
			case PAUSED:
				menuPausa.Update(gameTime);
				break;
			case GAMEOVER:
				gameOver.Update(gameTime);
				break;
			case FINISHED:
				// Challenge and campaign roads (roadint ≥ 0) show the end menu. A negative roadint
				// keeps simulating the level after the finish.
				if(roadint >= 0)
					menuFinished.Update(gameTime);
				else
					UpdateLevel(gameTime);
				break;
			default:
				break;
			}
		}
	}
	/**
	 * One countdown, shared by the finish and game-over checks in UpdateLevel and never reset
	 * here. At a frame time of 1/60, it expires after about 180 frames.
	 */
	protected float timeOver = 3;
	/**
	 * One frame of play: explosions, then camera, player control, projectiles, triggers and
	 * entities, then the player, finish and lives checks, slow motion and the HUD.
	 */
	public void UpdateLevel(float gameTime){
		
		// Fog is updated only in mode 11, matching DrawLevel.
		if(mode == 11){
			niebla.Update(gameTime);	
		}
		
		// Removing element i shifts the next element into slot i, and the loop then moves past it.
		// That element is therefore handled on the next frame; the projectile and trigger loops
		// behave the same way.
		for(int i = 0; i < explosiones.size; i++){
			if(!explosiones.get(i).isDead())
				explosiones.get(i).Update(gameTime);
			else explosiones.removeValue(explosiones.get(i), false);
		}
		
		// The world advances only while the camera has not passed MAXY (its y is stored negated).
		// Past that point only player.Update is skipped, and the timers, slow motion and HUD below
		// still run.
		if(-camara.getPos().y< MAXY){
			if(!player.getVehiculo().isDead())
				camara.Update(gameTime);
			
			if(player.getVehiculo().getPos().y <= MAXY){
				
				checkTiles();
				
				// Input is ignored while the vehicle is dead or no lives remain, so the camera and
				// world keep moving without the player steering.
				if(!(player.getVehiculo().isDead()) && !(player.getLives() <= 0))
					control.Update(gameTime);
				
				for(int i = 0; i < proyectiles.size; i++){
					if(!proyectiles.get(i).isDead())
						proyectiles.get(i).Update(gameTime);
					else proyectiles.removeValue(proyectiles.get(i), false);
				}
				
				for(int i = 0; i < triggers.size; i++){
					if(!triggers.get(i).isDead()){
						CheckTrigger(triggers.get(i));
						triggers.get(i).ManageTrigger();
					}
					else triggers.removeValue(triggers.get(i), false);
				}
				
				for(int i = 0; i < entities.size; i++){
					if(!entities.get(i).isDead()){
						
						// Angle-0 entities update every frame wherever they are; angled entities
						// update only inside the view. Each entity is therefore updated once per
						// frame either way.
						if(entities.get(i).getAngle() == 0.f)
							entities.get(i).Update(gameTime);
						
						// Only entities in view and not past the finish take part in projectile
						// hits, deadly tiles and collisions. Marking them as appeared lets them be
						// discarded once they leave the view.
						if(camara.Contiene(entities.get(i)) && entities.get(i).getPos().y <= MAXY){
							
							if(entities.get(i).getAngle() != 0.f)
								entities.get(i).Update(gameTime);
							
							if(entities.get(i).sameType("Kamikaze"))
								((Kamikaze) entities.get(i)).setTarget(player.getVehiculo());
							
							entities.get(i).setApeared(true);
							
							CheckProyectiles(entities.get(i));

							checkTiles(entities.get(i));
							
							CheckCollision(entities.get(i));
							
						}
						else{
							// Ghosts are never discarded for leaving the view. Other entities are
							// discarded once they have been seen or when they lie past MAXY.
							if(!entities.get(i).sameType("Ghost")){
								if(entities.get(i).isApeared() || entities.get(i).getPos().y > MAXY){
									if(entities.get(i).sameSuperType("Vehicle"))
										lastRemoved = (Vehicle) entities.get(i);
									Remove(entities.get(i));
								}
							}
						}
					}
					else{
						 // Dead entities get their explosion and removal here, one frame after
						 // Kill set their health to zero. A dead tanker also scorches the tiles
						 // around it and uses the large explosion.
						 if(entities.get(i).sameType("CCisterna")){
							
							// Replace the 3x3 block of tiles below the tanker
							Point p = getTile((int)entities.get(i).getPos().x, (int)entities.get(i).getPos().y - 1);
							
							changeTile(p.x - 1, p.y + 3, 2, 2);
							changeTile(p.x, p.y + 3, 2, 5);
							changeTile(p.x + 1, p.y + 3, 2, 3);
							
							changeTile(p.x - 1, p.y + 2, 2, 6);
							changeTile(p.x, p.y + 2, 3, 1);
							changeTile(p.x + 1, p.y + 2, 2, 7);
							
							changeTile(p.x - 1, p.y + 1, 2, 0);
							changeTile(p.x, p.y + 1, 2, 4);
							changeTile(p.x + 1, p.y + 1, 2, 1);
							
							addExplosionGrande(entities.get(i).getPos());							
						}
						else{
							addExplosion(entities.get(i).getPos());
						}
						if(entities.get(i).sameSuperType("Vehicle"))
							lastDead = (Vehicle) entities.get(i);
						Remove(entities.get(i));
					}
				}		
			}
			
			player.Update(gameTime);

		}
		
		if(player.getPowerup().getPoder() == Powerup.Power.OVERPOWER)
			audio.PlayMusic("Overpower");
		
		// Once the living player reaches MAXY, timeOver counts down and FINISHED is set when it
		// hits zero.
		if(!player.getVehiculo().isDead()){
			if(player.getVehiculo().getPos().y >= MAXY)
				if(timeOver <= 0){
					status = LevelStatus.FINISHED;
				}else{
					timeOver -= gameTime;
				}
		}
				
		
		// The slowmo flag makes each transition fire once: speeds are halved when SLOWMOTION
		// starts and doubled when any other power replaces it.
		if(player.getPowerup().getPoder() == Powerup.Power.SLOWMOTION && !slowmo){
			SlowMotion();
		}
		if(player.getPowerup().getPoder() != Powerup.Power.SLOWMOTION && slowmo){
			RestoreMotion();
		}
		
		// Running out of lives leads to GAMEOVER after the same countdown, unless the player is
		// driving a CBasura.
		if(player.getLives() <= 0){
			if(!player.getVehiculo().sameType("CBasura")){
				if(timeOver <= 0){
					status = LevelStatus.GAMEOVER;
				}else{
					timeOver -= gameTime;
				}
			}
		}
		
		hud.Update(gameTime, juego.getCamera());
		hud.UpdateColor(ACHIEVED, GOLD_OBJECTIVE, SILVER_OBJECTIVE, BRONZE_OBJECTIVE);
		
	}
	/**
	 * Set to 2 when a box is picked up, and decremented in DrawLevel, so the label's lifetime
	 * follows draw calls.
	 */
	protected float timePowerupLabel = 0;
	protected String PWupLabel;
	/**
	 * The loading screen covers LOADING and AD. The level is drawn beneath every menu except the
	 * overview, and a finished road with negative roadint shows only the level.
	 */
	@Override
	public void Draw(float gameTime, SpriteBatch spb){
		if(status != LevelStatus.LOADING && status != LevelStatus.AD){
		
			if(status != LevelStatus.OVERVIEW)
				DrawLevel(gameTime, spb);
			
			switch(status){
			case OVERVIEW:
				MenuOverview.Draw(gameTime, spb);
				break;
			case PAUSED:
				menuPausa.Draw(gameTime, spb);
				break;
			case GAMEOVER:
				gameOver.Draw(gameTime, spb);
				break;
			case FINISHED:
				if(roadint >= 0)
					menuFinished.Draw(gameTime, spb);
				break;
			default:
				break;
			}
			
		}else{
			juego.getLoadingScreen().Draw(spb);
		}
	}
	
	/**
	 * Two batch passes. The world pass uses the camera matrix: tiles, entities in array order,
	 * explosions, projectiles, then the player on top. The screen pass uses the identity matrix
	 * for fog, HUD, power-up label and logo.
	 */
	public void DrawLevel(float gameTime, SpriteBatch spb){
		
		spb.setTransformMatrix(camara.getMatrix());
		
		spb.begin();
		
		// TILES
		for(int i = 0; i < F; i++){
			for(int j = 0; j < C; j++){
				// Only tiles intersecting the camera are drawn, so long roads cost only the
				// visible rows.
				if(camara.Contiene(tiles[j][i]))
				tiles[j][i].Draw(spb);
			}
		}
		
		// ENTIDADES
		for(int i = 0; i < entities.size; i++){
			if(camara.Contiene(entities.get(i)))
				entities.get(i).Draw(spb, gameTime);
		}
		
		// EXPLOSIONES
		for(int i = 0; i < explosiones.size; i++){
			// Explosions are drawn without a camera test, unlike the other world objects.
			explosiones.get(i).Draw(spb, gameTime);
		}
		
		// PROYECTILES
		for(int i = 0; i < proyectiles.size; i++){
			if(camara.Contiene(proyectiles.get(i)))
				proyectiles.get(i).Draw(spb, gameTime);
		}
		
		// PLAYER
		player.Draw(spb,gameTime);
		
		spb.end();
		spb.setTransformMatrix(new Matrix4());
		spb.begin();
		
		if(mode == 11)
			niebla.Draw(spb, gameTime);
		
		// HUD
		hud.Draw(spb);
		
		if(timePowerupLabel > 0){
			if(player.getPowerup().getPoder() != Powerup.Power.NONE)
				PWupLabel = lenguaje.getText(player.getPowerup().getPoder().ordinal() - 1, 16);
			fuente2.Draw(spb, PWupLabel, new Vector2(240-fuente2.StringSize(PWupLabel).x / 2, 550));
			timePowerupLabel -= gameTime;
		}else
			PWupLabel = "";
		
		// No logo is shown for NONE or EXTRALIFE; otherwise the HUD draws the power's logo with
		// its remaining time.
		if(player.getPowerup().getPoder() != Powerup.Power.NONE && player.getPowerup().getPoder() != Powerup.Power.EXTRALIFE)
			hud.DrawPowerupLogo(spb, player.getPowerup().getPoder().ordinal(), player.getPowerupTime());
		
		spb.end();
		
	}
	public Camara getCamara(){
		return camara;
	}
	
	public int Destino(){ return MAXY; }

	/**
	 * Called only for entities in view. It first resolves vehicle-versus-vehicle crashes, then the
	 * player's contact with e. Ghosts never crash and ambulances are never destroyed by crashes. A
	 * Kamikaze hitting a Coche_Objetivo unlocks achievement 4.
	 */
	public void CheckCollision(Entity e){
		// Vehicle vs Vehicle
		if(e.sameSuperType("Vehicle") && !e.sameType("Ghost")){
			for(int i = 0; i < entities.size; i++){
				// The loop also visits e itself; the ID comparison keeps an entity from colliding
				// with itself.
				if(entities.get(i).sameSuperType("Vehicle") && camara.Contiene(entities.get(i)) && camara.Contiene(e) && e.Colision(entities.get(i)) && e.getID() != entities.get(i).getID() && !entities.get(i).sameType("Ghost")){
					if(!e.sameType("Ambulancia"))
						Kill(e);
					if(!entities.get(i).sameType("Ambulancia"))
						Kill(entities.get(i));
					
					if((e.sameType("Kamikaze") && entities.get(i).sameType("Coche_Objetivo")) || (e.sameType("Coche_Objetivo") && entities.get(i).sameType("Kamikaze")))
						AchievementObserver.unlockAchievement(4);
					
					
				}
			}
		}
		
		// Player vs Others
		if(!player.getVehiculo().isDead() && !player.isRespawning()){
			if(player.getVehiculo().Colision(e)){
				// On a crash, the player is hit unless overpower is active or the player drives a
				// CBasura, Ambulancia or Kamikaze; in those cases the other vehicle is destroyed
				// and achievement 15 grows by one. A kamikaze that hits the player is destroyed as
				// well.
				if(e.sameSuperType("Vehicle") && !e.sameType("Coche_Objetivo") && !e.sameType("Ghost")){
					if(player.getPowerup().getPoder() != Power.OVERPOWER && !player.getVehiculo().sameType("CBasura") && !player.getVehiculo().sameType("Ambulancia") && !player.getVehiculo().sameType("Kamikaze")){
						Kill();
						if(e.sameType("Kamikaze")){
								Kill(e);
						}
					}
					else{
						Kill(e);
						AchievementObserver.incrementAchievement(15, 1);
					}
				}
				else{
					if(e.sameType("Coche_Objetivo")){
						Kill(e);
						AchievementObserver.incrementAchievement(15, 1);
					}
					// A barrel always explodes, and hurts the player unless overpower is active or
					// the vehicle is a CBasura.
					if(e.sameType("Barril")){
						if(player.getPowerup().getPoder() != Power.OVERPOWER && !player.getVehiculo().sameType("CBasura"))
							Kill();
						Kill(e);
					}
					// POWERUP
					if(e.sameType("PWBox")){
						PWBox p = (PWBox) e;
						player.setPowerup(p.getPowerup());
						Remove(e);
						timePowerupLabel = 2;
						
						// Power-ups 1–6 set flags 0–5 of achievement 5; power-up 2 also unlocks
						// achievement 11.
						AchievementObserver.achievements.setBoolean(5, p.getPowerup()-1, true);
						if(p.getPowerup() == 2)
							AchievementObserver.unlockAchievement(11);
						
					}
					// A puddle blocks control only if it is not already blocked, so lingering in a
					// puddle does not extend the block. The argument is 2 during slow motion and 1
					// otherwise.
					if(e.sameType("Charco") && player.getPowerup().getPoder() != Power.OVERPOWER && !player.controlBlocked()){
						if(!slowmo)
							player.blockControl(1);
						else player.blockControl(2);
					}
					// A trash bag slows the player (4, 1) unless overpower is active, and is
					// always removed. A CBasura passes through it untouched.
					if(e.sameType("BolsaBasura") && !player.getVehiculo().sameType("CBasura")){
						if(player.getPowerup().getPoder() != Power.OVERPOWER)
							player.penalizarVelocidad(4, 1);
						Remove(e);
					}
				}
			}
		}
		
	}
	
	/**
	 * Puddles, explosions, boxes, gas cans, cones and ghosts ignore projectiles. Every live
	 * projectile overlapping e hits both objects, so several can strike e in one frame. Each hit
	 * that leaves e dead adds to achievement 15.
	 */
	public void CheckProyectiles(Entity e){
		
		if(!e.sameType("Charco") && !e.sameType("Explosion") && !e.sameType("PWBox") && !e.sameType("GasCan") && !e.sameType("Cono") && !e.sameType("Ghost")){
			for(int i = 0; i < proyectiles.size; i++){
				if(!proyectiles.get(i).isDead()){
					if(e.Colision(proyectiles.get(i))){
						e.Hit();
						proyectiles.get(i).Hit();
						if(e.isDead())
							AchievementObserver.incrementAchievement(15, 1);
					}
				}
			}
		}
		
	}
	
	/**
	 * Both trigger types fire when the player's vehicle overlaps them. UpdateLevel calls
	 * ManageTrigger right after this check.
	 */
	public void CheckTrigger(Trigger t){
		if(t.getTipo() == 1 && t.Colision(player.getVehiculo())){
			t.activar();
		}
		
		if(t.getTipo() == 2 && t.Colision(player.getVehiculo())){
			t.activar();
		}
	}
	
	/**
	 * Hits the player and adds an explosion at the player's vehicle.
	 */
	public void Kill(){
		player.Hit();
		addExplosion(player.getVehiculo().getPos());
	}
	/**
	 * Only entities inside the view are affected. Setting health to zero leaves the explosion and
	 * removal to UpdateLevel's dead branch.
	 */
	public void Kill(Entity e){
		if(camara.Contiene(e))
			e.setSalud(0);
	}
	/**
	 * Compares by equals rather than identity and removes the first match.
	 */
	public void Remove(Entity e){
		entities.removeValue(e, false);
	}
	
	/**
	 * Halves the current and maximum velocity of the player and of every vehicle present. Example:
	 * a maximum of 8 becomes 4, and RestoreMotion turns it back into 8.
	 */
	public void SlowMotion(){
		
		if(!slowmo){
			
			player.getVehiculo().setMaxVelocidad(player.getVehiculo().getMaxVelocidad().x/2, player.getVehiculo().getMaxVelocidad().y/2);
			player.getVehiculo().setVelocidad(player.getVehiculo().getVelocidad().x/2, player.getVehiculo().getVelocidad().y/2);
			slowFactor = 2;
			for(int i = 0; i < entities.size; i++){
				if(entities.get(i).sameSuperType("Vehicle")){
					((Vehicle)entities.get(i)).setMaxVelocidad(((Vehicle)entities.get(i)).getMaxVelocidad().x/2, ((Vehicle)entities.get(i)).getMaxVelocidad().y/2);
					((Vehicle)entities.get(i)).setVelocidad(((Vehicle)entities.get(i)).getVelocidad().x/2, ((Vehicle)entities.get(i)).getVelocidad().y/2);
				}
			}
			slowmo = true;
		}
		
	}
	/**
	 * slowFactor is reset even when slow motion was not active; speeds are doubled only if it was.
	 */
	public void RestoreMotion(){
		
		slowFactor = 1;
		if(slowmo){
			
			player.getVehiculo().setMaxVelocidad(player.getVehiculo().getMaxVelocidad().x*2, player.getVehiculo().getMaxVelocidad().y*2);
			player.getVehiculo().setVelocidad(player.getVehiculo().getVelocidad().x*2, player.getVehiculo().getVelocidad().y*2);
			for(int i = 0; i < entities.size; i++){
				if(entities.get(i).sameSuperType("Vehicle")){
					((Vehicle)entities.get(i)).setMaxVelocidad(((Vehicle)entities.get(i)).getMaxVelocidad().x*2, ((Vehicle)entities.get(i)).getMaxVelocidad().y*2);
					((Vehicle)entities.get(i)).setVelocidad(((Vehicle)entities.get(i)).getVelocidad().x*2, ((Vehicle)entities.get(i)).getVelocidad().y*2);
				}
			}
			slowmo = false;
		}
		
	}
	
	public float getSlowFactor(){ return slowFactor; }
	
	public void Pausar(){
		status = LevelStatus.PAUSED;
	}
	public void Resume(){		
		status = LevelStatus.INGAME;
	}
	public void Exit(){
		if(ad != null)
			ad.hideAdMob();
		juego.loadState(1);
	}
	/**
	 * Reloads this road straight into INGAME, so the restart skips the overview.
	 */
	public void Restart(){
		if(ad != null)
			ad.hideAdMob();
		juego.loadLevel(name, LevelStatus.INGAME);
	}
	
	/**
	 * Linear scan for the first entity with the given ID; returns -1 when there is none.
	 */
	public int find(int eid){
		int j = -1;
		for(int i = 0; i < entities.size && j < 0; i++){
			if(entities.get(i).getID() == eid)
				j = i;
		}
		return j;
	}
	
	/**
	 * Integer division by the 80-unit tile size. Example: (170, 95) gives (2,1). Java truncates
	 * toward zero, so coordinates from -79 to -1 also give 0.
	 */
	public Point getTile(int i, int j){
		int x = i / 80;
		int y = j / 80;
		return new Point(x,y);
	}
	public Point getTile(Vector2 pos){
		int x = (int)pos.x / 80;
		int y = (int)pos.y / 80;
		return new Point(x,y);
	}
	/**
	 * Writes nothing for a negative row or a column outside 0–5. The last two arguments go
	 * straight to changeType.
	 */
	public void changeTile(int x, int y, int f, int c){
		if(y >= 0)
		if(x >= 0 && x < 6)
			tiles[x][y].changeType(f, c);
	}
	public void changeTile(Point p, int f, int c){
		if(p.y >= 0)
			if(p.x >= 0 && p.x < 6)
				tiles[p.x][p.y].changeType(f, c);
	}
	
	/**
	 * Collects the tile cells under the entity's four corners, without duplicates and without
	 * negative cells. For entities taller than one tile whose first two cells are more than one
	 * row apart, it adds the cell one row before the first corner's row in the same column.
	 */
	public Array<Point> Tiles(Entity e){
		
		Array<Point> p = new Array<Point>();
		
		addPoint(p, getTile(e.left(), e.top()));
		if(!Contains(p, getTile(e.left(), e.bottom())))
			addPoint(p, getTile(e.left(), e.bottom()));
		if(!Contains(p, getTile(e.right(), e.top())))
			addPoint(p, getTile(e.right(), e.top()));
		if(!Contains(p, getTile(e.right(), e.bottom())))
			addPoint(p, getTile(e.right(), e.bottom()));
	
		if(e.getArea().height > 80 && Math.abs(p.get(0).y - p.get(1).y) > 1)
			addPoint(p, new Point(p.get(0).x, p.get(0).y - 1));	
		
		return p;
		
	}
	
	/**
	 * Drops cells with a negative column or row, so callers only see on-grid-or-right-of-grid
	 * points.
	 */
	public void addPoint(Array<Point> p, Point q){
		if(q.x >= 0 && q.y >= 0)
		p.add(q);
	}

	/**
	 * A vehicle touching any MORTAL tile is destroyed, except an Excavadora. Cells outside columns
	 * 0–5 are ignored.
	 */
	public void checkTiles(Entity e){
		
		if(e.sameSuperType("Vehicle")){
			Array<Point> p = Tiles(e);
			
			for(int i = 0; i < p.size; i++){
				if(p.get(i).x >= 0 && p.get(i).x < 6){
					if(tiles[p.get(i).x][p.get(i).y].getTipo() == Tipo.MORTAL)
						if(!e.sameType("Excavadora"))
							Kill(e);
				}
			}
			
		}
		
	}
	/**
	 * Checks the player's tiles. The player is hit on MORTAL tiles and slowed (2, 1) once per
	 * CEMENTO cell covered. No check applies while the vehicle is dead, respawning or under
	 * overpower.
	 */
	public void checkTiles(){
	
			Array<Point> p = Tiles(player.getVehiculo());
			
			for(int i = 0; i < p.size; i++){
				if(!player.getVehiculo().isDead() && !player.isRespawning() && player.getPowerup().getPoder() != Power.OVERPOWER)
				if(p.get(i).x >= 0 && p.get(i).x < 6){			
					if(tiles[p.get(i).x][p.get(i).y].getTipo() == Tipo.MORTAL){
						if(!player.getVehiculo().sameType("Excavadora"))
							Kill();
					}
					if(tiles[p.get(i).x][p.get(i).y].getTipo() == Tipo.CEMENTO){
						player.penalizarVelocidad(2, 1);
					}
				}
			}
			
	}
	
	public Tile tile(int c, int f){ return tiles[c][f]; }

	public boolean tile_contain(Entity e, int c, int f){ return (tiles[c][f].Contain(e.getPos())); }
	
	/**
	 * Counts how many leading entities share the given type: 0 if the first differs, entities.size
	 * if all match.
	 */
	public int endOfLeadingRun(String type){
		int i;
		for(i = 0; i < entities.size; i++){
			if(!entities.get(i).sameType(type))
				break;
		}
		return i;
	}
	
	/**
	 * Point membership by equals. The Entity overload below matches by ID, and ContainsPoint uses
	 * compareTo.
	 */
	public boolean Contains(Array<Point> array, Point value){
		boolean b = false;
		
		for(int i = 0; i < array.size;i++){
			if(array.get(i).equals(value)){
				b = true;
				break;
			}
		}
		
		return b;
	}
	public boolean Contains(Array<Entity> array, Entity value){
		boolean b = false;
		
		for(int i = 0; i < array.size;i++){
			if(array.get(i).getID() == value.getID()){
				b = true;
				break;
			}
		}
		
		return b;
	}
	public boolean ContainsPoint(Array<Point> array, Point value){
		boolean b = false;
		
		for(int i = 0; i < array.size;i++){
			if(array.get(i).compareTo(value) == 0){
				b = true;
				break;
			}
		}
		
		return b;
	}
	
	public LevelStatus getStatus(){
		return status;
	}
	public void hideAds(){
		if(ad != null)
			ad.hideAdMob();
	}

}
