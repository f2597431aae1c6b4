/*
 * Pairs one mode's playback values (name, minutes, volume percent, sound name, source type, path)
 * with the ids of the views that show it and a selection state string. Its fields parallel the
 * columns that DbHelper.insertDefaultRow writes, such as relativeLayout_id, btn_id, volumSize and
 * imageV01state. No shown code copies one into the other. Nothing here converts an entry to a
 * CookSetting.
 */
package entity;

/**
 * One stored mode row. Plain holder with no validation; every int field defaults to 0 and every
 * String to null until set. Nothing here relates the view ids to each other or keeps them unique,
 * so callers must enforce any ordering or range they rely on.
 */
public class PlaylistEntry {
    /**
     * The default database row fills the matching id columns with the small constants 2 to 7.
     */
    private int relativeLayoutId;
    private int linearLayoutId;
    private String description;
    /**
     * Kept as text; the default database row stores "1" in imageV01state.
     */
    private String selectionState;
    private int buttonId;
    private int imageViewId;
    private int nameViewId;
    private int titleViewId;
    private String name;
    /**
     * Minutes, the same unit as CookSetting.time, which PlayService multiplies by 60. A value of
     * 30 means an 1800-second run.
     */
    private int time;
    /**
     * Percent; the default row stores 40, which PlayService would apply as a gain of 0.4.
     */
    private int volume;
    private String soundName;
    /**
     * Same codes as CookSetting.type: 2 reads path as a Uri, 1 reads it as a raw resource id, and
     * any other value plays pink noise.
     */
    private int type;
    private String path;

    public String getName() {
        return name;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTime() {
        return time;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setSoundName(String soundName) {
        this.soundName = soundName;
    }

    public int getVolume() {
        return volume;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSoundName() {
        return soundName;
    }

    public void setNameViewId(int nameViewId) {
        this.nameViewId = nameViewId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public void setTitleViewId(int titleViewId) {
        this.titleViewId = titleViewId;
    }

    public void setSelectionState(String selectionState) {
        this.selectionState = selectionState;
    }

    public String getPath() {
        return path;
    }

    public void setRelativeLayoutId(int relativeLayoutId) {
        this.relativeLayoutId = relativeLayoutId;
    }

    public int getNameViewId() {
        return nameViewId;
    }

    public void setLinearLayoutId(int linearLayoutId) {
        this.linearLayoutId = linearLayoutId;
    }

    public int getTitleViewId() {
        return titleViewId;
    }

    public void setButtonId(int buttonId) {
        this.buttonId = buttonId;
    }

    public int getRelativeLayoutId() {
        return relativeLayoutId;
    }

    public void setImageViewId(int imageViewId) {
        this.imageViewId = imageViewId;
    }

    public int getLinearLayoutId() {
        return linearLayoutId;
    }

    public String getSelectionState() {
        return selectionState;
    }

    public int getButtonId() {
        return buttonId;
    }

    public int getImageViewId() {
        return imageViewId;
    }
}
