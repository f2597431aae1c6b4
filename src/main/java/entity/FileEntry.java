package entity;

/**
 * Plain holder for one list row: an icon with a title and a subtitle; no field is checked, so title
 * and subtitle stay null until set.
 */
public class FileEntry {
    private int icon;
    private String title;
    private String subtitle;

    public String getSubtitle() {
        return subtitle;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getIcon() {
        return icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
