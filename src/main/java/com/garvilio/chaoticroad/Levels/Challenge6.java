package com.garvilio.chaoticroad.Levels;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.garvilio.chaoticroad.ChaoticRoad;
import com.garvilio.chaoticroad.Elements.Player;
import com.garvilio.chaoticroad.Elements.Tile;
import com.garvilio.chaoticroad.Entities.Excavadora;
import com.garvilio.chaoticroad.Misc.AdManager;
import com.garvilio.chaoticroad.Misc.AudioManager;
import com.garvilio.chaoticroad.Misc.Datos;
import com.garvilio.chaoticroad.Misc.LanguageStrings;
import com.garvilio.chaoticroad.Misc.Point;
import com.garvilio.chaoticroad.Misc.Settings;

/**
 * Challenge 6. Debes cerrar las celdas mortales; se mide el porcentaje cerrado.
 * @see Level
 */
public class Challenge6 extends Level {

	private int proporcion;
	/**
	 * Count of deadly cells closed so far; it goes up once for each MORTAL tile the excavator
	 * drives over.
	 */
	private int cerradas;
	private int totales;
	
	/**
	 * Crea el challenge que corresponda (A partir del Challenges 4).
	 * @param manager Referencia al gestor del juego. 
	 * @param challenge ID del challenge.
	 * @param config Referencia a la configuración del juego.
	 * @param nombre Nombre del challenge formateado.
	 * @param l Referencia a los strings del juego.
	 * @param p La instancia del jugador.
	 * @param d Instancia con los datos de juego.
	 * @param stat Estado del nivel.
	 * @param GO Objetivo de oro (en porcentaje).
	 * @param SI Objetivo de plata (en porcentaje).
	 * @param BR Objetivo de bronce (en porcentaje).
	 */
	public Challenge6(ChaoticRoad manager, AudioManager sm, AdManager ad, int challenge, String nombre, Settings config, LanguageStrings l, Player p, Datos d, LevelStatus stat, int GO, int SI, int BR) { 
		super(manager, sm, ad, challenge, nombre, config, l, p, d, stat);
		
		GOLD_OBJECTIVE = GO;
		SILVER_OBJECTIVE = SI;
		BRONZE_OBJECTIVE = BR;
		
		ACHIEVED = 0;
		cerradas = 0;
		// The grid is 11 by 10, so there are 110 closable cells in the ratio.
		totales = 11*10;
	}

	@Override
	public void Load(AssetManager content) {
		super.Load(content);
		
		playerObject = new Excavadora(0, 240, 200, this, true);
		playerObject.setSalud(1);
		((Excavadora)playerObject).setExcava(false);
		playerObject.setMaxVy(8f);
		playerObject.Load(content);
		player.setVehicle(playerObject);
		camara.setTarget(player.getVehiculo());
	}
	
	@Override
	public void UpdateLevel(float gameTime) {
		super.UpdateLevel(gameTime);
		
		if (status == LevelStatus.FINISHED) {
			menuFinished.setData(ACHIEVED, GOLD_OBJECTIVE, SILVER_OBJECTIVE, BRONZE_OBJECTIVE);
		}
		
		// Integer percentage rounded down; for example, 37 closed cells gives 3700/110 = 33.
		proporcion = (cerradas*100)/totales;
		ACHIEVED = proporcion;
		hud.setPorcentaje(proporcion);
	}
	
	@Override
	public void checkTiles() {
		super.checkTiles();
		if (!player.isRespawning() && !player.getVehiculo().isDead()) {
			Array<Point> p = Tiles(player.getVehiculo());
			for (int i = 0; i < p.size; i++) {
				// Only points whose x falls between 0 and 480 index the tile grid.
				if (p.get(i).x >= 0 && p.get(i).x <= 480) {
					// After a tile is counted it is swapped for a non-MORTAL one, so it cannot be
					// counted a second time.
					if (tiles[p.get(i).x][p.get(i).y].getTipo() == Tile.Tipo.MORTAL) {
						cerradas++;
						// If the row has no tile of type 6, 7 or 8, a plain tile (0,0) goes in;
						// otherwise a lane tile is used, chosen by column: 8 at x=1, 6 at x=4, and
						// 7 anywhere else.
						if (filaTipo(p.get(i)) == 0) {
							changeTile(p.get(i), 0, 0);
						} else {
							if (p.get(i).x == 1) {
								changeTile(p.get(i), 0, 8);
							} else if (p.get(i).x == 4) {
								changeTile(p.get(i), 0, 6);
							} else {
								changeTile(p.get(i), 0, 7);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns 1 if any cell in row p.y has type (6,0), (7,0) or (8,0), and 0 otherwise.
	 */
	public int filaTipo(Point p) {
		int k = 0;
		for (int i = 0; i < C; i++) {
			if (tiles[i][p.y].getType().equals(new Vector2(8,0)) || tiles[i][p.y].getType().equals(new Vector2(7,0)) || tiles[i][p.y].getType().equals(new Vector2(6,0))) {
				k = 1;
			}
		}
		return k;
	}
	
}
