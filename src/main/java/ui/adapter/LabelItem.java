/*
 * Wraps one mutable text label, the row data of the category and search lists.
 */
package ui.adapter;

public final class LabelItem {

    public String label;

    public LabelItem(String label) {
        this.label = label;
    }
}
