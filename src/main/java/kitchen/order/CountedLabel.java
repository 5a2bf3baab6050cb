/*
 * A display label built from a name and a count, with a sort order stored for callers.
 */
package kitchen.order;

public class CountedLabel {
    private String name;
    private int suffixCount = 0;
    private int sortOrder = 0;

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setName(String name) {
        this.name = name;
    }

    // Name alone, or name followed by the count in parentheses
    public String getLabel() {
        // Example: name "Soup" with count 3 gives "Soup (3)", and count -1 gives "Soup (-1)"; only
        // a count of 0 leaves the bare name.
        if (suffixCount == 0)
            return name;
        return name + " (" + suffixCount + ")";
    }

    public void setSuffixCount(int suffixCount) {
        this.suffixCount = suffixCount;
    }
}
