/*
 * A package-private subclass of BaseListBean that adds no fields or methods of its own.
 */
package com.evratix.thinksnsplus.modules.v4.bean;

import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

class ScoreReportJsonBean extends BaseListBean implements Parcelable,Serializable {
}
