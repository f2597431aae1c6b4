package entity;

/**
 * Plain holder with no validation; every int field defaults to 0 and every String to null until
 * set. Nothing here relates startPos to endPos or keeps sortOrder unique, so callers must enforce
 * any ordering or range they rely on.
 */
public class PlaylistEntry {
    private int startPos;
    private int endPos;
    private String fileName;
    private String filePath;
    private int repeatCount;
    private int volumeLevel;
    private int sortOrder;
    private int flags;
    private String title;
    private int duration;
    private int sampleRate;
    private String artist;
    private int pageIndex;
    private String remark;

    public String getTitle() {
        return title;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDuration() {
        return duration;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getArtist() {
        return artist;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getRemark() {
        return remark;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setEndPos(int endPos) {
        this.endPos = endPos;
    }

    public int getFlags() {
        return flags;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getStartPos() {
        return startPos;
    }

    public void setVolumeLevel(int volumeLevel) {
        this.volumeLevel = volumeLevel;
    }

    public int getEndPos() {
        return endPos;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public int getVolumeLevel() {
        return volumeLevel;
    }
}
