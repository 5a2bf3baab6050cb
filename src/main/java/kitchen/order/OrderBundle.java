package kitchen.order;

import java.util.ArrayList;

/**
 * Groups the items of one table: the table name, the unit shown after the total, the total and a
 * selected flag that starts false.
 */
public class OrderBundle {
    private ArrayList<OrderItem> items = new ArrayList<>();
    private double total = 0;
    private String tableName = "";
    private String unitName = "";
    private boolean selected = false;

    /**
     * Returns the live list, so callers add to and remove from it directly.
     */
    public ArrayList<OrderItem> getItems() {
        return items;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTableName() {
        return tableName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public double getTotal() {
        return total;
    }

    public String getUnitName() {
        return unitName;
    }

    public boolean isSelected() {
        return selected;
    }
}
