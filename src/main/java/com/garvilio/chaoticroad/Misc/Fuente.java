/*
 * Renders strings with a bitmap font: one texture holds all the glyph images, and a fixed table of
 * 55 source rectangles says where each glyph lies in it. The constructor stores the texture and
 * the scale, then fills the table through Generar, which must run before either Draw overload
 * reads it. Each Draw walks the string one char at a time and maps the char through a switch to a
 * table index. It then stretches that region into a box escala high at a pen position that moves
 * right after each glyph and down after each newline. StringSize estimates the drawn box from
 * escala alone without touching the texture. The Color overload tints the batch for one call and
 * then sets it back to white.
 */
package com.garvilio.chaoticroad.Misc;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

/**
 * After construction the object's state is escala, the glyph table and the texture. Generar can be
 * called again, but it writes the same values, so one instance can serve any number of Draw calls
 * per frame.
 */
public class Fuente
{
    /**
     * This is the single texture every glyph is cut from. Each spb.draw call samples it, using a
     * rectangle from rectangulos as the texel region.
     */
    private Texture bitmap;
    /**
     * This is the glyph table. Its index order is fixed by the switch in Draw: 0 to 13 are A to N,
     * 14 is Ñ, 15 to 26 are O to Z, then punctuation, 41 to 50 are the digits 0 to 9, and 54 is ©.
     * The length 55 must grow before any new index is written, or Generar throws
     * ArrayIndexOutOfBoundsException.
     */
    private Rectangle[] rectangulos;
    /**
     * This is both the size in world units of each drawn glyph cell and the distance the pen moves
     * per glyph. It is a float but is only set from an int here, so it holds whole numbers; halves
     * appear only where Draw divides it by 2.
     */
    private float escala;
    /**
     * This helper is read only by StringSize, which applies its Max method to the list of per-line
     * widths.
     */
    private AuxFunctions funciones;
    /**
     * The constructor keeps the given texture reference and widens the int scale to float, then
     * builds the glyph table. Generar has to come after the array allocation because it writes
     * straight into those slots. A scale of 0 gives every glyph a zero-sized box and a zero
     * advance, so nothing visible is drawn.
     */
    public Fuente(Texture imagen, int scala)
    {
        bitmap = imagen;
        // There are fifty-five slots, one for each index 0 to 54. Generar assigns every one of
        // them, so no Draw case reads a null entry.
        rectangulos = new Rectangle[55];
        escala = scala;
        funciones = new AuxFunctions();
        Generar();
    }
    // Source regions of each glyph inside the font texture
    public void Generar()
    {
        // Each Rectangle is x, y, width, height in texel units of the font texture. Draw casts
        // each field to int and passes them as srcX, srcY, srcWidth and srcHeight, so a fractional
        // value here would be truncated. Index 0 is drawn for both 'A' and 'a'.
        rectangulos[ 0] = new Rectangle(  3,   0,75, 76);

        // Indices 1 to 7 are B to H in Draw's switch. They share the same texture row, with y at
        // 0.
        rectangulos[ 1] = new Rectangle(107,   0,64, 75);
        rectangulos[ 2] = new Rectangle(204,   0,66, 75);
        rectangulos[ 3] = new Rectangle(308,   0,64, 75);
        rectangulos[ 4] = new Rectangle(406,   0,60, 74);
        rectangulos[ 5] = new Rectangle(502,   0,53, 75);
        rectangulos[ 6] = new Rectangle(586,   0,72, 75);
        rectangulos[ 7] = new Rectangle(696,   0,61, 72);
        rectangulos[ 8] = new Rectangle( 38, 118,18, 75);

        // Indices 9 to 13 are J to N, on the texture row that starts around y 118 to 120.
        rectangulos[ 9] = new Rectangle(118, 118,53, 76);
        rectangulos[10] = new Rectangle(205, 120,71, 75);
        rectangulos[11] = new Rectangle(306, 120,56, 75);
        rectangulos[12] = new Rectangle(392, 120,75, 75);
        rectangulos[13] = new Rectangle(503, 118,64, 74);
        // Index 14 is drawn for 'Ñ' and 'ñ' rather than belonging to the A to Z run, and its
        // region starts higher and is taller than its neighbours. Every region is squeezed into
        // the same escala square, so a taller source is compressed more vertically: at escala 20
        // this one scales by 20/97 in height against 20/61 in width.
        rectangulos[14] = new Rectangle(604,  99,61, 97);
        // Index 15 is O. Because Ñ took 14, Draw maps O through Z to 15 through 26, one past their
        // plain alphabet position.
        rectangulos[15] = new Rectangle(699, 120,77, 77);

        // Indices 16 to 21 are P to U. Q's 82×82 region is larger than most, yet it ends up in the
        // same escala square as every other glyph.
        rectangulos[16] = new Rectangle(  9, 240,63, 75);
        rectangulos[17] = new Rectangle( 99, 240,82, 82);
        rectangulos[18] = new Rectangle(206, 238,71, 77);
        rectangulos[19] = new Rectangle(302, 240,68, 79);
        rectangulos[20] = new Rectangle(398, 238,63, 76);
        rectangulos[21] = new Rectangle(493, 238,61, 77);

        rectangulos[22] = new Rectangle(586, 238,70, 76);
        rectangulos[23] = new Rectangle(679, 240,99, 75);
        rectangulos[24] = new Rectangle(  6, 359,68, 74);
        rectangulos[25] = new Rectangle( 97, 359,69, 74);
        rectangulos[26] = new Rectangle(215, 359,66, 76);
        // Index 27 is used for both 'Ç' and 'ç'. Indices 28 and 29 follow for '?' and '¿'.
        rectangulos[27] = new Rectangle(309, 359,72, 91);
        rectangulos[28] = new Rectangle(401, 354,71, 83);

        rectangulos[29] = new Rectangle(490, 371,71, 94);
        rectangulos[30] = new Rectangle(583, 352,34, 92);
        rectangulos[31] = new Rectangle(649, 376,28, 83);
        // Indices 32 to 36 are '(', ')', '/', ':' and ';'. Tall, thin regions such as the
        // parentheses, about 40×100, are widened to a square cell, so they come out broader than
        // they are in the texture.
        rectangulos[32] = new Rectangle(  3, 477,40,100);
        rectangulos[33] = new Rectangle( 88, 473,45,102);
        rectangulos[34] = new Rectangle(176, 473,42, 87);
        rectangulos[35] = new Rectangle(240, 488,29, 71);

        rectangulos[36] = new Rectangle(296, 494,39, 82);
        // Index 37 is '-', a short 41×32 region. Drawn into an escala square, it is stretched
        // vertically by a much larger factor than the letters.
        rectangulos[37] = new Rectangle(360, 511,41, 32);
        rectangulos[38] = new Rectangle(415, 493,70, 86);
        rectangulos[39] = new Rectangle(504, 483,65, 65);
        rectangulos[40] = new Rectangle(587, 468,61,101);
        // Indices 41 to 50 are the digits '0' to '9' in order, so digit d reads index 41 + d.
        rectangulos[41] = new Rectangle(  0, 584,53, 87);
        rectangulos[42] = new Rectangle( 78, 588,55, 83);

        rectangulos[43] = new Rectangle(159, 587,65, 87);
        rectangulos[44] = new Rectangle(247, 589,58, 84);
        rectangulos[45] = new Rectangle(328, 588,65, 84);
        rectangulos[46] = new Rectangle(411, 588,63, 83);
        rectangulos[47] = new Rectangle(495, 590,61, 82);
        rectangulos[48] = new Rectangle(578, 588,61, 83);
        rectangulos[49] = new Rectangle(660, 587,62, 86);
        // Index 50 is '9', the only digit on the row at y 709.
        rectangulos[50] = new Rectangle(  0, 709,55, 83);
        // Indices 51 to 54 are '.', the apostrophe, '&' and '©'. Indices 51 and 52 sit to the
        // right of the rows above them in the texture.
        rectangulos[51] = new Rectangle(677, 522,43, 47);
        rectangulos[52] = new Rectangle(748, 527,41, 82);
        rectangulos[53] = new Rectangle( 70, 707,96, 91);
        rectangulos[54] = new Rectangle(164, 705,91, 82);
    }
    /**
     * getEscala returns the float used as both cell size and pen advance, so the newline spacing
     * Draw uses equals 2 * getEscala().
     */
    public float getEscala()    {return escala;}
    /**
     * setEscala accepts only an int, so fractional scales cannot be set through it. The new value
     * affects the next Draw or StringSize call, since both read escala on every call.
     */
    public void setEscala(int s){escala = s;}
    /**
     * Draws s with its first glyph's lower-left corner at pos, because SpriteBatch.draw takes x
     * and y as the lower-left corner of the box. The batch must be between begin() and end(), as
     * SpriteBatch requires, and its current colour is used. A null s throws NullPointerException
     * and an empty s draws nothing. Chars with no case, such as 'á', tab or '\r', produce no draw
     * and no advance.
     */
    public void Draw(SpriteBatch spb, String s, Vector2 pos)
    {
        // This is the horizontal pen offset from pos.x. It is an int, so each compound add of the
        // float escala truncates: at escala 25 the pen sits at 12 after one 'I', not 12.5.
        int anterior = 0;
        // This is the vertical offset from pos.y. Only newlines change it, and only by decreasing
        // it, so later lines are drawn at lower y values.
        int linea = 0;
        // The loop looks up each UTF-16 char separately. A surrogate pair, or a letter followed by
        // a combining mark, matches no case and is skipped.
        for(int i = 0; i < s.length(); i++)
            switch (s.charAt(i))
            {
                // Every drawing case follows one pattern: a destination box of escala×escala at
                // the pen, the source region from the table, no flips, then an advance of escala.
                // Upper and lower case share a glyph, so 'A' and 'a' look the same. At escala 20
                // and pos (100, 50), "AB" puts A at x 100 and B at x 120, both at y 50.
                case 'A': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[0].x,(int)rectangulos[0].y,(int)rectangulos[0].width,(int)rectangulos[0].height,false,false); anterior+=escala; break;
                case 'a': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[0].x,(int)rectangulos[0].y,(int)rectangulos[0].width,(int)rectangulos[0].height,false,false); anterior+=escala; break;
                case 'B': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[1].x,(int)rectangulos[1].y,(int)rectangulos[1].width,(int)rectangulos[1].height,false,false); anterior+=escala; break;
                case 'b': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[1].x,(int)rectangulos[1].y,(int)rectangulos[1].width,(int)rectangulos[1].height,false,false); anterior+=escala; break;
                case 'C': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[2].x,(int)rectangulos[2].y,(int)rectangulos[2].width,(int)rectangulos[2].height,false,false); anterior+=escala; break;
                case 'c': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[2].x,(int)rectangulos[2].y,(int)rectangulos[2].width,(int)rectangulos[2].height,false,false); anterior+=escala; break;
                case 'D': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[3].x,(int)rectangulos[3].y,(int)rectangulos[3].width,(int)rectangulos[3].height,false,false); anterior+=escala; break;
                case 'd': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[3].x,(int)rectangulos[3].y,(int)rectangulos[3].width,(int)rectangulos[3].height,false,false); anterior+=escala; break;
                case 'E': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[4].x,(int)rectangulos[4].y,(int)rectangulos[4].width,(int)rectangulos[4].height,false,false); anterior+=escala; break;
                case 'e': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[4].x,(int)rectangulos[4].y,(int)rectangulos[4].width,(int)rectangulos[4].height,false,false); anterior+=escala; break;
                case 'F': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[5].x,(int)rectangulos[5].y,(int)rectangulos[5].width,(int)rectangulos[5].height,false,false); anterior+=escala; break;
                case 'f': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[5].x,(int)rectangulos[5].y,(int)rectangulos[5].width,(int)rectangulos[5].height,false,false); anterior+=escala; break;
                case 'G': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[6].x,(int)rectangulos[6].y,(int)rectangulos[6].width,(int)rectangulos[6].height,false,false); anterior+=escala; break;
                case 'g': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[6].x,(int)rectangulos[6].y,(int)rectangulos[6].width,(int)rectangulos[6].height,false,false); anterior+=escala; break;
                case 'H': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[7].x,(int)rectangulos[7].y,(int)rectangulos[7].width,(int)rectangulos[7].height,false,false); anterior+=escala; break;
                case 'h': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[7].x,(int)rectangulos[7].y,(int)rectangulos[7].width,(int)rectangulos[7].height,false,false); anterior+=escala; break;
                case 'I': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala/2,escala,(int)rectangulos[8].x,(int)rectangulos[8].y,(int)rectangulos[8].width,(int)rectangulos[8].height,false,false); anterior+=(escala/2); break;
                case 'i': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala/2,escala,(int)rectangulos[8].x,(int)rectangulos[8].y,(int)rectangulos[8].width,(int)rectangulos[8].height,false,false); anterior+=(escala/2); break;
                case 'J': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[9].x,(int)rectangulos[9].y,(int)rectangulos[9].width,(int)rectangulos[9].height,false,false); anterior+=escala; break;
                case 'j': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[9].x,(int)rectangulos[9].y,(int)rectangulos[9].width,(int)rectangulos[9].height,false,false); anterior+=escala; break;
                case 'K': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[10].x,(int)rectangulos[10].y,(int)rectangulos[10].width,(int)rectangulos[10].height,false,false); anterior+=escala; break;
                case 'k': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[10].x,(int)rectangulos[10].y,(int)rectangulos[10].width,(int)rectangulos[10].height,false,false); anterior+=escala; break;
                case 'L': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[11].x,(int)rectangulos[11].y,(int)rectangulos[11].width,(int)rectangulos[11].height,false,false); anterior+=escala; break;
                case 'l': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[11].x,(int)rectangulos[11].y,(int)rectangulos[11].width,(int)rectangulos[11].height,false,false); anterior+=escala; break;
                case 'M': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[12].x,(int)rectangulos[12].y,(int)rectangulos[12].width,(int)rectangulos[12].height,false,false); anterior+=escala; break;
                case 'm': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[12].x,(int)rectangulos[12].y,(int)rectangulos[12].width,(int)rectangulos[12].height,false,false); anterior+=escala; break;
                case 'N': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[13].x,(int)rectangulos[13].y,(int)rectangulos[13].width,(int)rectangulos[13].height,false,false); anterior+=escala; break;
                case 'n': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[13].x,(int)rectangulos[13].y,(int)rectangulos[13].width,(int)rectangulos[13].height,false,false); anterior+=escala; break;
                // O maps to index 15, skipping 14, which the Ñ cases below use.
                case 'O': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[15].x,(int)rectangulos[15].y,(int)rectangulos[15].width,(int)rectangulos[15].height,false,false); anterior+=escala; break;
                case 'o': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[15].x,(int)rectangulos[15].y,(int)rectangulos[15].width,(int)rectangulos[15].height,false,false); anterior+=escala; break;
                case 'P': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[16].x,(int)rectangulos[16].y,(int)rectangulos[16].width,(int)rectangulos[16].height,false,false); anterior+=escala; break;
                case 'p': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[16].x,(int)rectangulos[16].y,(int)rectangulos[16].width,(int)rectangulos[16].height,false,false); anterior+=escala; break;
                case 'Q': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[17].x,(int)rectangulos[17].y,(int)rectangulos[17].width,(int)rectangulos[17].height,false,false); anterior+=escala; break;
                case 'q': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[17].x,(int)rectangulos[17].y,(int)rectangulos[17].width,(int)rectangulos[17].height,false,false); anterior+=escala; break;
                case 'R': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[18].x,(int)rectangulos[18].y,(int)rectangulos[18].width,(int)rectangulos[18].height,false,false); anterior+=escala; break;
                case 'r': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[18].x,(int)rectangulos[18].y,(int)rectangulos[18].width,(int)rectangulos[18].height,false,false); anterior+=escala; break;
                case 'S': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[19].x,(int)rectangulos[19].y,(int)rectangulos[19].width,(int)rectangulos[19].height,false,false); anterior+=escala; break;
                case 's': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[19].x,(int)rectangulos[19].y,(int)rectangulos[19].width,(int)rectangulos[19].height,false,false); anterior+=escala; break;
                case 'T': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[20].x,(int)rectangulos[20].y,(int)rectangulos[20].width,(int)rectangulos[20].height,false,false); anterior+=escala; break;
                case 't': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[20].x,(int)rectangulos[20].y,(int)rectangulos[20].width,(int)rectangulos[20].height,false,false); anterior+=escala; break;
                case 'U': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[21].x,(int)rectangulos[21].y,(int)rectangulos[21].width,(int)rectangulos[21].height,false,false); anterior+=escala; break;
                case 'u': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[21].x,(int)rectangulos[21].y,(int)rectangulos[21].width,(int)rectangulos[21].height,false,false); anterior+=escala; break;
                case 'V': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[22].x,(int)rectangulos[22].y,(int)rectangulos[22].width,(int)rectangulos[22].height,false,false); anterior+=escala; break;
                case 'v': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[22].x,(int)rectangulos[22].y,(int)rectangulos[22].width,(int)rectangulos[22].height,false,false); anterior+=escala; break;
                case 'W': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[23].x,(int)rectangulos[23].y,(int)rectangulos[23].width,(int)rectangulos[23].height,false,false); anterior+=escala; break;
                case 'w': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[23].x,(int)rectangulos[23].y,(int)rectangulos[23].width,(int)rectangulos[23].height,false,false); anterior+=escala; break;
                case 'X': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[24].x,(int)rectangulos[24].y,(int)rectangulos[24].width,(int)rectangulos[24].height,false,false); anterior+=escala; break;
                case 'x': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[24].x,(int)rectangulos[24].y,(int)rectangulos[24].width,(int)rectangulos[24].height,false,false); anterior+=escala; break;
                case 'Y': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[25].x,(int)rectangulos[25].y,(int)rectangulos[25].width,(int)rectangulos[25].height,false,false); anterior+=escala; break;
                case 'y': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[25].x,(int)rectangulos[25].y,(int)rectangulos[25].width,(int)rectangulos[25].height,false,false); anterior+=escala; break;
                case 'Z': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[26].x,(int)rectangulos[26].y,(int)rectangulos[26].width,(int)rectangulos[26].height,false,false); anterior+=escala; break;
                case 'z': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[26].x,(int)rectangulos[26].y,(int)rectangulos[26].width,(int)rectangulos[26].height,false,false); anterior+=escala; break;
                // Ñ/ñ and Ç/ç read indices 14 and 27, outside the A to Z run. These are non-ASCII
                // char literals, so the source must be compiled with an encoding that reads them
                // as these characters.
                case 'Ñ': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[14].x,(int)rectangulos[14].y,(int)rectangulos[14].width,(int)rectangulos[14].height,false,false); anterior+=escala; break;
                case 'ñ': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[14].x,(int)rectangulos[14].y,(int)rectangulos[14].width,(int)rectangulos[14].height,false,false); anterior+=escala; break;
                case 'Ç': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[27].x,(int)rectangulos[27].y,(int)rectangulos[27].width,(int)rectangulos[27].height,false,false); anterior+=escala; break;
                case 'ç': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[27].x,(int)rectangulos[27].y,(int)rectangulos[27].width,(int)rectangulos[27].height,false,false); anterior+=escala; break;
                // Upright and inverted marks are separate glyphs: '?' is 28, '¿' is 29, '!' is 30
                // and '¡' is 31. Each takes a full cell.
                case '?': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[28].x,(int)rectangulos[28].y,(int)rectangulos[28].width,(int)rectangulos[28].height,false,false); anterior+=escala; break;
                case '¿': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[29].x,(int)rectangulos[29].y,(int)rectangulos[29].width,(int)rectangulos[29].height,false,false); anterior+=escala; break;
                case '!': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[30].x,(int)rectangulos[30].y,(int)rectangulos[30].width,(int)rectangulos[30].height,false,false); anterior+=escala; break;
                case '¡': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[31].x,(int)rectangulos[31].y,(int)rectangulos[31].width,(int)rectangulos[31].height,false,false); anterior+=escala; break;
                // Brackets, slash, colon and semicolon use indices 32 to 36 and a full cell width,
                // despite their narrow source regions.
                case '(': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[32].x,(int)rectangulos[32].y,(int)rectangulos[32].width,(int)rectangulos[32].height,false,false); anterior+=escala; break;
                case ')': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[33].x,(int)rectangulos[33].y,(int)rectangulos[33].width,(int)rectangulos[33].height,false,false); anterior+=escala; break;
                case '/': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[34].x,(int)rectangulos[34].y,(int)rectangulos[34].width,(int)rectangulos[34].height,false,false); anterior+=escala; break;
                case ':': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[35].x,(int)rectangulos[35].y,(int)rectangulos[35].width,(int)rectangulos[35].height,false,false); anterior+=escala; break;
                case ';': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[36].x,(int)rectangulos[36].y,(int)rectangulos[36].width,(int)rectangulos[36].height,false,false); anterior+=escala; break;
                // '-' and '_' are separate regions, 37 and 38, each stretched to fill the whole
                // square cell.
                case '-': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[37].x,(int)rectangulos[37].y,(int)rectangulos[37].width,(int)rectangulos[37].height,false,false); anterior+=escala; break;
                case '_': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[38].x,(int)rectangulos[38].y,(int)rectangulos[38].width,(int)rectangulos[38].height,false,false); anterior+=escala; break;
                case '+': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[39].x,(int)rectangulos[39].y,(int)rectangulos[39].width,(int)rectangulos[39].height,false,false); anterior+=escala; break;
                case '$': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[40].x,(int)rectangulos[40].y,(int)rectangulos[40].width,(int)rectangulos[40].height,false,false); anterior+=escala; break;
                // For digits the index is 41 + (c - '0'), so a new glyph must not reuse 41 to 50.
                case '0': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[41].x,(int)rectangulos[41].y,(int)rectangulos[41].width,(int)rectangulos[41].height,false,false); anterior+=escala; break;
                case '1': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[42].x,(int)rectangulos[42].y,(int)rectangulos[42].width,(int)rectangulos[42].height,false,false); anterior+=escala; break;
                case '2': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[43].x,(int)rectangulos[43].y,(int)rectangulos[43].width,(int)rectangulos[43].height,false,false); anterior+=escala; break;
                case '3': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[44].x,(int)rectangulos[44].y,(int)rectangulos[44].width,(int)rectangulos[44].height,false,false); anterior+=escala; break;
                case '4': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[45].x,(int)rectangulos[45].y,(int)rectangulos[45].width,(int)rectangulos[45].height,false,false); anterior+=escala; break;
                case '5': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[46].x,(int)rectangulos[46].y,(int)rectangulos[46].width,(int)rectangulos[46].height,false,false); anterior+=escala; break;
                case '6': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[47].x,(int)rectangulos[47].y,(int)rectangulos[47].width,(int)rectangulos[47].height,false,false); anterior+=escala; break;
                case '7': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[48].x,(int)rectangulos[48].y,(int)rectangulos[48].width,(int)rectangulos[48].height,false,false); anterior+=escala; break;
                case '8': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[49].x,(int)rectangulos[49].y,(int)rectangulos[49].width,(int)rectangulos[49].height,false,false); anterior+=escala; break;
                case '9': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[50].x,(int)rectangulos[50].y,(int)rectangulos[50].width,(int)rectangulos[50].height,false,false); anterior+=escala; break;
                // '.' and the apostrophe, written '\'' as a char literal, use indices 51 and 52.
                case '.': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[51].x,(int)rectangulos[51].y,(int)rectangulos[51].width,(int)rectangulos[51].height,false,false); anterior+=escala; break;
                case '\'':spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[52].x,(int)rectangulos[52].y,(int)rectangulos[52].width,(int)rectangulos[52].height,false,false); anterior+=escala; break;
                case '&': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[53].x,(int)rectangulos[53].y,(int)rectangulos[53].width,(int)rectangulos[53].height,false,false); anterior+=escala; break;
                // '©' reads the last table index, 54. Any further glyph needs the array grown
                // beyond 55.
                case '©': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[54].x,(int)rectangulos[54].y,(int)rectangulos[54].width,(int)rectangulos[54].height,false,false); anterior+=escala; break;

                // A space draws nothing and advances by 10 * (escala / 10), which equals escala:
                // escala 20 moves the pen 20. The int cast drops any fraction.
                case ' ': anterior = (int) (anterior + (10.0f*(escala/10.0f))); break;
                // A newline lowers the line by 20 * (escala / 10) = 2 * escala and returns the pen
                // to pos.x. At escala 20 the second line is drawn 40 units below the first,
                // leaving a gap of one escala between 20-high glyph rows.
                case '\n':linea=(int)(linea-(20.0f*(escala/10.0f))); anterior = 0; break;
            }
    }
    /**
     * Lays text out the same way as the other Draw, but tints every glyph with c by setting the
     * batch colour first. A new glyph needs the same case added to both methods, or the two
     * overloads will render that char differently.
     */
    public void Draw(SpriteBatch spb, String s, Vector2 pos, Color c)
    {
        // SpriteBatch multiplies each texel by this colour, so a white c leaves the glyphs
        // unchanged and a c with alpha 0.5 draws them half transparent.
        spb.setColor(c);
        int anterior = 0;
        int linea = 0;
        for(int i = 0; i < s.length(); i++)
            switch (s.charAt(i))
            {
                // This case table matches the untinted overload entry for entry: same indices,
                // same escala box and same advance.
                case 'A': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[0].x,(int)rectangulos[0].y,(int)rectangulos[0].width,(int)rectangulos[0].height,false,false); anterior+=escala; break;
                case 'a': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[0].x,(int)rectangulos[0].y,(int)rectangulos[0].width,(int)rectangulos[0].height,false,false); anterior+=escala; break;
                case 'B': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[1].x,(int)rectangulos[1].y,(int)rectangulos[1].width,(int)rectangulos[1].height,false,false); anterior+=escala; break;
                case 'b': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[1].x,(int)rectangulos[1].y,(int)rectangulos[1].width,(int)rectangulos[1].height,false,false); anterior+=escala; break;
                case 'C': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[2].x,(int)rectangulos[2].y,(int)rectangulos[2].width,(int)rectangulos[2].height,false,false); anterior+=escala; break;
                case 'c': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[2].x,(int)rectangulos[2].y,(int)rectangulos[2].width,(int)rectangulos[2].height,false,false); anterior+=escala; break;
                case 'D': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[3].x,(int)rectangulos[3].y,(int)rectangulos[3].width,(int)rectangulos[3].height,false,false); anterior+=escala; break;
                case 'd': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[3].x,(int)rectangulos[3].y,(int)rectangulos[3].width,(int)rectangulos[3].height,false,false); anterior+=escala; break;
                case 'E': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[4].x,(int)rectangulos[4].y,(int)rectangulos[4].width,(int)rectangulos[4].height,false,false); anterior+=escala; break;
                case 'e': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[4].x,(int)rectangulos[4].y,(int)rectangulos[4].width,(int)rectangulos[4].height,false,false); anterior+=escala; break;
                case 'F': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[5].x,(int)rectangulos[5].y,(int)rectangulos[5].width,(int)rectangulos[5].height,false,false); anterior+=escala; break;
                case 'f': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[5].x,(int)rectangulos[5].y,(int)rectangulos[5].width,(int)rectangulos[5].height,false,false); anterior+=escala; break;
                case 'G': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[6].x,(int)rectangulos[6].y,(int)rectangulos[6].width,(int)rectangulos[6].height,false,false); anterior+=escala; break;
                case 'g': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[6].x,(int)rectangulos[6].y,(int)rectangulos[6].width,(int)rectangulos[6].height,false,false); anterior+=escala; break;
                case 'H': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[7].x,(int)rectangulos[7].y,(int)rectangulos[7].width,(int)rectangulos[7].height,false,false); anterior+=escala; break;
                case 'h': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[7].x,(int)rectangulos[7].y,(int)rectangulos[7].width,(int)rectangulos[7].height,false,false); anterior+=escala; break;
                case 'I': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala/2,escala,(int)rectangulos[8].x,(int)rectangulos[8].y,(int)rectangulos[8].width,(int)rectangulos[8].height,false,false); anterior+=(escala/2); break;
                case 'i': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala/2,escala,(int)rectangulos[8].x,(int)rectangulos[8].y,(int)rectangulos[8].width,(int)rectangulos[8].height,false,false); anterior+=(escala/2); break;
                case 'J': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[9].x,(int)rectangulos[9].y,(int)rectangulos[9].width,(int)rectangulos[9].height,false,false); anterior+=escala; break;
                case 'j': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[9].x,(int)rectangulos[9].y,(int)rectangulos[9].width,(int)rectangulos[9].height,false,false); anterior+=escala; break;
                case 'K': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[10].x,(int)rectangulos[10].y,(int)rectangulos[10].width,(int)rectangulos[10].height,false,false); anterior+=escala; break;
                case 'k': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[10].x,(int)rectangulos[10].y,(int)rectangulos[10].width,(int)rectangulos[10].height,false,false); anterior+=escala; break;
                case 'L': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[11].x,(int)rectangulos[11].y,(int)rectangulos[11].width,(int)rectangulos[11].height,false,false); anterior+=escala; break;
                case 'l': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[11].x,(int)rectangulos[11].y,(int)rectangulos[11].width,(int)rectangulos[11].height,false,false); anterior+=escala; break;
                case 'M': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[12].x,(int)rectangulos[12].y,(int)rectangulos[12].width,(int)rectangulos[12].height,false,false); anterior+=escala; break;
                case 'm': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[12].x,(int)rectangulos[12].y,(int)rectangulos[12].width,(int)rectangulos[12].height,false,false); anterior+=escala; break;
                case 'N': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[13].x,(int)rectangulos[13].y,(int)rectangulos[13].width,(int)rectangulos[13].height,false,false); anterior+=escala; break;
                case 'n': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[13].x,(int)rectangulos[13].y,(int)rectangulos[13].width,(int)rectangulos[13].height,false,false); anterior+=escala; break;
                // O through Z are shifted to 15 through 26 here too, the same as in the untinted
                // overload.
                case 'O': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[15].x,(int)rectangulos[15].y,(int)rectangulos[15].width,(int)rectangulos[15].height,false,false); anterior+=escala; break;
                case 'o': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[15].x,(int)rectangulos[15].y,(int)rectangulos[15].width,(int)rectangulos[15].height,false,false); anterior+=escala; break;
                case 'P': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[16].x,(int)rectangulos[16].y,(int)rectangulos[16].width,(int)rectangulos[16].height,false,false); anterior+=escala; break;
                case 'p': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[16].x,(int)rectangulos[16].y,(int)rectangulos[16].width,(int)rectangulos[16].height,false,false); anterior+=escala; break;
                case 'Q': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[17].x,(int)rectangulos[17].y,(int)rectangulos[17].width,(int)rectangulos[17].height,false,false); anterior+=escala; break;
                case 'q': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[17].x,(int)rectangulos[17].y,(int)rectangulos[17].width,(int)rectangulos[17].height,false,false); anterior+=escala; break;
                case 'R': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[18].x,(int)rectangulos[18].y,(int)rectangulos[18].width,(int)rectangulos[18].height,false,false); anterior+=escala; break;
                case 'r': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[18].x,(int)rectangulos[18].y,(int)rectangulos[18].width,(int)rectangulos[18].height,false,false); anterior+=escala; break;
                case 'S': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[19].x,(int)rectangulos[19].y,(int)rectangulos[19].width,(int)rectangulos[19].height,false,false); anterior+=escala; break;
                case 's': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[19].x,(int)rectangulos[19].y,(int)rectangulos[19].width,(int)rectangulos[19].height,false,false); anterior+=escala; break;
                case 'T': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[20].x,(int)rectangulos[20].y,(int)rectangulos[20].width,(int)rectangulos[20].height,false,false); anterior+=escala; break;
                case 't': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[20].x,(int)rectangulos[20].y,(int)rectangulos[20].width,(int)rectangulos[20].height,false,false); anterior+=escala; break;
                case 'U': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[21].x,(int)rectangulos[21].y,(int)rectangulos[21].width,(int)rectangulos[21].height,false,false); anterior+=escala; break;
                case 'u': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[21].x,(int)rectangulos[21].y,(int)rectangulos[21].width,(int)rectangulos[21].height,false,false); anterior+=escala; break;
                case 'V': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[22].x,(int)rectangulos[22].y,(int)rectangulos[22].width,(int)rectangulos[22].height,false,false); anterior+=escala; break;
                case 'v': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[22].x,(int)rectangulos[22].y,(int)rectangulos[22].width,(int)rectangulos[22].height,false,false); anterior+=escala; break;
                case 'W': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[23].x,(int)rectangulos[23].y,(int)rectangulos[23].width,(int)rectangulos[23].height,false,false); anterior+=escala; break;
                case 'w': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[23].x,(int)rectangulos[23].y,(int)rectangulos[23].width,(int)rectangulos[23].height,false,false); anterior+=escala; break;
                case 'X': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[24].x,(int)rectangulos[24].y,(int)rectangulos[24].width,(int)rectangulos[24].height,false,false); anterior+=escala; break;
                case 'x': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[24].x,(int)rectangulos[24].y,(int)rectangulos[24].width,(int)rectangulos[24].height,false,false); anterior+=escala; break;
                case 'Y': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[25].x,(int)rectangulos[25].y,(int)rectangulos[25].width,(int)rectangulos[25].height,false,false); anterior+=escala; break;
                case 'y': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[25].x,(int)rectangulos[25].y,(int)rectangulos[25].width,(int)rectangulos[25].height,false,false); anterior+=escala; break;
                case 'Z': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[26].x,(int)rectangulos[26].y,(int)rectangulos[26].width,(int)rectangulos[26].height,false,false); anterior+=escala; break;
                case 'z': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[26].x,(int)rectangulos[26].y,(int)rectangulos[26].width,(int)rectangulos[26].height,false,false); anterior+=escala; break;
                // 'Ñ'/'ñ' read index 14 and 'Ç'/'ç' read index 27, with both cases sharing one
                // glyph.
                case 'Ñ': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[14].x,(int)rectangulos[14].y,(int)rectangulos[14].width,(int)rectangulos[14].height,false,false); anterior+=escala; break;
                case 'ñ': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[14].x,(int)rectangulos[14].y,(int)rectangulos[14].width,(int)rectangulos[14].height,false,false); anterior+=escala; break;
                case 'Ç': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[27].x,(int)rectangulos[27].y,(int)rectangulos[27].width,(int)rectangulos[27].height,false,false); anterior+=escala; break;
                case 'ç': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[27].x,(int)rectangulos[27].y,(int)rectangulos[27].width,(int)rectangulos[27].height,false,false); anterior+=escala; break;
                case '?': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[28].x,(int)rectangulos[28].y,(int)rectangulos[28].width,(int)rectangulos[28].height,false,false); anterior+=escala; break;
                case '¿': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[29].x,(int)rectangulos[29].y,(int)rectangulos[29].width,(int)rectangulos[29].height,false,false); anterior+=escala; break;
                case '!': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[30].x,(int)rectangulos[30].y,(int)rectangulos[30].width,(int)rectangulos[30].height,false,false); anterior+=escala; break;
                case '¡': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[31].x,(int)rectangulos[31].y,(int)rectangulos[31].width,(int)rectangulos[31].height,false,false); anterior+=escala; break;
                case '(': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[32].x,(int)rectangulos[32].y,(int)rectangulos[32].width,(int)rectangulos[32].height,false,false); anterior+=escala; break;
                case ')': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[33].x,(int)rectangulos[33].y,(int)rectangulos[33].width,(int)rectangulos[33].height,false,false); anterior+=escala; break;
                case '/': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[34].x,(int)rectangulos[34].y,(int)rectangulos[34].width,(int)rectangulos[34].height,false,false); anterior+=escala; break;
                case ':': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[35].x,(int)rectangulos[35].y,(int)rectangulos[35].width,(int)rectangulos[35].height,false,false); anterior+=escala; break;
                case ';': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[36].x,(int)rectangulos[36].y,(int)rectangulos[36].width,(int)rectangulos[36].height,false,false); anterior+=escala; break;
                case '-': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[37].x,(int)rectangulos[37].y,(int)rectangulos[37].width,(int)rectangulos[37].height,false,false); anterior+=escala; break;
                case '_': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[38].x,(int)rectangulos[38].y,(int)rectangulos[38].width,(int)rectangulos[38].height,false,false); anterior+=escala; break;
                case '+': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[39].x,(int)rectangulos[39].y,(int)rectangulos[39].width,(int)rectangulos[39].height,false,false); anterior+=escala; break;
                case '$': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[40].x,(int)rectangulos[40].y,(int)rectangulos[40].width,(int)rectangulos[40].height,false,false); anterior+=escala; break;
                // The digit cases run from '0' at 41 through '9' at 50, as in the untinted method.
                case '0': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[41].x,(int)rectangulos[41].y,(int)rectangulos[41].width,(int)rectangulos[41].height,false,false); anterior+=escala; break;
                case '1': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[42].x,(int)rectangulos[42].y,(int)rectangulos[42].width,(int)rectangulos[42].height,false,false); anterior+=escala; break;
                case '2': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[43].x,(int)rectangulos[43].y,(int)rectangulos[43].width,(int)rectangulos[43].height,false,false); anterior+=escala; break;
                case '3': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[44].x,(int)rectangulos[44].y,(int)rectangulos[44].width,(int)rectangulos[44].height,false,false); anterior+=escala; break;
                case '4': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[45].x,(int)rectangulos[45].y,(int)rectangulos[45].width,(int)rectangulos[45].height,false,false); anterior+=escala; break;
                case '5': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[46].x,(int)rectangulos[46].y,(int)rectangulos[46].width,(int)rectangulos[46].height,false,false); anterior+=escala; break;
                case '6': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[47].x,(int)rectangulos[47].y,(int)rectangulos[47].width,(int)rectangulos[47].height,false,false); anterior+=escala; break;
                case '7': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[48].x,(int)rectangulos[48].y,(int)rectangulos[48].width,(int)rectangulos[48].height,false,false); anterior+=escala; break;
                case '8': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[49].x,(int)rectangulos[49].y,(int)rectangulos[49].width,(int)rectangulos[49].height,false,false); anterior+=escala; break;
                case '9': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[50].x,(int)rectangulos[50].y,(int)rectangulos[50].width,(int)rectangulos[50].height,false,false); anterior+=escala; break;
                case '.': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[51].x,(int)rectangulos[51].y,(int)rectangulos[51].width,(int)rectangulos[51].height,false,false); anterior+=escala; break;
                case '\'':spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[52].x,(int)rectangulos[52].y,(int)rectangulos[52].width,(int)rectangulos[52].height,false,false); anterior+=escala; break;
                case '&': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[53].x,(int)rectangulos[53].y,(int)rectangulos[53].width,(int)rectangulos[53].height,false,false); anterior+=escala; break;
                // '©' at 54 closes the drawing cases. Anything not listed falls through the switch
                // with no effect.
                case '©': spb.draw(bitmap,anterior+pos.x,linea+pos.y,escala,escala,(int)rectangulos[54].x,(int)rectangulos[54].y,(int)rectangulos[54].width,(int)rectangulos[54].height,false,false); anterior+=escala; break;

                // The space advance equals escala, as in the untinted method, so tinted and
                // untinted text at the same escala line up glyph for glyph.
                case ' ': anterior = (int) (anterior + (10.0f*(escala/10.0f))); break;
                // The newline drops 2 * escala and resets the pen. At escala 16, lines are 32
                // units apart.
                case '\n':linea=(int)(linea-(20.0f*(escala/10.0f))); anterior = 0; break;
            }
        // The tint is set to plain white after the loop so later draws on the same batch are not
        // coloured. Any tint the batch had before this call is not kept, so a caller using another
        // tint must set it again.
        spb.setColor(Color.WHITE);
    }
    public Vector2 StringSize(String s)
    {
        Vector2 size = new Vector2();
        // The height is one cell whatever the number of newlines in s, so a three-line string
        // still reports y equal to escala.
        size.y = escala;
        // The list holds one width entry per line. Boxed Float is used because libGDX's Array
        // holds objects, not primitives.
        Array<Float> floats = new Array<Float>();
        // This is the running width of the current line. Each += on the boxed Float unboxes, adds
        // escala and reboxes.
        Float f = 0.0f;
        for (int i = 0; i < s.length(); i++)
        {
            // A newline closes the current line: its width is stored and the counter restarts at
            // zero. At escala 10, "A\n" records 10 here and then 0 for the empty last line after
            // the loop.
            if(s.charAt(i) == '\n')
            {
                floats.add(f);
                f = 0.0f;
            }
            else
                f+=escala;
        }
        // The last line has no newline after it to close it, so its width is added here. An empty
        // s therefore yields a single entry of 0.
        floats.add(f);
        // The widths are sorted in ascending natural order before being handed to funciones.Max.
        floats.sort();
        // size.x is whatever funciones.Max returns for the sorted widths. For "AB\nCDE" at escala
        // 10, it receives the list 20, 30.
        size.x = funciones.Max(floats);
        // The Vector2 is created fresh on each call, so a caller may keep or change it without
        // affecting later results.
        return size;
    }
}
