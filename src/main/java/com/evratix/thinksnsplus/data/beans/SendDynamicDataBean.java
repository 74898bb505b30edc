package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.zycx.shortvideo.media.VideoInfo;

import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * What a new dynamic is sent as: where it belongs and what kind it is.
 */
public class SendDynamicDataBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 0: the user's own feed. */
    private int dynamicBelong;
    /** 0 text and pictures, 1 text only, 2 video. */
    private int dynamicType;
    /** The pictures picked for it. */
    private List<ImageBean> dynamicPrePhotos;
    /** The video of a video dynamic (a draft keeps it). */
    private VideoInfo videoInfo;
    /**
     * The goods a dynamic comments on (its mall_order_id the order it was bought in).
     */
    private GoodsBean goodsBean;
    /** The course a dynamic comments on. */
    private KownledgeBean knowledge;

    public int getDynamicBelong() {
        return dynamicBelong;
    }

    public void setDynamicBelong(int dynamicBelong) {
        this.dynamicBelong = dynamicBelong;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public List<ImageBean> getDynamicPrePhotos() {
        return dynamicPrePhotos;
    }

    public GoodsBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(GoodsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(KownledgeBean knowledge) {
        this.knowledge = knowledge;
    }

    public void setDynamicPrePhotos(List<ImageBean> dynamicPrePhotos) {
        this.dynamicPrePhotos = dynamicPrePhotos;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }
}
