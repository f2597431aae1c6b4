package entity;

/**
 * Plain holder pairing a position with a file path and name; no field is checked, so path and name
 * stay null until set.
 */
public class FileEntry {
    private int position;
    private String path;
    private String name;

    public String getName() {
        return name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
