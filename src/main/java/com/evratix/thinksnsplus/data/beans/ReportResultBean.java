package com.evratix.thinksnsplus.data.beans;

/**
 * Reply to a report of goods, knowledge or a chapter.
 */
public class ReportResultBean {
}
