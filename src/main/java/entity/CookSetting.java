/*
 * Serializable settings for one playback run, passed to PlayService in the diycook intent extra.
 * PlayService turns time from minutes into seconds (times 60), volume from a percent into a 0 to 1
 * gain (divided by 100), and uses type to choose how path is read.
 */
package entity;

import java.io.Serializable;

public class CookSetting implements Serializable {
    private String name;

    private int time;

    private int volume;

    private String soundName;

    /**
     * Type 2 parses path as a Uri, type 1 parses path as a decimal raw resource id, and any other
     * value ignores path and plays the built-in pink noise.
     */
    private int type;

    private String path;

    public String getPath() {
        return path;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setSoundName(String soundName) {
        this.soundName = soundName;
    }

    public int getTime() {
        return time;
    }

    public int getVolume() {
        return volume;
    }

    public String getSoundName() {
        return soundName;
    }
}
