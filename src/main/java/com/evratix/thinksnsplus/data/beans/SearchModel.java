package com.evratix.thinksnsplus.data.beans;

/**
 * What a saved search keyword was searched for; value is the mode stored with it.
 */
public enum SearchModel {
    HISTORY_MODE_GOODS(1),
    HISTORY_MODE_KOWNLEDGE(2);

    public final int value;

    SearchModel(int value) {
        this.value = value;
    }
}
