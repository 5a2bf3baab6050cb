package kitchen.order;

import java.util.ArrayList;

/**
 * Groups the items for one kitchen or printer, along with a total and a loaded flag that starts
 * false.
 */
public class OrderBundle {
    private ArrayList<OrderItem> items = new ArrayList<>();
    private double total = 0;
    private String kitchenName = "";
    private String printerName = "";
    private boolean loaded = false;

    /**
     * Returns the live list, so callers add to and remove from it directly.
     */
    public ArrayList<OrderItem> getItems() {
        return items;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setKitchenName(String kitchenName) {
        this.kitchenName = kitchenName;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public String getKitchenName() {
        return kitchenName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public double getTotal() {
        return total;
    }

    public String getPrinterName() {
        return printerName;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
