package com.evratix.thinksnsplus.modules.v4.utils;

import com.evratix.thinksnsplus.modules.v4.bean.AnswerEvaluationDetailBean;
import com.evratix.thinksnsplus.modules.v4.bean.JudgeBean;
import com.evratix.thinksnsplus.modules.v4.bean.MultipleChoiceBean;
import com.evratix.thinksnsplus.modules.v4.bean.SingleChoiceBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The answers given in the exam being taken, by question index within each type, and how options are written.
 */
public class AnswerManager {

    public static Map<Integer, SingleChoiceBean> singleChoiceBeanHashMap = new HashMap<>();
    public static Map<Integer, MultipleChoiceBean> multipleChoiceBeanHashMap = new HashMap<>();
    public static Map<Integer, JudgeBean> judgeBeanHashMap = new HashMap<>();
    public static Map<Integer, AnswerEvaluationDetailBean> evaluationDetailBeanHashMap = new HashMap<>();

    /**
     * The two labels of a judge question; its answer is "1" for the first, "0" for the second.
     */
    public static String[] textArray = {"正确", "错误"};

    /**
     * The option of a choice label "A. text" (an exam's) or "A  text" (an evaluation's): "A".
     */
    public static String setUserOption(String label) {
        return label.trim().split("[.\\s]", 2)[0];
    }

    /**
     * The answer of a judge label: "1" for textArray[0], "0" for textArray[1].
     */
    public static String setUserOptionJudge(String label) {
        return textArray[0].equals(label) ? "1" : "0";
    }

    /**
     * The right answers as shown in a report, numbered through all types in order, e.g. "1.A  2.A,C  3.正确".
     */
    public static String showRightAnswerResult(List<SingleChoiceBean> single, List<MultipleChoiceBean> multiple,
                                               List<JudgeBean> judge) {
        StringBuilder text = new StringBuilder();
        int no = 0;
        if (single != null) {
            for (SingleChoiceBean bean : single) {
                text.append(++no).append('.').append(bean.getTrue_answer()).append("  ");
            }
        }
        if (multiple != null) {
            for (MultipleChoiceBean bean : multiple) {
                text.append(++no).append('.').append(bean.getTrue_answer()).append("  ");
            }
        }
        if (judge != null) {
            for (JudgeBean bean : judge) {
                text.append(++no).append('.').append("1".equals(bean.getTrue_answer()) ? textArray[0] : textArray[1]).append("  ");
            }
        }
        return text.toString().trim();
    }
}
