package ui.adapter;

/**
 * The screen that hosts a SearchAdapter chip row (Seach_Activity).
 */
public interface SearchItemListener {
}
