package com.evratix.thinksnsplus.data.beans;

/**
 * One advert: its title and an image with the link a tap opens. The image comes as a url or as
 * base64 data.
 */
public class RealAdvertListBean {

    /**
     * A tap on an advert: its link opens as a web page titled with the advert's title.
     */
    public static void handleAdervtClick(android.content.Context context, String link, String title) {
        com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity.start(context, link, title);
    }

    private String title;
    private AdvertFormat advertFormat;

    public String getTitle() {
        return title;
    }

    public AdvertFormat getAdvertFormat() {
        return advertFormat;
    }

    public static class AdvertFormat {
        private ImageAdvert image;

        public ImageAdvert getImage() {
            return image;
        }
    }

    public static class ImageAdvert {
        private String image;
        private String base64Image;
        private String link;

        public String getImage() {
            return image;
        }

        public String getBase64Image() {
            return base64Image;
        }

        public String getLink() {
            return link;
        }
    }
}
