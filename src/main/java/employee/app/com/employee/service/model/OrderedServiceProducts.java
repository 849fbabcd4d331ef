package employee.app.com.employee.service.model;

import java.io.Serializable;

/**
 * A product already ordered with a service ("orderServiceProductsList"); priceForDeductAmount is
 * the amount taken off when it is swapped.
 */
public class OrderedServiceProducts implements Serializable {
    private int id;
    private int productid;
    private int price;
    private int priceForDeductAmount;

    public int getId() {
        return id;
    }

    public int getProductid() {
        return productid;
    }

    public void setProductid(int productid) {
        this.productid = productid;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPriceForDeductAmount() {
        return priceForDeductAmount;
    }

    public void setPriceForDeductAmount(int priceForDeductAmount) {
        this.priceForDeductAmount = priceForDeductAmount;
    }
}
