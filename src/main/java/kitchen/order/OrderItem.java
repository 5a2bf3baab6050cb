/*
 * Data model for one order line as exchanged with the server. Gson maps each annotated field to
 * its JSON key, and the two unannotated fields, extraCharge and hidden, are read and written under
 * their Java names. Status flags arrive as ints, and the boolean helpers compare them to exact
 * values: isDone, isHold and isCooking accept only 1, while isQueued needs ready and hold both to
 * be 0. isServable combines these checks, and the copy constructor duplicates an item field by
 * field.
 */
package kitchen.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderItem implements Serializable {

    /**
     * Raw 0/1 flag. The initial 0 stays when the JSON omits the key, because Gson fills an
     * instance made by the no-arg constructor.
     */
    @SerializedName("Is_Cook")
    private int cooking = 0;

    @SerializedName("Description")
    private String description;

    /**
     * Only the value 1 counts as done in isDone; any other value, including 2, reads as not done.
     */
    @SerializedName("Is_Done")
    private int done;

    @SerializedName("Is_Hold")
    private int hold;

    @SerializedName("Is_Priority")
    private int priority = 0;

    /**
     * isQueued tests ready == 0 exactly, unlike the == 1 tests used for the other flags.
     */
    @SerializedName("Is_Ready")
    private int ready;

    @SerializedName("Item_Id")
    private String itemId;

    @SerializedName("Number")
    private double number;

    @SerializedName("Order_Date")
    private String orderDate;

    @SerializedName("Order_Date_String")
    private String orderDateString;

    @SerializedName("Order_Hour")
    private int orderHour;

    @SerializedName("Order_Index")
    private int orderIndex;

    @SerializedName("Order_Minute")
    private int orderMinute;

    @SerializedName("Position")
    private String position;

    @SerializedName("Pr_Key")
    private double prKey;

    @SerializedName("Pr_Key_Sale_Detail")
    private double prKeySaleDetail;

    @SerializedName("Print_Name_Menu")
    private String printName;

    @SerializedName("Process_Index")
    private int processIndex;

    @SerializedName("Quantity")
    private double quantity;

    @SerializedName("Remove")
    private int remove;

    @SerializedName("Service_Date")
    private String serviceDate;

    @SerializedName("Service_Hour")
    private int serviceHour;

    @SerializedName("Service_Minute")
    private int serviceMinute;

    /**
     * Timing values arrive as doubles; of the three, only remainingTime drives any logic here,
     * through isOverdue.
     */
    @SerializedName("Time_Cooking")
    private double cookingTime;

    @SerializedName("Time_Pending")
    private double pendingTime;

    @SerializedName("Time_Remaining")
    private double remainingTime;

    /**
     * A long, matching the uid query parameter that KitchenService.loadOrdersByUid sends.
     */
    @SerializedName("UID")
    private long uid;

    @SerializedName("Number_People")
    private int numberOfPeople;
    private Double extraCharge;

    public long getUid() {
        return uid;
    }

    @SerializedName("Unit_Id")
    private String unitId;

    @SerializedName("User_Name")
    private String userName;

    @SerializedName("Workstation_Id")
    private int workstationId;
    /**
     * Also keyed by its Java name, "hidden". It starts false, but because it is a Boolean rather
     * than a boolean, a JSON null sets it to null.
     */
    private Boolean hidden = false;

    /**
     * Gson creates instances through this constructor, which is why field initializers such as
     * priority = 0 and hidden = false apply to parsed items.
     */
    public OrderItem() {
        // Do nothing
    }

    /**
     * Copies all 33 fields one by one. Each field is a primitive, String, Double or Boolean, so
     * the copy shares nothing mutable with the source. A field added to the class must also be
     * copied here, or the copy keeps its default.
     */
    public OrderItem(OrderItem item) {
        description = item.description;
        done = item.done;
        hold = item.hold;
        ready = item.ready;
        itemId = item.itemId;
        number = item.number;
        orderDate = item.orderDate;
        orderDateString = item.orderDateString;
        orderHour = item.orderHour;
        orderIndex = item.orderIndex;
        orderMinute = item.orderMinute;
        position = item.position;
        prKey = item.prKey;
        prKeySaleDetail = item.prKeySaleDetail;
        printName = item.printName;
        processIndex = item.processIndex;
        quantity = item.quantity;
        remove = item.remove;
        serviceDate = item.serviceDate;
        serviceHour = item.serviceHour;
        serviceMinute = item.serviceMinute;
        cookingTime = item.cookingTime;
        pendingTime = item.pendingTime;
        remainingTime = item.remainingTime;
        unitId = item.unitId;
        userName = item.userName;
        workstationId = item.workstationId;
        cooking = item.cooking;
        priority = item.priority;
        uid = item.uid;
        numberOfPeople = item.numberOfPeople;
        extraCharge = item.extraCharge;
        hidden = item.hidden;
    }

    public Double getExtraCharge() {
        return extraCharge;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUserName() {
        return userName;
    }

    public int getWorkstationId() {
        return workstationId;
    }

    /**
     * True only for the value 1; getCooking returns the raw int.
     */
    public boolean isCooking() {
        return cooking == 1;
    }

    public boolean isDone() {
        return done == 1;
    }

    /**
     * Equivalent to: not done, not on hold, and either ready is nonzero or quantity is at most 0.
     * Example: ready 1, hold 0, done 0 and quantity 2 give true; ready 0 with the same values
     * makes the item queued and gives false. The queued check and the hold check never both match,
     * because isQueued requires hold == 0.
     */
    public boolean isServable() {
        if (isDone())
            return false;
        if (isQueued())
            return false;

        return !isHold();
    }

    public boolean isHold() {
        return hold == 1;
    }

    /**
     * A remaining time of 0 is not overdue; only a negative value is.
     */
    public boolean isOverdue() {
        return remainingTime < 0;
    }

    // Neither ready nor on hold, with a positive quantity
    public boolean isQueued() {
        // Example: ready 0, hold 0 and quantity 1.5 make the item queued; a quantity of 0 or a
        // hold of 2 does not.
        return ready == 0 && hold == 0 && quantity > 0;
    }

    public String getDescription() {
        return description;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    /**
     * Stores the raw int; only 1 makes isCooking true.
     */
    public void setCooking(int cooking) {
        this.cooking = cooking;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setExtraCharge(Double extraCharge) {
        this.extraCharge = extraCharge;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCooking() {
        return cooking;
    }

    public void setPrKey(double prKey) {
        this.prKey = prKey;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getDone() {
        return done;
    }

    public void setPrKeySaleDetail(double prKeySaleDetail) {
        this.prKeySaleDetail = prKeySaleDetail;
    }

    public void setHold(int hold) {
        this.hold = hold;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public int getHold() {
        return hold;
    }

    /**
     * A value of 0 or below takes the item out of isQueued even when ready and hold are both 0.
     */
    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setOrderDateString(String orderDateString) {
        this.orderDateString = orderDateString;
    }

    public int getPriority() {
        return priority;
    }

    public void setCookingTime(double cookingTime) {
        this.cookingTime = cookingTime;
    }

    public void setReady(int ready) {
        this.ready = ready;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getReady() {
        return ready;
    }

    public void setPendingTime(double pendingTime) {
        this.pendingTime = pendingTime;
    }

    public void setOrderHour(int orderHour) {
        this.orderHour = orderHour;
    }

    public void setPrintName(String printName) {
        this.printName = printName;
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * Any negative value makes isOverdue true.
     */
    public void setRemainingTime(double remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public double getNumber() {
        return number;
    }

    public void setOrderMinute(int orderMinute) {
        this.orderMinute = orderMinute;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setProcessIndex(int processIndex) {
        this.processIndex = processIndex;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOrderDateString() {
        return orderDateString;
    }

    public void setRemove(int remove) {
        this.remove = remove;
    }

    public int getOrderHour() {
        return orderHour;
    }

    public void setServiceHour(int serviceHour) {
        this.serviceHour = serviceHour;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public void setServiceMinute(int serviceMinute) {
        this.serviceMinute = serviceMinute;
    }

    public int getOrderMinute() {
        return orderMinute;
    }

    public void setWorkstationId(int workstationId) {
        this.workstationId = workstationId;
    }

    public String getPosition() {
        return position;
    }

    public double getPrKey() {
        return prKey;
    }

    public double getPrKeySaleDetail() {
        return prKeySaleDetail;
    }

    public String getPrintName() {
        return printName;
    }

    public int getProcessIndex() {
        return processIndex;
    }

    public double getQuantity() {
        return quantity;
    }

    public int getRemove() {
        return remove;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public int getServiceHour() {
        return serviceHour;
    }

    public int getServiceMinute() {
        return serviceMinute;
    }

    public double getCookingTime() {
        return cookingTime;
    }

    public double getPendingTime() {
        return pendingTime;
    }

    public double getRemainingTime() {
        return remainingTime;
    }
}
