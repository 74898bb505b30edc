package com.evratix.thinksnsplus.data.beans.knowledge;

/**
 * How many knowledge items the user can still exchange (api/v2/knowledge/count-convertible).
 */
public class CountConvertible {
}
