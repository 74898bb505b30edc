package com.evratix.thinksnsplus.modules.v4.utils;

import com.evratix.thinksnsplus.modules.v4.bean.AnswerEvaluationDetailBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The answers of the paper being taken, by question index.
 */
public final class AnswerManager {

    public static Map<Integer, AnswerEvaluationDetailBean> evaluationDetailBeanHashMap = new HashMap<>();

    private AnswerManager() {
    }

    /**
     * The option of a choice's text "A  text": the part before the first blank.
     */
    public static String setUserOption(String radioButtonText) {
        return radioButtonText.trim().split("\\s+", 2)[0];
    }
}
