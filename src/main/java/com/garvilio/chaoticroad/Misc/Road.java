package com.garvilio.chaoticroad.Misc;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class Road implements Disposable
{
    public String title;
    public int mode;
    public int filas;
    public String[][] tiles;
    private StringReader reader;

    public Road(FileHandle file)
    {
        String text = file.readString();
        this.reader=new StringReader(text);
        this.title=reader.readLine(0);
        this.mode=reader.readInt(1);
        this.filas=reader.readInt(2);
        // The column count is fixed at six, so a row with more than six values throws, while
        // shorter rows leave the remaining columns null.
        this.tiles=new String[6][filas];

        // rows are stored bottom-up: the first row in the file becomes the last index
        for (int f=0; f<this.filas; f++)
        {
            // Row f sits on line f+3, after the header lines; with filas=3, the first row line
            // (f=0) lands at index 2.
            String[] valores=reader.readLine(f+3).split(" ");
            for (int j=0; j<valores.length; j++)
                this.tiles[j][this.filas-1-f]=valores[j];
        }
    }

    /**
     * c is the column from 0 to 5 and f the row, where f=0 is the last row line of the file.
     */
    public String getData(int c, int f)
    {
        return this.tiles[c][f];
    }

    @Override
    public void dispose()
    {
        this.title=null;
        this.tiles=null;
        this.reader.dispose();
        this.reader=null;
    }

    public class StringReader
    {
        public int line=0, total=1;
        public Array<String> lineas;

        public StringReader(String s)
        {
            lineas=new Array<String>();
            int lastline=0;
            // A line ends at each newline; the final character also closes a line when the text
            // has no trailing newline, so the last row is not lost.
            for (int i=0; i<s.length(); i++)
                if (s.charAt(i)=='\n' || i==s.length()-1)
                {
                    // excludes the newline and the character just before it
                    if (s.charAt(i)=='\n')
                        lineas.add(s.substring(lastline, i-1));
                    else
                        lineas.add(s.substring(lastline));
                    lastline=i+1;
                    total++;
                }
        }

        public String readLine(int i)
        {
            return lineas.get(i);
        }
        public int readInt(int i)
        {
            return Integer.parseInt(lineas.get(i));
        }
        public int total()
        {
            return lineas.size;
        }
        public void dispose()
        {
            lineas.clear();
        }
    }
}
