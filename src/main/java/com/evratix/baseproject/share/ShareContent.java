package com.evratix.baseproject.share;

/**
 * What is shared: a title, a text, the page's address and, for a mini program, its path.
 */
public class ShareContent {

    private String title;
    private String content;
    private String url;
    private String path;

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
}
