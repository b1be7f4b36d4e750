/*
 * Provides the base game object: a position, an axis-aligned area box, an angle, health, a tint
 * and type strings, plus empty Load and Draw hooks for subclasses. Hit lowers health and tints the
 * entity red. Update counts that flash down and restores colorprev when it ends, so a tint change
 * lasts only if it is made through setColorPrev. Collision tests use only the area box, and the
 * edge helpers take the corner from pos and the size from area.
 */
package com.garvilio.chaoticroad.Entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.garvilio.chaoticroad.Levels.Level;

public class Entity {
    protected String supertype, type;
    protected int salud;
    /**
     * redtime is the number of seconds left in a hit flash. angle is in degrees.
     */
    protected float redtime = 0, angle;
    protected Texture textura;
    /**
     * colorprev is the lasting tint that color returns to once a flash ends.
     */
    protected Color color, colorprev;
    protected Rectangle area;
    protected Level level;
    protected Vector2 pos;
    protected int id;

    protected boolean apeared;

    public Entity(int _ID, String st, String t, int x, int y, int w, int h, float alfa, Level l) {
        id = _ID;
        pos = new Vector2(x, y);
        angle = alfa;
        level = l;
        color = colorprev = Color.WHITE;
        apeared = false;

        // The box follows the facing. 0 or 180 keeps it w by h, and 90 or 270 swaps it to h by w.
        // For example, w 60 and h 120 at angle 90 give a 120 by 60 area.
        if (angle % 180 == 0) {
            area = new Rectangle(x, y, w, h);
        }
        if (angle % 180 == 90) {
            area = new Rectangle(pos.x, pos.y, h, w);
        }

        salud = 1;
        supertype = st;
        type = t;
    }

    public Entity(int _ID, String st, String t, int x, int y, int w, int h, int _salud, float alfa, Level l){
        id = _ID;
        pos = new Vector2(x, y);
        angle = alfa;
        level = l;
        color = colorprev = Color.WHITE;
        apeared = false;

        if (angle % 180 == 0) {
            area = new Rectangle(x, y, w, h);
        }
        if (angle % 180 == 90) {
            area = new Rectangle(pos.x, pos.y, h, w);
        }

        salud = _salud;
        supertype = st;
        type = t;
    }

    /**
     * These two constructors always face 0, so the area is never swapped.
     */
    public Entity(int _ID, String st, String t, int x, int y, int w, int h, int _salud, Level l){
        id = _ID;
        pos = new Vector2(x, y);
        area = new Rectangle(x, y, w, h);
        angle = 0;
        level = l;
        color = colorprev = Color.WHITE;
        apeared = false;
        salud = _salud;
        supertype = st;
        type = t;
    }

    public Entity(int _ID, String st, String t, int x, int y, int w, int h,  Level l) {
        id = _ID;
        pos = new Vector2(x, y);
        area = new Rectangle(x, y, w, h);
        angle = 0;
        level = l;
        color = colorprev = Color.WHITE;
        apeared = false;
        salud = 1;
        supertype = st;
        type = t;
    }

    public void Load(AssetManager content) {

    }

    public Vector2 getPos() {
        return pos;
    }

    public Color getColor() {
        return color;
    }

    public Color getColorPrev(){
        return colorprev;
    }

    public int getID() {
        return id;
    }

    public Rectangle getArea() {
        return area;
    }

    public float getAngle() { return angle; }

    public Texture getTextura() {
        return textura;
    }

    public void Update(float gt){
        // While redtime is positive it only counts down. On every update at or below zero, color
        // is set back to colorprev, so a plain setColor is undone on the next update.
        if(redtime > 0) redtime -= gt;
        else{
            color = colorprev;
            redtime = 0;
        }
    }

    public void Draw(SpriteBatch spb, float gt){

    }

    public int getSalud(){
        return salud;
    }

    public void setSalud(int s){
        salud = s;
    }

    /**
     * The entity is dead only at exactly 0. Hit stops there, but setSalud can store a negative
     * value, which this does not count as dead.
     */
    public boolean isDead(){
        return salud == 0;
    }

    public void Hit(){
        // Health 0 is left alone. For example, salud 3 becomes 2 and the entity shows red for 0.1
        // s, about six updates at 1/60 s each, before Update restores colorprev.
        if(salud>0) {
            salud--;
            setColor(Color.RED);
            redtime = 0.1f;
        }
    }

    public void setPos(float x, float y){
        // A new vector is made instead of reusing the old one, so a caller holding an earlier
        // getPos result keeps the old position. area moves its corner but keeps its size.
        pos = new Vector2(x, y);
        area.x = x; area.y = y;
    }

    public void setColor(Color c){
        color = c;
    }

    public void setColorPrev(Color c){
        // Sets both so the tint shows at once and survives later flashes.
        colorprev = c;
        color = c;
    }

    public boolean Colision(Entity e){
        // Uses only the area boxes; pos and angle play no further part.
        return area.overlaps(e.area);
    }

    public boolean Colision(Rectangle r){
        return area.overlaps(r);
    }

    /**
     * Measured from pos, which is the box's corner rather than its centre.
     */
    public float CameraDistance(Vector2 vc){
        return pos.dst(vc);
    }

    public String getType(){
        return type;
    }

    public String getSuperType(){
        return supertype;
    }

    public boolean sameType(String s){
        return type.equals(s);
    }

    public boolean sameSuperType(String s){
        return supertype.equals(s);
    }

    public int left(){
        return  (int)pos.x;
    }
    public int right(){
        // Each part is truncated to int separately before they are added.
        return (int)pos.x + (int)area.width;
    }
    public int top(){
        return (int) pos.y + (int)area.height;
    }
    public int bottom(){
        return  (int)pos.y;
    }

    public boolean isApeared(){
        return apeared;
    }
    public void setApeared(boolean b){
        apeared = b;
    }
}
