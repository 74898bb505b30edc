package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A user's wallet: the balance in fen.
 */
public class WalletBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private long balance;

    public long getBalance() {
        return balance;
    }
}
