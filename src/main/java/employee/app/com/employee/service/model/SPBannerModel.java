package employee.app.com.employee.service.model;

import java.util.List;

/**
 * The "/banner/all" reply; the banners are under "object".
 */
public class SPBannerModel {
    private List<Object> object;

    public List<Object> getObject() {
        return object;
    }

    /**
     * One banner: the image, and where a tap leads (deeplinkCode picks a link, a category, a
     * sub-category or a product).
     */
    public static class Object {
        private String imageUrl;
        private String outboundUrl;
        private int deeplinkCode;
        private int catId;
        private int subCatId;
        private int prodId;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getOutboundUrl() {
            return outboundUrl;
        }

        public int getDeeplinkCode() {
            return deeplinkCode;
        }

        public int getCatId() {
            return catId;
        }

        public int getSubCatId() {
            return subCatId;
        }

        public int getProdId() {
            return prodId;
        }
    }
}
