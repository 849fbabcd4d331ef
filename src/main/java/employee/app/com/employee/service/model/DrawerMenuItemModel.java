package employee.app.com.employee.service.model;

/**
 * One row of an icon list (the drawer menu, the service set-up pictures): a drawable resource id
 * and a label.
 */
public class DrawerMenuItemModel {
    private int iconImage;
    private String itemName;

    public int getIconImage() {
        return iconImage;
    }

    public void setIconImage(int iconImage) {
        this.iconImage = iconImage;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
