/*
 * The print request body sent by KitchenService.sendPrintJob, serialized by Gson under the keys
 * language, printname and jsondata. setItems stores the given list itself, so changes made to that
 * list before serialization appear in the JSON.
 */
package kitchen.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PrintJob implements Serializable {

    @SerializedName("language")
    private String language = "";

    @SerializedName("printname")
    private String printerName = "";

    @SerializedName("jsondata")
    private ArrayList<OrderItem> items = new ArrayList<>();

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setItems(ArrayList<OrderItem> items) {
        this.items = items;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }
}
