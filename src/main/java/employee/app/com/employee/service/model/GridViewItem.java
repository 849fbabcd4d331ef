package employee.app.com.employee.service.model;

/**
 * One cell of the category grid: the image address shown in it, the placeholder drawable and
 * whether it is selected.
 */
public class GridViewItem {
    private final String itemTitle;
    private final int itemImage;
    private final Boolean selected;

    public GridViewItem(String itemTitle, int itemImage, Boolean selected) {
        this.itemTitle = itemTitle;
        this.itemImage = itemImage;
        this.selected = selected;
    }

    public String getItemTitle() {
        return itemTitle;
    }
}
