/*
 * Holds user preferences: a language name, music and effects volumes, and a sound on/off flag. The
 * no-argument constructor and Default() apply the same defaults, with Spanish chosen when the
 * system locale's three-letter language code is "spa" and English otherwise, and both volumes at
 * 0.5. The four-argument constructor and Load() copy the given values unchecked.
 */
package com.garvilio.chaoticroad.Misc;

import java.util.Locale;

public class Settings
{
    private String idioma;
    private float vmusic, vfx;
    private boolean sound;

    public Settings()
    {
        if (Locale.getDefault().getISO3Language().equals("spa"))
            idioma="Español";
        else
            idioma="English";
        vmusic=0.5f;
        vfx=0.5f;
        sound=true;
    }

    public Settings(String idioma, float vmusic, float vfx, boolean sound)
    {
        this.idioma=idioma;
        this.vmusic=vmusic;
        this.vfx=vfx;
        this.sound=sound;
    }

    public String getLenguaje()
    {
        return idioma;
    }
    public void setLenguaje(String idioma)
    {
        this.idioma=idioma;
    }

    public float getMusica()
    {
        return vmusic;
    }
    public void setMusica(float vmusic)
    {
        this.vmusic=vmusic;
    }

    public float getFX()
    {
        return vfx;
    }
    public void setFX(float vfx)
    {
        this.vfx=vfx;
    }

    public boolean getSound()
    {
        return sound;
    }
    public void setSound(boolean sound)
    {
        this.sound=sound;
    }

    public void Load(String idioma, float vmusic, float vfx, boolean sound)
    {
        this.idioma=idioma;
        this.vmusic=vmusic;
        this.vfx=vfx;
        this.sound=sound;
    }

    /**
     * Sets the same values as the no-argument constructor, so the two must be changed together.
     */
    public void Default()
    {
        if (Locale.getDefault().getISO3Language().equals("spa"))
            this.idioma="Español";
        else
            this.idioma="English";
        this.vmusic=0.5f;
        this.vfx=0.5f;
        this.sound=true;
    }
}
