package com.evratix.thinksnsplus.modules.v4.evaluation.record;

/**
 * Labels of the evaluation records.
 */
final class TSEMConstants {

    /**
     * The label of a professional (teacher) paper, as R.string.left_bottom_show_zhuanye_tiku.
     */
    static String left_bottom_show_zhuanye_tiku = "专业题库";

    private TSEMConstants() {
    }
}
