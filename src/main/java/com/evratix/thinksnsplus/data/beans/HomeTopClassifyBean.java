package com.evratix.thinksnsplus.data.beans;

/**
 * An entry of the home top grid: its id (what a tap opens), name and icon.
 */
public class HomeTopClassifyBean {

    private Long id;
    private String name;
    private int iconRes;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
