package com.garvilio.chaoticroad.Levels;

import java.util.function.BooleanSupplier;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;
import com.garvilio.chaoticroad.GameDriver;
import com.garvilio.chaoticroad.Elements.Powerup.Power;
import com.garvilio.chaoticroad.Elements.Tile;
import com.garvilio.chaoticroad.Elements.Trigger;
import com.garvilio.chaoticroad.Entities.Cono;
import com.garvilio.chaoticroad.Entities.Entity;
import com.garvilio.chaoticroad.Entities.Vehicle;
import com.garvilio.chaoticroad.Levels.Level.LevelStatus;

/**
 * Steers a level's car with the A and D keys as a player would: it looks ahead along each line it
 * could take, keeps out of the way of what kills or slows it and heads for what the level's goal
 * counts.
 */
public class Autopilot
{
	/**
	 * HORIZON is the look-ahead in frames, TURN the frame where the second line takes over, and
	 * SAMPLE the step between checked frames.
	 */
	private static final int HORIZON = 150, TURN = 20, SAMPLE = 3;
	private final Level level;

	public Autopilot(Level level)
	{
		this.level = level;
	}

	/**
	 * Steers frame by frame while the level is being played, for at most the given frames or until
	 * done says so; tells whether done did.
	 */
	public boolean drive(GameDriver driver, int frames, BooleanSupplier done)
	{
		// Stops as soon as the level leaves INGAME, for example on death or at the finish.
		for (int i = 0; i < frames && level.getStatus() == LevelStatus.INGAME; i++) {
			steer();
			driver.frames(1);
			if (done.getAsBoolean())
				return true;
		}
		return false;
	}

	/** Chooses a line and presses or lets go of a key, once a frame. */
	public void steer()
	{
		Vehicle me = level.player.getVehiculo();
		float x = me.getPos().x, target = x;
		if (me.sameType("CBasura"))
			target = truckLine(me);
		else if (!me.isDead()) {
			float w = me.getArea().width, best = -Float.MAX_VALUE;
			// Six lane starts clamped to [5, 475 - w], plus the current x. With w = 40, lane 2
			// starts at 2*80 + 20 = 180.
			float[] lines = new float[7];
			lines[6] = x;
			for (int lane = 0; lane < 6; lane++)
				lines[lane] = Math.min(Math.max(lane * 80 + (80 - w) / 2, 5), 475 - w);
			// First lines are tried every 20 px across the road, each paired with every second
			// line.
			for (float first = 5; first <= 475 - w; first += 20)
				for (float then : lines) {
					// Favours small moves: 0.5 per pixel to the first line and 0.1 per pixel from
					// it to the second.
					float score = score(me, first, then) - Math.abs(first - x) * 0.5f - Math.abs(then - first) * 0.1f;
					if (score > best) {
						best = score;
						target = first;
					}
				}
		}
		steerTo(target);
	}

	/** Presses the key that moves the car toward the given x, or lets go once it is there. */
	public void steerTo(float target)
	{
		float x = level.player.getVehiculo().getPos().x;
		// A 3 px dead band, so the car stops instead of swinging around the target.
		int direction = Math.abs(target - x) <= 3 ? 0 : target > x ? 1 : -1;
		// Under REVERSED the keys steer the other way, so the direction is swapped.
		if (level.player.getPowerup().getPoder() == Power.REVERSED)
			direction = -direction;
		if (direction == 0)
			level.control.keyUp(Keys.A);
		else
			level.control.keyDown(direction > 0 ? Keys.D : Keys.A);
	}

	/** The garbage truck stands in the lane of the next car that comes from behind. */
	private float truckLine(Vehicle me)
	{
		float line = me.getPos().x, nearest = Float.MAX_VALUE;
		for (Entity e : level.entities)
			if (e.sameType("Coche_Objetivo") && !e.isDead() && e.getPos().y < me.getPos().y && me.getPos().y - e.getPos().y < nearest) {
				nearest = me.getPos().y - e.getPos().y;
				line = e.getPos().x - 6;
			}
		// With no car behind, the nearest live trigger of type 2 ahead sets the lane instead.
		if (nearest == Float.MAX_VALUE)
			for (Trigger t : level.triggers)
				if (t.getTipo() == 2 && !t.isDead() && t.getArea().y > me.getPos().y && t.getArea().y - me.getPos().y < nearest) {
					nearest = t.getArea().y - me.getPos().y;
					line = t.getTile().getPos().x + 4;
				}
		return line;
	}

	private float score(Vehicle me, float first, float then)
	{
		float x0 = me.getPos().x, y0 = me.getPos().y, w = me.getArea().width, h = me.getArea().height;
		// The forward speed is taken as at least 2, so the predicted car always advances.
		float vx = level.control.getVXFactor(), vy = Math.max(me.getVelocidad().y, 2);
		float top = -level.getCamara().getPos().y + 800;
		boolean overpower = level.player.getPowerup().getPoder() == Power.OVERPOWER;
		float score = 0;
		for (Entity e : level.entities) {
			// Entities more than 1800 units away in y are ignored.
			if (e == me || e.isDead() || Math.abs(e.getPos().y - y0) > 1800)
				continue;
			float value = value(me, e, overpower);
			if (value == 0)
				continue;
			float evx = 0, evy = 0, start = 0;
			if (e instanceof Vehicle) {
				evx = ((Vehicle) e).getVelocidad().x;
				evy = ((Vehicle) e).getVelocidad().y;
				if (e.getAngle() != 0 && !level.getCamara().Contiene(e))
					start = Math.max(0, (e.getPos().y - top) / vy);
			}
			// Checks every frame for the first 6 frames, then every SAMPLE frames.
			for (int t = 0; t <= HORIZON; t += t < 6 ? 1 : SAMPLE) {
				float moving = Math.max(0, t - start);
				float px = line(x0, first, then, vx, t);
				float ex = e.getPos().x + evx * moving, ey = e.getPos().y + evy * moving;
				if (e.sameType("Kamikaze") && ey > y0)	// it turns towards the car while ahead of it
					ex = e.getPos().x + Math.signum(px - e.getPos().x) * Math.min(Math.abs(px - e.getPos().x), 2 * moving);
				// Boxes touch with a 4 px margin on each side.
				if (px < ex + e.getArea().width + 4 && px + w + 4 > ex && y0 + vy * t < ey + e.getArea().height + 4 && y0 + vy * t + h + 4 > ey) {
					// Only the first contact counts, weighted from 1 at t = 0 down to 0.5 at
					// HORIZON, so nearer contacts matter more.
					score += value * (1 - t / (2f * HORIZON));
					break;
				}
			}
		}
		// In Challenge2, entering one of its zones is rewarded at every sample.
		Array<Rectangle> zones = level instanceof Challenge2 ? GameDriver.<Array<Rectangle>>field(level, "rectangulos") : null;
		boolean digger = me.sameType("Excavadora");
		IntSet seen = new IntSet();
		for (int t = 0; t <= HORIZON; t += SAMPLE) {
			float px = line(x0, first, then, vx, t), py = y0 + vy * t;
			Rectangle car = new Rectangle(px, py, w, h);
			if (zones != null)
				for (Rectangle r : zones)
					if (r.overlaps(car))
						score += 300 * (1 - t / (2f * HORIZON));
			// Under OVERPOWER only the digger still weighs tiles.
			if (overpower && !digger)
				continue;
			// Tiles are 80 px across in 6 columns. Seen makes each tile count once for a
			// candidate, however many samples cover it.
			for (int col = (int) px / 80; col <= (int) (px + w) / 80 && col < 6; col++)
				for (int row = (int) py / 80; row <= (int) (py + h) / 80 && row < level.F; row++) {
					if (!seen.add(row * 6 + col))
						continue;
					Tile tile = level.tiles[col][row];
					if (tile.getTipo() == Tile.Tipo.MORTAL)
						score += (digger ? 1000 : -10000) * (1 - t / (2f * HORIZON));
					else if (tile.getTipo() == Tile.Tipo.CEMENTO)
						score -= 600;
				}
		}
		return score;
	}

	/** Where the car is after t frames when it heads for one line and, from TURN on, for another. */
	private static float line(float x0, float first, float then, float vx, int t)
	{
		// Moves vx per frame toward first for up to TURN frames, then toward then. With x0 = 100,
		// first = 140 and vx = 5, x is 130 at t = 6 and reaches 140 at t = 8.
		float x = x0 + Math.signum(first - x0) * Math.min(Math.abs(first - x0), vx * Math.min(t, TURN));
		return t <= TURN ? x : x + Math.signum(then - x) * Math.min(Math.abs(then - x), vx * (t - TURN));
	}

	/** What touching this entity is worth: above 0 for what the level counts, below for harm. */
	private float value(Vehicle me, Entity e, boolean overpower)
	{
		if (e.sameType("Ghost") || e.sameType("Explosion"))
			return 0;
		if (e.sameSuperType("Vehicle")) {
			if (me.sameType("Kamikaze"))
				return e.sameType("Camion") || e.sameType("Bus") ? -800 : 400;
			if (e.sameType("Coche_Objetivo"))
				return level instanceof DestructionLevel ? 600 : 0;
			// Other vehicles are deadly unless OVERPOWER is on.
			return overpower ? 0 : -10000;
		}
		if (e.sameType("Barril"))
			return overpower ? 0 : -10000;
		if (e.sameType("GasCan"))
			return 2500;
		if (e.sameType("Cono"))
			return !((Cono) e).isDePie() ? 0 : level instanceof ConLevel && ((Cono) e).getTipo() == 0 ? 400 : -600;
		return -300;	// boxes, puddles and bags
	}
}
