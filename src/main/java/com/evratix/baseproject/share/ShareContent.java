package com.evratix.baseproject.share;

import android.graphics.Bitmap;

/**
 * What is shared: a title, a text, the page's address and, for a mini program, its path.
 */
public class ShareContent {

    private String title;
    private String content;
    private String url;
    private String path;
    private boolean useMiniprogram = true;
    private Bitmap bitmap;
    private Long resourceId;
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isUseMiniprogram() {
        return useMiniprogram;
    }

    /**
     * Whether a WeChat share goes to the mini program (at the path) rather than to the page (at the url).
     */
    public void setUseMiniprogram(boolean useMiniprogram) {
        this.useMiniprogram = useMiniprogram;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * The picture shared with it.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The id of what is shared, told back with a successful share.
     */
    public Long getResourceId() {
        return resourceId;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * What is shared: 0 a link to a page.
     */
    public int getType() {
        return type;
    }
}
